/*
 * Draws one bar inside an interval column. The bar's height shows a packet's size, and an inner
 * box's height shows the packet's used amount, both turned into pixels by the value-per-pixel
 * factor the parent passes to calculateBounds. A total bar instead fills the parent's height,
 * stays white and draws its inner box at full height. calculateBounds must run before paint,
 * because paint divides by the factor it stores.
 */
package com.ibm.cics.pa.ui.figures;

import com.ibm.cics.pa.model.Column;
import com.ibm.cics.pa.model.PlotModel;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.ui.Activator;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Color;

public class StackingColumnFigure extends Figure implements IIntervalColumnFigure {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y23 (c) Copyright IBM Corp. 2013, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private PlotModel.PlotModelElement.DSAPacket packet;
	private Color colour;
	/**
	 * Value units per pixel, stored by calculateBounds and used by paint for the inner box height.
	 */
	private double factor;
	private boolean isTotal;
	private ColumnDefinition defn;

	public StackingColumnFigure(PlotModel.PlotModelElement.DSAPacket packet, ColumnDefinition defn, boolean total) {
		this.packet = packet;
		this.defn = defn;
		this.colour = total ? ColorConstants.white : 
			Column.getFor(defn).getColor();
		this.isTotal = total;
	}

	/**
	 * Paints an individual column
	 * 
	 */
	public void paint(Graphics graphics) {
		super.paint(graphics);
		Rectangle client = getBounds().getCopy();
		graphics.setBackgroundPattern(Activator.getDefault().lightgreyPattern);
		graphics.setForegroundColor(ColorConstants.gray);
		// For example, a used amount of 500 at 5 units per pixel gives an inner box based on 100
		// pixels; a missing packet gives no inner box.
		int interHeight = isTotal ? 
				client.height : (packet==null) ? 0 : new Double((double)packet.getUsed()/(double)factor).intValue();
			int portion = client.height ;
			// Nothing is drawn when the bar has no height, as with a missing packet or a size
			// below one pixel's worth.
			if (portion > 0) {
				graphics.setLineWidth(1);
				// The grey pattern goes down first, then the colour at partial alpha over it, so
				// the pattern shows through.
				graphics.fillRoundRectangle(client, 4, 4);
				graphics
						.setAlpha(100);
				graphics.setBackgroundColor(colour);
				graphics.fillRoundRectangle(client, 4, 4);
				graphics
						.setAlpha(150);
				graphics.setForegroundColor(colour);
				graphics.drawRoundRectangle(client, 4, 4);

				graphics.setForegroundColor(ColorConstants.gray);

				// widen the outline by two pixels on each side
				client.x -= 2;
				// After this widening, the inner box's 4-pixel inset leaves it 2 pixels inside the
				// bar's own sides. Its top and height adjustments leave 2 pixels clear at top and
				// bottom: 100 pixels give a 96-pixel box ending 2 above the bottom.
				client.width += 4;
				graphics.setLineWidth(2);
				graphics.drawRoundRectangle(client, 4, 4);

				graphics.setForegroundColor(ColorConstants.gray);
				graphics.setAlpha(isTotal ? 150 : 200);
				if (interHeight > 0) {
				Rectangle interBox = new Rectangle(client.x + 4, client.y
						+ client.height - interHeight + 2 , client.width - 8,
						interHeight - 4);
				graphics.setBackgroundColor(colour);
				graphics.fillRoundRectangle(interBox, 4, 4);
				graphics.drawRoundRectangle(interBox, 4, 4);
				}
			}
	}

	public Rectangle calculateBounds(Rectangle parentRect, double rangeFactor) {
		this.factor = rangeFactor;
		// For example, a size of 1000 at 5 units per pixel in a 300-pixel parent gives a 200-pixel
		// bar whose top is 100 pixels down, so bars grow up from the parent's bottom, inset 4
		// pixels on each side.
		int totalHeight = isTotal ? 
				parentRect.height - 2 :
				(packet==null) ? 0 : 
					new Double((double)packet.getSize()/(double)rangeFactor).intValue();
		
		Rectangle myBounds = new Rectangle(
				parentRect.x + 4,
				parentRect.y + parentRect.height - totalHeight,
				parentRect.width - 8,
				totalHeight);

		return myBounds;
	}

	public void forceRepaint() {
		//the total column always stays white
		if (!isTotal){
			this.colour = Column.getFor(defn).getColor();
		}
	}
}
