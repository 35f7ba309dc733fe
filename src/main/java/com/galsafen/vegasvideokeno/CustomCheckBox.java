/*
 * Draws a keno box directly on a canvas: a filled square with a yellow border, a circle whose
 * radius marks the checked states, and a centered label. The constructor reads the label, colors,
 * state, position and screen size from XML attributes. setCustomCheckBoxState turns a state code
 * into box color, circle color and radius. onDraw sizes the square and font from the stored screen
 * width and records the half-sizes that the state setter later needs. Setters call invalidate and
 * requestLayout so changes show on the next pass.
 */
package com.galsafen.vegasvideokeno;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class CustomCheckBox extends View
{
    private String CheckBoxLabel = null;
    /**
     * Circle radius in pixels; it starts at 0 and only setCustomCheckBoxState changes it.
     */
    private int rad = 0;
    private int CheckBoxColor;
    private int CircleColor;
    private int labelColor;
    /**
     * Half the box width and height, stored by onDraw and used by setCustomCheckBoxState to size
     * the circle.
     */
    private int CircX;
    private int CircY;
    private int CircleOutlineColor;
    private int State;
    private int x1;
    private int y1;
    private int scrWidth;
    private int scrHeight;
    private Paint CheckBoxPaint = new Paint();
    public final static int CHKBX_STATE_UNCHECKED = 0;
    public final static int CHKBX_STATE_CHECKED = 1;
    public final static int CHKBX_STATE_PICKED = 2;
    public final static int CHKBX_STATE_PICKED_CHECKED = 3;
    public final static int CHKBX_STATE_DISABLED = 4;
    public final static boolean STATE_SELECTED = false;
    public final static boolean STATE_NULLED = false;
    public final static boolean STATE_PICKED = false;
    public final static boolean STATE_HIT = false;
    public static int NumBoxesPicked;

    public CustomCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);

        new BitmapFactory();

        // The indices passed to the getters below are positions within the CustomCheckBox
        // styleable. The screen size falls back to 320 by 480 when those attributes are absent.
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.CustomCheckBox,
                0, 0);

        try{
            CheckBoxLabel = a.getString(1);
            CheckBoxColor = a.getInteger(0, Color.parseColor("#FF006C4A"));
            CircleColor = a.getInteger(2, Color.parseColor("#FFA8A8A8"));
            CircleOutlineColor = a.getInteger(3, Color.BLACK);
            labelColor = a.getInteger(4,0);
            State = a.getInteger(5,CHKBX_STATE_UNCHECKED);
            x1 = a.getInteger(6,0);
            y1 = a.getInteger(7,0);
            scrWidth = a.getInteger(13,320);
            scrHeight = a.getInteger(14,480);

        }finally{
            a.recycle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        int screenwidth = scrWidth;
        int scrHeight = this.scrHeight;


        CheckBoxPaint.setStyle(Paint.Style.FILL);
        CheckBoxPaint.setAntiAlias(true);

        CheckBoxPaint.setColor(CheckBoxColor);


        // The box is a square one 17.8th of the screen width, and the font is a 32nd of it by
        // integer division. E.g. width 320 gives an 18 px box (17.98 rounded), font size 10 and a
        // text offset of 4.
        double bxwidth = (screenwidth)/17.8;
        double bxheight = bxwidth;
        float fontsize = screenwidth/32;

        //round font offset
        int TxtYoffset = (int) Math.round(fontsize/2.5);


        int x = this.x1;
        int y = this.y1;



        int x2 = x + (int) Math.round(bxwidth);
        int y2 = y + (int) Math.round(bxheight);
        int width = x2 - x;
        int height = y2 - y;

        //Draw Rect
        canvas.drawRect(x, y, x2, y2, CheckBoxPaint);

        //offset x,y to center
        int txtposx = Math.round(width/2);
        int txtposy = Math.round(height/2);

        //Save Circ CX and CY
        CircX = txtposx;
        CircY = txtposy;


        //Paint Outline - Checkbox Border
        CheckBoxPaint.setStyle(Paint.Style.STROKE);
        CheckBoxPaint.setAntiAlias(true);
        CheckBoxPaint.setColor(Color.YELLOW);
        CheckBoxPaint.setStrokeWidth(1);
        canvas.drawRect(x, y, x2, y2, CheckBoxPaint);


        //Restore Paint Fill
        CheckBoxPaint.setStyle(Paint.Style.FILL);
        CheckBoxPaint.setAntiAlias(true);
        CheckBoxPaint.setColor(CircleColor);



        // The circle is drawn filled and then outlined, at the same center and radius.
        canvas.drawCircle(x + CircX,y + CircY,rad,CheckBoxPaint);

        CheckBoxPaint.setStyle(Paint.Style.STROKE);

        CheckBoxPaint.setAntiAlias(true);
        CheckBoxPaint.setColor(-16777216);
        CheckBoxPaint.setStrokeWidth(1);
        canvas.drawCircle(x + CircX,y + CircY,rad,CheckBoxPaint);


        CheckBoxPaint.setStyle(Paint.Style.FILL);
        CheckBoxPaint.setColor(labelColor);
        CheckBoxPaint.setTextAlign(Paint.Align.CENTER);
        CheckBoxPaint.setTextSize(fontsize);
        // A null CheckBoxLabel makes drawText throw, so the label attribute or setter must supply
        // text before the first draw.
        canvas.drawText(CheckBoxLabel, x + txtposx, y + txtposy + TxtYoffset, CheckBoxPaint);

    }

    // Getters/Setters...



    public int getCustomCheckBoxColor()
    {
        return this.CheckBoxColor;
    }

    public int getCustomCheckBoxLabelColor()
    {
        return this.labelColor;
    }

    public String getCustomCheckBoxLabelText()
    {
        return this.CheckBoxLabel;
    }

    public int getCustomCheckBoxState()
    {
        return this.State;
    }

    public int getCustomCheckBoxXpos(){ return this.x1; }
    public int getCustomCheckBoxYpos(){ return this.y1; }


    public boolean IsDisabled()
    {
        boolean disabled = this.State == CHKBX_STATE_DISABLED;
        return disabled;
    }

    /**
     * Each Is check matches one exact code, so the picked-checked state (3) makes IsChecked and
     * IsPicked both false.
     */
    public boolean IsChecked()
    {
        boolean checked = this.State == CHKBX_STATE_CHECKED;
        return checked;
    }

    public boolean IsPicked()
    {
        boolean picked = this.State == CHKBX_STATE_PICKED;
        return picked;
    }

    public boolean IsPickedAndChecked()
    {
        boolean pickedchecked = this.State == CHKBX_STATE_PICKED_CHECKED;
        return pickedchecked;
    }

    public void setCustomCheckBoxColor(int newColor)
    {
        this.CheckBoxColor = newColor;
        invalidate();
        requestLayout();
    }

    public void setCustomCheckBoxLabelColor(int newColor)
    {
        this.labelColor = newColor;
        invalidate();
        requestLayout();

    }

    public void setCustomCheckBoxLabelText(String newText)
    {
        this.CheckBoxLabel = newText;
        invalidate();
        requestLayout();

    }

    /**
     * The radius comes from CircX and CircY, which onDraw sets, so the circle only fits after the
     * view has drawn once; before that both are 0 and the radius becomes -2. E.g. with CircX =
     * CircY = 9, the checked radius is 7, two pixels inside the smaller half-side.
     */
    public void setCustomCheckBoxState(int newState)
    {
        this.State = newState;

        if (this.State == CHKBX_STATE_UNCHECKED)
        {
            CheckBoxColor = Color.parseColor("#FF006C4A");
            rad = 0;


        }
        else if (this.State == CHKBX_STATE_CHECKED) {
            CheckBoxColor = Color.parseColor("#FF006C4A");
            CircleColor = Color.parseColor("#FFA8A8A8");
            if (CircX > CircY)
            {
                rad = CircY - 2;
            }
            else
            {
                rad = CircX - 2;
            }
        }
        else if (this.State == CHKBX_STATE_PICKED)
        {
            // Picked changes only the box color, so any circle radius and circle color left by an
            // earlier state stay.
            CheckBoxColor = -65536;
        }
        else if (this.State == CHKBX_STATE_PICKED_CHECKED)
        {
            CheckBoxColor = -65536;
            CircleColor = Color.parseColor("#FFA8A8A8");
            if (CircX > CircY)
            {
                rad = CircY - 2;
            }
            else
            {
                rad = CircX - 2;
            }

        }
        else if(this.State == CHKBX_STATE_DISABLED)
        {
            // Disabled replaces the label with "X", and later states do not restore the earlier
            // label.
            CheckBoxColor = Color.LTGRAY;
            labelColor = -65536;
            CheckBoxLabel = "X";
            rad = 0;

        }

        invalidate();
        requestLayout();

    }

    /**
     * Stores the screen width and height that onDraw uses to size the box and font, then requests
     * a redraw and a new layout.
     */
    public void AdjustToScreenRes( int width,int height){

        scrWidth = width;
        scrHeight = height;


        invalidate();
        requestLayout();



    }

    public void setCustomCheckBoxXpos( int newX){

        this.x1 = newX;


        invalidate();
        requestLayout();



    }

    public void setCustomCheckBoxYpos( int newY){

        this.y1 = newY;


        invalidate();
        requestLayout();



    }

}
