/*
 * Shows the saved pick sets whose names arrive in the intent as a list, each with a thumbnail when
 * one exists in the app's private file storage. When the player taps an entry, the chosen name
 * goes to the game activity that matches the game type, and then the screen closes. onCreate runs
 * its steps in a fixed order: it reads the extras, copies the caller's orientation through the
 * shared Config references, and chooses the file prefix and game reference from the game type.
 * Only then does it build the list in fill, which needs the prefix. The tap handler relies on the
 * game reference chosen in onCreate.
 */
package com.galsafen.vegasvideokeno;

import android.app.ListActivity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SaveChooser extends ListActivity {

    /**
     * Intent extra keys: the array extra holds the save names, and the game type extra is compared
     * against "Caveman", "Keno" and "Fourcard".
     */
    public static final String EXTRA_USERDATAARRY = "com.galsafen.vegasvideokeno.USERDATAARRY";
    public static final String EXTRA_GAMETYPE = "com.galsafen.vegasvideokeno.GAMETYPE";

    private String DirName;
    private String Prefix;
    private File currentDir;

    // the list adapter of the previous saves
    private FileArrayAdapter adapter;

    private int[] SavedUserPicks;
    private String[] UserPicksSaveNameArry;


    private String GameType;
    private boolean landscapemode;
    private boolean portraitmode;
    private int gamemode;

    /**
     * Only the reference that matches GameType is set in onCreate; the other two stay null.
     */
    private KenoGameActivity kenogame;
    private FourCardKenoGameActivity fourcardkenogame;
    private CavemanKenoGameActivity cavemankenogame;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // get the last saves.
        Intent intent = getIntent ();
        UserPicksSaveNameArry = intent.getStringArrayExtra(SaveChooser.EXTRA_USERDATAARRY);
        GameType = intent.getStringExtra(SaveChooser.EXTRA_GAMETYPE);

        //Take the orientation mode of the calling activity.
        gamemode = Config.mainActivity.GetCallingActivity();
        // Code 0 is the main screen, 1 Keno, 2 four-card and 3 Caveman; any other code leaves both
        // flags false, which leads to portrait below.
        switch (gamemode){
            case 0:
                landscapemode = Config.mainActivity.isLandscapemode();
                portraitmode = Config.mainActivity.isPortraitmode();
                break;
            case 1:
                landscapemode = Config.kenoGameActivity.isLandscapemode();
                portraitmode = Config.kenoGameActivity.isPortraitmode();
                break;
            case 2:
                landscapemode = Config.fourCardKenoGameActivity.isLandscapemode();
                portraitmode = Config.fourCardKenoGameActivity.isPortraitmode();
                break;
            case 3:
                landscapemode = Config.cavemanKenoGameActivity.isLandscapemode();
                portraitmode = Config.cavemanKenoGameActivity.isPortraitmode();
                break;
            default:
                //Do nothing.
                break;
        }


        // Portrait is the fallback whenever the caller was not in landscape: code 2 with the
        // four-card game in landscape gives SetDisplayMode(1), and anything else gives mode 0.
        if (landscapemode) {
            SetDisplayMode(1);
        }else{
            SetDisplayMode(0);
        }


        // The prefix decides which thumbnails fill looks up; for example, save "A" in Keno is
        // matched with keno_A.png.
        if (GameType.equals("Caveman")){
            DirName = "CavemanSavedSpotThumbs";
            Prefix = "caveman_";
            cavemankenogame = Config.cavemanKenoGameActivity;
        } else if (GameType.equals("Keno")){
            DirName = "SavedSpotThumbs";
            Prefix = "keno_";
            kenogame = Config.kenoGameActivity;
        } else if (GameType.equals("Fourcard")){
            DirName = "FourcardSavedSpotThumbs";
            Prefix = "fourcard_";
            fourcardkenogame = Config.fourCardKenoGameActivity;
        }

        File sdcard= Environment.getExternalStoragePublicDirectory(DirName);

        fill(UserPicksSaveNameArry, sdcard);
    }

    //Function to set the orientation of the screen.
    public void SetDisplayMode(int mode){
        // Mode 0 requests portrait and mode 1 landscape, updating both flags to match; any other
        // value changes nothing.
        switch (mode){
            case 0:
                landscapemode = false;
                portraitmode = true;
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
            case 1:
                landscapemode = true;
                portraitmode = false;
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;
            default:
                break;
        }
    }

    /**
     * Builds one Option per save name, holding the name, its original array index as text, and the
     * thumbnail path, or "-1" when no thumbnail file exists.
     */
    private void fill(String[] UserPicksSaveNameArry, File sdcard) {
        List<Option> dir = new ArrayList<Option> ();

        for (int i=0;i<UserPicksSaveNameArry.length;i++){
            try{
                File thumbnail = getFileStreamPath(Prefix  + UserPicksSaveNameArry[i]+".png");

                if (thumbnail.exists()) {
                    dir.add(new Option(UserPicksSaveNameArry[i], String.valueOf(i), thumbnail.toString()));
                }else {
                    //No image data
                    dir.add(new Option(UserPicksSaveNameArry[i], String.valueOf(i), "-1"));
                }
            }catch(Exception e){
                //Stop listing at the first entry that fails.
                break;
            }
        }

        // Sorting uses Option's own ordering, so list positions can differ from the array order;
        // the index text in each Option still points back to the original entry.
        Collections.sort(dir);

        adapter = new FileArrayAdapter(this,R.layout.save_view,dir);

        this.setListAdapter(adapter);
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // Position refers to the sorted adapter list, so the Option is read from the adapter
        // rather than from the original array.
        Option o = adapter.getItem(position);
        onSaveClick(o);
    }

    // load the chosen save into the calling game.
    private void onSaveClick(final Option o) {
        // pass the save name to the game activity.

        final String fname = o.getName();

        // Only the save name is passed to the game; a game type outside the three known values
        // loads nothing but still closes this screen.
        if (GameType.equals("Caveman")){
            cavemankenogame.setUserSaveDataToLoad(fname);
        } else if (GameType.equals("Keno")){
            kenogame.setUserSaveDataToLoad(fname);
        } else if (GameType.equals("Fourcard")){
            fourcardkenogame.setUserSaveDataToLoad(fname);
        }

        finish();
    }
}
