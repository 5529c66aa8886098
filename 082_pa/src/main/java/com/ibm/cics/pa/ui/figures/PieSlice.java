package com.ibm.cics.pa.ui.figures;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.pa.model.Column;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.ui.Activator;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Point;

/**
 * Class to represent part of a pie chart
 * 
 * The slice is defined in polar co-ordinates. One end of the slice is the
 * origin, and the slice rotates anti-clockwise through a specified angle.
 */
public class PieSlice extends Figure {


	static final String COPYRIGHT = "Licensed Materials - Property of Exemplar "
			+ "5655-Y23 "
			+ "(c) Copyright Exemplar Ltd. 2008, 2015 "
			+ "All Rights Reserved. "
			+ "US Government Users Restricted Rights - "
			+ "Use, duplication or disclosure restricted by "
			+ "GSA ADP Schedule Contract with Exemplar Ltd.";

	private static final Debug debug = new Debug(PieSlice.class);

	private int startAngle;
	private int endAngle;

	private Point topLeft;
	private int radius;
	private Column column;
	private String name;

	private boolean selected = false;

	private IFigure parent;
	/**
	 * @param parentSelection the parentSelection to set
	 */
	protected void parentSelected(boolean parentSelection) {
		this.parentSelection = parentSelection;
	}

	private boolean parentSelection;
	private boolean isDonut = false;

	/**
	 * CTOR
	 * 
	 * @param startAngle
	 *        angle at which slice starts in degrees as a vector relative to the +ive x-axis rotating anti-clockwise 
	 * @param endAngle angle through which the slice rotate in degrees anti-clockwise
	 * @param name text to label the slice
	 * @param column for which this is a representative slice
	 */
	protected PieSlice(int startAngle, int endAngle, String name, Column column, IFigure parent, Boolean isDonut) {
		debug.enter("PieSlice");

		this.startAngle = startAngle;
		this.endAngle = endAngle;

		this.name = name;
		this.column = column;
		// isDonut is auto-unboxed, so a null argument throws here.
		this.isDonut = isDonut;
		this.parent = parent;
		
		debug.exit("PieSlice");
	}
	
	/**
	 * Returns true if the specified point falls within the pie slice
	 * 
	 * @param x diagram x co-ordinate
	 * @param y diagram y co-ordinate
	 * @return true if the point falls within the slice
	 */
	public boolean containsPoint(int x, int y) {
		// Until set() has been called there is no position, so no point can hit the slice.
		if (topLeft == null)
			return false; // failsafe
		if (radius == 0)
			return false; // failsafe
		try {
			// this defensive code to remove hangover defect from devt 
			
			int yDif = topLeft.y + radius - y; // dif from top of box to supplied point. May be 0 or -ive
			int xDif = x - topLeft.x - radius;   // dif from centre of box to supplied point
			// Points exactly level with or directly above or below the centre never match any
			// slice.
			if (xDif == 0 || yDif == 0)
				return false; // on the vertical or horizontal
			
			// atan2 takes the upward offset first, so the result is the anti-clockwise angle from
			// the +x axis in the range -180 to 180; for example yDif 10 and xDif -10 give 135.
			double angle = Math.toDegrees(Math.atan2(yDif, xDif));
			// Negative angles are moved into 0 to 360 so they compare with startAngle, for example
			// -45 becomes 315.
			if (angle < 0)
				angle = 360 + angle;

			// endAngle holds the sweep, not an end bearing, so the slice covers startAngle up to
			// startAngle + endAngle; a slice that crosses 360 only matches on the part below 360.
			if (startAngle <= angle
					&& startAngle + endAngle >= angle
					&& xDif < radius
					&& yDif < radius) {
				return true;
			}
			return false; // not the token containing the point
		} catch (NullPointerException npe) {
			debug.error("containsPoint", "hangover from devt NPE", npe);
			return false;
		}
	}

	/**
	 * Sets the position of this figure within the pie
	 * 
	 * @param origin top-left corner of enclosing box
	 * @param radius of pie chart
	 */
	protected void set(Point origin, int radius) {
		debug.enter("set", origin, Integer.valueOf(radius));

		this.topLeft = origin;
		this.radius = radius;

		debug.exit("set");
	}

