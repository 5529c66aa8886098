/*
 * Supplies one platform image from ImageFactory as the image for every element. The element passed
 * in is never examined, so every item using this provider shows the same image.
 */
package com.ibm.cics.ia.ui;

import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * PlatformLabelProvider is used to display the platform image.
 *
 */
public class PlatformLabelProvider extends LabelProvider 
{
    static final String COPYRIGHT = "Licensed Materials - Property of Acme Systems 5655-YB1 (c) Copyright Acme Systems Inc. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems Inc."; //$NON-NLS-1$

	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.LabelProvider#getImage(java.lang.Object)
	 */
	@Override
    public Image getImage(Object element) 
    {
		return ImageFactory.getPlatformImage();
	}
}
