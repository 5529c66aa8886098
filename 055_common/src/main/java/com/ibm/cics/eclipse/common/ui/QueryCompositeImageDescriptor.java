package com.ibm.cics.eclipse.common.ui;

import org.eclipse.swt.graphics.Image;

/**
 * Draws an overlay image on top of a base image.
 */
public class QueryCompositeImageDescriptor extends CompoundImageDescriptor {

	public QueryCompositeImageDescriptor(Image baseImage, Image overlaidImage) {
		// The overlay goes where CompoundImageDescriptor places it by default.
		super(baseImage, overlaidImage);
	}

	/**
	 * @param placement where the overlay goes, one of the CompoundImageDescriptor placements
	 */
	public QueryCompositeImageDescriptor(Image baseImage, Image overlaidImage, int placement) {
		super(baseImage, overlaidImage, placement);
	}
}
