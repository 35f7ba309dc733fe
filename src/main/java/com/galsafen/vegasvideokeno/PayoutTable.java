/*
 * Draws a keno pay table as a custom Android View: a header band with two labels above a filled,
 * bordered box holding six rows, each with a hits label drawn on the left, a wins label drawn on
 * the right and its own background fill. The constructor loads every colour, label, position and
 * size from the layout's styled attributes. Callers then change rows, headers and row fills
 * through setters that invalidate the view, so onDraw repaints from the updated fields.
 * ResizeLayoutElement rescales the view's size and margins to the real display, then passes the
 * display size on to AdjustToScreenRes, whose values set onDraw's font size and padding.
 */
package com.galsafen.vegasvideokeno;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;

public class PayoutTable extends View{
	/**
	 * A single Paint is shared by every drawing step in onDraw, so each step sets its own style,
	 * colour, alignment and text size rather than relying on what the previous step left behind.
	 */
	private Paint PayoutTabl = new Paint();

	private int spotdenom;

	/**
	 * Colours for the main box fill, its border, a label fill and the text used for headers and
	 * all row labels.
	 */
	private int PayTableBoxFillColor;
	private int PayTableBoxBorderColor;
	private int PayTableLabelFillColor;
	private int PayTableLabelTxtColor;

	private String TextLabelHeaderleft;
	private String TextLabelHeaderright;

	/**
	 * Row label strings; a null label is skipped by onDraw, and setPayoutTableLabelRow replaces
	 * both strings of a row together.
	 */
	private String TextLabelHitsRowOne;
	private String TextLabelWinsRowOne;
	/**
	 * Per-row background fill, painted behind the row's text; setLabelBkgColor swaps it at run
	 * time to highlight a row.
	 */
	private int LabelFillColorOne;

	private String TextLabelHitsRowTwo;
	private String TextLabelWinsRowTwo;
	private int LabelFillColorTwo;

	private String TextLabelHitsRowThree;
	private String TextLabelWinsRowThree;
	private int LabelFillColorThree;

	private String TextLabelHitsRowFour;
	private String TextLabelWinsRowFour;
	private int LabelFillColorFour;

	private String TextLabelHitsRowFive;
	private String TextLabelWinsRowFive;
	private int LabelFillColorFive;

	private String TextLabelHitsRowSix;
	private String TextLabelWinsRowSix;
	private int LabelFillColorSix;

	/**
	 * Top-left origin of the table; y shifts every vertical position in onDraw, but x only offsets
	 * the boxes, not the row label positions.
	 */
	private int x_1;
	private int y_1;

	/**
	 * Screen size that picks the landscape or portrait branch in onDraw and scales its padding and
	 * font size.
	 */
	private int Scr_W;
	private int Scr_H;

	/**
	 * Per-row paired values chosen by setPayoutTableLabelRow from the length of the row's hits and
	 * wins strings.
	 */
	private int m_h;
	private int n_h;
	private int m_w;
	private int n_w;

	private int m_h2;
	private int n_h2;
	private int m_w2;
	private int n_w2;

	private int m_h3;
	private int n_h3;
	private int m_w3;
	private int n_w3;

	private int m_h4;
	private int n_h4;
	private int m_w4;
	private int n_w4;

	private int m_h5;
	private int n_h5;
	private int m_w5;
	private int n_w5;

	private int m_h6;
	private int n_h6;
	private int m_w6;
	private int n_w6;

	/**
	 * Table frame size in pixels; onDraw uses it for the box and for right-side text placement,
	 * and ResizeLayoutElement overwrites it.
	 */
	private int frm_width;
	private int frm_height;
	
