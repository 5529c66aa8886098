package com.ibm.cics.cm.ui;

import com.ibm.cics.cm.model.FilterExpression;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;

/**
 * This class is used for loading images
 * 
 */
public class ImageFactory {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC " + //$NON-NLS-1$
			"(c) Copyright IBM Corp. 2011, 2018 All Rights Reserved. US Government Users Restricted Rights - " + //$NON-NLS-1$
			"Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Images are cached by URL string and never disposed, so each image lives as long as the class
	 * does.
	 */
	private static Map<String, Image> images = new HashMap<String, Image>();
	
	/**
	 * Loads an image, caching it by URL
	 * 
	 * @param aURLString
	 * @return The image, or null if the URL is malformed
	 */
	public static Image getImageFromURL(String aURLString) {
		try {
			Image result = images.get(aURLString);
			if (result == null) {
				// The image is created and cached only on the first request for a URL; after that,
				// every caller gets the same Image instance, and disposing it would break the
				// others.
				result = ImageDescriptor.createFromURL(new URL(aURLString)).createImage();
				images.put(aURLString, result);
			}
			return result;
		} catch (MalformedURLException e) {
			return null;
		}
	}
	
	/**
	 * Get the "configuration" image
	 * 
	 * @return the image used to signify a configuration
	 */
	public static Image getConfigurationImage() {
		// The configuration image and the general image share one icon path, so both share a
		// single cached Image.
		return getImageFromURL("platform:/plugin/com.ibm.cics.cm.ui/icons/full/elcl16/transaction.gif"); //$NON-NLS-1$
	}

	/**
	 * Get the "package" image
	 * 
	 * @return the image used to signify a package
	 */
	public static Image getPackageImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.cm.ui/icons/full/elcl16/history.gif"); //$NON-NLS-1$
	}

	/**
	 * Images for the file descriptor types; not provided
	 * 
	 * @return always null
	 */
	public static Image[] getFileDescriptorImage() {
		return null;
	}

	/**
	 * Get the error image
	 * 
	 * @return the error image
	 */
	public static Image getErrorImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.cm.ui/icons/full/elcl16/error.gif"); //$NON-NLS-1$
	}

	/**
	 * Get the image for add object
	 * 
	 * @return the image for add object
	 */
	public static Image getAddImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.cm.ui/icons/full/elcl16/add.gif"); //$NON-NLS-1$
	}

	/**
	 * Get the image for delete objects
	 * 
	 * @return the image for delete objects
	 */
	public static Image getDeleteImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.cm.ui/icons/full/elcl16/delete.gif"); //$NON-NLS-1$
	}

	/**
	 * Get the image for disabled delete objects
	 * 
	 * @return the image for disabled delete objects
	 */
	public static Image getDeleteImage_DISABLED() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.cm.ui/icons/full/dlcl16/delete.gif"); //$NON-NLS-1$
	}

	/**
	 * Get the image for show columns
	 * 
	 * @return the image for show columns
	 */
	public static Image getColumnImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.cm.ui/icons/full/elcl16/activity.gif"); //$NON-NLS-1$
	}

	/**
	 * Get the blob icon
	 * 
	 * @return the blob icon
	 */
	public static Image getBlob() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.cm.ui/icons/full/elcl16/blob.gif"); //$NON-NLS-1$
	}

	/**
	 * Get the image for Search History
	 * 
	 * @return the image for Search History
	 */
	public static Image getSearchHistoryImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.cm.ui/icons/full/elcl16/search_history.gif"); //$NON-NLS-1$
	}

	/**
	 * Get the image for disabled Search History
	 * 
	 * @return the image for disabled Search History
	 */
	public static Image getSearchHistoryImage_DISABLED() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.cm.ui/icons/full/dlcl16/search_history.gif"); //$NON-NLS-1$
	}

	/**
	 * Get the image for groups view
	 * 
	 * @return the image for groups
	 */
	public static Image getGroupsImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.cm.ui/icons/full/elcl16/template_obj.gif"); //$NON-NLS-1$
	}

	/**
	 * Get the image for disabled groups
	 * 
	 * @return the image for disabled groups
	 */
	public static Image getGroupsImage_DISABLED() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.cm.ui/icons/full/dlcl16/templateprop_co.gif"); //$NON-NLS-1$
	}

	/**
	 * Get the image for general objects
	 * 
	 * @return the image for general objects
	 */
	public static Image getGeneralImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.cm.ui/icons/full/elcl16/transaction.gif"); //$NON-NLS-1$
	}

	/**
	 * Get the standard icon for a file
	 * 
	 * @return the icon for a file
	 */
	public static Image getFileImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.cm.ui/icons/full/elcl16/file.gif"); //$NON-NLS-1$
	}

	/**
	 * Get the standard icon for a folder
	 * 
	 * @return the icon for a folder
	 */
	public static Image getFolderImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.cm.ui/icons/full/elcl16/fldr_obj.gif"); //$NON-NLS-1$
	}

	/**
	 * Get the icon for search wizards
	 * 
	 * @return the banner for search wizards
	 */
	public static Image getSearchWizardBanner() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.cm.ui/icons/full/wizban/newsearch_wiz.gif"); //$NON-NLS-1$
	}

	/**
	 * Get the icon for filter dialogs
	 * 
	 * @return the banner for filter dialogs
	 */
	public static Image getFilterBanner() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.cm.ui/icons/full/wizban/filter_wiz.gif"); //$NON-NLS-1$
	}

	/**
	 * Get the icon for date range dialogs
	 * 
	 * @return the banner for date range dialogs
	 */
	public static Image getDateRangeBanner() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.cm.ui/icons/full/wizban/report_window_wiz.gif"); //$NON-NLS-1$
	}

	/**
	 * Return the image associated with the given operator
	 * 
	 * @param operator
	 * @return The image associated with the given operator
	 */
	public static Image getImageForOperator(FilterExpression.Operator operator) {
		// The operator supplies the file name, which is appended to the icon directory path; each
		// distinct name is cached separately.
		return getImageFromURL("platform:/plugin/com.ibm.cics.cm.ui/icons/full/elcl16/" + operator.getIconImageName()); //$NON-NLS-1$
	}

	/**
	 * Get the change package view image
	 * 
	 * @return the change package image
	 */
	public static Image getChangePackageImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.cm.ui/icons/full/elcl16/change_package.gif"); //$NON-NLS-1$
	}

	/**
	 * Get the migration scheme view image
	 * 
	 * @return the migration scheme image
	 */
	public static Image getMigrationSchemeImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.cm.ui/icons/full/elcl16/migration_scheme.gif"); //$NON-NLS-1$
	}
	
	public static Image getApprovalProfileImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.cm.ui/icons/full/elcl16/approval_profile.gif"); //$NON-NLS-1$
	}	
	
}
