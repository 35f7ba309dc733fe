package com.galsafen.vegasvideokeno;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Moves through the app as a user does: the main menu, its buttons and menus, the next screen. */
final class Screens {

    static MainActivity Main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    // The screen the last tap on 'from' started, created with the intent the app built.
    static <T extends Activity> T Next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static <T extends Activity> T Game(MainActivity main, int button, Class<T> type) {
        main.findViewById(button).performClick();
        return Next(main, type);
    }

    static <T extends Activity> T Menu(Activity from, int item, Class<T> type) {
        shadowOf(from).clickMenuItem(item);
        return Next(from, type);
    }

    static void Idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
