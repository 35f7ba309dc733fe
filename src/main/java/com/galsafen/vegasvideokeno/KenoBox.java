/*
 * An image view whose drawable state reflects one of five keno-square states, so a state-list
 * drawable can change how the square looks. Each named setter, and setState, writes the STATE code
 * plus four boolean flags and then refreshes the drawable state. The refresh makes
 * onCreateDrawableState merge a custom attribute for each flag that is true. ResizeLayoutElement
 * scales the view's size and margins from a base screen size in dp to the actual display, and
 * records that display size.
 */
package com.galsafen.vegasvideokeno;

import android.content.Context;
import android.graphics.Point;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.ViewGroup;

public class KenoBox extends AppCompatImageView {

    /**
     * PICKED and PICKED_CHECKED have no attribute of their own; they are expressed by setting
     * picked together with either unchecked or checked.
     */
    public static final int CHKBX_STATE_UNCHECKED = 0;
    public static final int CHKBX_STATE_CHECKED = 1;
    public static final int CHKBX_STATE_PICKED = 2;
    public static final int CHKBX_STATE_PICKED_CHECKED = 3;
    public static final int CHKBX_STATE_DISABLED = 4;

    public int STATE = CHKBX_STATE_UNCHECKED;
    /**
     * Flags read by onCreateDrawableState; more than one can be true at once, for example PICKED
     * sets both unchecked and picked.
     */
    private boolean unchecked, checked, picked, disabled, pickedchecked, pickedunchecked;

    private int mStateIndex = 0;

    /**
     * Display size stored by AdjustToScreenRes and returned by getKenoBoxWidth and
     * getKenoBoxHeight.
     */
    private int scrWidth, scrHeight;

    private static final int[] STATE_UNCHECKED = {
            R.attr.state_keno_unchecked};

    private static final int[] STATE_CHECKED = {
            R.attr.state_keno_checked};

    private static final int[] STATE_DISABLED = {
            R.attr.state_keno_disabled};

    private static final int[] STATE_PICKED = {
            R.attr.state_keno_picked};


    private static final int mStates[] = {
            R.attr.state_keno_unchecked,
            R.attr.state_keno_checked,
            R.attr.state_keno_disabled,
            R.attr.state_keno_picked};

    private int State;

    public KenoBox(Context context) {
        super(context);
        setStateUnchecked();
        refreshDrawableState();
    }

