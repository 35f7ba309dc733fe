/*
 * Robolectric tests of the caveman keno screen, opened by clicking its button on a fresh main
 * menu. They check that three eggs land only on unpicked spots and that each egg the draw hits
 * doubles the win. They also cover that every row the pay table can highlight has a pay, the
 * chained hint text, that highlighted rows are drawn equally tall, and the boxes' margin
 * fractions. Idle is called before a round's or a hint's results are checked.
 */
package com.galsafen.vegasvideokeno;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import static com.galsafen.vegasvideokeno.Screens.Idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CavemanKenoGameTest {

    static CavemanKenoGameActivity Caveman() {
        return Screens.Game(Screens.Main(), R.id.cavemankenobutton, CavemanKenoGameActivity.class);
    }

    static CaveManKenoBox Box(CavemanKenoGameActivity game, int num) {
        // boxes holds CaveManKenoBox instances on this screen, indexed by spot number 1 to 80.
        return (CaveManKenoBox) game.boxes[num];
    }

    // How many pixels of column 4, left of the row texts, have the colour.
    static int Band(Bitmap bitmap, int color) {
        int count = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            // Column 4 is left of the row texts, so only row backgrounds are counted there.
            if (bitmap.getPixel(4, y) == color) count++;
        }
        return count;
    }

    @Test
    public void eggsOnUnpickedSpotsHatchAndDoubleTheWin() {
        CavemanKenoGameActivity game = Caveman();
        List<Integer> picks = new ArrayList<Integer>();
        for (int num = 1; num <= 10; num++) picks.add(num);
        for (int num : picks) game.boxes[num].performClick();
        // Each seed plays another round on the same game with the same ten picks, so the balance
        // carries over. Reading before on every pass checks each round by itself.
        for (long seed = 1; ; seed++) {
            int before = game.balance;
            game.random = new Random(seed);
            game.playbutton.performClick();
            List<Integer> eggs = new ArrayList<Integer>();
            for (int num = 1; num <= 80; num++) {
                if (game.eggs[num]) {
                    eggs.add(num);
                    // Eggs never sit on picked spots, and each round places exactly three.
                    assertFalse(picks.contains(num));
                    assertEquals(CaveManKenoBox.CVMNCHKBX_STATE_EGG, Box(game, num).getCurrentState());
                }
            }
            assertEquals(3, eggs.size());
            Idle(60);
            int hatched = 0;
            for (int num : eggs) {
                // A hatched egg is an egg spot the draw hit. An egg the draw missed stays in the
                // plain egg state.
                if (game.drawn[num]) {
                    hatched++;
                    assertTrue(Box(game, num).isPickedegg());
                } else {
                    assertEquals(CaveManKenoBox.CVMNCHKBX_STATE_EGG, Box(game, num).getCurrentState());
                }
            }
            int hits = game.Hits(0);
            int row = game.cavemanpayouttable.getRowToHighlight(10, hits);
            // The base pay is shifted left once per hatched egg. A row paying 5 with two hatched
            // eggs gives 5 << 2 = 20.
            int win = row > 0 ? CavemanKenoGameActivity.CAVEMANPAYS[10][row] << hatched : 0;
            // The bet costs 1 because denomination is 1 cent per credit.
            assertEquals(before - 1 + win, game.balance);
            if (row > 0) {
                assertEquals(KenoRoundActivity.ROWHIGHLIGHT, KenoGameTest.RowColor(game.cavemanpayouttable, row));
            }
            // Play until a round hatches an egg and wins.
            if (hatched > 0 && win > 0) {
                assertTrue(shadowOf(game.soundPool).wasResourcePlayed(R.raw.egghit));
                break;
            }
        }
    }

    @Test
    public void theSevenRowScaleHasAPayForEveryRow() {
        CavemanKenoGameActivity game = Caveman();
        for (int num = 1; num <= 10; num++) game.boxes[num].performClick();
        // With ten picks the table has seven rows: row 1 is 4 hits, and row 7 is 10 hits paying
        // 50.00.
        assertEquals("4", game.cavemanpayouttable.getPayoutTableLabelHitsRow(1));
        assertEquals("10", game.cavemanpayouttable.getPayoutTableLabelHitsRow(7));
        assertEquals("50.00", game.cavemanpayouttable.getPayoutTableLabelWinsRow(7));
        for (int picks = 1; picks <= 10; picks++) {
            for (int hits = 0; hits <= picks; hits++) {
                // Every hits count from 0 to picks must map to no row (0) or to a row inside
                // CAVEMANPAYS that pays more than zero.
                int row = game.cavemanpayouttable.getRowToHighlight(picks, hits);
                assertTrue(row < CavemanKenoGameActivity.CAVEMANPAYS[picks].length);
                if (row > 0) assertTrue(CavemanKenoGameActivity.CAVEMANPAYS[picks][row] > 0);
            }
        }
    }

    @Test
    public void eachHatchedEggDoublesTheMultiplier() {
        CavemanKenoGameActivity game = Caveman();
        int[] eggs = {5, 6, 7};
        for (int num : eggs) game.eggs[num] = true;
        int[] expected = {1, 2, 4, 8};
        for (int hatched = 0; hatched <= 3; hatched++) {
            // The first hatched eggs are marked drawn. With hatched 2, spots 5 and 6 are drawn and
            // 7 is not, which gives 1 << 2 = 4.
            for (int i = 0; i < 3; i++) game.drawn[eggs[i]] = i < hatched;
            assertEquals(expected[hatched], game.Multiplier());
        }
    }

    @Test
    public void aHintAndItsChainedHintShow() {
        CavemanKenoGameActivity game = Caveman();
        // After the idle, the chained hint has replaced the first one.
        Idle(5);
        assertEquals("Every Egg The Draw Hatches Doubles Your Win", game.hint.GetTextViewReference().getText().toString());
    }

    // A highlighted row's band lies behind its text: rows five to seven as tall as row one.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void everyHighlightedRowIsAsTallAsTheFirst() {
        CavemanKenoGameActivity game = Caveman();
        for (int num = 1; num <= 10; num++) game.boxes[num].performClick();
        // Each row gets its own fill whose red channel equals the row number, so Band counts one
        // row's pixels without mixing in another's.
        for (int row = 1; row <= 7; row++) game.cavemanpayouttable.setLabelBkgColor(row, Color.rgb(row, 0, 250));
        Bitmap table = KenoRoundActivity.DrawView(game.cavemanpayouttable);
        int band = Band(table, Color.rgb(1, 0, 250));
        // More than two pixels shows the band is more than a line thick before the other rows are
        // compared with it.
        assertTrue(band > 2);
        for (int row = 2; row <= 7; row++) assertEquals(band, Band(table, Color.rgb(row, 0, 250)));
    }

    @Test
    public void aSpotTellsItsMarginsAsFractionsOfTheScreen() {
        CaveManKenoBox box = Box(Caveman(), 80);
        // The fraction is the screen height over the top margin, so a 40 px margin on 480 gives
        // 12.
        assertEquals(480.0 / ((ViewGroup.MarginLayoutParams) box.getLayoutParams()).topMargin, box.getMarginTopFractional(480), 1e-9);
    }
}
