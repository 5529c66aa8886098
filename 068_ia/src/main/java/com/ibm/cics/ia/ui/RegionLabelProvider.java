/*
 * Gives every element the same region icon from ImageFactory and leaves the label text to
 * LabelProvider's default.
 */
package com.ibm.cics.ia.ui;

import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * Provides the icon for the region
 * 
 */
public class RegionLabelProvider extends LabelProvider {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-YB1 " + "(c) Copyright Example Corp. 2009, 2011 All Rights Reserved. " + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract " + "with Example Corp.";

	public RegionLabelProvider() {
		super();
	}

	@Override
	public Image getImage(Object element) {
		// The element is never inspected.
		return ImageFactory.getRegionImage();
	}
}
