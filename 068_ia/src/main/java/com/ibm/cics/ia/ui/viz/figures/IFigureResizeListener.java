package com.ibm.cics.ia.ui.viz.figures;

/**
 * <p>Listener interface that will be notified when the figure resizes</p>
 * <p>Anything using the preferred size of the figure should subscribe as 
 * it might alter.</p>
 * 
 * @see ISizeChangingFigure
 */
public interface IFigureResizeListener {

	/**
	 * Implemented by anything that reads a figure's preferred size and must react when that size
	 * changes.
	 */
	String COPYRIGHT =
			"Licensed Materials - Property of Northwind Software 5655-YB1 " + //$NON-NLS-1$
			"(c) Copyright Northwind Software 2009, 2013 All Rights Reserved. " +  //$NON-NLS-1$
			"US Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
			"restricted by GSA ADP Schedule Contract with Northwind Software."; //$NON-NLS-1$

	/**
	 * On a resize 
	 * @param resizedFigure - the figure that is being resized 
	 */
	public void onFigureResized(ISizeChangingFigure resizedFigure);
	
}
