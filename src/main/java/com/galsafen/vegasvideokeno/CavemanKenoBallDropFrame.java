/*
 * Draws a column of up to twenty numbered keno balls on a custom Android view and lets game code
 * move, relabel and recolor them one at a time by ball number. Each ball keeps its own center,
 * radius, label and fill color fields. The constructor fills them from XML attributes, and
 * SetCavemanKenoBallDropFramePositions and setKenoBallColor overwrite them later, while the Get
 * methods read the same fields back. onDraw paints every ball from those fields, with a text size
 * taken from the stored screen size that AdjustToScreenRes sets. ResizeLayoutElement rescales the
 * view's size and margins for the device and stores the new pixel Width and Height, which later
 * position calls use to size balls and keep them inside the frame; it then records the screen size
 * and asks for a redraw.
 */
package com.galsafen.vegasvideokeno;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;

//Custom view "CavemanKenoBallDropFrame" to display up to 20 KenoBalls on screen
public class CavemanKenoBallDropFrame extends View
{
    /**
     * One Paint object is reused for every fill, border and label in onDraw. Its style, color,
     * stroke width and text settings carry over from one drawing call to the next, so each step
     * sets what it needs before it draws.
     */
    private Paint paint = new Paint();
    private int X_1;
    private int Y_1;
    /**
     * Screen size in pixels. It picks the landscape or portrait branch and the font size in
     * onDraw, and it is the only input of getFrameWidth and getFrameHeight. It comes from XML,
     * defaulting to 320 by 480, and AdjustToScreenRes replaces it.
     */
    private int Scr_w;
    private int Scr_h;
    private int KenoBallColorNorm;
    private int KenoBallColorHit;
    /**
     * Stroke color of every ball outline. The outline is drawn after the fill, so the edge stays
     * visible whatever fill color a ball has.
     */
    private int KenoBallBorderColor;

    /**
     * State of ball 1. Balls 2 to 20 below repeat the same five fields, and every switch in this
     * class maps ball numbers 1 to 20 onto them. Centers and radius are in view pixels, a null
     * label means no number is drawn, and col holds the fill color.
     */
    private int ballCenterX1;
    private int ballCenterY1;
    /**
     * Starts as the attribute value and is replaced by the computed radius each time ball 1 is
     * positioned. GetRad reports this field.
     */
    private int ballRadius1;
    /**
     * Text drawn inside ball 1. When it is null, onDraw draws the circle and border but no text.
     */
    private String ballLabel1;
    private int col;

    private int ballCenterX2;
    private int ballCenterY2;
    private int ballRadius2;
    private String ballLabel2;
    private int col2;

    private int ballCenterX3;
    private int ballCenterY3;
    private int ballRadius3;
    private String ballLabel3;
    private int col3;

    private int ballCenterX4;
    private int ballCenterY4;
    private int ballRadius4;
    private String ballLabel4;
    private int col4;

    private int ballCenterX5;
    private int ballCenterY5;
    private int ballRadius5;
    private String ballLabel5;
    private int col5;

    private int ballCenterX6;
    private int ballCenterY6;
    private int ballRadius6;
    private String ballLabel6;
    private int col6;

    private int ballCenterX7;
    private int ballCenterY7;
    private int ballRadius7;
    private String ballLabel7;
    private int col7;

    private int ballCenterX8;
    private int ballCenterY8;
    private int ballRadius8;
    private String ballLabel8;
    private int col8;

    private int ballCenterX9;
    private int ballCenterY9;
    private int ballRadius9;
    private String ballLabel9;
    private int col9;

    private int ballCenterX10;
    private int ballCenterY10;
    private int ballRadius10;
    private String ballLabel10;
    private int col10;

    private int ballCenterX11;
    private int ballCenterY11;
    private int ballRadius11;
    private String ballLabel11;
    private int col11;

    private int ballCenterX12;
    private int ballCenterY12;
    private int ballRadius12;
    private String ballLabel12;
    private int col12;

    private int ballCenterX13;
    private int ballCenterY13;
    private int ballRadius13;
    private String ballLabel13;
    private int col13;

    private int ballCenterX14;
    private int ballCenterY14;
    private int ballRadius14;
    private String ballLabel14;
    private int col14;

    private int ballCenterX15;
    private int ballCenterY15;
    private int ballRadius15;
    private String ballLabel15;
    private int col15;

    private int ballCenterX16;
    private int ballCenterY16;
    private int ballRadius16;
    private String ballLabel16;
    private int col16;

    private int ballCenterX17;
    private int ballCenterY17;
    private int ballRadius17;
    private String ballLabel17;
    private int col17;

    private int ballCenterX18;
    private int ballCenterY18;
    private int ballRadius18;
    private String ballLabel18;
    private int col18;

    private int ballCenterX19;
    private int ballCenterY19;
    private int ballRadius19;
    private String ballLabel19;
    private int col19;

    private int ballCenterX20;
    private int ballCenterY20;
    private int ballRadius20;
    private String ballLabel20;
    private int col20;


    /**
     * Frame size used to size and clamp balls in SetCavemanKenoBallDropFramePositions. It starts
     * from XML attributes (28 by 141 by default) and becomes the pixel size of the view after
     * ResizeLayoutElement.
     */
    private int Width;
    private int Height;


    /**
     * Inflation constructor. Every field is read once from the view's XML attributes. A ball with
     * none of its attributes set starts at (0, 0) with radius 0, no label and the default fill
     * constant, and it stays that way until positioned.
     */
    public CavemanKenoBallDropFrame(Context context, AttributeSet attrs)
    {
        // The base View applies its own standard attributes from attrs; only the custom styleable
        // set is read below.
        super(context, attrs);

        //Pass attributes from custom xml attributes list to fields to init the object
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.CavemanKenoBallDropFrame,
                0, 0);