    public KenoBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setStateUnchecked();
        refreshDrawableState();
    }

    public KenoBox(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setStateUnchecked();
        refreshDrawableState();
    }

    public int convertDIPToPixels(int dip) {
        DisplayMetrics metrics = this.getContext().getResources()
                .getDisplayMetrics();
        int pixel = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dip, metrics);
        return pixel;
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // The four extra slots make room for the custom attributes; at most two are merged in any
        // state, for example PICKED_CHECKED adds state_keno_checked and state_keno_picked.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 4);

        int currentState[] = {mStates[mStateIndex]};

        if (isUnchecked()) {
            mergeDrawableStates(drawableState, STATE_UNCHECKED);
        }

        if (isChecked()) {
            mergeDrawableStates(drawableState, STATE_CHECKED);
        }

        if (isDisabled()) {
            mergeDrawableStates(drawableState, STATE_DISABLED);
        }

        if (isPicked()) {
            mergeDrawableStates(drawableState, STATE_PICKED);
        }
        return drawableState;
    }

    public void AdjustToScreenRes(int width, int height) {
        scrWidth = width;
        scrHeight = height;
        invalidate();
        requestLayout();
    }


    public boolean isUnchecked() {
        return unchecked;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isPicked() {
        return picked;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public boolean isPickedchecked() {
        // Derived from picked and checked on every call, so it is true only in PICKED_CHECKED.
        pickedchecked = (picked == true) && (checked == true);
        return pickedchecked;
    }

    public boolean isPickedunchecked() {
        // Derived the same way, so it is true only in PICKED, the only state that sets both picked
        // and unchecked.
        pickedunchecked = (picked == true) && (unchecked == true);
        return pickedunchecked;
    }

    public void setStateUnchecked() {
        STATE = CHKBX_STATE_UNCHECKED;
        unchecked = true;
        checked = false;
        picked = false;
        disabled = false;
        refreshDrawableState();
    }

    public void setStateChecked() {
        STATE = CHKBX_STATE_CHECKED;
        unchecked = false;
        checked = true;
        picked = false;
        disabled = false;
        refreshDrawableState();
    }

    /**
     * A picked box keeps unchecked true, so the unchecked attribute and the picked attribute are
     * both applied.
     */
    public void setStatePicked() {
        STATE = CHKBX_STATE_PICKED;
        unchecked = true;
        checked = false;
        picked = true;
        disabled = false;
        refreshDrawableState();
    }

    public void setStatePickedChecked() {
        STATE = CHKBX_STATE_PICKED_CHECKED;
        unchecked = false;
        checked = true;
        picked = true;
        disabled = false;
        refreshDrawableState();
    }

    public void setStateDisabled() {
        STATE = CHKBX_STATE_DISABLED;
        unchecked = false;
        checked = false;
        picked = false;
        disabled = true;
        refreshDrawableState();
    }

    /**
     * The label layer is visible only for UNCHECKED and PICKED; CHECKED, PICKED_CHECKED and
     * DISABLED hide it.
     */
    public boolean IsLabelLayerVisible() {

        boolean isvisible;

        if(STATE == CHKBX_STATE_PICKED)
        {
            isvisible = true;
        }
        else if(STATE == CHKBX_STATE_UNCHECKED)
        {
            isvisible = true;
        }
        else
        {
            isvisible = false;
        }

        return isvisible;
    }

    public int getCurrentState() {
        return STATE;
    }

    public int getKenoBoxWidth()
    {
        return scrWidth;
    }

    public int getKenoBoxHeight()
    {
        return scrHeight;
    }

    /**
     * Uses the same flag patterns as the named setters. A code other than 0-4 is stored in STATE
     * but leaves the flags as they were, so the square keeps its previous look while
     * getCurrentState reports the new code.
     */
    public void setState(int State) {
        STATE = State;
        switch (STATE) {
            case CHKBX_STATE_UNCHECKED:
                unchecked = true;
                checked = false;
                picked = false;
                disabled = false;
                break;

            case CHKBX_STATE_CHECKED:
                unchecked = false;
                checked = true;
                picked = false;
                disabled = false;
                break;

            case CHKBX_STATE_PICKED:
                unchecked = true;
                checked = false;
                picked = true;
                disabled = false;
                break;

            case CHKBX_STATE_PICKED_CHECKED:
                unchecked = false;
                checked = true;
                picked = true;
                disabled = false;
                break;

            case CHKBX_STATE_DISABLED:
                unchecked = false;
                checked = false;
                picked = false;
                disabled = true;
                break;
        }
        refreshDrawableState();
    }


    /**
     * Needs MarginLayoutParams already attached, because it casts getLayoutParams. The current
     * width, height and margins are treated as pixel values designed for a base screen of
     * basescreenwidth by basescreenheight dp.
     */
    public void ResizeLayoutElement(int basescreenwidth, int basescreenheight, Display display, float ScreenDensity){

        final Point size = new Point();
        display.getSize(size);

        ViewGroup.MarginLayoutParams thisviewparams = (ViewGroup.MarginLayoutParams) this
                .getLayoutParams();

        // We Simply Calculate the fractional difference of Pixels if we view
        // pixels in dp

        double fractionalwidth = ((double) basescreenwidth / (thisviewparams.width / ScreenDensity));
        // Each fraction is the base size divided by the element's size in dp. For example, a base
        // width of 360 dp and a width of 90 px at density 2.0 (45 dp) give 8.0; a zero margin
        // divides by zero in double arithmetic and gives Infinity.
        double fractionalheight = ((double) basescreenheight / (thisviewparams.height / ScreenDensity));

        double fractionalmarginleft = ((double) basescreenwidth / (thisviewparams.leftMargin / ScreenDensity));
        double fractionalmargintop = ((double) basescreenheight / (thisviewparams.topMargin / ScreenDensity));
        double fractionalmarginright = ((double) basescreenwidth / (thisviewparams.rightMargin / ScreenDensity));
        double fractionalmarginbottom = ((double) basescreenheight / (thisviewparams.bottomMargin / ScreenDensity));

        // Then we scale the display size by those fractions

        int newwidth = (int) Math.round((size.x / fractionalwidth));
        // Dividing the display size by the fraction keeps the element's share of the screen, so
        // 1080 px / 8.0 = 135 px; an Infinity fraction rounds to a 0 margin.
        int newheight = (int) Math.round((size.y / fractionalheight));

        int newmarginleft = (int) Math.round((size.x / fractionalmarginleft));
        int newmargintop = (int) Math.round((size.y / fractionalmargintop));
        int newmarginright = (int) Math.round((size.x / fractionalmarginright));
        int newmarginbottom = (int) Math.round((size.y / fractionalmarginbottom));

        thisviewparams.width = newwidth;
        thisviewparams.height = newheight;
        thisviewparams.leftMargin = newmarginleft;
        thisviewparams.topMargin = newmargintop;
        thisviewparams.rightMargin = newmarginright;
        thisviewparams.bottomMargin = newmarginbottom;

        // setLayoutParams requests a new layout with the scaled values; the display size, not the
        // box size, is then stored for getKenoBoxWidth and getKenoBoxHeight.
        this.setLayoutParams(thisviewparams);
        AdjustToScreenRes(size.x, size.y);
    }


}
