/*
 * Builds an image by drawing a base image and then an overlay on top of it at one of five
 * placements, and the result is always the size of the base image. The optional x and y offsets
 * move the overlay only for the placements that read them.
 */
package com.ibm.cics.eclipse.common.ui;

import org.eclipse.jface.resource.CompositeImageDescriptor;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.Point;

/**
 * Utility class
 */
public class CompoundImageDescriptor extends CompositeImageDescriptor {
	
	static final String COPYRIGHT =
	    "Licensed Materials - Property of Example Software Ltd. 5655EX1 (c) Copyright Example Software Ltd. 2010, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Software Ltd."; //$NON-NLS-1$

	Image fBaseImage;
	Image fOverlaidImage;
	/**
	 * One of the five constants below; any other value leaves only the base image drawn.
	 */
	int placement;
	private int fXOffset;
	private int fYOffset;

	public static final int BOTTOM_LEFT = 0;
	public static final int TOP_LEFT = 1;
	public static final int TOP_RIGHT = 2;
	public static final int BOTTOM_RIGHT = 3;
	public static final int CENTER = 4;


	public CompoundImageDescriptor(Image baseImage, Image overlaidImage) {
		this(baseImage, overlaidImage, BOTTOM_LEFT);
	}

	public CompoundImageDescriptor(Image baseImage, Image overlaidImage, int placement) {
		fBaseImage = baseImage;
		fOverlaidImage = overlaidImage;
		this.placement = placement;
	}

	/**
	 * Giving offsets implies TOP_LEFT placement; the other constructors leave both offsets at
	 * zero.
	 */
	public CompoundImageDescriptor(Image baseImage, Image overlaidImage, int xOffset, int yOffset) {
		fBaseImage = baseImage;
		fOverlaidImage = overlaidImage;
		this.placement = TOP_LEFT;
		
		fXOffset = xOffset;
		fYOffset = yOffset;
	}



	@Override
	protected void drawCompositeImage(int width, int height) {
		ImageData imageData;
		if ((imageData = fBaseImage.getImageData()) == null){
			imageData = DEFAULT_IMAGE_DATA;	
		}
		
		drawImage(imageData, 0, 0);

		Point size = getSize();

		ImageData data = null;

		data = fOverlaidImage.getImageData();
		// TOP_LEFT uses both offsets, TOP_RIGHT only the y offset, BOTTOM_LEFT only the x offset,
		// and BOTTOM_RIGHT and CENTER ignore them. For a 16x16 base and a 7x8 overlay,
		// BOTTOM_RIGHT draws at (9, 8) and CENTER at (4, 4), since integer division drops the half
		// pixel.
		switch (placement) {
		case TOP_LEFT:
			drawImage(data, fXOffset, fYOffset);
			break;
		case TOP_RIGHT:
			drawImage(data, size.x - data.width, fYOffset);
			break;
		case BOTTOM_RIGHT:
			drawImage(data, size.x - data.width, size.y - data.height);
			break;
		case BOTTOM_LEFT:
			drawImage(data, fXOffset, size.y - data.height);
			break;
		case CENTER:
			drawImage(data, (size.x - data.width)/2, (size.y - data.height)/2);
			break;
		}
	}


	@Override
	protected Point getSize() {
		return new Point(fBaseImage.getBounds().width, fBaseImage.getBounds().height);
	}

}
