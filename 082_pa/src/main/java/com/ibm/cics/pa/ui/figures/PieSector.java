package com.ibm.cics.pa.ui.figures;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.pa.model.Column;
import com.ibm.cics.pa.model.definitions.ColumnContainment;
import com.ibm.cics.pa.ui.Activator;

import java.util.ArrayList;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.draw2d.text.FlowPage;

/**
 * Model part of pie chart, contains PieSlices
 */
public class PieSector extends Figure {

	static final String COPYRIGHT = "Licensed Materials - Property of Northwind Systems 5655-Y23 (c) Copyright Northwind Systems Corp. 2008, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Systems Corp.";
	
	private static final Debug debug = new Debug(PieSector.class);
	
	private ArrayList<PieSlice> slices = new ArrayList<PieSlice>();

	private int startAngle;
	private int relativeEndAngle;
	private int meanAngle;
	private int radius;
	private Point centrePoint;
	private int sliceEndAngle = 0;
	private FlowPage text = new FlowPage();
	private boolean selected = false;
	private String name;
	private Column column;
	private boolean emphasise;
	private ColumnContainment contain;
	private boolean isDonut = false;

	protected PieSector(int sectorAngle, int sectorEndAngle,
			String primaryLabel, ColumnContainment contain, Boolean isDonut) {
		debug.enter("PieSector");
		this.startAngle = sectorAngle;
		this.relativeEndAngle = sectorEndAngle;
		this.contain = contain;
		this.name = primaryLabel;
		// meanAngle is the middle of the sector; for example, start 90 with extent 60 gives 120.
		// It decides both the explode direction and where the label goes.
		this.meanAngle = sectorEndAngle / 2 + startAngle;
		// contain.getPrimary() gives the column whose colour fills this sector.
		this.column = Column.getFor(contain.getPrimary());
		this.isDonut = isDonut;
		debug.exit("PieSector");
	}

	protected void addSlices(ArrayList<PieSlice> slices) {
		debug.enter("addSlices");
		this.slices.addAll(slices);
		debug.exit("addSlices");
	}

