/*
 * Wraps a Toast whose view is inflated from my_custom_toast, exposing its text view, two image
 * views and background for styling, and keeps that toast visible past one toast timeout by
 * re-showing it from a CountDownTimer. Callers set text, images and colors, set the duration and
 * tick interval, then call show. isShowing and isNewToast report flags that show, the timer's
 * onFinish and CancelToast all write. Both constructors already show the toast once. The two
 * ResizeLayoutObject methods rescale a child's size, margins and font from a design screen
 * measured in dp to the real display in pixels.
 */
package com.galsafen.vegasvideokeno;

import android.content.Context;
import android.graphics.Point;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class CustomToast  extends View
{
    /**
     * Carries the inflated layout as its view, so each setter below changes what this toast
     * displays.
     */
    private Toast toast;
    private AppCompatActivity Activity;
    private TextView tv;
    private LinearLayout layout;
    private ImageButton exitbutton;
    private ImageView img,img2;

    /**
     * Null until the first show; each later show replaces it with a new timer.
     */
    private CountDownTimer timer = null;
    private int XOFFSET, YOFFSET, GRAVITY;
    /**
     * isShowing runs from show until onFinish or CancelToast; isnewmessage runs from setText until
     * those same two points.
     */
    private boolean isShowing,isnewmessage;
    /**
     * Indexes accepted by GetImageViewReference: 0 selects img and 1 selects img2.
     */
    public int IMAGEVIEW_PRIMARY = 0;
    public int IMAGEVIEW_SECONDARY = 1;
    /**
     * Total display time and tick period in milliseconds for the timer built in show. Both start
     * at 0, so the setDuration and setTimerInterval overloads are meant to run before show.
     */
    private long millisecs,callbackinterval;

    /**
     * Takes the activity from Config.mainActivity rather than from context, so that field must
     * already hold an activity. context is used only for the View and the Toast.
     */
    public CustomToast(Context context) {
        super(context);

        // Line below initialize toast and set gravity
        Activity = Config.mainActivity;
        LayoutInflater inflater = Activity.getLayoutInflater();
        layout = (LinearLayout) inflater.inflate(R.layout.my_custom_toast, (ViewGroup) findViewById(R.id.custom_toast_layout));

        tv = (TextView) layout.findViewById(R.id.textToShow);
        exitbutton = (ImageButton) layout.findViewById(R.id.exit);
        img = (ImageView) layout.findViewById(R.id.imageview1);
        img2 = (ImageView) layout.findViewById(R.id.imageview2);

        toast = new Toast(context);
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);

        // Line below will launch toast centered vertically
        toast.show();
    }

    /**
     * Casts context to AppCompatActivity. This constructor, which XML inflation uses, therefore
     * needs an AppCompatActivity context or it throws ClassCastException.
     */
    public CustomToast(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Line below initialize toast and set gravity
        Activity = (AppCompatActivity) context;
        LayoutInflater inflater = Activity.getLayoutInflater();
        layout = (LinearLayout) inflater.inflate(R.layout.my_custom_toast, (ViewGroup) findViewById(R.id.custom_toast_layout));

        tv = (TextView) layout.findViewById(R.id.textToShow);
        exitbutton = (ImageButton) layout.findViewById(R.id.exit);
        img = (ImageView) layout.findViewById(R.id.imageview1);
        img2 = (ImageView) layout.findViewById(R.id.imageview2);

        toast = new Toast(context);
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);

        // Line below will launch toast centered vertically
        toast.show();


    }

    /**
     * Marks the message as new. isNewToast stays true until the timer's onFinish or CancelToast
     * clears it, so a caller can tell a message has not yet run its full time.
     */
    public void setText(String txt)
    {
        isnewmessage = true;
        tv.setText(txt);
    }

    public void setImageViewPrimary(int resId)
    {
        img.setImageResource(resId);
    }

    /**
     * Width and height are layout values in pixels and may also be WRAP_CONTENT or MATCH_PARENT.
     */
    public void setImageViewPrimarySize(int width, int height)
    {
        ViewGroup.LayoutParams layoutParams = img.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        img.setLayoutParams(layoutParams);                    //apply the changed layout parameters
        img.invalidate();                                      // need to invalidate in order to repaint the imageView
        img.requestLayout();                                   // trigger a layout pass so the new size is applied
    }

    public void setImageViewSecondary(int resId)
    {
        img2.setImageResource(resId);
    }

    public void setImageViewSecondarySize(int width, int height)
    {
        ViewGroup.LayoutParams layoutParams = img2.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        img2.setLayoutParams(layoutParams);                    //apply the changed layout parameters
        img2.invalidate();                                      // need to invalidate in order to repaint the imageView
        img2.requestLayout();                                   // trigger a layout pass so the new size is applied
    }

    /**
     * Overrides View's version to put the background on the inflated layout, which is what the
     * toast displays, instead of on this View.
     */
    @Override
    public void setBackgroundResource(int resId)
    {
        layout.setBackgroundResource(resId);
    }

    public void setTextColor(int color)
    {
        tv.setTextColor(color);
    }

    public void setTextSize(float size)
    {
        tv.setTextSize(size);
    }

    public void setTextGravity(int gravity)
    {
        tv.setGravity(gravity);
    }

    /**
     * Seconds are multiplied as an int before widening, so this form is exact up to 2147483
     * seconds; setDuration(3) gives 3000 ms.
     */
    public void setDuration(int seconds)
    {
        millisecs = seconds * 1000;
    }

    public void setDuration(long milliseconds)
    {
        millisecs = milliseconds;
    }

    /**
     * The cast truncates toward zero: setDuration(2.5f) gives 2500 ms and 0.0004f gives 0.
     */
    public void setDuration(float seconds)
    {
        millisecs = (long)(seconds * 1000);
    }

    /**
     * Sets how often the running timer calls show again on the toast.
     */
    public void setTimerInterval(int seconds)
    {
        callbackinterval = seconds * 1000;
    }

    public void setTimerInterval(long milliseconds)
    {
        callbackinterval = milliseconds;
    }

    public void setTimerInterval(float seconds)
    {
        callbackinterval = (long)(seconds * 1000);
    }

    /**
     * Shows the toast at once, then a CountDownTimer shows it again every callbackinterval ms
     * until millisecs have passed, and onFinish hides it. For example, setDuration(10) and
     * setTimerInterval(2) give ticks about every 2 s over 10 s before the cancel.
     */
    public void show()
    {
        // An earlier show's timer stops here, so it cannot cancel this one.
        if (timer != null) timer.cancel();
        // Set before the timer starts so that isShowing reads true for the whole countdown.
        isShowing = true;
        toast.show();

        // keep re-showing the toast on every tick until the duration runs out
        timer = new CountDownTimer(millisecs, callbackinterval)
        {
            @Override
            public void onTick(long millisUntilFinished)
            {
                toast.show();
            }

            @Override
            public void onFinish()
            {
                // Hides the toast and clears both flags, so after a full run isShowing and
                // isNewToast both read false.
                toast.cancel();
                isShowing = false;
                isnewmessage = false;
            }
        }.start();
    }

    public boolean isShowing()
    {
        return isShowing;
    }

    public boolean isNewToast()
    {
        return isnewmessage;
    }

    /**
     * Cancelling the timer ends the re-show ticks and also skips onFinish, so the flags are
     * cleared here instead. isShowing is only true once show has run, and show always assigns
     * timer, so timer is non-null inside the check.
     */
    public void CancelToast (View v)
    {
        if (isShowing)
        {
            timer.cancel();
            isShowing = false;
            isnewmessage = false;
        }
    }

    // this is here so as to adjust automatically to screen resolution automatically
    public float GetScreenDensity()
    {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        Activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // Density is pixels per dp, for example 2.0 on a 320 dpi screen; the resize methods divide
        // pixel values by it to get dp.
        return this.getResources().getDisplayMetrics().density;
    }

    // this gets a Reference to an ImageView inside this custom view
    public ImageView GetImageViewReference(int imgview)
    {
        ImageView imgvw;
        // Any value other than 0 or 1 falls back to the primary image view instead of failing.
        switch (imgview)
        {
            case 0:                 // return ImageView Primary
                imgvw = img;
                break;
            case 1:                 // return ImageView Secondary
                imgvw = img2;
                break;
            default:                // return ImageView Primary
                imgvw = img;
                break;

        }
        return imgvw;
    }

    // this gets a Reference to the TextVIew inside this Custom View
    public TextView GetTextViewReference()
    {
        TextView txtview;
        txtview = tv;

        return txtview;
    }


    // This will resize  the CustomToast Textview
    public void ResizeLayoutObjectTextView(TextView TxtVw, int basescreenwidth, int basescreenheight)
    {
        if (Activity == null)
        {
            Log.i("Activity is null You Must Call ToastHints,setActiveActivity(AppcompatActivity) before calling this method!"," Cannot Resize");
        }
        else
        {
            // Each size is read in pixels and turned into dp by dividing by density. That dp value
            // is expressed as how many times it fits into the design screen of basescreenwidth by
            // basescreenheight dp, and the real display size in pixels is then divided by that
            // count. The view's layout params must be MarginLayoutParams, or the cast below
            // throws.
            double fractionalwidth,fractionalheight;
            double fractionalfontsize;
            int pointfont,basescreenless,newwidth,newheight,newfontsize;
            double fractionalmarginleft,fractionalmargintop,fractionalmarginright,fractionalmarginbottom;
            int newmarginleft,newmargintop,newmarginright,newmarginbottom;
            Display display;
            display = Activity.getWindowManager().getDefaultDisplay();
            Point displaySize = new Point();
            display.getSize(displaySize);
            // The font scales along the design screen's shorter side, and the display axis follows
            // the design screen's orientation: a 320 by 480 design uses 320 and displaySize.x.
            if (basescreenwidth < basescreenheight)       // if Portrait mode...
            {
                basescreenless = basescreenwidth;
                pointfont = displaySize.x;
            }
            else
            {
                basescreenless = basescreenheight;
                pointfont = displaySize.y;
            }
            ViewGroup.MarginLayoutParams txtviewparams = (ViewGroup.MarginLayoutParams) TxtVw.getLayoutParams();

            // Example: design width 320, density 2 and a text size of 32 px give 16 dp and a ratio
            // of 20. On a display 1080 px wide the new font size is then 1080 / 20 = 54 px.
            fractionalfontsize = (double) basescreenless/(TxtVw.getTextSize()/GetScreenDensity());

            // WRAP_CONTENT and MATCH_PARENT are negative flag values, not sizes, so width and
            // height are only rescaled when both hold pixel counts.
            if (txtviewparams.width != ViewGroup.LayoutParams.WRAP_CONTENT && txtviewparams.width != ViewGroup.LayoutParams.MATCH_PARENT && txtviewparams.height != ViewGroup.LayoutParams.WRAP_CONTENT && txtviewparams.height != ViewGroup.LayoutParams.MATCH_PARENT )
            {
                fractionalwidth = (double) basescreenwidth/(txtviewparams.width/GetScreenDensity());       // this gives a fraction ... eg, 1/4th, 1/5th, 1/8th, etc.
                fractionalheight = (double) basescreenheight/(txtviewparams.height/GetScreenDensity());       // this gives a fraction ... eg, 1/4th, 1/5th, 1/8th, etc.
                // With width 200 px at density 2, fractionalwidth is 320 / 100 = 3.2, and a 1080
                // px display gives round(337.5) = 338 px.
                newwidth = (int)Math.round(displaySize.x/fractionalwidth);
                newheight = (int)Math.round(displaySize.y/fractionalheight);
                txtviewparams.width = newwidth;
                txtviewparams.height = newheight;
            }

            // A zero margin gives an infinite or NaN fraction, and dividing by it and rounding
            // yields 0, so zero margins stay zero.
            fractionalmarginleft = (double) basescreenwidth/(txtviewparams.leftMargin/GetScreenDensity());
            fractionalmargintop = (double) basescreenheight/(txtviewparams.topMargin/GetScreenDensity());
            fractionalmarginright = (double) basescreenwidth/(txtviewparams.rightMargin/GetScreenDensity());
            fractionalmarginbottom = (double) basescreenheight/(txtviewparams.bottomMargin/GetScreenDensity());

            newmarginleft = (int)Math.round(displaySize.x/fractionalmarginleft);
            newmargintop = (int)Math.round(displaySize.y/fractionalmargintop);
            newmarginright = (int)Math.round(displaySize.x/fractionalmarginright);
            newmarginbottom = (int)Math.round(displaySize.y/fractionalmarginbottom);

            newfontsize = (int)Math.round(pointfont/fractionalfontsize);
            TxtVw.setTextSize(TypedValue.COMPLEX_UNIT_PX, newfontsize);     // size is computed in pixels

            txtviewparams.leftMargin = newmarginleft;
            txtviewparams.topMargin = newmargintop;
            txtviewparams.rightMargin = newmarginright;
            txtviewparams.bottomMargin = newmarginbottom;
            // Writing the params back and requesting layout makes the new size and margins take
            // effect on the next layout pass.
            TxtVw.setLayoutParams(txtviewparams);

            TxtVw.invalidate();
            TxtVw.requestLayout();
        }

    }


    /**
     * Same scaling as the TextView version: WRAP_CONTENT and MATCH_PARENT sizes are left as they
     * are, as setImageViewPrimarySize may set them.
     */
    public void ResizeLayoutObjectImageView (ImageView ImgVw, int basescreenwidth,int basescreenheight)     // calculate dynamically position using measured screen height
    {
        if (Activity == null)
        {
            Log.i("Activity is null You Must Call ToastHints,setActiveActivity(AppcompatActivity) before calling this method!"," Cannot Resize");
        }
        else
        {
            double fractionalwidth,fractionalheight;
            int newwidth,newheight;
            double fractionalmarginleft,fractionalmargintop,fractionalmarginright,fractionalmarginbottom;
            int newmarginleft,newmargintop,newmarginright,newmarginbottom;
            Display display;
            display = Activity.getWindowManager().getDefaultDisplay();
            Point displaySize = new Point();
            display.getSize(displaySize);
            // The view's layout params must be MarginLayoutParams, or this cast throws.
            ViewGroup.MarginLayoutParams imgviewparams = (ViewGroup.MarginLayoutParams) ImgVw.getLayoutParams();
            // Unlike the TextView version, width and height are scaled before the flag check, and
            // the results are used only if that check passes.
            fractionalwidth = (double) basescreenwidth/(imgviewparams.width/GetScreenDensity());       // this gives a fraction ... eg, 1/4th, 1/5th, 1/8th, etc.
            fractionalheight = (double) basescreenheight/(imgviewparams.height/GetScreenDensity());       // this gives a fraction ... eg, 1/4th, 1/5th, 1/8th, etc.
            fractionalmarginleft = (double) basescreenwidth/(imgviewparams.leftMargin/GetScreenDensity());
            fractionalmargintop = (double) basescreenheight/(imgviewparams.topMargin/GetScreenDensity());
            fractionalmarginright = (double) basescreenwidth/(imgviewparams.rightMargin/GetScreenDensity());
            fractionalmarginbottom = (double) basescreenheight/(imgviewparams.bottomMargin/GetScreenDensity());

            // For example, a leftMargin of 20 px at density 2 is 10 dp. A 320 dp design then gives
            // a fraction of 32, and a 1080 px display gets round(33.75) = 34 px.
            newwidth = (int)Math.round(displaySize.x/fractionalwidth);
            newheight = (int)Math.round(displaySize.y/fractionalheight);
            newmarginleft = (int)Math.round(displaySize.x/fractionalmarginleft);
            newmargintop = (int)Math.round(displaySize.y/fractionalmargintop);
            newmarginright = (int)Math.round(displaySize.x/fractionalmarginright);
            newmarginbottom = (int)Math.round(displaySize.y/fractionalmarginbottom);

            if (imgviewparams.width != ViewGroup.LayoutParams.WRAP_CONTENT && imgviewparams.width != ViewGroup.LayoutParams.MATCH_PARENT && imgviewparams.height != ViewGroup.LayoutParams.WRAP_CONTENT && imgviewparams.height != ViewGroup.LayoutParams.MATCH_PARENT )
            {
                imgviewparams.width = newwidth;
                imgviewparams.height = newheight;
            }
            imgviewparams.leftMargin = newmarginleft;
            imgviewparams.topMargin = newmargintop;
            imgviewparams.rightMargin = newmarginright;
            imgviewparams.bottomMargin = newmarginbottom;

           ImgVw.setLayoutParams(imgviewparams);

            ImgVw.invalidate();
            ImgVw.requestLayout();
        }
    }




}
