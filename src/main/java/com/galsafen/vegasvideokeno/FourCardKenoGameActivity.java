package com.galsafen.vegasvideokeno;

import android.os.Bundle;
import android.view.Display;
import android.view.View;

/**
 * Four-card keno: one board of FourCardKenoBox spots holding cards A to D, played against one
 * draw. Buttons A, B, C, D and All switch the view; taps pick for the card in view.
 */
public class FourCardKenoGameActivity extends KenoRoundActivity {

    private static final int[] CARDBUTTONS = {R.id.cardallbutton, R.id.cardabutton, R.id.cardbbutton,
            R.id.cardcbutton, R.id.carddbutton};

    int viewmode = FourCardKenoBox.VIEWSTATE_CARDA;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Config.fourCardKenoGameActivity = this;
        super.onCreate(savedInstanceState, 2, R.layout.fourcard_game, 4);
        ShowHint("Choose Card A, B, C Or D, Then Tap Its Spots", null);
    }

    @Override
    void FindGameViews(int[] base, Display display, float density) {
        super.FindGameViews(base, display, density);
        for (int id : CARDBUTTONS) {
            View button = findViewById(id);
            ResizeLayoutObject(button, base[0], base[1]);
            button.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        for (int mode = 0; mode < CARDBUTTONS.length; mode++) {
            if (v.getId() == CARDBUTTONS[mode]) {
                viewmode = mode;
                PlaySound(soundClickButton);
                for (int num = 1; num <= 80; num++) ShowBox(num);
                ShowPayScale();
                return;
            }
        }
        super.onClick(v);
    }

    @Override
    int TapCard() {
        return viewmode - 1;
    }

    @Override
    int PayScaleCard() {
        return viewmode == FourCardKenoBox.VIEWSTATE_ALL ? 0 : viewmode - 1;
    }

    @Override
    View NewBox() {
        FourCardKenoBox box = new FourCardKenoBox(this);
        box.setImageResource(R.drawable.fourcard_box);
        return box;
    }

    // FourCardKenoBox has no ResizeLayoutElement of its own.
    @Override
    void ResizeBox(View box, int[] base, Display display, float density) {
        ResizeLayoutObject(box, base[0], base[1]);
    }

    // Each card's state is kept on the box, the All view summarises them, then the view is set.
    @Override
    void ShowBox(int num) {
        FourCardKenoBox box = (FourCardKenoBox) boxes[num];
        box.SetShouldRefreshDrawableState(false);
        for (int card = 0; card < 4; card++) {
            box.setFourCardKenoBoxState(BoxState(card, num), card + 1);
        }
        box.setFourCardKenoBoxAllCardData(String.valueOf(num));
        box.SetShouldRefreshDrawableState(true);
        box.setViewModeFourCard(viewmode);
        labels[num].setVisibility(box.IsLabelLayerVisible(viewmode) ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    String GameType() {
        return "Fourcard";
    }
}
