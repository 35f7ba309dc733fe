/*
 * Draws a seven-row payout table with a two-part header onto a View canvas, and holds the label
 * text and per-row fill colours that the game side supplies. The constructor reads every label,
 * colour and size from XML styled attributes. setPayoutTableLabelRow,
 * setPayoutTableLabelTextHeader and setLabelBkgColor replace those values later and then call
 * invalidate, so onDraw repaints from the current fields. getRowToHighlight turns a pick count and
 * a hit count into the row number that setLabelBkgColor expects. onDraw sizes its font and row
 * spacing from Scr_W and Scr_H rather than from the view's measured size, so ResizeLayoutElement
 * or AdjustToScreenRes must run before the table scales to a real display.
 */
package com.galsafen.vegasvideokeno;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;

public class CaveManPayoutTable extends View {
    
    /**
     * x_1 is added only to the rectangles' left and right edges, while y_1 is added to every
     * vertical position: header, rectangles and row text.
     */
    private int x_1;
    private int y_1;
	private int spotdenom;	
	private int PayTableBoxFillColor;
	private int PayTableBoxBorderColor;
	private int PayTableLabelFillColor;
	private int PayTableLabelTxtColor;
	private String TextLabelHeaderleft;
	private String TextLabelHeaderright;	
	private String TextLabelHitsRowOne;
    private String TextLabelWinsRowOne;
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
    private String TextLabelHitsRowSeven;
    private String TextLabelWinsRowSeven;
    private int LabelFillColorSeven;
    /**
     * Scr_W and Scr_H choose the orientation branch and the font size in onDraw. They start from
     * attributes that default to 320 and 480, and AdjustToScreenRes replaces them.
     */
    private int Scr_W;
    private int Scr_H;
	/**
	 * Each m_ and n_ pair starts at 2 and 0 from the attributes, and setPayoutTableLabelRow
	 * rewrites it for its row according to the character count of that row's hits or wins label.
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
	private int m_h7;
	private int n_h7;
	private int m_w7;
	private int n_w7;
	/**
	 * frm_width is the width that onDraw centres the header on, ends the rectangles at and aligns
	 * the wins text against. Both frm_width and frm_height keep their attribute defaults of 60 and
	 * 140 until ResizeLayoutElement overwrites them with the scaled layout size.
	 */
	private int frm_width;
	private int frm_height;		
	
    /**
     * One Paint serves every draw call, and each call first sets style, colour, alignment and
     * size. Any new draw must set all of these itself rather than rely on what the previous draw
     * left behind.
     */
    private Paint PayoutTabl = new Paint();
    