        // The reads sit in a try block so that recycle in the finally block runs even when a read
        // throws, handing the TypedArray back to the framework.
        try
        {
            X_1 = a.getInteger(R.styleable.CavemanKenoBallDropFrame_x1, 0);
            Y_1 = a.getInteger(R.styleable.CavemanKenoBallDropFrame_y1, 0);
            // With the 320 by 480 defaults the width is not greater than the height, so every
            // orientation test takes the portrait branch until AdjustToScreenRes supplies the real
            // size.
            Scr_w = a.getInteger(R.styleable.CavemanKenoBallDropFrame_scr_w, 320);
            Scr_h = a.getInteger(R.styleable.CavemanKenoBallDropFrame_scr_h, 480);

            KenoBallColorNorm = a.getInteger(R.styleable.CavemanKenoBallDropFrame_KenoBallColorNorm, Color.parseColor("#FFA8A8A8"));
            KenoBallColorHit = a.getInteger(R.styleable.CavemanKenoBallDropFrame_KenoBallColorHit, Color.parseColor("#FFFFFF00"));
            // Outline color for all balls in onDraw. The fills come from the per-ball col fields
            // read below.
            KenoBallBorderColor = a.getInteger(R.styleable.CavemanKenoBallDropFrame_KenoBallBorderColor, Color.parseColor("#FF000000"));

            // Centers and radius default to 0, so a ball whose attributes are left out sits at the
            // view's top-left corner with zero size.
            ballCenterX1 = a.getInteger(R.styleable.CavemanKenoBallDropFrame_ballcx1, 0);
            ballCenterY1 = a.getInteger(R.styleable.CavemanKenoBallDropFrame_ballcy1, 0);
            ballRadius1 = a.getInteger(R.styleable.CavemanKenoBallDropFrame_ballrad1, 0);
            // getString returns null when the attribute is absent, and onDraw then skips this
            // ball's label.
            ballLabel1 = a.getString(R.styleable.CavemanKenoBallDropFrame_ballnum1);
            // Fill color for ball 1. Each later colN read uses the same default constant, and
            // getKenoBallColor falls back to that constant for numbers outside 1 to 20.
            col = a.getInteger(R.styleable.CavemanKenoBallDropFrame_col1, Color.parseColor("#FFA8A8A8"));

            ballCenterX2 = a.getInteger(R.styleable.CavemanKenoBallDropFrame_ballcx2 , 0);
            ballCenterY2 = a.getInteger(R.styleable.CavemanKenoBallDropFrame_ballcy2 , 0);
            ballRadius2 = a.getInteger(R.styleable.CavemanKenoBallDropFrame_ballrad2 , 0);
            ballLabel2 = a.getString(R.styleable.CavemanKenoBallDropFrame_ballnum2 );
            col2 = a.getInteger(R.styleable.CavemanKenoBallDropFrame_col2, Color.parseColor("#FFA8A8A8"));

            ballCenterX3 = a.getInteger(R.styleable.CavemanKenoBallDropFrame_ballcx3 , 0);
            ballCenterY3 = a.getInteger(R.styleable.CavemanKenoBallDropFrame_ballcy3 , 0);
            ballRadius3 = a.getInteger(R.styleable.CavemanKenoBallDropFrame_ballrad3 , 0);
            ballLabel3 = a.getString(R.styleable.CavemanKenoBallDropFrame_ballnum3 );
            col3 = a.getInteger(R.styleable.CavemanKenoBallDropFrame_col3, Color.parseColor("#FFA8A8A8"));

            ballCenterX4 = a.getInteger(R.styleable.CavemanKenoBallDropFrame_ballcx4 , 0);
            ballCenterY4 = a.getInteger(R.styleable.CavemanKenoBallDropFrame_ballcy4 , 0);
            ballRadius4 = a.getInteger(R.styleable.CavemanKenoBallDropFrame_ballrad4 , 0);
            ballLabel4 = a.getString(R.styleable.CavemanKenoBallDropFrame_ballnum4 );
            col4 = a.getInteger(R.styleable.CavemanKenoBallDropFrame_col4, Color.parseColor("#FFA8A8A8"));

            ballCenterX5 = a.getInteger(R.styleable.CavemanKenoBallDropFrame_ballcx5 , 0);
            ballCenterY5 = a.getInteger(R.styleable.CavemanKenoBallDropFrame_ballcy5 , 0);
            ballRadius5 = a.getInteger(R.styleable.CavemanKenoBallDropFrame_ballrad5 , 0);
            ballLabel5 = a.getString(R.styleable.CavemanKenoBallDropFrame_ballnum5 );
            col5 = a.getInteger(R.styleable.CavemanKenoBallDropFrame_col5, Color.parseColor("#FFA8A8A8"));

            ballCenterX6 = a.getInteger(R.styleable.CavemanKenoBallDropFrame_ballcx6 , 0);
            ballCenterY6 = a.getInteger(R.styleable.CavemanKenoBallDropFrame_ballcy6 , 0);
            ballRadius6 = a.getInteger(R.styleable.CavemanKenoBallDropFrame_ballrad6 , 0);
            ballLabel6 = a.getString(R.styleable.CavemanKenoBallDropFrame_ballnum6 );
            col6 = a.getInteger(R.styleable.CavemanKenoBallDropFrame_col6, Color.parseColor("#FFA8A8A8"));

            ballCenterX7 = a.getInteger(R.styleable.CavemanKenoBallDropFrame_ballcx7 , 0);
            ballCenterY7 = a.getInteger(R.styleable.CavemanKenoBallDropFrame_ballcy7 , 0);
            ballRadius7 = a.getInteger(R.styleable.CavemanKenoBallDropFrame_ballrad7 , 0);
            ballLabel7 = a.getString(R.styleable.CavemanKenoBallDropFrame_ballnum7  );
            col7 = a.getInteger(R.styleable.CavemanKenoBallDropFrame_col7, Color.parseColor("#FFA8A8A8"));

            ballCenterX8 = a.getInteger(R.styleable.CavemanKenoBallDropFrame_ballcx8 , 0);
            ballCenterY8 = a.getInteger(R.styleable.CavemanKenoBallDropFrame_ballcy8 , 0);
            ballRadius8 = a.getInteger(R.styleable.CavemanKenoBallDropFrame_ballrad8 , 0);
            ballLabel8 = a.getString(R.styleable.CavemanKenoBallDropFrame_ballnum8  );
            col8 = a.getInteger(R.styleable.CavemanKenoBallDropFrame_col8, Color.parseColor("#FFA8A8A8"));

            ballCenterX9 = a.getInteger(R.styleable.CavemanKenoBallDropFrame_ballcx9 , 0);
            ballCenterY9 = a.getInteger(R.styleable.CavemanKenoBallDropFrame_ballcy9 , 0);
            ballRadius9 = a.getInteger(R.styleable.CavemanKenoBallDropFrame_ballrad9 , 0);
            ballLabel9 = a.getString(R.styleable.CavemanKenoBallDropFrame_ballnum9  );
            col9 = a.getInteger(R.styleable.CavemanKenoBallDropFrame_col9, Color.parseColor("#FFA8A8A8"));

            ballCenterX10 = a.getInteger(R.styleable.CavemanKenoBallDropFrame_ballcx10 , 0);
            ballCenterY10 = a.getInteger(R.styleable.CavemanKenoBallDropFrame_ballcy10 , 0);
            ballRadius10 = a.getInteger(R.styleable.CavemanKenoBallDropFrame_ballrad10 , 0);
            ballLabel10 = a.getString(R.styleable.CavemanKenoBallDropFrame_ballnum10   );
            col10 = a.getInteger(R.styleable.CavemanKenoBallDropFrame_col10, Color.parseColor("#FFA8A8A8"));

            ballCenterX11 = a.getInteger(R.styleable.CavemanKenoBallDropFrame_ballcx11 , 0);
            ballCenterY11 = a.getInteger(R.styleable.CavemanKenoBallDropFrame_ballcy11 , 0);
            ballRadius11 = a.getInteger(R.styleable.CavemanKenoBallDropFrame_ballrad11 , 0);
            ballLabel11 = a.getString(R.styleable.CavemanKenoBallDropFrame_ballnum11   );
            col11 = a.getInteger(R.styleable.CavemanKenoBallDropFrame_col11, Color.parseColor("#FFA8A8A8"));

            ballCenterX12 = a.getInteger(R.styleable.CavemanKenoBallDropFrame_ballcx12 , 0);
            ballCenterY12 = a.getInteger(R.styleable.CavemanKenoBallDropFrame_ballcy12 , 0);
            ballRadius12 = a.getInteger(R.styleable.CavemanKenoBallDropFrame_ballrad12 , 0);
            ballLabel12 = a.getString(R.styleable.CavemanKenoBallDropFrame_ballnum12   );
            col12 = a.getInteger(R.styleable.CavemanKenoBallDropFrame_col12, Color.parseColor("#FFA8A8A8"));

            ballCenterX13 = a.getInteger(R.styleable.CavemanKenoBallDropFrame_ballcx13 , 0);
            ballCenterY13 = a.getInteger(R.styleable.CavemanKenoBallDropFrame_ballcy13 , 0);
            ballRadius13 = a.getInteger(R.styleable.CavemanKenoBallDropFrame_ballrad13 , 0);
            ballLabel13 = a.getString(R.styleable.CavemanKenoBallDropFrame_ballnum13   );
            col13 = a.getInteger(R.styleable.CavemanKenoBallDropFrame_col13, Color.parseColor("#FFA8A8A8"));

            ballCenterX14 = a.getInteger(R.styleable.CavemanKenoBallDropFrame_ballcx14 , 0);
            ballCenterY14 = a.getInteger(R.styleable.CavemanKenoBallDropFrame_ballcy14 , 0);
            ballRadius14 = a.getInteger(R.styleable.CavemanKenoBallDropFrame_ballrad14 , 0);
            ballLabel14 = a.getString(R.styleable.CavemanKenoBallDropFrame_ballnum14   );
            col14 = a.getInteger(R.styleable.CavemanKenoBallDropFrame_col14, Color.parseColor("#FFA8A8A8"));

            ballCenterX15 = a.getInteger(R.styleable.CavemanKenoBallDropFrame_ballcx15 , 0);
            ballCenterY15 = a.getInteger(R.styleable.CavemanKenoBallDropFrame_ballcy15 , 0);
            ballRadius15 = a.getInteger(R.styleable.CavemanKenoBallDropFrame_ballrad15 , 0);
            ballLabel15 = a.getString(R.styleable.CavemanKenoBallDropFrame_ballnum15   );
            col15 = a.getInteger(R.styleable.CavemanKenoBallDropFrame_col15, Color.parseColor("#FFA8A8A8"));

            ballCenterX16 = a.getInteger(R.styleable.CavemanKenoBallDropFrame_ballcx16 , 0);
            ballCenterY16 = a.getInteger(R.styleable.CavemanKenoBallDropFrame_ballcy16 , 0);
            ballRadius16 = a.getInteger(R.styleable.CavemanKenoBallDropFrame_ballrad16 , 0);
            ballLabel16 = a.getString(R.styleable.CavemanKenoBallDropFrame_ballnum16   );
            col16 = a.getInteger(R.styleable.CavemanKenoBallDropFrame_col16, Color.parseColor("#FFA8A8A8"));

            ballCenterX17 = a.getInteger(R.styleable.CavemanKenoBallDropFrame_ballcx17 , 0);
            ballCenterY17 = a.getInteger(R.styleable.CavemanKenoBallDropFrame_ballcy17 , 0);
            ballRadius17 = a.getInteger(R.styleable.CavemanKenoBallDropFrame_ballrad17 , 0);
            ballLabel17 = a.getString(R.styleable.CavemanKenoBallDropFrame_ballnum17   );
            col17 = a.getInteger(R.styleable.CavemanKenoBallDropFrame_col17, Color.parseColor("#FFA8A8A8"));

            ballCenterX18 = a.getInteger(R.styleable.CavemanKenoBallDropFrame_ballcx18 , 0);
            ballCenterY18 = a.getInteger(R.styleable.CavemanKenoBallDropFrame_ballcy18 , 0);
            ballRadius18 = a.getInteger(R.styleable.CavemanKenoBallDropFrame_ballrad18 , 0);
            ballLabel18 = a.getString(R.styleable.CavemanKenoBallDropFrame_ballnum18   );
            col18 = a.getInteger(R.styleable.CavemanKenoBallDropFrame_col18, Color.parseColor("#FFA8A8A8"));

            ballCenterX19 = a.getInteger(R.styleable.CavemanKenoBallDropFrame_ballcx19 , 0);
            ballCenterY19 = a.getInteger(R.styleable.CavemanKenoBallDropFrame_ballcy19 , 0);
            ballRadius19 = a.getInteger(R.styleable.CavemanKenoBallDropFrame_ballrad19 , 0);
            ballLabel19 = a.getString(R.styleable.CavemanKenoBallDropFrame_ballnum19   );
            col19 = a.getInteger(R.styleable.CavemanKenoBallDropFrame_col19, Color.parseColor("#FFA8A8A8"));

            // Ball 20 is the last of the per-ball reads; the switch statements below accept
            // exactly the numbers 1 to 20 that match these fields.
            ballCenterX20 = a.getInteger(R.styleable.CavemanKenoBallDropFrame_ballcx20 , 0);
            ballCenterY20 = a.getInteger(R.styleable.CavemanKenoBallDropFrame_ballcy20 , 0);
            ballRadius20 = a.getInteger(R.styleable.CavemanKenoBallDropFrame_ballrad20 , 0);
            ballLabel20 = a.getString(R.styleable.CavemanKenoBallDropFrame_ballnum20   );
            col20 = a.getInteger(R.styleable.CavemanKenoBallDropFrame_col20, Color.parseColor("#FFA8A8A8"));


            // These defaults match the estimates for the default screen. getFrameWidth gives
            // round(320 / 11.6) = round(27.59) = 28, and getFrameHeight gives round(480 / 3.4) =
            // round(141.18) = 141. With Width 28 the position method's radius is (28 / 2) / 2 - 1
            // = 6, and 6 * 20 = 120 fits in Height 141, so it is not shrunk.
            Width = a.getInteger(R.styleable.CavemanKenoBallDropFrame_Width, 28);
            Height = a.getInteger(R.styleable.CavemanKenoBallDropFrame_Height, 141);

        } finally
        {
            // The TypedArray must not be read after this call; every value it holds has already
            // been copied into fields.
            a.recycle();
        }

    }

    //Override onDraw to draw 20 balls
    @Override
    protected void onDraw(Canvas canvas)
    {


        // Font size and label offset depend only on the stored screen size, not on the view's
        // measured size, so the text scales only after AdjustToScreenRes has stored the real
        // screen size.
        int screenwidth = Scr_w;
        int screenheight = Scr_h;

        // Each final local is assigned exactly once in each branch, so the compiler checks that
        // both orientations set every value.
        final float fontsize;
        final int txtYoffset;
        final double CavemanKenoBallDropFrameWidth;
        final double CavemanKenoBallDropFrameHeight;

        // Width greater than height counts as landscape; a square screen takes the portrait
        // branch.
        if(screenwidth > screenheight)
        {
            // This is integer division, widened to float afterwards. 1920 / 60 gives 32, and a
            // 1000-pixel width gives 16 rather than 16.67.
            fontsize = screenwidth / 60; //Font size for text display device landscape
            CavemanKenoBallDropFrameWidth = screenwidth / 17.14; //Width estimate landscape
            CavemanKenoBallDropFrameHeight = screenheight / 2.269; //Height estimate landscape
            // Moves the text baseline below the ball center so the digits sit roughly centered
            // vertically. With fontsize 32, 32 / 2.5 = 12.8, which rounds to 13 pixels.
            txtYoffset = (int)Math.round(fontsize / 2.5); //text adjust for landscape
        }
        else
        {
            // Portrait divides by 40, so a 1080-pixel width gives 27. The offset below is then
            // round(27 / 2.5) = round(10.8) = 11.
            fontsize = screenwidth / 40; //Font size for text display device portrait
            CavemanKenoBallDropFrameWidth = screenwidth / 11.6; //Width estimate portrait
            CavemanKenoBallDropFrameHeight = screenheight / 3.4; //Height estimate portrait
            txtYoffset = (int)Math.round(fontsize / 2.5); //text adjust for portrait
        }

        final int Width = this.Width;

        int ballsize = Width/2;

        int ballrad = ((ballsize/2)-1);

        // Each ball's fields are copied into locals, and the block then draws from that one set of
        // values.
        int ballcx1 = this.ballCenterX1;
        int ballcy1 = this.ballCenterY1;
        int ballrad1 = this.ballRadius1;
        String ballnum1 = this.ballLabel1;
        //first border
        paint.setStyle(Paint.Style.STROKE);
        // Anti-aliasing smooths the curved edges of the circles and the glyph edges of the labels.
        paint.setAntiAlias(true);
        // Nothing else in this class changes the stroke width, so this 2-pixel width stays on the
        // shared paint and applies to every border stroke in this draw and in later ones.
        paint.setStrokeWidth(2f);
        paint.setColor(Color.LTGRAY);
        //first ball
        paint.setStyle(Paint.Style.FILL);
        // Fill style makes drawCircle paint the whole disc in the ball's own color. The outline
        // comes next and the label last, so the number is painted on top of both.
        paint.setAntiAlias(true);
        paint.setColor(col);
        // The stored center and radius are used as they are, with no clamping to the view bounds.
        // A ball that was never positioned uses its attribute values, which default to 0.
        canvas.drawCircle(ballcx1, ballcy1, ballrad1, paint);
        //first ball border
        paint.setStyle(Paint.Style.STROKE);
        // Stroke style draws only the ring around the circle, centered on its edge at the paint's
        // stroke width, so the border overlaps the fill by about half the stroke width.
        paint.setAntiAlias(true);
        paint.setColor(this.KenoBallBorderColor);
        // Same center and radius as the fill, so the ring sits exactly on the disc's edge.
        canvas.drawCircle(ballcx1, ballcy1, ballrad1, paint);
        //ball number
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        // The label color is parsed from the same constant on every draw and is the same for every
        // ball, whatever its fill.
        paint.setColor(Color.parseColor("#FF000000"));
        // The text size is set before each label because it is part of the shared paint state; the
        // size always comes from fontsize, which depends on the stored screen size.
        paint.setTextSize(fontsize);
        // With center alignment the x coordinate passed to drawText is the middle of the text, so
        // the label is centered horizontally on the ball's cx.
        paint.setTextAlign(Paint.Align.CENTER);
        // An unlabeled ball still gets its disc and border; only the text is skipped.
        if (ballnum1 != null)
        {
            // The y passed to drawText is the text baseline, not its middle. For example, cy 100
            // with offset 13 puts the baseline at 113, so the digits rise above that line and
            // straddle the center.
            canvas.drawText(ballnum1, ballcx1, ballcy1 + txtYoffset, paint);
        }


        //2nd ball
        int ballcx2 = this.ballCenterX2;
        // Ball 2 reads its own five fields; the constructor or the setters change them, and onDraw
        // only reads them.
        int ballcy2 = this.ballCenterY2;
        int ballrad2 = this.ballRadius2;
        String ballnum2 = this.ballLabel2;

        // Same sequence as ball 1: fill circle in this ball's color, its border, then its black
        // label. The style, color and text size are reset here because the paint still carries the
        // previous ball's text settings.
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(col2);
        // The fill reads col2, which setKenoBallColor(2, c) writes. A changed color appears only
        // when the view is next redrawn.
        canvas.drawCircle(ballcx2, ballcy2, ballrad2, paint);
        //2nd ball border
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setColor(this.KenoBallBorderColor);
        canvas.drawCircle(ballcx2, ballcy2, ballrad2, paint);
        //ball number
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#FF000000"));
        paint.setTextSize(fontsize);
        paint.setTextAlign(Paint.Align.CENTER);
        if (ballnum2 != null)
        {
            canvas.drawText(ballnum2, ballcx2, ballcy2 + txtYoffset, paint);
        }


        //3rd ball
        int ballcx3 = this.ballCenterX3;
        // The balls are painted in number order, 1 to 20, so where two balls overlap the
        // higher-numbered one covers the lower one, label included.
        int ballcy3 = this.ballCenterY3;
        int ballrad3 = this.ballRadius3;
        String ballnum3 = this.ballLabel3;

        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(col3);
        // Until ball 3 is positioned its radius is the attribute value, which defaults to 0.
        canvas.drawCircle(ballcx3, ballcy3, ballrad3, paint);
        //3rd ball border
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setColor(this.KenoBallBorderColor);
        canvas.drawCircle(ballcx3, ballcy3, ballrad3, paint);
        //ball number
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#FF000000"));
        paint.setTextSize(fontsize);
        paint.setTextAlign(Paint.Align.CENTER);
        if (ballnum3 != null)
        {
            canvas.drawText(ballnum3, ballcx3, ballcy3 + txtYoffset, paint);
        }


        //4th ball
        int ballcx4 = this.ballCenterX4;
        int ballcy4 = this.ballCenterY4;
        int ballrad4 = this.ballRadius4;
        String ballnum4 = this.ballLabel4;

        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(col4);
        canvas.drawCircle(ballcx4, ballcy4, ballrad4, paint);
        //4th ball border
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setColor(this.KenoBallBorderColor);
        canvas.drawCircle(ballcx4, ballcy4, ballrad4, paint);
        //ball number
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#FF000000"));
        paint.setTextSize(fontsize);
        paint.setTextAlign(Paint.Align.CENTER);
        if (ballnum4 != null)
        {
            canvas.drawText(ballnum4, ballcx4, ballcy4 + txtYoffset, paint);
        }


        //5th ball
        int ballcx5 = this.ballCenterX5;
        int ballcy5 = this.ballCenterY5;
        int ballrad5 = this.ballRadius5;
        String ballnum5 = this.ballLabel5;

        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(col5);
        // Ball 5 starts the third pair; the pairing matters only for the clamping in
        // SetCavemanKenoBallDropFramePositions, and onDraw treats every ball alike.
        canvas.drawCircle(ballcx5, ballcy5, ballrad5, paint);
        //5th ball border
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setColor(this.KenoBallBorderColor);
        canvas.drawCircle(ballcx5, ballcy5, ballrad5, paint);
        //ball number
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#FF000000"));
        paint.setTextSize(fontsize);
        paint.setTextAlign(Paint.Align.CENTER);
        if (ballnum5 != null)
        {
            canvas.drawText(ballnum5, ballcx5, ballcy5 + txtYoffset, paint);
        }


        //6th ball
        int ballcx6 = this.ballCenterX6;
        int ballcy6 = this.ballCenterY6;
        int ballrad6 = this.ballRadius6;
        String ballnum6 = this.ballLabel6;

        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(col6);
        canvas.drawCircle(ballcx6, ballcy6, ballrad6, paint);
        //6th ball border
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setColor(this.KenoBallBorderColor);
        canvas.drawCircle(ballcx6, ballcy6, ballrad6, paint);
        //ball number
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#FF000000"));
        paint.setTextSize(fontsize);
        paint.setTextAlign(Paint.Align.CENTER);
        if (ballnum6 != null)
        {
            canvas.drawText(ballnum6, ballcx6, ballcy6 + txtYoffset, paint);
        }


        //7th ball
        int ballcx7 = this.ballCenterX7;
        int ballcy7 = this.ballCenterY7;
        int ballrad7 = this.ballRadius7;
        String ballnum7 = this.ballLabel7;

        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(col7);
        canvas.drawCircle(ballcx7, ballcy7, ballrad7, paint);
        //7th ball border
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setColor(this.KenoBallBorderColor);
        canvas.drawCircle(ballcx7, ballcy7, ballrad7, paint);
        //ball number
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#FF000000"));
        paint.setTextSize(fontsize);
        paint.setTextAlign(Paint.Align.CENTER);
        if (ballnum7 != null)
        {
            canvas.drawText(ballnum7, ballcx7, ballcy7 + txtYoffset, paint);
        }


        //8th ball
        int ballcx8 = this.ballCenterX8;
        int ballcy8 = this.ballCenterY8;
        int ballrad8 = this.ballRadius8;
        String ballnum8 = this.ballLabel8;

        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(col8);
        canvas.drawCircle(ballcx8, ballcy8, ballrad8, paint);
        //8th ball border
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setColor(this.KenoBallBorderColor);
        canvas.drawCircle(ballcx8, ballcy8, ballrad8, paint);
        //ball number
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#FF000000"));
        paint.setTextSize(fontsize);
        paint.setTextAlign(Paint.Align.CENTER);
        if (ballnum8 != null)
        {
            canvas.drawText(ballnum8, ballcx8, ballcy8 + txtYoffset, paint);
        }


        //9th ball
        int ballcx9 = this.ballCenterX9;
        int ballcy9 = this.ballCenterY9;
        int ballrad9 = this.ballRadius9;
        String ballnum9 = this.ballLabel9;

        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(col9);
        canvas.drawCircle(ballcx9, ballcy9, ballrad9, paint);
        //9th ball border
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setColor(this.KenoBallBorderColor);
        canvas.drawCircle(ballcx9, ballcy9, ballrad9, paint);
        //ball number
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#FF000000"));
        paint.setTextSize(fontsize);
        paint.setTextAlign(Paint.Align.CENTER);
        if (ballnum9 != null)
        {
            canvas.drawText(ballnum9, ballcx9, ballcy9 + txtYoffset, paint);
        }


        //10th ball
        int ballcx10 = this.ballCenterX10;
        int ballcy10 = this.ballCenterY10;
        int ballrad10 = this.ballRadius10;
        String ballnum10 = this.ballLabel10;

        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(col10);
        // The border color is the same field for every ball, so changing a ball's fill never
        // changes its outline.
        canvas.drawCircle(ballcx10, ballcy10, ballrad10, paint);
        //10th ball border
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setColor(this.KenoBallBorderColor);
        canvas.drawCircle(ballcx10, ballcy10, ballrad10, paint);
        //ball number
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#FF000000"));
        paint.setTextSize(fontsize);
        paint.setTextAlign(Paint.Align.CENTER);
        if (ballnum10 != null)
        {
            canvas.drawText(ballnum10, ballcx10, ballcy10 + txtYoffset, paint);
        }


        //11th ball
        int ballcx11 = this.ballCenterX11;
        int ballcy11 = this.ballCenterY11;
        int ballrad11 = this.ballRadius11;
        String ballnum11 = this.ballLabel11;

        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(col11);
        canvas.drawCircle(ballcx11, ballcy11, ballrad11, paint);
        //11th ball border
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setColor(this.KenoBallBorderColor);
        canvas.drawCircle(ballcx11, ballcy11, ballrad11, paint);
        //ball number
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#FF000000"));
        paint.setTextSize(fontsize);
        paint.setTextAlign(Paint.Align.CENTER);
        if (ballnum11 != null)
        {
            canvas.drawText(ballnum11, ballcx11, ballcy11 + txtYoffset, paint);
        }


        //12th ball
        int ballcx12 = this.ballCenterX12;
        int ballcy12 = this.ballCenterY12;
        int ballrad12 = this.ballRadius12;
        String ballnum12 = this.ballLabel12;

        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(col12);
        canvas.drawCircle(ballcx12, ballcy12, ballrad12, paint);
        //12th ball border
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setColor(this.KenoBallBorderColor);
        canvas.drawCircle(ballcx12, ballcy12, ballrad12, paint);
        //ball number
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#FF000000"));
        paint.setTextSize(fontsize);
        paint.setTextAlign(Paint.Align.CENTER);
        if (ballnum12 != null)
        {
            // Ball 12 reads its label from ballLabel12, which SetCavemanKenoBallDropFramePositions
            // stores even when the argument is null; a null there removes the number from this
            // draw.
            canvas.drawText(ballnum12, ballcx12, ballcy12 + txtYoffset, paint);
        }


        //13th ball
        int ballcx13 = this.ballCenterX13;
        int ballcy13 = this.ballCenterY13;
        int ballrad13 = this.ballRadius13;
        String ballnum13 = this.ballLabel13;

        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(col13);
        canvas.drawCircle(ballcx13, ballcy13, ballrad13, paint);
        //13th ball border
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setColor(this.KenoBallBorderColor);
        canvas.drawCircle(ballcx13, ballcy13, ballrad13, paint);
        //ball number
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#FF000000"));
        paint.setTextSize(fontsize);
        paint.setTextAlign(Paint.Align.CENTER);
        if (ballnum13 != null)
        {
            canvas.drawText(ballnum13, ballcx13, ballcy13 + txtYoffset, paint);
        }


        //14th ball
        int ballcx14 = this.ballCenterX14;
        int ballcy14 = this.ballCenterY14;
        int ballrad14 = this.ballRadius14;
        String ballnum14 = this.ballLabel14;

        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(col14);
        canvas.drawCircle(ballcx14, ballcy14, ballrad14, paint);
        //14th ball border
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setColor(this.KenoBallBorderColor);
        canvas.drawCircle(ballcx14, ballcy14, ballrad14, paint);
        //ball number
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#FF000000"));
        paint.setTextSize(fontsize);
        paint.setTextAlign(Paint.Align.CENTER);
        if (ballnum14 != null)
        {
            canvas.drawText(ballnum14, ballcx14, ballcy14 + txtYoffset, paint);
        }


        //15th ball
        int ballcx15 = this.ballCenterX15;
        int ballcy15 = this.ballCenterY15;
        int ballrad15 = this.ballRadius15;
        String ballnum15 = this.ballLabel15;

        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(col15);
        canvas.drawCircle(ballcx15, ballcy15, ballrad15, paint);
        //15th ball border
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setColor(this.KenoBallBorderColor);
        canvas.drawCircle(ballcx15, ballcy15, ballrad15, paint);
        //ball number
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#FF000000"));
        paint.setTextSize(fontsize);
        paint.setTextAlign(Paint.Align.CENTER);
        if (ballnum15 != null)
        {
            canvas.drawText(ballnum15, ballcx15, ballcy15 + txtYoffset, paint);
        }


        //16th ball
        int ballcx16 = this.ballCenterX16;
        int ballcy16 = this.ballCenterY16;
        int ballrad16 = this.ballRadius16;
        String ballnum16 = this.ballLabel16;

        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(col16);
        canvas.drawCircle(ballcx16, ballcy16, ballrad16, paint);
        //16th ball border
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setColor(this.KenoBallBorderColor);
        canvas.drawCircle(ballcx16, ballcy16, ballrad16, paint);
        //ball number
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#FF000000"));
        paint.setTextSize(fontsize);
        paint.setTextAlign(Paint.Align.CENTER);
        if (ballnum16 != null)
        {
            canvas.drawText(ballnum16, ballcx16, ballcy16 + txtYoffset, paint);
        }


        //17th ball
        int ballcx17 = this.ballCenterX17;
        int ballcy17 = this.ballCenterY17;
        int ballrad17 = this.ballRadius17;
        String ballnum17 = this.ballLabel17;

        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(col17);
        canvas.drawCircle(ballcx17, ballcy17, ballrad17, paint);
        //17th ball border
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setColor(this.KenoBallBorderColor);
        canvas.drawCircle(ballcx17, ballcy17, ballrad17, paint);
        //ball number
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#FF000000"));
        paint.setTextSize(fontsize);
        paint.setTextAlign(Paint.Align.CENTER);
        if (ballnum17 != null)
        {
            canvas.drawText(ballnum17, ballcx17, ballcy17 + txtYoffset, paint);
        }


        //18th ball
        int ballcx18 = this.ballCenterX18;
        int ballcy18 = this.ballCenterY18;
        int ballrad18 = this.ballRadius18;
        String ballnum18 = this.ballLabel18;

        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(col18);
        canvas.drawCircle(ballcx18, ballcy18, ballrad18, paint);
        //18th ball border
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setColor(this.KenoBallBorderColor);
        canvas.drawCircle(ballcx18, ballcy18, ballrad18, paint);
        //ball number
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#FF000000"));
        paint.setTextSize(fontsize);
        paint.setTextAlign(Paint.Align.CENTER);
        if (ballnum18 != null)
        {
            canvas.drawText(ballnum18, ballcx18, ballcy18 + txtYoffset, paint);
        }


        //19th ball
        int ballcx19 = this.ballCenterX19;
        int ballcy19 = this.ballCenterY19;
        int ballrad19 = this.ballRadius19;
        String ballnum19 = this.ballLabel19;

        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(col19);
        canvas.drawCircle(ballcx19, ballcy19, ballrad19, paint);
        //19th ball border
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setColor(this.KenoBallBorderColor);
        canvas.drawCircle(ballcx19, ballcy19, ballrad19, paint);
        //ball number
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#FF000000"));
        paint.setTextSize(fontsize);
        paint.setTextAlign(Paint.Align.CENTER);
        if (ballnum19 != null)
        {
            canvas.drawText(ballnum19, ballcx19, ballcy19 + txtYoffset, paint);
        }


        //20th ball
        int ballcx20 = this.ballCenterX20;
        int ballcy20 = this.ballCenterY20;
        int ballrad20 = this.ballRadius20;
        String ballnum20 = this.ballLabel20;

        // Ball 20 is painted last, so it sits on top of any ball it overlaps.
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(col20);
        canvas.drawCircle(ballcx20, ballcy20, ballrad20, paint);
        //20th ball border
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setColor(this.KenoBallBorderColor);
        canvas.drawCircle(ballcx20, ballcy20, ballrad20, paint);
        //ball number
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#FF000000"));
        paint.setTextSize(fontsize);
        paint.setTextAlign(Paint.Align.CENTER);
        if (ballnum20 != null)
        {
            // The paint is left in fill style with the label settings after this call; the next
            // onDraw starts from this state and resets style and color before the first fill.
            canvas.drawText(ballnum20, ballcx20, ballcy20 + txtYoffset, paint);
        }


    }

    //Method to dynamically set the ball positions based on ball number param
    public void SetCavemanKenoBallDropFramePositions(int ballnum, int x, int y, int radius, String label)
    {
        int screenwidth = Scr_w;
        int screenheight = Scr_h;

        final float fontsize;
        final int txtYoffset;
        final double CavemanKenoBallDropFrameWidth;
        final double CavemanKenoBallDropFrameHeight;

        if(screenwidth > screenheight)
        {
            fontsize = screenwidth / 60; //Font size for text display device landscape
            CavemanKenoBallDropFrameWidth = screenwidth / 17.14; //Width estimate landscape
            CavemanKenoBallDropFrameHeight = screenheight / 2.269; //Height estimate landscape
            txtYoffset = (int)Math.round(fontsize / 2.5); //text adjust for landscape
        }
        else
        {
            fontsize = screenwidth / 40; //Font size for text display device portrait
            CavemanKenoBallDropFrameWidth = screenwidth / 11.6; //Width estimate portrait
            CavemanKenoBallDropFrameHeight = screenheight / 3.4; //Height estimate portrait
            txtYoffset = (int)Math.round(fontsize / 2.5); //text adjust for portrait
        }

        // The frame size comes from the fields, which ResizeLayoutElement may have replaced with
        // pixel values. The same ball number can therefore get a different radius and floor before
        // and after a resize.
        final int Width = this.Width;
        final int Height = this.Height;

        int ballsize = Width/2;

        // Computed with integer division as a quarter of Width, minus one. Width 28 gives 14, then
        // 7, then 6; Width 31 gives 15, then 7, then 6 as well.
        int ballrad = ((ballsize/2)-1);


        //If 20 ball radii do not fit into the frame height, use (Frame Height / 20) as the ball radius
        if(((ballrad*20) > Height))
        {
            // This compares twenty radii with the frame height. For example, Width 100 gives
            // radius 24, and 24 * 20 = 480 exceeds Height 141, so the radius becomes 141 / 20 = 7
            // with integer division. Either way, 20 times the final radius is at most Height.
            ballrad = Height / 20;
        }

        //Balls are stacked in pairs; each pair's lowest allowed center moves up by one ball diameter
        switch(ballnum)
        {
            // Only y is limited; x is stored unchanged. A y at or above the floor for this ball's
            // pair is kept as given, including negative values, and a larger y is pulled up to the
            // floor. Every case stores the computed ballrad, whatever radius argument the caller
            // passed.
            case 1:
                // The floor for balls 1 and 2 is one radius above the bottom, so a clamped ball's
                // lowest point just touches Height. With Height 141 and radius 6, the floor is
                // 135.
                if(y <= Height - (ballrad))
                {
                    ballCenterX1 = x;
                    ballCenterY1 = y;
                    ballRadius1 = ballrad;
                    // The label is stored as passed, so a null label clears the number on the next
                    // draw, and GetCurrentLabel then returns null.
                    ballLabel1 = label;
                }
                else
                {
                    ballCenterX1 = x;
                    // Example: Height 141, radius 6 and a requested y of 140 store a center y of
                    // 135; a requested y of 50 would be stored unchanged.
                    ballCenterY1 = Height - (ballrad);
                    ballRadius1 = ballrad;
                    ballLabel1 = label;
                }
                break;
            // Ball 2 shares ball 1's floor, so when both are clamped they come to rest at the same
            // center y.
            case 2:
                if(y <= Height - (ballrad))
                {
                    ballCenterX2 = x;
                    ballCenterY2 = y;
                    ballRadius2 = ballrad;
                    ballLabel2 = label;
                }
                else
                {
                    ballCenterX2 = x;
                    ballCenterY2 = Height - (ballrad);
                    ballRadius2 = ballrad;
                    ballLabel2 = label;
                }
                break;
            case 3:
                // The floor for balls 3 and 4 is three radii up, one diameter above the first
                // pair's floor. With Height 141 and radius 6 it is 141 - 18 = 123, so a requested
                // y of 130 is stored as 123.
                if(y <= Height - (ballrad*3))
                {
                    ballCenterX3 = x;
                    ballCenterY3 = y;
                    ballRadius3 = ballrad;
                    ballLabel3 = label;
                }
                else
                {
                    ballCenterX3 = x;
                    ballCenterY3 = Height - (ballrad*3);
                    ballRadius3 = ballrad;
                    ballLabel3 = label;
                }
                break;
            case 4:
                // Ball 4 pairs with ball 3 and uses the same floor of Height minus three radii.
                if(y <= Height - (ballrad*3))
                {
                    ballCenterX4 = x;
                    ballCenterY4 = y;
                    ballRadius4 = ballrad;
                    ballLabel4 = label;
                }
                else
                {
                    ballCenterX4 = x;
                    ballCenterY4 = Height - (ballrad*3);
                    ballRadius4 = ballrad;
                    ballLabel4 = label;
                }
                break;
            case 5:
                // For pair k = (ballnum + 1) / 2 the floor factor is the odd number 2k - 1. Ball 5
                // is in pair 3, so the factor is 5, and with Height 141 and radius 6 the floor is
                // 141 - 30 = 111.
                if(y <= Height - (ballrad*5))
                {
                    ballCenterX5 = x;
                    ballCenterY5 = y;
                    ballRadius5 = ballrad;
                    ballLabel5 = label;
                }
                else
                {
                    ballCenterX5 = x;
                    ballCenterY5 = Height - (ballrad*5);
                    ballRadius5 = ballrad;
                    ballLabel5 = label;
                }
                break;
            // Ball 6 shares ball 5's floor; with the default numbers the floor is 111.
            case 6:
                if(y <= Height - (ballrad*5))
                {
                    ballCenterX6 = x;
                    ballCenterY6 = y;
                    ballRadius6 = ballrad;
                    ballLabel6 = label;
                }
                else
                {
                    ballCenterX6 = x;
                    ballCenterY6 = Height - (ballrad*5);
                    ballRadius6 = ballrad;
                    ballLabel6 = label;
                }
                break;
            case 7:
                // Pair 4, factor 7: with Height 141 and radius 6 the floor is 141 - 42 = 99,
                // twelve pixels, or one diameter, above pair 3.
                if(y <= Height - (ballrad*7))
                {
                    ballCenterX7 = x;
                    ballCenterY7 = y;
                    ballRadius7 = ballrad;
                    ballLabel7 = label;
                }
                else
                {
                    ballCenterX7 = x;
                    ballCenterY7 = Height - (ballrad*7);
                    ballRadius7 = ballrad;
                    ballLabel7 = label;
                }
                break;
            case 8:
                // Ball 8 shares ball 7's floor of Height minus seven radii.
                if(y <= Height - (ballrad*7))
                {
                    ballCenterX8 = x;
                    ballCenterY8 = y;
                    ballRadius8 = ballrad;
                    ballLabel8 = label;
                }
                else
                {
                    ballCenterX8 = x;
                    ballCenterY8 = Height - (ballrad*7);
                    ballRadius8 = ballrad;
                    ballLabel8 = label;
                }
                break;
            case 9:
                // Pair 5, factor 9: with the default numbers the floor is 141 - 54 = 87.
                if(y <= Height - (ballrad*9))
                {
                    ballCenterX9 = x;
                    ballCenterY9 = y;
                    ballRadius9 = ballrad;
                    ballLabel9 = label;
                }
                else
                {
                    ballCenterX9 = x;
                    ballCenterY9 = Height - (ballrad*9);
                    ballRadius9 = ballrad;
                    ballLabel9 = label;
                }
                break;
            case 10:
                if(y <= Height - (ballrad*9))
                {
                    ballCenterX10 = x;
                    ballCenterY10 = y;
                    ballRadius10 = ballrad;
                    ballLabel10 = label;
                }
                else
                {
                    ballCenterX10 = x;
                    ballCenterY10 = Height - (ballrad*9);
                    ballRadius10 = ballrad;
                    ballLabel10 = label;
                }
                break;
            case 11:
                // Pair 6, factor 11: with the default numbers the floor is 141 - 66 = 75.
                if(y <= Height - (ballrad*11))
                {
                    ballCenterX11 = x;
                    ballCenterY11 = y;
                    ballRadius11 = ballrad;
                    ballLabel11 = label;
                }
                else
                {
                    ballCenterX11 = x;
                    ballCenterY11 = Height - (ballrad*11);
                    ballRadius11 = ballrad;
                    ballLabel11 = label;
                }
                break;
            case 12:
                if(y <= Height - (ballrad*11))
                {
                    ballCenterX12 = x;
                    ballCenterY12 = y;
                    ballRadius12 = ballrad;
                    ballLabel12 = label;
                }
                else
                {
                    ballCenterX12 = x;
                    ballCenterY12 = Height - (ballrad*11);
                    ballRadius12 = ballrad;
                    ballLabel12 = label;
                }
                break;
            case 13:
                // Pair 7, factor 13: with the default numbers the floor is 141 - 78 = 63.
                if(y <= Height - (ballrad*13))
                {
                    ballCenterX13 = x;
                    ballCenterY13 = y;
                    ballRadius13 = ballrad;
                    ballLabel13 = label;
                }
                else
                {
                    ballCenterX13 = x;
                    ballCenterY13 = Height - (ballrad*13);
                    ballRadius13 = ballrad;
                    ballLabel13 = label;
                }
                break;
            case 14:
                if(y <= Height - (ballrad*13))
                {
                    ballCenterX14 = x;
                    ballCenterY14 = y;
                    ballRadius14 = ballrad;
                    ballLabel14 = label;
                }
                else
                {
                    ballCenterX14 = x;
                    ballCenterY14 = Height - (ballrad*13);
                    ballRadius14 = ballrad;
                    ballLabel14 = label;
                }
                break;
            case 15:
                // Pair 8, factor 15: with the default numbers the floor is 141 - 90 = 51.
                if(y <= Height - (ballrad*15))
                {
                    ballCenterX15 = x;
                    ballCenterY15 = y;
                    ballRadius15 = ballrad;
                    ballLabel15 = label;
                }
                else
                {
                    ballCenterX15 = x;
                    ballCenterY15 = Height - (ballrad*15);
                    ballRadius15 = ballrad;
                    ballLabel15 = label;
                }
                break;
            case 16:
                if(y <= Height - (ballrad*15))
                {
                    ballCenterX16 = x;
                    ballCenterY16 = y;
                    ballRadius16 = ballrad;
                    ballLabel16 = label;
                }
                else
                {
                    ballCenterX16 = x;
                    ballCenterY16 = Height - (ballrad*15);
                    ballRadius16 = ballrad;
                    ballLabel16 = label;
                }
                break;
            case 17:
                // Pair 9, factor 17: with the default numbers the floor is 141 - 102 = 39.
                if(y <= Height - (ballrad*17))
                {
                    ballCenterX17 = x;
                    ballCenterY17 = y;
                    ballRadius17 = ballrad;
                    ballLabel17 = label;
                }
                else
                {
                    ballCenterX17 = x;
                    ballCenterY17 = Height - (ballrad*17);
                    ballRadius17 = ballrad;
                    ballLabel17 = label;
                }
                break;
            case 18:
                if(y <= Height - (ballrad*17))
                {
                    ballCenterX18 = x;
                    ballCenterY18 = y;
                    ballRadius18 = ballrad;
                    ballLabel18 = label;
                }
                else
                {
                    ballCenterX18 = x;
                    ballCenterY18 = Height - (ballrad*17);
                    ballRadius18 = ballrad;
                    ballLabel18 = label;
                }
                break;
            case 19:
                // Pair 10, factor 19: with the default numbers the floor is 141 - 114 = 27.
                if(y <= Height - (ballrad*19))
                {
                    ballCenterX19 = x;
                    ballCenterY19 = y;
                    ballRadius19 = ballrad;
                    ballLabel19 = label;
                }
                else
                {
                    ballCenterX19 = x;
                    ballCenterY19 = Height - (ballrad*19);
                    ballRadius19 = ballrad;
                    ballLabel19 = label;
                }
                break;
            case 20:
                // This is the highest floor, Height minus 19 radii. Because 20 times the radius
                // never exceeds Height after the shrink check, this floor is at least one radius
                // below the top edge. With a shrunk radius of 7 and Height 141 it is 141 - 133 =
                // 8.
                if(y <= Height - (ballrad*19))
                {
                    ballCenterX20 = x;
                    ballCenterY20 = y;
                    ballRadius20 = ballrad;
                    ballLabel20 = label;
                }
                else
                {
                    ballCenterX20 = x;
                    ballCenterY20 = Height - (ballrad*19);
                    ballRadius20 = ballrad;
                    ballLabel20 = label;
                }
                break;
        }

        //call invalidate and request layout to redraw the new positions on the custom view
        invalidate();
        // These calls run for every ballnum, including values outside 1 to 20 that match no case
        // and change nothing. invalidate schedules onDraw with the new fields, and requestLayout
        // asks for a new measure and layout pass.
        requestLayout();
    }


    /**
     * Returns ball 1's stored radius. Balls positioned while Width and Height are unchanged all
     * receive the same computed radius, but a ball that was never positioned keeps its own
     * attribute value.
     */
    public int GetRad()
    {
        return ballRadius1;
    }


    /**
     * Returns the stored label for ball 1 to 20. It returns null both for a ball without a label
     * and for any number outside that range, so callers cannot tell those two cases apart.
     */
    public String GetCurrentLabel(int num)
    {
        String returnval = null;

        switch(num)
        {
            case 1:
                returnval = ballLabel1;
                break;
            case 2:
                returnval = ballLabel2;
                break;
            case 3:
                returnval = ballLabel3;
                break;
            case 4:
                returnval = ballLabel4;
                break;
            case 5:
                returnval = ballLabel5;
                break;
            case 6:
                returnval = ballLabel6;
                break;
            case 7:
                returnval = ballLabel7;
                break;
            case 8:
                returnval = ballLabel8;
                break;
            case 9:
                returnval = ballLabel9;
                break;
            case 10:
                returnval = ballLabel10;
                break;
            case 11:
                returnval = ballLabel11;
                break;
            case 12:
                returnval = ballLabel12;
                break;
            case 13:
                returnval = ballLabel13;
                break;
            case 14:
                returnval = ballLabel14;
                break;
            case 15:
                returnval = ballLabel15;
                break;
            case 16:
                returnval = ballLabel16;
                break;
            case 17:
                returnval = ballLabel17;
                break;
            case 18:
                returnval = ballLabel18;
                break;
            case 19:
                returnval = ballLabel19;
                break;
            case 20:
                returnval = ballLabel20;
                break;
        }
        return returnval;
    }

    /**
     * Returns the center y as stored, after any clamping by SetCavemanKenoBallDropFramePositions,
     * so it can differ from the y that was requested. A number outside 1 to 20 returns 0, the same
     * value an unpositioned ball has by default.
     */
    public int GetCurrentCYPos(int num)
    {
        int returnval = 0;

        switch(num)
        {
            case 1:
                returnval = ballCenterY1;
                break;
            case 2:
                returnval = ballCenterY2;
                break;
            case 3:
                returnval = ballCenterY3;
                break;
            case 4:
                returnval = ballCenterY4;
                break;
            case 5:
                returnval = ballCenterY5;
                break;
            case 6:
                returnval = ballCenterY6;
                break;
            case 7:
                returnval = ballCenterY7;
                break;
            case 8:
                returnval = ballCenterY8;
                break;
            case 9:
                returnval = ballCenterY9;
                break;
            case 10:
                returnval = ballCenterY10;
                break;
            case 11:
                returnval = ballCenterY11;
                break;
            case 12:
                returnval = ballCenterY12;
                break;
            case 13:
                returnval = ballCenterY13;
                break;
            case 14:
                returnval = ballCenterY14;
                break;
            case 15:
                returnval = ballCenterY15;
                break;
            case 16:
                returnval = ballCenterY16;
                break;
            case 17:
                returnval = ballCenterY17;
                break;
            case 18:
                returnval = ballCenterY18;
                break;
            case 19:
                returnval = ballCenterY19;
                break;
            case 20:
                returnval = ballCenterY20;
                break;
        }
        return returnval;
    }

    /**
     * Returns the stored center x, which the position method never clamps. A number outside 1 to
     * 20 returns 0.
     */
    public int GetCurrentCXPos(int num)
    {
        int returnval = 0;

        switch(num)
        {
            case 1:
                returnval = ballCenterX1;
                break;
            case 2:
                returnval = ballCenterX2;
                break;
            case 3:
                returnval = ballCenterX3;
                break;
            case 4:
                returnval = ballCenterX4;
                break;
            case 5:
                returnval = ballCenterX5;
                break;
            case 6:
                returnval = ballCenterX6;
                break;
            case 7:
                returnval = ballCenterX7;
                break;
            case 8:
                returnval = ballCenterX8;
                break;
            case 9:
                returnval = ballCenterX9;
                break;
            case 10:
                returnval = ballCenterX10;
                break;
            case 11:
                returnval = ballCenterX11;
                break;
            case 12:
                returnval = ballCenterX12;
                break;
            case 13:
                returnval = ballCenterX13;
                break;
            case 14:
                returnval = ballCenterX14;
                break;
            case 15:
                returnval = ballCenterX15;
                break;
            case 16:
                returnval = ballCenterX16;
                break;
            case 17:
                returnval = ballCenterX17;
                break;
            case 18:
                returnval = ballCenterX18;
                break;
            case 19:
                returnval = ballCenterX19;
                break;
            case 20:
                returnval = ballCenterX20;
                break;
        }
        return returnval;
    }

    /**
     * Estimates the frame width from the stored screen size alone. It does not read the Width
     * field, so after ResizeLayoutElement it can differ from the size that the position method
     * uses.
     */
    public int getFrameWidth()
    {
        int screenwidth = Scr_w;
        int screenheight = Scr_h;

        final float fontsize;
        final int txtYoffset;
        final double CavemanKenoBallDropFrameWidth;
        final double CavemanKenoBallDropFrameHeight;



        if(screenwidth > screenheight)
        {
            fontsize = screenwidth / 60; //Font size for text display device landscape
            // Landscape example: a 1920-pixel width divided by 17.14 is 112.02, which rounds to
            // 112.
            CavemanKenoBallDropFrameWidth = screenwidth / 17.14; //Width estimate landscape
            CavemanKenoBallDropFrameHeight = screenheight / 2.26; //Height estimate landscape
            txtYoffset = (int)Math.round(fontsize / 2.5); //text adjust for landscape
        }
        else
        {
            fontsize = screenwidth / 40; //Font size for text display device portrait
            // Portrait example: a 1080-pixel width divided by 11.6 is 93.1, which rounds to 93.
            CavemanKenoBallDropFrameWidth = screenwidth / 11.6; //Width estimate portrait
            CavemanKenoBallDropFrameHeight = screenheight / 3.4; //Height estimate portrait
            txtYoffset = (int)Math.round(fontsize / 2.5); //text adjust for portrait
        }

        // Math.round of a double yields a long, which is narrowed here to int.
        final int Width = (int)Math.round(CavemanKenoBallDropFrameWidth);
        final int Height = (int)Math.round(CavemanKenoBallDropFrameHeight);
        int ballsize = Width/2;

        int ballrad = ((ballsize/2)-1);

        return Width;
    }

    /**
     * Uses the same orientation test as getFrameWidth and returns the rounded height estimate,
     * again from the stored screen size only and not from the Height field.
     */
    public int getFrameHeight()
    {
        int screenwidth = Scr_w;
        int screenheight = Scr_h;

        final float fontsize;
        final int txtYoffset;
        final double CavemanKenoBallDropFrameWidth;
        final double CavemanKenoBallDropFrameHeight;



        if(screenwidth > screenheight)
        {
            fontsize = screenwidth / 60; //Font size for text display device landscape
            CavemanKenoBallDropFrameWidth = screenwidth / 17.14; //Width estimate landscape
            // Landscape example: a 1080-pixel height divided by 2.26 is 477.88, which rounds to
            // 478.
            CavemanKenoBallDropFrameHeight = screenheight / 2.26; //Height estimate landscape
            txtYoffset = (int)Math.round(fontsize / 2.5); //text adjust for landscape
        }
        else
        {
            fontsize = screenwidth / 40; //Font size for text display device portrait
            CavemanKenoBallDropFrameWidth = screenwidth / 11.6; //Width estimate portrait
            // Portrait example: a 1920-pixel height divided by 3.4 is 564.71, which rounds to 565.
            CavemanKenoBallDropFrameHeight = screenheight / 3.4; //Height estimate portrait
            txtYoffset = (int)Math.round(fontsize / 2.5); //text adjust for portrait
        }

        final int Width = (int)Math.round(CavemanKenoBallDropFrameWidth);
        // Rounds to the nearest whole pixel, so 141.18 becomes 141 and 564.71 becomes 565.
        final int Height = (int)Math.round(CavemanKenoBallDropFrameHeight);
        int ballsize = Width/2;

        int ballrad = ((ballsize/2)-1);

        return Height;
    }

    /**
     * Stores a new fill color for ball 1 to 20 and ignores any other number. It does not call
     * invalidate, so the color shows on the next redraw, such as the one requested by a position
     * or screen-size call.
     */
    public void setKenoBallColor(int ball, int newcolor)
    {
        switch(ball)
        {
            case 1:
                // Ball 1's color field is named col, without a number, unlike the other nineteen.
                col = newcolor;
                break;
            case 2:
                col2 = newcolor;
                break;
            case 3:
                col3 = newcolor;
                break;
            case 4:
                col4 = newcolor;
                break;
            case 5:
                col5 = newcolor;
                break;
            case 6:
                col6 = newcolor;
                break;
            case 7:
                col7 = newcolor;
                break;
            case 8:
                col8 = newcolor;
                break;
            case 9:
                col9 = newcolor;
                break;
            case 10:
                col10 = newcolor;
                break;
            case 11:
                col11 = newcolor;
                break;
            case 12:
                col12 = newcolor;
                break;
            case 13:
                col13 = newcolor;
                break;
            case 14:
                col14 = newcolor;
                break;
            case 15:
                col15 = newcolor;
                break;
            case 16:
                col16 = newcolor;
                break;
            case 17:
                col17 = newcolor;
                break;
            case 18:
                col18 = newcolor;
                break;
            case 19:
                col19 = newcolor;
                break;
            case 20:
                col20 = newcolor;
                break;
        }
    }

    /**
     * Starts from the same constant the constructor uses as the default, so any number outside 1
     * to 20 returns that constant rather than a ball's color.
     */
    public int getKenoBallColor(int ball)
    {
        int returncolor = Color.parseColor("#FFA8A8A8");

        switch(ball)
        {
            case 1:
                returncolor = col;
                break;
            case 2:
                returncolor = col2;
                break;
            case 3:
                returncolor = col3;
                break;
            case 4:
                returncolor = col4;
                break;
            case 5:
                returncolor = col5;
                break;
            case 6:
                returncolor = col6;
                break;
            case 7:
                returncolor = col7;
                break;
            case 8:
                returncolor = col8;
                break;
            case 9:
                returncolor = col9;
                break;
            case 10:
                returncolor = col10;
                break;
            case 11:
                returncolor = col11;
                break;
            case 12:
                returncolor = col12;
                break;
            case 13:
                returncolor = col13;
                break;
            case 14:
                returncolor = col14;
                break;
            case 15:
                returncolor = col15;
                break;
            case 16:
                returncolor = col16;
                break;
            case 17:
                returncolor = col17;
                break;
            case 18:
                returncolor = col18;
                break;
            case 19:
                returncolor = col19;
                break;
            case 20:
                returncolor = col20;
                break;
        }
        return returncolor;
    }


    //Store the current screen resolution and redraw the custom view
    public void AdjustToScreenRes(int width, int height)
    {
        // A new screen size can flip the landscape test and changes the font size and label offset
        // at the next draw, as well as the values of getFrameWidth and getFrameHeight. Ball
        // positions and the Width and Height fields stay as they are.
        Scr_w = width;
        Scr_h = height;

        //call invalidate and request layout to redraw the new positions of the custom view
        invalidate();
        // invalidate schedules onDraw so the text is redrawn at the new size; requestLayout asks
        // the parent to measure and lay out the view again.
        requestLayout();
    }

    //Method to resize the custom components margins, width, height to match on different devices
    public void ResizeLayoutElement(int basescreenwidth, int basescreenheight, Display dp, float ScreenDensity)
    {
        //Get device screen size in pixels
        Point size = new Point();
        // Fills size with the display size in pixels. Each dimension of the element is scaled
        // against this size: width and side margins against size.x, height and top and bottom
        // margins against size.y.
        dp.getSize(size);

        //Get the size and margins of the desired component (in dp)
        ViewGroup.MarginLayoutParams theseparams = (ViewGroup.MarginLayoutParams) this.getLayoutParams();

        //Ratio of the base screen size to the component size or margin (in dp)
        double dp_fractional_width = (double) basescreenwidth / (theseparams.width / ScreenDensity);
        // Each ratio is the base screen size in dp divided by the element's current value in dp,
        // which is its pixels divided by density. Example: base width 360, params width 90 px and
        // density 2 give 45 dp, so the ratio is 360 / 45 = 8.
        double dp_fractional_height = (double) basescreenheight / (theseparams.height / ScreenDensity);
        // A zero margin makes the divisor 0.0 in floating point, so the ratio is infinite rather
        // than an exception. The later division then gives 0, and a zero margin stays zero.
        double dp_fractional_margin_left = (double) basescreenwidth / (theseparams.leftMargin / ScreenDensity);
        double dp_fractional_margin_top = (double) basescreenheight / (theseparams.topMargin / ScreenDensity);
        double dp_fractional_margin_right = (double) basescreenwidth / (theseparams.rightMargin / ScreenDensity);
        double dp_fractional_margin_bottom = (double) basescreenheight / (theseparams.bottomMargin / ScreenDensity);

        //apply the same ratio to the device screen size in pixels and round to the nearest integer
        int pixelswidth = (int) (Math.round(size.x / dp_fractional_width));
        // Each pixel value is the device size divided by its ratio, that is, device pixels times
        // element dp over base dp. In the example, a 1440-pixel-wide display gives 1440 / 8 = 180
        // px. The inputs are the current params, so a second call scales the already scaled values
        // again, and 180 px would become 360 px.
        int pixelsheight = (int) (Math.round(size.y / dp_fractional_height));
        int pixels_margin_left = (int) (Math.round(size.x / dp_fractional_margin_left));
        int pixels_margin_top = (int) (Math.round(size.y / dp_fractional_margin_top));
        int pixels_margin_right = (int) (Math.round(size.x / dp_fractional_margin_right));
        int pixels_margin_bottom = (int) (Math.round(size.y / dp_fractional_margin_bottom));

        //Store the new Width and Height of the component
        this.Width = pixelswidth;
        // Storing pixel sizes here changes the radius and floors used by later
        // SetCavemanKenoBallDropFramePositions calls. Balls already positioned keep their old
        // centers and radius until they are set again.
        this.Height = pixelsheight;

        // The new values are written back into the same params object returned by getLayoutParams,
        // which is still cast to MarginLayoutParams, so the parent layout must supply margin-aware
        // params.
        theseparams.width = pixelswidth;
        theseparams.height = pixelsheight;
        theseparams.leftMargin = pixels_margin_left;
        theseparams.topMargin = pixels_margin_top;
        theseparams.rightMargin = pixels_margin_right;
        theseparams.bottomMargin = pixels_margin_bottom;

        // Hands the changed params back to the view so the new size and margins take effect in the
        // next layout pass.
        this.setLayoutParams(theseparams);


        // Runs last, so the stored screen size matches the display read above; it then invalidates
        // and requests layout, so the view redraws with the font size for that size.
        this.AdjustToScreenRes(size.x, size.y);

    }

}
