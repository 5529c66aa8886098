package com.ibm.cics.ia.ui.viz.figures;

/**
 * A figure that is permitted to change size
 * 
 * @see IFigureResizeListener
 */
public interface ISizeChangingFigure {

	/**
	 * Figures whose preferred size can change after they are created; they call their listeners
	 * after the new size has been applied.
	 */
	String COPYRIGHT =
			"Licensed Materials - Property of Northwind Software 5655-YB1 " + //$NON-NLS-1$
			"(c) Copyright Northwind Software 2009, 2013 All Rights Reserved. " +  //$NON-NLS-1$
			"US Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
			"restricted by GSA ADP Schedule Contract with Northwind Software."; //$NON-NLS-1$

	/**
	 * Adds a listener to be notified should the figure resize
	 */
	public void addResizeListener(IFigureResizeListener listener);

	/**
	 * Removes a listener should the figure resize
	 */
	public void removeResizeListener(IFigureResizeListener listener);
	
}
