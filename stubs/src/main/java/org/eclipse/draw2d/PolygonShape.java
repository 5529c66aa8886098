package org.eclipse.draw2d;

import org.eclipse.draw2d.geometry.PointList;

/**
 * Stand-in for draw2d's PolygonShape (draw2d 3.5 and later; Maven Central serves only 3.2): a
 * closed polygon, filled and outlined, whose points are relative to the figure's location, drawn
 * with the alpha given. Only the members the analyser calls, drawn through 3.2's Graphics.
 */
public class PolygonShape extends Shape {

	private PointList points = new PointList();

	private int alpha = 255;

	public void setPoints(PointList points) {
		this.points = points;
		repaint();
	}

	public void setAlpha(int alpha) {
		this.alpha = alpha;
		repaint();
	}

	public void paintFigure(Graphics graphics) {
		graphics.setAlpha(alpha);
		super.paintFigure(graphics);
	}

	protected void fillShape(Graphics graphics) {
		graphics.fillPolygon(located());
	}

	protected void outlineShape(Graphics graphics) {
		graphics.drawPolygon(located());
	}

	private PointList located() {
		PointList located = points.getCopy();
		located.translate(getLocation());
		return located;
	}
}
