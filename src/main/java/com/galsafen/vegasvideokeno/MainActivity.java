package com.galsafen.vegasvideokeno;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * The launcher: one button per game, and the options menu for the settings, the helpful hints and
 * the screenshot upload.
 */
public class MainActivity extends VegasKenoActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, 0);
        Config.mainActivity = this;
        setContentView(R.layout.activity_main);
    }

    /** Layout onClick handler of the three game buttons. */
    public void StartGame(View view) {
        Class<?> game;
        switch (view.getId()) {
            case R.id.fourcardkenobutton:
                game = FourCardKenoGameActivity.class;
                break;
            case R.id.cavemankenobutton:
                game = CavemanKenoGameActivity.class;
                break;
            default:
                game = KenoGameActivity.class;
                break;
        }
        PlaySound(soundClickButton);
        Intent intent = new Intent(this, game);
        intent.putExtra(DisplaySettings.EXTRA_DISPLAYMODE, displaymode);
        intent.putExtra(SoundSettings.EXTRA_SOUNDFXENABLED, soundfxenabled);
        intent.putExtra(GameSettings.EXTRA_HINTSENABLED, hintsenabled);
        startActivity(intent);
    }

    /**
     * Which screen opened a chooser (0 main, 1 classic, 2 four-card, 3 caveman): the one that last
     * put itself in Config.CallingActivity.
     */
    public int GetCallingActivity() {
        if (Config.CallingActivity == null) {
            return 0;
        }
        return ((VegasKenoActivity) Config.CallingActivity).activityindex;
    }
}
