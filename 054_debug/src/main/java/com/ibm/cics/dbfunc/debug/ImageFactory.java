/*
 * Creates images from plugin URLs and caches them in a static map keyed by the URL string, so each
 * icon is loaded once and the same Image is shared by every later caller. Each named getter passes
 * one fixed icon URL to getImageFromURL. Cached images stay in the map for the life of the class;
 * nothing here disposes them.
 */
package com.ibm.cics.dbfunc.debug;

import com.ibm.cics.dbfunc.DBFuncPlugin;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;

public class ImageFactory {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y22,5655-Y23 (c) Copyright Example Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	/**
	 * Maps each URL string to the Image created for it.
	 */
	private static Map images = new HashMap();

	public static Image getImageFromURL(String aURLString) {
		try {
			// First check to see if we already have an image for this URL
			Image result = (Image) images.get(aURLString);
			if (result == null) {
				// On a cache miss the image is created and stored, so the next call with the same
				// string returns it from the map.
				result = ImageDescriptor.createFromURL(new URL(aURLString)).createImage();
				images.put(aURLString, result);
			}
			return result;
		} catch (MalformedURLException exception) {
			// A malformed URL is logged and yields null; nothing is cached, so a later call with
			// that string fails the same way.
			DBFuncPlugin.getDefault().logError("Unable to get Image from URL " + aURLString, exception); //$NON-NLS-1$
			return null;
		}
	}

	public static Image getClearImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.dbfunc.debug/icons/elcl16/clear.gif"); //$NON-NLS-1$
	}

	public static Image getDatabaseImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.dbfunc.debug/icons/elcl16/database.gif"); //$NON-NLS-1$
	}

	public static Image getErrorImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.dbfunc.debug/icons/obj16/error.gif"); //$NON-NLS-1$
	}

	public static Image getInformationImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.dbfunc.debug/icons/obj16/info.gif"); //$NON-NLS-1$
	}

	public static Image getWarningImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.dbfunc.debug/icons/obj16/warn.gif"); //$NON-NLS-1$
	}

}
