/*
 * Lets the user choose portrait or landscape with two radio buttons and writes the choice back to
 * one of four game activities held in Config. onCreate checks the button that matches the incoming
 * display mode extra, and onRadioButtonClicked records each new selection. BackPressed stores it
 * in the displaymode field of the activity picked by the index extra, then finishes.
 */
package com.galsafen.vegasvideokeno;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;

public class DisplaySettings extends AppCompatActivity {

    private Class[] ActivityIndx = new Class[4];
    private Activity activity;
    private int activityindex;
    private Class<?> c;

    public static final String EXTRA_DISPLAYMODE = "com.galsafen.vegasvideokeno.DISPLAYMODE";
    public static final String EXTRA_DISPLAYMODEPORTRAIT = "com.galsafen.vegasvideokeno.DISPLAYMODEPORTRAIT";
    public static final String EXTRA_DISPLAYMODELANDSCAPE = "com.galsafen.vegasvideokeno.DISPLAYMODELANDSCAPE";
    public static final String EXTRA_ACTIVITYINDEX = "com.galsafen.vegasvideokeno.EXTRA_ACTIVITYINDEX";
    public static final String EXTRA_CALLER = "com.galsafen.vegasvideokeno.CALLER";

    private int displaymode;       // 0 - portrait, 1 - landscape
    private boolean portraitmode,landscapemode;
    private RadioButton DisplayPortrait,DisplayLandscape;
    private Button Backbutton;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.displaysettings_activity);

        Intent intent;
        intent = getIntent();

        ActivityIndx[0] = MainActivity.class;
        ActivityIndx[1] = KenoGameActivity.class;
        ActivityIndx[2] = FourCardKenoGameActivity.class;
        ActivityIndx[3] = CavemanKenoGameActivity.class;
        activity = Config.cavemanKenoGameActivity;
        portraitmode = intent.getBooleanExtra(EXTRA_DISPLAYMODEPORTRAIT,true);
        landscapemode = intent.getBooleanExtra(EXTRA_DISPLAYMODELANDSCAPE,false);
        // Missing extras default to portrait (0) and to index 0, which BackPressed maps to
        // Config.mainActivity.
        displaymode = intent.getIntExtra(EXTRA_DISPLAYMODE,0);
        activityindex = intent.getIntExtra(EXTRA_ACTIVITYINDEX,0);
        DisplayPortrait = (RadioButton) findViewById(R.id.display_mode_portrait);
        DisplayLandscape = (RadioButton) findViewById(R.id.display_mode_landscape);
        Backbutton = (Button) findViewById(R.id.backbutton);

        // A mode other than 0 or 1 leaves both buttons unchecked.
        switch (displaymode)
        {
            case 0:
                DisplayPortrait.setChecked(true);
                break;
            case 1:
                DisplayLandscape.setChecked(true);
                break;
        }

    }

    /**
     * A public void method taking a View is the signature android:onClick handlers need. Events
     * where the button is not checked leave displaymode as it was.
     */
    public void onRadioButtonClicked(View view)
    {
        boolean checked;
        checked = ((RadioButton) view).isChecked();

        switch(view.getId())
        {
            case R.id.display_mode_portrait:
                if(checked)
                {
                    displaymode = 0;
                }
                break;
            case R.id.display_mode_landscape:
                if(checked)
                {
                    displaymode = 1;
                }
                break;
        }

    }

    public void BackPressed(View view)  // BACK button Pressed
    {
        // Indexes 0 to 3 follow the ActivityIndx order, and the selected Config field must hold a
        // live activity. Any other index writes nothing but still finishes.
        switch (activityindex)
        {
            case 0:
                Config.mainActivity.displaymode = displaymode;
                break;
            case 1:
                Config.kenoGameActivity.displaymode = displaymode;
                break;
            case 2:
                Config.fourCardKenoGameActivity.displaymode = displaymode;
                break;
            case 3:
                Config.cavemanKenoGameActivity.displaymode = displaymode;
                break;
        }
        finish();
    }

}
