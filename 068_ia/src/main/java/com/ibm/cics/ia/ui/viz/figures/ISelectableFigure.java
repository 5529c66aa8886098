package com.ibm.cics.ia.ui.viz.figures;

/**
 * Figures that show a selected state; setSelected in these classes stores the flag and calls
 * repaint.
 */
public interface ISelectableFigure {

	static final String COPYRIGHT =
			"Licensed Materials - Property of Northwind Software 5655-YB1 " + //$NON-NLS-1$
			"(c) Copyright Northwind Software 2009, 2013 All Rights Reserved. " +  //$NON-NLS-1$
			"US Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
			"restricted by GSA ADP Schedule Contract with Northwind Software."; //$NON-NLS-1$

	
	/**
	 * Sets the ISelectableFigure as being selected or not
	 * @param selected - boolean set to true if selected, false if not
	 */
	public void setSelected(boolean selected);
	
	/**
	 * Gets whether the figure is selected or not
	 * @return selected - boolean set to true if selected, false if not
	 */
	public boolean isSelected();
	
}
