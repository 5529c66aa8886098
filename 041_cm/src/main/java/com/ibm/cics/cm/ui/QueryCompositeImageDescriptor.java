/*
 * Builds an icon by drawing one image over another. The base image sets the size of the result and
 * is drawn at the origin. The second image is then drawn so that its bottom edge lines up with the
 * base's bottom edge.
 */
package com.ibm.cics.cm.ui;

import org.eclipse.jface.resource.CompositeImageDescriptor;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.Point;

public class QueryCompositeImageDescriptor extends CompositeImageDescriptor {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5697-CIC (c) Copyright Example Vendor 2011, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	// The base image, which also gives the size of the result.
	Image fBaseImage;
	// The image drawn over the bottom left corner of the base image.
	Image fOverlaidImage;
	
	public QueryCompositeImageDescriptor(Image baseImage, Image overlaidImage) {
		this.fBaseImage = baseImage;
		this.fOverlaidImage = overlaidImage;
	}

	@Override
	protected void drawCompositeImage(int width, int height) {
		ImageData bg;
		// If the base image has no image data, the inherited default image data is drawn instead,
		// but the size still comes from the base image's bounds.
		if ((bg = fBaseImage.getImageData()) == null) {
			bg = DEFAULT_IMAGE_DATA;
		}

		drawImage(bg, 0, 0);
		
		Point size = this.getSize();
		ImageData data = null;
		data = fOverlaidImage.getImageData();
		// Puts the overlay in the bottom-left corner: with a 16-pixel-high base and a 7-pixel-high
		// overlay, y is 16 - 7 = 9, so the overlay covers rows 9 to 15.
		drawImage(data, 0, size.y - data.height);
	}

	@Override
	protected Point getSize() {
		return new Point(fBaseImage.getBounds().width, fBaseImage.getBounds().height);
	}
	
}
