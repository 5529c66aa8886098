package com.ibm.cics.pa.ui;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;

/**
 * Shared image cache keyed by URL string.
 */
public class ImageFactory {

	/**
	 * Cached images are created once and never disposed here, so each URL holds one SWT image for
	 * the life of the class.
	 */
	private static Map<String,Image> images = new HashMap<String, Image>();
	@SuppressWarnings("unused")
	private static Map<Image,Object> overlaidImagesByOverlay = new HashMap<Image,Object>();
	private static final Logger logger = Logger.getLogger("com.ibm.cics.pa.ui");

	public static Image getImageFromURL(String aURLString) {
		try {
			// Lookup and insert are not synchronized, so calls are expected from one thread, such
			// as the UI thread.
			Image result = images.get(aURLString);
			if (result == null) {
				// Only a malformed URL is caught; any other failure from createImage propagates to
				// the caller.
				result = ImageDescriptor.createFromURL(new URL(aURLString)).createImage();
				images.put(aURLString, result);
			}
			return result;
		}
		catch (MalformedURLException e) {
			logger.severe("Unable to get Image from URL " + aURLString + e.getMessage()); //$NON-NLS-1$
			// A null result is not cached, so a bad URL is retried and logged on every call.
			return null;
		}
	}

	public void bottom() {
	}

	/**
	 * @return a common error image, for consistency
	 */
	public static Image getErrorImage() {
		return ImageFactory.getImageFromURL("platform:/plugin/com.ibm.cics.pa.ui/icons/error.gif"); //$NON-NLS-1$;
	}
	/**
	 * @return a common image for adding, for consistency
	 */
	public static Image getAddImage() {
		return ImageFactory.getImageFromURL("platform:/plugin/com.ibm.cics.pa.ui/icons/add.gif"); //$NON-NLS-1$
	}

	public static ImageDescriptor getAddImageDescriptor() {
		return ImageFactory.getImageDescriptorFromURL("platform:/plugin/com.ibm.cics.pa.ui/icons/add.gif"); //$NON-NLS-1$
	}
	
	/**
	 * @return a common image for adding a grouped task for consistency
	 */
	public static ImageDescriptor getAddGroupDescriptor() {
		return ImageFactory.getImageDescriptorFromURL("platform:/plugin/com.ibm.cics.pa.ui/icons/addGroup_enabled.gif"); //$NON-NLS-1$
	}
	/**
	 * @return a common image for adding a grouped task for consistency
	 */
	public static ImageDescriptor getAddGroupDisabledDescriptor() {
		return ImageFactory.getImageDescriptorFromURL("platform:/plugin/com.ibm.cics.pa.ui/icons/addGroup_disabled.gif"); //$NON-NLS-1$
	}
	
	/**
	 * @return a common image for removing an entry for consistency
	 */
	public static ImageDescriptor getAddRemoveDescriptor() {
		return ImageFactory.getImageDescriptorFromURL("platform:/plugin/com.ibm.cics.pa.ui/icons/remove_enabled.gif"); //$NON-NLS-1$
	} 
		
	/**
	 * @return a common image for removing an entry for consistency
	 */
	public static ImageDescriptor getAddRemoveDisabledDescriptor() {
		return ImageFactory.getImageDescriptorFromURL("platform:/plugin/com.ibm.cics.pa.ui/icons/remove_disabled.gif"); //$NON-NLS-1$
	}
	
	/**
	 * @return a common image for removing all entries for consistency
	 */
	public static ImageDescriptor getAddRemoveAllDescriptor() {
		return ImageFactory.getImageDescriptorFromURL("platform:/plugin/com.ibm.cics.pa.ui/icons/removeAll_enabled.gif"); //$NON-NLS-1$
	} 
		
	/**
	 * @return a common image for removing all entries for consistency
	 */
	public static ImageDescriptor getAddRemoveAllDisabledDescriptor() {
		return ImageFactory.getImageDescriptorFromURL("platform:/plugin/com.ibm.cics.pa.ui/icons/removeAll_disabled.gif"); //$NON-NLS-1$
	}


	
	
	
	/**
	 * Descriptors are not cached; each call builds a new one.
	 */
	private static ImageDescriptor getImageDescriptorFromURL(String aURLString) {
		try {
			return ImageDescriptor.createFromURL(new URL(aURLString));
		}
		catch (MalformedURLException e) {
			logger.severe("Unable to get Image descriptor from URL " + aURLString + e.getMessage()); //$NON-NLS-1$
			// Callers receive null when the URL cannot be parsed.
			return null;
		}
	}

	public static Image getWarningImage() {
		return ImageFactory.getImageFromURL("platform:/plugin/com.ibm.cics.pa.ui/icons/warn.gif"); //$NON-NLS-1$
	}

	/**
	 * Shares the same file and cached instance as getWarningImage.
	 */
	public static Image getPropertiesViewImage() {
		return ImageFactory.getImageFromURL("platform:/plugin/com.ibm.cics.pa.ui/icons/warn.gif"); //$NON-NLS-1$
	}

	public static Image getOKImage() {
		return ImageFactory.getImageFromURL("platform:/plugin/com.ibm.cics.pa.ui/icons/tick.gif"); //$NON-NLS-1$
	}

	public static Image getPasswordRequiredImage() {
		return ImageFactory.getImageFromURL("platform:/plugin/com.ibm.cics.pa.ui/icons/keylock.png"); //$NON-NLS-1$
	}
}
