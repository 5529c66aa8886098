package com.ibm.cics.management.core;

import org.eclipse.osgi.util.NLS;

/**
 * Message strings from properties file.
 */
public class Messages extends NLS {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor " //$NON-NLS-1$
				+ "5655-Y04 " //$NON-NLS-1$
				+ "(c) Copyright Example Vendor 2012, 2015 " //$NON-NLS-1$
				+ "All Rights Reserved. US Government Users Restricted " //$NON-NLS-1$
				+ "Rights - Use, duplication or disclosure restricted by " //$NON-NLS-1$
				+ "GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$
	
	/**
	 * Base name of the properties file; NLS loads it and fills each public static String field
	 * whose name matches a key.
	 */
	private static final String BUNDLE_NAME = "com.ibm.cics.management.core.messages"; //$NON-NLS-1$
	
	/** manifest.xml could not be read  */
	public static String ManagementBundleBuilder_manifestCouldNotBeReadMarkerMessage;
	/** manifest.xml does not exist */
	public static String ManagementBundleBuilder_manifestDoesNotExistMarkerMessage;
	
	/**
	 * deployment.xml contains duplicate deployment entries to a region type
	 */
	public static String ValidationUtil_duplicateDeploymentToRegionType;

	/**
	 * bundlesetpackage needs to be deployed to a particular RegionType
	 */
	public static String validationUtil_packagesetBundleDeploymentToRegionTypeString;
	
	/** Duplicate bundle entry in bundles.xml {0} id, {1} major, {2} minor, {3} micro */
	public static String ValidationUtil_duplicateBundleEntry;

	/** The bundle is not configured to be deployed to any region types */
	public static String ValidationUtil_bundleNotDeployedToRegionType;
	
	static {
		// Initialise the message strings.
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Only static message fields are used, so no instance is needed.
	 */
	private Messages() {
		// Defeat instantiation.
	}

		
}
