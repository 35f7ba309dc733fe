/*
 * Robolectric tests of the four-card keno screen, where a card button picks which card the spot
 * taps go to and one draw pays each card separately. They check the bet and payouts for two played
 * cards against a seeded draw, and that picks stay with their card when the view changes. They
 * also cover the All view's summary states and its refusal of taps, and the boxes' margin
 * fractions.
 */
package com.galsafen.vegasvideokeno;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import static com.galsafen.vegasvideokeno.Screens.Idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FourCardKenoGameTest {

    static FourCardKenoGameActivity FourCard() {
        return Screens.Game(Screens.Main(), R.id.fourcardkenobutton, FourCardKenoGameActivity.class);
    }

    static void Pick(FourCardKenoGameActivity game, int cardbutton, int... nums) {
        // The card button comes first so that the taps that follow add to that card.
        game.findViewById(cardbutton).performClick();
        for (int num : nums) game.boxes[num].performClick();
    }

    static FourCardKenoBox Box(FourCardKenoGameActivity game, int num) {
        return (FourCardKenoBox) game.boxes[num];
    }

    // Cards A and C played, B and D without picks: two credits bet, each card paid on its own.
    @Test
    public void oneDrawPaysEachCardWithPicksOnItsOwn() {
        FourCardKenoGameActivity game = FourCard();
        // The same seed in the game and in Draw yields the same twenty numbers, so picks can be
        // chosen as sure hits or sure misses.
        game.random = new Random(11);
        List<Integer> draw = KenoGameTest.Draw(11);
        List<Integer> missed = new ArrayList<Integer>();
        // Counts up from 1 collecting numbers outside the draw; only the first of the four is used
        // as a miss.
        for (int num = 1; missed.size() < 4; num++) {
            if (!draw.contains(num)) missed.add(num);
        }
        // Card A: 4 picks, 3 hits (row 2, 5 credits). Card C: 2 picks, both hit (row 1, 12 credits).
        Pick(game, R.id.cardabutton, draw.get(0), draw.get(1), draw.get(2), missed.get(0));
        Pick(game, R.id.cardcbutton, draw.get(3), draw.get(4));
        game.playbutton.performClick();
        // One credit is bet per card with picks, and B and D have none, so two credits come off.
        assertEquals(10000 - 2, game.balance);
        Idle(60);
        // Hits takes card indexes 0 to 3 for A to D.
        assertEquals(3, game.Hits(0));
        assertEquals(0, game.Hits(1));
        assertEquals(2, game.Hits(2));
        assertEquals(10000 - 2 + 5 + 12, game.balance);
        // Its one hint chains nothing.
        assertEquals("Choose Card A, B, C Or D, Then Tap Its Spots", game.hint.GetTextViewReference().getText().toString());
        // getFourCardKenoBoxState takes 1 to 4 for cards A to D, with 0 for the All view. The same
        // drawn spot is picked and hit on card C but only drawn as seen from card A.
        assertEquals(FourCardKenoBox.CHKBX_STATE_PICKED_CHECKED, Box(game, draw.get(3)).getFourCardKenoBoxState(3));
        assertEquals(FourCardKenoBox.CHKBX_STATE_PICKED, Box(game, draw.get(3)).getFourCardKenoBoxState(1));
        assertEquals(FourCardKenoBox.CHKBX_STATE_CHECKED, Box(game, missed.get(0)).getFourCardKenoBoxState(1));
        // The table shows card C's scale, and its winning row is highlighted.
        assertEquals("2", game.payouttable.getPayoutTableLabelHitsRow(1));
        assertEquals(KenoRoundActivity.ROWHIGHLIGHT, KenoGameTest.RowColor(game.payouttable, 1));
    }

    @Test
    public void picksStayWithTheirCardAcrossViews() {
        FourCardKenoGameActivity game = FourCard();
        Pick(game, R.id.cardabutton, 1, 2, 3);
        // Picking on B leaves the boxes in card B's view. Spot 1, picked only on A, shows its
        // number label again, and spot 4, picked on B, hides it.
        Pick(game, R.id.cardbbutton, 3, 4);
        assertEquals(FourCardKenoBox.VIEWSTATE_CARDB, Box(game, 1).getViewModeFourCard());
        assertEquals(View.VISIBLE, game.labels[1].getVisibility());
        assertEquals(View.INVISIBLE, game.labels[4].getVisibility());
        // Switching back to A restores A's picks and its four-pick scale, where row 2 is 3 hits.
        game.findViewById(R.id.cardabutton).performClick();
        assertEquals(3, game.Picks(0));
        assertEquals(2, game.Picks(1));
        assertEquals(View.INVISIBLE, game.labels[1].getVisibility());
        assertEquals(View.VISIBLE, game.labels[4].getVisibility());
        assertEquals("3", game.payouttable.getPayoutTableLabelHitsRow(2));
        // Eleven more taps on card A stop at ten picks, while card B keeps its two.
        for (int num = 5; num <= 15; num++) game.boxes[num].performClick();
        assertEquals(10, game.Picks(0));
        assertEquals(2, game.Picks(1));
    }

    // The All view summarises the cards on each box, and a tap there asks for a card first.
    @Test
    public void theAllViewSummarisesTheCardsAndRefusesTaps() {
        FourCardKenoGameActivity game = FourCard();
        Pick(game, R.id.cardabutton, 1, 2);
        Pick(game, R.id.carddbutton, 2);
        game.findViewById(R.id.cardallbutton).performClick();
        // Spot 1 is on card A only, spot 2 is on A and D, and spot 3 is on no card.
        assertEquals(FourCardKenoBox.CHKBX_STATE_CHECKED_A, Box(game, 1).getFourCardKenoBoxState(0));
        assertEquals(FourCardKenoBox.CHKBX_STATE_MULTISEL, Box(game, 2).getFourCardKenoBoxState(0));
        assertEquals(FourCardKenoBox.CHKBX_STATE_UNCHECKED, Box(game, 3).getFourCardKenoBoxState(0));
        assertTrue(Box(game, 2).isFourCardMultiselect());
        assertEquals(FourCardKenoBox.VIEWSTATE_ALL, Box(game, 1).getViewModeFourCard());
        game.boxes[3].performClick();
        assertEquals("Choose Card A, B, C Or D First", ShadowToast.getTextOfLatestToast());
        // The refused tap adds spot 3 to no card.
        assertFalse(game.chosen[0][3] || game.chosen[1][3] || game.chosen[2][3] || game.chosen[3][3]);
        // Card A's scale in the All view.
        assertEquals("2", game.payouttable.getPayoutTableLabelHitsRow(1));
    }

    @Test
    public void aSpotTellsItsMarginsAsFractionsOfTheScreen() {
        FourCardKenoBox box = Box(FourCard(), 80);
        assertEquals(480.0 / ((ViewGroup.MarginLayoutParams) box.getLayoutParams()).topMargin, box.getMarginTopFractional(480), 1e-9);
    }
}