	@Override
	public void paintFigure(Graphics graphics) {
		super.paintFigure(graphics);

		// The explode offset is one twentieth of the shorter side; for example, bounds of 200x160
		// give 8 pixels. Integer division happens before Math.round, so it always rounds down.
		int explodeRadius = Math.round(Math.min(this.getBounds().width, getBounds().height) / 20);

		/*
		 * Get explodeRadius, and centrepoint
		 */
		this.radius = Math.round(Math.min(this.getClientArea().width, getBounds().height) * 7 / 16);
		Point centre = this.getBounds().getCenter();

		Point startPoint = null;
		Point endPoint = null;
		Point axis = null;
		Point offsetStart = null;
		Point offsetEnd = null;

		// Set the centrepoint of the arcs
		centrePoint = centre.getCopy();
		// Moves to the top-left corner of the arc box, because drawArc and fillArc take a bounding
		// box, not a centre.
		centrePoint.x = centrePoint.x - this.radius;
		centrePoint.y = centrePoint.y - this.radius;

		// Every sector except one centred at 180 degrees is pushed outward along its mean angle,
		// so sectors look exploded apart.
		if (meanAngle != 180) {

			int x = Math.round(Math.round(explodeRadius
					* Math.cos(Math.toRadians(meanAngle))));
			// The sine term is negated because screen y grows downward while angles go
			// anticlockwise.
			int y = -Math.round(Math.round(explodeRadius
					* Math.sin(Math.toRadians(meanAngle))));

			centrePoint.x = centrePoint.x + x;
			centrePoint.y = centrePoint.y + y;
			centre.x = centre.x + x;
			centre.y = centre.y + y;
		}

		startPoint = centre.getCopy();
		endPoint = centre.getCopy();
		axis = centre.getCopy();

		// calculate start and end points of primary slice
		startPoint.x = startPoint.x
				+ Math.round(Math.round(radius
						* Math.cos(Math.toRadians(startAngle))));
		startPoint.y = startPoint.y
				+ -Math.round(Math.round(radius
						* Math.sin(Math.toRadians(startAngle))));
		endPoint.x = endPoint.x
				+ Math.round(Math.round(radius
						* Math.cos(Math.toRadians(relativeEndAngle
								+ startAngle))));
		endPoint.y = endPoint.y
				+ -Math.round(Math.round(radius
						* Math.sin(Math.toRadians(relativeEndAngle
								+ startAngle))));

		// Set line width to 3 pixels for charts with a height greater than 100
		// pixels
		graphics.setForegroundColor(ColorConstants.gray);
		graphics.setLineWidth(1);
		// The line width set here only applies until it is set again before the edge lines are
		// drawn below.
		if (getBounds().height > 100 || emphasise) {
			graphics.setLineWidth(3);
		}

		if (getBounds().height > 200) {
			graphics.setLineWidth(4);
		}

		// Do line drawing if not 100%, conceal the line if a donut

		// Store axis
		axis = centre.getCopy();

		// Get points for drawing donut lines
		if (isDonut) {
			offsetStart = centre.getCopy();
			offsetEnd = centre.getCopy();

			// On a donut the edge lines start halfway out, at the inner ring, instead of at the
			// centre.
			offsetStart.x = offsetStart.x
					+ ((startPoint.x - offsetStart.x) / 2);
			offsetStart.y = offsetStart.y
					+ ((startPoint.y - offsetStart.y) / 2);

			offsetEnd.x = offsetEnd.x + ((endPoint.x - offsetEnd.x) / 2);
			offsetEnd.y = offsetEnd.y + ((endPoint.y - offsetEnd.y) / 2);
		}

		// Outline circle
		centre.x++;
		centre.y--;
		startPoint.x++;
		startPoint.y--;
		endPoint.x++;
		endPoint.y--;

		graphics.setForegroundColor(isDonut ? column.getColor()
				: ColorConstants.lightGray);

		// Set alpha highlight if selected with large graph
		if (selected && getBounds().height > 200) {
			if (isDonut) {
				graphics.setForegroundColor(column.getColor());
			} else {
				graphics.setAlpha(100);
				graphics.setBackgroundPattern(Activator.getDefault().bluePattern);
			}
		} else if (!isDonut) {
			graphics.setBackgroundColor(column.getColor());

		}

		// A single sector covering 0 to 360 has no edges, so the radial lines are skipped.
		if (!fullCircle()) {
			graphics.setLineWidth(getBounds().height <= 200 && !emphasise ? 1
					: 2);

			if (isDonut) {
				graphics.drawLine(offsetStart, startPoint);
				graphics.drawLine(offsetEnd, endPoint);
			} else {
				graphics.drawLine(centre, startPoint);
				graphics.drawLine(centre, endPoint);
			}

		}

		// Draw Primary segment, the rest of the slices should be in a sub bit
		// of the sector
		graphics.drawArc(centrePoint.x, centrePoint.y, radius * 2, radius * 2,
				startAngle, relativeEndAngle);

		if (this.isDonut && selected) {
			graphics.setBackgroundPattern(Activator.getDefault().greyPattern);
			graphics.fillArc(centrePoint.x, centrePoint.y, radius * 2,
					radius * 2, startAngle, relativeEndAngle);
		}

		// Fill the arc
		graphics.setAlpha(75);
		graphics.fillArc(centrePoint.x, centrePoint.y, radius * 2, radius * 2,
				startAngle, relativeEndAngle);

		// Do slice level highlighting
		if (sliceEndAngle > 0 && sliceEndAngle < relativeEndAngle) {

			// Selected
			if (selected) {
				
				graphics.setBackgroundPattern(Activator.getDefault().greyPattern);

				// Get outer slices
				graphics.fillArc(centrePoint.x, centrePoint.y, radius * 2,
						radius * 2, startAngle, (relativeEndAngle));

				if (isDonut) {
					int alpha = graphics.getAlpha();
					// The inner disc is painted fully opaque so the donut hole hides the fills
					// under it; the earlier alpha is then restored.
					graphics.setAlpha(255);
					graphics.fillArc(centrePoint.x + (radius / 2),
							centrePoint.y + (radius / 2), radius, radius,
							startAngle, relativeEndAngle);
					graphics.setAlpha(alpha);
				}

			} else {

				/*
				 * If there is only one selected, then we can't highlight the
				 * contributor
				 */
				if (startAngle == 0 && relativeEndAngle == 360) {

				} else {
					graphics.setBackgroundColor(ColorConstants.listBackground);

					// Outer slice
					graphics.fillArc(centrePoint.x, centrePoint.y, radius * 2,
							radius * 2, startAngle + sliceEndAngle,
							relativeEndAngle - sliceEndAngle);

					// Donut fill (with 255 alpha)
					if (isDonut) {
						int alpha = graphics.getAlpha();
						// fill
						graphics.setBackgroundColor(ColorConstants.listBackground);
						graphics.setAlpha(255);
						graphics.fillArc(centrePoint.x + (radius / 2),
								centrePoint.y + (radius / 2), radius, radius,
								startAngle + sliceEndAngle, relativeEndAngle
										- sliceEndAngle);

						graphics.setAlpha(alpha);
					}
				}

			}
		}

		// set the slice bounds
		for (PieSlice slice : slices) {
			// Slices are placed from the centre point and radius worked out in this paint, so they
			// are only correct after the sector has been painted.
			slice.set(centrePoint, radius);
			slice.setBounds(getClientArea().getCopy());

		}

		// Donut stuff
		// Fill the inner portion @ 255 alpha
		if (isDonut) {
			int alpha = graphics.getAlpha();
			graphics.setAlpha(255);
			graphics.setBackgroundColor(ColorConstants.listBackground);
			graphics.fillArc(centrePoint.x + (radius / 2), centrePoint.y
					+ (radius / 2), radius, radius, startAngle,
					relativeEndAngle);

			graphics.setAlpha(alpha);
			graphics.drawArc(centrePoint.x + (radius / 2), centrePoint.y
					+ (radius / 2), radius, radius, startAngle,
					relativeEndAngle);
		} else {
			// Draw inner highlight arcs
			int decrement = radius / 4;
			graphics.setAlpha(150);
			graphics.setForegroundColor(ColorConstants.white);
			graphics.setLineWidth(2);
			graphics.drawArc(centrePoint.x
					+ (decrement / 2), centrePoint.y + (decrement / 2), radius
					* 2 - decrement, radius * 2 - decrement, startAngle,
					relativeEndAngle);
			graphics.setForegroundColor(ColorConstants.lightGray);
			graphics.setLineWidth(1);
			graphics.drawArc(centrePoint.x + (decrement / 2), centrePoint.y
					+ (decrement / 2), radius * 2 - decrement, radius * 2
					- decrement, startAngle, relativeEndAngle);

		}

		// Get label coordinates
		axis.x = axis.x + Math.round(Math.round(radius
				* Math.cos(Math.toRadians(meanAngle))));
		axis.y = axis.y
				+ -Math.round(Math.round(radius
						* Math.sin(Math.toRadians(meanAngle))));

		// Keeps about 100 pixels of room on the right so the label fits in the client area.
		if (axis.x + 100 > getClientArea().width) {
			axis.x = getClientArea().width - 100;
		}

		// Make sure label is readable for semi circle graphs
		if (meanAngle > 45 && meanAngle < 90) {
			axis.y = axis.y - 20;
		}

		// Labels on the left half are moved 50 pixels left and clamped to x=1 so they do not start
		// off the canvas.
		if (meanAngle > 90 && meanAngle < 270) {
			axis.x = axis.x - 50;
			if (axis.x < 0) {
				axis.x = 1;
			}
		}

		if (meanAngle > 180 && axis.x < 0) {
			axis.x = 1;
		}

		// Update label
		text.setBounds(new Rectangle(axis.x, axis.y, 150, 15));

	}

