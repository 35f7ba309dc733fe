/*
 * Renders a keno number square as an image whose picture is chosen through custom drawable states.
 * The named setters and setState store a numeric STATE code plus the unchecked, checked, picked
 * and egg flags, then call refreshDrawableState. Android then calls onCreateDrawableState, which
 * merges one custom attribute per true flag for a state-list drawable to match.
 * ResizeLayoutElement rescales the view's size and margins from a base design size to the actual
 * display. The fractional getters report the ratio of a screen dimension to the current box size
 * or margin.
 */
package com.galsafen.vegasvideokeno;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.drawable.AnimationDrawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class CaveManKenoBox extends AppCompatImageView {
    public static final int CVMNCHKBX_STATE_UNCHECKED = 0;
    public static final int CVMNCHKBX_STATE_CHECKED = 1;
    public static final int CVMNCHKBX_STATE_PICKED = 2;
    public static final int CVMNCHKBX_STATE_PICKED_CHECKED = 3;
    public static final int CVMNCHKBX_STATE_DISABLED = 4;
    public static final int CVMNCHKBX_STATE_EGG = 5;
    public static final int CVMNCHKBX_STATE_EGGPICKED = 6;
    /**
     * Numeric state code that mirrors the flag fields; it is set by setState or the named setters
     * and returned by getCurrentState.
     */
    public int STATE = CVMNCHKBX_STATE_UNCHECKED;
    /**
     * Flags read by onCreateDrawableState; picked combines with unchecked, checked or egg, so more
     * than one can be true at once.
     */
    private boolean unchecked;
    private boolean checked;
    private boolean picked;
    private boolean egg;
    private boolean disabled;
    private boolean pickedchecked;
    private boolean pickedunchecked;
    private boolean pickedegg;
    private int scrWidth;
    private int scrHeight;
    /**
     * Screen-to-box ratios cached by the fractional getters; each stays null until its getter
     * runs.
     */
    public Double Widthfractional;
    public Double Heightfractional;
    public Double MarginLeftfractional;
    public Double MarginTopfractional;
    public Double MarginRightfractional;
    public Double MarginBottomfractional;
    /**
     * Single-attribute arrays merged into the drawable state, so a state-list drawable keyed on
     * these custom attributes can choose the image.
     */
    private static final int[] STATE_UNCHECKED = new int[]{R.attr.state_unchecked};
    private static final int[] STATE_CHECKED = new int[]{R.attr.state_checked};
    private static final int[] STATE_EGG = new int[]{R.attr.state_egg};
    private static final int[] STATE_PICKED = new int[]{R.attr.state_picked};
    private static final int[] mStates = new int[]{R.attr.state_unchecked,R.attr.state_checked,R.attr.state_egg,R.attr.state_picked};
    private int State;
    private int mStateIndex = CVMNCHKBX_STATE_UNCHECKED;
    RelativeLayout CavemanLayout;
    public ImageView labelbkg;
    public ImageView egghatch;
    public AnimationDrawable egghatchAnimator;
    public ViewGroup.MarginLayoutParams marginlp;


    public CaveManKenoBox(Context context) {
        super(context);

        // Every constructor starts in the unchecked state, and setStateUnchecked already refreshes
        // the drawable state.
        setStateUnchecked();
        refreshDrawableState();
        getLayoutParams();
        ViewGroup.MarginLayoutParams marginlp = (ViewGroup.MarginLayoutParams)getLayoutParams();


    }

    public CaveManKenoBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        //Set Initial State as Unchecked
        setStateUnchecked();
        refreshDrawableState();



    }

    public CaveManKenoBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setStateUnchecked();
        refreshDrawableState();
        getLayoutParams();

        marginlp = (ViewGroup.MarginLayoutParams)getLayoutParams();

    }



    /**
     * Converts density-independent pixels to pixels using the display density; e.g. 30 dips at
     * density 2.0 give 60, and the int cast drops any fraction.
     */
    public int convertDIPToPixels(int dips){

        Resources r = getContext().getResources();
        DisplayMetrics displayMetrics = r.getDisplayMetrics();
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,dips, displayMetrics);

        return px;


    }

    /**
     * Only re-queries the drawable state, so the drawable is re-evaluated against the flags as
     * they stand now.
     */
    public void changeStateToAnimation(){


        refreshDrawableState();



    }

    /**
     * Each true flag merges its attribute. For example, after setStatePicked both unchecked and
     * picked are true, so the drawable state holds both. After setStatePickedEgg it holds egg and
     * picked. The disabled flag adds nothing.
     */
    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // We need room and space for the new state we have here
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 4);

        // get the current state we at at the moment
        final int[] currentState = new int[]{mStates[mStateIndex]};

        // merge these states onto the output
        // if we are unchecked were in the unchecked state
        if (this.isUnchecked()) {
            mergeDrawableStates(drawableState, STATE_UNCHECKED);
        }

        // if we are checked were in the checked state
        if (this.isChecked()) {
            mergeDrawableStates(drawableState, STATE_CHECKED);
        }

        if (this.isEgg()) {
            mergeDrawableStates(drawableState, STATE_EGG);
        }

        if (this.isPicked()) {
            mergeDrawableStates(drawableState, STATE_PICKED);
        }

        return drawableState;
    }

    /**
     * Records the given screen size and asks for a redraw and a new layout pass;
     * ResizeLayoutElement calls it with the display size after resizing.
     */
    public void AdjustToScreenRes( int width,int height){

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

    public boolean isEgg() {
        return egg;
    }

    public boolean isPicked() {
        return picked;
    }

    public boolean isDisabled() {
        return disabled;
    }

    /**
     * Recomputed from the flags on every call and cached in the field; it is true only in the
     * picked-checked state.
     */
    public boolean isPickedchecked() {
        pickedchecked = this.isPicked() && this.isChecked();
        return pickedchecked;
    }

    /**
     * True only after setStatePicked or setState with CVMNCHKBX_STATE_PICKED, the one state with
     * both picked and unchecked set.
     */
    public boolean isPickedunchecked() {
        pickedunchecked = this.isPicked() && this.isUnchecked();
        return pickedunchecked;
    }

    public boolean isPickedegg() {
        pickedegg = this.isPicked() && this.isEgg();
        return pickedegg;
    }

    /**
     * Returns the layout width in pixels, or a negative constant such as MATCH_PARENT when the
     * layout uses one; with no layout params assigned yet the call throws NullPointerException.
     */
    public int getKenoBoxWidth() {
        return getLayoutParams().width;
    }

    public int getKenoBoxHeight() {
        return getLayoutParams().height;
    }



    /**
     * Ratio of screen width to box width, also stored in Widthfractional; e.g. 1080 / 101 ≈ 10.69.
     * A zero box width gives Infinity rather than an exception, because the division is done in
     * double.
     */
    public double getWidthFractional(int screenWidth) {
        Widthfractional = (double) screenWidth / this.getKenoBoxWidth();
        return Widthfractional;
    }

    public double getHeightFractional(int screenHeight) {
        Heightfractional = (double) screenHeight / this.getKenoBoxHeight();
        return Heightfractional;
    }

    public double getMarginLeftFractional(int screenWidth) {
        // marginlp is taken from the view's current layout params, which are unset while it is built.
        marginlp = (ViewGroup.MarginLayoutParams) getLayoutParams();
        // The division is in double, so a zero left margin gives Infinity (or NaN when screenWidth
        // is also zero) instead of throwing; the other margin getters behave the same way.
        MarginLeftfractional = (double) screenWidth / marginlp.leftMargin;
        return MarginLeftfractional;
    }

    public double getMarginRightFractional(int screenWidth) {
        marginlp = (ViewGroup.MarginLayoutParams) getLayoutParams();
        MarginRightfractional = (double) screenWidth / marginlp.rightMargin;
        return MarginRightfractional;
    }

    public double getMarginBottomFractional(int screenHeight) {
        marginlp = (ViewGroup.MarginLayoutParams) getLayoutParams();
        MarginBottomfractional = (double) screenHeight / marginlp.bottomMargin;
        return MarginBottomfractional;
    }

    public double getMarginTopFractional(int screenHeight) {
        marginlp = (ViewGroup.MarginLayoutParams) getLayoutParams();
        MarginTopfractional = (double) screenHeight / marginlp.topMargin;
        return MarginTopfractional;
    }



    public void setStateUnchecked()
    {
        STATE = CVMNCHKBX_STATE_UNCHECKED;
        unchecked = true;
        checked = false;
        picked = false;
        egg = false;

        refreshDrawableState();

    }

    public void setStateChecked()
    {
        STATE = CVMNCHKBX_STATE_CHECKED;
        unchecked = false;
        checked = true;
        picked = false;
        egg = false;

        refreshDrawableState();

    }

    public void setStatePicked()
    {
        STATE = CVMNCHKBX_STATE_PICKED;
        // Picked keeps unchecked true, so the drawable state carries both attributes and
        // isPickedunchecked reports true.
        unchecked = true;
        checked = false;
        picked = true;
        egg = false;

        refreshDrawableState();

    }

    public void setStateEgg()
    {
        STATE = CVMNCHKBX_STATE_EGG;
        unchecked = false;
        checked = false;
        picked = false;
        egg = true;

        refreshDrawableState();

    }

    public void setStatePickedEgg()
    {
        STATE = CVMNCHKBX_STATE_EGGPICKED;
        // Egg-picked clears unchecked, unlike plain picked.
        unchecked = false;
        checked = false;
        picked = true;
        egg = true;

        refreshDrawableState();

    }

    public void setStatePickedChecked()
    {
        STATE = CVMNCHKBX_STATE_PICKED_CHECKED;
        unchecked = false;
        checked = true;
        picked = true;
        egg = false;

        refreshDrawableState();

    }

    public int getCurrentState()
    {
        return STATE;
    }

    public void setState(int state)
    {
        // STATE is stored before the switch. Any value the switch does not list, including
        // CVMNCHKBX_STATE_DISABLED, is kept as the code while the four flags stay as they were.
        STATE = state;

        switch (STATE)
        {
            case CVMNCHKBX_STATE_UNCHECKED:
            {
                unchecked = true;
                checked = false;
                picked = false;
                egg = false;
                break;
            }
            case CVMNCHKBX_STATE_CHECKED:
            {
                unchecked = false;
                checked = true;
                picked = false;
                egg = false;
                break;
            }
            case CVMNCHKBX_STATE_PICKED:
            {
                unchecked = true;
                checked = false;
                picked = true;
                egg = false;
                break;
            }
            case CVMNCHKBX_STATE_PICKED_CHECKED:
            {
                unchecked = false;
                checked = true;
                picked = true;
                egg = false;
                break;
            }
            case CVMNCHKBX_STATE_EGG:
            {
                unchecked = false;
                checked = false;
                picked = false;
                egg = true;
                break;
            }
            case CVMNCHKBX_STATE_EGGPICKED:
            {
                unchecked = false;
                checked = false;
                picked = true;
                egg = true;
                break;
            }
            default:
            {

                break;
            }

        }

        refreshDrawableState();

    }

    /**
     * Scales width, height and all four margins from a base design size to the display size. Each
     * pixel value is turned into dp by dividing by ScreenDensity. The base dimension is divided by
     * that to get a ratio, and the display dimension is divided by the ratio. E.g. base width 320,
     * width 60 px at density 2 (30 dp), display 1080 wide: 320 / 30 ≈ 10.67, then 1080 / 10.67 =
     * 101.25, rounded to 101.
     */
    public void ResizeLayoutElement(int basescreenwidth, int basescreenheight, Display display, float ScreenDensity)
    {

        Point displaySize = new Point();
        display.getSize(displaySize);
        ViewGroup.MarginLayoutParams thisviewparams;
        // The params must already be assigned and be MarginLayoutParams. The method reads and
        // rewrites the current values, so each call scales whatever the previous call left.
        thisviewparams = (ViewGroup.MarginLayoutParams) this.getLayoutParams();



        double fractionalwidth = (double) basescreenwidth / (thisviewparams.width/ScreenDensity);
        double fractionalheight = (double) basescreenheight / (thisviewparams.height/ScreenDensity);
        // A zero margin gives an infinite ratio, and dividing the display size by it gives 0, so
        // zero margins stay zero.
        double fractionalmarginleft = (double) basescreenwidth / (thisviewparams.leftMargin/ScreenDensity);
        double fractionalmargintop = (double) basescreenheight / (thisviewparams.topMargin/ScreenDensity);
        double fractionalmarginright = (double) basescreenwidth / (thisviewparams.rightMargin/ScreenDensity);
        double fractionalmarginbottom = (double) basescreenheight / (thisviewparams.bottomMargin/ScreenDensity);

        int newwidth = (int) Math.round((double) displaySize.x / fractionalwidth);
        int newheight = (int) Math.round((double) displaySize.y / fractionalheight);
        int newmarginleft = (int) Math.round((double) displaySize.x / fractionalmarginleft);
        int newmargintop = (int) Math.round((double) displaySize.y / fractionalmargintop);
        int newmarginright = (int) Math.round((double) displaySize.x / fractionalmarginright);
        int newmarginbottom = (int) Math.round((double) displaySize.y / fractionalmarginbottom);

        thisviewparams.width = newwidth;
        thisviewparams.height = newheight;
        thisviewparams.leftMargin = newmarginleft;
        thisviewparams.topMargin = newmargintop;
        thisviewparams.rightMargin = newmarginright;
        thisviewparams.bottomMargin = newmarginbottom;

        // Setting the params back makes the view lay out again with the rescaled values.
        this.setLayoutParams(thisviewparams);
        this.AdjustToScreenRes(displaySize.x,displaySize.y);

    }
}
