/*
 * Paints a base image and then draws a second image over it, either at one of five named positions
 * or at explicit pixel offsets. The composite takes its size from the base image, and each overlay
 * position is worked out from that size and the overlay's own width and height.
 */
package com.ibm.cics.core.ui;

import org.eclipse.jface.resource.CompositeImageDescriptor;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.Point;

public class QueryCompositeImageDescriptor extends CompositeImageDescriptor {

	Image fBaseImage;
	Image fOverlaidImage;
	/**
	 * Expected to be one of the five constants below; any other value draws only the base image.
	 */
	int placement;
	private int fXOffset, fYOffset;

	public static final int BOTTOM_LEFT = 0;
	public static final int TOP_LEFT = 1;
	public static final int TOP_RIGHT = 2;
	public static final int BOTTOM_RIGHT = 3;
	public static final int CENTER = 4;

	public QueryCompositeImageDescriptor(Image baseImage, Image overlaidImage) {
		this(baseImage, overlaidImage, BOTTOM_LEFT);
	}

	public QueryCompositeImageDescriptor(Image baseImage, Image overlaidImage, int placement) {
		fBaseImage = baseImage;
		fOverlaidImage = overlaidImage;
		this.placement = placement;
	}

	/**
	 * Forces TOP_LEFT so the offsets are used; the other constructors leave both offsets at zero,
	 * so TOP_LEFT puts the overlay at the corner.
	 */
	public QueryCompositeImageDescriptor(Image baseImage, Image overlaidImage, int xOffset, int yOffset) {
		fBaseImage = baseImage;
		fOverlaidImage = overlaidImage;
		this.placement = TOP_LEFT;
		fXOffset = xOffset;
		fYOffset = yOffset;
	}
	
	@Override
	protected void drawCompositeImage(int width, int height) {
		ImageData imageData;
		if ((imageData = fBaseImage.getImageData()) == null) {
			imageData = DEFAULT_IMAGE_DATA;
		}
		drawImage(imageData, 0, 0);
		
		Point size = getSize();
		ImageData data = null;
		
		data = fOverlaidImage.getImageData();
		
		switch (placement) {
		case BOTTOM_LEFT: 
			// Subtracts the overlay height to align it to the bottom, e.g. base 16 high, overlay 7
			// high gives y = 9.
			drawImage(data, 0, size.y - data.height);
			break;
		case TOP_LEFT:
			drawImage(data, fXOffset, fYOffset);
			break;
		case TOP_RIGHT:
			drawImage(data, size.x - data.width, 0);
			break;
		case BOTTOM_RIGHT:
			drawImage(data, size.x - data.width, size.y - data.height);
			break;
		case CENTER:
			// Integer division rounds down: base 16x16, overlay 7x7 gives (4, 4).
			drawImage(data, (size.x - data.width) / 2, (size.y - data.height) / 2);
			break;
		default:
			break;
		}
	}

	@Override
	protected Point getSize() {
		return new Point(fBaseImage.getBounds().width, fBaseImage.getBounds().height);
	}

}
