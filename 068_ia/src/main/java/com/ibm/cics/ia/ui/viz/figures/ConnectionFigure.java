package com.ibm.cics.ia.ui.viz.figures;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.PolylineConnection;
import org.eclipse.swt.SWT;

/**
 * This is a poor man's way to get some transparency in a connection
 */
public class ConnectionFigure extends PolylineConnection implements ISelectableFigure {

	static final String COPYRIGHT =
			"Licensed Materials - Property of Northwind Software 5655-YB1 " + //$NON-NLS-1$
			"(c) Copyright Northwind Software 2009, 2013 All Rights Reserved. " +  //$NON-NLS-1$
			"US Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
			"restricted by GSA ADP Schedule Contract with Northwind Software."; //$NON-NLS-1$

	protected boolean selected = false;
	
	/**
	 * Sets the ConnectionFigure as being selected or not
	 * @param selected - boolean set to true if selected, false if not
	 */
	@Override
	public void setSelected(boolean selected){
		this.selected = selected;
		repaint();
	}
	
	/**
	 * Gets whether the connection figure is selected or not
	 * @return selected - boolean set to true if selected, false if not
	 */
	@Override
	public boolean isSelected(){
		return selected;
	}
	
	
	@Override
	public void paint(Graphics graphics) {
		graphics.setAntialias(SWT.ON);
		if (selected) {
			// Selected connections are 2 pixels wide and fully opaque; others are 1 pixel wide and
			// partly see-through. The width and alpha are set inside paint, just before the
			// superclass draws.
			setLineWidth(2);
			graphics.setAlpha(255);
		} else {
			setLineWidth(1);
			graphics.setAlpha(160);
		}
		super.paint(graphics);
	}
	
}
