/*
 * An image button that shows one of three speeds (slow, normal or fast), each either active or
 * disabled, by adding custom drawable state attributes that a state-list drawable can match. Every
 * setter updates a numeric state code and the boolean flags together and then calls
 * refreshDrawableState. That makes Android call onCreateDrawableState, which merges the flags into
 * the view's state set. setDisabledState and setEnabledState map between the active codes 0 to 2
 * and the disabled codes 3 to 5, and also switch the view's enabled and clickable flags.
 * ResizeLayoutElement rescales the size and margins laid out for a base screen to the real
 * display.
 */
package com.galsafen.vegasvideokeno;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.ViewGroup;
import android.widget.ImageView;

public class SpeedButton extends ImageView {
    /**
     * Codes 0 to 2 are the active speeds and 3 to 5 the same speeds disabled, in the same order,
     * so a disabled code is its active code plus 3; code 6 has no case in setState.
     */
    public static final int SPEEDBUTTON_STATE_SLOW =                     0;
    public static final int SPEEDBUTTON_STATE_NORMAL =                  1;
    public static final int SPEEDBUTTON_STATE_FAST =                    2;
    public static final int SPEEDBUTTON_STATE_SLOWDISABLED =            3;
    public static final int SPEEDBUTTON_STATE_NORMALDISABLED =          4;
    public static final int SPEEDBUTTON_STATE_FASTDISABLED =            5;
    public static final int SPEEDBUTTON_STATE_DISABLED =                6;

    /**
     * Single-entry arrays passed to mergeDrawableStates, one per custom attribute.
     */
    private static final int[] STATE_FAST = {R.attr.state_fast};
    private static final int[] STATE_NORMAL = {R.attr.state_normal};
    private static final int[] STATE_SLOW = {R.attr.state_slow};
    private static final int[] STATE_DISABLED = {R.attr.state_disabled};


    /**
     * Numeric code returned by getCurrentState; each setter variant updates it together with the
     * flags below.
     */
    private int STATE = SPEEDBUTTON_STATE_FAST;
    private static final int[] mStates = {R.attr.state_fast, R.attr.state_normal, R.attr.state_slow, R.attr.state_disabled };
    private int mStateIndex = SPEEDBUTTON_STATE_SLOW;

    /**
     * The setters keep fast, normal and slow exclusive, while disabled can be combined with any of
     * them.
     */
    private boolean fast;
    private boolean normal;
    private boolean slow;
    private boolean disabled;
    private boolean fastdisabled;
    private boolean normaldisabled;
    private boolean slowdisabled;
    private int scrWidth;
    private int scrHeight;
    public Double Widthfractional;
    public Double Heightfractional;




    /**
     * All three constructors start in the fast state.
     */
    public SpeedButton (Context context) {
        super(context);
        setStateFast();
        refreshDrawableState();
    }

    public SpeedButton (Context context, AttributeSet attrs) {
        super (context, attrs);
        setStateFast();
        refreshDrawableState();
    }

