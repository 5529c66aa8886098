package com.ibm.cics.pa.ui.figures;

import com.ibm.cics.pa.model.Column;
import com.ibm.cics.pa.model.PlotModel;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;

/**
 * This class represents a sibling column to a date and time column in a
 * interval histogram.
 */
public class SiblingColumnFigure extends Figure implements IIntervalColumnFigure {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y23 (c) Copyright IBM Corp. 2013, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private long valuePeak;
	private long valueCurrent;
	private long valueUsed = 0;
	private long valuePrograms = 0;
	private int position;
	private int height;
	private int heightPeak;
	private int heightUsed;
	private int heightPrograms = 0;
	private Color colourPeak;
	private Color colourCurrent;
	private Color colourUsed;
	private Color colourPrograms;
	private ColumnDefinition peakColumnDefinition;
	private ColumnDefinition currentColumnDefinition;
	private ColumnDefinition usedColumnDefinition;
	private ColumnDefinition programsColumnDefinition;
	private Color background;
	private PlotModel.PlotModelElement element;
	private int increment_division = 21;

	/**
	 * Column width in pixels and the step between sibling columns: 21 by default, 32 when the
	 * parent element is an LDG record. A position of 3 with the default width starts 63 pixels
	 * right of the parent's x.
	 */
	protected SiblingColumnFigure(PlotModel.PlotModelElement element,
			int position, 
			long peakValue, 
			long currentValue,
			long usedValue,
			long programValue,
			ColumnDefinition peak,
			ColumnDefinition current,
			ColumnDefinition used,
			ColumnDefinition programs,
			Color background) {
		this.valuePeak = peakValue;
		this.valueCurrent = currentValue;
		this.valueUsed = usedValue;
		this.valuePrograms = programValue;
		this.position = position;
		this.peakColumnDefinition = peak;
		this.currentColumnDefinition = current;
		this.usedColumnDefinition = used;
		this.programsColumnDefinition = programs;
		this.element = element;
		this.background = background;
		if (element.getParent().isLDGRecord()){
			increment_division = 32;//wider columns for LDG records
		}
		// Must run last, once the values and column definitions are stored, because it reads them
		// to pick the colours and build the tooltip.
		forceRepaint();//sets up the colours and the tooltip
	}
	

	public void paint(Graphics graphics) {
		super.paint(graphics);
		Rectangle client = getBounds().getCopy();
		graphics.setLineStyle(SWT.LINE_SOLID);
		graphics.setBackgroundColor(colourPeak);
		graphics.setAlpha(100);
		graphics.fillRectangle(getBounds());
		graphics.setAlpha(150);
		graphics.setLineStyle(SWT.LINE_SOLID);
		graphics.setLineWidth(1);
		graphics.setForegroundColor(colourCurrent);
		graphics.drawLine(client.x, client.y + heightPeak, client.x + client.width,
				client.y + heightPeak);
		
		//only draw 'used' line if we have data for it
		if (valueUsed > -1){
			Rectangle usedBorder = getBounds().getCopy();
			usedBorder.x+=2;//slightly taper left
			usedBorder.y+=(heightUsed+1);//sit just below the 'used' level
			usedBorder.width-=4;
			usedBorder.height-=(heightUsed+2);
			graphics.setForegroundColor(colourUsed);
			graphics.drawRoundRectangle(usedBorder, 4, 4);
		}

		//only draw 'program' line if we have data for it
		if (valuePrograms > -1){
			Rectangle programBorder = getBounds().getCopy();
			programBorder.x+=4;//slightly taper
			programBorder.y+=(heightPrograms+1);//just below the 'programs' level
			programBorder.width-=8;
			programBorder.height-=(heightPrograms+2);
			graphics.setForegroundColor(colourPrograms);
			graphics.setLineWidth(2);
			graphics.setLineStyle(SWT.LINE_DASH);
			graphics.drawRoundRectangle(programBorder, 4, 4);
		}
	}
	
	public Rectangle calculateBounds(Rectangle parentRect, double rangeFactor) {
		// Heights are value divided by rangeFactor, in pixels. A peak of 2100 with a rangeFactor
		// of 10 gives a column 210 high. The peak-minus-current gap of, say, 600 puts the current
		// line 60 pixels below the top.
		height = Math.round(Math.round((double) valuePeak / rangeFactor));
		heightPeak = Math.round(Math.round(((double) (valuePeak - valueCurrent) / rangeFactor)));
		// Only values of zero or more recompute the offset, so a negative value keeps the
		// previous height: 0 at first, or the last computed value.
		if (valueUsed>-1){
			heightUsed = Math.round(Math.round((double)(valuePeak - valueUsed) / rangeFactor));
		}
		if (valuePrograms >-1){
			heightPrograms = Math.round(Math.round((double)(valuePeak - valuePrograms) / rangeFactor));
		}
		
		// The column sits on the parent's bottom edge and grows upward by its height.
		return new Rectangle(
				position == 0 ? parentRect.x : parentRect.x + (increment_division * position),
						parentRect.y + parentRect.height - height, increment_division,
						height);
	}

	public void forceRepaint() {
		colourPeak = Column.getFor(peakColumnDefinition).getColor();
		colourCurrent = Column.getFor(currentColumnDefinition).getColor();
		colourUsed = Column.getFor(usedColumnDefinition).getColor();
		if (programsColumnDefinition!=null){
			//only do this if we are enabled, otherwise it'll be null in this case
			colourPrograms= Column.getFor(programsColumnDefinition).getColor();	
		}
		// Programs data wins over used data. The third branch repeats the first condition, so it
		// is never reached.
		if (valuePrograms > -1){
			setToolTip(new IntervalPlotTooltip(element, new ColumnDefinition[]{peakColumnDefinition, currentColumnDefinition, usedColumnDefinition, programsColumnDefinition}, 
					new long[]{valuePeak, valueCurrent, valueUsed, valuePrograms}, background));
		}else if (valueUsed > -1){
			//USED values is available
			setToolTip(new IntervalPlotTooltip(element, new ColumnDefinition[]{peakColumnDefinition, currentColumnDefinition, usedColumnDefinition}, 
					new long[]{valuePeak, valueCurrent, valueUsed}, background));			
		}else if (valuePrograms>-1){
			//PROGRAM values is available
			setToolTip(new IntervalPlotTooltip(element, new ColumnDefinition[]{peakColumnDefinition, currentColumnDefinition, usedColumnDefinition, programsColumnDefinition}, 
					new long[]{valuePeak, valueCurrent, valueUsed, valuePrograms}, background));						
		}else{
			// With no used or programs data, the tooltip shows only peak and current.
			setToolTip(new IntervalPlotTooltip(element, new ColumnDefinition[]{peakColumnDefinition, currentColumnDefinition}, 
					new long[]{valuePeak, valueCurrent}, background));
		}			
	}
}
