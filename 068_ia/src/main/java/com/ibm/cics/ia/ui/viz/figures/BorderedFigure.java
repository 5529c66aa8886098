package com.ibm.cics.ia.ui.viz.figures;

import com.ibm.cics.ia.ui.viz.FontFactory;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;

/** 
 * Figure which draws a simple bordered figure.  Supports being selected. 
 * Colors are taken from protected fields for Selected / Deselected - Foreground (ie. text), border and background 
 */ 
public class BorderedFigure extends Figure implements ISelectableFigure { 

	final static String COPYRIGHT="Licensed Materials - Property of IBM 5655-YB1 (c) Copyright IBM Corp. 2013, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	//Current colors 	
	protected Color textColor = DEFAULT_TEXT_COLOR;
	/**
	 * Static fields are initialised when the class loads, before any instance exists, so these
	 * defaults are already set even though they are declared further down.
	 */
	protected Color borderColorSelected = DEFAULT_BORDER_COLOR_SELECTED;
	protected Color borderColorDeselected = DEFAULT_BORDER_COLOR_DESELECTED;
	protected Color backgroundColor1Deselected = DEFAULT_BACKGROUND_COLOR_1_DESELECTED;
	protected Color backgroundColor2Deselected = DEFAULT_BACKGROUND_COLOR_2_DESELECTED;
	protected Color backgroundColor1Selected = DEFAULT_BACKGROUND_COLOR_1_SELECTED;
	protected Color backgroundColor2Selected = DEFAULT_BACKGROUND_COLOR_2_SELECTED;
	
	//Colors for defaults 
	// Foreground
	protected static Color DEFAULT_TEXT_COLOR = ColorConstants.black; 
	// Border
	protected static Color DEFAULT_BORDER_COLOR_DESELECTED = ColorConstants.gray; 
	protected static Color DEFAULT_BORDER_COLOR_SELECTED = ColorConstants.darkGray;
	// Background
	protected static Color DEFAULT_BACKGROUND_COLOR_1_DESELECTED = ColorConstants.white;
	/**
	 * These static Colors are created on the default device and shared by every instance.
	 */
	protected static Color DEFAULT_BACKGROUND_COLOR_2_DESELECTED = new Color(null, 230, 230, 230);
	protected static Color DEFAULT_BACKGROUND_COLOR_1_SELECTED = ColorConstants.white;
	protected static Color DEFAULT_BACKGROUND_COLOR_2_SELECTED = new Color(null, 210, 210, 210);

	protected boolean selected;
	/**
	 * A value of 255 is fully opaque.
	 */
	protected int currentAlpha = 255;

	public BorderedFigure() {
		setFont(FontFactory.getInstance().getDefaultFont());
	}
	
	@Override
	public void paint(Graphics graphics){ 

		graphics.setAntialias(SWT.ON);  
		
		Rectangle r = getBounds();
						
		// The alpha applies both to the border and to everything super.paint draws afterwards.
		graphics.setAlpha(currentAlpha);
		
		// A selected figure gets a 2-pixel border, otherwise 1 pixel. The border is inset: bounds
		// of 100x40 at (0,0) give a 96x36 rounded rectangle at (1,1).
		if (selected){
			
			// Draw a bold outer rectangle
			graphics.setLineWidth(2);
			graphics.setForegroundColor(borderColorSelected);
			
		} else {
			
			graphics.setLineWidth(1);
			graphics.setForegroundColor(borderColorDeselected);
			
		} 
		
		// Paints a border for the figure
		graphics.drawRoundRectangle(new Rectangle(r.x+1, r.y+1, r.width-4, r.height-4), 5, 5);

		// Paint the text in the specified colour
		graphics.setForegroundColor(textColor);
		// Children are painted after the border, so they draw over it using textColor.
		super.paint(graphics);
	}
	
	/**
	 * Set the figure to "selected" (drawn differently) 
	 */ 
	@Override
	public void setSelected(boolean b) { 
		this.selected = b; 
		// repaint makes the change in selection show immediately.
		repaint(); 
	} 


	/**
	 * Is the figure "selected"? 
	 */
	@Override
	public boolean isSelected() {
		return selected;
	} 
	
}
