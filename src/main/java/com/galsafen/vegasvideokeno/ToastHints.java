package com.galsafen.vegasvideokeno;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * ToastHints
 * <p>
 * A Toast with a custom layout holding two icons and a text, kept on screen by a
 * CountDownTimer for a configurable duration.
 * <p>
 * When the OnFinished listener is used, the next (chained) toast hint is requested from the
 * calling Activity once the current one has finished.
 * <p>
 */

public class ToastHints extends View {

    private OnCountDownTimerFinished timer2;
    private ImageView img;
    private ImageView img2;

    private TextView tv;
    private Toast toast;
    private long millisecs;
    private long callbackinterval;
    private CountDownTimer timer = null;
    private boolean mCancelled = false;
    private String ToastHintsInstanceName = "";
    private int BaseScreenWidth;
    private int BaseScreenHeight;
    private LinearLayout layout;
    private boolean UsesOnFinishedListener;
    private OnCountDownTimerFinished finishedListenerObject;
    private AppCompatActivity Activity;
    private int CallingActivity;
    private int ChainedGRAVITY;
    private int ChainedXOFFSET;
    private int ChainedYOFFSET;
    private int chainedduration;
    private float chainedtextsize;
    private String chainedtoastmessage;
    private int GRAVITY;
    private int XOFFSET;
    private int YOFFSET;
    private boolean mIsAlive;
    private boolean Cancellable;
    private boolean isShowing;
    private boolean isnewmessage;

    public int IMAGEVIEW_PRIMARY = 0;
    public int IMAGEVIEW_SECONDARY = 1;


    public ToastHints(final Context context) {
        super(context);
        layout = new LinearLayout(getContext());
        UsesOnFinishedListener = false;
        Cancellable = true;
        ToastHintsInstanceName = "";
        layout.setBackgroundResource(R.drawable.customborder);
        chainedtextsize = 14;
        tv = new TextView(getContext());
        tv.setGravity(Gravity.CENTER_VERTICAL);
        img = new ImageView(getContext());
        img2 = new ImageView(getContext());
        // In this order the views show the primary icon, the secondary icon, then the text, left
        // to right in the default horizontal orientation.
        layout.addView(img);
        layout.addView(img2);
        layout.addView(tv);
        toast = new Toast(getContext());
        toast.setView(layout);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setGravity(Gravity.BOTTOM, 0, 0);
        // The toast stays up for millisecs through the timer in show(), not for LENGTH_LONG.
        millisecs = 2000 * 2; // 4 seconds by default
        callbackinterval = 400; //400 milliseconds by default

        tv.setTextColor(Color.WHITE);
        tv.setTextSize(14);
        // The default design template is portrait, 320 by 480.
        setBaseScreenWidthHeight(320,480);  //These are the Default BaseScreenWidthHeight

    }





    public void setLayoutOrientation(int orientation){
        layout.setOrientation(orientation);
    }


    public void setActiveActivity(AppCompatActivity acty) {
        Activity = acty;
        // Activities are matched by identity against those held in Config. Any other activity
        // leaves CallingActivity at its previous value, which is 0 at first.
        if (Activity == Config.cavemanKenoGameActivity) {
            CallingActivity = 3;
        } else if (Activity == Config.fourCardKenoGameActivity) {
            CallingActivity = 2;
        } else if (Activity == Config.kenoGameActivity) {
            CallingActivity = 1;
        }
    }

    public void setCancellable(boolean IsCancellable) {
        Cancellable = IsCancellable;
    }

    public boolean isCancellable() {
        return Cancellable;
    }


    public void setToastHintsInstanceName(String instanceName) {
        ToastHintsInstanceName = instanceName;

    }

    public void setText(String message) {
        // The text counts as new until the toast finishes or is cancelled.
        isnewmessage = true;
        tv.setText(message);
    }

    public String getChainedToastMessage() {
        return chainedtoastmessage;
    }

    public void setChainedToastMessage(String toastmessage) {
        chainedtoastmessage = toastmessage;
    }

    public float getChainedtextsize() {
        return chainedtextsize;
    }

    public void setChainedTextSize(float textsize) {
        chainedtextsize = textsize;
    }


    public void setImageViewPrimary(int drawableid) {
        img.setImageResource(drawableid);
    }

    public void setImageViewPrimarySize(int width, int height) {
        // img was added to layout in the constructor, so its LayoutParams exist to be edited here.
        ViewGroup.LayoutParams imgviewparam = img.getLayoutParams();
        imgviewparam.width = width;
        imgviewparam.height = height;
        img.setLayoutParams(imgviewparam);
        img.invalidate();
        img.requestLayout();
    }

