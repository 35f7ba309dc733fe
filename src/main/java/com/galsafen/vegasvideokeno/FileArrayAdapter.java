/*
 * Fills list rows for the file and save choosers from Option items, reusing a recycled row view
 * when the list hands one over. The layout given to the constructor decides which parts exist:
 * name always, data and thumbnail only when the layout has them.
 */
package com.galsafen.vegasvideokeno;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

/**
 * Rows of FileChooser (file_view: name and data) and SaveChooser (save_view: name and the
 * thumbnail at the path, none when the path is "-1").
 */
public class FileArrayAdapter extends ArrayAdapter<Option> {

    /**
     * Kept so that getView can inflate the same layout the adapter was created with.
     */
    private int layoutid;

    public FileArrayAdapter(Context context, int layoutResId, List<Option> objects) {
        super(context, layoutResId, objects);
        layoutid = layoutResId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        if (row == null) {
            // Passing false for attachToRoot lets the ListView attach the row itself.
            row = LayoutInflater.from(getContext()).inflate(layoutid, parent, false);
        }
        Option o = getItem(position);
        ((TextView) row.findViewById(R.id.optionname)).setText(o.getName());
        TextView data = (TextView) row.findViewById(R.id.optiondata);
        // A layout without an optiondata view simply leaves the data out.
        if (data != null) {
            data.setText(o.getData());
        }
        ImageView thumb = (ImageView) row.findViewById(R.id.optionthumb);
        if (thumb != null) {
            // The path "-1" means there is no image, so the thumbnail is cleared. This also
            // matters when a recycled row still holds an earlier bitmap.
            if (o.getPath().equals("-1")) {
                thumb.setImageDrawable(null);
            } else {
                // Each time a row is bound, the file is decoded again at the given path.
                thumb.setImageBitmap(BitmapFactory.decodeFile(o.getPath()));
            }
        }
        return row;
    }
}