    public SpeedButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setStateFast();
        refreshDrawableState();
    }

    /**
     * Converts density-independent pixels to pixels for this view's display, truncating toward
     * zero; for example, 10 dip at density 1.5 gives 15, and 5 dip gives 7 from 7.5.
     */
    public int convertDIPToPixels(int dip) {
        Resources r = getContext().getResources();
        DisplayMetrics displayMetrics = r.getDisplayMetrics();

        // Multiply by the device's density for the correct pixel size
        int pixel = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, displayMetrics);
        return pixel;
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // Four extra slots are reserved because up to four custom attributes can be merged below;
        // a disabled speed uses two of them.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 4);
        int[] currentmStates = { SpeedButton.mStates[mStateIndex]};
        if (this.isFast()) {
           mergeDrawableStates(drawableState, STATE_FAST);
        }
        if (this.isNormal()) {
            mergeDrawableStates(drawableState, STATE_NORMAL);
        }
        if (this.isSlow()) {
            mergeDrawableStates(drawableState, STATE_SLOW);
        }
        if (this.isDisabled()) {
            mergeDrawableStates(drawableState, STATE_DISABLED);
        }
        return drawableState;
    }



    /**
     * Stores the given size and asks for a redraw and a new layout.
     */
    public void AdjustToScreenRes(int width, int height){

        scrWidth = width;
        scrHeight = height;

        invalidate();
        requestLayout();

    }

    //return the current set state of fast
    public boolean isFast() {
        return fast;
    }


    //return the current set state of normal
    public boolean isNormal(){
        return  normal;
    }


    //return the current set state of slow
    public boolean isSlow(){
        return slow;
    }

    //return the current set state of disabled
    public boolean isDisabled(){
        return disabled;
    }


    //return the current set state of fastdisabled
    public boolean isFastdisabled(){
        //True only if fast and disabled are both set
        fastdisabled = (this.fast && this.disabled) ? true : false;
        // The result is also stored in the field, so the field holds the value from the last call
        // rather than a live one.
        return fastdisabled;
    }

    //return the current set state of normaldisabled
    public boolean isNormaldisabled(){
        //True only if normal and disabled are both set
        normaldisabled = (this.normal && this.disabled) ? true : false;
        return normaldisabled;
    }

    //return the current set state of slowdisabled
    public boolean isSlowdisabled(){
        //True only if slow and disabled are both set
        slowdisabled = (this.slow && this.disabled) ? true : false;
        return slowdisabled;
    }

    /**
     * Reports only the numeric code; setDisabled on its own changes the disabled flag without
     * changing this code.
     */
    public int getCurrentState(){
        return STATE;
    }

    /**
     * Returns the layout parameter width, which is either a pixel size or one of the constants
     * MATCH_PARENT (-1) or WRAP_CONTENT (-2), not the measured width.
     */
    public int getSpeedButtonWidth (){
        ViewGroup.LayoutParams layoutParams = this.getLayoutParams ();
        return layoutParams.width;
    }

    /**
     * Same as the width getter, but for the layout parameter height.
     */
    public int getSpeedButtonHeight (){
        ViewGroup.LayoutParams layoutParams = this.getLayoutParams ();
        return layoutParams.height;
    }

    //Function to return the sprite width in fractions.
    public double getWidthFractional(int width, double resultWidth){
        // An int divided by a double gives a double ratio; for example, 300 over 1200.0 gives
        // 0.25, which is also kept in the public field.
        Widthfractional = width / resultWidth;
        return Widthfractional;
    }

    //Function to return the sprite height in fractions.
    public double getHeightFractional(int height, double resultHeight){
        Heightfractional = height / resultHeight;
        return Heightfractional;
    }

    /**
     * Changes only the disabled flag and redraws; the speed flags and STATE keep their values.
     */
    public void setDisabled(boolean b) {
        disabled = b;
        refreshDrawableState();
    }

    /**
     * Each of the six fixed setters sets all four flags, so choosing an active state clears an
     * earlier disabled one.
     */
    public void setStateFast() {
        STATE = SPEEDBUTTON_STATE_FAST;
        fast = true;
        normal = false;
        slow = false;
        disabled = false;
        refreshDrawableState();
    }

    public void setStateNormal (){
        STATE = SPEEDBUTTON_STATE_NORMAL;
        fast = false;
        normal = true;
        slow = false;
        disabled = false;
        refreshDrawableState();
    }

    public void setStateSlow() {
        STATE = SPEEDBUTTON_STATE_SLOW;
        fast = false;
        normal = false;
        slow = true;
        disabled = false;
        refreshDrawableState();
    }

    public void setStateFastDisabled (){
        STATE = SPEEDBUTTON_STATE_FASTDISABLED;
        fast = true;
        normal = false;
        slow = false;
        disabled = true;
        refreshDrawableState();
    }

    public void setStateNormalDisabled (){
        STATE = SPEEDBUTTON_STATE_NORMALDISABLED;
        fast = false;
        normal = true;
        slow = false;
        disabled = true;
        refreshDrawableState();
    }

    public void setStateSlowDisabled (){
        STATE = SPEEDBUTTON_STATE_SLOWDISABLED;
        fast = false;
        normal = false;
        slow = true;
        disabled = true;
        refreshDrawableState();
    }



    /**
     * Same mapping as the fixed setters, chosen by code; an unknown code leaves the flags as they
     * are but still refreshes the drawable state.
     */
    public void setState (int state) {
        switch (state){
            case 0:
                STATE = SPEEDBUTTON_STATE_SLOW;
                fast = false;
                normal = false;
                slow = true;
                disabled = false;
                break;
            case 1:
                STATE = SPEEDBUTTON_STATE_NORMAL;
                fast = false;
                normal = true;
                slow = false;
                disabled = false;
                break;
            case 2:
                STATE = SPEEDBUTTON_STATE_FAST;
                fast = true;
                normal = false;
                slow = false;
                disabled = false;
                break;
            case 3:
                STATE = SPEEDBUTTON_STATE_SLOWDISABLED;
                fast = false;
                normal = false;
                slow = true;
                disabled = true;
                break;
            case 4:
                STATE = SPEEDBUTTON_STATE_NORMALDISABLED;
                fast = false;
                normal = true;
                slow = false;
                disabled = true;
                break;
            case 5:
                STATE = SPEEDBUTTON_STATE_FASTDISABLED;
                fast = true;
                normal = false;
                slow = false;
                disabled = true;
                break;
            default:
                //Do nothing.
                break;
        }
        refreshDrawableState();
    }


    /**
     * Takes an active code 0 to 2 and moves to its disabled code (for example, 1 for normal
     * becomes 4), turning off enabled and clickable; codes 3 and above are ignored.
     */
    public void setDisabledState (int currentstate){
        switch (currentstate){
            case 0:
                this.setEnabled(false);
                this.setClickable(false);
                this.setState(SPEEDBUTTON_STATE_SLOWDISABLED);
                break;
            case 1:
                this.setEnabled(false);
                this.setClickable(false);
                this.setState(SPEEDBUTTON_STATE_NORMALDISABLED);
                break;
            case 2:
                this.setEnabled(false);
                this.setClickable(false);
                this.setState(SPEEDBUTTON_STATE_FASTDISABLED);
                break;
            default:
                //Do nothing.
                break;
        }

    }

    /**
     * The inverse of setDisabledState: codes 3, 4 and 5 return to 0, 1 and 2 and re-enable clicks;
     * active codes are ignored.
     */
    public void setEnabledState (int currentstate){
        switch (currentstate){
            case 3:
                this.setEnabled(true);
                this.setClickable(true);
                this.setState(SPEEDBUTTON_STATE_SLOW);
                break;
            case 4:
                this.setEnabled(true);
                this.setClickable(true);
                this.setState(SPEEDBUTTON_STATE_NORMAL);
                break;
            case 5:
                this.setEnabled(true);
                this.setClickable(true);
                this.setState(SPEEDBUTTON_STATE_FAST);
                break;
            default:
                //Do nothing.
                break;
        }

    }

    //Re-sizeing the layout elements.
    public void ResizeLayoutElement(int basescreenwidth, int basescreenheight, Display display, float ScreenDensity){
        //Get the display screen size.
        Point displaySize = new Point();

        //Get the display size of the Activity.
        display.getSize(displaySize);

        //Get the views width and height.
        ViewGroup.MarginLayoutParams thisviewparams = (ViewGroup.MarginLayoutParams) this.getLayoutParams();

        //Calc the fraction of the base screen taken by the width and height.

        double fractionalwidth = (double) basescreenwidth / (thisviewparams.width / ScreenDensity);
        // The layout params were cast to MarginLayoutParams above, so the parent has to supply
        // margin-capable params or the cast throws ClassCastException.
        double fractionalheight = (double) basescreenheight / (thisviewparams.height / ScreenDensity);
        //Get the left, top, right and bottom margins for the respective element.
        double fractionalmarginleft = (double) basescreenwidth / (thisviewparams.leftMargin / ScreenDensity);
        // A zero margin becomes 0 dp, the base size over zero gives Infinity in double arithmetic,
        // and the new margin comes out as 0, so zero margins stay zero.
        double fractionalmargintop = (double) basescreenheight / (thisviewparams.topMargin / ScreenDensity);
        double fractionalmarginright = (double) basescreenwidth / (thisviewparams.rightMargin / ScreenDensity);
        double fractionalmarginbottom = (double) basescreenheight / (thisviewparams.bottomMargin / ScreenDensity);


        // Each fraction is the base screen size in dp divided by the element's size in dp (pixels
        // over density), and the new pixel size is the display size divided by that fraction.
        // Example: base width 360, view width 180 px at density 2 is 90 dp, the fraction is 4, and
        // a 1080 px display gives 270 px.
        int newwidth = (int) Math.round(displaySize.x / fractionalwidth);
        int newheight = (int) Math.round(displaySize.y / fractionalheight);
        int newmarginleft = (int) Math.round(displaySize.x / fractionalmarginleft);
        int newmargintop = (int) Math.round(displaySize.y / fractionalmargintop);
        int newmarginright = (int) Math.round(displaySize.x / fractionalmarginright);
        int newmarginbottom = (int) Math.round(displaySize.y / fractionalmarginbottom);


        //Set the new width and height. Set the new margins.
        thisviewparams.width = newwidth;
        thisviewparams.height = newheight;
        thisviewparams.leftMargin = newmarginleft;
        thisviewparams.topMargin = newmargintop;
        thisviewparams.rightMargin = newmarginright;
        thisviewparams.bottomMargin = newmarginbottom;

        // The edited parameter object is set back so the parent lays the view out with the new
        // size and margins.
        this.setLayoutParams(thisviewparams);

        this.invalidate();
        this.requestLayout();

    }


}