	public PayoutTable (Context context, AttributeSet attrs){
		super(context,attrs);
		
		// Indices passed to ta.getInteger and ta.getString below are bare positions in the
		// R.styleable.PayoutTable array, so each field's source depends on the order of that
		// array.
		TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.PayoutTable, 0, 0);
		try 
		    {  //get the text and colors specified using the names in attrs.xml
			spotdenom                   = ta.getInteger(0, 0);
			// Colours are read as plain integers; when an attribute is absent, the parsed hex
			// literal is used instead.
			PayTableBoxFillColor        = ta.getInteger(1, Color.parseColor("#FF0000FC"));
			PayTableBoxBorderColor      = ta.getInteger(2, Color.parseColor("#FFFFFF00"));
		    PayTableLabelFillColor      = ta.getInteger(3,Color.parseColor("#FF006C4A"));
		    PayTableLabelTxtColor       = ta.getInteger(4,Color.parseColor("#FFFFFF00"));
		    // getString yields null when the attribute is absent, which onDraw treats as "draw
		    // nothing" for that label.
		    TextLabelHeaderleft         = ta.getString(5);
		    TextLabelHeaderright        = ta.getString(6);
		    TextLabelHitsRowOne         = ta.getString(7);
		    TextLabelWinsRowOne         = ta.getString(8);
		    // The row fill defaults have a zero alpha byte, so rows show no background until a
		    // colour is set through the attribute or setLabelBkgColor.
		    LabelFillColorOne           = ta.getInteger(9,Color.parseColor("#00006C4A"));
		    TextLabelHitsRowTwo         = ta.getString(10);
		    TextLabelWinsRowTwo         = ta.getString(11);
		    LabelFillColorTwo           = ta.getInteger(12,Color.parseColor("#00006C4A"));
		    TextLabelHitsRowThree       = ta.getString(13);
		    TextLabelWinsRowThree       = ta.getString(14);
		    LabelFillColorThree         = ta.getInteger(15,Color.parseColor("#00006C4A"));
		    TextLabelHitsRowFour        = ta.getString(16);
		    TextLabelWinsRowFour        = ta.getString(17);
		    LabelFillColorFour          = ta.getInteger(18,Color.parseColor("#00006C4A"));
		    TextLabelHitsRowFive        = ta.getString(19);
		    TextLabelWinsRowFive        = ta.getString(20);
		    LabelFillColorFive          = ta.getInteger(21,Color.parseColor("#00006C4A"));
		    TextLabelHitsRowSix         = ta.getString(22);
		    TextLabelWinsRowSix         = ta.getString(23);
		    LabelFillColorSix           = ta.getInteger(24,Color.parseColor("#00006C4A"));
		    x_1                         = ta.getInteger(25,0); // xpos
		    y_1                         = ta.getInteger(26,0); // ypos
		    // With no screen attributes, onDraw assumes a 320 by 480 portrait screen until
		    // AdjustToScreenRes supplies real values.
		    Scr_W                       = ta.getInteger(27,320); // screen width
		    Scr_H                       = ta.getInteger(28,480); // Screen height
		    // These defaults, 2 and 0, match the values setPayoutTableLabelRow chooses for most
		    // lengths that are not otherwise matched.
		    m_h                         = ta.getInteger(29,2);
		    n_h                         = ta.getInteger(30,0);
		    m_w                         = ta.getInteger(31,2);
		    n_w                         = ta.getInteger(32,0);
		    m_h2                        = ta.getInteger(33,2);
		    n_h2                        = ta.getInteger(34,0);
		    m_w2                        = ta.getInteger(35,2);
		    n_w2                        = ta.getInteger(36,0);
		    m_h3                        = ta.getInteger(37,2);
		    n_h3                        = ta.getInteger(38,0);
		    m_w3                        = ta.getInteger(39,2);
		    n_w3                        = ta.getInteger(40,0);
		    m_h4                        = ta.getInteger(41,2);
		    n_h4                        = ta.getInteger(42,0);
		    m_w4                        = ta.getInteger(43,2);
		    n_w4                        = ta.getInteger(44,0);
		    m_h5                        = ta.getInteger(45,2);
		    n_h5                        = ta.getInteger(46,0);
		    m_w5                        = ta.getInteger(47,2);
		    n_w5                        = ta.getInteger(48,0);
		    m_h6                        = ta.getInteger(49,2);
		    n_h6                        = ta.getInteger(50,0);
		    m_w6                        = ta.getInteger(51,2);
		    n_w6                        = ta.getInteger(52,0);
		    // Default frame is 60 wide and 120 high, the values used in the worked examples in
		    // onDraw.
		    frm_width                   = ta.getInteger(53,60);
		    frm_height                  = ta.getInteger(54,120);
			     		    
		    }
		finally
		 {
		   // Recycling in finally returns the TypedArray even if reading an attribute throws.
		   ta.recycle(); // release resources
		 }
	}
	
	/**
	 * Lays out in a fixed order: metrics from Scr_W and Scr_H, the main box and header band, the
	 * two header labels, then six rows that each step down by y_padding. Each row draws its
	 * background first, so its text stays on top.
	 */
	@Override 
	protected void onDraw(Canvas canvas) {
		int screenwidth=Scr_W;
		int screenheight=Scr_H;	
		int padding1;
		int padding2;
		int padding3;
		int padding4;
		int txtYoffset;
		int fontsize;
		
		// A wider-than-tall screen takes the landscape divisors, which are 1.5 times the portrait
		// ones, keeping text relative to width similar in both orientations.
		if (screenwidth > screenheight)
			{
              // Integer division truncates before Math.round, so rounding has no effect here; for
              // an 800 by 480 screen this gives padding1 20, padding2 33, padding4 16.
              padding1 = Math.round(screenwidth/40); // hits text offset
              padding2 = Math.round(screenwidth/24); // first row text offset from header
              padding3 = Math.round(screenwidth/6);
              padding4 = Math.round(screenwidth/48);
              double offset1 = screenheight/2.66;
              double offset2 = screenwidth/48;
              // Vertical nudge for text baselines; an 800-wide landscape screen gives round(16 /
              // 2.5) = 6.
              txtYoffset = (int) Math.round(padding4/2.5);
              fontsize = (int) Math.round(1 * offset2);   		
			}
		else {
              // Default 320 by 480 gives padding1 = round(12.0003) = 12, padding2 20, padding4 10,
              // txtYoffset = round(4.0) = 4 and fontsize 10.
              padding1 = (int) Math.round(screenwidth/26.666); // hits text offset
              padding2 = Math.round(screenwidth/16); // first row text offset from header
              padding3 = Math.round(screenwidth/4);
              padding4 = Math.round(screenwidth/32);
              double offset1 = screenheight/4;
              // screenwidth/32 is integer division before widening to double, so a 330-wide screen
              // still yields font size 10.
              double offset2 = screenwidth/32;
              txtYoffset = (int) Math.round(padding4/2.5);
              fontsize = (int) Math.round(1 * offset2);   		
        }
		
		// pay scale headers
		int x = x_1;
	    int y = y_1;
	    
	    int width=frm_width;
	    int height=frm_height;
	    // fontsize/2 is integer division; fontsize 10 gives 10 + round(5 * 0.4) = 12, while
	    // fontsize 16 gives 16 + round(3.2) = 19.
	    int txt_xOffsetLeft = fontsize + (int) Math.round(fontsize/2 * 0.4);
	    int txt_xOffsetRight = fontsize;
	    // Horizontal centre of the frame, the point the two header labels are placed around.
	    int textposx=width/2;
	    
	    // First row's vertical offset from y; later rows add y_padding to it.
	    int rowoffset = Math.round(padding2);
	    int rowpxoff = fontsize;
	    // Header band height is twice the font size; fontsize 10 gives offset_rowy 20 and
	    // y_padding = round(15.38) = 15, the height of each row.
	    int offset_rowy = fontsize*2;
	    int y_padding = (int) Math.round((offset_rowy)/1.3);
	    
		// draw main table box
		PayoutTabl.setStyle(Paint.Style.FILL);
		PayoutTabl.setAntiAlias(true);
		PayoutTabl.setColor(PayTableBoxFillColor);
		// The main box starts below the header band, so it spans y+20 to y+140 with the default 60
		// by 120 frame.
		canvas.drawRect (x,y+offset_rowy, x+width, y+height+offset_rowy, PayoutTabl);
		PayoutTabl.setStyle(Paint.Style.STROKE); 		
		PayoutTabl.setAntiAlias(true);
		// The border is inset by one pixel on every side, keeping the 2-pixel stroke inside the
		// filled area.
		PayoutTabl.setStrokeWidth(2);
		PayoutTabl.setColor(PayTableBoxBorderColor);
		canvas.drawRect (x+1,y+offset_rowy+1,x+width-1, y+height+offset_rowy-1, PayoutTabl);
        // Outline of the header band, from y+1 down to just above the main box.
        canvas.drawRect (x+1,y+1,x+width-1, y+offset_rowy-1, PayoutTabl);
		 	
        // draw header text
        PayoutTabl.setStyle(Paint.Style.FILL);
		PayoutTabl.setAntiAlias(true);
		PayoutTabl.setColor(PayTableLabelTxtColor);
		// Right alignment makes the left header end at textposx minus txt_xOffsetLeft, for example
		// 30 - 12 = 18, so it sits left of centre.
		PayoutTabl.setTextAlign(Align.RIGHT);
		PayoutTabl.setTextSize(fontsize);
        if (TextLabelHeaderleft != null )
        {
        // Baseline y + fontsize + txtYoffset, y+14 by default, keeps the text inside the 20-pixel
        // header band.
        canvas.drawText(TextLabelHeaderleft,textposx-txt_xOffsetLeft,y+rowpxoff+txtYoffset,PayoutTabl);
        }
        
        // draw header text
        PayoutTabl.setStyle(Paint.Style.FILL);
		PayoutTabl.setAntiAlias(true);
		PayoutTabl.setColor(PayTableLabelTxtColor);
		PayoutTabl.setTextAlign(Align.LEFT);
		PayoutTabl.setTextSize(fontsize);
        if (TextLabelHeaderright != null )
        {
        // Left alignment starts the right header at textposx + fontsize, for example 30 + 10 = 40.
        canvas.drawText(TextLabelHeaderright,textposx+txt_xOffsetRight,y+rowpxoff+txtYoffset,PayoutTabl);
        }
        
        // draw pay scale label 1 
        PayoutTabl.setStyle(Paint.Style.FILL);
		PayoutTabl.setAntiAlias(true);
		PayoutTabl.setColor(LabelFillColorOne);
		// Row 1's fill spans y+25 to y+38 with default metrics, and stops 4 pixels short of the
		// right edge.
		canvas.drawRect (x+2, y+offset_rowy+txtYoffset+1,x+width-4, y+offset_rowy+txtYoffset+y_padding-1, PayoutTabl);
		
		PayoutTabl.setStyle(Paint.Style.FILL);
		PayoutTabl.setAntiAlias(true);
		PayoutTabl.setColor(PayTableLabelTxtColor);
		PayoutTabl.setTextAlign(Align.RIGHT);
		PayoutTabl.setTextSize(fontsize);
        // Paint settings are reset before the text because the rectangle above left the row fill
        // colour on the shared Paint.
        if (TextLabelHitsRowOne != null )
        {
        float textwidth = PayoutTabl.measureText(TextLabelHitsRowOne);
        // Right-aligned at textwidth + padding1, so the text runs from padding1 to padding1 +
        // textwidth measured from the view's left edge, ignoring x_1; its baseline y+34 by default
        // falls inside row 1's fill.
        canvas.drawText(TextLabelHitsRowOne,0+textwidth+padding1,y+rowpxoff+rowoffset+txtYoffset,PayoutTabl);
        }
        
        // draw pay scale label 1 wins text
        PayoutTabl.setStyle(Paint.Style.FILL);
		PayoutTabl.setAntiAlias(true);
		PayoutTabl.setColor(PayTableLabelTxtColor);
		PayoutTabl.setTextAlign(Align.LEFT);
		PayoutTabl.setTextSize(fontsize);
        if (TextLabelWinsRowOne != null )
        {
        	float textwidth = PayoutTabl.measureText(TextLabelWinsRowOne);
        	// Left-aligned at frm_width - textwidth - padding1, so the wins text ends padding1
        	// pixels before the frame's right edge, 48 with defaults, whatever its length.
        	canvas.drawText(TextLabelWinsRowOne,frm_width-textwidth-padding1,y+rowpxoff+rowoffset+txtYoffset,PayoutTabl);
        }
        
        // draw pay scale label 2       
        rowoffset = rowoffset+y_padding;
    	PayoutTabl.setStyle(Paint.Style.FILL);
		PayoutTabl.setAntiAlias(true);
		PayoutTabl.setColor(LabelFillColorTwo);
		canvas.drawRect (x+2, y+rowoffset+txtYoffset+1,x+width-4, y+rowoffset+txtYoffset+y_padding-1, PayoutTabl);
		
		PayoutTabl.setStyle(Paint.Style.FILL);
		PayoutTabl.setAntiAlias(true);
		PayoutTabl.setColor(PayTableLabelTxtColor);
		PayoutTabl.setTextAlign(Align.RIGHT);
		PayoutTabl.setTextSize(fontsize);
        if (TextLabelHitsRowTwo != null )
        {
        	float textwidth = PayoutTabl.measureText(TextLabelHitsRowTwo);
        	canvas.drawText(TextLabelHitsRowTwo,0+textwidth+padding1,y+rowpxoff+rowoffset+txtYoffset,PayoutTabl);
        }
        
        // draw pay scale label 2 wins text
        PayoutTabl.setStyle(Paint.Style.FILL);
		PayoutTabl.setAntiAlias(true);
		PayoutTabl.setColor(PayTableLabelTxtColor);
		PayoutTabl.setTextAlign(Align.LEFT);
		PayoutTabl.setTextSize(fontsize);
        if (TextLabelWinsRowTwo != null )
        {
        	float textwidth = PayoutTabl.measureText(TextLabelWinsRowTwo);
        	canvas.drawText(TextLabelWinsRowTwo,frm_width-textwidth-padding1,y+rowpxoff+rowoffset+txtYoffset,PayoutTabl);
        }
        
        // draw pay scale label 3
        rowoffset = rowoffset+y_padding;
        PayoutTabl.setStyle(Paint.Style.FILL);
		PayoutTabl.setAntiAlias(true);
		PayoutTabl.setColor(LabelFillColorThree);
		canvas.drawRect (x+2, y+rowoffset+txtYoffset+1,x+width-4, y+rowoffset+txtYoffset+y_padding-1, PayoutTabl);
		
		PayoutTabl.setStyle(Paint.Style.FILL);
		PayoutTabl.setAntiAlias(true);
		PayoutTabl.setColor(PayTableLabelTxtColor);
		PayoutTabl.setTextAlign(Align.RIGHT);
		PayoutTabl.setTextSize(fontsize);
        if (TextLabelHitsRowThree != null )
        {
        	float textwidth = PayoutTabl.measureText(TextLabelHitsRowThree);
        	canvas.drawText(TextLabelHitsRowThree,0+textwidth+padding1,y+rowpxoff+rowoffset+txtYoffset,PayoutTabl);
        }
        
        // draw pay scale label 3 wins text
        PayoutTabl.setStyle(Paint.Style.FILL);
		PayoutTabl.setAntiAlias(true);
		PayoutTabl.setColor(PayTableLabelTxtColor);
		PayoutTabl.setTextAlign(Align.LEFT);
		PayoutTabl.setTextSize(fontsize);
        if (TextLabelWinsRowThree != null )
        {
        	float textwidth = PayoutTabl.measureText(TextLabelWinsRowThree);
        	canvas.drawText(TextLabelWinsRowThree,frm_width-textwidth-padding1,y+rowpxoff+rowoffset+txtYoffset,PayoutTabl);
        }
        
     // draw pay scale label 4
        rowoffset = rowoffset+y_padding;
        PayoutTabl.setStyle(Paint.Style.FILL);
		PayoutTabl.setAntiAlias(true);
		PayoutTabl.setColor(LabelFillColorFour);
		canvas.drawRect (x+2, y+rowoffset+txtYoffset+1,x+width-4, y+rowoffset+txtYoffset+y_padding-1, PayoutTabl);
		
		PayoutTabl.setStyle(Paint.Style.FILL);
		PayoutTabl.setAntiAlias(true);
		PayoutTabl.setColor(PayTableLabelTxtColor);
		PayoutTabl.setTextAlign(Align.RIGHT);
		PayoutTabl.setTextSize(fontsize);
        if (TextLabelHitsRowFour != null )
        {
        	float textwidth = PayoutTabl.measureText(TextLabelHitsRowFour);
        	canvas.drawText(TextLabelHitsRowFour,0+textwidth+padding1,y+rowpxoff+rowoffset+txtYoffset,PayoutTabl);
        }
        
        // draw pay scale label 4 wins text
        PayoutTabl.setStyle(Paint.Style.FILL);
		PayoutTabl.setAntiAlias(true);
		PayoutTabl.setColor(PayTableLabelTxtColor);
		PayoutTabl.setTextAlign(Align.LEFT);
		PayoutTabl.setTextSize(fontsize);
        if (TextLabelWinsRowFour != null )
        {
        	float textwidth = PayoutTabl.measureText(TextLabelWinsRowFour);
        	canvas.drawText(TextLabelWinsRowFour,frm_width-textwidth-padding1,y+rowpxoff+rowoffset+txtYoffset,PayoutTabl);
        }
        
     // draw pay scale label 5
        rowoffset = rowoffset+y_padding;
        PayoutTabl.setStyle(Paint.Style.FILL);
		PayoutTabl.setAntiAlias(true);
		PayoutTabl.setColor(LabelFillColorFive);
		canvas.drawRect (x+2, y+rowoffset+txtYoffset+1,x+width-4, y+rowoffset+txtYoffset+y_padding-1, PayoutTabl);
		
		PayoutTabl.setStyle(Paint.Style.FILL);
		PayoutTabl.setAntiAlias(true);
		PayoutTabl.setColor(PayTableLabelTxtColor);
		PayoutTabl.setTextAlign(Align.RIGHT);
		PayoutTabl.setTextSize(fontsize);
        if (TextLabelHitsRowFive != null )
        {
        	float textwidth = PayoutTabl.measureText(TextLabelHitsRowFive);
        	canvas.drawText(TextLabelHitsRowFive,0+textwidth+padding1,y+rowpxoff+rowoffset+txtYoffset,PayoutTabl);
        }
        
        // draw pay scale label 5 wins text
        PayoutTabl.setStyle(Paint.Style.FILL);
		PayoutTabl.setAntiAlias(true);
		PayoutTabl.setColor(PayTableLabelTxtColor);
		PayoutTabl.setTextAlign(Align.LEFT);
		PayoutTabl.setTextSize(fontsize);
        if (TextLabelWinsRowFive != null )
        {
            float textwidth = PayoutTabl.measureText(TextLabelWinsRowFive);
            canvas.drawText(TextLabelWinsRowFive,frm_width-textwidth-padding1,y+rowpxoff+rowoffset+txtYoffset,PayoutTabl);
        }
        
     // draw pay scale label 6
        rowoffset = rowoffset+y_padding;
    	PayoutTabl.setStyle(Paint.Style.FILL);
		PayoutTabl.setAntiAlias(true);
		PayoutTabl.setColor(LabelFillColorSix);
		canvas.drawRect (x+2, y+rowoffset+txtYoffset+1,x+width-4, y+rowoffset+txtYoffset+y_padding-1, PayoutTabl);
		
		PayoutTabl.setStyle(Paint.Style.FILL);
		PayoutTabl.setAntiAlias(true);
		PayoutTabl.setColor(PayTableLabelTxtColor);
		PayoutTabl.setTextAlign(Align.RIGHT);
		PayoutTabl.setTextSize(fontsize);
        if (TextLabelHitsRowSix != null )
        {
        	float textwidth = PayoutTabl.measureText(TextLabelHitsRowSix);
        	canvas.drawText(TextLabelHitsRowSix,0+textwidth+padding1,y+rowpxoff+rowoffset+txtYoffset,PayoutTabl);
        }
        
        // draw pay scale label 6 wins text
        PayoutTabl.setStyle(Paint.Style.FILL);
		PayoutTabl.setAntiAlias(true);
		PayoutTabl.setColor(PayTableLabelTxtColor);
		PayoutTabl.setTextAlign(Align.LEFT);
		PayoutTabl.setTextSize(fontsize);
        if (TextLabelWinsRowSix != null )
        {
        	float textwidth = PayoutTabl.measureText(TextLabelWinsRowSix);
        	canvas.drawText(TextLabelWinsRowSix,frm_width-textwidth-padding1,y+rowpxoff+rowoffset+txtYoffset,PayoutTabl);
        }
	}
	
	/**
	 * Return the header strings currently drawn, which may be null if never set.
	 */
	public String getPayoutTableLabelTextHeaderleft()
	{
		return TextLabelHeaderleft;
	}
	
	public String getPayoutTableLabelTextHeaderright()
	{
		return TextLabelHeaderright;
	}
	
	/**
	 * Maps row numbers 1 to 6 to their hits label; any other number, including 0 from
	 * getRowToHighlight, returns null.
	 */
	public String getPayoutTableLabelHitsRow(int rownum) {
    	String DatatoReturn = null;
    	switch (rownum)
    	   {
    	       case 1:
    	       DatatoReturn= TextLabelHitsRowOne;
    	       break;
    	       
    	       case 2:
    	       DatatoReturn= TextLabelHitsRowTwo;
    	       break;
    	       
    	       case 3:
    	       DatatoReturn= TextLabelHitsRowThree;
    	       break;
    	       
    	       case 4:
    	       DatatoReturn= TextLabelHitsRowFour;
    	       break;
    	       
    	       case 5:
    	       DatatoReturn= TextLabelHitsRowFive;
    	       break;
    	       
    	       case 6:
    	       DatatoReturn= TextLabelHitsRowSix;
    	       break;
    	   }
    	   return DatatoReturn;
    }
	
	/**
	 * Same mapping as the hits getter, for the wins label of rows 1 to 6; other numbers return
	 * null.
	 */
	public String getPayoutTableLabelWinsRow(int rownum) {
    	String DatatoReturn = null;
    	switch (rownum)
    	   {
    	       case 1:
    	       DatatoReturn= TextLabelWinsRowOne;
    	       break;
    	       
    	       case 2:
    	       DatatoReturn= TextLabelWinsRowTwo;
    	       break;
    	       
    	       case 3:
    	       DatatoReturn= TextLabelWinsRowThree;
    	       break;
    	       
    	       case 4:
    	       DatatoReturn= TextLabelWinsRowFour;
    	       break;
    	       
    	       case 5:
    	       DatatoReturn= TextLabelWinsRowFive;
    	       break;
    	       
    	       case 6:
    	       DatatoReturn= TextLabelWinsRowSix;
    	       break;
    	   }
    	   return DatatoReturn;
    }
	
	/**
	 * Both headers are replaced together; passing null hides a header, since onDraw checks for
	 * null before drawing it.
	 */
	public void setPayoutTableLabelTextHeader(String txtleft, String txtright) {
		TextLabelHeaderleft = txtleft;
		TextLabelHeaderright = txtright;
    	this.invalidate();
		this.requestLayout();
    }
	
	/**
	 * Returns 1 to 6 for a paying hit count and 0 otherwise, including any num outside 1 to 10.
	 * The lowest paying hit count maps to row 1 and each extra hit moves down one row.
	 */
	public int getRowToHighlight(int num, int hits) {
    	/* num = no. of spots selected
    	 * hits = no. of hits made
    	 * calculates the row of the payscale to highlight for win
    	 */
		int rownum=0;
    	// Ten spots pay from 5 hits, so row = hits - 4; 7 hits gives row 3.
    	if (num==10)
        {
        	switch (hits)
           	{
        	    case 5:
        	    rownum=1;
        	    break;
        	    case 6:
        	    rownum=2;
        	    break;
        	    case 7:
        	    rownum=3;
        	    break;
        	    case 8:
        	    rownum=4;
        	    break;
        	    case 9:
        	    rownum=5;
        	    break;
        	    case 10:
        	    rownum=6;
        	    break;
        	    default:
        	    rownum=0;
        	    break;
           	}    	      	  
         }
        else if (num==9)
        {
        	// Nine spots pay from 4 hits, row = hits - 3, up to row 6 for 9 hits.
        	switch (hits)
          	{
        	   case 4:
        	   rownum=1;
        	   break;
        	   case 5:
        	   rownum=2;
        	   break;
        	   case 6:
        	   rownum=3;
        	   break;
        	   case 7:
        	   rownum=4;
        	   break;
        	   case 8:
        	   rownum=5;
        	   break;
        	   case 9:
        	   rownum=6;
        	   break;
        	   default:
        	   rownum=0;
        	   break;
        	}
        }
    	else if (num==8)
        {
        	// Eight spots use five rows: hits 4 to 8 map to rows 1 to 5.
        	switch (hits)
            {
        	   case 4:
        	   rownum=1;
        	   break;
        	   case 5:
        	   rownum=2;
        	   break;
        	   case 6:
        	   rownum=3;
        	   break;
        	   case 7:
        	   rownum=4;
        	   break;
        	   case 8:
        	   rownum=5;
        	   break;
        	   default:
        	   rownum=0;
        	   break;
            }
        }
    	else if (num==7)
        {
        	// Seven spots pay from 3 hits, row = hits - 2; 5 hits gives row 3.
        	switch (hits)
             {
        	    case 3:
        	    rownum=1;
        	    break;
        	    case 4:
        	    rownum=2;
        	    break;
        	    case 5:
        	    rownum=3;
        	    break;
        	    case 6:
        	    rownum=4;
        	    break;
        	    case 7:
        	    rownum=5;
        	    break;
        	    default:
        	    rownum=0;
        	    break;
             }
        }
    	else if (num==6)
        {
        	// Six spots use rows 1 to 4 for hits 3 to 6.
        	switch (hits)
             {
        	    case 3:
        	    rownum=1;
        	    break;
        	    case 4:
        	    rownum=2;
        	    break;
        	    case 5:
        	    rownum=3;
        	    break;
        	    case 6:
        	    rownum=4;
        	    break;
        	    default:
        	    rownum=0;
        	    break;
             }
        }
    	else if (num==5)
        {
        	// Five spots use rows 1 to 3 for hits 3 to 5.
        	switch (hits)
             {
        	    case 3:
        	    rownum=1;
        	    break;
        	    case 4:
        	    rownum=2;
        	    break;
        	    case 5:
        	    rownum=3;
        	    break;
        	    default:
        	    rownum=0;
        	    break;
             }
        }
    	else if (num==4)
        {
        	// Four spots pay from 2 hits, row = hits - 1.
        	switch (hits)
            {
        	    case 2:
        	    rownum=1;
        	    break;
        	    case 3:
        	    rownum=2;
        	    break;
        	    case 4:
        	    rownum=3;
        	    break;
        	    default:
        	    rownum=0;
        	    break;
           }
        }
    	else if (num==3)
        {
        	// Three spots use rows 1 and 2 for hits 2 and 3.
        	switch (hits)
            {
        	   case 2:
        	   rownum=1;
        	   break;
        	   case 3:
        	   rownum=2;
        	   break;
        	   default:
        	   rownum=0;
        	   break;
            }
        }
    	else if (num==2)
        {
        	// Two spots have one paying row, reached only with 2 hits.
        	switch (hits)
           {
        	   case 2:
        	   rownum=1;
        	   break;
        	   default:
        	   rownum=0;
        	   break;
           }
        }
    	else if (num==1)
        {
        	// One spot pays only on its single hit.
        	switch (hits)
            {
        	   case 1:
        	   rownum=1;
        	   break;
        	   default:
        	   rownum=0;
        	   break;
            }
        }
    	return rownum;
    }
	
	/**
	 * Row numbers outside 1 to 6 leave every fill colour unchanged.
	 */
	public void setLabelBkgColor(int row, int col){
		// set payscale label row to supplied color
		switch (row)
		{
		  case 1:
		  LabelFillColorOne = col;
		  break;
		  case 2:
		   LabelFillColorTwo = col;
		  break;
		  case 3:
		   LabelFillColorThree = col;
		  break;
		  case 4:
		   LabelFillColorFour = col;
	      break;
		  case 5:
		   LabelFillColorFive = col;
		  break;
		  case 6:
		   LabelFillColorSix = col;
		  break;
		}	
    	// The view is invalidated even when no colour changed, so an out-of-range row still costs
    	// a redraw.
    	this.invalidate();
		this.requestLayout();
	}
	
	/**
	 * Neither argument may be null, since wins is dereferenced immediately and hits has its length
	 * read in every row case. A rownum outside 1 to 6 stores nothing and does not invalidate.
	 */
	public void setPayoutTableLabelRow(int rownum, String hits, String wins) {
    	// Pads a single decimal digit to two before the row is chosen, so all rows get it: "2.5"
    	// becomes "2.50" and "3." becomes "3.0", while "1.25" stays unchanged.
    	if (wins.contains("."))
    	{
    	String temp = wins.substring(wins.indexOf("."));	
  	    if (temp.length()<3)
  	    {
  	    	wins = wins.concat("0");
	    }
    	}
		// The length checks below see the padded wins string, so "2.5" is counted as length 4.
		switch (rownum)
    	{
    	    case 1:
    	    TextLabelHitsRowOne = hits;
    	    TextLabelWinsRowOne = wins;
    	    // A two-character hits label gives the pair 1 and 6, and any other length gives 2 and
    	    // 0.
    	    if (TextLabelHitsRowOne.length() == 2)
    	    {
    	    	m_h = 1;
        	    n_h = 6;	
    	    }
    	    else
    	    {
    	    	m_h = 2;
        	    n_h = 0;
    	    }
    	   
    	    
    	    if (TextLabelHitsRowOne.length() == 2)
    	    {
    	    	m_h = 1;
        	    n_h = 6;
    	    }
    	    			
    	    // Wins length 4 gives 1 and 0, 3 gives 2 and 3, 2 gives 3 and 6, 1 gives 3 and 0; any
    	    // other length keeps the previous values.
    	    if (TextLabelWinsRowOne.length() == 4)
    	    {
    	    	m_w = 1;
        	    n_w = 0;	
    	    }
    	    
    	    else if (TextLabelWinsRowOne.length() == 3)
    	    {
    	    	m_w = 2;
        	    n_w = 3;
    	    }
    	    
    	    else if (TextLabelWinsRowOne.length() == 2)
    	    {
    	    	m_w = 3;
        	    n_w = 6;
    	    }
    	    
    	    else if (TextLabelWinsRowOne.length() == 1)
    	    {
    	    	m_w = 3;
        	    n_w = 0;
    	    }
    	    
      	    this.invalidate();
    		this.requestLayout();
    	    break;
    	    // Row 2 repeats row 1's rules for its own fields.
    	    case 2:
    		TextLabelHitsRowTwo = hits;
    		TextLabelWinsRowTwo = wins;
    		if (TextLabelHitsRowTwo.length() == 2)
    	    {
    	    	m_h2 = 1;
        	    n_h2 = 6;	
    	    }
    	    else
    	    {
    	    	m_h2 = 2;
        	    n_h2 = 0;	
    	    }
    	    
    	    if (TextLabelHitsRowTwo.length() == 2)
    	    {
    	    	m_h2 = 1;
        	    n_h2 = 6;
    	    }
    			
    	    // Row 2 also accepts a five-character wins label, giving 1 and 6; because the next
    	    // check is a separate if, lengths 1 to 4 then use the same table as row 1.
    	    if (TextLabelWinsRowTwo.length() == 5)
    	    {
    	    	m_w2 = 1;
        	    n_w2 = 6;
    	    }
    	    
    	    if (TextLabelWinsRowTwo.length() == 4)
    	    {
    	    	m_w2 = 1;
        	    n_w2 = 0;	
    	    }
    	    
    	    else if (TextLabelWinsRowTwo.length() == 3)
    	    {
    	    	m_w2 = 2;
        	    n_w2 = 3;
    	    }
    	    
    	    else if (TextLabelWinsRowTwo.length() == 2)
    	    {
    	    	m_w2 = 3;
        	    n_w2 = 6;
    	    }
    	    
    	    else if (TextLabelWinsRowTwo.length() == 1)
    	    {
    	    	m_w2 = 3;
        	    n_w2 = 0;
    	    }
    	    
      	    this.invalidate();
    		this.requestLayout();
    	    break;
    	    // Row 3 applies the two-character hits rule first, then lets the longer lengths below
    	    // override it.
    	    case 3:
    		TextLabelHitsRowThree = hits;
    		TextLabelWinsRowThree = wins;
    		if (TextLabelHitsRowThree.length() == 2)
    	    {
    	    	m_h3 = 1;
        	    n_h3 = 6;	
    	    }
    	    
    	    else
    	    {
    	    	m_h3 = 2;
        	    n_h3 = 0;	
    	    }
    	    
    	    // A six-character hits label gives 1 and 7, and a five-character one gives 1 and 6,
    	    // replacing the 2 and 0 set by the else branch.
    	    if (TextLabelHitsRowThree.length() == 6)
    	    {
    	    	m_h3 = 1;
        	    n_h3 = 7;
    	    }
    	    
    	    if (TextLabelHitsRowThree.length() == 5)
    	    {
    	    	m_h3 = 1;
        	    n_h3 = 6;
    	    }
    	    
    	    if (TextLabelWinsRowThree.length() == 4)
    	    {
    	    	m_w3 = 1;
        	    n_w3 = 0;	
    	    }
    	    
    	    else if (TextLabelWinsRowThree.length() == 3)
    	    {
    	    	m_w3 = 2;
        	    n_w3 = 3;
    	    }
    	    
    	    else if (TextLabelWinsRowThree.length() == 2)
    	    {
    	    	m_w3 = 3;
        	    n_w3 = 6;
    	    }
    	    
    	    else if (TextLabelWinsRowThree.length() == 1)
    	    {
    	    	m_w3 = 3;
        	    n_w3 = 0;
    	    }
    	    
      	    this.invalidate();
    		this.requestLayout();
    	    break;
    	    // Row 4 uses the same hits rule as row 1.
    	    case 4:
    	    TextLabelHitsRowFour = hits;
    	    TextLabelWinsRowFour = wins;
    	    if (TextLabelHitsRowFour.length() == 2)
    	    {
    	    	m_h4 = 1;
        	    n_h4 = 6;	
    	    }
    	    
    	    else
    	    {
    	    	m_h4 = 2;
        	    n_h4 = 0;	
    	    }
    	    
    	    if (TextLabelWinsRowFour.length() == 6)
    	    {
    	    	m_w5 = 1;
        	    n_w5 = 7;
    	    }
    	    
    	    // A five-character wins label gives 1 and 6; shorter lengths fall through to the same
    	    // table as row 1.
    	    if (TextLabelWinsRowFour.length() == 5)
    	    {
    	    	m_w4 = 1;
        	    n_w4 = 6;
    	    }
    	    
    	    if (TextLabelWinsRowFour.length() == 4)
    	    {
    	    	m_w4 = 1;
        	    n_w4 = 0;	
    	    }
    	    
    	    else if (TextLabelWinsRowFour.length() == 3)
    	    {
    	    	m_w4 = 2;
        	    n_w4 = 3;
    	    }
    	    
    	    else if (TextLabelWinsRowFour.length() == 2)
    	    {
    	    	m_w4 = 3;
        	    n_w4 = 6;
    	    }
    	    
    	    else if (TextLabelWinsRowFour.length() == 1)
    	    {
    	    	m_w4 = 3;
        	    n_w4 = 0;
    	    }
    	    
      	    this.invalidate();
    		this.requestLayout();
    	    break;
    	    // Row 5 uses the same hits rule as row 1.
    	    case 5:
    	    TextLabelHitsRowFive = hits;
    	    TextLabelWinsRowFive = wins;
    	    if (TextLabelHitsRowFive.length() == 2)
    	    {
    	    	m_h5 = 1;
        	    n_h5 = 6;	
    	    }
    	    
    	    else
    	    {
    	    	m_h5 = 2;
        	    n_h5 = 0;	
    	    }
    	    
    	    // Six and five characters give 1 and 7 and 1 and 6; the chain after these handles
    	    // lengths 4 to 1 as in row 1.
    	    if (TextLabelWinsRowFive.length() == 6)
    	    {
    	    	m_w5 = 1;
        	    n_w5 = 7;
    	    }
    	    
    	    if (TextLabelWinsRowFive.length() == 5)
    	    {
    	    	m_w5 = 1;
        	    n_w5 = 6;
    	    }
    	    
    	    if (TextLabelWinsRowFive.length() == 4)
    	    {
    	    	m_w5 = 1;
        	    n_w5 = 0;	
    	    }
    	    
    	    else if (TextLabelWinsRowFive.length() == 3)
    	    {
    	    	m_w5 = 2;
        	    n_w5 = 3;
    	    }
    	    
    	    else if (TextLabelWinsRowFive.length() == 2)
    	    {
    	    	m_w5 = 3;
        	    n_w5 = 6;
    	    }
    	    
    	    else if (TextLabelWinsRowFive.length() == 1)
    	    {
    	    	m_w5 = 3;
        	    n_w5 = 0;
    	    }
    	    
      	    this.invalidate();
    		this.requestLayout();
    	    break;
    	    // Row 6 uses the same hits rule as row 1.
    	    case 6:
    	    TextLabelHitsRowSix = hits;
    	    TextLabelWinsRowSix = wins;
    	    if (TextLabelHitsRowSix.length() == 2)
    	    {
    	    	m_h6 = 1;
        	    n_h6 = 6;	
    	    }
    	    
    	    else
    	    {
    	    	m_h6 = 2;
        	    n_h6 = 0;	
    	    }
    	    
    	    // A six-character wins label gives 1 and 7; the else-if chain then covers lengths 5
    	    // down to 1.
    	    if (TextLabelWinsRowSix.length() == 6)
    	    {
    	    	m_w6 = 1;
        	    n_w6 = 7;
    	    }
    	    
    	    if (TextLabelWinsRowSix.length() == 5)
    	    {
    	    	m_w6 = 1;
        	    n_w6 = 6;
    	    }
    	    
    	    else if (TextLabelWinsRowSix.length() == 4)
    	    {
    	    	m_w6 = 1;
        	    n_w6 = 0;	
    	    }
    	    
    	    else if (TextLabelWinsRowSix.length() == 3)
    	    {
    	    	m_w6 = 2;
        	    n_w6 = 3;
    	    }
    	    
    	    else if (TextLabelWinsRowSix.length() == 2)
    	    {
    	    	m_w6 = 3;
        	    n_w6 = 6;
    	    }
    	    
    	    else if (TextLabelWinsRowSix.length() == 1)
    	    {
    	    	m_w6 = 3;
        	    n_w6 = 0;
    	    }
    	    
      	    this.invalidate();
    		this.requestLayout();
    	    break;
    	}
	}
	
	
	
	/**
	 * Returns the frame size, which holds the attribute default until ResizeLayoutElement rescales
	 * it.
	 */
	public int GetViewWidth()
	{
		return frm_width;
	}
	
	public int GetViewHeight()
	{
		return frm_height;
	}
	
	 /**
	  * Changes only the screen size that onDraw uses for its metrics; invalidate schedules the
	  * repaint with the new font size and padding.
	  */
	 public void AdjustToScreenRes(int width, int height)
	    {
		    Scr_W = width;
		    Scr_H = height;
		    this.invalidate();
	        this.requestLayout();
	}
	    
	 /**
	  * Scales the view's size and margins, set in pixels at ScreenDensity, by the ratio of the
	  * real display to a base screen given in the same units. It needs layout parameters that are
	  * already attached and are MarginLayoutParams, or the cast fails.
	  */
	 public void ResizeLayoutElement(int basescreenwidth, int basescreenheight, Display display, float ScreenDensity)
	 {
	    	Point displaySize = new Point();
	    	// Display.getSize fills the Point with the display's width and height in pixels.
	    	display.getSize(displaySize);
	    	ViewGroup.MarginLayoutParams thisviewparams = (ViewGroup.MarginLayoutParams) this.getLayoutParams();
	    	// Converts the current width to density-independent units and divides the base width
	    	// by it; 120 pixels at density 2 against a 320 base gives 320 / 60 = 5.333.
	    	double fractionalwidth = (double) basescreenwidth / (thisviewparams.width/ScreenDensity);
	    	double fractionalheight = (double) basescreenheight / (thisviewparams.height/ScreenDensity);
	    	// A zero margin makes this ratio infinite under double arithmetic, and dividing the
	    	// display size by infinity gives 0, so zero margins stay zero.
	    	double fractionalmarginleft = (double) basescreenwidth / (thisviewparams.leftMargin/ScreenDensity);
	    	double fractionalmargintop = (double) basescreenheight / (thisviewparams.topMargin/ScreenDensity);
	    	double fractionalmarginright = (double) basescreenwidth / (thisviewparams.rightMargin/ScreenDensity);
	    	double fractionalmarginbottom = (double) basescreenheight / (thisviewparams.bottomMargin/ScreenDensity);
	    	// Dividing the display size by the ratio rescales; a 1080-pixel-wide display gives
	    	// 1080 / 5.333 = 202.5, rounded to 203.
	    	int newwidth = (int) Math.round(displaySize.x / fractionalwidth);
	    	int newheight = (int) Math.round(displaySize.y / fractionalheight);
	    	int newmarginleft = (int) Math.round(displaySize.x / fractionalmarginleft);
	    	int newmargintop = (int) Math.round(displaySize.y / fractionalmargintop);
	    	int newmarginright = (int) Math.round(displaySize.x / fractionalmarginright);
	    	int newmarginbottom = (int) Math.round(displaySize.y / fractionalmarginbottom);
	    	// Storing the new size keeps onDraw's box and wins-text positions in step with the
	    	// resized layout.
	    	frm_width = newwidth;
	    	frm_height = newheight;
	    	
	    	thisviewparams.width = newwidth;
	        thisviewparams.height = newheight;
	        thisviewparams.leftMargin = newmarginleft;
	        thisviewparams.topMargin = newmargintop;
	        thisviewparams.rightMargin = newmarginright;
	        thisviewparams.bottomMargin = newmarginbottom;
	        // Re-applying the same params object makes the parent lay the view out again with the
	        // new size and margins.
	        this.setLayoutParams(thisviewparams);
	        // Passes the real display size to onDraw, so its padding and font size now scale from
	        // the actual screen instead of the 320 by 480 default.
	        AdjustToScreenRes(displaySize.x, displaySize.y);
	 }
}