    public void setImageViewSecondary(int drawableid) {
        img2.setImageResource(drawableid);
    }

    public void setImageViewSecondarySize(int width, int height) {
        ViewGroup.LayoutParams imgviewparam = img2.getLayoutParams();
        imgviewparam.width = width;
        imgviewparam.height = height;
        img2.setLayoutParams(imgviewparam);
        img2.invalidate();
        img2.requestLayout();
    }

    public void setUsesOnFinishedListener(boolean usesonfinlistnr) {
        UsesOnFinishedListener = usesonfinlistnr;
        // The listener object takes millisecs and callbackinterval as they are at this call, so
        // set the duration and interval first. It is created even when false is passed.
        finishedListenerObject = new OnCountDownTimerFinished(millisecs, callbackinterval);
        finishedListenerObject.setCountDownTimerFinishedListener(new OnCountDownTimerFinished.CountDownTimerFinishedListener() {
            public void onCountDownTimerFinished(OnCountDownTimerFinished newcountdowntimer) {
                String mssg = newcountdowntimer.getMessage();
                // CallingActivity comes from setActiveActivity. Value 2 and an unset 0 chain
                // nothing.
                switch (CallingActivity) {

                    case 3:
                        Config.cavemanKenoGameActivity.ChainedToastHints(mssg); break;
                    case 1:
                        Config.kenoGameActivity.ChainedToastHints(mssg); break;
                    case 2:
                    default: break;
                }

            }
        });

    }

    public void setBackgroundResource(int drawableid) {
        layout.setBackgroundResource(drawableid);
    }


    public void setTextColor(int color) {
        tv.setTextColor(color);
    }

    public void setTextSize(float textsize) {
        tv.setTextSize(textsize);
    }

    public void setTextGravity(int gravity) {
        tv.setGravity(gravity);
    }

    /**
     * This takes seconds and multiplies them as an int. An int argument picks this overload, so
     * pass a long for milliseconds.
     */
    public void setDuration(int seconds) {
        millisecs = seconds * 1000;
    }

    public void setDuration(long milliseconds) {
        millisecs = milliseconds;
    }

    public void setDuration(float seconds) {
        // 2.7 seconds gives 2700 ms, and fractions of a millisecond are dropped.
        millisecs = (long) (seconds * 1000);
    }



    public void setTimerInterval(long milliseconds) {
        callbackinterval = milliseconds;
    }

    public void setTimerInterval(float seconds) {
        // 1.5 gives 1500 ms, and 0.5 gives 500 ms.
        callbackinterval = (long) (seconds * 1000);
    }

