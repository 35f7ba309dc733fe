/*
 * Drives the main screen under Robolectric and checks that its buttons and options menu open the
 * right screens and that choices made in settings screens come back to it. Each test builds a
 * fresh main screen, taps a button or menu item, then builds the next screen from the intent the
 * app recorded, so that screen receives exactly what the main screen put into it. The settings
 * tests then press Back on the settings screen and read the flag on the main screen. The last test
 * builds four custom views straight from attribute sets and reads each value back through its
 * getter.
 */
package com.galsafen.vegasvideokeno;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static com.galsafen.vegasvideokeno.Screens.Menu;
import static com.galsafen.vegasvideokeno.Screens.Next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    @Test
    public void theMainMenuOpensEachGameWithItsSettings() {
        MainActivity main = Screens.Main();
        // The Config fields are expected to point at the newest screen of each kind, here the main
        // screen just built.
        assertEquals(main, Config.mainActivity);
        Screens.Game(main, R.id.classickenobutton, KenoGameActivity.class);
        FourCardKenoGameActivity fourcard = Screens.Game(main, R.id.fourcardkenobutton, FourCardKenoGameActivity.class);
        // Sound is switched off only after the four-card game was opened, so the caveman game
        // opened next should start with it off while the four-card game keeps the on value it
        // started with.
        main.SetSoundVariable(false);
        main.findViewById(R.id.cavemankenobutton).performClick();
        // Takes the intent of the latest startActivity call off Robolectric's queue of started
        // activities.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(CavemanKenoGameActivity.class.getName(), intent.getComponent().getClassName());
        // Building the screen from the app's own intent lets anything the main screen put into it
        // reach the new game.
        CavemanKenoGameActivity caveman = Robolectric.buildActivity(CavemanKenoGameActivity.class, intent).setup().get();
        assertEquals(fourcard, Config.fourCardKenoGameActivity);
        assertEquals(caveman, Config.cavemanKenoGameActivity);
        assertFalse(caveman.soundfxenabled);
        assertTrue(fourcard.soundfxenabled);
    }

    @Test
    public void landscapeChosenInDisplaySettingsIsInForceBackOnTheMainScreen() {
        // A controller is kept here, not Screens.Main, so the main screen can be paused and
        // resumed after the settings screen closes.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // Portrait is the starting mode on a fresh main screen.
        assertTrue(main.isPortraitmode());
        DisplaySettings settings = Menu(main, R.id.display_settings, DisplaySettings.class);
        settings.findViewById(R.id.display_mode_landscape).performClick();
        settings.findViewById(R.id.backbutton).performClick();
        assertTrue(settings.isFinishing());
        // Landscape is only expected after this pause and resume, the cycle the main screen goes
        // through when a screen on top of it closes.
        controller.pause().resume();
        assertTrue(main.isLandscapemode());
        assertFalse(main.isPortraitmode());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, main.getRequestedOrientation());
    }

    @Test
    public void soundSwitchedOffInSoundSettingsReachesTheMainScreen() {
        MainActivity main = Screens.Main();
        SoundSettings settings = Menu(main, R.id.sound_settings, SoundSettings.class);
        CheckBox soundfx = (CheckBox) settings.findViewById(R.id.soundfxonchkbox);
        // The box starts checked, so one click turns sound effects off.
        assertTrue(soundfx.isChecked());
        soundfx.performClick();
        settings.findViewById(R.id.backbutton).performClick();
        assertFalse(main.soundfxenabled);
    }

    @Test
    public void hintsSwitchedOffInGameSettingsReachTheMainScreen() {
        MainActivity main = Screens.Main();
        GameSettings settings = Menu(main, R.id.game_settings, GameSettings.class);
        CheckBox hints = (CheckBox) settings.findViewById(R.id.helpfullhintschkbx);
        // Hints start on, so this one click turns them off.
        assertTrue(hints.isChecked());
        hints.performClick();
        settings.findViewById(R.id.backbutton).performClick();
        assertFalse(main.hintsenabled);
    }

    @Test
    public void helpfulHintsOpenOnTheScreenshotPageAndNextAndPrevMove() {
        MainActivity main = Screens.Main();
        // The hints menu opens on the page about taking a screenshot, not on the first page.
        HelpfullHintsActivity page6 = Menu(main, R.id.helpful_hints, HelpfullHintsActivity.class);
        assertEquals("How To Take A Screenshot", Header(page6));
        page6.findViewById(R.id.nextpage).performClick();
        // Next starts a new hints screen through an intent rather than changing the current one,
        // so the new instance is built from that intent.
        HelpfullHintsActivity page7 = Next(page6, HelpfullHintsActivity.class);
        assertEquals("How To Upload Your Screenshots", Header(page7));
        page7.findViewById(R.id.prevpage).performClick();
        // Prev also starts a new instance, which shows the screenshot page again.
        assertEquals("How To Take A Screenshot", Header(Next(page7, HelpfullHintsActivity.class)));
    }

    /**
     * Reads the text of the page's Header view.
     */
    private static String Header(HelpfullHintsActivity page) {
        return ((TextView) page.findViewById(R.id.Header)).getText().toString();
    }

    // The four styleables read by raw index: a value set in a layout reaches the field of that index.
    @Test
    public void layoutAttributesOfRawIndexStyleablesReachTheirFields() {
        MainActivity main = Screens.Main();
        // Values are given as strings and must be parsed by the view: "77" becomes the width 77
        // and "10" stays the label of row six.
        AttributeSet payattrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.pt_TextLabelHeaderright, "Wins")
                .addAttribute(R.attr.pt_TextLabelHitsRowSix, "10")
                .addAttribute(R.attr.pt_frm_width, "77").build();
        PayoutTable table = new PayoutTable(main, payattrs);
        assertEquals("Wins", table.getPayoutTableLabelTextHeaderright());
        assertEquals("10", table.getPayoutTableLabelHitsRow(6));
        assertEquals(77, table.GetViewWidth());

        AttributeSet frameattrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.kb_l20, "80")
                .addAttribute(R.attr.kb_col7, "#FF00FF00")
                .addAttribute(R.attr.kb_Height, "99").build();
        KenoBallDropFrame frame = new KenoBallDropFrame(main, frameattrs);
        assertEquals("80", frame.GetCurrentLabel(20));
        // The colour string is read as an ARGB int, so green at full alpha compares equal to
        // 0xFF00FF00.
        assertEquals(0xFF00FF00, frame.getKenoBallColor(7));
        assertEquals(99, frame.getFrameHeight());

        AttributeSet denomattrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.db_txtLabel, "25").build();
        assertEquals("25", new DenominationButton(main, denomattrs).getDenomButtonLabelText());

        AttributeSet checkattrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.cb_CheckBoxLabel, "42")
                .addAttribute(R.attr.cb_State, "3").build();
        CustomCheckBox checkbox = new CustomCheckBox(main, checkattrs);
        assertEquals("42", checkbox.getCustomCheckBoxLabelText());
        // The state attribute "3" is read as the integer 3.
        assertEquals(3, checkbox.getCustomCheckBoxState());
    }
}
