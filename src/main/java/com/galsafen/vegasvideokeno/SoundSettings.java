/*
 * Lets the player switch sound effects on or off. onCreate sets the checkbox from the intent flag,
 * which defaults to on when absent. BackPressed reads the checkbox back and writes it into the
 * activity picked by the index extra, through the shared Config references, before closing. Index
 * 0 to 3 names the main screen, Keno, four-card and Caveman activities, in the same order as the
 * class table filled in onCreate.
 */
package com.galsafen.vegasvideokeno;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

public class SoundSettings extends AppCompatActivity {

    public static final String EXTRA_CALLER = "com.galsafen.vegasvideokeno.EXTRA_CALLER";
    public static final String EXTRA_SOUNDFXENABLED = "com.galsafen.vegasvideokeno.SOUNDFXENABLED";
    public static final String EXTRA_ACTIVITYINDEX = "com.galsafen.vegasvideokeno.EXTRA_ACTIVITYINDEX";


    private boolean soundfxenabled;
    private CheckBox soundfxchkbx;
    private Class<?> activityClass;
    /**
     * Class table indexed the same way as the activity index extra; it is filled in onCreate.
     */
    private Class ActivityIndx[] = new Class[4];
    private int activityindex;
    private String classname;
    private Button Backbutton;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.soundsettings_activity);

        Intent intent = getIntent();

        soundfxchkbx = (CheckBox) findViewById(R.id.soundfxonchkbox);

        ActivityIndx[0] = MainActivity.class;
        ActivityIndx[1] = KenoGameActivity.class;
        ActivityIndx[2] = FourCardKenoGameActivity.class;
        ActivityIndx[3] = CavemanKenoGameActivity.class;


        soundfxenabled = intent.getBooleanExtra(SoundSettings.EXTRA_SOUNDFXENABLED, true);
        // A missing index defaults to 0, the main screen.
        activityindex = intent.getIntExtra (SoundSettings.EXTRA_ACTIVITYINDEX, 0);

        if (soundfxenabled){
            soundfxchkbx.setChecked(true);
        }else {
            soundfxchkbx.setChecked(false);
        }

        Backbutton = (Button) findViewById(R.id.backbutton);
    }

    /** Called when the user clicks the back button */
    public void BackPressed(View view) {
        // Take the setting the user chose.
        soundfxenabled = soundfxchkbx.isChecked();

        // An index outside 0 to 3 stores the setting nowhere, but the screen still closes.
        switch (activityindex) {
            case 0:
                Config.mainActivity.SetSoundVariable(soundfxenabled);
                break;
            case 1:
                Config.kenoGameActivity.SetSoundVariable(soundfxenabled);
                break;
            case 2:
                Config.fourCardKenoGameActivity.SetSoundVariable(soundfxenabled);
                break;
            case 3:
                Config.cavemanKenoGameActivity.SetSoundVariable(soundfxenabled);
                break;
            default:
                break;
        }

        finish();
    }




}
