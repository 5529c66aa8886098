/*
 * Picks where a connection meets a figure by delegating to one of four side anchors. The choice
 * depends on the orientation and on whether the connection enters or leaves the figure. With EAST,
 * incoming connections use the left anchor and outgoing ones the right. Any other orientation uses
 * top for incoming and bottom for outgoing. setOrientation changes which anchor later getLocation
 * calls consult.
 */
package com.ibm.cics.ia.ui.viz.anchors;

import org.eclipse.draw2d.AbstractConnectionAnchor;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.PositionConstants;
import org.eclipse.draw2d.geometry.Point;

public class GraphInOutAnchor extends AbstractConnectionAnchor {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YB1 (c) Copyright IBM Corp. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private int orientation;

	private TopAnchor top;
	private LeftAnchor left;
	private BottomAnchor bottom;
	private RightAnchor right;

	private boolean incoming;

	/**
	 * All four side anchors are built up front with the same offset, so changing orientation only
	 * switches which one is asked. Orientation starts as EAST.
	 */
	public GraphInOutAnchor(IFigure source, int offset, boolean isIncoming) {
		super(source);
		top = new TopAnchor(source, offset);
		bottom = new BottomAnchor(source, offset);
		right = new RightAnchor(source, offset);
		left = new LeftAnchor(source, offset);
		incoming = isIncoming;
		orientation = PositionConstants.EAST;
	}

	@Override
	public Point getLocation(Point reference) {
		// Any value other than EAST, SOUTH included, falls through to the top/bottom branch.
		if (orientation == PositionConstants.EAST) {
			if (incoming) {
				return left.getLocation(reference);
			} else {
				return right.getLocation(reference);
			}
		} else {
			if (incoming) {
				return top.getLocation(reference);
			} else {
				return bottom.getLocation(reference);
			}
		}
	}

	public void setOrientation(int orientation) {
		this.orientation = orientation;
	}

}
