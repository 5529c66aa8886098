/*
 * Draws a composite image the size of the base image: the base image at the origin, falling back
 * to the default image data, then the overlay at the bottom-left corner.
 */
package com.ibm.cics.ia.controller;

import org.eclipse.jface.resource.CompositeImageDescriptor;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.Point;

/**
 * Creates a composite image from a base image with an overlay image drawn
 * at its bottom-left corner.
 */
public class QueryCompositeImageDescriptor extends CompositeImageDescriptor {
	static final String COPYRIGHT =
	    "Licensed Materials - Property of Sample Vendor "
	    + "5655-YB1 (c) Copyright Sample Vendor Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - "
	    + "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor Corp.";
    /**
     * The class keeps both images but does not dispose of them.
     */
    Image fBaseImage;
    Image fOverlaidImage;
  
    public QueryCompositeImageDescriptor(Image baseImage, Image overlaidImage) {
        fBaseImage = baseImage;
        fOverlaidImage = overlaidImage;
    }
  
    @Override
	protected void drawCompositeImage(int width, int height) {
        ImageData bg;
        if ((bg= fBaseImage.getImageData()) == null)
            bg = DEFAULT_IMAGE_DATA;
        drawImage(bg, 0, 0);
        Point size = getSize();

        ImageData data = null;
       
        data= fOverlaidImage.getImageData();
        // The overlay's bottom edge is aligned with the base image's bottom edge; for example, a
        // base 16 pixels high and an overlay 8 pixels high put the overlay at y 8.
        drawImage(data, 0, size.y - data.height);

    }
  
    @Override
	protected Point getSize() {
        // The size comes only from the bounds of the base image.
        return new Point(fBaseImage.getBounds().width, fBaseImage.getBounds().height);
    }
}
