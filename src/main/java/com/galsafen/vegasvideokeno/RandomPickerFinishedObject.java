/*
 * A plain View used to carry a random-picker result. setIsReady records a payout and a ready flag,
 * then passes this view to the listener's onRandomPickerFinishedObjectReady so the listener can
 * read payoutAmmount.
 */
package com.galsafen.vegasvideokeno;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class RandomPickerFinishedObject extends View {

    boolean isfinished;
    int payoutAmmount;

    public RandomPickerFinishedObject(Context context) {
        super(context);
    }
    public RandomPickerFinishedObject(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    // method for setting the listener from other class
    public void setRandomPickerFinishedListener(RandomPickerFinishedListener listener) {
        this.listener = listener;
    }

    public interface RandomPickerFinishedListener {
        void onRandomPickerFinishedObjectReady(View view);
        void onRandomPickerFinishedLoaded(int payoutammount);
    }

    private RandomPickerFinishedListener listener = null;

    // store the payout and ready state, then notify the listener
    public void setIsReady(boolean isready, int payout) {
        // The values are stored before the callback so the listener sees the new payout; with no
        // listener set, they are only stored.
        payoutAmmount = payout;
        isfinished = isready;
        if (listener != null) {
            listener.onRandomPickerFinishedObjectReady(this);
        }
    }
}