    public void show() {
        // An earlier show's timer stops here, so it cannot cancel this one or chain again.
        if (timer != null) timer.cancel();
        mCancelled = false;
        isShowing = true;
        toast.show();
        mIsAlive = true;
        timer = new CountDownTimer(millisecs, callbackinterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                // A single Toast disappears after LENGTH_LONG, so it is shown again on every tick
                // to keep it up for the whole millisecs period. With the defaults that is every
                // 400 ms for 4000 ms.
                toast.show();
            }

            @Override
            public void onFinish() {
                if (UsesOnFinishedListener) {
                    // The chained message is handed to the listener object before this toast's
                    // state flags are cleared.
                    finishedListenerObject.setIsFinished(true, chainedtoastmessage);
                }
                toast.cancel();
                isShowing = false;
                isnewmessage = false;
                mIsAlive = false;
            }
        };
        timer.start();
    }

    /**
     * Gravity and offsets for this toast
     **/
    public void setGravity(int gravity, int XOffset, int YOffset) {
        XOFFSET = XOffset;
        YOFFSET = YOffset;
        GRAVITY = gravity;
        // This applies right away to the toast, and the values are also kept for later reads.
        toast.setGravity(GRAVITY, XOFFSET, YOFFSET);
    }

    /**
     * Gravity to Assign the Chained View
     **/
    public void setChainedGravity(int gravity, int XOffset, int YOffset) {
        // These are only stored, and nothing in this class applies them.
        ChainedXOFFSET = XOffset;
        ChainedYOFFSET = YOffset;
        ChainedGRAVITY = gravity;
    }

    /**
     * X offset to Assign the Chained View
     **/
    public int getChainedXOFFSET() {
        return ChainedXOFFSET;
    }

    /**
     * Y offset to Assign the Chained View
     **/
    public int getChainedYOFFSET() {
        return ChainedYOFFSET;
    }

    public int getChainedGRAVITY() {
        return ChainedGRAVITY;
    }

    /**
     * This takes milliseconds, unlike setDuration(int), which takes seconds.
     */
    public void setChainedDuration(int milliseconds) {
        chainedduration = milliseconds;
    }

    public int getChainedDuration() {
        return chainedduration;
    }

    public int getTextViewWidth() {
        // This is zero until the layout has been measured and laid out.
        return tv.getWidth();
    }

    public int getViewWidth() {
        return layout.getWidth();
    }

    /**
     * The Base Screen Dimensions can be any values; they are simply a reference for scaling, not absolute values,
     * and should reflect what was used as the Design Template Dimensions for the AppCompatActivities.
     **/

    public void setBaseScreenWidthHeight(int basewidth, int baseheight) {
        BaseScreenWidth = basewidth;
        BaseScreenHeight = baseheight;
    }

    public int getViewHeight() {
        return layout.getHeight();
    }

    public int getTextViewHeight() {
        return tv.getHeight();
    }

    /**
     * Returns the base screen height for the current orientation of the Active AppCompatActivity's display
     **/
    public int getBaseScreenHeight() {
        int HeighttoReturn;
        Display display = Activity.getWindowManager().getDefaultDisplay();
        Point displaySize = new Point();
        display.getSize(displaySize);

        // In landscape the stored base width and height are swapped, so a 320x480 base reports 320
        // as the height. setActiveActivity must be called first.
        if (displaySize.x > displaySize.y) {
            HeighttoReturn = BaseScreenWidth;
        } else {
            HeighttoReturn = BaseScreenHeight;
        }
        return HeighttoReturn;
    }


    /**
     * Returns the base screen width for the current orientation of the Active AppCompatActivity's display
     **/
    public int getBaseScreenWidth() {
        int WidthtoReturn;
        Display display = Activity.getWindowManager().getDefaultDisplay();
        Point displaySize = new Point();
        display.getSize(displaySize);

        // This uses the same landscape swap as getBaseScreenHeight, so a 320x480 base reports 480
        // as the width.
        if (displaySize.x > displaySize.y) {
            WidthtoReturn = BaseScreenHeight;
        } else {
            WidthtoReturn = BaseScreenWidth;
        }
        return WidthtoReturn;
    }

    public int getGravityXOffsetResized(int basescreenwidth, int XOffset) {

        //Activity Object is used to get the Current Pixel Display Dimensions
        int Xoffst;

        // Without an activity no display size is known, so the offset is returned unscaled.
        if (Activity == null) {
            Log.i("Activity is null You Must Call ToastHints," +
                    "setActiveActivity(AppcompatActivity) before calling this method!", " Cannot Resize");
            Xoffst = XOffset;
        } else {
            Display display = Activity.getWindowManager().getDefaultDisplay();
            Point displaySize = new Point();
            display.getSize(displaySize);
            // XOffset / GetScreenDensity() divides an int by a float, so the dp value keeps its
            // fraction. An offset of 0 gives an infinite fraction and a result of 0.
            double fractionalxoffset = ((double) basescreenwidth / (double) (XOffset / GetScreenDensity()));
            // This works out to display width * (XOffset / density) / basescreenwidth. Example:
            // base 320 and XOffset 40 px at density 2 give 20 dp and a fraction of 16. A 1080 px
            // wide display then gives 67.5, rounded to 68 px.
            int newxoffset = (int) Math.round(displaySize.x / fractionalxoffset);
            Xoffst = newxoffset;
        }
        return Xoffst;
    }

    public int getGravityYOffsetResized(int basescreenheight, int YOffset) {

        //Activity Object is used to get the Current Pixel Display Dimensions
        int Yoffst;
        if (Activity == null) {
            Log.i("Activity is null You Must Call ToastHints,setActiveActivity(AppcompatActivity) before calling this method!", " Cannot Resize");
            Yoffst = YOffset;
        } else {
            Display display = Activity.getWindowManager().getDefaultDisplay();
            Point displaySize = new Point();
            display.getSize(displaySize);
            double fractionalyoffset = ((double) basescreenheight / (double) (YOffset / GetScreenDensity()));
            // This is the same scaling as the X offset, taken against the display height and
            // basescreenheight.
            int newyoffset = (int) Math.round(displaySize.y / fractionalyoffset);
            Yoffst = newyoffset;
        }
        return Yoffst;
    }

    public boolean isAlive() {
        return mIsAlive;
    }

    public boolean isShowing() {
        return isShowing;
    }

    public boolean isNewToast() {
        return isnewmessage;
    }

    public void CancelToastHints() {

        // Only a showing, cancellable hint is stopped. timer is set whenever isShowing is true,
        // since show() sets both.
        if (isShowing && Cancellable) {
            mCancelled = true;
            toast.cancel();
            timer.cancel();
            isShowing = false;
            isnewmessage = false;
            mIsAlive = false;
        }

    }

    /**
     * Returns the logical display density of this view's resources
     **/

    public float GetScreenDensity() {
        // Activity must be set, since it is dereferenced here. The returned density comes from
        // this view's own resources.
        AppCompatActivity act = Activity;
        DisplayMetrics displaymetrics = new DisplayMetrics();
        act.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        return getResources().getDisplayMetrics().density;
    }

    //Returns the primary (0) or secondary (1) ImageView; any other value gives the primary one
    public ImageView GetImageViewReference(int imgview) {
        ImageView imgvw;

        switch (imgview) {
            case 0:
                imgvw = img;
                break;
            case 1:
                imgvw = img2;
                break;
            default:
                imgvw = img;
                break;
        }
        return imgvw;
    }

    public TextView GetTextViewReference() {
        TextView txtview;
        txtview = tv;
        return txtview;
    }

    public void alignImageViewPrimary(int layoutpos) {
        // View.setForegroundGravity needs API 23, so on older devices the alignment is left as it
        // is.
        if (Build.VERSION.SDK_INT >= 23) {
            img.setForegroundGravity(layoutpos);
        }

    }

    public void alignImageViewSecondary(int layoutpos) {
        if (Build.VERSION.SDK_INT >= 23) {
            img2.setForegroundGravity(layoutpos);
        }
    }

    public void ResizeLayoutObjectTextView(TextView TxtVw, int basescreenwidth, int basescreenheight) {
        if (Activity == null) {
            Log.i("Activity is null You Must Call ToastHints,setActiveActivity(AppcompatActivity) before calling this method!", " Cannot Resize");
        } else {
            //Activity Object is used to get the Current Pixel Display Dimensions
            AppCompatActivity act = Activity;
            Display display = act.getWindowManager().getDefaultDisplay();
            //Point object to store Pixel Display Size
            Point displaySize = new Point();
            display.getSize(displaySize);
            int screenwidth;
            int pointfont;
            //find the value smaller of either width or height basescreen params
            if (basescreenwidth < basescreenheight) {
                screenwidth = basescreenwidth;
                pointfont = displaySize.x;
            } else {
                screenwidth = basescreenheight;
                pointfont = displaySize.y;
            }
            //The sizing of the font is based on the smaller dimension
            //passed in to offer a good measure of continuity in the UI throughout the devices
            //get the current layoutparams of the TextView
            ViewGroup.MarginLayoutParams txtviewparams = (ViewGroup.MarginLayoutParams) TxtVw.getLayoutParams();
            //use the ratio of the reference Pixel Dimensions of the used template for this control &
            // current Display size to recalculate the height / width dimensions
            //of the view
            double fractionalfontsize = ((double) screenwidth / (double) (TxtVw.getTextSize() / GetScreenDensity()));
            // Width and height are rescaled only when both hold fixed pixel sizes. WRAP_CONTENT
            // and MATCH_PARENT are left as they are.
            if ((txtviewparams.width != ViewGroup.LayoutParams.WRAP_CONTENT) && (txtviewparams.width != ViewGroup.LayoutParams.MATCH_PARENT) &&
                    (txtviewparams.height != ViewGroup.LayoutParams.WRAP_CONTENT) && (txtviewparams.height != ViewGroup.LayoutParams.MATCH_PARENT)) {
                double fractionalwidth = ((double) basescreenwidth / (double) (txtviewparams.width / GetScreenDensity()));
                double fractionalheight = ((double) basescreenheight / (double) (txtviewparams.height / GetScreenDensity()));
                int newwidth = (int) Math.round(displaySize.x / fractionalwidth);
                int newheight = (int) Math.round(displaySize.y / fractionalheight);
                txtviewparams.width = newwidth;
                txtviewparams.height = newheight;
            }
            // Margins are always rescaled, and a zero margin stays 0.
            double fractionalmarginleft = ((double) basescreenwidth / (double) (txtviewparams.leftMargin / GetScreenDensity()));
            double fractionalmargintop = ((double) basescreenheight / (double) (txtviewparams.topMargin / GetScreenDensity()));
            double fractionalmarginright = ((double) basescreenwidth / (double) (txtviewparams.rightMargin / GetScreenDensity()));
            double fractionalmarginbottom = ((double) basescreenheight / (double) (txtviewparams.bottomMargin / GetScreenDensity()));
            int newmarginleft = (int) Math.round(displaySize.x / fractionalmarginleft);
            int newmargintop = (int) Math.round(displaySize.y / fractionalmargintop);
            int newmarginright = (int) Math.round(displaySize.x / fractionalmarginright);
            int newmarginbottom = (int) Math.round(displaySize.y / fractionalmarginbottom);
            //scale the font
            int newfontsize = (int) Math.round(pointfont / fractionalfontsize);
            TxtVw.setTextSize(TypedValue.COMPLEX_UNIT_PX, newfontsize);
            //assign the new Dimensions
            txtviewparams.leftMargin = newmarginleft;
            txtviewparams.topMargin = newmargintop;
            txtviewparams.rightMargin = newmarginright;
            txtviewparams.bottomMargin = newmarginbottom;

            //assign the new Layout Params to the Text View object parameter for the physical device resolution displaying this program
            TxtVw.setLayoutParams(txtviewparams);

            //refresh the controls for the changes to take effect immediately
            TxtVw.invalidate();
            TxtVw.requestLayout();
        }

    }

    public void ResizeLayoutObjectImageView(ImageView ImgVw, int basescreenwidth, int basescreenheight) {
        if (Activity == null) {
            Log.i("Activity is null You Must Call ToastHints,setActiveActivity(AppcompatActivity) before calling this method!", " Cannot Resize");
        } else {
            //Activity Object is used to get the Current Pixel Display Dimensions
            AppCompatActivity act = Activity;
            Display display = act.getWindowManager().getDefaultDisplay();
            //Point object to store Pixel Display Size
            Point displaySize = new Point();
            display.getSize(displaySize);

            //get the current layoutparams of the ImageView
            ViewGroup.MarginLayoutParams imgviewparams = (ViewGroup.MarginLayoutParams) ImgVw.getLayoutParams();
            //use the ratio of the reference Pixel Dimensions of the used template for this control &
            // current Display size to recalculate the height / width dimensions
            //of the view
            double fractionalwidth = ((double) basescreenwidth / (double) (imgviewparams.width / GetScreenDensity()));
            double fractionalheight = ((double) basescreenheight / (double) (imgviewparams.height / GetScreenDensity()));
            double fractionalmarginleft = ((double) basescreenwidth / (double) (imgviewparams.leftMargin / GetScreenDensity()));
            double fractionalmargintop = ((double) basescreenheight / (double) (imgviewparams.topMargin / GetScreenDensity()));
            double fractionalmarginright = ((double) basescreenwidth / (double) (imgviewparams.rightMargin / GetScreenDensity()));
            double fractionalmarginbottom = ((double) basescreenheight / (double) (imgviewparams.bottomMargin / GetScreenDensity()));
            int newwidth = (int) Math.round(displaySize.x / fractionalwidth);
            int newheight = (int) Math.round(displaySize.y / fractionalheight);
            int newmarginleft = (int) Math.round(displaySize.x / fractionalmarginleft);
            int newmargintop = (int) Math.round(displaySize.y / fractionalmargintop);
            int newmarginright = (int) Math.round(displaySize.x / fractionalmarginright);
            int newmarginbottom = (int) Math.round(displaySize.y / fractionalmarginbottom);

            //assign the new Dimensions
            // As for the TextView, only fixed sizes take the new ones: the image views start as
            // WRAP_CONTENT, and that and MATCH_PARENT are left as they are.
            if ((imgviewparams.width != ViewGroup.LayoutParams.WRAP_CONTENT) && (imgviewparams.width != ViewGroup.LayoutParams.MATCH_PARENT) &&
                    (imgviewparams.height != ViewGroup.LayoutParams.WRAP_CONTENT) && (imgviewparams.height != ViewGroup.LayoutParams.MATCH_PARENT)) {
                imgviewparams.width = newwidth;
                imgviewparams.height = newheight;
            }
            imgviewparams.leftMargin = newmarginleft;
            imgviewparams.topMargin = newmargintop;
            imgviewparams.rightMargin = newmarginright;
            imgviewparams.bottomMargin = newmarginbottom;
            ImgVw.setLayoutParams(imgviewparams);

            //refresh the controls for the changes to take effect immediately
            ImgVw.invalidate();
            ImgVw.requestLayout();
        }

    }

}
