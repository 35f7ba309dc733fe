/*
 * Classic keno: plays one card and uses the base class's default pay table, ball frame and pay
 * hooks. Only the boxes and the game type are supplied here.
 */
package com.galsafen.vegasvideokeno;

import android.os.Bundle;
import android.view.Display;
import android.view.View;

/**
 * Classic keno: one card of KenoBox spots, the PayoutTable and the KenoBallDropFrame.
 */
public class KenoGameActivity extends KenoRoundActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Config.kenoGameActivity = this;
        // Screen index 1 and a single card, so only chosen[0] is used.
        super.onCreate(savedInstanceState, 1, R.layout.keno_game, 1);
        ShowHint("Tap Up To 10 Spots, Then Press Play", "Press The Denomination Button To Change Your Bet");
    }

    @Override
    View NewBox() {
        KenoBox box = new KenoBox(this);
        box.setImageResource(R.drawable.keno_box);
        return box;
    }

    @Override
    void ResizeBox(View box, int[] base, Display display, float density) {
        ((KenoBox) box).ResizeLayoutElement(base[0], base[1], display, density);
    }

    @Override
    void ShowBox(int num) {
        KenoBox box = (KenoBox) boxes[num];
        box.setState(BoxState(0, num));
        // The label over a box is hidden whenever the box's own image hides its number layer.
        labels[num].setVisibility(box.IsLabelLayerVisible() ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    String GameType() {
        return "Keno";
    }
}
