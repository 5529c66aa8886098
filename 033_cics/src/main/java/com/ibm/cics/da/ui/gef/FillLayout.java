/*
 * Lays children out side by side: each gets an equal share of the container's width and its full
 * height, less a 2-pixel margin.
 */
package com.ibm.cics.da.ui.gef;

import org.eclipse.draw2d.AbstractLayout;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;

public class FillLayout extends AbstractLayout {

	@Override
	protected Dimension calculatePreferredSize(IFigure container, int wHint, int hHint) {
		// Returns the hints exactly as given, so the preferred size is whatever the caller asked
		// for.
		return new Dimension(wHint, hHint);
	}

	@Override
	public void layout(IFigure container) {
		int numberOfChildren = container.getChildren().size();
		if (numberOfChildren == 0) return;
		// Integer division: a width of 301 with 3 children gives shares of 100, so the children
		// sit at x 0, 100 and 200, each 98 wide.
		Dimension figureSize = new Dimension(container.getSize().width / numberOfChildren, container.getSize().height);

		figureSize.width -= 2;
		figureSize.height -= 2;

		for (int i = 0; i < container.getChildren().size(); i++) {
			IFigure childFigure = (IFigure) container.getChildren().get(i);
			childFigure.setSize(figureSize);
			childFigure.setLocation(new Point(i * (container.getSize().width / numberOfChildren), 2));

		}
	}

}
