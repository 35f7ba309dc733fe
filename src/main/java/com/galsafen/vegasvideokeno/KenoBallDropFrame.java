/*
 * A custom Android View that draws up to twenty labelled keno balls inside a fixed frame and keeps
 * each ball's centre, radius, label and fill colour in its own group of fields. The constructor
 * fills those fields from layout attributes. SetKenoBallDropFramePositions then moves a ball and
 * caps its y at a floor that rises by one ball diameter for every pair of balls, and onDraw paints
 * all twenty from the stored values. ResizeLayoutElement rescales the frame from a base screen
 * size to the real display and updates Width and Height, which the radius is computed from, so it
 * has to run before balls are positioned. The per-ball getters and setters address balls by number
 * 1 to 20 and ignore other numbers or return a default.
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

/**
 * Each ball n keeps five fields (cxN, cyN, rN, lN, colN, with no suffix for ball 1), and every
 * per-ball method maps the ball number onto them with a switch or a fixed block of code.
 */
public class KenoBallDropFrame extends View {

    /**
     * One Paint is reused for every fill, outline and label in onDraw. Its style, colour, text
     * size and alignment carry over between draw calls, so each step sets what it needs before it
     * draws.
     */
    private Paint KenoBallDropFrame = new Paint();

    private int X_1;
    private int Y_1;

    /**
     * Screen size in pixels, taken from the attributes (320 by 480 if absent) until
     * AdjustToScreenRes replaces it. Scr_w greater than Scr_h selects the landscape font size in
     * onDraw, getFrameWidth and getFrameHeight.
     */
    private int Scr_w;
    private int Scr_h;


    private int KenoBallColorNorm;
    private int KenoBallColorHit;
    /**
     * Outline colour for every ball. It is read once from the attributes, and no method here
     * changes it afterwards.
     */
    private int KenoBallBorderColor;

    /**
     * Ball 1's centre, radius, label and fill colour, in this view's own pixel coordinates as
     * passed straight to drawCircle. A null label means no text is drawn for the ball.
     */
    private int cx;
    private int cy;
    private int r;
    private String l;
    private int col;

    /**
     * Ball 2 uses the same layout as ball 1 and shares its floor row in
     * SetKenoBallDropFramePositions.
     */
    private int cx2;
    private int cy2;
    private int r2;
    private String l2;
    private int col2;

    private int cx3;
    private int cy3;
    private int r3;
    private String l3;
    private int col3;

    private int cx4;
    private int cy4;
    private int r4;
    private String l4;
    private int col4;

    private int cx5;
    private int cy5;
    private int r5;
    private String l5;
    private int col5;

    private int cx6;
    private int cy6;
    private int r6;
    private String l6;
    private int col6;

    private int cx7;
    private int cy7;
    private int r7;
    private String l7;
    private int col7;

    private int cx8;
    private int cy8;
    private int r8;
    private String l8;
    private int col8;

    private int cx9;
    private int cy9;
    private int r9;
    private String l9;
    private int col9;

    private int cx10;
    private int cy10;
    private int r10;
    private String l10;
    private int col10;

    private int cx11;
    private int cy11;
    private int r11;
    private String l11;
    private int col11;

    private int cx12;
    private int cy12;
    private int r12;
    private String l12;
    private int col12;

    private int cx13;
    private int cy13;
    private int r13;
    private String l13;
    private int col13;

    private int cx14;
    private int cy14;
    private int r14;
    private String l14;
    private int col14;

    private int cx15;
    private int cy15;
    private int r15;
    private String l15;
    private int col15;

    private int cx16;
    private int cy16;
    private int r16;
    private String l16;
    private int col16;

    private int cx17;
    private int cy17;
    private int r17;
    private String l17;
    private int col17;

    private int cx18;
    private int cy18;
    private int r18;
    private String l18;
    private int col18;

    private int cx19;
    private int cy19;
    private int r19;
    private String l19;
    private int col19;

    private int cx20;
    private int cy20;
    private int r20;
    private String l20;
    private int col20;


    /**
     * Frame size that the ball radius and floors are derived from. It starts as attribute values
     * (28 and 141 if absent) and is replaced by the pixel size that ResizeLayoutElement computes.
     */
    private int Width;
    private int Height;


    /**
     * Runs when the view is inflated from XML. Every value is read by fixed position in the styled
     * attribute array. Ball n's five values start at index 7 + 5(n-1), so ball 4 begins at 22 and
     * ball 20 at 102, which leaves 107 and 108 for Width and Height.
     */
    public KenoBallDropFrame(Context context, AttributeSet attrs) {
        super(context, attrs);

        // 0.0 invoke the TypedArray class to load in teh attributes defined in the layout file
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.KenoBallDropFrame, 0,0 );