    /**
     * Reads the attributes given on this view in XML through the theme. getString returns null for
     * any text attribute that is not set, and onDraw then skips that label instead of drawing it.
     */
    public CaveManPayoutTable(Context context, AttributeSet attrs) {
        super(context, attrs);
		TypedArray a = context.getTheme().obtainStyledAttributes(
		        attrs,
		        R.styleable.CaveManPayoutTable,
		        0, 0);
		// The try/finally makes recycle run even if one of the reads throws, and the TypedArray is
		// not touched after that.
		try {
		    spotdenom = a.getInteger(R.styleable.CaveManPayoutTable_spotdenom, 0);
			PayTableBoxFillColor = a.getInteger(R.styleable.CaveManPayoutTable_PayTableBoxFillColor, Color.parseColor("#FFF7F4C9"));
			PayTableBoxBorderColor = a.getInteger(R.styleable.CaveManPayoutTable_PayTableBoxBorderColor, Color.parseColor("#FFFFFF00"));
			PayTableLabelFillColor = a.getInteger(R.styleable.CaveManPayoutTable_PayTableLabelFillColor, Color.parseColor("#FF006C4A"));
			PayTableLabelTxtColor = a.getInteger(R.styleable.CaveManPayoutTable_PayTableLabelTxtColor, Color.parseColor("#FF0202C2"));
			TextLabelHeaderleft = a.getString(R.styleable.CaveManPayoutTable_TextLabelHeaderleft);
			TextLabelHeaderright = a.getString(R.styleable.CaveManPayoutTable_TextLabelHeaderright);		
			TextLabelHitsRowOne = a.getString(R.styleable.CaveManPayoutTable_TextLabelHitsRowOne);
			TextLabelWinsRowOne = a.getString(R.styleable.CaveManPayoutTable_TextLabelWinsRowOne);
			// The row fill defaults have an alpha of 00, so a row's rectangle is invisible until
			// setLabelBkgColor gives that row a colour with nonzero alpha.
			LabelFillColorOne = a.getInteger(R.styleable.CaveManPayoutTable_LabelFillColorOne, Color.parseColor("#00FF0000"));	
			TextLabelHitsRowTwo = a.getString(R.styleable.CaveManPayoutTable_TextLabelHitsRowTwo);
			TextLabelWinsRowTwo = a.getString(R.styleable.CaveManPayoutTable_TextLabelWinsRowTwo);
			LabelFillColorTwo = a.getInteger(R.styleable.CaveManPayoutTable_LabelFillColorTwo, Color.parseColor("#00FF0000"));   
			TextLabelHitsRowThree = a.getString(R.styleable.CaveManPayoutTable_TextLabelHitsRowThree);
			TextLabelWinsRowThree = a.getString(R.styleable.CaveManPayoutTable_TextLabelWinsRowThree);
			LabelFillColorThree = a.getInteger(R.styleable.CaveManPayoutTable_LabelFillColorThree, Color.parseColor("#00FF0000"));
			TextLabelHitsRowFour = a.getString(R.styleable.CaveManPayoutTable_TextLabelHitsRowFour);
			TextLabelWinsRowFour = a.getString(R.styleable.CaveManPayoutTable_TextLabelWinsRowFour);
			LabelFillColorFour = a.getInteger(R.styleable.CaveManPayoutTable_LabelFillColorFour, Color.parseColor("#00FF0000"));
			TextLabelHitsRowFive = a.getString(R.styleable.CaveManPayoutTable_TextLabelHitsRowFive);
			TextLabelWinsRowFive = a.getString(R.styleable.CaveManPayoutTable_TextLabelWinsRowFive);
			LabelFillColorFive = a.getInteger(R.styleable.CaveManPayoutTable_LabelFillColorFive, Color.parseColor("#00FF0000"));
			TextLabelHitsRowSix = a.getString(R.styleable.CaveManPayoutTable_TextLabelHitsRowSix);
			TextLabelWinsRowSix = a.getString(R.styleable.CaveManPayoutTable_TextLabelWinsRowSix);
			LabelFillColorSix = a.getInteger(R.styleable.CaveManPayoutTable_LabelFillColorSix, Color.parseColor("#00FF0000"));
			TextLabelHitsRowSeven = a.getString(R.styleable.CaveManPayoutTable_TextLabelHitsRowSeven);
			TextLabelWinsRowSeven = a.getString(R.styleable.CaveManPayoutTable_TextLabelWinsRowSeven);
			LabelFillColorSeven = a.getInteger(R.styleable.CaveManPayoutTable_LabelFillColorSeven, Color.parseColor("#00FF0000"));		
			x_1 = a.getInteger(R.styleable.CaveManPayoutTable_x_1, 0);
			y_1 = a.getInteger(R.styleable.CaveManPayoutTable_y_1, 0);
			// Without Scr_W and Scr_H attributes the layout maths uses 320 by 480, which onDraw
			// treats as portrait.
			Scr_W = a.getInteger(R.styleable.CaveManPayoutTable_Scr_W, 320);
			Scr_H = a.getInteger(R.styleable.CaveManPayoutTable_Scr_H, 480);
			m_h = a.getInteger(R.styleable.CaveManPayoutTable_m_h, 2);
			n_h = a.getInteger(R.styleable.CaveManPayoutTable_n_h, 0);
			m_w = a.getInteger(R.styleable.CaveManPayoutTable_m_w, 2);
			n_w = a.getInteger(R.styleable.CaveManPayoutTable_n_w, 0);
			m_h2 = a.getInteger(R.styleable.CaveManPayoutTable_m_h2, 2);
			n_h2 = a.getInteger(R.styleable.CaveManPayoutTable_n_h2, 0);
			m_w2 = a.getInteger(R.styleable.CaveManPayoutTable_m_w2, 2);
			n_w2 = a.getInteger(R.styleable.CaveManPayoutTable_n_w2, 0);
			m_h3 = a.getInteger(R.styleable.CaveManPayoutTable_m_h3, 2);
			n_h3 = a.getInteger(R.styleable.CaveManPayoutTable_n_h3, 0);
			m_w3 = a.getInteger(R.styleable.CaveManPayoutTable_m_w3, 2);
			n_w3 = a.getInteger(R.styleable.CaveManPayoutTable_n_w3, 0);
			m_h4 = a.getInteger(R.styleable.CaveManPayoutTable_m_h4, 2);
			n_h4 = a.getInteger(R.styleable.CaveManPayoutTable_n_h4, 0);
			m_w4 = a.getInteger(R.styleable.CaveManPayoutTable_m_w4, 2);
			n_w4 = a.getInteger(R.styleable.CaveManPayoutTable_n_w4, 0);
			m_h5 = a.getInteger(R.styleable.CaveManPayoutTable_m_h5, 2);
			n_h5 = a.getInteger(R.styleable.CaveManPayoutTable_n_h5, 0);
			m_w5 = a.getInteger(R.styleable.CaveManPayoutTable_m_w5, 2);
			n_w5 = a.getInteger(R.styleable.CaveManPayoutTable_n_w5, 0);
			m_h6 = a.getInteger(R.styleable.CaveManPayoutTable_m_h6, 2);
			n_h6 = a.getInteger(R.styleable.CaveManPayoutTable_n_h6, 0);
			m_w6 = a.getInteger(R.styleable.CaveManPayoutTable_m_w6, 2);
			n_w6 = a.getInteger(R.styleable.CaveManPayoutTable_n_w6, 0);
			m_h7 = a.getInteger(R.styleable.CaveManPayoutTable_m_h7, 2);
			n_h7 = a.getInteger(R.styleable.CaveManPayoutTable_n_h7, 0);
			m_w7 = a.getInteger(R.styleable.CaveManPayoutTable_m_w7, 2);
			n_w7 = a.getInteger(R.styleable.CaveManPayoutTable_n_w7, 0);		
			frm_width = a.getInteger(R.styleable.CaveManPayoutTable_frm_width, 60);
			frm_height = a.getInteger(R.styleable.CaveManPayoutTable_frm_height, 140);	
		} finally {
		     a.recycle();
		}	
    }
    
    
    /**
     * Draws the header first, then for each of the seven rows a fill rectangle, the hits text on
     * the left and the wins text on the right. Every position is computed afresh on each call from
     * the current fields.
     */
    @Override protected void onDraw(Canvas canvas) {
		
		// Sizes come from the stored Scr_W and Scr_H, not from getWidth or getHeight, so the
		// drawing follows whatever AdjustToScreenRes last stored.
		int screenwidth = Scr_W;
		int screenheight = Scr_H;
		int padding; 
		int txtYoffset;
		int i;
		double ScrnResW; 				
		double ScrnResWFive; 
		double ScrnResH; 				
		double ScrnResHOffset;
		int fontsize;
		
		// A square screen falls into the portrait branch. Quotients such as screenwidth / 24 are
		// integer divisions done before widening to double, so 500 / 24 gives 20.0, not 20.83.
		// With the 320 by 480 defaults the portrait branch gives padding 12, ScrnResW 20 and
		// fontsize 10. The swapped 480 by 320 landscape case gives the same three values.
		if(screenwidth > screenheight){
			
			// screenwidth / 40 is already truncated to an int, so the round does not change it:
			// 500 / 40 gives 12.
			padding = Math.round(screenwidth / 40);			
			ScrnResW = screenwidth / 24; 				
			ScrnResWFive = screenwidth / 8;
			ScrnResH = screenheight / 32; 				
			ScrnResHOffset = screenheight / 2.285;
			txtYoffset = (int)Math.round(ScrnResH / 1.0);
			i  = Math.round(screenwidth / 32);
			fontsize = (int)Math.round(ScrnResH / 1.0); 
				
		}else{
							
			// 320 / 26.666 is 12.0003, which rounds to 12, so both branches give the same padding
			// at the default sizes.
			padding = (int)Math.round(screenwidth / 26.666); 			
			ScrnResW = screenwidth / 16; 				
			ScrnResWFive = screenwidth / 5.333;
			ScrnResH = screenheight / 48; 				
			ScrnResHOffset = screenheight / 3.428;
			txtYoffset = (int)Math.round(ScrnResH / 1.0);
			i  = (int)Math.round(screenwidth / 21.33);
			fontsize = (int)Math.round(ScrnResH / 1.0); 	
		}
		
		int x = x_1;
		int y = y_1;
	
		// width is frm_width, not the view's measured width. The header centre, each rectangle's
		// right edge and the wins alignment all depend on it.
		int width = frm_width;
		
		// fontsize / 2 is integer division, so an odd size is truncated first. Fontsize 10 gives 5
		// * 0.4 = 2.0, so txt_xOffsetLeft is 12.
		int txt_xOffsetLeft = fontsize + (int)Math.round(fontsize / 2 * 0.4);
		
		int txt_xOffsetRight = fontsize;
			
		// With the defaults, rowoffset = round(20) = 20, textposx = 60 / 2 = 30 and rowpxoff = 10.
		int rowoffset = (int)Math.round(ScrnResW);
		int textposx = width / 2;	
		int rowpxoff = fontsize;	
		
		// offset_rowy is twice the font size, and y_padding is that divided by 1.3. y_padding
		// serves both as the row pitch and as the rectangle height. Fontsize 10 gives offset_rowy
		// 20 and y_padding round(15.38) = 15.
		int offset_rowy = rowpxoff * 2;
		int y_padding = (int)Math.round(offset_rowy / 1.3);
				
		PayoutTabl.setStyle(Style.FILL); 	
		PayoutTabl.setAntiAlias(true); 
		PayoutTabl.setColor(PayTableLabelTxtColor);
		PayoutTabl.setTextAlign(Align.RIGHT); 
		PayoutTabl.setTextSize(fontsize);
		// The header is split about textposx. The left text is right-aligned and ends 12 px left of
		// centre (default font), and the right text starts fontsize px right of centre. Both share
		// baseline y + 20.
		if (TextLabelHeaderleft != null){
			canvas.drawText(TextLabelHeaderleft, textposx - txt_xOffsetLeft, y + rowpxoff + txtYoffset, PayoutTabl);  
		}
		PayoutTabl.setStyle(Style.FILL); 	
		PayoutTabl.setAntiAlias(true); 
		PayoutTabl.setColor(PayTableLabelTxtColor);
		PayoutTabl.setTextAlign(Align.LEFT); 
		PayoutTabl.setTextSize(fontsize);
		if (TextLabelHeaderright != null){
			canvas.drawText(TextLabelHeaderright, textposx + txt_xOffsetRight, y + rowpxoff + txtYoffset, PayoutTabl);  
		}
		// Each row's fill is drawn before its text, so the text is painted on top of the rectangle
		// rather than hidden by it.
		PayoutTabl.setStyle(Style.FILL); 	
		PayoutTabl.setAntiAlias(true); 
		PayoutTabl.setColor(LabelFillColorOne);
		// Only row one takes its top from offset_rowy. Later rows use the running rowoffset, so
		// changing either base shifts row one against the others. Defaults put this rectangle from
		// y + 31 to y + 44 and the row's baseline at y + 40.
		canvas.drawRect(x + 2, y + offset_rowy + txtYoffset + 1, x + width - 4, y + offset_rowy + txtYoffset + y_padding - 1, PayoutTabl);
		PayoutTabl.setStyle(Style.FILL); 	
		PayoutTabl.setAntiAlias(true); 
		PayoutTabl.setColor(PayTableLabelTxtColor);
		PayoutTabl.setTextAlign(Align.RIGHT); 
		PayoutTabl.setTextSize(fontsize);
		// The hits text is right-aligned at textwidth + padding, so its left edge lands at padding
		// from the canvas's left edge whatever its length. That is 12 px with the defaults, and
		// x_1 plays no part.
		if (TextLabelHitsRowOne != null){
			float textwidth = PayoutTabl.measureText(TextLabelHitsRowOne);
			canvas.drawText(TextLabelHitsRowOne,(0 + textwidth + padding), y + rowpxoff + rowoffset + txtYoffset, PayoutTabl);  
		}
		PayoutTabl.setStyle(Style.FILL); 	
		PayoutTabl.setAntiAlias(true); 
		PayoutTabl.setColor(PayTableLabelTxtColor);
		PayoutTabl.setTextAlign(Align.LEFT); 
		PayoutTabl.setTextSize(fontsize);
		if (TextLabelWinsRowOne != null){
			float textwidth = PayoutTabl.measureText(TextLabelWinsRowOne);
			// The wins text is left-aligned at frm_width - textwidth - padding, so its right edge
			// ends padding px before frm_width. With width 60 and padding 12 it ends at 48, and a
			// longer label grows to the left.
			canvas.drawText(TextLabelWinsRowOne,(frm_width - textwidth - padding), y + rowpxoff + rowoffset + txtYoffset, PayoutTabl);  
		}
		// Each row moves down by one y_padding, so with the defaults rowoffset goes 20, 35, 50, ...
		// 110. The order of this increment relative to the draws below fixes which row each
		// rectangle belongs to.
		rowoffset = rowoffset + y_padding;
		PayoutTabl.setStyle(Style.FILL); 	
		PayoutTabl.setAntiAlias(true); 
		PayoutTabl.setColor(LabelFillColorTwo);
		// From row two on, each rectangle runs from rowoffset + txtYoffset + 1 to rowoffset +
		// txtYoffset + y_padding - 1. This leaves a 2 px step between one rectangle's bottom and
		// the next one's top. With the defaults row one ends at y + 44, and row two runs from y +
		// 46 to y + 59 with its baseline at y + 55.
		canvas.drawRect(x + 2, y + rowoffset + txtYoffset + 1, x + width - 4, y + rowoffset + txtYoffset + y_padding - 1, PayoutTabl);
		PayoutTabl.setStyle(Style.FILL); 	
		PayoutTabl.setAntiAlias(true); 
		PayoutTabl.setColor(PayTableLabelTxtColor);
		PayoutTabl.setTextAlign(Align.RIGHT); 
		PayoutTabl.setTextSize(fontsize);
		if (TextLabelHitsRowTwo != null){
			float textwidth = PayoutTabl.measureText(TextLabelHitsRowTwo);
			canvas.drawText(TextLabelHitsRowTwo,(0 + textwidth + padding), y + rowpxoff + rowoffset + txtYoffset, PayoutTabl);  
		}
		PayoutTabl.setStyle(Style.FILL); 	
		PayoutTabl.setAntiAlias(true); 
		PayoutTabl.setColor(PayTableLabelTxtColor);
		PayoutTabl.setTextAlign(Align.LEFT); 
		PayoutTabl.setTextSize(fontsize);
		if (TextLabelWinsRowTwo != null){
			float textwidth = PayoutTabl.measureText(TextLabelWinsRowTwo);
			canvas.drawText(TextLabelWinsRowTwo,(frm_width - textwidth - padding), y + rowpxoff + rowoffset + txtYoffset, PayoutTabl);  
		}
		rowoffset = rowoffset + y_padding;
		PayoutTabl.setStyle(Style.FILL); 	
		PayoutTabl.setAntiAlias(true); 
		PayoutTabl.setColor(LabelFillColorThree);
		canvas.drawRect(x + 2, y + rowoffset + txtYoffset + 1, x + width - 4, y + rowoffset + txtYoffset + y_padding - 1, PayoutTabl);
		PayoutTabl.setStyle(Style.FILL); 	
		PayoutTabl.setAntiAlias(true); 
		PayoutTabl.setColor(PayTableLabelTxtColor);
		PayoutTabl.setTextAlign(Align.RIGHT); 
		PayoutTabl.setTextSize(fontsize);
		if (TextLabelHitsRowThree != null){
			float textwidth = PayoutTabl.measureText(TextLabelHitsRowThree);
			canvas.drawText(TextLabelHitsRowThree,(0 + textwidth + padding), y + rowpxoff + rowoffset + txtYoffset, PayoutTabl);  
		}
		PayoutTabl.setStyle(Style.FILL); 	
		PayoutTabl.setAntiAlias(true); 
		PayoutTabl.setColor(PayTableLabelTxtColor);
		PayoutTabl.setTextAlign(Align.LEFT); 
		PayoutTabl.setTextSize(fontsize);
		if (TextLabelWinsRowThree != null){
			float textwidth = PayoutTabl.measureText(TextLabelWinsRowThree);
			canvas.drawText(TextLabelWinsRowThree,(frm_width - textwidth - padding), y + rowpxoff + rowoffset + txtYoffset, PayoutTabl);  
		}
		rowoffset = rowoffset + y_padding;
		PayoutTabl.setStyle(Style.FILL); 	
		PayoutTabl.setAntiAlias(true); 
		PayoutTabl.setColor(LabelFillColorFour);
		canvas.drawRect(x + 2, y + rowoffset + txtYoffset + 1, x + width - 4, y + rowoffset + txtYoffset + y_padding - 1, PayoutTabl);
		PayoutTabl.setStyle(Style.FILL); 	
		PayoutTabl.setAntiAlias(true); 
		PayoutTabl.setColor(PayTableLabelTxtColor);
		PayoutTabl.setTextAlign(Align.RIGHT); 
		PayoutTabl.setTextSize(fontsize);
		if (TextLabelHitsRowFour != null){
			float textwidth = PayoutTabl.measureText(TextLabelHitsRowFour);
			canvas.drawText(TextLabelHitsRowFour,(0 + textwidth + padding), y + rowpxoff + rowoffset + txtYoffset, PayoutTabl);  
		}
		PayoutTabl.setStyle(Style.FILL); 	
		PayoutTabl.setAntiAlias(true); 
		PayoutTabl.setColor(PayTableLabelTxtColor);
		PayoutTabl.setTextAlign(Align.LEFT); 
		PayoutTabl.setTextSize(fontsize);
		if (TextLabelWinsRowFour != null){
			float textwidth = PayoutTabl.measureText(TextLabelWinsRowFour);
			canvas.drawText(TextLabelWinsRowFour,(frm_width - textwidth - padding), y + rowpxoff + rowoffset + txtYoffset, PayoutTabl);  
		}
		rowoffset = rowoffset + y_padding;
		PayoutTabl.setStyle(Style.FILL); 	
		PayoutTabl.setAntiAlias(true); 
		PayoutTabl.setColor(LabelFillColorFive);
		canvas.drawRect(x + 2, y + rowoffset + txtYoffset + 1, x + width - 4, y + rowoffset + txtYoffset + y_padding - 1, PayoutTabl);
		PayoutTabl.setStyle(Style.FILL); 	
		PayoutTabl.setAntiAlias(true); 
		PayoutTabl.setColor(PayTableLabelTxtColor);
		PayoutTabl.setTextAlign(Align.RIGHT); 
		PayoutTabl.setTextSize(fontsize);
		if (TextLabelHitsRowFive != null){
			float textwidth = PayoutTabl.measureText(TextLabelHitsRowFive);
			canvas.drawText(TextLabelHitsRowFive,(0 + textwidth + padding), y + rowpxoff + rowoffset + txtYoffset, PayoutTabl);  
		}
		PayoutTabl.setStyle(Style.FILL); 	
		PayoutTabl.setAntiAlias(true); 
		PayoutTabl.setColor(PayTableLabelTxtColor);
		PayoutTabl.setTextAlign(Align.LEFT); 
		PayoutTabl.setTextSize(fontsize);
		if (TextLabelWinsRowFive != null){
			float textwidth = PayoutTabl.measureText(TextLabelWinsRowFive);
			canvas.drawText(TextLabelWinsRowFive,(frm_width - textwidth - padding), y + rowpxoff + rowoffset + txtYoffset, PayoutTabl);  
		}
		rowoffset = rowoffset + y_padding;  
		PayoutTabl.setStyle(Style.FILL); 	
		PayoutTabl.setAntiAlias(true); 
		PayoutTabl.setColor(LabelFillColorSix);
		canvas.drawRect(x + 2, y + rowoffset + txtYoffset + 1, x + width - 4, y + rowoffset + txtYoffset + y_padding - 1, PayoutTabl);
		PayoutTabl.setStyle(Style.FILL); 	
		PayoutTabl.setAntiAlias(true); 
		PayoutTabl.setColor(PayTableLabelTxtColor);
		PayoutTabl.setTextAlign(Align.RIGHT); 
		PayoutTabl.setTextSize(fontsize);
		if (TextLabelHitsRowSix != null){
			float textwidth = PayoutTabl.measureText(TextLabelHitsRowSix);
			canvas.drawText(TextLabelHitsRowSix,(0 + textwidth + padding), y + rowpxoff + rowoffset + txtYoffset, PayoutTabl);  
		}
		PayoutTabl.setStyle(Style.FILL); 	
		PayoutTabl.setAntiAlias(true); 
		PayoutTabl.setColor(PayTableLabelTxtColor);
		PayoutTabl.setTextAlign(Align.LEFT); 
		PayoutTabl.setTextSize(fontsize);
		if (TextLabelWinsRowSix != null){
			float textwidth = PayoutTabl.measureText(TextLabelWinsRowSix);
			canvas.drawText(TextLabelWinsRowSix,(frm_width - textwidth - padding), y + rowpxoff + rowoffset + txtYoffset, PayoutTabl);  
		}
		rowoffset = rowoffset + y_padding;   
		PayoutTabl.setStyle(Style.FILL); 	
		PayoutTabl.setAntiAlias(true); 
		PayoutTabl.setColor(LabelFillColorSeven);
		// After six increments rowoffset is 110 with the defaults. This last rectangle therefore
		// spans y + 121 to y + 134 with its baseline at y + 130, which stays inside the default
		// frm_height of 140 when y_1 is 0.
		canvas.drawRect(x + 2, y + rowoffset + txtYoffset + 1, x + width - 4, y + rowoffset + txtYoffset + y_padding - 1, PayoutTabl);
		PayoutTabl.setStyle(Style.FILL); 	
		PayoutTabl.setAntiAlias(true); 
		PayoutTabl.setColor(PayTableLabelTxtColor);
		PayoutTabl.setTextAlign(Align.RIGHT); 
		PayoutTabl.setTextSize(fontsize);
		if (TextLabelHitsRowSeven != null){
			float textwidth = PayoutTabl.measureText(TextLabelHitsRowSeven);
			canvas.drawText(TextLabelHitsRowSeven,(0 + textwidth + padding), y + rowpxoff + rowoffset + txtYoffset, PayoutTabl);  
		}
		PayoutTabl.setStyle(Style.FILL); 	
		PayoutTabl.setAntiAlias(true); 
		PayoutTabl.setColor(PayTableLabelTxtColor);
		PayoutTabl.setTextAlign(Align.LEFT); 
		PayoutTabl.setTextSize(fontsize);
		if (TextLabelWinsRowSeven != null){
			float textwidth = PayoutTabl.measureText(TextLabelWinsRowSeven);
			canvas.drawText(TextLabelWinsRowSeven,(frm_width - textwidth - padding), y + rowpxoff + rowoffset + txtYoffset, PayoutTabl);  
		}
	

    }
    
