package com.ibm.cics.dbfunc.ui;

import com.ibm.cics.common.util.Debug;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;

/**
 * Factory to construct standard images.
 */
public class ImageFactory {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Software 5655-Y22,5655-Y23 (c) Copyright Example Software 2010 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Software."; //$NON-NLS-1$

	private static final Logger logger = Logger.getLogger(ImageFactory.class.getPackage().getName());
	
	private static Map<String,Image> images = new HashMap<String,Image>();

	/**
	 * Get an image from an absolute URL.
	 * 
	 * @param aURLString	The URL of the file containing the image, e.g. "platform:/plugin/com.ibm.cics.core/icons/full/obj16/cics_region.gif"
	 * @return The image (or null if the URL is malformed).
	 */
	public static Image getImageFromURL(String aURLString) {
		try {
			// Images are cached per URL string and handed out shared, so callers must not dispose
			// them; the map keeps them for the life of the class.
			Image result = images.get(aURLString);
			if (result==null) {
				// Only a malformed URL returns null; a well-formed URL that names no readable file
				// still yields an image from the descriptor and is cached like any other.
				result = ImageDescriptor.createFromURL(new URL(aURLString)).createImage();
				images.put(aURLString,result);
			}
			return result;
		} catch (MalformedURLException e) {
			Debug.error(logger,ImageFactory.class.getName(),"Unable to get Image from URL "+aURLString,e); //$NON-NLS-1$
			return null;
		}
	}
	
	/**
	 * Get the standard help link image.
	 * 
	 * @return	The help link image, or null for error.
	 */
	public static Image getHelpLinkImage() {
		// Repeated calls return the same cached Image instance.
		return getImageFromURL("platform:/plugin/com.ibm.cics.eclipse.common/icons/full/elcl16/help.gif"); //$NON-NLS-1$
	}
	

}
