/*
 * Draws a chip-shaped denomination button: a filled oval with a border and a centered cents or
 * dollar label. The constructor reads colors, label, a screen size, position and size from the
 * DenomButton styled attributes. Each onDraw sizes the oval and font from the stored screen size
 * and overwrites the width and height fields. ResizeLayoutElement rescales the view's layout
 * params from a design screen to the real display, then passes the display size to
 * AdjustToScreenRes, which triggers a redraw at the new scale.
 */
package com.galsafen.vegasvideokeno;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.media.SoundPool;
import android.util.AttributeSet;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;

public class DenominationButton  extends View {

    public static final int DENOM_STATE_ONECENT = 0;
    public static final int DENOM_STATE_TWOCENTS = 2;
    public static final int DENOM_STATE_FIVECENTS = 5;
    public static final int DENOM_STATE_TENCENTS = 10;
    public static final int DENOM_STATE_TWENTYFIVECENTS = 25;
    public static final int DENOM_STATE_ONEDOLLAR = 100;
    RectF ovalBounds;
    private int soundClickButton;
    private SoundPool soundPool;
    private int denomination = 1;
    boolean loaded = false;

    private Paint DenomButton = new Paint();
    private int Denom;
    private int FillColor;
    private int BorderColor;
    private int TextColor;
    private String txtLabel;
    private int scrWidth,scrHeight,x1,y1,width,height;

