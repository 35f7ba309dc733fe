/*
 * Lists the files in the app-private Screenshots directory as a tappable list, then hands the
 * chosen file and the player's session settings to the UploadToServer activity. onCreate fills the
 * list first. It then copies credits, cash, hint, sound and test flags from the launching intent,
 * and copies login IDs and orientation from whichever game activity Config reports as the caller.
 * fill rebuilds the adapter for a directory, and onListItemClick either walks into a folder or
 * passes a file row to onFileClick. onFileClick forwards the copied fields as intent extras and
 * closes this screen.
 */
package com.galsafen.vegasvideokeno;

import android.app.ListActivity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FileChooser extends ListActivity {

    /**
     * Directory whose contents are shown; it is replaced each time a folder row is tapped.
     */
    private File currentDir;
    /**
     * Adapter over the rows built by fill; onListItemClick reads the tapped Option from it by
     * position, so it must always be the adapter currently set on the list.
     */
    private FileArrayAdapter adapter;
    /**
     * Facebook and Google user IDs and login flags are copied from the calling activity in
     * onCreate and passed on unchanged in onFileClick.
     */
    private String uid;
    private String googleuid;
    private boolean fbloggedin;
    private boolean googleloggedin;
    public boolean isalphatestrelease;
    public boolean takeinappscreenshotsfordev;
    /**
     * portraitmode and landscapemode are set as a pair by SetDisplayMode, so exactly one of them
     * is true once onCreate has finished.
     */
    public boolean portraitmode;
    public boolean landscapemode;
    int virtualcash;
    int kenocredits;
    /**
     * gamemode holds the caller index read from Config: 0 main screen, 1 classic, 2 four-card, 3
     * caveman, as the switch in onCreate labels them.
     */
    int gamemode;
    int VCash;
    public int displaymode;
    public boolean hintsdisabled;
    public boolean soundfxdisabled;


    /**
     * Intent extra keys shared with the activities that start this one; onFileClick forwards most
     * of these values to UploadToServer under the same keys.
     */
    public final static String EXTRA_PATH = "com.galsafen.vegasvideokeno.PATH";
    public final static String EXTRA_FILENAME = "com.galsafen.vegasvideokeno.FILENAME";
    public final static String EXTRA_DISPLAYMODE = "com.galsafen.vegasvideokeno.DISPLAYMODE";
    public final static String EXTRA_HINTSDISABLED = "com.galsafen.vegasvideokeno.EXTRA_HINTSDISABLED";
    public final static String EXTRA_TAKEINAPPSCREENSHOTS = "com.galsafen.vegasvideokeno.EXTRA_TAKEINAPPSCREENSHOTS";
    public final static String EXTRA_ISALPHATESTRELEASE = "com.galsafen.vegasvideokeno.EXTRA_ISALPHATESTRELEASE";
    public final static String EXTRA_DISPLAYMODELANDSCAPE = "com.galsafen.vegasvideokeno.DISPLAYMODELANDSCAPE";
    public final static String EXTRA_DISPLAYMODEPORTRAIT = "com.galsafen.vegasvideokeno.DISPLAYMODEPORTRAIT";
    public final static String EXTRA_GAMEMODE = "com.galsafen.vegasvideokeno.GAMEMODE";
    public final static String EXTRA_KENOVIRTUALCASH = "com.galsafen.vegasvideokeno.KENOVIRTUALCASH";
    public final static String EXTRA_KENOCREDITS = "com.galsafen.vegasvideokeno.KENOCREDITS";
    public final static String EXTRA_MUTESOUNDFX = "com.galsafen.vegasvideokeno.SOUNDFXENABLED";
    public final static String EXTRA_FBCONNECTED = "com.galsafen.vegasvideokeno.FBCONNECTED";
    public final static String EXTRA_GOOGLECONNECTED = "com.galsafen.vegasvideokeno.GOOGLECONNECTED";
    public final static String EXTRA_FBUID = "com.galsafen.vegasvideokeno.FBUID";
    public final static String EXTRA_GOOGLEUID = "com.galsafen.vegasvideokeno.GOOGLEUID";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // getDir creates the directory when it does not exist yet, so the listing below always has
        // a real folder to read.
        ContextWrapper cw = new ContextWrapper(getApplicationContext());
        // app-private "Screenshots" directory
        File directory = cw.getDir("Screenshots", Context.MODE_PRIVATE);
        // Concatenating with an empty string turns the File into its path string, so currentDir is
        // a new File on the same path.
        currentDir = new File(directory + "");
        // The list is built before any extras are read, so its contents do not depend on the
        // caller's settings.
        fill(currentDir);

        final Intent intent = getIntent();

        final Display display = getWindowManager().getDefaultDisplay();
        final Point size = new Point();
        display.getSize(size);

        // When an extra is absent, the test-release and screenshot flags default to true, credits
        // to 500 and virtual cash to 10000.
        isalphatestrelease = intent
                .getBooleanExtra(EXTRA_ISALPHATESTRELEASE, true);

        takeinappscreenshotsfordev = intent
                .getBooleanExtra(EXTRA_TAKEINAPPSCREENSHOTS, true);

        kenocredits = intent.getIntExtra(EXTRA_KENOCREDITS, 500);
        virtualcash = intent.getIntExtra(EXTRA_KENOVIRTUALCASH, 10000);

        displaymode = intent.getIntExtra(EXTRA_DISPLAYMODE, 0);

        soundfxdisabled = intent.getBooleanExtra(EXTRA_MUTESOUNDFX, false);

        hintsdisabled = intent.getBooleanExtra(EXTRA_HINTSDISABLED, false);

        // The caller index chooses which activity reference supplies the login and orientation
        // values; an index outside 0-3 leaves them at their field defaults (null IDs, false
        // flags).
        gamemode = Config.mainActivity.GetCallingActivity();

        switch (gamemode) {
            // MainActivity
            case 0:

                uid = Config.mainActivity.getFBUserID();
                googleuid = Config.mainActivity.getGoogleUserID();
                fbloggedin = Config.mainActivity.isFBloggedIn();
                googleloggedin = Config.mainActivity.isGoogleloggedIn();
                landscapemode = Config.mainActivity.isLandscapemode();
                portraitmode = Config.mainActivity.isPortraitmode();

                break;

            // Classic kenoactivity
            case 1:
                uid = Config.kenoGameActivity.getFBUserID();
                googleuid = Config.kenoGameActivity.getGoogleUserID();
                fbloggedin = Config.kenoGameActivity.isFBloggedIn();
                googleloggedin = Config.kenoGameActivity.isGoogleloggedIn();
                landscapemode = Config.kenoGameActivity.isLandscapemode();
                portraitmode = Config.kenoGameActivity.isPortraitmode();

                break;

            // 4 card kenoactivity
            case 2:

                uid = Config.fourCardKenoGameActivity.getFBUserID();
                googleuid = Config.fourCardKenoGameActivity.getGoogleUserID();
                fbloggedin = Config.fourCardKenoGameActivity.isFBloggedIn();
                googleloggedin = Config.fourCardKenoGameActivity
                        .isGoogleloggedIn();
                landscapemode = Config.fourCardKenoGameActivity
                        .isLandscapemode();
                portraitmode = Config.fourCardKenoGameActivity.isPortraitmode();

                break;

            // Caveman kenoactivity
            case 3:

                uid = Config.cavemanKenoGameActivity.getFBUserID();
                googleuid = Config.cavemanKenoGameActivity.getGoogleUserID();
                fbloggedin = Config.cavemanKenoGameActivity.isFBloggedIn();
                googleloggedin = Config.cavemanKenoGameActivity
                        .isGoogleloggedIn();
                landscapemode = Config.cavemanKenoGameActivity
                        .isLandscapemode();
                portraitmode = Config.cavemanKenoGameActivity.isPortraitmode();

                break;

            default:
                break;
        }

        // Because an unknown caller leaves landscapemode false, the screen falls back to portrait
        // in that case.
        if (landscapemode == true) {
            SetDisplayMode(1);
        } else {
            SetDisplayMode(0);
        }

    }

    /**
     * Rebuilds the list for addDir, placing folders first and files after, each group sorted by
     * Option's natural order; an empty directory gets a single placeholder row instead.
     */
    private void fill(final File addDir) {

        File[] dirs = addDir.listFiles();


        // An empty folder still needs a tappable row; its "-1" data value is what onFileClick
        // checks so that it closes the screen instead of uploading.
        if ((dirs.length <= 0)) {
            Toast.makeText(getBaseContext(), "There Are Currently No Saved Screenshots In This Directory! Press Back Button!", Toast.LENGTH_LONG).show();
            // no files loaded
            List<Option> dir = new ArrayList<Option>();
            List<Option> fls = new ArrayList<Option>();
            dir.add(new Option("There Are No Saved Screenshots In This Directory! Click To Go Back", "-1", addDir.getAbsolutePath()));
            Collections.sort(dir);
            adapter = new FileArrayAdapter(FileChooser.this, R.layout.file_view, dir);
            this.setListAdapter(adapter);

        } else {
            // Updating window's title bar to show current directory
            this.setTitle("Current Dir: " + addDir.getName());

            List<Option> dir = new ArrayList<Option>();
            List<Option> fls = new ArrayList<Option>();
            try {
                for (File ff : dirs) {
                    if (ff.isDirectory()) {
                        // The "Folder" data string is what onListItemClick matches, ignoring case,
                        // so that tapping the row navigates into it rather than uploading it.
                        dir.add(new Option(ff.getName(), "Folder", ff.getAbsolutePath()));
                    } else {
                        // Files carry their size in bytes in the data text, for example "File
                        // Size: 20480".
                        fls.add(new Option(ff.getName(), "File Size: " + ff.length(), ff.getAbsolutePath()));
                    }
                }
            } catch (Exception e) {

            }

            Collections.sort(dir);
            Collections.sort(fls);
            // Appending the sorted files after the sorted folders keeps all folders at the top of
            // the list.
            dir.addAll(fls);
            adapter = new FileArrayAdapter(FileChooser.this, R.layout.file_view, dir);
            this.setListAdapter(adapter);
        }
    }


    /**
     * Mode 0 locks portrait and mode 1 locks landscape; any other value changes nothing, leaving
     * both flags and the orientation as they were.
     */
    public void SetDisplayMode(int mode) {

        switch (mode) {
            case 0:
                landscapemode = false;
                portraitmode = true;

                FileChooser.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

                break;

            case 1:
                landscapemode = true;
                portraitmode = false;

                FileChooser.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

                break;

            default:
                break;
        }
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        Option o = adapter.getItem(position);
        // The comparison ignores case, so the "Folder" rows made by fill qualify; the tapped path
        // becomes the new currentDir and the list is rebuilt in place.
        if (o.getData().equalsIgnoreCase("folder") || o.getData().equalsIgnoreCase("parent directory")) {

            currentDir = new File(o.getPath());
            fill(currentDir);

        } else {
            onFileClick(o);
        }
    }

    /**
     * The placeholder row closes the screen. Any other row is sent to UploadToServer with its name
     * and absolute path, plus the session values gathered in onCreate.
     */
    private void onFileClick(Option o) {

        if (o.getData().equals("-1")) {
            finish();
        } else
        //Activate loading service/uploadtoserver
        {

            Toast.makeText(this, "File Clicked: " + o.getName(), Toast.LENGTH_SHORT).show();
            Intent intent;
            intent = new Intent(this, UploadToServer.class);
            final String fname = o.getName();
            final String fpath = o.getPath();
            o.getData();
            intent.putExtra(FileChooser.EXTRA_PATH, fpath);
            intent.putExtra(FileChooser.EXTRA_FILENAME, fname);
            intent.putExtra(FileChooser.EXTRA_ISALPHATESTRELEASE,
                    isalphatestrelease);
            intent.putExtra(FileChooser.EXTRA_TAKEINAPPSCREENSHOTS,
                    takeinappscreenshotsfordev);
            intent.putExtra(FileChooser.EXTRA_DISPLAYMODE, displaymode);
            intent.putExtra(FileChooser.EXTRA_HINTSDISABLED, hintsdisabled);
            intent.putExtra(FileChooser.EXTRA_MUTESOUNDFX, soundfxdisabled);
            intent.putExtra(FileChooser.EXTRA_FBCONNECTED, fbloggedin);
            intent.putExtra(FileChooser.EXTRA_GOOGLECONNECTED, googleloggedin);
            intent.putExtra(FileChooser.EXTRA_KENOCREDITS, kenocredits);
            intent.putExtra(FileChooser.EXTRA_GOOGLEUID, googleuid);
            intent.putExtra(FileChooser.EXTRA_FBUID, uid);
            intent.putExtra(FileChooser.EXTRA_KENOVIRTUALCASH, virtualcash);
            intent.putExtra(FileChooser.EXTRA_DISPLAYMODELANDSCAPE, landscapemode);
            intent.putExtra(FileChooser.EXTRA_DISPLAYMODEPORTRAIT, portraitmode);

            // finish only marks this activity to close once control returns, so startActivity
            // after it still launches the upload screen, and the chooser does not stay behind it.
            finish();

            startActivity(intent);

        }
    }

    /**
     * Back closes the chooser outright, even after the user has navigated into a subfolder.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