	/**
	 * Returns true if this is the only sector on the pie.
	 * 
	 * @return
	 */
	private boolean fullCircle() {

		if (startAngle == 0 && relativeEndAngle == 360) {
			return true;
		}

		return false;

	}

	/**
	 * Determine if this point is within the bounds of this sector, used to work
	 * out which menu to show.
	 * 
	 * @param x - coordinate to test
	 * @param y - coordinate to test
	 * @return true if it is contained within the bounds of this sector
	 */
	public boolean containsPoint(int x, int y) {

		boolean ans = false;

		// Before the first paint the radius is 0 and centrePoint is unset, so no point can match
		// yet.
		if (radius == 0) {

			return false;
		}

		int yDif = (centrePoint.y + radius) - y;
		int xDif = x - centrePoint.x - radius;
		// Points exactly level with the centre, or directly above or below it, are never matched.
		if (xDif != 0 && yDif != 0) {
			double angle = Math.toDegrees(Math.atan2(yDif, xDif));

			// Bring into 0 - 360 space
			if (angle < 0.0) {
				// atan2 returns -180..180, while sector angles are 0..360; for example, -90
				// becomes 270.
				angle += 360.0;
			}

			// Are we in the sector angle range
			if ((startAngle <= angle && (relativeEndAngle + startAngle) >= angle)) {

				// Are we in the circle
				if (xDif < radius && yDif < radius) {
					ans = true;
				}
			}
		}

		return ans;

	}

	protected FlowPage getText() {

		return text;

	}

	/**
	 * A slice angle of 0 or one equal to or larger than the sector extent turns off slice
	 * highlighting in paintFigure.
	 */
	protected void updateSliceAngles(int sliceEndAngle) {
		this.sliceEndAngle = sliceEndAngle;

	}

	protected boolean isSelected() {

		return selected;

	}

	protected void setSelected(boolean selected) {
		// Selection is passed to every slice so they repaint to match their sector.
		this.selected = selected;
		for (PieSlice slice : slices) {
			slice.parentSelected(selected);
		}
	}

	public String getName() {
		return name;
	}

	public int getStartAngle() {

		return startAngle;

	}

	public int getRelativeEndAngle() {

		return relativeEndAngle;

	}

	protected void setPieSelected(boolean selected) {
		emphasise = selected;
	}

	@Override
	public String toString() {

		return name;

	}

	/**
	 * @return the column containment associated with this sector
	 */
	protected ColumnContainment getColumnContainment() {

		return contain;

	}
}
