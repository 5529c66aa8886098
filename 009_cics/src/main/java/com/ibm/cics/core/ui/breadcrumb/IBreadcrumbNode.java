package com.ibm.cics.core.ui.breadcrumb;

import org.eclipse.swt.graphics.Image;

/**
 * A node rendered in a breadcrumb path.
 */
public interface IBreadcrumbNode {
	
	/**
	 * Returns the icon image
	 * 
	 * @return image
	 */
	public Image getImage();

	/**
	 * Returns the tooltip text
	 * 
	 * @return string
	 */
	public String getTooltipText();

	/**
	 * Returns the display text
	 * 
	 * @return string
	 */
	public String getText();
}
