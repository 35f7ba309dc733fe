/*
 * Saves spot picks under a name through the dialog of the game's menu, loads them on a newly
 * opened game screen through SaveChooser, and checks picks, box states, payout labels and
 * thumbnails. Save types the name into the dialog and presses its positive button, then runs the
 * main looper; Load opens the chooser from the menu and taps the row with that name. Picks builds
 * the expected pick arrays indexed by spot number.
 */
package com.galsafen.vegasvideokeno;

import android.app.AlertDialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static com.galsafen.vegasvideokeno.Screens.Menu;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SpotPicksTest {

    static void Save(KenoRoundActivity game, String name) {
        shadowOf(game).clickMenuItem(R.id.save_spot_picks);
        // The latest dialog is the one the save menu item has just opened.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(name);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs work posted by the save, such as its toast, before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Opens SaveChooser from the game's menu and taps the row of that name.
    static SaveChooser Load(KenoRoundActivity game, String name) {
        SaveChooser chooser = Menu(game, R.id.load_spot_picks, SaveChooser.class);
        ListAdapter rows = chooser.getListAdapter();
        // Every row with a matching name is tapped; with no match nothing is tapped and the
        // chooser stays open.
        for (int i = 0; i < rows.getCount(); i++) {
            if (((Option) rows.getItem(i)).getName().equals(name)) {
                shadowOf(chooser.getListView()).performItemClick(i);
            }
        }
        return chooser;
    }

    static boolean[] Picks(int... nums) {
        // 81 slots so the index equals the spot number 1 to 80; slot 0 stays false.
        boolean[] picks = new boolean[81];
        for (int num : nums) picks[num] = true;
        return picks;
    }

    @Test
    public void picksSavedUnderANameAreLoadedOnAReopenedScreen() {
        MainActivity main = Screens.Main();
        KenoGameActivity game = Screens.Game(main, R.id.classickenobutton, KenoGameActivity.class);
        for (int num : new int[] {1, 2, 3}) game.boxes[num].performClick();
        Save(game, "Lucky");
        // Tapping 1, 2 and 3 again unpicks them, so "Tens" holds only 10, 20, 30 and 40.
        for (int num : new int[] {1, 2, 3, 10, 20, 30, 40}) game.boxes[num].performClick();
        Save(game, "Tens");
        // Each save also writes a thumbnail named keno_<name>.png in the app's files folder.
        assertTrue(new File(game.getFilesDir(), "keno_Tens.png").length() > 0);
        game.finish();

        KenoGameActivity again = Screens.Game(main, R.id.classickenobutton, KenoGameActivity.class);
        // A newly opened game starts with no picks on card 0.
        assertEquals(0, again.Picks(0));
        SaveChooser chooser = Load(again, "Tens");
        ListAdapter rows = chooser.getListAdapter();
        // Both saves are listed, "Lucky" first, and tapping "Tens" picks the second row.
        assertEquals(2, rows.getCount());
        assertEquals("Lucky", ((Option) rows.getItem(0)).getName());
        ImageView thumb = (ImageView) rows.getView(1, null, chooser.getListView()).findViewById(R.id.optionthumb);
        // The thumbnail is as wide as the board it was taken from.
        assertEquals(game.board.getWidth(), ((BitmapDrawable) thumb.getDrawable()).getBitmap().getWidth());
        assertTrue(chooser.isFinishing());
        assertArrayEquals(Picks(10, 20, 30, 40), again.chosen[0]);
        assertEquals(KenoBox.CHKBX_STATE_CHECKED, ((KenoBox) again.boxes[40]).getCurrentState());
        // With four spots picked, payout row 3 is labelled "4".
        assertEquals("4", again.payouttable.getPayoutTableLabelHitsRow(3));
    }

    @Test
    public void aFourCardSaveRestoresAllFourCards() {
        MainActivity main = Screens.Main();
        FourCardKenoGameActivity game = Screens.Game(main, R.id.fourcardkenobutton, FourCardKenoGameActivity.class);
        FourCardKenoGameTest.Pick(game, R.id.cardabutton, 1, 2);
        FourCardKenoGameTest.Pick(game, R.id.cardcbutton, 2, 3);
        // Card B is left empty, so the load must also restore an empty card.
        FourCardKenoGameTest.Pick(game, R.id.carddbutton, 80);
        Save(game, "Quad");
        FourCardKenoGameActivity again = Screens.Game(main, R.id.fourcardkenobutton, FourCardKenoGameActivity.class);
        Load(again, "Quad");
        assertArrayEquals(Picks(1, 2), again.chosen[0]);
        assertArrayEquals(Picks(), again.chosen[1]);
        assertArrayEquals(Picks(2, 3), again.chosen[2]);
        assertArrayEquals(Picks(80), again.chosen[3]);
        // Card D is chosen[3] but index 4 for the box's getter.
        assertEquals(FourCardKenoBox.CHKBX_STATE_CHECKED, ((FourCardKenoBox) again.boxes[80]).getFourCardKenoBoxState(4));
    }

    @Test
    public void anEmptyNameIsRefusedAndNoSavesMeansNoList() {
        CavemanKenoGameActivity game = Screens.Game(Screens.Main(), R.id.cavemankenobutton, CavemanKenoGameActivity.class);
        game.boxes[7].performClick();
        // A name of only spaces is refused like an empty one, and nothing is saved.
        Save(game, "  ");
        assertEquals("Please Type A Name For Your Save", ShadowToast.getTextOfLatestToast());
        assertEquals(0, game.SavedNames().length);
        shadowOf(game).clickMenuItem(R.id.load_spot_picks);
        assertEquals("There Are No Saved Spot Picks Yet", ShadowToast.getTextOfLatestToast());
        // With no saves the load item shows a toast instead of starting the chooser.
        assertNull(shadowOf(game).getNextStartedActivity());
    }
}
