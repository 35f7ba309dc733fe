/*
 * Models one keno box shared by four cards, A to D, drawn as an image whose drawable state shows
 * one card or an all-cards summary. CardState holds a value per view: slot 0 for all, slots 1 to 4
 * for the cards. setFourCardKenoBoxState stores a value and translates it into shared boolean
 * flags, viewFourCardKenoBoxState re-derives them from a stored slot, and onCreateDrawableState
 * turns the true flags into custom state attributes. The flags describe only the slot last set or
 * viewed, so card states are set first and a view is then chosen with setViewModeFourCard.
 * setFourCardKenoBoxAllCardData folds the card slots into slot 0.
 */
package com.galsafen.vegasvideokeno;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.ViewGroup;

/**
 * As an AppCompatImageView the box draws whatever drawable it is given. The custom states merged
 * in onCreateDrawableState change the picture only when that drawable is a state list keyed on the
 * state_fourcard attributes. In such a list the first item whose required states are all present
 * is drawn.
 */
public class FourCardKenoBox extends AppCompatImageView {

    /**
     * The view constants double as CardState indexes and as the cardn argument of the per-slot
     * methods: 0 is the combined all-cards view and 1 to 4 are cards A to D. In
     * setFourCardKenoBoxState and the Is... tests, a cardn outside 0 to 4 throws
     * ArrayIndexOutOfBoundsException at the CardState access. viewFourCardKenoBoxState instead
     * falls to its default branch and only refreshes.
     */
    public static final int VIEWSTATE_ALL   = 0;
    public static final int VIEWSTATE_CARDA = 1;
    public static final int VIEWSTATE_CARDB = 2;
    public static final int VIEWSTATE_CARDC = 3;
    public static final int VIEWSTATE_CARDD = 4;

    /**
     * These are the values stored in CardState. The card slots have flag mappings for 0 to 4, and
     * the all slot for 0, 2, 4, 5, 6 and 7 to 14. setFourCardKenoBoxState stores any other pairing
     * too, but leaves the flags exactly as the previous call left them; for example,
     * CHKBX_STATE_CHECKED in slot 0 is stored yet changes no flag.
     */
    public static final int CHKBX_STATE_UNCHECKED                       = 0;
    public static final int CHKBX_STATE_CHECKED                         = 1;
    public static final int CHKBX_STATE_PICKED                          = 2;
    public static final int CHKBX_STATE_PICKED_CHECKED                  = 3;
    public static final int CHKBX_STATE_DISABLED                        = 4;
    public static final int CHKBX_STATE_MULTISEL                        = 5;
    public static final int CHKBX_STATE_PICKED_MULTISEL                 = 6;

    /**
     * The lettered values record in the all slot which single card is checked. Each one sets the
     * checked flag, the all flag and that card's letter flag, and the _PICKED forms add the picked
     * flag on top.
     */
    public static final int CHKBX_STATE_CHECKED_A                         = 7;
    public static final int CHKBX_STATE_CHECKED_A_PICKED                  = 8;
    public static final int CHKBX_STATE_CHECKED_B                         = 9;
    public static final int CHKBX_STATE_CHECKED_B_PICKED                  = 10;
    public static final int CHKBX_STATE_CHECKED_C                         = 11;
    public static final int CHKBX_STATE_CHECKED_C_PICKED                  = 12;
    public static final int CHKBX_STATE_CHECKED_D                         = 13;
    public static final int CHKBX_STATE_CHECKED_D_PICKED                  = 14;

    private int mStateIndex = 0;

    /**
     * Gates only the refreshDrawableState call at the end of setFourCardKenoBoxState. When false,
     * the flags still change, but the drawable is rebuilt only by the next refresh, such as one
     * from viewFourCardKenoBoxState or setViewModeFourCard.
     */
    private boolean ShouldRefreshDrawableState = true;

    /**
     * These hold the results of the most recent fractional getters. The boxed values stay null
     * until their getter runs, and each call overwrites them.
     */
    public Double Widthfractional;
    public Double Heightfractional;
    public Double MarginLeftfractional;
    public Double MarginRightfractional;
    public Double MarginBottomfractional;
    public Double MarginTopfractional;

    /**
     * Screen size last handed to AdjustToScreenRes.
     */
    private int scrWidth;
    private int scrHeight;

    /**
     * The layout params last read by a margin-fraction getter.
     */
    public ViewGroup.MarginLayoutParams marginlp;

    /**
     * Every slot starts at 0, which is CHKBX_STATE_UNCHECKED, so cards A to D begin unchecked
     * without any setter call.
     */
    private int CardState[] = new int[5]; // index 0 is "all", 1-4 are cards A-D

    /**
     * One-element arrays in the form mergeDrawableStates takes. Each names a custom attribute
     * referenced through R.attr, so a selector drawable can match on it.
     */
    private static final int[] STATE_FOURCARD_UNCHECKED = {R.attr.state_fourcard_unchecked};
    private static final int[] STATE_FOURCARD_CHECKED   = {R.attr.state_fourcard_checked};
    private static final int[] STATE_FOURCARD_DISABLED  = {R.attr.state_fourcard_disabled};
    private static final int[] STATE_FOURCARD_PICKED    = {R.attr.state_fourcard_picked};

    private static final int[] STATE_FOURCARD_CARD_A = {R.attr.state_fourcard_card_a};
    private static final int[] STATE_FOURCARD_CARD_B = {R.attr.state_fourcard_card_b};
    private static final int[] STATE_FOURCARD_CARD_C = {R.attr.state_fourcard_card_c};
    private static final int[] STATE_FOURCARD_CARD_D = {R.attr.state_fourcard_card_d};
    private static final int[] STATE_FOURCARD_CARD_ALL = {R.attr.state_fourcard_card_all};
    private static final int[] STATE_FOURCARD_MULTISELECT = {R.attr.state_fourcard_multiselect};

    private static final int[] mStates = {
            R.attr.state_fourcard_unchecked,
            R.attr.state_fourcard_checked,
            R.attr.state_fourcard_disabled,
            R.attr.state_fourcard_picked,
            R.attr.state_fourcard_card_a,
            R.attr.state_fourcard_card_b,
            R.attr.state_fourcard_card_c,
            R.attr.state_fourcard_card_d,
            R.attr.state_fourcard_card_all,
            R.attr.state_fourcard_multiselect
    };

    /**
     * Holds the view last chosen through setViewModeFourCard, stored as given even when it is
     * outside 0 to 4. Both fold methods reset it to VIEWSTATE_ALL, and it starts at 0, the all
     * view.
     */
    private int CardNum;

