/*
 * Base screen for the main menu and the game screens. It holds the settings that subclasses read
 * and the settings screens change, plus the sounds and the options menu. A subclass calls
 * onCreate(Bundle, int) with its index; that reads display mode, sound and hint flags from the
 * launching intent, defaulting to portrait with sounds and hints on, and loads the sounds into one
 * SoundPool that onDestroy releases. onResume reapplies displaymode every time the screen comes to
 * the front. Each menu item plays a click and launches its screen with the current values as
 * extras.
 */
package com.galsafen.vegasvideokeno;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Point;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * What the main menu and the three game screens share: the settings the settings screens write
 * back (display mode, sound effects, hints), the sounds, the options menu and the sign-in getters.
 * activityindex is the index the settings screens switch on: 0 main, 1 classic, 2 four-card,
 * 3 caveman.
 */
public abstract class VegasKenoActivity extends AppCompatActivity {

    public int displaymode;       // 0 - portrait, 1 - landscape
    /**
     * These mirror the last mode SetDisplayMode applied. Both stay false until it first runs with
     * 0 or 1, and any other mode leaves them as they were.
     */
    private boolean portraitmode, landscapemode;
    boolean soundfxenabled;
    boolean hintsenabled;
    /**
     * Set once in onCreate. An index of 0 hides the spot-picks menu group and picks the main
     * menu's hint page.
     */
    int activityindex;
    /**
     * The menu passes balance / denomination as credits, so 10000 cents at 5 cents per credit
     * shows as 2000.
     */
    int balance = 10000;    // cents; the games play with it
    int denomination = 1;   // cents per credit

    /**
     * The pool plays at most 10 streams at once. The int fields hold the ids that load returns,
     * which are what PlaySound expects; they are not raw resource ids.
     */
    SoundPool soundPool;
    int soundIDMiss, soundIDHit, soundClickButton, soundEggHit, camerashutter;

    /**
     * Subclasses call this overload instead of onCreate(Bundle). PlaySound and the menu use the
     * fields set here, so it has to run before either of them.
     */
    protected void onCreate(Bundle savedInstanceState, int index) {
        super.onCreate(savedInstanceState);
        activityindex = index;
        // A game starts with the main menu's current values; the main menu starts with the defaults.
        Intent intent = getIntent();
        displaymode = intent.getIntExtra(DisplaySettings.EXTRA_DISPLAYMODE, 0);
        soundfxenabled = intent.getBooleanExtra(SoundSettings.EXTRA_SOUNDFXENABLED, true);
        hintsenabled = intent.getBooleanExtra(GameSettings.EXTRA_HINTSENABLED, true);

        // SoundPool loads asynchronously, so a play issued before loading finishes may be silent.
        soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
        soundIDMiss = soundPool.load(this, R.raw.cvmnkenomiss, 1);
        soundIDHit = soundPool.load(this, R.raw.cvmnkenohit, 1);
        soundClickButton = soundPool.load(this, R.raw.buttonclick, 1);
        soundEggHit = soundPool.load(this, R.raw.egghit, 1);
        camerashutter = soundPool.load(this, R.raw.camerashutter, 1);
    }

    // DisplaySettings writes displaymode straight into this screen; it takes effect on the way back.
    @Override
    protected void onResume() {
        super.onResume();
        // This runs on the first start as well as on every return, so the mode read in onCreate is
        // applied here.
        SetDisplayMode(displaymode);
    }

    @Override
    protected void onDestroy() {
        // After release the pool can no longer play, so this is the last use of it.
        soundPool.release();
        super.onDestroy();
    }