        // The literal indices are positions in R.styleable.KenoBallDropFrame, so they stay correct
        // only while that array keeps this order and length. An attribute that is not set falls
        // back to the second argument of getInteger.
        try {

            // 0.1 X and Y coordinate on screen
            X_1     = a.getInteger(0,0);
            Y_1     = a.getInteger(1,0);

            // 0.2 display screen dimensions (Width and Height)
            Scr_w   = a.getInteger(2,320);
            // Without these attributes the screen is taken as 320 by 480, which is portrait
            // because the width is not greater than the height.
            Scr_h   = a.getInteger(3,480);

            // 0.3.5 Now Ball Colour values
            KenoBallColorNorm   = a.getInteger(4,Color.parseColor("#FFA8A8A8"));
            KenoBallColorHit    = a.getInteger(5,Color.parseColor("#FFFFFF00"));

            // The border defaults to opaque black, the same colour the labels are drawn in.
            KenoBallBorderColor = a.getInteger(6,Color.parseColor("#FF000000"));

            // 1.1 The X and Y coords for KenoBall #1 around the point 0,0
            cx  = a.getInteger(7,0);
            cy  = a.getInteger(8,0);
            r   = a.getInteger(9,0);
            // getString returns null when the attribute is not set, and onDraw then skips the
            // label for this ball.
            l   = a.getString(10);
            // The fallback fill colour is the same gray that getKenoBallColor returns for an
            // unknown ball number.
            col = a.getInteger(11,Color.parseColor("#FFA8A8A8"));

            // 1.2 The X and Y coords for KenoBall #2 around the point 0,0
            cx2  = a.getInteger(12,0);
            cy2  = a.getInteger(13,0);
            r2   = a.getInteger(14,0);
            l2   = a.getString(15);
            col2 = a.getInteger(16,Color.parseColor("#FFA8A8A8"));

            // 1.3 The X and Y coords for KenoBall #3 around the point 0,0
            cx3  = a.getInteger(17,0);
            cy3  = a.getInteger(18,0);
            r3   = a.getInteger(19,0);
            l3   = a.getString(20);
            col3 = a.getInteger(21,Color.parseColor("#FFA8A8A8"));

            // 1.4 The X and Y coords for KenoBall #4 around the point 0,0
            cx4  = a.getInteger(22,0);
            cy4  = a.getInteger(23,0);
            r4   = a.getInteger(24,0);
            l4   = a.getString(25);
            col4 = a.getInteger(26,Color.parseColor("#FFA8A8A8"));

            // 1.5 The X and Y coords for KenoBall #5 around the point 0,0
            cx5  = a.getInteger(27,0);
            cy5  = a.getInteger(28,0);
            r5   = a.getInteger(29,0);
            l5   = a.getString(30);
            col5 = a.getInteger(31,Color.parseColor("#FFA8A8A8"));

            // 1.6 The X and Y coords for KenoBall #6 around the point 0,0
            cx6  = a.getInteger(32,0);
            cy6  = a.getInteger(33,0);
            r6   = a.getInteger(34,0);
            l6   = a.getString(35);
            col6 = a.getInteger(36,Color.parseColor("#FFA8A8A8"));

            // 1.7 The X and Y coords for KenoBall #7 around the point 0,0
            cx7  = a.getInteger(37,0);
            cy7  = a.getInteger(38,0);
            r7   = a.getInteger(39,0);
            l7   = a.getString(40);
            col7 = a.getInteger(41,Color.parseColor("#FFA8A8A8"));

            // 1.8 The X and Y coords for KenoBall #8 around the point 0,0
            cx8  = a.getInteger(42,0);
            cy8  = a.getInteger(43,0);
            r8   = a.getInteger(44,0);
            l8   = a.getString(45);
            col8 = a.getInteger(46,Color.parseColor("#FFA8A8A8"));

            // 1.9 The X and Y coords for KenoBall #9 around the point 0,0
            cx9  = a.getInteger(47,0);
            cy9  = a.getInteger(48,0);
            r9   = a.getInteger(49,0);
            l9   = a.getString(50);
            col9 = a.getInteger(51,Color.parseColor("#FFA8A8A8"));

            // 1.10 The X and Y coords for KenoBall #10 around the point 0,0
            cx10  = a.getInteger(52,0);
            cy10  = a.getInteger(53,0);
            r10   = a.getInteger(54,0);
            l10   = a.getString(55);
            col10 = a.getInteger(56,Color.parseColor("#FFA8A8A8"));

            // 1.11 The X and Y coords for KenoBall #11 around the point 0,0
            cx11  = a.getInteger(57,0);
            cy11  = a.getInteger(58,0);
            r11   = a.getInteger(59,0);
            l11   = a.getString(60);
            col11 = a.getInteger(61,Color.parseColor("#FFA8A8A8"));

            // 1.12 The X and Y coords for KenoBall #12 around the point 0,0
            cx12  = a.getInteger(62,0);
            cy12  = a.getInteger(63,0);
            r12   = a.getInteger(64,0);
            l12   = a.getString(65);
            col12 = a.getInteger(66,Color.parseColor("#FFA8A8A8"));

            // 1.13 The X and Y coords for KenoBall #13 around the point 0,0
            cx13  = a.getInteger(67,0);
            cy13  = a.getInteger(68,0);
            r13   = a.getInteger(69,0);
            l13   = a.getString(70);
            col13 = a.getInteger(71,Color.parseColor("#FFA8A8A8"));

            // 1.14 The X and Y coords for KenoBall #14 around the point 0,0
            cx14  = a.getInteger(72,0);
            cy14  = a.getInteger(73,0);
            r14   = a.getInteger(74,0);
            l14   = a.getString(75);
            col14 = a.getInteger(76,Color.parseColor("#FFA8A8A8"));

            // 1.15 The X and Y coords for KenoBall #15 around the point 0,0
            cx15  = a.getInteger(77,0);
            cy15  = a.getInteger(78,0);
            r15   = a.getInteger(79,0);
            l15   = a.getString(80);
            col15 = a.getInteger(81,Color.parseColor("#FFA8A8A8"));

            // 1.16 The X and Y coords for KenoBall #16 around the point 0,0
            cx16  = a.getInteger(82,0);
            cy16  = a.getInteger(83,0);
            r16   = a.getInteger(84,0);
            l16   = a.getString(85);
            col16 = a.getInteger(86,Color.parseColor("#FFA8A8A8"));

            // 1.17 The X and Y coords for KenoBall #17 around the point 0,0
            cx17  = a.getInteger(87,0);
            cy17  = a.getInteger(88,0);
            r17   = a.getInteger(89,0);
            l17   = a.getString(90);
            col17 = a.getInteger(91,Color.parseColor("#FFA8A8A8"));

            // 1.18 The X and Y coords for KenoBall #18 around the point 0,0
            cx18  = a.getInteger(92,0);
            cy18  = a.getInteger(93,0);
            r18   = a.getInteger(94,0);
            l18   = a.getString(95);
            col18 = a.getInteger(96,Color.parseColor("#FFA8A8A8"));

            // 1.19 The X and Y coords for KenoBall #19 around the point 0,0
            cx19  = a.getInteger(97,0);
            cy19  = a.getInteger(98,0);
            r19   = a.getInteger(99,0);
            l19   = a.getString(100);
            col19 = a.getInteger(101,Color.parseColor("#FFA8A8A8"));

            // 1.20 The X and Y coords for KenoBall #20 around the point 0,0
            cx20  = a.getInteger(102,0);
            cy20  = a.getInteger(103,0);
            r20   = a.getInteger(104,0);
            l20   = a.getString(105);
            col20 = a.getInteger(106,Color.parseColor("#FFA8A8A8"));

            // Defaults of 28 by 141 give a radius of 6 in SetKenoBallDropFramePositions: 28/2 =
            // 14, then 14/2 - 1 = 6.
            Width   = a.getInteger(107,28);
            Height  = a.getInteger(108,141);

        } finally {

            // This runs in finally, so it executes even if a read throws. The array must not be
            // used after recycle, which is why every value is copied into a field first.
            a.recycle();

        }

    }


    /**
     * Draws the balls in order 1 to 20, so where two balls overlap the higher-numbered one covers
     * the lower. Each ball is a filled circle, a 2 px outline over the same circle, and then its
     * label centred on it.
     */
    @Override
    protected void onDraw(Canvas canvas) {

        // 2.0 and Font size stuff here
        float fontsize;
        // Scr_w/60 and Scr_w/40 are integer divisions that are truncated before the result becomes
        // a float. A 1080 px wide portrait screen gives 27, while a 1000 px wide landscape screen
        // gives 16 instead of 16.67.
        double Xscale;
        double Yscale;

        // 2.2 Check if Landscape or portrait
        if(Scr_w > Scr_h) {
            // 2.3 Landscape
            fontsize=Scr_w/60;
            Xscale = Scr_w / 17.14;
            Yscale = Scr_h / 2.26;

        } else {
            // 2.4 Portrait
            fontsize=Scr_w/40;
            // A square screen, where Scr_w equals Scr_h, takes this portrait branch.
            Xscale = Scr_w / 11.6;
            Yscale = Scr_h / 3.4;
        }

        // ToDo:  Need to re-factor the scale values to be more generic to address all screen sizes

        // 2.5 Calculate the text offset so it can be centered with the ball centre
        int fontOffset = (int) Math.round(fontsize/2.5);

        // 3.2 KenoBall radius
        int vw = Width;
        int vh = Height;

        int ballDia = vw / 2;
        // This is the same quarter-width radius formula as SetKenoBallDropFramePositions but
        // without its height limit. Drawing uses each ball's stored radius rN, not this value.
        int ballrad = (ballDia / 2) - 1;

        // 4.0 Draw each ball

        int thisCx  = cx;
        // Each block copies one ball's fields into these locals and then runs the same fill,
        // outline and label steps.
        int thisCy  = cy;
        int thisR   = r;
        String thisL = l;

        // The LTGRAY colour set here is replaced by col before anything is drawn. The 2 px stroke
        // width is set only here, and it holds for every outline drawn later in this and later
        // calls.
        KenoBallDropFrame.setAntiAlias(true);
        KenoBallDropFrame.setStrokeWidth(2);
        KenoBallDropFrame.setColor(Color.LTGRAY);
        KenoBallDropFrame.setStyle(Paint.Style.FILL);

        // set colour
        KenoBallDropFrame.setAntiAlias(true);
        // Fill with this ball's own colour, which setKenoBallColor may have changed since the last
        // draw.
        KenoBallDropFrame.setColor(col);

        // Draw the Ball
        canvas.drawCircle(thisCx,thisCy,thisR,KenoBallDropFrame);

        // OUTLINE
        KenoBallDropFrame.setStyle(Paint.Style.STROKE);
        KenoBallDropFrame.setAntiAlias(true);
        // The outline is drawn after the fill so it stays on top. Android centres a stroke on the
        // circle's edge, so with width 2 it reaches 1 px beyond the radius.
        KenoBallDropFrame.setColor(KenoBallBorderColor);
        canvas.drawCircle(thisCx,thisCy,thisR,KenoBallDropFrame);

        // Switching back to FILL makes the label below come out as solid glyphs rather than
        // outlined ones.
        KenoBallDropFrame.setStyle(Paint.Style.FILL);

        KenoBallDropFrame.setAntiAlias(true);
        KenoBallDropFrame.setColor(Color.parseColor("#FF000000"));

        // fontsize depends only on Scr_w and the orientation test, so every label in one draw has
        // the same size.
        KenoBallDropFrame.setTextSize(fontsize);
        KenoBallDropFrame.setTextAlign(Paint.Align.CENTER);

        // Draw Text
        if(thisL != null) {
            // With CENTER alignment the x value is the middle of the text and the y value is its
            // baseline. Moving the baseline fontOffset below the centre roughly centres the digits
            // vertically. For example, fontsize 27 gives round(10.8) = 11, so a ball centred at y
            // 100 gets its baseline at 111.
            canvas.drawText(thisL, thisCx, thisCy + fontOffset, KenoBallDropFrame);
        }


        // 4.1 Draw KenoBall #2
        thisCx      = cx2;
        // Ball 2 repeats ball 1's steps with the fields ending in 2. Its starting values come from
        // attribute indices 12 to 16.
        thisCy      = cy2;
        thisR       = r2;
        thisL       = l2;

        // set colour
        KenoBallDropFrame.setStyle(Paint.Style.FILL);

        KenoBallDropFrame.setAntiAlias(true);
        KenoBallDropFrame.setColor(col2);

        // Draw the Ball
        canvas.drawCircle(thisCx, thisCy, thisR, KenoBallDropFrame);

        // OUTLINE
        KenoBallDropFrame.setStyle(Paint.Style.STROKE);
        KenoBallDropFrame.setAntiAlias(true);
        KenoBallDropFrame.setColor(KenoBallBorderColor);
        canvas.drawCircle(thisCx, thisCy, thisR, KenoBallDropFrame);

        KenoBallDropFrame.setStyle(Paint.Style.FILL);

        KenoBallDropFrame.setAntiAlias(true);
        KenoBallDropFrame.setColor(Color.parseColor("#FF000000"));

        KenoBallDropFrame.setTextSize(fontsize);
        KenoBallDropFrame.setTextAlign(Paint.Align.CENTER);

        // Draw Text
        if(thisL != null) {
            canvas.drawText(thisL, thisCx, thisCy + fontOffset, KenoBallDropFrame);
        }



        // 4.1 Draw KenoBall #3
        thisCx      = cx3;
        // Ball 3 starts from attribute indices 17 to 21. Its floor is ballrad*3 above the bottom,
        // which is 123 for radius 6 and Height 141.
        thisCy      = cy3;
        thisR       = r3;
        thisL       = l3;

        // set colour
        KenoBallDropFrame.setStyle(Paint.Style.FILL);

        KenoBallDropFrame.setAntiAlias(true);
        KenoBallDropFrame.setColor(col3);

        // Draw the Ball
        canvas.drawCircle(thisCx, thisCy, thisR, KenoBallDropFrame);

        // OUTLINE
        KenoBallDropFrame.setStyle(Paint.Style.STROKE);
        KenoBallDropFrame.setAntiAlias(true);
        KenoBallDropFrame.setColor(KenoBallBorderColor);
        canvas.drawCircle(thisCx, thisCy, thisR, KenoBallDropFrame);

        KenoBallDropFrame.setStyle(Paint.Style.FILL);

        KenoBallDropFrame.setAntiAlias(true);
        KenoBallDropFrame.setColor(Color.parseColor("#FF000000"));

        KenoBallDropFrame.setTextSize(fontsize);
        KenoBallDropFrame.setTextAlign(Paint.Align.CENTER);

        // Draw Text
        if(thisL != null) {
            canvas.drawText(thisL, thisCx, thisCy + fontOffset, KenoBallDropFrame);
        }


        // 4.1 Draw KenoBall #4
        thisCx      = cx4;
        // Ball 4 starts from attribute indices 22 to 26 and shares ball 3's floor, so if both sit
        // at the same x on that floor, ball 4 is painted over ball 3.
        thisCy      = cy4;
        thisR       = r4;
        thisL       = l4;

        // set colour
        KenoBallDropFrame.setStyle(Paint.Style.FILL);

        KenoBallDropFrame.setAntiAlias(true);
        KenoBallDropFrame.setColor(col4);

        // Draw the Ball
        canvas.drawCircle(thisCx, thisCy, thisR, KenoBallDropFrame);

        // OUTLINE
        KenoBallDropFrame.setStyle(Paint.Style.STROKE);
        KenoBallDropFrame.setAntiAlias(true);
        KenoBallDropFrame.setColor(KenoBallBorderColor);
        canvas.drawCircle(thisCx, thisCy, thisR, KenoBallDropFrame);

        KenoBallDropFrame.setStyle(Paint.Style.FILL);

        KenoBallDropFrame.setAntiAlias(true);
        KenoBallDropFrame.setColor(Color.parseColor("#FF000000"));

        KenoBallDropFrame.setTextSize(fontsize);
        KenoBallDropFrame.setTextAlign(Paint.Align.CENTER);

        // Draw Text
        if(thisL != null) {
            canvas.drawText(thisL, thisCx, thisCy + fontOffset, KenoBallDropFrame);
        }


        // 4.1 Draw KenoBall #5
        thisCx      = cx5;
        // Ball 5 starts from attribute indices 27 to 31. Its floor is ballrad*5 above the bottom,
        // which is 111 with the default sizes.
        thisCy      = cy5;
        thisR       = r5;
        thisL       = l5;

        // set colour
        KenoBallDropFrame.setStyle(Paint.Style.FILL);

        KenoBallDropFrame.setAntiAlias(true);
        KenoBallDropFrame.setColor(col5);

        // Draw the Ball
        canvas.drawCircle(thisCx, thisCy, thisR, KenoBallDropFrame);

        // OUTLINE
        KenoBallDropFrame.setStyle(Paint.Style.STROKE);
        KenoBallDropFrame.setAntiAlias(true);
        KenoBallDropFrame.setColor(KenoBallBorderColor);
        canvas.drawCircle(thisCx, thisCy, thisR, KenoBallDropFrame);

        KenoBallDropFrame.setStyle(Paint.Style.FILL);

        KenoBallDropFrame.setAntiAlias(true);
        KenoBallDropFrame.setColor(Color.parseColor("#FF000000"));

        KenoBallDropFrame.setTextSize(fontsize);
        KenoBallDropFrame.setTextAlign(Paint.Align.CENTER);

        // Draw Text
        if(thisL != null) {
            canvas.drawText(thisL, thisCx, thisCy + fontOffset, KenoBallDropFrame);
        }


        // 4.1 Draw KenoBall #6
        thisCx      = cx6;
        // Ball 6 starts from attribute indices 32 to 36 and shares ball 5's floor.
        thisCy      = cy6;
        thisR       = r6;
        thisL       = l6;

        // set colour
        KenoBallDropFrame.setStyle(Paint.Style.FILL);

        KenoBallDropFrame.setAntiAlias(true);
        KenoBallDropFrame.setColor(col6);

        // Draw the Ball
        canvas.drawCircle(thisCx, thisCy, thisR, KenoBallDropFrame);

        // OUTLINE
        KenoBallDropFrame.setStyle(Paint.Style.STROKE);
        KenoBallDropFrame.setAntiAlias(true);
        KenoBallDropFrame.setColor(KenoBallBorderColor);
        canvas.drawCircle(thisCx, thisCy, thisR, KenoBallDropFrame);

        KenoBallDropFrame.setStyle(Paint.Style.FILL);

        KenoBallDropFrame.setAntiAlias(true);
        KenoBallDropFrame.setColor(Color.parseColor("#FF000000"));

        KenoBallDropFrame.setTextSize(fontsize);
        KenoBallDropFrame.setTextAlign(Paint.Align.CENTER);

        // Draw Text
        if(thisL != null) {
            canvas.drawText(thisL, thisCx, thisCy + fontOffset, KenoBallDropFrame);
        }


        // 4.1 Draw KenoBall #7
        thisCx      = cx7;
        // Ball 7 starts from attribute indices 37 to 41. Its floor is ballrad*7 above the bottom,
        // which is 99 with the default sizes.
        thisCy      = cy7;
        thisR       = r7;
        thisL       = l7;

        // set colour
        KenoBallDropFrame.setStyle(Paint.Style.FILL);

        KenoBallDropFrame.setAntiAlias(true);
        KenoBallDropFrame.setColor(col7);

        // Draw the Ball
        canvas.drawCircle(thisCx, thisCy, thisR, KenoBallDropFrame);

        // OUTLINE
        KenoBallDropFrame.setStyle(Paint.Style.STROKE);
        KenoBallDropFrame.setAntiAlias(true);
        KenoBallDropFrame.setColor(KenoBallBorderColor);
        canvas.drawCircle(thisCx, thisCy, thisR, KenoBallDropFrame);

        KenoBallDropFrame.setStyle(Paint.Style.FILL);

        KenoBallDropFrame.setAntiAlias(true);
        KenoBallDropFrame.setColor(Color.parseColor("#FF000000"));

        KenoBallDropFrame.setTextSize(fontsize);
        KenoBallDropFrame.setTextAlign(Paint.Align.CENTER);

        // Draw Text
        if(thisL != null) {
            canvas.drawText(thisL, thisCx, thisCy + fontOffset, KenoBallDropFrame);
        }


        // 4.1 Draw KenoBall #8
        thisCx      = cx8;
        // Ball 8 starts from attribute indices 42 to 46 and shares ball 7's floor.
        thisCy      = cy8;
        thisR       = r8;
        thisL       = l8;

        // set colour
        KenoBallDropFrame.setStyle(Paint.Style.FILL);

        KenoBallDropFrame.setAntiAlias(true);
        KenoBallDropFrame.setColor(col8);

        // Draw the Ball
        canvas.drawCircle(thisCx, thisCy, thisR, KenoBallDropFrame);

        // OUTLINE
        KenoBallDropFrame.setStyle(Paint.Style.STROKE);
        KenoBallDropFrame.setAntiAlias(true);
        KenoBallDropFrame.setColor(KenoBallBorderColor);
        canvas.drawCircle(thisCx, thisCy, thisR, KenoBallDropFrame);

        KenoBallDropFrame.setStyle(Paint.Style.FILL);

        KenoBallDropFrame.setAntiAlias(true);
        KenoBallDropFrame.setColor(Color.parseColor("#FF000000"));

        KenoBallDropFrame.setTextSize(fontsize);
        KenoBallDropFrame.setTextAlign(Paint.Align.CENTER);

        // Draw Text
        if(thisL != null) {
            canvas.drawText(thisL, thisCx, thisCy + fontOffset, KenoBallDropFrame);
        }


        // 4.1 Draw KenoBall #9
        thisCx      = cx9;
        // Ball 9 starts from attribute indices 47 to 51. Its floor is ballrad*9 above the bottom,
        // which is 87 with the default sizes.
        thisCy      = cy9;
        thisR       = r9;
        thisL       = l9;

        // set colour
        KenoBallDropFrame.setStyle(Paint.Style.FILL);

        KenoBallDropFrame.setAntiAlias(true);
        KenoBallDropFrame.setColor(col9);

        // Draw the Ball
        canvas.drawCircle(thisCx, thisCy, thisR, KenoBallDropFrame);

        // OUTLINE
        KenoBallDropFrame.setStyle(Paint.Style.STROKE);
        KenoBallDropFrame.setAntiAlias(true);
        KenoBallDropFrame.setColor(KenoBallBorderColor);
        canvas.drawCircle(thisCx, thisCy, thisR, KenoBallDropFrame);

        KenoBallDropFrame.setStyle(Paint.Style.FILL);

        KenoBallDropFrame.setAntiAlias(true);
        KenoBallDropFrame.setColor(Color.parseColor("#FF000000"));

        KenoBallDropFrame.setTextSize(fontsize);
        KenoBallDropFrame.setTextAlign(Paint.Align.CENTER);

        // Draw Text
        if(thisL != null) {
            canvas.drawText(thisL, thisCx, thisCy + fontOffset, KenoBallDropFrame);
        }


        // 4.1 Draw KenoBall #10
        thisCx      = cx10;
        // Ball 10 starts from attribute indices 52 to 56 and shares ball 9's floor.
        thisCy      = cy10;
        thisR       = r10;
        thisL       = l10;

        // set colour
        KenoBallDropFrame.setStyle(Paint.Style.FILL);

        KenoBallDropFrame.setAntiAlias(true);
        KenoBallDropFrame.setColor(col10);

        // Draw the Ball
        canvas.drawCircle(thisCx, thisCy, thisR, KenoBallDropFrame);

        // OUTLINE
        KenoBallDropFrame.setStyle(Paint.Style.STROKE);
        KenoBallDropFrame.setAntiAlias(true);
        KenoBallDropFrame.setColor(KenoBallBorderColor);
        canvas.drawCircle(thisCx, thisCy, thisR, KenoBallDropFrame);

        KenoBallDropFrame.setStyle(Paint.Style.FILL);

        KenoBallDropFrame.setAntiAlias(true);
        KenoBallDropFrame.setColor(Color.parseColor("#FF000000"));

        KenoBallDropFrame.setTextSize(fontsize);
        KenoBallDropFrame.setTextAlign(Paint.Align.CENTER);

        // Draw Text
        if(thisL != null) {
            canvas.drawText(thisL, thisCx, thisCy + fontOffset, KenoBallDropFrame);
        }


        // 4.1 Draw KenoBall #11
        thisCx      = cx11;
        // Ball 11 starts from attribute indices 57 to 61. Its floor is ballrad*11 above the
        // bottom, which is 75 with the default sizes.
        thisCy      = cy11;
        thisR       = r11;
        thisL       = l11;

        // set colour
        KenoBallDropFrame.setStyle(Paint.Style.FILL);

        KenoBallDropFrame.setAntiAlias(true);
        KenoBallDropFrame.setColor(col11);

        // Draw the Ball
        canvas.drawCircle(thisCx, thisCy, thisR, KenoBallDropFrame);

        // OUTLINE
        KenoBallDropFrame.setStyle(Paint.Style.STROKE);
        KenoBallDropFrame.setAntiAlias(true);
        KenoBallDropFrame.setColor(KenoBallBorderColor);
        canvas.drawCircle(thisCx, thisCy, thisR, KenoBallDropFrame);

        KenoBallDropFrame.setStyle(Paint.Style.FILL);

        KenoBallDropFrame.setAntiAlias(true);
        KenoBallDropFrame.setColor(Color.parseColor("#FF000000"));

        KenoBallDropFrame.setTextSize(fontsize);
        KenoBallDropFrame.setTextAlign(Paint.Align.CENTER);

        // Draw Text
        if(thisL != null) {
            canvas.drawText(thisL, thisCx, thisCy + fontOffset, KenoBallDropFrame);
        }


        // 4.1 Draw KenoBall #12
        thisCx      = cx12;
        // Ball 12 starts from attribute indices 62 to 66 and shares ball 11's floor.
        thisCy      = cy12;
        thisR       = r12;
        thisL       = l12;

        // set colour
        KenoBallDropFrame.setStyle(Paint.Style.FILL);

        KenoBallDropFrame.setAntiAlias(true);
        KenoBallDropFrame.setColor(col12);

        // Draw the Ball
        canvas.drawCircle(thisCx, thisCy, thisR, KenoBallDropFrame);

        // OUTLINE
        KenoBallDropFrame.setStyle(Paint.Style.STROKE);
        KenoBallDropFrame.setAntiAlias(true);
        KenoBallDropFrame.setColor(KenoBallBorderColor);
        canvas.drawCircle(thisCx, thisCy, thisR, KenoBallDropFrame);

        KenoBallDropFrame.setStyle(Paint.Style.FILL);

        KenoBallDropFrame.setAntiAlias(true);
        KenoBallDropFrame.setColor(Color.parseColor("#FF000000"));

        KenoBallDropFrame.setTextSize(fontsize);
        KenoBallDropFrame.setTextAlign(Paint.Align.CENTER);

        // Draw Text
        if(thisL != null) {
            canvas.drawText(thisL, thisCx, thisCy + fontOffset, KenoBallDropFrame);
        }


        // 4.1 Draw KenoBall #13
        thisCx      = cx13;
        // Ball 13 starts from attribute indices 67 to 71. Its floor is ballrad*13 above the
        // bottom, which is 63 with the default sizes.
        thisCy      = cy13;
        thisR       = r13;
        thisL       = l13;

        // set colour
        KenoBallDropFrame.setStyle(Paint.Style.FILL);

        KenoBallDropFrame.setAntiAlias(true);
        KenoBallDropFrame.setColor(col13);

        // Draw the Ball
        canvas.drawCircle(thisCx, thisCy, thisR, KenoBallDropFrame);

        // OUTLINE
        KenoBallDropFrame.setStyle(Paint.Style.STROKE);
        KenoBallDropFrame.setAntiAlias(true);
        KenoBallDropFrame.setColor(KenoBallBorderColor);
        canvas.drawCircle(thisCx, thisCy, thisR, KenoBallDropFrame);

        KenoBallDropFrame.setStyle(Paint.Style.FILL);

        KenoBallDropFrame.setAntiAlias(true);
        KenoBallDropFrame.setColor(Color.parseColor("#FF000000"));

        KenoBallDropFrame.setTextSize(fontsize);
        KenoBallDropFrame.setTextAlign(Paint.Align.CENTER);

        // Draw Text
        if(thisL != null) {
            canvas.drawText(thisL, thisCx, thisCy + fontOffset, KenoBallDropFrame);
        }


        // 4.1 Draw KenoBall #14
        thisCx      = cx14;
        // Ball 14 starts from attribute indices 72 to 76 and shares ball 13's floor.
        thisCy      = cy14;
        thisR       = r14;
        thisL       = l14;

        // set colour
        KenoBallDropFrame.setStyle(Paint.Style.FILL);

        KenoBallDropFrame.setAntiAlias(true);
        KenoBallDropFrame.setColor(col14);

        // Draw the Ball
        canvas.drawCircle(thisCx, thisCy, thisR, KenoBallDropFrame);

        // OUTLINE
        KenoBallDropFrame.setStyle(Paint.Style.STROKE);
        KenoBallDropFrame.setAntiAlias(true);
        KenoBallDropFrame.setColor(KenoBallBorderColor);
        canvas.drawCircle(thisCx, thisCy, thisR, KenoBallDropFrame);

        KenoBallDropFrame.setStyle(Paint.Style.FILL);

        KenoBallDropFrame.setAntiAlias(true);
        KenoBallDropFrame.setColor(Color.parseColor("#FF000000"));

        KenoBallDropFrame.setTextSize(fontsize);
        KenoBallDropFrame.setTextAlign(Paint.Align.CENTER);

        // Draw Text
        if(thisL != null) {
            canvas.drawText(thisL, thisCx, thisCy + fontOffset, KenoBallDropFrame);
        }


        // 4.1 Draw KenoBall #15
        thisCx      = cx15;
        // Ball 15 starts from attribute indices 77 to 81. Its floor is ballrad*15 above the
        // bottom, which is 51 with the default sizes.
        thisCy      = cy15;
        thisR       = r15;
        thisL       = l15;

        // set colour
        KenoBallDropFrame.setStyle(Paint.Style.FILL);

        KenoBallDropFrame.setAntiAlias(true);
        KenoBallDropFrame.setColor(col15);

        // Draw the Ball
        canvas.drawCircle(thisCx, thisCy, thisR, KenoBallDropFrame);

        // OUTLINE
        KenoBallDropFrame.setStyle(Paint.Style.STROKE);
        KenoBallDropFrame.setAntiAlias(true);
        KenoBallDropFrame.setColor(KenoBallBorderColor);
        canvas.drawCircle(thisCx, thisCy, thisR, KenoBallDropFrame);

        KenoBallDropFrame.setStyle(Paint.Style.FILL);

        KenoBallDropFrame.setAntiAlias(true);
        KenoBallDropFrame.setColor(Color.parseColor("#FF000000"));

        KenoBallDropFrame.setTextSize(fontsize);
        KenoBallDropFrame.setTextAlign(Paint.Align.CENTER);

        // Draw Text
        if(thisL != null) {
            canvas.drawText(thisL, thisCx, thisCy + fontOffset, KenoBallDropFrame);
        }


        // 4.1 Draw KenoBall #16
        thisCx      = cx16;
        // Ball 16 starts from attribute indices 82 to 86 and shares ball 15's floor.
        thisCy      = cy16;
        thisR       = r16;
        thisL       = l16;

        // set colour
        KenoBallDropFrame.setStyle(Paint.Style.FILL);

        KenoBallDropFrame.setAntiAlias(true);
        KenoBallDropFrame.setColor(col16);

        // Draw the Ball
        canvas.drawCircle(thisCx, thisCy, thisR, KenoBallDropFrame);

        // OUTLINE
        KenoBallDropFrame.setStyle(Paint.Style.STROKE);
        KenoBallDropFrame.setAntiAlias(true);
        KenoBallDropFrame.setColor(KenoBallBorderColor);
        canvas.drawCircle(thisCx, thisCy, thisR, KenoBallDropFrame);

        KenoBallDropFrame.setStyle(Paint.Style.FILL);

        KenoBallDropFrame.setAntiAlias(true);
        KenoBallDropFrame.setColor(Color.parseColor("#FF000000"));

        KenoBallDropFrame.setTextSize(fontsize);
        KenoBallDropFrame.setTextAlign(Paint.Align.CENTER);

        // Draw Text
        if(thisL != null) {
            canvas.drawText(thisL, thisCx, thisCy + fontOffset, KenoBallDropFrame);
        }


        // 4.1 Draw KenoBall #17
        thisCx      = cx17;
        // Ball 17 starts from attribute indices 87 to 91. Its floor is ballrad*17 above the
        // bottom, which is 39 with the default sizes.
        thisCy      = cy17;
        thisR       = r17;
        thisL       = l17;

        // set colour
        KenoBallDropFrame.setStyle(Paint.Style.FILL);

        KenoBallDropFrame.setAntiAlias(true);
        KenoBallDropFrame.setColor(col17);

        // Draw the Ball
        canvas.drawCircle(thisCx, thisCy, thisR, KenoBallDropFrame);

        // OUTLINE
        KenoBallDropFrame.setStyle(Paint.Style.STROKE);
        KenoBallDropFrame.setAntiAlias(true);
        KenoBallDropFrame.setColor(KenoBallBorderColor);
        canvas.drawCircle(thisCx, thisCy, thisR, KenoBallDropFrame);

        KenoBallDropFrame.setStyle(Paint.Style.FILL);

        KenoBallDropFrame.setAntiAlias(true);
        KenoBallDropFrame.setColor(Color.parseColor("#FF000000"));

        KenoBallDropFrame.setTextSize(fontsize);
        KenoBallDropFrame.setTextAlign(Paint.Align.CENTER);

        // Draw Text
        if(thisL != null) {
            canvas.drawText(thisL, thisCx, thisCy + fontOffset, KenoBallDropFrame);
        }


        // 4.1 Draw KenoBall #18
        thisCx      = cx18;
        // Ball 18 starts from attribute indices 92 to 96 and shares ball 17's floor.
        thisCy      = cy18;
        thisR       = r18;
        thisL       = l18;

        // set colour
        KenoBallDropFrame.setStyle(Paint.Style.FILL);

        KenoBallDropFrame.setAntiAlias(true);
        KenoBallDropFrame.setColor(col18);

        // Draw the Ball
        canvas.drawCircle(thisCx, thisCy, thisR, KenoBallDropFrame);

        // OUTLINE
        KenoBallDropFrame.setStyle(Paint.Style.STROKE);
        KenoBallDropFrame.setAntiAlias(true);
        KenoBallDropFrame.setColor(KenoBallBorderColor);
        canvas.drawCircle(thisCx, thisCy, thisR, KenoBallDropFrame);

        KenoBallDropFrame.setStyle(Paint.Style.FILL);

        KenoBallDropFrame.setAntiAlias(true);
        KenoBallDropFrame.setColor(Color.parseColor("#FF000000"));

        KenoBallDropFrame.setTextSize(fontsize);
        KenoBallDropFrame.setTextAlign(Paint.Align.CENTER);

        // Draw Text
        if(thisL != null) {
            canvas.drawText(thisL, thisCx, thisCy + fontOffset, KenoBallDropFrame);
        }


        // 4.1 Draw KenoBall #19
        thisCx      = cx19;
        // Ball 19 starts from attribute indices 97 to 101 and has the highest floor, ballrad*19
        // above the bottom, which is 27 with the default sizes.
        thisCy      = cy19;
        thisR       = r19;
        thisL       = l19;

        // set colour
        KenoBallDropFrame.setStyle(Paint.Style.FILL);

        KenoBallDropFrame.setAntiAlias(true);
        KenoBallDropFrame.setColor(col19);

        // Draw the Ball
        canvas.drawCircle(thisCx, thisCy, thisR, KenoBallDropFrame);

        // OUTLINE
        KenoBallDropFrame.setStyle(Paint.Style.STROKE);
        KenoBallDropFrame.setAntiAlias(true);
        KenoBallDropFrame.setColor(KenoBallBorderColor);
        canvas.drawCircle(thisCx, thisCy, thisR, KenoBallDropFrame);

        KenoBallDropFrame.setStyle(Paint.Style.FILL);

        KenoBallDropFrame.setAntiAlias(true);
        KenoBallDropFrame.setColor(Color.parseColor("#FF000000"));

        KenoBallDropFrame.setTextSize(fontsize);
        KenoBallDropFrame.setTextAlign(Paint.Align.CENTER);

        // Draw Text
        if(thisL != null) {
            canvas.drawText(thisL, thisCx, thisCy + fontOffset, KenoBallDropFrame);
        }


        // 4.1 Draw KenoBall #20
        thisCx      = cx20;
        // Ball 20 starts from attribute indices 102 to 106 and shares ball 19's floor. It is drawn
        // last, so it covers any ball it overlaps.
        thisCy      = cy20;
        thisR       = r20;
        thisL       = l20;

        // set colour
        KenoBallDropFrame.setStyle(Paint.Style.FILL);

        KenoBallDropFrame.setAntiAlias(true);
        KenoBallDropFrame.setColor(col20);

        // Draw the Ball
        canvas.drawCircle(thisCx, thisCy, thisR, KenoBallDropFrame);

        // OUTLINE
        KenoBallDropFrame.setStyle(Paint.Style.STROKE);
        KenoBallDropFrame.setAntiAlias(true);
        KenoBallDropFrame.setColor(KenoBallBorderColor);
        canvas.drawCircle(thisCx, thisCy, thisR, KenoBallDropFrame);

        KenoBallDropFrame.setStyle(Paint.Style.FILL);

        KenoBallDropFrame.setAntiAlias(true);
        KenoBallDropFrame.setColor(Color.parseColor("#FF000000"));

        KenoBallDropFrame.setTextSize(fontsize);
        KenoBallDropFrame.setTextAlign(Paint.Align.CENTER);

        // Draw Text
        if(thisL != null) {
            // After this, the Paint is left in FILL style with black colour and the current text
            // size, and the next onDraw starts from that state.
            canvas.drawText(thisL, thisCx, thisCy + fontOffset, KenoBallDropFrame);
        }

    }


    /**
     * Stores ball ballnum's x, label and a y capped at that ball's floor, gives it a radius
     * derived from the current Width and Height, and then redraws. A y below the floor (larger in
     * screen coordinates) is replaced by the floor. Calling it again for the same ball overwrites
     * the previous values. A ballnum outside 1 to 20 changes no field but still triggers the
     * redraw and layout request.
     */
    public void SetKenoBallDropFramePositions(int ballnum, int x, int y, int rad, String lab) {

        // 1.0 Calculate the font size (portrait values)
        float fontsize;
        double Xscale;
        double Yscale;

            fontsize=Scr_w/40;
            Xscale = Scr_w / 11.6;
            Yscale = Scr_h / 3.4;

        int fontOffset = (int) Math.round(fontsize/2.5);

        // 3.2 KenoBall radius
        int vw = Width;
        int vh = Height;

        int ballDia     = vw / 2;
        // The radius is half of half the frame width, minus 1. The default width 28 gives a
        // diameter of 14 and a radius of 6.
        int ballrad     = (ballDia / 2)-1;

        // Shrink the radius so 20 balls fit in the frame height
        if( (20*ballrad) > Height) {
            // Twenty radii make ten diameters, one for each floor row of two balls. For Width 56
            // and Height 141 the first step gives 13, and since 20*13 = 260 exceeds 141 the radius
            // becomes 141/20 = 7.
            ballrad = Height/20;
        }


        // Each pair of balls stacks one row higher; a ball never drops below its row
        switch(ballnum) {

            // 3.4 for KenoBall 1
            case 1:

                // Balls 1 and 2 have their floor one radius above the bottom, so they rest on the
                // frame's bottom edge. With Height 141 and radius 6, a y of 150 becomes 135 and a
                // y of 100 is kept.
                if(y <= vh-ballrad){
                    cx = x;
                    cy = y;
                    r = ballrad;
                    l=lab;
                } else {
                    cx = x;
                    cy = vh-ballrad;
                    r = ballrad;
                    l=lab;
                }

                break;

            // 3.5 for KenoBall 2
            case 2:

                if(y <= vh-ballrad){
                    cx2 = x;
                    cy2 = y;
                    r2 = ballrad;
                    l2=lab;
                } else {
                    cx2 = x;
                    cy2 = vh-ballrad;
                    r2 = ballrad;
                    l2=lab;
                }

                break;

            // 3.6 for KenoBall 3
            case 3:

                // Each later pair's floor is one diameter above the pair below it: vh -
                // ballrad*(2k-1) for balls 2k-1 and 2k. For balls 3 and 4 with radius 6 and Height
                // 141 it is 123, which is 12 px above 135.
                if(y <= vh-(ballrad*3)){
                    cx3 = x;
                    cy3 = y;
                    r3 = ballrad;
                    l3=lab;
                } else {
                    cx3 = x;
                    cy3 = vh-(ballrad*3);
                    r3 = ballrad;
                    l3=lab;
                }

                break;

            // 3.7 for KenoBall 4
            case 4:

                if(y <= vh-(ballrad*3)){
                    cx4 = x;
                    cy4 = y;
                    r4 = ballrad;
                    l4=lab;
                } else {
                    cx4 = x;
                    cy4 = vh-(ballrad*3);
                    r4 = ballrad;
                    l4=lab;
                }

                break;

            // 3.8 for KenoBall 5
            case 5:

                // Balls 5 and 6 use multiplier 5. As in every case, the radius is the same ballrad
                // whichever branch is taken, and only cy depends on the comparison.
                if(y <= vh-(ballrad*5)){
                    cx5 = x;
                    cy5 = y;
                    r5 = ballrad;
                    l5=lab;
                } else {
                    cx5 = x;
                    cy5 = vh-(ballrad*5);
                    r5 = ballrad;
                    l5=lab;
                }

                break;

            // 3.9 for KenoBall 6
            case 6:

                if(y <= vh-(ballrad*5)){
                    cx6 = x;
                    cy6 = y;
                    r6 = ballrad;
                    l6=lab;
                } else {
                    cx6 = x;
                    cy6 = vh-(ballrad*5);
                    r6 = ballrad;
                    l6=lab;
                }

                break;

            // 3.10 for KenoBall 7
            case 7:

                if(y <= vh-(ballrad*7)){
                    cx7 = x;
                    cy7 = y;
                    r7 = ballrad;
                    l7=lab;
                } else {
                    cx7 = x;
                    cy7 = vh-(ballrad*7);
                    r7 = ballrad;
                    l7=lab;
                }

                break;

            // 3.11 for KenoBall 8
            case 8:

                if(y <= vh-(ballrad*7)){
                    cx8 = x;
                    cy8 = y;
                    r8 = ballrad;
                    l8=lab;
                } else {
                    cx8 = x;
                    cy8 = vh-(ballrad*7);
                    r8 = ballrad;
                    l8=lab;
                }

                break;

            // 3.12 for KenoBall 9
            case 9:

                if(y <= vh-(ballrad*9)){
                    cx9 = x;
                    cy9 = y;
                    r9 = ballrad;
                    l9=lab;
                } else {
                    cx9 = x;
                    cy9 = vh-(ballrad*9);
                    r9 = ballrad;
                    l9=lab;
                }

                break;

            // 3.13 for KenoBall 10
            case 10:

                if(y <= vh-(ballrad*9)){
                    cx10 = x;
                    cy10 = y;
                    r10 = ballrad;
                    l10=lab;
                } else {
                    cx10 = x;
                    cy10 = vh-(ballrad*9);
                    r10 = ballrad;
                    l10=lab;
                }

                break;

            // 3.14 for KenoBall 11
            case 11:

                // Only downward movement is limited. A y above the floor (smaller in value) is
                // stored as given, including a negative one.
                if(y <= vh-(ballrad*11)){
                    cx11 = x;
                    cy11 = y;
                    r11 = ballrad;
                    l11=lab;
                } else {
                    cx11 = x;
                    cy11 = vh-(ballrad*11);
                    r11 = ballrad;
                    l11=lab;
                }

                break;

            // 3.15 for KenoBall 12
            case 12:

                if(y <= vh-(ballrad*11)){
                    cx12 = x;
                    cy12 = y;
                    r12 = ballrad;
                    l12=lab;
                } else {
                    cx12 = x;
                    cy12 = vh-(ballrad*11);
                    r12 = ballrad;
                    l12=lab;
                }

                break;

            // 3.16 for KenoBall 13
            case 13:

                if(y <= vh-(ballrad*13)){
                    cx13 = x;
                    cy13 = y;
                    r13 = ballrad;
                    l13=lab;
                } else {
                    cx13 = x;
                    cy13 = vh-(ballrad*13);
                    r13 = ballrad;
                    l13=lab;
                }

                break;

            // 3.17 for KenoBall 14
            case 14:

                if(y <= vh-(ballrad*13)){
                    cx14 = x;
                    cy14 = y;
                    r14 = ballrad;
                    l14=lab;
                } else {
                    cx14 = x;
                    cy14 = vh-(ballrad*13);
                    r14 = ballrad;
                    l14=lab;
                }

                break;

            // 3.18 for KenoBall 15
            case 15:

                if(y <= vh-(ballrad*15)){
                    cx15 = x;
                    cy15 = y;
                    r15 = ballrad;
                    l15=lab;
                } else {
                    cx15 = x;
                    cy15 = vh-(ballrad*15);
                    r15 = ballrad;
                    l15=lab;
                }

                break;

            // 3.19 for KenoBall 16
            case 16:

                if(y <= vh-(ballrad*15)){
                    cx16 = x;
                    cy16 = y;
                    r16 = ballrad;
                    l16=lab;
                } else {
                    cx16 = x;
                    cy16 = vh-(ballrad*15);
                    r16 = ballrad;
                    l16=lab;
                }

                break;

            // 3.20 for KenoBall 17
            case 17:

                if(y <= vh-(ballrad*17)){
                    cx17 = x;
                    cy17 = y;
                    r17 = ballrad;
                    l17=lab;
                } else {
                    cx17 = x;
                    cy17 = vh-(ballrad*17);
                    r17 = ballrad;
                    l17=lab;
                }

                break;

            // 3.21 for KenoBall 18
            case 18:

                if(y <= vh-(ballrad*17)){
                    cx18 = x;
                    cy18 = y;
                    r18 = ballrad;
                    l18=lab;
                } else {
                    cx18 = x;
                    cy18 = vh-(ballrad*17);
                    r18 = ballrad;
                    l18=lab;
                }

                break;

            // 3.21 for KenoBall 19
            case 19:

                // Balls 19 and 20 have the highest floor. Because 20*ballrad is at most Height
                // after the shrink above, Height - 19*ballrad is at least ballrad, so a ball on
                // this floor still fits below the top edge, for example 141 - 114 = 27 with radius
                // 6.
                if(y <= vh-(ballrad*19)){
                    cx19 = x;
                    cy19 = y;
                    r19 = ballrad;
                    l19=lab;
                } else {
                    cx19 = x;
                    cy19 = vh-(ballrad*19);
                    r19 = ballrad;
                    l19=lab;
                }

                break;

            // 3.22 for KenoBall 20
            case 20:

                if(y <= vh-(ballrad*19)){
                    cx20 = x;
                    cy20 = y;
                    r20 = ballrad;
                    l20=lab;
                } else {
                    cx20 = x;
                    cy20 = vh-(ballrad*19);
                    r20 = ballrad;
                    l20=lab;
                }

                break;

        }

        // invalidate schedules onDraw so the new fields are painted, and requestLayout asks the
        // parent to measure and position the view again.
        invalidate();
        requestLayout();

    }


    /**
     * Returns ball 1's radius only. It matches any other ball positioned under the same Width and
     * Height, because the radius depends on nothing else. Before ball 1 is positioned it is the
     * attribute value at index 9, or 0 if that is not set.
     */
    public int GetRad() {
        int radval;

        radval=r;

        return radval;
    }

    /**
     * Returns the label stored for ball num, either from the attributes or from the last
     * SetKenoBallDropFramePositions call. It returns null when that ball has no label or num is
     * outside 1 to 20.
     */
    public String GetCurrentLabel(int num) {
        String returnval=null;

        switch(num) {

            case 1:
                returnval = l;
                break;
            case 2:
                returnval = l2;
                break;
            case 3:
                returnval = l3;
                break;
            case 4:
                returnval = l4;
                break;
            case 5:
                returnval = l5;
                break;
            case 6:
                returnval = l6;
                break;
            case 7:
                returnval = l7;
                break;
            case 8:
                returnval = l8;
                break;
            case 9:
                returnval = l9;
                break;
            case 10:
                returnval = l10;
                break;
            case 11:
                returnval = l11;
                break;
            case 12:
                returnval = l12;
                break;
            case 13:
                returnval = l13;
                break;
            case 14:
                returnval = l14;
                break;
            case 15:
                returnval = l15;
                break;
            case 16:
                returnval = l16;
                break;
            case 17:
                returnval = l17;
                break;
            case 18:
                returnval = l18;
                break;
            case 19:
                returnval = l19;
                break;
            case 20:
                returnval = l20;
                break;
        }

        return returnval;

    }

    /**
     * Returns ball num's stored centre y, which SetKenoBallDropFramePositions has already capped
     * at the floor, so a value smaller than the y passed in means the cap applied. An out-of-range
     * num gives 0, which cannot be told apart from a ball centred at y 0.
     */
    public int GetCurrentCYPos(int num) {
        int returnval=0;

        switch(num) {

            case 1:
                returnval = cy;
                break;
            case 2:
                returnval = cy2;
                break;
            case 3:
                returnval = cy3;
                break;
            case 4:
                returnval = cy4;
                break;
            case 5:
                returnval = cy5;
                break;
            case 6:
                returnval = cy6;
                break;
            case 7:
                returnval = cy7;
                break;
            case 8:
                returnval = cy8;
                break;
            case 9:
                returnval = cy9;
                break;
            case 10:
                returnval = cy10;
                break;
            case 11:
                returnval = cy11;
                break;
            case 12:
                returnval = cy12;
                break;
            case 13:
                returnval = cy13;
                break;
            case 14:
                returnval = cy14;
                break;
            case 15:
                returnval = cy15;
                break;
            case 16:
                returnval = cy16;
                break;
            case 17:
                returnval = cy17;
                break;
            case 18:
                returnval = cy18;
                break;
            case 19:
                returnval = cy19;
                break;
            case 20:
                returnval = cy20;
                break;
        }

        return returnval;

    }

    /**
     * Returns ball num's stored centre x exactly as it was last set. An out-of-range num gives 0,
     * the same as a ball at x 0.
     */
    public int GetCurrentCXPos(int num) {
        int returnval=0;

        switch(num) {

            case 1:
                returnval = cx;
                break;
            case 2:
                returnval = cx2;
                break;
            case 3:
                returnval = cx3;
                break;
            case 4:
                returnval = cx4;
                break;
            case 5:
                returnval = cx5;
                break;
            case 6:
                returnval = cx6;
                break;
            case 7:
                returnval = cx7;
                break;
            case 8:
                returnval = cx8;
                break;
            case 9:
                returnval = cx9;
                break;
            case 10:
                returnval = cx10;
                break;
            case 11:
                returnval = cx11;
                break;
            case 12:
                returnval = cx12;
                break;
            case 13:
                returnval = cx13;
                break;
            case 14:
                returnval = cx14;
                break;
            case 15:
                returnval = cx15;
                break;
            case 16:
                returnval = cx16;
                break;
            case 17:
                returnval = cx17;
                break;
            case 18:
                returnval = cx18;
                break;
            case 19:
                returnval = cx19;
                break;
            case 20:
                returnval = cx20;
                break;
        }

        return returnval;

    }

    /**
     * The result is simply Width, because converting an int to double and rounding it gives the
     * same int back. The font and ball values computed along the way do not change what is
     * returned.
     */
    public int getFrameWidth() {
        // 2.0 and Font size stuff here
        float fontsize;

        if(Scr_w > Scr_h) {
            // throw into landscape layout
            fontsize=Scr_w / 60;

        } else {
            // throw into portrait layout
            fontsize=Scr_w / 40;

        }

        int fontOffset = (int) Math.round(fontsize/2.5);

        // 3.2 KenoBall radius
        int vw = Width;
        int vh = Height;

        int Ball_dia  = vw / 2;
        int Ball_rad  = (Ball_dia / 2)-1;

        // 3.3 Frame width
        int frame_wd  = (int) Math.round((double) vw);

        return frame_wd;
    }

    /**
     * The result is simply Height, returned the same way getFrameWidth returns Width. After
     * ResizeLayoutElement it is the new pixel height.
     */
    public int getFrameHeight() {
        // 2.0 and Font size stuff here
        float fontsize;

        if(Scr_w > Scr_h) {
            // throw into landscape layout
            fontsize=Scr_w / 60;

        } else {
            // throw into portrait layout
            fontsize=Scr_w / 40;

        }

        int fontOffset = (int) Math.round(fontsize/2.5);

        // 3.2 KenoBall radius
        int vw = Width;
        int vh = Height;

        int Ball_dia  = vw / 2;
        int Ball_rad  = (Ball_dia / 2)-1;

        // 3.3 Frame height
        int frame_ht  = (int) Math.round((double) vh);

        return frame_ht;
    }

    /**
     * Sets ball num's fill colour and ignores any num outside 1 to 20. It does not call
     * invalidate, so the new colour appears on the next redraw, for example one triggered by
     * SetKenoBallDropFramePositions or AdjustToScreenRes.
     */
    public void setKenoBallColor(int num,int c) {

        switch(num) {

            case 1:
                col = c;
                break;
            case 2:
                col2 = c;
                break;
            case 3:
                col3 = c;
                break;
            case 4:
                col4 = c;
                break;
            case 5:
                col5 = c;
                break;
            case 6:
                col6 = c;
                break;
            case 7:
                col7 = c;
                break;
            case 8:
                col8 = c;
                break;
            case 9:
                col9 = c;
                break;
            case 10:
                col10 = c;
                break;
            case 11:
                col11 = c;
                break;
            case 12:
                col12 = c;
                break;
            case 13:
                col13 = c;
                break;
            case 14:
                col14 = c;
                break;
            case 15:
                col15 = c;
                break;
            case 16:
                col16 = c;
                break;
            case 17:
                col17 = c;
                break;
            case 18:
                col18 = c;
                break;
            case 19:
                col19 = c;
                break;
            case 20:
                col20 = c;
                break;

        }
    }

    public int getKenoBallColor(int num) {

        // This gray is returned for any num outside 1 to 20 and is the same fallback the
        // constructor uses for ball colours.
        int c = Color.parseColor("#FFA8A8A8");

        switch(num) {

            case 1:
                c = col;
                break;
            case 2:
                c = col2;
                break;
            case 3:
                c = col3;
                break;
            case 4:
                c = col4;
                break;
            case 5:
                c = col5;
                break;
            case 6:
                c = col6;
                break;
            case 7:
                c = col7;
                break;
            case 8:
                c = col8;
                break;
            case 9:
                c = col9;
                break;
            case 10:
                c = col10;
                break;
            case 11:
                c = col11;
                break;
            case 12:
                c = col12;
                break;
            case 13:
                c = col13;
                break;
            case 14:
                c = col14;
                break;
            case 15:
                c = col15;
                break;
            case 16:
                c = col16;
                break;
            case 17:
                c = col17;
                break;
            case 18:
                c = col18;
                break;
            case 19:
                c = col19;
                break;
            case 20:
                c = col20;
                break;

        }

        return c;
    }

    /**
     * The new size decides the landscape or portrait font size on the next draw. invalidate and
     * requestLayout make that draw and a new layout pass happen.
     */
    public void AdjustToScreenRes(int width, int height) {

        Scr_w = width;
        Scr_h = height;

        invalidate();
        requestLayout();
    }



    /**
     * Scales this view's size and margins, which the layout gives in pixels at ScreenDensity, from
     * a base screen of basescreenwidth by basescreenheight density-independent units to the real
     * display size in pixels. Each result is display size times (pixel value / density) / base.
     * The layout params must already be fixed sizes: MATCH_PARENT and WRAP_CONTENT are negative
     * constants and come out as other negative numbers. Each call reads the current params, so
     * calling it a second time scales the already-resized values again.
     */
    public void ResizeLayoutElement(int basescreenwidth, int basescreenheight, Display display, float ScreenDensity) {

        Point size = new Point();
        // getSize fills the Point with the display's width and height in pixels, and these become
        // the target that every size below is scaled to.
        display.getSize(size);

        // The cast needs the view's params to be MarginLayoutParams or a subclass of it; any other
        // type throws ClassCastException.
        ViewGroup.MarginLayoutParams thisviewparams = (ViewGroup.MarginLayoutParams)this.getLayoutParams();

        // 0.1.3    Calculate the ScreenWidth
        // int divided by float gives a float in density-independent units. For example, width 56
        // px at density 2 is 28; 320/28 ≈ 11.43; on a 1080 wide display 1080/11.43 ≈ 94.5, which
        // is rounded to 95 px.
        double fractionalwidth = (double) basescreenwidth / (thisviewparams.width / ScreenDensity);

        // 0.1.4    Calculate the Height
        // Height uses size.y and basescreenheight in the same way.
        double fractionalheight = (double) basescreenheight / (thisviewparams.height / ScreenDensity);

        // 0.1.5    Calculate the leftMargin
        // A zero margin divides the base by 0.0, which gives Infinity in double arithmetic, and
        // size/Infinity is 0. A zero margin therefore stays 0 with no exception.
        double fractionalmarginleft = (double) basescreenwidth / (thisviewparams.leftMargin / ScreenDensity);

        // 0.1.6    Calculate the topMargin
        double fractionalmargintop = (double) basescreenheight / (thisviewparams.topMargin / ScreenDensity);

        // 0.1.5    Calculate the rightMargin
        double fractionalmarginright = (double) basescreenwidth / (thisviewparams.rightMargin / ScreenDensity);

        // 0.1.6    Calculate the bottomMargin
        double fractionalmarginbottom = (double) basescreenheight / (thisviewparams.bottomMargin / ScreenDensity);

        // Dividing by the fraction scales the display size down to the view's share of it, and
        // Math.round converts the result to whole pixels.
        int newwidth = (int) Math.round(size.x / fractionalwidth);
        int newheight = (int) Math.round(size.y / fractionalheight);

        int newmarginleft = (int) Math.round(size.x / fractionalmarginleft);
        int newmargintop = (int) Math.round(size.y / fractionalmargintop);

        int newmarginright = (int) Math.round(size.x / fractionalmarginright);
        int newmarginbottom = (int) Math.round(size.y / fractionalmarginbottom);

        // Width and Height change here, and SetKenoBallDropFramePositions computes the radius and
        // floors from them. Balls positioned before this call keep their old radius and y until
        // they are positioned again.
        Width = newwidth;
        Height = newheight;

        // Set the width and the height of this view
        thisviewparams.width = newwidth;
        thisviewparams.height = newheight;

        // Set the margins too
        thisviewparams.leftMargin = newmarginleft;
        thisviewparams.topMargin = newmargintop;

        thisviewparams.rightMargin = newmarginright;
        thisviewparams.bottomMargin = newmarginbottom;

        // Setting the params again makes the parent apply the new size and margins on its next
        // layout.
        setLayoutParams(thisviewparams);

        // Passing the display size makes it the new Scr_w and Scr_h, so the orientation test and
        // font size follow the real display.
        AdjustToScreenRes(size.x, size.y);

    }

}