	/**
	 * Returns the stored header text. This is null if neither the XML nor
	 * setPayoutTableLabelTextHeader gave a value.
	 */
	public String getPayoutTableLabelTextHeaderleft() {
		return TextLabelHeaderleft;
	}
	
	public String getPayoutTableLabelTextHeaderright() {
		return TextLabelHeaderright;
	}	
	
	/**
	 * Rows 1 to 7 map to their stored hits labels, and any other rownum returns null. A row that
	 * was never set also returns null.
	 */
	public String getPayoutTableLabelHitsRow(int rownum){  
    	String DatatoReturn = null;
		switch (rownum) {
	    	case 1:
	    		DatatoReturn = TextLabelHitsRowOne;
	    		break;
	    	case 2:
	    		DatatoReturn = TextLabelHitsRowTwo;
	    		break;
	        case 3:
	        	DatatoReturn = TextLabelHitsRowThree;
				break;
	        case 4:
	        	DatatoReturn = TextLabelHitsRowFour;
				break;
	        case 5:
	        	DatatoReturn = TextLabelHitsRowFive;
	        	break;
	        case 6:
	        	DatatoReturn = TextLabelHitsRowSix;
				break;
	        case 7:
	        	DatatoReturn = TextLabelHitsRowSeven;
				break;
			}
    	return DatatoReturn;
	} 
	