    /**
     * Scales a dip count by the display density and truncates toward zero. At density 2.0, 24 dip
     * gives 48 px; at density 1.5, 25 dip gives 37.5, which the cast turns into 37.
     */
    public int convertDIPToPixels(int dip){

        DisplayMetrics metrics = this.getContext().getResources().getDisplayMetrics();
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, metrics);
        return px;
    }


    /**
     * The state call here runs after the superclass constructor and the field initializers.
     * ShouldRefreshDrawableState is therefore already true, and the drawable state is refreshed at
     * once. Only slot 0 is written; the card slots keep their default 0.
     */
    public FourCardKenoBox(Context context) {
        super(context);

        // initialize FourCardKenoBox state to Unchecked and
        // Card All ref
        setFourCardKenoBoxState(CHKBX_STATE_UNCHECKED, VIEWSTATE_ALL);

    }

    /**
     * Constructor used when the box is inflated from layout XML; the attributes go only to the
     * superclass.
     */
    public FourCardKenoBox(Context context, AttributeSet attrs) {
        super(context, attrs);

        // initialize FourCardKenoBox state to Unchecked and
        // Card All ref
        setFourCardKenoBoxState(CHKBX_STATE_UNCHECKED, VIEWSTATE_ALL);

    }

    /**
     * Also takes a default style attribute, which is passed straight to the superclass; the
     * initial state matches the other constructors.
     */
    public FourCardKenoBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // initialize FourCardKenoBox state to Unchecked and
        // Card All ref
        setFourCardKenoBoxState(CHKBX_STATE_UNCHECKED, VIEWSTATE_ALL);

    }

    /**
     * The framework calls this whenever refreshDrawableState runs, and the ten extra slots fit the
     * case where every custom flag is true. Each true flag appends its attribute with
     * mergeDrawableStates. Example: after setFourCardKenoBoxState(CHKBX_STATE_PICKED_CHECKED,
     * VIEWSTATE_CARDB) the array gains checked, picked and card_b, while unchecked, disabled,
     * card_all and multiselect stay absent.
     */
    @Override
    public int[] onCreateDrawableState(final int extraSpace) {
        // Reserve room for the custom states merged below.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 10);

        int[] mStates = new int[1];

        mStates[0] = this.mStates[mStateIndex];

        // The flags are tested one after another, not as alternatives, so several attributes are
        // merged together. Their order in the array does not matter to a state list, which tests
        // membership.
        if(isFourCardUnchecked()) {
            mergeDrawableStates(drawableState, STATE_FOURCARD_UNCHECKED);
        }

        if(isFourCardChecked()) {
            mergeDrawableStates(drawableState, STATE_FOURCARD_CHECKED);
        }

        if(isFourCardDisabled()) {
            mergeDrawableStates(drawableState, STATE_FOURCARD_DISABLED);
        }

        if(isFourCardPicked()) {
            mergeDrawableStates(drawableState, STATE_FOURCARD_PICKED);
        }

        if(isFourCardCardA()) {
            mergeDrawableStates(drawableState, STATE_FOURCARD_CARD_A);
        }

        if(isFourCardCardB()) {
            mergeDrawableStates(drawableState, STATE_FOURCARD_CARD_B);
        }

        if(isFourCardCardC()) {
            mergeDrawableStates(drawableState, STATE_FOURCARD_CARD_C);
        }

        if(isFourCardCardD()) {
            mergeDrawableStates(drawableState, STATE_FOURCARD_CARD_D);
        }

        if(isFourCardCardAll()) {
            mergeDrawableStates(drawableState, STATE_FOURCARD_CARD_ALL);
        }

        // Multiselect can appear only for the all slot's MULTISEL and PICKED_MULTISEL values,
        // because no card branch sets fourcardmultisel.
        if(isFourCardMultiselect()) {
            mergeDrawableStates(drawableState, STATE_FOURCARD_MULTISELECT);
        }

        return drawableState;
    }

    /**
     * Stores the given size. invalidate then schedules a redraw, and requestLayout schedules a new
     * measure and layout pass for this view and its parents.
     */
    public void AdjustToScreenRes(final int myWidth, final int myHeight) {

        scrWidth = myWidth;
        scrHeight = myHeight;

        // invalidate the view
        this.invalidate();

        // now request a layout pass
        this.requestLayout();

    }

    /**
     * Counts cards A to D whose slot holds exactly CHKBX_STATE_CHECKED; the all slot and any
     * PICKED_CHECKED slot are not counted. Example: A checked, B picked and checked, and C checked
     * give 2, so true. A checked alone gives 1, so false.
     */
    public boolean isMoreThanOneCardCheckedThisBox() {

        int numcards = 0;

        for(int cardn=VIEWSTATE_CARDA; cardn <= VIEWSTATE_CARDD; cardn++) {

            if(this.CardState[cardn] == CHKBX_STATE_CHECKED) {
                numcards++;
            }

        }

        return(numcards > 1);

    }

    /**
     * Same count for CHKBX_STATE_DISABLED: two or more disabled cards return true, one or none
     * false. setFourCardKenoBoxAllCardDisabledData uses it to decide whether to disable the all
     * slot.
     */
    public boolean isMoreThanOneCardDisabledThisBox() {

        int numcards = 0;

        for(int cardn=VIEWSTATE_CARDA; cardn <= VIEWSTATE_CARDD; cardn++) {

            if(this.CardState[cardn] == CHKBX_STATE_DISABLED) {
                numcards++;
            }

        }

        return(numcards > 1);

    }

    /**
     * These ten getters return the flags that onCreateDrawableState reads. The flags describe
     * whichever slot was passed last to setFourCardKenoBoxState or viewFourCardKenoBoxState, which
     * is not necessarily CardNum.
     */
    public boolean isFourCardUnchecked() {

        return fourcardunchecked;

    }

    public boolean isFourCardChecked() {

        return fourcardchecked;

    }

    public boolean isFourCardDisabled() {

        return fourcarddisabled;

    }

    public boolean isFourCardPicked() {

        return fourcardpicked;

    }

    public boolean isFourCardCardA() {

        return fourcardcardA;

    }

    public boolean isFourCardCardB() {

        return fourcardcardB;

    }

    public boolean isFourCardCardC() {

        return fourcardcardC;

    }

    public boolean isFourCardCardD() {

        return fourcardcardD;

    }

    public boolean isFourCardCardAll() {

        return fourcardcardAll;

    }

    public boolean isFourCardMultiselect() {

        return fourcardmultisel;

    }

    /**
     * The Is... tests read CardState directly, not the flags, and each matches one exact value. A
     * slot holding CHKBX_STATE_PICKED_CHECKED makes IsChecked and IsPicked both false; only
     * IsPickedAndChecked is true.
     */
    public boolean IsDisabled(final int cardn) {

        boolean isdisabled = this.CardState[cardn] == CHKBX_STATE_DISABLED;

        return isdisabled;
    }

    public boolean IsUnchecked(final int cardn) {

        boolean isnotchecked = this.CardState[cardn] == CHKBX_STATE_UNCHECKED;

        return isnotchecked;
    }

    public boolean IsChecked(final int cardn) {

        boolean ischecked = this.CardState[cardn] == CHKBX_STATE_CHECKED;

        return ischecked;
    }

    public boolean IsPicked(final int cardn) {

        boolean ispicked = this.CardState[cardn] == CHKBX_STATE_PICKED;

        return ispicked;
    }

    public boolean IsPickedAndChecked(final int cardn) {

        boolean ispickedandchecked = this.CardState[cardn] == CHKBX_STATE_PICKED_CHECKED;

        return ispickedandchecked;
    }

    /**
     * The lettered tests match values that only the all slot maps to flags.
     * setFourCardKenoBoxAllCardData writes the unpicked forms, CHECKED_A to CHECKED_D, into that
     * slot.
     */
    public boolean IsCheckedA(final int cardn) {

        boolean ischeckedA = this.CardState[cardn] == CHKBX_STATE_CHECKED_A;

        return ischeckedA;
    }

    public boolean IsPickedAndCheckedA(final int cardn) {

        boolean ispickedandchecked = this.CardState[cardn] == CHKBX_STATE_CHECKED_A_PICKED;

        return ispickedandchecked;
    }

    public boolean IsCheckedB(final int cardn) {

        boolean ischeckedB = this.CardState[cardn] == CHKBX_STATE_CHECKED_B;

        return ischeckedB;
    }

    public boolean IsPickedAndCheckedB(final int cardn) {

        boolean ispickedandchecked = this.CardState[cardn] == CHKBX_STATE_CHECKED_B_PICKED;

        return ispickedandchecked;
    }

    public boolean IsCheckedC(final int cardn) {

        boolean ischeckedC = this.CardState[cardn] == CHKBX_STATE_CHECKED_C;

        return ischeckedC;
    }

    public boolean IsPickedAndCheckedC(final int cardn) {

        boolean ispickedandchecked = this.CardState[cardn] == CHKBX_STATE_CHECKED_C_PICKED;

        return ispickedandchecked;
    }

    public boolean IsCheckedD(final int cardn) {

        boolean ischeckedD = this.CardState[cardn] == CHKBX_STATE_CHECKED_D;

        return ischeckedD;
    }

    public boolean IsPickedAndCheckedD(final int cardn) {

        boolean ispickedandchecked = this.CardState[cardn] == CHKBX_STATE_CHECKED_D_PICKED;

        return ispickedandchecked;
    }

    /**
     * Matches the value setFourCardKenoBoxAllCardData writes to the all slot when two or more
     * cards are checked. IsMultiPickedAndChecked matches its picked form, which only a direct
     * setter call stores.
     */
    public boolean IsMultiChecked(final int cardn) {

        boolean ischeckedmulti = this.CardState[cardn] == CHKBX_STATE_MULTISEL;

        return ischeckedmulti;
    }

    public boolean IsMultiPickedAndChecked(final int cardn) {

        boolean ispickedandcheckedmulti = this.CardState[cardn] == CHKBX_STATE_PICKED_MULTISEL;

        return ispickedandcheckedmulti;
    }

    /**
     * Returns the layout params width as set, so it can be the negative MATCH_PARENT (-1) or
     * WRAP_CONTENT (-2) constant rather than a measured size. getLayoutParams returns null until
     * params are assigned, and in that case this throws NullPointerException.
     */
    public int getKenoBoxWidth() {

        int boxwidth;

        // get width from layout params
        ViewGroup.LayoutParams params = this.getLayoutParams();

        boxwidth = params.width;

        return boxwidth;

    }

    /**
     * Works like the width getter, but for height, with the same negative constants and the same
     * null case.
     */
    public int getKenoBoxHeight() {

        int boxheight;

        // get height from layout params
        ViewGroup.LayoutParams params = this.getLayoutParams();

        boxheight = params.height;

        return boxheight;

    }

    /**
     * Divides a given width by the box's layout width: 1080 over a 90 px box gives 12.0. A
     * MATCH_PARENT box gives -1080.0, and a zero width gives Infinity. The result is also kept in
     * Widthfractional.
     */
    public double getWidthFractional(final int myWidth) {

        Widthfractional = ((double)(myWidth) / (double)(this.getKenoBoxWidth()));

        return Widthfractional;
    }

    /**
     * Height counterpart of the width getter: 1920 over a 120 px box gives 16.0, which is stored
     * in Heightfractional. The negative and zero cases match the width form.
     */
    public double getHeightFractional(final int myHeight) {

        Heightfractional = ((double)(myHeight) / (double)(this.getKenoBoxHeight()));

        return Heightfractional;
    }

    /**
     * Reads the margin from the view's current layout params, held in marginlp.
     * Example: 1080 / 30 = 36.0. A zero margin gives Infinity, and 0 / 0 gives NaN.
     */
    public double getMarginLeftFractional(final int myWidth) {

        marginlp = (ViewGroup.MarginLayoutParams) getLayoutParams();
        MarginLeftfractional = ((double)(myWidth) / (double)(marginlp.leftMargin));

        return MarginLeftfractional;

    }

    /**
     * Same pattern for the right margin: 1080 over a 27 px margin gives 40.0. Layout params that
     * are not MarginLayoutParams throw ClassCastException at the cast, in this and each margin
     * getter.
     */
    public double getMarginRightFractional(final int myWidth) {

        marginlp = (ViewGroup.MarginLayoutParams) getLayoutParams();
        MarginRightfractional = ((double)(myWidth) / (double)(marginlp.rightMargin));

        return MarginRightfractional;

    }

    /**
     * Compares the bottom margin against a height: 1920 over 64 gives 30.0. A zero margin gives
     * Infinity, as in the other margin getters.
     */
    public double getMarginBottomFractional(final int myHeight) {

        marginlp = (ViewGroup.MarginLayoutParams) getLayoutParams();
        MarginBottomfractional = ((double)(myHeight) / (double)(marginlp.bottomMargin));

        return MarginBottomfractional;

    }

    /**
     * Compares the top margin against a height and stores the result in MarginTopfractional: 1920
     * over 48 gives 40.0.
     */
    public double getMarginTopFractional(final int myHeight) {

        marginlp = (ViewGroup.MarginLayoutParams) getLayoutParams();
        MarginTopfractional = ((double)(myHeight) / (double)(marginlp.topMargin));

        return MarginTopfractional;

    }

    public boolean isMultiselectpicked() {
        return fourcardmultiselpicked;
    }

    public boolean isFourcardcheckedA() {
        return fourcardcheckedA;
    }

    public boolean isFourcardcheckedB() {
        return fourcardcheckedB;
    }

    public boolean isFourcardcheckedC() {
        return fourcardcheckedC;
    }

    public boolean isFourcardcheckedD() {
        return fourcardcheckedD;
    }

    public boolean isFourcardcheckedpickedA() {
        return fourcardcheckedpickedA;
    }

    public boolean isFourcardcheckedpickedB() {
        return fourcardcheckedpickedB;
    }

    public boolean isFourcardcheckedpickedC() {
        return fourcardcheckedpickedC;
    }

    public boolean isFourcardcheckedpickedD() {
        return fourcardcheckedpickedD;
    }

    /**
     * Both state methods write the ten flags fourcardunchecked to fourcardcardAll, plus
     * fourcardmultisel, together, and these feed onCreateDrawableState. After any mapped value
     * exactly one of unchecked, checked and disabled is true. Picked can sit on top of unchecked
     * or checked, never on disabled.
     */
    private boolean fourcardunchecked;
    private boolean fourcardchecked;
    private boolean fourcarddisabled;
    private boolean fourcardpicked;
    private boolean fourcardcardA;
    private boolean fourcardcardB;
    private boolean fourcardcardC;
    private boolean fourcardcardD;
    private boolean fourcardcardAll;
    private boolean fourcardcheckedA;
    private boolean fourcardcheckedpickedA;
    private boolean fourcardcheckedB;
    private boolean fourcardcheckedpickedB;
    private boolean fourcardcheckedC;
    private boolean fourcardcheckedpickedC;
    private boolean fourcardcheckedD;
    private boolean fourcardcheckedpickedD;
    private boolean fourcardmultisel;
    private boolean fourcardmultiselpicked;

    /**
     * Returns the raw stored value for a slot, independent of the flags and of CardNum; a cardn
     * outside 0 to 4 throws.
     */
    public int getFourCardKenoBoxState(int cardn) {

        return this.CardState[cardn];

    }

    /**
     * Lets a caller pass false, batch several setFourCardKenoBoxState calls, and then refresh
     * once. The setting stays until changed again, and viewFourCardKenoBoxState and
     * setViewModeFourCard refresh regardless of it.
     */
    public void SetShouldRefreshDrawableState(boolean refreshstate) {

        this.ShouldRefreshDrawableState = refreshstate;

    }

    // Set state of keno box
    public void setFourCardKenoBoxState(int newState, int cardn) {

        // Set the state for this card on this box.
        CardState[cardn] = newState;

        // The value is stored before the switch, so it is kept even when no branch below maps it.
        // The switch then overwrites all ten flags from the slot and value. This leaves the flags
        // describing this slot even if another view was selected.
        switch(cardn) {

            // In the all slot every mapped value sets fourcardcardAll. A lettered value also sets
            // that card's letter flag, and the two multiselect values set fourcardmultisel instead
            // of a letter. Example: CHKBX_STATE_CHECKED_C yields checked, card_all and card_c.
            case VIEWSTATE_ALL:

                if(CardState[cardn] == CHKBX_STATE_UNCHECKED) {
                    fourcardunchecked = true;
                    fourcardchecked = false;
                    fourcarddisabled = false;
                    fourcardpicked = false;
                    fourcardcardAll = true;
                    fourcardcardA = false;
                    fourcardcardB = false;
                    fourcardcardC = false;
                    fourcardcardD = false;
                    fourcardmultisel = false;
                } else if(CardState[cardn] == this.CHKBX_STATE_CHECKED_A) {

                    fourcardunchecked = false;
                    fourcardchecked = true;
                    fourcarddisabled = false;
                    fourcardpicked = false;
                    fourcardcardAll = true;
                    fourcardcardA = true;
                    fourcardcardB = false;
                    fourcardcardC = false;
                    fourcardcardD = false;
                    fourcardmultisel = false;

                } else if(CardState[cardn] == this.CHKBX_STATE_CHECKED_B) {

                    fourcardunchecked = false;
                    fourcardchecked = true;
                    fourcarddisabled = false;
                    fourcardpicked = false;
                    fourcardcardAll = true;
                    fourcardcardA = false;
                    fourcardcardB = true;
                    fourcardcardC = false;
                    fourcardcardD = false;
                    fourcardmultisel = false;

                } else if(CardState[cardn] == this.CHKBX_STATE_CHECKED_C) {
                    fourcardunchecked = false;
                    fourcardchecked = true;
                    fourcarddisabled = false;
                    fourcardpicked = false;
                    fourcardcardAll = true;
                    fourcardcardA = false;
                    fourcardcardB = false;
                    fourcardcardC = true;
                    fourcardcardD = false;
                    fourcardmultisel = false;

                } else if(CardState[cardn] == this.CHKBX_STATE_CHECKED_D) {
                    fourcardunchecked = false;
                    fourcardchecked = true;
                    fourcarddisabled = false;
                    fourcardpicked = false;
                    fourcardcardAll = true;
                    fourcardcardA = false;
                    fourcardcardB = false;
                    fourcardcardC = false;
                    fourcardcardD = true;
                    fourcardmultisel = false;

                } else if(CardState[cardn] == this.CHKBX_STATE_MULTISEL) {
                    fourcardunchecked = false;
                    fourcardchecked = true;
                    fourcarddisabled = false;
                    fourcardpicked = false;
                    fourcardcardAll = true;
                    fourcardcardA = false;
                    fourcardcardB = false;
                    fourcardcardC = false;
                    fourcardcardD = false;
                    fourcardmultisel = true;

                } else if(CardState[cardn] == this.CHKBX_STATE_PICKED) {
                    // Picked without a check keeps unchecked true, so a selector sees both
                    // unchecked and picked alongside card_all.
                    fourcardunchecked = true;
                    fourcardchecked = false;
                    fourcarddisabled = false;
                    fourcardpicked = true;
                    fourcardcardAll = true;
                    fourcardcardA = false;
                    fourcardcardB = false;
                    fourcardcardC = false;
                    fourcardcardD = false;
                    fourcardmultisel = false;

                } else if(CardState[cardn] == this.CHKBX_STATE_CHECKED_A_PICKED) {
                    // The lettered picked values add picked to the lettered checked mapping.
                    // CHECKED_A_PICKED gives checked, picked, card_all and card_a.
                    fourcardunchecked = false;
                    fourcardchecked = true;
                    fourcarddisabled = false;
                    fourcardpicked = true;
                    fourcardcardAll = true;
                    fourcardcardA = true;
                    fourcardcardB = false;
                    fourcardcardC = false;
                    fourcardcardD = false;
                    fourcardmultisel = false;

                } else if(CardState[cardn] == this.CHKBX_STATE_CHECKED_B_PICKED) {
                    fourcardunchecked = false;
                    fourcardchecked = true;
                    fourcarddisabled = false;
                    fourcardpicked = true;
                    fourcardcardAll = true;
                    fourcardcardA = false;
                    fourcardcardB = true;
                    fourcardcardC = false;
                    fourcardcardD = false;
                    fourcardmultisel = false;

                } else if(CardState[cardn] == this.CHKBX_STATE_CHECKED_C_PICKED) {
                    fourcardunchecked = false;
                    fourcardchecked = true;
                    fourcarddisabled = false;
                    fourcardpicked = true;
                    fourcardcardAll = true;
                    fourcardcardA = false;
                    fourcardcardB = false;
                    fourcardcardC = true;
                    fourcardcardD = false;
                    fourcardmultisel = false;

                } else if(CardState[cardn] == this.CHKBX_STATE_CHECKED_D_PICKED) {
                    fourcardunchecked = false;
                    fourcardchecked = true;
                    fourcarddisabled = false;
                    fourcardpicked = true;
                    fourcardcardAll = true;
                    fourcardcardA = false;
                    fourcardcardB = false;
                    fourcardcardC = false;
                    fourcardcardD = true;
                    fourcardmultisel = false;

                } else if(CardState[cardn] == this.CHKBX_STATE_PICKED_MULTISEL) {
                    fourcardunchecked = false;
                    fourcardchecked = true;
                    fourcarddisabled = false;
                    fourcardpicked = true;
                    fourcardcardAll = true;
                    fourcardcardA = false;
                    fourcardcardB = false;
                    fourcardcardC = false;
                    fourcardcardD = false;
                    fourcardmultisel = true;

                } else if(CardState[cardn] == this.CHKBX_STATE_DISABLED) {
                    // Disabled clears unchecked, checked and picked, leaving only disabled and
                    // card_all.
                    fourcardunchecked = false;
                    fourcardchecked = false;
                    fourcarddisabled = true;
                    fourcardpicked = false;
                    fourcardcardAll = true;
                    fourcardcardA = false;
                    fourcardcardB = false;
                    fourcardcardC = false;
                    fourcardcardD = false;
                    fourcardmultisel = false;

                }

                break;
            // Each card slot maps the five values 0 to 4 the same way, differing only in which
            // single letter flag is set. fourcardcardAll is false in every card branch.
            case VIEWSTATE_CARDA:

                // Unchecked sets unchecked plus this card's letter, so the drawable state holds
                // unchecked and card_a.
                if(CardState[cardn] == CHKBX_STATE_UNCHECKED ) {
                    fourcardunchecked = true;
                    fourcardchecked = false;
                    fourcarddisabled = false;
                    fourcardpicked = false;
                    fourcardcardAll = false;
                    fourcardcardA = true;
                    fourcardcardB = false;
                    fourcardcardC = false;
                    fourcardcardD = false;
                    fourcardmultisel = false;
                } else if(CardState[cardn] == CHKBX_STATE_CHECKED ) {
                    fourcardunchecked = false;
                    fourcardchecked = true;
                    fourcarddisabled = false;
                    fourcardpicked = false;
                    fourcardcardAll = false;
                    fourcardcardA = true;
                    fourcardcardB = false;
                    fourcardcardC = false;
                    fourcardcardD = false;
                    fourcardmultisel = false;
                } else if(CardState[cardn] == this.CHKBX_STATE_PICKED) {
                    // PICKED sets both unchecked and picked, while PICKED_CHECKED in the next
                    // branch sets checked and picked.
                    fourcardunchecked = true;
                    fourcardchecked = false;
                    fourcarddisabled = false;
                    fourcardpicked = true;
                    fourcardcardAll = false;
                    fourcardcardA = true;
                    fourcardcardB = false;
                    fourcardcardC = false;
                    fourcardcardD = false;
                    fourcardmultisel = false;
                } else if(CardState[cardn] == this.CHKBX_STATE_PICKED_CHECKED) {
                    fourcardunchecked = false;
                    fourcardchecked = true;
                    fourcarddisabled = false;
                    fourcardpicked = true;
                    fourcardcardAll = false;
                    fourcardcardA = true;
                    fourcardcardB = false;
                    fourcardcardC = false;
                    fourcardcardD = false;
                    fourcardmultisel = false;
                } else if(CardState[cardn] == this.CHKBX_STATE_DISABLED) {
                    fourcardunchecked = false;
                    fourcardchecked = false;
                    fourcarddisabled = true;
                    fourcardpicked = false;
                    fourcardcardAll = false;
                    fourcardcardA = true;
                    fourcardcardB = false;
                    fourcardcardC = false;
                    fourcardcardD = false;
                    fourcardmultisel = false;
                } else if(CardState[cardn] == this.CHKBX_STATE_DISABLED) {
                    fourcardunchecked = false;
                    fourcardchecked = false;
                    fourcarddisabled = true;
                    fourcardpicked = false;
                    fourcardcardAll = false;
                    fourcardcardA = true;
                    fourcardcardB = false;
                    fourcardcardC = false;
                    fourcardcardD = false;
                    fourcardmultisel = false;
                }

                break;
            case VIEWSTATE_CARDB:
                if(CardState[cardn] == CHKBX_STATE_UNCHECKED ) {
                    fourcardunchecked = true;
                    fourcardchecked = false;
                    fourcarddisabled = false;
                    fourcardpicked = false;
                    fourcardcardAll = false;
                    fourcardcardA = false;
                    fourcardcardB = true;
                    fourcardcardC = false;
                    fourcardcardD = false;
                    fourcardmultisel = false;
                } else if(CardState[cardn] == CHKBX_STATE_CHECKED ) {
                    fourcardunchecked = false;
                    fourcardchecked = true;
                    fourcarddisabled = false;
                    fourcardpicked = false;
                    fourcardcardAll = false;
                    fourcardcardA = false;
                    fourcardcardB = true;
                    fourcardcardC = false;
                    fourcardcardD = false;
                    fourcardmultisel = false;
                } else if(CardState[cardn] == this.CHKBX_STATE_PICKED) {
                    fourcardunchecked = true;
                    fourcardchecked = false;
                    fourcarddisabled = false;
                    fourcardpicked = true;
                    fourcardcardAll = false;
                    fourcardcardA = false;
                    fourcardcardB = true;
                    fourcardcardC = false;
                    fourcardcardD = false;
                    fourcardmultisel = false;
                } else if(CardState[cardn] == this.CHKBX_STATE_PICKED_CHECKED) {
                    fourcardunchecked = false;
                    fourcardchecked = true;
                    fourcarddisabled = false;
                    fourcardpicked = true;
                    fourcardcardAll = false;
                    fourcardcardA = false;
                    fourcardcardB = true;
                    fourcardcardC = false;
                    fourcardcardD = false;
                    fourcardmultisel = false;
                } else if(CardState[cardn] == this.CHKBX_STATE_DISABLED) {
                    fourcardunchecked = false;
                    fourcardchecked = false;
                    fourcarddisabled = true;
                    fourcardpicked = false;
                    fourcardcardAll = false;
                    fourcardcardA = false;
                    fourcardcardB = true;
                    fourcardcardC = false;
                    fourcardcardD = false;
                    fourcardmultisel = false;
                } else if(CardState[cardn] == this.CHKBX_STATE_DISABLED) {
                    fourcardunchecked = false;
                    fourcardchecked = false;
                    fourcarddisabled = true;
                    fourcardpicked = false;
                    fourcardcardAll = false;
                    fourcardcardA = false;
                    fourcardcardB = true;
                    fourcardcardC = false;
                    fourcardcardD = false;
                    fourcardmultisel = false;
                }

                break;

            case VIEWSTATE_CARDC:
                if(CardState[cardn] == CHKBX_STATE_UNCHECKED ) {
                    fourcardunchecked = true;
                    fourcardchecked = false;
                    fourcarddisabled = false;
                    fourcardpicked = false;
                    fourcardcardAll = false;
                    fourcardcardA = false;
                    fourcardcardB = false;
                    fourcardcardC = true;
                    fourcardcardD = false;
                    fourcardmultisel = false;
                } else if(CardState[cardn] == CHKBX_STATE_CHECKED ) {
                    fourcardunchecked = false;
                    fourcardchecked = true;
                    fourcarddisabled = false;
                    fourcardpicked = false;
                    fourcardcardAll = false;
                    fourcardcardA = false;
                    fourcardcardB = false;
                    fourcardcardC = true;
                    fourcardcardD = false;
                    fourcardmultisel = false;
                } else if(CardState[cardn] == this.CHKBX_STATE_PICKED) {
                    fourcardunchecked = true;
                    fourcardchecked = false;
                    fourcarddisabled = false;
                    fourcardpicked = true;
                    fourcardcardAll = false;
                    fourcardcardA = false;
                    fourcardcardB = false;
                    fourcardcardC = true;
                    fourcardcardD = false;
                    fourcardmultisel = false;
                } else if(CardState[cardn] == this.CHKBX_STATE_PICKED_CHECKED) {
                    fourcardunchecked = false;
                    fourcardchecked = true;
                    fourcarddisabled = false;
                    fourcardpicked = true;
                    fourcardcardAll = false;
                    fourcardcardA = false;
                    fourcardcardB = false;
                    fourcardcardC = true;
                    fourcardcardD = false;
                    fourcardmultisel = false;
                } else if(CardState[cardn] == this.CHKBX_STATE_DISABLED) {
                    fourcardunchecked = false;
                    fourcardchecked = false;
                    fourcarddisabled = true;
                    fourcardpicked = false;
                    fourcardcardAll = false;
                    fourcardcardA = false;
                    fourcardcardB = false;
                    fourcardcardC = true;
                    fourcardcardD = false;
                    fourcardmultisel = false;
                } else if(CardState[cardn] == this.CHKBX_STATE_DISABLED) {
                    fourcardunchecked = false;
                    fourcardchecked = false;
                    fourcarddisabled = true;
                    fourcardpicked = false;
                    fourcardcardAll = false;
                    fourcardcardA = false;
                    fourcardcardB = false;
                    fourcardcardC = true;
                    fourcardcardD = false;
                    fourcardmultisel = false;
                }

                break;

            case VIEWSTATE_CARDD:
                if(CardState[cardn] == CHKBX_STATE_UNCHECKED ) {
                    fourcardunchecked = true;
                    fourcardchecked = false;
                    fourcarddisabled = false;
                    fourcardpicked = false;
                    fourcardcardAll = false;
                    fourcardcardA = false;
                    fourcardcardB = false;
                    fourcardcardC = false;
                    fourcardcardD = true;
                    fourcardmultisel = false;
                } else if(CardState[cardn] == CHKBX_STATE_CHECKED ) {
                    fourcardunchecked = false;
                    fourcardchecked = true;
                    fourcarddisabled = false;
                    fourcardpicked = false;
                    fourcardcardAll = false;
                    fourcardcardA = false;
                    fourcardcardB = false;
                    fourcardcardC = false;
                    fourcardcardD = true;
                    fourcardmultisel = false;
                } else if(CardState[cardn] == this.CHKBX_STATE_PICKED) {
                    fourcardunchecked = true;
                    fourcardchecked = false;
                    fourcarddisabled = false;
                    fourcardpicked = true;
                    fourcardcardAll = false;
                    fourcardcardA = false;
                    fourcardcardB = false;
                    fourcardcardC = false;
                    fourcardcardD = true;
                    fourcardmultisel = false;
                } else if(CardState[cardn] == this.CHKBX_STATE_PICKED_CHECKED) {
                    fourcardunchecked = false;
                    fourcardchecked = true;
                    fourcarddisabled = false;
                    fourcardpicked = true;
                    fourcardcardAll = false;
                    fourcardcardA = false;
                    fourcardcardB = false;
                    fourcardcardC = false;
                    fourcardcardD = true;
                    fourcardmultisel = false;
                } else if(CardState[cardn] == this.CHKBX_STATE_DISABLED) {
                    fourcardunchecked = false;
                    fourcardchecked = false;
                    fourcarddisabled = true;
                    fourcardpicked = false;
                    fourcardcardAll = false;
                    fourcardcardA = false;
                    fourcardcardB = false;
                    fourcardcardC = false;
                    fourcardcardD = true;
                    fourcardmultisel = false;
                } else if(CardState[cardn] == this.CHKBX_STATE_DISABLED) {
                    fourcardunchecked = false;
                    fourcardchecked = false;
                    fourcarddisabled = true;
                    fourcardpicked = false;
                    fourcardcardAll = false;
                    fourcardcardA = false;
                    fourcardcardB = false;
                    fourcardcardC = false;
                    fourcardcardD = true;
                    fourcardmultisel = false;
                }

                break;

            default:
            break;
        }

        // This refresh is skipped after SetShouldRefreshDrawableState(false); the new flags then
        // wait for a later refresh.
        if(ShouldRefreshDrawableState) {
            refreshDrawableState();
        }

    }

    // Set view state of keno box
    public void viewFourCardKenoBoxState(int cardn) {

        // Applies the same value-to-flag mapping as setFourCardKenoBoxState, but reads the value
        // already stored for cardn instead of writing one. A stored value the slot does not map,
        // or a cardn outside 0 to 4, leaves the flags unchanged, and the drawable is refreshed
        // either way.
        switch(cardn) {

            // The all-slot branches mirror those in setFourCardKenoBoxState. A change to the
            // mapping has to be made in both methods, or setting a state and later viewing it
            // would produce different flags.
            case VIEWSTATE_ALL:

                if(CardState[cardn] == CHKBX_STATE_UNCHECKED) {
                    fourcardunchecked = true;
                    fourcardchecked = false;
                    fourcarddisabled = false;
                    fourcardpicked = false;
                    fourcardcardAll = true;
                    fourcardcardA = false;
                    fourcardcardB = false;
                    fourcardcardC = false;
                    fourcardcardD = false;
                    fourcardmultisel = false;
                } else if(CardState[cardn] == this.CHKBX_STATE_CHECKED_A) {

                    fourcardunchecked = false;
                    fourcardchecked = true;
                    fourcarddisabled = false;
                    fourcardpicked = false;
                    fourcardcardAll = true;
                    fourcardcardA = true;
                    fourcardcardB = false;
                    fourcardcardC = false;
                    fourcardcardD = false;
                    fourcardmultisel = false;

                } else if(CardState[cardn] == this.CHKBX_STATE_CHECKED_B) {

                    fourcardunchecked = false;
                    fourcardchecked = true;
                    fourcarddisabled = false;
                    fourcardpicked = false;
                    fourcardcardAll = true;
                    fourcardcardA = false;
                    fourcardcardB = true;
                    fourcardcardC = false;
                    fourcardcardD = false;
                    fourcardmultisel = false;

                } else if(CardState[cardn] == this.CHKBX_STATE_CHECKED_C) {
                    fourcardunchecked = false;
                    fourcardchecked = true;
                    fourcarddisabled = false;
                    fourcardpicked = false;
                    fourcardcardAll = true;
                    fourcardcardA = false;
                    fourcardcardB = false;
                    fourcardcardC = true;
                    fourcardcardD = false;
                    fourcardmultisel = false;

                } else if(CardState[cardn] == this.CHKBX_STATE_CHECKED_D) {
                    fourcardunchecked = false;
                    fourcardchecked = true;
                    fourcarddisabled = false;
                    fourcardpicked = false;
                    fourcardcardAll = true;
                    fourcardcardA = false;
                    fourcardcardB = false;
                    fourcardcardC = false;
                    fourcardcardD = true;
                    fourcardmultisel = false;

                } else if(CardState[cardn] == this.CHKBX_STATE_MULTISEL) {
                    fourcardunchecked = false;
                    fourcardchecked = true;
                    fourcarddisabled = false;
                    fourcardpicked = false;
                    fourcardcardAll = true;
                    fourcardcardA = false;
                    fourcardcardB = false;
                    fourcardcardC = false;
                    fourcardcardD = false;
                    fourcardmultisel = true;

                } else if(CardState[cardn] == this.CHKBX_STATE_PICKED) {
                    fourcardunchecked = true;
                    fourcardchecked = false;
                    fourcarddisabled = false;
                    fourcardpicked = true;
                    fourcardcardAll = true;
                    fourcardcardA = false;
                    fourcardcardB = false;
                    fourcardcardC = false;
                    fourcardcardD = false;
                    fourcardmultisel = false;

                } else if(CardState[cardn] == this.CHKBX_STATE_CHECKED_A_PICKED) {
                    fourcardunchecked = false;
                    fourcardchecked = true;
                    fourcarddisabled = false;
                    fourcardpicked = true;
                    fourcardcardAll = true;
                    fourcardcardA = true;
                    fourcardcardB = false;
                    fourcardcardC = false;
                    fourcardcardD = false;
                    fourcardmultisel = false;

                } else if(CardState[cardn] == this.CHKBX_STATE_CHECKED_B_PICKED) {
                    fourcardunchecked = false;
                    fourcardchecked = true;
                    fourcarddisabled = false;
                    fourcardpicked = true;
                    fourcardcardAll = true;
                    fourcardcardA = false;
                    fourcardcardB = true;
                    fourcardcardC = false;
                    fourcardcardD = false;
                    fourcardmultisel = false;

                } else if(CardState[cardn] == this.CHKBX_STATE_CHECKED_C_PICKED) {
                    fourcardunchecked = false;
                    fourcardchecked = true;
                    fourcarddisabled = false;
                    fourcardpicked = true;
                    fourcardcardAll = true;
                    fourcardcardA = false;
                    fourcardcardB = false;
                    fourcardcardC = true;
                    fourcardcardD = false;
                    fourcardmultisel = false;

                } else if(CardState[cardn] == this.CHKBX_STATE_CHECKED_D_PICKED) {
                    fourcardunchecked = false;
                    fourcardchecked = true;
                    fourcarddisabled = false;
                    fourcardpicked = true;
                    fourcardcardAll = true;
                    fourcardcardA = false;
                    fourcardcardB = false;
                    fourcardcardC = false;
                    fourcardcardD = true;
                    fourcardmultisel = false;

                } else if(CardState[cardn] == this.CHKBX_STATE_PICKED_MULTISEL) {
                    fourcardunchecked = false;
                    fourcardchecked = true;
                    fourcarddisabled = false;
                    fourcardpicked = true;
                    fourcardcardAll = true;
                    fourcardcardA = false;
                    fourcardcardB = false;
                    fourcardcardC = false;
                    fourcardcardD = false;
                    fourcardmultisel = true;

                } else if(CardState[cardn] == this.CHKBX_STATE_DISABLED) {
                    fourcardunchecked = false;
                    fourcardchecked = false;
                    fourcarddisabled = true;
                    fourcardpicked = false;
                    fourcardcardAll = true;
                    fourcardcardA = false;
                    fourcardcardB = false;
                    fourcardcardC = false;
                    fourcardcardD = false;
                    fourcardmultisel = false;

                }

                break;
            // The card branches mirror the setter's card branches: five values, fourcardcardAll
            // false, and one letter flag.
            case VIEWSTATE_CARDA:

                if(CardState[cardn] == CHKBX_STATE_UNCHECKED ) {
                    fourcardunchecked = true;
                    fourcardchecked = false;
                    fourcarddisabled = false;
                    fourcardpicked = false;
                    fourcardcardAll = false;
                    fourcardcardA = true;
                    fourcardcardB = false;
                    fourcardcardC = false;
                    fourcardcardD = false;
                    fourcardmultisel = false;
                } else if(CardState[cardn] == CHKBX_STATE_CHECKED ) {
                    fourcardunchecked = false;
                    fourcardchecked = true;
                    fourcarddisabled = false;
                    fourcardpicked = false;
                    fourcardcardAll = false;
                    fourcardcardA = true;
                    fourcardcardB = false;
                    fourcardcardC = false;
                    fourcardcardD = false;
                    fourcardmultisel = false;
                } else if(CardState[cardn] == this.CHKBX_STATE_PICKED) {
                    fourcardunchecked = true;
                    fourcardchecked = false;
                    fourcarddisabled = false;
                    fourcardpicked = true;
                    fourcardcardAll = false;
                    fourcardcardA = true;
                    fourcardcardB = false;
                    fourcardcardC = false;
                    fourcardcardD = false;
                    fourcardmultisel = false;
                } else if(CardState[cardn] == this.CHKBX_STATE_PICKED_CHECKED) {
                    fourcardunchecked = false;
                    fourcardchecked = true;
                    fourcarddisabled = false;
                    fourcardpicked = true;
                    fourcardcardAll = false;
                    fourcardcardA = true;
                    fourcardcardB = false;
                    fourcardcardC = false;
                    fourcardcardD = false;
                    fourcardmultisel = false;
                } else if(CardState[cardn] == this.CHKBX_STATE_DISABLED) {
                    fourcardunchecked = false;
                    fourcardchecked = false;
                    fourcarddisabled = true;
                    fourcardpicked = false;
                    fourcardcardAll = false;
                    fourcardcardA = true;
                    fourcardcardB = false;
                    fourcardcardC = false;
                    fourcardcardD = false;
                    fourcardmultisel = false;
                }

                break;
            case VIEWSTATE_CARDB:
                if(CardState[cardn] == CHKBX_STATE_UNCHECKED ) {
                    fourcardunchecked = true;
                    fourcardchecked = false;
                    fourcarddisabled = false;
                    fourcardpicked = false;
                    fourcardcardAll = false;
                    fourcardcardA = false;
                    fourcardcardB = true;
                    fourcardcardC = false;
                    fourcardcardD = false;
                    fourcardmultisel = false;
                } else if(CardState[cardn] == CHKBX_STATE_CHECKED ) {
                    fourcardunchecked = false;
                    fourcardchecked = true;
                    fourcarddisabled = false;
                    fourcardpicked = false;
                    fourcardcardAll = false;
                    fourcardcardA = false;
                    fourcardcardB = true;
                    fourcardcardC = false;
                    fourcardcardD = false;
                    fourcardmultisel = false;
                } else if(CardState[cardn] == this.CHKBX_STATE_PICKED) {
                    fourcardunchecked = true;
                    fourcardchecked = false;
                    fourcarddisabled = false;
                    fourcardpicked = true;
                    fourcardcardAll = false;
                    fourcardcardA = false;
                    fourcardcardB = true;
                    fourcardcardC = false;
                    fourcardcardD = false;
                    fourcardmultisel = false;
                } else if(CardState[cardn] == this.CHKBX_STATE_PICKED_CHECKED) {
                    fourcardunchecked = false;
                    fourcardchecked = true;
                    fourcarddisabled = false;
                    fourcardpicked = true;
                    fourcardcardAll = false;
                    fourcardcardA = false;
                    fourcardcardB = true;
                    fourcardcardC = false;
                    fourcardcardD = false;
                    fourcardmultisel = false;
                } else if(CardState[cardn] == this.CHKBX_STATE_DISABLED) {
                    fourcardunchecked = false;
                    fourcardchecked = false;
                    fourcarddisabled = true;
                    fourcardpicked = false;
                    fourcardcardAll = false;
                    fourcardcardA = false;
                    fourcardcardB = true;
                    fourcardcardC = false;
                    fourcardcardD = false;
                    fourcardmultisel = false;
                }

                break;

            case VIEWSTATE_CARDC:
                if(CardState[cardn] == CHKBX_STATE_UNCHECKED ) {
                    fourcardunchecked = true;
                    fourcardchecked = false;
                    fourcarddisabled = false;
                    fourcardpicked = false;
                    fourcardcardAll = false;
                    fourcardcardA = false;
                    fourcardcardB = false;
                    fourcardcardC = true;
                    fourcardcardD = false;
                    fourcardmultisel = false;
                } else if(CardState[cardn] == CHKBX_STATE_CHECKED ) {
                    fourcardunchecked = false;
                    fourcardchecked = true;
                    fourcarddisabled = false;
                    fourcardpicked = false;
                    fourcardcardAll = false;
                    fourcardcardA = false;
                    fourcardcardB = false;
                    fourcardcardC = true;
                    fourcardcardD = false;
                    fourcardmultisel = false;
                } else if(CardState[cardn] == this.CHKBX_STATE_PICKED) {
                    fourcardunchecked = true;
                    fourcardchecked = false;
                    fourcarddisabled = false;
                    fourcardpicked = true;
                    fourcardcardAll = false;
                    fourcardcardA = false;
                    fourcardcardB = false;
                    fourcardcardC = true;
                    fourcardcardD = false;
                    fourcardmultisel = false;
                } else if(CardState[cardn] == this.CHKBX_STATE_PICKED_CHECKED) {
                    fourcardunchecked = false;
                    fourcardchecked = true;
                    fourcarddisabled = false;
                    fourcardpicked = true;
                    fourcardcardAll = false;
                    fourcardcardA = false;
                    fourcardcardB = false;
                    fourcardcardC = true;
                    fourcardcardD = false;
                    fourcardmultisel = false;
                } else if(CardState[cardn] == this.CHKBX_STATE_DISABLED) {
                    fourcardunchecked = false;
                    fourcardchecked = false;
                    fourcarddisabled = true;
                    fourcardpicked = false;
                    fourcardcardAll = false;
                    fourcardcardA = false;
                    fourcardcardB = false;
                    fourcardcardC = true;
                    fourcardcardD = false;
                    fourcardmultisel = false;
                }

                break;

            case VIEWSTATE_CARDD:
                if(CardState[cardn] == CHKBX_STATE_UNCHECKED ) {
                    fourcardunchecked = true;
                    fourcardchecked = false;
                    fourcarddisabled = false;
                    fourcardpicked = false;
                    fourcardcardAll = false;
                    fourcardcardA = false;
                    fourcardcardB = false;
                    fourcardcardC = false;
                    fourcardcardD = true;
                    fourcardmultisel = false;
                } else if(CardState[cardn] == CHKBX_STATE_CHECKED ) {
                    fourcardunchecked = false;
                    fourcardchecked = true;
                    fourcarddisabled = false;
                    fourcardpicked = false;
                    fourcardcardAll = false;
                    fourcardcardA = false;
                    fourcardcardB = false;
                    fourcardcardC = false;
                    fourcardcardD = true;
                    fourcardmultisel = false;
                } else if(CardState[cardn] == this.CHKBX_STATE_PICKED) {
                    fourcardunchecked = true;
                    fourcardchecked = false;
                    fourcarddisabled = false;
                    fourcardpicked = true;
                    fourcardcardAll = false;
                    fourcardcardA = false;
                    fourcardcardB = false;
                    fourcardcardC = false;
                    fourcardcardD = true;
                    fourcardmultisel = false;
                } else if(CardState[cardn] == this.CHKBX_STATE_PICKED_CHECKED) {
                    fourcardunchecked = false;
                    fourcardchecked = true;
                    fourcarddisabled = false;
                    fourcardpicked = true;
                    fourcardcardAll = false;
                    fourcardcardA = false;
                    fourcardcardB = false;
                    fourcardcardC = false;
                    fourcardcardD = true;
                    fourcardmultisel = false;
                } else if(CardState[cardn] == this.CHKBX_STATE_DISABLED) {
                    fourcardunchecked = false;
                    fourcardchecked = false;
                    fourcarddisabled = true;
                    fourcardpicked = false;
                    fourcardcardAll = false;
                    fourcardcardA = false;
                    fourcardcardB = false;
                    fourcardcardC = false;
                    fourcardcardD = true;
                    fourcardmultisel = false;
                }

                break;

            default:
                break;
        }

        // Unlike the setter's refresh, this one ignores ShouldRefreshDrawableState.
        refreshDrawableState();

    }

    /**
     * Records the chosen view in CardNum and, for 0 to 4, rebuilds the flags from that slot's
     * stored value. Example: with CardState[3] holding CHKBX_STATE_DISABLED,
     * setViewModeFourCard(3) sets disabled and card_c. The five cases make the same call, so the
     * switch only filters out other values.
     */
    public void setViewModeFourCard(int NewViewState) {
        this.CardNum = NewViewState;

        switch(CardNum) {

            case FourCardKenoBox.VIEWSTATE_ALL:
                viewFourCardKenoBoxState(this.CardNum);
                break;

            case FourCardKenoBox.VIEWSTATE_CARDA:
                viewFourCardKenoBoxState(this.CardNum);
                break;

            case FourCardKenoBox.VIEWSTATE_CARDB:
                viewFourCardKenoBoxState(this.CardNum);
                break;

            case FourCardKenoBox.VIEWSTATE_CARDC:
                viewFourCardKenoBoxState(this.CardNum);
                break;

            case FourCardKenoBox.VIEWSTATE_CARDD:
                viewFourCardKenoBoxState(this.CardNum);
                break;

            // Any other value is still stored in CardNum, and the flags stay as they were.
            default:

                break;

        }

        // Refreshes the drawable state whatever the branch, so a default value still redraws using
        // the old flags.
        refreshDrawableState();

    }

    /**
     * Returns the last chosen view. The flags can describe another slot if a state was set for
     * that slot afterwards.
     */
    public int getViewModeFourCard() {

        return this.CardNum;
    }

    /**
     * True only when the slot holds exactly CHKBX_STATE_PICKED or CHKBX_STATE_UNCHECKED. Checked,
     * picked-and-checked, disabled and every lettered or multiselect value return false. Example:
     * slot 2 at CHKBX_STATE_PICKED_CHECKED gives false.
     */
    public boolean IsLabelLayerVisible(final int cardnum) {

        boolean isvisible = false;

        if(this.CardState[cardnum] == CHKBX_STATE_PICKED) {
            isvisible = true;
        } else if(this.CardState[cardnum] == CHKBX_STATE_UNCHECKED) {
            isvisible = true;
        }

        return isvisible;

    }

    /**
     * Summarizes cards A to D into the all slot. Two or more plain-checked cards give MULTISEL,
     * exactly one gives that card's lettered CHECKED value, and none gives DISABLED if card A is
     * disabled, otherwise UNCHECKED. Every path writes slot 0 through setFourCardKenoBoxState, so
     * the flags end up describing the all view. Picked values on the cards do not carry over.
     */
    public void setFourCardKenoBoxAllCardData(final String boxnum) {

        boolean areanyoffourcardschecked = false;

        // Example: A and D checked give a count of 2, so slot 0 becomes MULTISEL. A at
        // PICKED_CHECKED with the rest unchecked counts as none and ends as UNCHECKED.
        if(this.isMoreThanOneCardCheckedThisBox()) {

            // if multicheck then revert to all with multicheck true.
            this.setFourCardKenoBoxState(CHKBX_STATE_MULTISEL, VIEWSTATE_ALL);

        }
        else if(!this.isMoreThanOneCardCheckedThisBox()) {

            // At most one card is plain-checked here, so the first match in A, B, C, D order is
            // the only one. Example: A disabled, B checked and C unchecked give CHECKED_B.
            if(this.getFourCardKenoBoxState(VIEWSTATE_CARDA) == this.CHKBX_STATE_CHECKED) {
                areanyoffourcardschecked = true;
                this.setFourCardKenoBoxState(CHKBX_STATE_CHECKED_A, VIEWSTATE_ALL);

            } else if(this.getFourCardKenoBoxState(VIEWSTATE_CARDB) == this.CHKBX_STATE_CHECKED) {
                areanyoffourcardschecked = true;
                this.setFourCardKenoBoxState(CHKBX_STATE_CHECKED_B, VIEWSTATE_ALL);

            } else if(this.getFourCardKenoBoxState(VIEWSTATE_CARDC) == this.CHKBX_STATE_CHECKED) {
                areanyoffourcardschecked = true;
                this.setFourCardKenoBoxState(CHKBX_STATE_CHECKED_C, VIEWSTATE_ALL);

            } else if(this.getFourCardKenoBoxState(VIEWSTATE_CARDD) == this.CHKBX_STATE_CHECKED) {
                areanyoffourcardschecked = true;
                this.setFourCardKenoBoxState(CHKBX_STATE_CHECKED_D, VIEWSTATE_ALL);

            }

            // no single card is checked: fall back to disabled or unchecked
            if(!areanyoffourcardschecked) {

                // Only card A decides between disabled and unchecked. A unchecked with B, C and D
                // disabled still yields UNCHECKED, while A disabled alone yields DISABLED.
                if(this.getFourCardKenoBoxState(VIEWSTATE_CARDA) == this.CHKBX_STATE_DISABLED) {

                    this.setFourCardKenoBoxState(CHKBX_STATE_DISABLED, VIEWSTATE_ALL);

                } else {

                    this.setFourCardKenoBoxState(CHKBX_STATE_UNCHECKED, VIEWSTATE_ALL);
                }

            }

        }

        // always leave this in the initial state (all).
        this.CardNum = VIEWSTATE_ALL;

    }

    /**
     * Writes DISABLED to the all slot only when two or more cards are disabled. With one or none,
     * slot 0 and the flags keep their previous values, and only CardNum is reset to the all view.
     */
    public void setFourCardKenoBoxAllCardDisabledData(final String boxnum) {

        // if multidisable then revert to all.
        if(this.isMoreThanOneCardDisabledThisBox()) {

            // Example: B and C disabled give a count of 2, so slot 0 becomes DISABLED and the
            // flags become disabled plus card_all.
            this.setFourCardKenoBoxState(CHKBX_STATE_DISABLED, VIEWSTATE_ALL);

        }

        // always leave this in the initial state (all).
        this.CardNum = VIEWSTATE_ALL;

    }

}
