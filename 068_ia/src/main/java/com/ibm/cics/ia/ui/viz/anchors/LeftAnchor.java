package com.ibm.cics.ia.ui.viz.anchors;

import org.eclipse.draw2d.AbstractConnectionAnchor;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;

/**
 * Anchors a connection at the middle of the left side of its figure, moved along that side by an offset.
 */
public class LeftAnchor extends AbstractConnectionAnchor {

	private final int offset;

	public LeftAnchor(IFigure source, int offset) {
		super(source);
		this.offset = offset;
	}

	@Override
	public Point getLocation(Point reference) {
		// Copied so translating to absolute coordinates does not move the figure's own bounds.
		Rectangle r = getOwner().getBounds().getCopy();
		getOwner().translateToAbsolute(r);
		// The left edge is x itself; with y 0 and height 31 the middle is 15 by integer division,
		// plus the offset.
		return new Point(r.x, r.y + r.height / 2 + offset);
	}
}
