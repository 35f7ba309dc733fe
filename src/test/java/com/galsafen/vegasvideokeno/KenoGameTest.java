/*
 * Robolectric tests of the classic keno screen and of shared pieces it uses: the pay table, the
 * denomination and speed buttons, sounds, hints, the settings screens, hint toasts and the drawn
 * check box. Draw reproduces a seeded game's twenty numbers so that a test can choose known hits
 * and misses. RowColor reads a pay table row's fill through reflection to find the highlighted
 * row. Each test opens a fresh game from the main menu through Classic.
 */
package com.galsafen.vegasvideokeno;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
import static com.galsafen.vegasvideokeno.Screens.Idle;
import static com.galsafen.vegasvideokeno.Screens.Menu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class KenoGameTest {

    /**
     * Index 0 is a filler so that rows 1 to 7 index their names directly; RowColor builds field
     * names from these.
     */
    static final String[] ROWS = {"", "One", "Two", "Three", "Four", "Five", "Six", "Seven"};

    // The 20 numbers a game whose Random is seeded so will draw.
    static List<Integer> Draw(long seed) {
        List<Integer> numbers = new ArrayList<Integer>();
        for (int num = 1; num <= 80; num++) numbers.add(num);
        // Shuffling 1 to 80 with a Random of the same seed and taking the first twenty matches
        // what the game draws, and the other game tests rely on this.
        Collections.shuffle(numbers, new Random(seed));
        // The sub-list is a view of the shuffled list, and callers only read it.
        return numbers.subList(0, 20);
    }

    static int RowColor(View table, int row) {
        // Row 3, for example, reads the field LabelFillColorThree.
        return (Integer) ReflectionHelpers.getField(table, "LabelFillColor" + ROWS[row]);
    }

    static KenoGameActivity Classic() {
        return Screens.Game(Screens.Main(), R.id.classickenobutton, KenoGameActivity.class);
    }

    @Test
    public void aRoundPaysTheHitsOfTheDrawOnTheHighlightedRow() {
        KenoGameActivity game = Classic();
        game.random = new Random(7);
        List<Integer> draw = Draw(7);
        // Six picks from the draw plus two from outside it give 8 picks with 6 hits.
        List<Integer> picks = new ArrayList<Integer>(draw.subList(0, 6));
        for (int num = 1; picks.size() < 8; num++) {
            if (!draw.contains(num)) picks.add(num);
        }
        for (int num : picks) game.boxes[num].performClick();
        game.playbutton.performClick();
        // One credit of 1 cent is taken when the play starts, before any ball drops.
        assertEquals(10000 - 1, game.balance);
        // While the round runs, both play and speed are disabled; they come back once it ends.
        assertFalse(game.playbutton.isEnabled());
        assertTrue(game.speedbutton.isDisabled());

        Idle(60);
        for (int num = 1; num <= 80; num++) {
            // Each box ends in one of four states, depending on whether it was picked and whether
            // it was drawn.
            int expected = picks.contains(num)
                    ? (draw.contains(num) ? KenoBox.CHKBX_STATE_PICKED_CHECKED : KenoBox.CHKBX_STATE_CHECKED)
                    : (draw.contains(num) ? KenoBox.CHKBX_STATE_PICKED : KenoBox.CHKBX_STATE_UNCHECKED);
            assertEquals("box " + num, expected, ((KenoBox) game.boxes[num]).getCurrentState());
        }
        for (int ball = 1; ball <= 20; ball++) {
            // The ball frame labels balls 1 to 20 with the drawn numbers in draw order.
            assertEquals(String.valueOf(draw.get(ball - 1)), game.balldropframe.GetCurrentLabel(ball));
        }
        // 8 picks with 6 hits is row 3, paying 50 credits.
        assertEquals(3, game.payouttable.getRowToHighlight(8, 6));
        assertEquals(KenoRoundActivity.ROWHIGHLIGHT, RowColor(game.payouttable, 3));
        assertEquals(Color.TRANSPARENT, RowColor(game.payouttable, 2));
        assertEquals(10000 - 1 + 50, game.balance);
        assertTrue(game.playbutton.isEnabled());
        assertFalse(game.speedbutton.isDisabled());
    }

    @Test
    public void anEleventhPickIsRefused() {
        KenoGameActivity game = Classic();
        // The eleventh tap is refused with a toast and stays unchecked.
        for (int num = 1; num <= 11; num++) game.boxes[num].performClick();
        assertEquals(10, game.Picks(0));
        assertEquals(KenoBox.CHKBX_STATE_UNCHECKED, ((KenoBox) game.boxes[11]).getCurrentState());
        assertEquals("You Can Pick At Most 10 Spots", ShadowToast.getTextOfLatestToast());
        // A picked spot hides its number label, and the refused spot keeps it.
        assertEquals(View.INVISIBLE, game.labels[1].getVisibility());
        assertEquals(View.VISIBLE, game.labels[11].getVisibility());
        // Tapping a picked spot unpicks it.
        game.boxes[1].performClick();
        assertEquals(KenoBox.CHKBX_STATE_UNCHECKED, ((KenoBox) game.boxes[1]).getCurrentState());
        assertEquals(9, game.Picks(0));
    }

    @Test
    public void aPlayIsRefusedWithoutPicksOrWithoutTheCredits() {
        KenoGameActivity game = Classic();
        game.playbutton.performClick();
        assertEquals("Pick Your Spots Before You Play", ShadowToast.getTextOfLatestToast());
        assertEquals(10000, game.balance);

        game.boxes[5].performClick();
        // Five presses reach 100 cents per credit. A balance of 99 cents is less than one credit,
        // so the play is refused and nothing is taken.
        for (int i = 0; i < 5; i++) game.DenomButton.performClick();
        assertEquals(100, game.denomination);
        game.balance = 99;
        game.playbutton.performClick();
        assertEquals("Not Enough Credits For This Bet", ShadowToast.getTextOfLatestToast());
        assertEquals(99, game.balance);
        assertTrue(game.playbutton.isEnabled());
    }

    // The scale follows the picks and the denomination: one row per row the table can highlight.
    @Test
    public void thePayScaleShowsTheWinsOfTheCurrentPicksAndDenomination() {
        KenoGameActivity game = Classic();
        for (int num = 1; num <= 4; num++) game.boxes[num].performClick();
        // Four picks give three rows, 2 to 4 hits, and row 4 is blank. At 1 cent a 1-credit win
        // shows as 0.01 and a 100-credit win as 1.00.
        assertEquals("2", game.payouttable.getPayoutTableLabelHitsRow(1));
        assertEquals("0.01", game.payouttable.getPayoutTableLabelWinsRow(1));
        assertEquals("4", game.payouttable.getPayoutTableLabelHitsRow(3));
        assertEquals("1.00", game.payouttable.getPayoutTableLabelWinsRow(3));
        assertEquals("", game.payouttable.getPayoutTableLabelHitsRow(4));
        // Two presses set 5 cents per credit. The 4-hit win becomes 5.00, and 10000 cents show as
        // 2000 credits.
        game.DenomButton.performClick();
        game.DenomButton.performClick();
        assertEquals("5", game.DenomButton.getDenomButtonLabelText());
        assertEquals("5.00", game.payouttable.getPayoutTableLabelWinsRow(3));
        assertEquals("Credits 2000", game.creditstext.getText().toString());
        for (int picks = 1; picks <= 10; picks++) {
            for (int hits = 0; hits <= picks; hits++) {
                // Every pair of picks and hits maps to no row or to a paying row inside PAYS.
                int row = game.payouttable.getRowToHighlight(picks, hits);
                assertTrue(row < KenoRoundActivity.PAYS[picks].length);
                if (row > 0) assertTrue(KenoRoundActivity.PAYS[picks][row] > 0);
            }
        }
    }

    @Test
    public void theSpeedButtonCyclesThePaceOfTheDrop() {
        KenoGameActivity game = Classic();
        // The pace starts at 30; one press switches to slow at 150, and the next to 80.
        assertEquals(30, game.Pace());
        game.speedbutton.performClick();
        assertEquals(SpeedButton.SPEEDBUTTON_STATE_SLOW, game.speedbutton.getCurrentState());
        assertEquals(150, game.Pace());
        game.speedbutton.performClick();
        assertEquals(80, game.Pace());
    }

    @Test
    public void soundsPlayUntilSoundIsSwitchedOffInTheSettings() {
        KenoGameActivity game = Classic();
        game.boxes[1].performClick();
        // The pool's shadow records which raw resources were played.
        assertTrue(shadowOf(game.soundPool).wasResourcePlayed(R.raw.buttonclick));
        SoundSettings settings = Menu(game, R.id.sound_settings, SoundSettings.class);
        // Unticking sound effects and going back switches sound off for this game.
        settings.findViewById(R.id.soundfxonchkbox).performClick();
        settings.findViewById(R.id.backbutton).performClick();
        // Clearing the record leaves only sounds played after the switch, including a full round's
        // hit and miss sounds.
        shadowOf(game.soundPool).clearPlayed();
        game.boxes[2].performClick();
        game.playbutton.performClick();
        Idle(60);
        for (int sound : new int[] {R.raw.buttonclick, R.raw.cvmnkenohit, R.raw.cvmnkenomiss}) {
            assertFalse(shadowOf(game.soundPool).wasResourcePlayed(sound));
        }
    }

    @Test
    public void aHintAndItsChainedHintShowUnlessHintsAreSwitchedOff() {
        KenoGameActivity game = Classic();
        assertEquals("Tap Up To 10 Spots, Then Press Play", game.hint.GetTextViewReference().getText().toString());
        // After the idle the chained hint has replaced the first one.
        Idle(5);
        assertEquals("Press The Denomination Button To Change Your Bet", game.hint.GetTextViewReference().getText().toString());

        MainActivity main = Screens.Main();
        GameSettings settings = Menu(main, R.id.game_settings, GameSettings.class);
        settings.findViewById(R.id.helpfullhintschkbx).performClick();
        settings.findViewById(R.id.backbutton).performClick();
        // A game opened after hints are switched off on the main menu has no hint object at all.
        assertNull(Screens.Game(main, R.id.classickenobutton, KenoGameActivity.class).hint);
    }

    @Test
    public void theMenuOpensTheGamesHintPageAndSettingsTakeEffectHere() {
        KenoGameActivity game = Classic();
        HelpfullHintsActivity hints = Menu(game, R.id.helpful_hints, HelpfullHintsActivity.class);
        // Classic is index 1, so the menu opens hint page 2 and marks game 1.
        assertEquals(2, hints.getIntent().getIntExtra(HelpfullHintsActivity.EXTRA_HELPFULLHINTS, 0));
        assertEquals(1, hints.getIntent().getIntExtra(HelpfullHintsActivity.EXTRA_HELPFULLHINTSGAME, 0));
        DisplaySettings display = Menu(game, R.id.display_settings, DisplaySettings.class);
        // Choosing landscape and going back sets this game's displaymode to 1.
        display.findViewById(R.id.display_mode_landscape).performClick();
        display.findViewById(R.id.backbutton).performClick();
        assertEquals(1, game.displaymode);
    }

    // Hint toasts keep wrap-content icons as they are, tick in fractions of a second, take a background.
    @Test
    public void hintToastsKeepWrappedIconsTickInFractionsOfASecondAndTakeABackground() {
        KenoGameActivity game = Classic();
        ToastHints hint = new ToastHints(game);
        hint.setActiveActivity(game);
        ImageView icon = hint.GetImageViewReference(hint.IMAGEVIEW_PRIMARY);
        // A wrap-content icon keeps WRAP_CONTENT after resizing, rather than having the negative
        // constant scaled like a size.
        hint.ResizeLayoutObjectImageView(icon, 480, 320);
        assertEquals(WRAP_CONTENT, icon.getLayoutParams().width);
        assertEquals(WRAP_CONTENT, icon.getLayoutParams().height);

        hint.setTimerInterval(0.5f);
        hint.show();
        // With half-second ticks the toast has to time out within 100 main-looper tasks.
        for (int task = 0; task < 100 && hint.isShowing(); task++) shadowOf(Looper.getMainLooper()).runOneTask();
        assertFalse(hint.isShowing());

        CustomToast toast = new CustomToast(game);
        toast.setBackgroundResource(R.drawable.customborder);
        icon = toast.GetImageViewReference(toast.IMAGEVIEW_PRIMARY);
        // The same holds on a plain custom toast after it takes a background and a wrap-content
        // icon size.
        toast.setImageViewPrimarySize(WRAP_CONTENT, WRAP_CONTENT);
        toast.ResizeLayoutObjectImageView(icon, 480, 320);
        assertEquals(WRAP_CONTENT, icon.getLayoutParams().width);
    }

    // A check box placed away from the view's corner draws its circle inside the box.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aCheckBoxAtAnOffsetDrawsItsCircleInsideTheBox() {
        KenoGameActivity game = Classic();
        // The box is built from an attribute set with label 7 and never placed in a layout, so its
        // position comes only from the x and y setters.
        CustomCheckBox box = new CustomCheckBox(game, Robolectric.buildAttributeSet().addAttribute(R.attr.cb_CheckBoxLabel, "7").build());
        box.setCustomCheckBoxXpos(40);
        box.setCustomCheckBoxYpos(30);
        box.layout(0, 0, 100, 100);
        // The first draw sizes the circle; an 18 px box has its centre 9 px in.
        KenoRoundActivity.DrawView(box);
        // Once checked, the pixel at the box's offset plus the 9 px half size has the expected
        // colour, which shows the circle is drawn at the offset.
        box.setCustomCheckBoxState(CustomCheckBox.CHKBX_STATE_CHECKED);
        Bitmap drawn = KenoRoundActivity.DrawView(box);
        assertEquals(Color.parseColor("#FFA8A8A8"), drawn.getPixel(40 + 9, 30 + 9));
    }
}
