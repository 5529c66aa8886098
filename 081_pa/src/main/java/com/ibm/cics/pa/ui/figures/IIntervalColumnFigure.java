package com.ibm.cics.pa.ui.figures;

import org.eclipse.draw2d.geometry.Rectangle;

/**
 * A column figure of an interval plot, sized from the plot's client area and value range.
 */
public interface IIntervalColumnFigure {

	/** The column's bounds within the client area, its height scaled by the range factor. */
	public Rectangle calculateBounds(Rectangle clientArea, double rangeFactor);

	public void forceRepaint();

	public void setBounds(Rectangle rect);
}
