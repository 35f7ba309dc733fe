/*
 * Caveman keno on the shared round: each play hides 3 eggs among the numbers the single card did
 * not pick, and each hatched egg doubles the payout. StartRound places the eggs after the base
 * Play clears the last round. BallLanded adds an egg sound, Multiplier gives the factor
 * RoundFinished applies, and ShowBox draws the eggs. Every base hook that touches the classic pay
 * table or ball frame is overridden here to reach the caveman views.
 */
package com.galsafen.vegasvideokeno;

import android.os.Bundle;
import android.view.Display;
import android.view.View;

/**
 * Caveman keno: CaveManKenoBox spots, the seven-row CaveManPayoutTable and the
 * CavemanKenoBallDropFrame. Each play puts 3 eggs on spots the player did not pick; every egg the
 * draw hatches doubles the win.
 */
public class CavemanKenoGameActivity extends KenoRoundActivity {

    /**
     * The base class has no notion of eggs; only StartRound, Multiplier, BallLanded and ShowBox
     * here read this count or the eggs array.
     */
    static final int EGGS = 3;
    // Credits won per credit bet: CAVEMANPAYS[picks][row], row as CaveManPayoutTable gives it.
    static final int[][] CAVEMANPAYS = {{0}, {0, 3}, {0, 12}, {0, 1, 40}, {0, 1, 4, 100}, {0, 1, 3, 15, 400},
            {0, 1, 4, 50, 1000}, {0, 1, 2, 15, 100, 1500}, {0, 1, 2, 10, 50, 400, 4000},
            {0, 1, 3, 10, 100, 1000, 4000}, {0, 1, 2, 5, 20, 100, 1000, 5000}};

    /**
     * Indexed by number 1 to 80, with index 0 unused, as the base drawn array is.
     */
    boolean[] eggs = new boolean[81];
    CaveManPayoutTable cavemanpayouttable;
    CavemanKenoBallDropFrame cavemanballdropframe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Config.cavemanKenoGameActivity = this;
        // Arguments are the screen index 3, the caveman layout and one card, so chosen has the
        // single row chosen[0] that StartRound checks.
        super.onCreate(savedInstanceState, 3, R.layout.caveman_game, 1);
        ShowHint("Tap Up To 10 Spots, Then Press Play", "Every Egg The Draw Hatches Doubles Your Win");
    }

    @Override
    void FindGameViews(int[] base, Display display, float density) {
        // Unlike the base version, this does not set payouttable or balldropframe. Each base
        // method that uses them is overridden below, so any new base method using those fields
        // needs a caveman override too.
        cavemanpayouttable = (CaveManPayoutTable) findViewById(R.id.payouttable);
        cavemanballdropframe = (CavemanKenoBallDropFrame) findViewById(R.id.balldropframe);
        cavemanpayouttable.ResizeLayoutElement(base[0], base[1], display, density);
        cavemanballdropframe.ResizeLayoutElement(base[0], base[1], display, density);
    }

    @Override
    int RowToHighlight(int picks, int hits) {
        return cavemanpayouttable.getRowToHighlight(picks, hits);
    }

    @Override
    int[][] Pays() {
        return CAVEMANPAYS;
    }

    @Override
    void SetPayHeader(String left, String right) {
        cavemanpayouttable.setPayoutTableLabelTextHeader(left, right);
    }

    @Override
    void SetPayRow(int row, String hits, String wins) {
        cavemanpayouttable.setPayoutTableLabelRow(row, hits, wins);
    }

    @Override
    void HighlightRow(int row, int color) {
        cavemanpayouttable.setLabelBkgColor(row, color);
    }

    @Override
    int PayRows() {
        // One more row than the classic table. ShowPayScale clears rows 1 to this count before it
        // fills them.
        return 7;
    }

    @Override
    void SetBall(int ball, int x, int y, int radius, String label) {
        cavemanballdropframe.SetCavemanKenoBallDropFramePositions(ball, x, y, radius, label);
    }

    @Override
    void SetBallColor(int ball, int color) {
        cavemanballdropframe.setKenoBallColor(ball, color);
        // Invalidating forces the frame to redraw with the new colour.
        cavemanballdropframe.invalidate();
    }

    @Override
    int FrameWidth() {
        return cavemanballdropframe.getFrameWidth();
    }

    @Override
    int FrameHeight() {
        return cavemanballdropframe.getFrameHeight();
    }

    @Override
    void StartRound() {
        // Eggs from the last round are cleared first, because placement below only skips numbers
        // that are already eggs.
        for (int num = 1; num <= 80; num++) eggs[num] = false;
        int placed = 0;
        // This loop always ends because at most 10 of the 80 numbers are picked, which leaves at
        // least 70 free spots for 3 eggs.
        while (placed < EGGS) {
            int num = 1 + random.nextInt(80);
            if (!eggs[num] && !chosen[0][num]) {
                eggs[num] = true;
                placed++;
            }
        }
    }

    @Override
    void BallLanded(int num, int ball) {
        // The base marks the number drawn, colours the ball and refreshes the box first; the egg
        // sound is played on top of that.
        super.BallLanded(num, ball);
        if (eggs[num]) {
            PlaySound(soundEggHit);
        }
    }

    @Override
    int Multiplier() {
        // Example: with 2 of the 3 eggs drawn, 1 doubles to 2 and then to 4. With no eggs drawn
        // the factor stays 1, and with all three it is 8.
        int multiplier = 1;
        for (int num = 1; num <= 80; num++) {
            if (eggs[num] && drawn[num]) multiplier *= 2;
        }
        return multiplier;
    }

    @Override
    View NewBox() {
        CaveManKenoBox box = new CaveManKenoBox(this);
        box.setImageResource(R.drawable.caveman_box);
        return box;
    }

    @Override
    void ResizeBox(View box, int[] base, Display display, float density) {
        ((CaveManKenoBox) box).ResizeLayoutElement(base[0], base[1], display, density);
    }

    @Override
    void ShowBox(int num) {
        CaveManKenoBox box = (CaveManKenoBox) boxes[num];
        // An egg box keeps its egg look whether or not the player picked around it. Once drawn it
        // shows the hatched state, and BoxState decides only for the other spots.
        if (eggs[num]) {
            if (drawn[num]) {
                box.setStatePickedEgg();
            } else {
                box.setStateEgg();
            }
        } else {
            box.setState(BoxState(0, num));
        }
        // Numbers show on unchecked and drawn spots, as on the classic board.
        labels[num].setVisibility(box.isUnchecked() ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    String GameType() {
        return "Caveman";
    }
}
