package com.ibm.cics.core.ui;

import org.eclipse.jface.resource.CompositeImageDescriptor;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Point;

/**
 * <p>
 * This class is an image descriptor for the wizard banner images. It will
 * centre the supplied image within the banner area
 * <p>
 */
public class WizardBannerImageDescriptor extends CompositeImageDescriptor 
{
	static final String COPYRIGHT = 
		"Licensed Materials - Property of Sample Vendor 5655-Y04 (c) Copyright Sample Vendor 2009, 2011 All Rights Reserved. US Government Users Restricted " + //$NON-NLS-1$ 
		"Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor."; //$NON-NLS-1$ 

	private ImageDescriptor baseImageDescriptor;
	/**
	 * Banner dimensions in pixels.
	 */
	private final int HEIGHT = 75;
	private final int WIDTH = 66;

	/**
	 * Constructor. Create a new composite image descriptor
	 * 
	 * @param baseImageDescriptor the image to centre within the banner area
	 */
	public WizardBannerImageDescriptor(ImageDescriptor baseImageDescriptor) 
	{
		this.baseImageDescriptor = baseImageDescriptor;
	}


	/* 
	 * (non-Javadoc)
	 * @see org.eclipse.jface.resource.CompositeImageDescriptor#drawCompositeImage(int, int)
	 */
	protected void drawCompositeImage(int width, int height) 
	{
		// The base image is centred, so with a width of 75 and an image 32 wide it is drawn at x =
		// 21; a larger image gets a negative offset and is clipped.
		int baseWidth = baseImageDescriptor.getImageData().width;
		int baseHeight = baseImageDescriptor.getImageData().height;

		drawImage(baseImageDescriptor.getImageData(), (width - baseWidth) / 2,
				(height - baseHeight) / 2);
	}

	/* 
	 * (non-Javadoc)
	 * @see org.eclipse.jface.resource.CompositeImageDescriptor#getSize()
	 */
	protected Point getSize() 
	{
		// Point takes x then y, so the x value here is HEIGHT and the y value is WIDTH.
		return new Point(HEIGHT, WIDTH);
	}
}
