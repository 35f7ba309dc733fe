package com.galsafen.vegasvideokeno;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see README): launches MainActivity under Robolectric with native graphics and
 * saves what it shows as target/screens/MainActivity.png, then each game its buttons open and the
 * helpful hints of its menu; then the same in landscape, as <Screen>-land.png.
 * Not a test: its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        SaveScreens(Robolectric.buildActivity(MainActivity.class).setup().get(), "");
        // The same screens once Landscape is chosen in Display settings and the device turns.
        SaveScreens(ScreenLayoutTest.Landscape(), "-land");
    }

    static void SaveScreens(MainActivity main, String suffix) throws Exception {
        Save(main, "MainActivity" + suffix);
        for (int id : new int[] {R.id.classickenobutton, R.id.fourcardkenobutton, R.id.cavemankenobutton}) {
            main.findViewById(id).performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            Activity game = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
            Save(game, game.getClass().getSimpleName() + suffix);
        }
        Save(Screens.Menu(main, R.id.helpful_hints, HelpfullHintsActivity.class), "HelpfullHintsActivity" + suffix);
    }

    static void Save(Activity activity, String name) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + new File(dir, name + ".png").getAbsolutePath());
    }
}