    /**
     * 0 locks portrait and 1 locks landscape. Requesting a new orientation can make Android
     * recreate the activity.
     */
    public void SetDisplayMode(int mode) {
        switch (mode) {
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

    public boolean isLandscapemode() {
        return landscapemode;
    }

    public boolean isPortraitmode() {
        return portraitmode;
    }

    public void SetSoundVariable(boolean soundfx) {
        soundfxenabled = soundfx;
    }

    public void SetHintsVariable(boolean hints) {
        hintsenabled = hints;
    }

    // There is no sign-in: no user ids, never logged in.
    public String getFBUserID() {
        return null;
    }

    public String getGoogleUserID() {
        return null;
    }

    public boolean isFBloggedIn() {
        return false;
    }

    public boolean isGoogleloggedIn() {
        return false;
    }

    void PlaySound(int soundid) {
        if (soundfxenabled) {
            // Full volume on both channels, priority 1, no loop, normal rate. When sound effects
            // are off, nothing plays.
            soundPool.play(soundid, 1f, 1f, 1, 0, 1f);
        }
    }

    // Base screen size for the current shape of the display: 320x480 portrait, 480x320 landscape.
    int[] GetBaseScreenSize() {
        Point size = new Point();
        getWindowManager().getDefaultDisplay().getSize(size);
        // The choice follows the window's current size, not displaymode. A square display counts
        // as portrait.
        return size.x > size.y ? new int[] {480, 320} : new int[] {320, 480};
    }

    float GetScreenDensity() {
        return getResources().getDisplayMetrics().density;
    }

    // Scales a plain view's fixed size, margins and text from the base screen to the display.
    void ResizeLayoutObject(View view, int basescreenwidth, int basescreenheight) {
        // Each size is read as pixels at the display density. Dividing by density gives the
        // base-screen size, which is then scaled by display pixels over base pixels. For example,
        // with density 2, a 1080-pixel-wide display, base width 320 and width 100: round(1080 * 50
        // / 320) = 169. A second call would scale the already scaled values again.
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        float density = GetScreenDensity();
        // Throws ClassCastException if the view's params are not MarginLayoutParams.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.width = Math.round(size.x * (params.width / density) / basescreenwidth);
        params.height = Math.round(size.y * (params.height / density) / basescreenheight);
        params.leftMargin = Math.round(size.x * (params.leftMargin / density) / basescreenwidth);
        params.topMargin = Math.round(size.y * (params.topMargin / density) / basescreenheight);
        view.setLayoutParams(params);
        if (view instanceof TextView) {
            TextView textview = (TextView) view;
            // Text scales by the short sides only, so it keeps its size in both orientations. A 16
            // px size at density 2, on a 1080 short side with base 320, becomes round(1080 * 8 /
            // 320) = 27.
            int shortside = Math.min(size.x, size.y);
            int baseshort = Math.min(basescreenwidth, basescreenheight);
            textview.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    Math.round(shortside * (textview.getTextSize() / density) / baseshort));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.options_menu, menu);
        // The spot-picks group is hidden on the main menu (index 0) and shown on every game
        // screen.
        menu.setGroupVisible(R.id.spot_picks, activityindex != 0);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        switch (item.getItemId()) {
            case R.id.display_settings:
                intent = new Intent(this, DisplaySettings.class);
                intent.putExtra(DisplaySettings.EXTRA_ACTIVITYINDEX, activityindex);
                intent.putExtra(DisplaySettings.EXTRA_DISPLAYMODE, displaymode);
                intent.putExtra(DisplaySettings.EXTRA_DISPLAYMODEPORTRAIT, portraitmode);
                intent.putExtra(DisplaySettings.EXTRA_DISPLAYMODELANDSCAPE, landscapemode);
                break;
            case R.id.sound_settings:
                intent = new Intent(this, SoundSettings.class);
                intent.putExtra(SoundSettings.EXTRA_ACTIVITYINDEX, activityindex);
                intent.putExtra(SoundSettings.EXTRA_SOUNDFXENABLED, soundfxenabled);
                break;
            case R.id.game_settings:
                intent = new Intent(this, GameSettings.class);
                intent.putExtra(GameSettings.EXTRA_ACTIVITYINDEX, activityindex);
                intent.putExtra(GameSettings.EXTRA_HINTSENABLED, hintsenabled);
                intent.putExtra(GameSettings.EXTRA_CALLER, getClass());
                break;
            case R.id.helpful_hints:
                intent = new Intent(this, HelpfullHintsActivity.class);
                // The main menu opens the screenshot page; a game opens its own entry page.
                if (activityindex == 0) {
                    intent.putExtra(HelpfullHintsActivity.EXTRA_HELPFULLHINTS, 6);
                } else {
                    // Game index n opens hint page n + 1, so classic keno (1) opens page 2.
                    intent.putExtra(HelpfullHintsActivity.EXTRA_HELPFULLHINTS, activityindex + 1);
                    intent.putExtra(HelpfullHintsActivity.EXTRA_HELPFULLHINTSGAME, activityindex);
                }
                break;
            case R.id.upload_screenshot:
                // The chooser asks MainActivity which screen opened it.
                Config.CallingActivity = this;
                intent = new Intent(this, FileChooser.class);
                intent.putExtra(FileChooser.EXTRA_DISPLAYMODE, displaymode);
                intent.putExtra(FileChooser.EXTRA_MUTESOUNDFX, !soundfxenabled);
                intent.putExtra(FileChooser.EXTRA_HINTSDISABLED, !hintsenabled);
                intent.putExtra(FileChooser.EXTRA_KENOVIRTUALCASH, balance);
                // Integer division drops part credits: 9999 cents at 5 cents per credit gives
                // 1999.
                intent.putExtra(FileChooser.EXTRA_KENOCREDITS, balance / denomination);
                break;
            default:
                // Unhandled items go to the superclass before the click sound, so only the items
                // above make it.
                return super.onOptionsItemSelected(item);
        }
        PlaySound(soundClickButton);
        startActivity(intent);
        return true;
    }
}
