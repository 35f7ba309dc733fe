package com.galsafen.vegasvideokeno;

/**
 * One row of a chooser list: a name, its data (a size, "Folder", a save index or "-1") and a path
 * ("-1" when there is none). Rows sort by name, ignoring case.
 */
public class Option implements Comparable<Option> {

    private String name;
    private String data;
    private String path;

    public Option(String name, String data, String path) {
        this.name = name;
        this.data = data;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public String getData() {
        return data;
    }

    public String getPath() {
        return path;
    }

    @Override
    public int compareTo(Option other) {
        return name.compareToIgnoreCase(other.name);
    }
}
