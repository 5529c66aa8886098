package com.ibm.cics.cda.ui.widgets;

import org.eclipse.draw2d.Figure;

/**
 * Abstract class to deal with Container Contents.
 * 
 */
public abstract class ContainerContents extends Figure {

	/**
	 * Abstract method to fill the node contents.
	 */
	public abstract void fillContents();

}