	/**
	 * Mirrors getPayoutTableLabelHitsRow for the wins labels, including null for rownum outside 1
	 * to 7. A value here carries the trailing zero that setPayoutTableLabelRow may have added.
	 */
	public String getPayoutTableLabelWinsRow(int rownum){  
    	String DatatoReturn = null;
		switch (rownum) {
	    	case 1:
	    		DatatoReturn = TextLabelWinsRowOne;
	    		break;
	    	case 2:
	    		DatatoReturn = TextLabelWinsRowTwo;
	    		break;
	        case 3:
	        	DatatoReturn = TextLabelWinsRowThree;
				break;
	        case 4:
	        	DatatoReturn = TextLabelWinsRowFour;
				break;
	        case 5:
	        	DatatoReturn = TextLabelWinsRowFive;
	        	break;
	        case 6:
	        	DatatoReturn = TextLabelWinsRowSix;
				break;
	        case 7:
	        	DatatoReturn = TextLabelWinsRowSeven;
				break;
			}
    	return DatatoReturn;
	} 
	
	/**
	 * Both header parts are replaced together. Passing null for either one hides that part,
	 * because onDraw skips null labels.
	 */
	public void setPayoutTableLabelTextHeader(String txtleft, String txtright){      
    	
    	TextLabelHeaderleft = txtleft;
    	TextLabelHeaderright = txtright;
		invalidate();
		requestLayout(); 
	}  
	