	@Override
	public void paintFigure(Graphics g) {
		super.paintFigure(g);

		// This runs even when topLeft is null, so column must be set before the figure is painted.
		g.setBackgroundColor(column.getColor());
		g.setAlpha(150);
		if (isSelected()){
			g.setBackgroundPattern(Activator.getDefault().bluePattern);
		} else if (parentSelection) {
			// When only the parent is selected, the slice is made more opaque instead of
			// patterned.
			g.setAlpha(205);
		}
		// The donut branch does not check topLeft, so set() must be called before a donut slice is
		// painted.
		if (isDonut) {
			// draw this part
			g.fillArc(
					topLeft.x, topLeft.y, radius * 2, radius * 2,
					startAngle, endAngle);

			// draw over to the centre of the sector
			g.setBackgroundColor(ColorConstants.listBackground);
			g.setForegroundColor(ColorConstants.listBackground);
			g.setAlpha(255);
			// This paints a square of side radius + 1 in the list background colour over the inner
			// half of the arc, leaving a ring; the extra pixel covers the edge of the coloured
			// arc.
			g.fillArc(topLeft.x + radius / 2, topLeft.y + radius / 2, 
					radius  + 1, radius + 1, startAngle, endAngle);

			// separate the ring segment from its neighbours
			Point centre = new Point(topLeft.x + radius, topLeft.y + radius); // middle
			Point startPoint = centre.getCopy();
			// radius / 2 is integer division, so the divider lines reach the inner edge of the
			// ring; for example radius 41 gives 20.
			startPoint.x += Math.round(Math.round(radius / 2 * Math.cos(Math.toRadians(startAngle))));
			// The sine is subtracted because screen y grows downward while the angles turn
			// anti-clockwise.
			startPoint.y += -Math.round(Math.round(radius / 2 * Math.sin(Math.toRadians(startAngle))));
			Point endPoint = centre.getCopy();
			// The end bearing is startAngle + endAngle because endAngle is the sweep.
			endPoint.x += Math.round(Math.round(radius / 2 * Math.cos(Math.toRadians(endAngle + startAngle))));
			endPoint.y += -Math.round(Math.round(radius / 2 * Math.sin(Math.toRadians(endAngle + startAngle))));
			g.setLineWidth(2);
			g.drawLine(centre, startPoint);
			g.drawLine(centre, endPoint);
		} else if (topLeft != null) {
			// draw pie part
			int decrement = radius / 4;
			g.fillArc(
					topLeft.x + decrement / 2,
					topLeft.y + decrement / 2,
					radius * 2 - decrement, radius * 2 - decrement,
					startAngle, endAngle);

			//draw outlines
			g.setForegroundColor(ColorConstants.white);
			Point centre = new Point(topLeft.x + radius, topLeft.y + radius); // middle
			Point startPoint = centre.getCopy();
			startPoint.x += Math.round(Math.round(radius * Math.cos(Math.toRadians(startAngle))));
			startPoint.y += -Math.round(Math.round(radius * Math.sin(Math.toRadians(startAngle))));
			Point endPoint = centre.getCopy();
			endPoint.x += Math.round(Math.round(radius * Math.cos(Math.toRadians(endAngle + startAngle))));
			endPoint.y += -Math.round(Math.round(radius * Math.sin(Math.toRadians(endAngle + startAngle))));
			
			// A full 360 sweep puts both ends on the same point, so no divider is drawn across a
			// single complete slice.
			if (!startPoint.equals(endPoint)) {
				g.drawLine(centre, startPoint);
				g.drawLine(centre, endPoint);
			}
		} // topLeft not set


	}

	/**
	 * @return Returns the name.
	 */
	public String getName() {
		return name;
	}

	protected ColumnDefinition getColumnDefinition() {
		return this.column.getColumnDefinition();
	}
	
	/**
	 * @return the selected
	 */
	protected boolean isSelected() {
		return selected;
	}
	
	/**
	 * @param selected the selected to set
	 */
	protected void setSelected(boolean selected) {
		this.selected = selected;
	}

	/**
	 * @see org.eclipse.draw2d.Figure#getParent()
	 */
	@Override
	public IFigure getParent() {
		// This returns the pie figure given at construction, not the draw2d parent set when the
		// figure is added.
		return parent;
	}

}