    public DenominationButton(Context context, AttributeSet attrs){
        super(context, attrs);

        // Attributes are read by position in the DenomButton styleable array, indexes 0 to 10, so
        // reordering that declaration changes which value each field gets.
        TypedArray a=context.getTheme().obtainStyledAttributes(attrs,R.styleable.DenomButton,0,0);

        try {
            Denom = a.getInteger(0,1);
            FillColor = a.getInteger(1, Color.parseColor("#FF006C4A")); // dark green with alpha
            BorderColor = a.getInteger(2,Color.YELLOW);
            TextColor = a.getInteger(4,Color.LTGRAY);
            // getString returns null when the attribute is absent. onDraw reads the label's
            // length, so a label must come from here or from setDenomButtonLabelText before the
            // first draw.
            txtLabel = a.getString(3);
            scrWidth = a.getInteger(7, 320);
            scrHeight = a.getInteger(8, 480);
            x1 =a.getInteger(5, 0);
            y1 = a.getInteger(6, 0);
            width = a.getInteger(9, 32+16);
            height = a.getInteger(10, 32);

        } finally {
            // Recycled in finally so the TypedArray is returned even if a read throws.
            a.recycle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas){
        int w,h;
        double modw,fsize,modh;
        int txtYoffset,fontsize,textposx,textposy;

        w = scrWidth;
        h = scrHeight;
        // w and h are ints, so w/10, w/30, h/10 and h/15 divide as integers and truncate. A 1920
        // by 1080 landscape screen gives 192, 64 and 108, while a 1080 by 1920 portrait one gives
        // about 163.6, 55.4 and 128.
        if (w > h)      // LANDSCAPE MODE DISPLAY
        {
            modw = w/10;
            fsize = w/30;
            modh = h/10;
        }
        else                        // PORTRAIT MODE DISPLAY
        {
            modw = w/6.6;
            fsize = w/19.5;
            modh = h/15;
        }

        // drawText places the baseline at y, so shifting by fsize / 2.5 lowers the text toward the
        // vertical center; fsize 64 gives an offset of 26.
        txtYoffset = (int)Math.round(fsize/2.5);       // create an offset used to position vertically the text
        fontsize = (int)Math.round(fsize);              // create the fontsize
        // These overwrite the attribute values, so getViewWidth and getViewHeight return the size
        // from the latest draw.
        width = (int)Math.round(modw);              // create the Chip Width
        height = (int)Math.round(modh);             // create the Chip Height

        textposx = x1 + width/2;                    // create the X position of the text
        textposy = y1 + height/2;                   // create the Y position of the text

        // The 2 px inset keeps the 2 px border stroke inside the width by height box.
        ovalBounds  = new RectF(x1 + 2, y1 + 2, x1 + width - 2, y1 + height - 2);  // define the size of the Chip

        DenomButton.setStyle(Paint.Style.FILL);
        DenomButton.setAntiAlias(true);
        DenomButton.setColor(FillColor);
        canvas.drawOval(ovalBounds, DenomButton);       // draw filled Chip (ie., the background)

        DenomButton.setStyle(Paint.Style.STROKE);
        DenomButton.setAntiAlias(true);
        DenomButton.setColor(BorderColor);
        DenomButton.setStrokeWidth(2);
        canvas.drawOval(ovalBounds, DenomButton);       // Draw border line

        DenomButton.setStyle(Paint.Style.FILL);
        DenomButton.setColor(TextColor);
        DenomButton.setTypeface(Typeface.DEFAULT_BOLD);
        DenomButton.setTextAlign(Paint.Align.CENTER);
        DenomButton.setTextSize(fontsize);
        // Labels longer than two characters show a dollar sign and their first character, so "100"
        // becomes "$1". Shorter labels get a cent sign, so "25" becomes "25¢".
        if(txtLabel.length() > 2)
        {
            canvas.drawText("$" + txtLabel.substring(0,1), textposx , textposy + txtYoffset, DenomButton); // draw dollar label
        }
        else
        {
            canvas.drawText(txtLabel + "\u00A2", textposx , textposy + txtYoffset, DenomButton); // draw cents label
        }
    }

    public String getDenomButtonLabelText()
    {
        return txtLabel;
    }


    public int getViewWidth()
    {
        return width;
    }

    public int getViewHeight()
    {
        return height;
    }

    public void setDenomButtonLabelText(String txt) {
        txtLabel = txt;
        invalidate();
        requestLayout();
    }

    /**
     * Sets scrWidth and scrHeight, which onDraw scales from; the parameters shadow the width and
     * height fields without changing them.
     */
    public void AdjustToScreenRes(int width, int height)
    {
        scrWidth = width;
        scrHeight = height;
        invalidate();
        requestLayout();
    }

// This resizes this object...
    public void ResizeLayoutElement(int basescreenwidth,int basescreenheight, Display display, float ScreenDensity)     // calculate dynamically position using measured screen height
    {
        double fractionalwidth,fractionalheight;
        int newwidth,newheight;
        double fractionalmarginleft,fractionalmargintop,fractionalmarginright,fractionalmarginbottom;
        int newmarginleft,newmargintop,newmarginright,newmarginbottom;
        Point displaySize = new Point();
        display.getSize(displaySize);
        ViewGroup.MarginLayoutParams thisviewparams = (ViewGroup.MarginLayoutParams) this.getLayoutParams();
        fractionalwidth = (double) basescreenwidth/(thisviewparams.width/ScreenDensity);       // this gives a fraction ... eg, 1/4th, 1/5th, 1/8th, etc.
        fractionalheight = (double) basescreenheight/(thisviewparams.height/ScreenDensity);       // this gives a fraction ... eg, 1/4th, 1/5th, 1/8th, etc.
        fractionalmarginleft = (double) basescreenwidth/(thisviewparams.leftMargin/ScreenDensity);
        fractionalmargintop = (double) basescreenheight/(thisviewparams.topMargin/ScreenDensity);
        fractionalmarginright = (double) basescreenwidth/(thisviewparams.rightMargin/ScreenDensity);
        fractionalmarginbottom = (double) basescreenheight/(thisviewparams.bottomMargin/ScreenDensity);

        newwidth = (int)Math.round(displaySize.x/fractionalwidth);
        newheight = (int)Math.round(displaySize.y/fractionalheight);
        newmarginleft = (int)Math.round(displaySize.x/fractionalmarginleft);
        newmargintop = (int)Math.round(displaySize.y/fractionalmargintop);
        newmarginright = (int)Math.round(displaySize.x/fractionalmarginright);
        newmarginbottom = (int)Math.round(displaySize.y/fractionalmarginbottom);

        thisviewparams.width = newwidth;
        thisviewparams.height = newheight;
        thisviewparams.leftMargin = newmarginleft;
        thisviewparams.topMargin = newmargintop;
        thisviewparams.rightMargin = newmarginright;
        thisviewparams.bottomMargin = newmarginbottom;

        this.setLayoutParams(thisviewparams);

        // Passing the real display size makes onDraw size the oval and font from the actual screen
        // instead of the design size from the attributes.
        AdjustToScreenRes(displaySize.x,displaySize.y);

    }

}