	/**
	 * Only the block whose num matches runs, and within it hits count from a base to give rows 1
	 * upward. num 9 and 10 start at 4 hits, num 6 to 8 at 3 hits, num 2 to 5 at 2 hits, and num 1
	 * at 1 hit. Hits below the base or above num, and any num outside 1 to 10, return 0. For
	 * example, num 8 with 5 hits gives row 3, and num 10 with 3 hits gives 0.
	 */
	public int getRowToHighlight(int num, int hits){     

    	int rownum = 0;
    	
    	if(num == 10){
    		
    		switch (hits) {
	    	
		    case 4:
		    		rownum = 1;
		    	break;
	    	case 5:
	    		rownum = 2;

	    		break;
	    	case 6:
	    		rownum = 3;
	    		
				break;
	    	case 7:
	    		rownum = 4;
		    	
				break;
		    case 8:
		    		rownum = 5;
		    		
		    	break;
	    	case 9:
	    		rownum = 6;

	    		break;
	    	case 10:
	    		rownum = 7; 

	    		break;
    		default:
				rownum = 0;
				break;
    		}
    	}
    	if(num == 9){

    		switch (hits) {
    	
		    case 4:
		    		rownum = 1;
		    	break;
	    	case 5:
	    		rownum = 2;

	    		break;
	    	case 6:
	    		rownum = 3;
	    		
				break; 
	    	case 7:
	    		rownum = 4;
	    		
				break;  
		    case 8:
		    		rownum = 5;
		    		
		    	break;
	    	case 9:
	    		rownum = 6;

	    		break;

    		default:
				rownum = 0;
				break;
    		}
    	}
    	if(num == 8){

	    	switch (hits) {
			
			case 3:
				rownum = 1;

				break;

			case 4:
				rownum = 2;

				break;

			case 5:
				rownum = 3;
				
				break;

			case 6:
				rownum = 4;
				
				break;
				
			case 7:
				rownum = 5;
				
				break;
				
			case 8:
				rownum = 6;
				
				break;

			default:
				rownum = 0;
				break;
    		}
    	}
    	if(num == 7){

	    	switch (hits) {
			
			case 3:
				rownum = 1;

				break;

			case 4:
				rownum = 2;

				break;

			case 5:
				rownum = 3;
				
				break;

			case 6:
				rownum = 4;
				
				break;
				
			case 7:
				rownum = 5;
				
				break;

			default:
				rownum = 0;
				break;
    		}
    	}
    	if(num == 6){

	    	switch (hits) {
			
			case 3:
				rownum = 1;

				break;

			case 4:
				rownum = 2;

				break;

			case 5:
				rownum = 3;
				
				break;

			case 6:
				rownum = 4;
				
				break;

			default:
				rownum = 0;
				break;
	    	}
    	}
    	if(num == 5){

	    	switch (hits) {
			
			case 2:
				rownum = 1;

				break;

			case 3:
				rownum = 2;

				break;

			case 4:
				rownum = 3;
				
				break;

			case 5:
				rownum = 4;
				
				break;

			default:
				rownum = 0;
				break;
	    	}
    	}
    	if(num == 4){

	    	switch (hits) {
			
			case 2:
				rownum = 1;

				break;

			case 3:
				rownum = 2;

				break;

			case 4:
				rownum = 3;
				
				break;

			default:
				rownum = 0;
				break;
	    	}
    	}
    	if(num == 3){

	    	switch (hits) {
			
			case 2:
				rownum = 1;

				break;

			case 3:
				rownum = 2;

				break;

			default:
				rownum = 0;
				break;
	    	}
    	}
    	if(num == 2){

	    	switch (hits) {
			
			case 2:
				rownum = 1;

				break;

			default:
				rownum = 0;
				break;
	    	}
    	}
    	if(num == 1){
    		switch (hits) {
    	
    		case 1:
    			rownum = 1;
    	
    			break;
    	
    		default:
    			rownum = 0;
    			break;
    		}
    	}
		// 0 means no row. Passing it to setLabelBkgColor changes no colour.
		return rownum;
	  
	}
	
