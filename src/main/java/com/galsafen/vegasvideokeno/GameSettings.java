/*
 * Shows a hints checkbox seeded from the launching intent; when BackPressed runs, it pushes the
 * box's final value to the game activity chosen by the index extra, then closes. The index follows
 * ActivityIndx order: main screen, classic, four-card and caveman keno.
 */
package com.galsafen.vegasvideokeno;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;

public class GameSettings extends AppCompatActivity {
    private boolean landscapemode;
    private boolean portraitmode;
    private int displaymode;

    private boolean hintsenabled;

    private int activityindex;
    private Class<?> callerClass;

    /**
     * The index order here matches the activityindex values handled in BackPressed.
     */
    private Class ActivityIndx[] = new Class[] { MainActivity.class,
            KenoGameActivity.class, FourCardKenoGameActivity.class,
            CavemanKenoGameActivity.class };

    private RadioButton DisplayPortrait, DisplayLandscape;

    private Button Backbutton;

    private CheckBox hintschkbx;

    public final static String EXTRA_HINTSENABLED = "com.galsafen.vegasvideokeno.EXTRA_HINTSENABLED";
    public final static String EXTRA_ACTIVITYINDEX = "com.galsafen.vegasvideokeno.EXTRA_ACTIVITYINDEX";
    public final static String EXTRA_CALLER = "com.galsafen.vegasvideokeno.CALLER";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.gamesettings_activity);

        hintschkbx = (CheckBox) findViewById(R.id.helpfullhintschkbx);
        final Intent intent = getIntent();

        ActivityIndx[0] = MainActivity.class;
        ActivityIndx[1] = KenoGameActivity.class;
        ActivityIndx[2] = FourCardKenoGameActivity.class;
        ActivityIndx[3] = CavemanKenoGameActivity.class;

        // Hints default to enabled, and the caller index defaults to 0 (main screen), when the
        // extras are missing.
        hintsenabled = intent.getBooleanExtra(EXTRA_HINTSENABLED, true);
        activityindex = intent.getIntExtra(EXTRA_ACTIVITYINDEX, 0);

        // getExtras returns null for an intent with no extras, so this line needs the launching
        // intent to carry at least one extra.
        callerClass = (Class<?>) getIntent().getExtras().get(EXTRA_CALLER);

        if (hintsenabled == true) {
            hintschkbx.setChecked(true);

        } else {
            hintschkbx.setChecked(false);
        }

        Backbutton = (Button) findViewById(R.id.backbutton);

    }

    /**
     * Takes a View so it can serve as a click handler. The checkbox is read only here, so changes
     * to it are not saved until this runs, and an index outside 0-3 just closes the screen without
     * saving.
     */
    public void BackPressed(View v) {
        // Take the setting the user chose.
        hintsenabled = hintschkbx.isChecked();

        switch (activityindex) {
            case 0:
                Config.mainActivity.SetHintsVariable(hintsenabled);
                break;

            case 1:
                Config.kenoGameActivity.SetHintsVariable(hintsenabled);
                break;

            case 2:
                Config.fourCardKenoGameActivity.SetHintsVariable(hintsenabled);
                break;

            case 3:
                Config.cavemanKenoGameActivity.SetHintsVariable(hintsenabled);
                break;

            default:
                break;
        }

        finish();

    }
}