	/**
	 * Stores col as the fill for rows 1 to 7. Any other row changes nothing but still triggers a
	 * redraw. A highlight stays until the caller sets that row's colour again, because setting one
	 * row does not reset the others.
	 */
	public void setLabelBkgColor(int row, int col){      
    	
    	switch (row) {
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
		case 7:
	    	LabelFillColorSeven = col;

			break;
		}

		invalidate();
		requestLayout();

	}
	

	/**
	 * Normalises wins, stores both labels for rows 1 to 7 and sets that row's m_ and n_ pairs from
	 * the label lengths. wins must not be null for any rownum, and hits must not be null for rows
	 * 1 to 7, or the contains and length calls throw NullPointerException. A rownum outside 1 to 7
	 * stores nothing and does not redraw.
	 */
	public void setPayoutTableLabelRow(int rownum, String hits, String wins) {

		// Appends one zero when fewer than two characters follow the first dot, so "2.5" becomes
		// "2.50" and "1.25" stays as it is. Only one zero is ever added, so "2." becomes "2.0".
		if(wins.contains(".")){
			String temp = wins.substring(wins.indexOf("."));

			if(temp.length() < 3){
				wins = wins.concat("0");
			}
		}
	
    	switch (rownum) {
    	case 1:
    		
    		TextLabelHitsRowOne = hits;
    		TextLabelWinsRowOne = wins;
    		
    		// A length-2 hits label gives 1 and 6, and any other length gives 2 and 0. For wins,
    		// length 4 gives 1 and 0, 3 gives 2 and 3, 2 gives 3 and 6, and 1 gives 3 and 0. The
    		// wins chain has no final else, so other lengths, such as the five characters of
    		// "12.50", keep the previous pair.
    		if(TextLabelHitsRowOne.length() == 2){
    			m_h = 1;
    			n_h = 6;
    		}else{
    			m_h = 2;
    			n_h = 0;
    		}
    		if(TextLabelHitsRowOne.length() == 2){
    			m_h = 1;
    			n_h = 6;
    		}
    		if(TextLabelWinsRowOne.length() == 4){
    			m_w = 1; 
    			n_w = 0;
    		}else if(TextLabelWinsRowOne.length() == 3){
    			m_w = 2; 
    			n_w = 3;
    		}else if(TextLabelWinsRowOne.length() == 2){
    			m_w = 3;   
    			n_w = 6;
    		}else if(TextLabelWinsRowOne.length() == 1){
    			m_w = 3;
    			n_w = 0;
    		}
    		invalidate();
    		requestLayout();
    		break;
    	case 2:
    		TextLabelHitsRowTwo = hits;
    		TextLabelWinsRowTwo = wins;
    		if(TextLabelHitsRowTwo.length() == 2){
    			m_h2 = 1;
    			n_h2 = 6;
    		}else{
    			m_h2 = 2;
    			n_h2 = 0;
    		}
    		if(TextLabelHitsRowTwo.length() == 2){
    			m_h2 = 1;
    			n_h2 = 6;
    		}
    		// Row two also handles a five-character wins value, giving 1 and 6. Because the chain
    		// below it starts a fresh if, a length of 5 is not disturbed by the four-to-one
    		// checks.
    		if(TextLabelWinsRowTwo.length() == 5){
    			m_w2 = 1;
    			n_w2 = 6;
    		}
    		if(TextLabelWinsRowTwo.length() == 4){
    			m_w2 = 1;
    			n_w2 = 0;
    		}else if(TextLabelWinsRowTwo.length() == 3){
    			m_w2 = 2;
    			n_w2 = 3;
    		}else if(TextLabelWinsRowTwo.length() == 2){
    			m_w2 = 3;
    			n_w2 = 6;
    		}else if(TextLabelWinsRowTwo.length() == 1){
    			m_w2 = 3;
    			n_w2 = 0;
    		}
    		invalidate();
    		requestLayout();
    		break;
    	case 3:
    		TextLabelHitsRowThree = hits;
    		TextLabelWinsRowThree = wins;
    		if(TextLabelHitsRowThree.length() == 2){
    			m_h3 = 1;
    			n_h3 = 6;
    		}else{
    			m_h3 = 2;
    			n_h3 = 0;
    		}
    		// For row three, a six- or five-character hits label overrides the pair chosen just
    		// above with 1 and 7 or 1 and 6.
    		if(TextLabelHitsRowThree.length() == 6){
    			m_h3 = 1;
    			n_h3 = 7;
    		} 
    		if(TextLabelHitsRowThree.length() == 5){
    			m_h3 = 1;
    			n_h3 = 6;
    		}  
    		if(TextLabelWinsRowThree.length() == 4){
    			m_w3 = 1;
    			n_w3 = 0;
    		}else if(TextLabelWinsRowThree.length() == 3){
    			m_w3 = 2;
    			n_w3 = 3;
    		}else if(TextLabelWinsRowThree.length() == 2){
    			m_w3 = 3;
    			n_w3 = 6;
    		}else if(TextLabelWinsRowThree.length() == 1){
    			m_w3 = 3;
    			n_w3 = 0;
    		}
    		invalidate();
    		requestLayout();
    		break;
    	case 4:
    		TextLabelHitsRowFour = hits;
    		TextLabelWinsRowFour = wins;
    		if(TextLabelHitsRowFour.length() == 2){
    			m_h4 = 1;
    			n_h4 = 6;
    		}else{
    			m_h4 = 2;
    			n_h4 = 0;
    		}
    		if(TextLabelWinsRowFour.length() == 6){
    			m_w5 = 1;
    			n_w5 = 7;
    		}  
    		// A five-character wins value gives m_w4 1 and n_w4 6. The following chain only
    		// handles lengths 4 to 1, so this result stands.
    		if(TextLabelWinsRowFour.length() == 5){
    			m_w4 = 1;
    			n_w4 = 6;
    		}  
    		if(TextLabelWinsRowFour.length() == 4){
    			m_w4 = 1;
    			n_w4 = 0;
    		}else if(TextLabelWinsRowFour.length() == 3){
    			m_w4 = 2;
    			n_w4 = 3;
    		}else if(TextLabelWinsRowFour.length() == 2){
    			m_w4 = 3;
    			n_w4 = 6;
    		}else if(TextLabelWinsRowFour.length() == 1){
    			m_w4 = 3;
    			n_w4 = 0;
    		}
    		invalidate();
    		requestLayout();
    		break;
    	case 5:
    		TextLabelHitsRowFive = hits;
    		TextLabelWinsRowFive = wins;
    		if(TextLabelHitsRowFive.length() == 2){
    			m_h5 = 1;
    			n_h5 = 6;
    		}else{
    			m_h5 = 2;
    			n_h5 = 0;
    		}
    		if(TextLabelWinsRowFive.length() == 6){
    			m_w5 = 1;
    			n_w5 = 7;
    		}  
    		if(TextLabelWinsRowFive.length() == 5){
    			m_w5 = 1;
    			n_w5 = 6;
    		}  
    		if(TextLabelWinsRowFive.length() == 4){
    			m_w5 = 1;
    			n_w5 = 0;
    		}else if(TextLabelWinsRowFive.length() == 3){
    			m_w5 = 2;
    			n_w5 = 3;
    		}else if(TextLabelWinsRowFive.length() == 2){
    			m_w5 = 3;
    			n_w5 = 6;
    		}else if(TextLabelWinsRowFive.length() == 1){
    			m_w5 = 3;
    			n_w5 = 0;
    		}
    		invalidate();
    		requestLayout();
    		break;
    	case 6:
    		TextLabelHitsRowSix = hits;
    		TextLabelWinsRowSix = wins;
    		if(TextLabelHitsRowSix.length() == 2){
    			m_h6 = 1;
    			n_h6 = 6;
    		}else{
    			m_h6 = 2;
    			n_h6 = 0;
    		}
    		if(TextLabelWinsRowSix.length() == 6){
    			m_w6 = 1;
    			n_w6 = 7;
    		}  
    		// Rows six and seven join length 5 into one else-if chain down to length 1. A
    		// six-character value is matched only by the separate test just above and then falls
    		// through the chain without a match.
    		if(TextLabelWinsRowSix.length() == 5){
    			m_w6 = 1;
    			n_w6 = 6;
    		} else if(TextLabelWinsRowSix.length() == 4){
    			m_w6 = 1;
    			n_w6 = 0;
    		}else if(TextLabelWinsRowSix.length() == 3){
    			m_w6 = 2;
    			n_w6 = 3;
    		}else if(TextLabelWinsRowSix.length() == 2){
    			m_w6 = 3;
    			n_w6 = 6;
    		}else if(TextLabelWinsRowSix.length() == 1){
    			m_w6 = 3;
    			n_w6 = 0;
    		}
    		invalidate();
    		requestLayout();
    		break;
    	case 7:
    		TextLabelHitsRowSeven = hits;
    		TextLabelWinsRowSeven = wins;
    		if(TextLabelHitsRowSeven.length() == 2){
    			m_h7 = 1;
    			n_h7 = 6;
    		}else{
    			m_h7 = 2;
    			n_h7 = 0;
    		}
    		if(TextLabelWinsRowSeven.length() == 6){
    			m_w7 = 1;
    			n_w7 = 7;
    		}  
    		if(TextLabelWinsRowSeven.length() == 5){
    			m_w7 = 1;
    			n_w7 = 6;
    		} else if(TextLabelWinsRowSeven.length() == 4){
    			m_w7 = 1;
    			n_w7 = 0;
    		}else if(TextLabelWinsRowSeven.length() == 3){
    			m_w7 = 2;
    			n_w7 = 3;
    		}else if(TextLabelWinsRowSeven.length() == 2){
    			m_w7 = 3;
    			n_w7 = 6;
    		}else if(TextLabelWinsRowSeven.length() == 1){
    			m_w7 = 3;
    			n_w7 = 0;
    		}
    		invalidate();
    		requestLayout();
    		break;
    	}
	}

	/**
	 * Returns frm_width, which is the attribute default until ResizeLayoutElement runs, not the
	 * laid-out size of the view.
	 */
	public int GetViewWidth(){
		
		return frm_width;
	}
	
	/**
	 * Returns frm_height under the same rule: the attribute default of 140 until
	 * ResizeLayoutElement stores a scaled height.
	 */
	public int GetViewHeight(){
		
		return frm_height;
	}
	
    /**
     * Sets the screen size that onDraw derives its font size and spacing from. For 720 by 1280 the
     * portrait branch gives fontsize 1280 / 48 = 26 and padding round(720 / 26.666) = 27.
     * frm_width is not touched, so the table width stays as it was.
     */
    public void AdjustToScreenRes(int width, int height){ 
            
		Scr_W = width; 
		Scr_H = height;

		invalidate();
		requestLayout();
		
    }
	
	/**
	 * Scales the view's layout width, height and four margins from a base screen to the current
	 * display. Each value is turned into dp by dividing by ScreenDensity, expressed as a share of
	 * basescreenwidth or basescreenheight, and that share is applied to the display's pixel size.
	 * The layout params must be MarginLayoutParams, or the cast throws ClassCastException.
	 */
	public void ResizeLayoutElement(int basescreenwidth, int basescreenheight, Display display, float ScreenDensity){
		
	    Point displaySize = new Point();
	    // Display.getSize fills the Point with the display's width and height in pixels, and these
	    // become both the scaling target and the new Scr_W and Scr_H.
	    display.getSize(displaySize);
	    
	    ViewGroup.MarginLayoutParams thisviewparams = (ViewGroup.MarginLayoutParams) getLayoutParams();
	    
	    // For example, a base width of 320 and a params width of 120 px at density 2 give 60 dp,
	    // so fractionalwidth = 320 / 60 = 5.333. On a 720 px wide display newwidth is then
	    // round(720 / 5.333) = 135.
	    double fractionalwidth = (double)basescreenwidth / (thisviewparams.width / ScreenDensity);
	    double fractionalheight = (double)basescreenheight / (thisviewparams.height / ScreenDensity);
	    // A zero margin gives 0.0 as the divisor, which in floating point yields Infinity rather
	    // than an exception. The later displaySize / Infinity is 0.0, so a zero margin stays zero.
	    double fractionalmarginleft = (double)basescreenwidth / (thisviewparams.leftMargin / ScreenDensity);
	    double fractionalmargintop = (double)basescreenheight / (thisviewparams.topMargin / ScreenDensity);
	    double fractionalmarginright = (double)basescreenwidth / (thisviewparams.rightMargin / ScreenDensity);
	    double fractionalmarginbottom = (double)basescreenheight / (thisviewparams.bottomMargin / ScreenDensity);

	    int newwidth = (int)Math.round((double)displaySize.x / fractionalwidth);
	    int newheight = (int)Math.round((double)displaySize.y / fractionalheight);
	    int newmarginleft = (int)Math.round((double)displaySize.x / fractionalmarginleft);
	    int newmargintop = (int)Math.round((double)displaySize.y / fractionalmargintop);
	    int newmarginright = (int)Math.round((double)displaySize.x / fractionalmarginright);
	    int newmarginbottom = (int)Math.round((double)displaySize.y / fractionalmarginbottom);

	    // frm_width and frm_height are updated together with the params, so GetViewWidth,
	    // GetViewHeight and onDraw's table width match the new layout size.
	    frm_width = newwidth;
	    frm_height =  newheight;
	    
	    thisviewparams.width = newwidth;
	    thisviewparams.height =  newheight;
	    thisviewparams.leftMargin = newmarginleft;
	    thisviewparams.topMargin = newmargintop;
	    thisviewparams.rightMargin = newmarginright;
	    thisviewparams.bottomMargin = newmarginbottom;
	    	    
	    // setLayoutParams applies the new size and margins. AdjustToScreenRes then stores the
	    // display size as Scr_W and Scr_H and invalidates, so the next onDraw uses both the new
	    // width and the new font size.
	    setLayoutParams(thisviewparams);
	    AdjustToScreenRes(displaySize.x, displaySize.y); 
		
	}
		
}
