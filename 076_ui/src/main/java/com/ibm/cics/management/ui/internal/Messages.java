/*
 * Holds the localised message strings for the management UI. The static initialiser asks the
 * Eclipse NLS utility to load the properties bundle named by BUNDLE_NAME and copy each entry into
 * the public static String field whose name matches its key. Callers read the fields directly, and
 * fill placeholders with NLS.bind.
 */
package com.ibm.cics.management.ui.internal;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {

	/** Copyright */
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2012 " //$NON-NLS-1$
			+ "All Rights Reserved. US Government Users Restricted Rights - Use, " //$NON-NLS-1$
			+ "duplication or disclosure restricted by GSA ADP Schedule " //$NON-NLS-1$
			+ "Contract with Example Vendor."; //$NON-NLS-1$

	/**
	 * The properties file is found from this base name, so each key in it must match a field name
	 * below exactly.
	 */
	private static final String BUNDLE_NAME = "com.ibm.cics.management.ui.internal.messages"; //$NON-NLS-1$

	/**
	 * The fields are filled by name, so renaming a field means renaming its key in the properties
	 * file too.
	 */
	public static String ManagementBundleBuilder_manifestCouldNotBeReadMarkerMessage;
	public static String ManagementBundleBuilder_manifestDoesNotExistMarkerMessage;

	public static String NewManagementBundleProjectCreationOperation_creatingMessage;
	public static String NewManagementBundleProjectCreationOperation_theProjectMessage;
	public static String NewManagementBundleProjectCreationOperation_theManifestFileMessage;

	public static String OpenManifestHandler_cannotFileErrorMessage;
	public static String OpenManifestHandler_cannotFindErrorDialogTitle;
	public static String OpenManifestHandler_cannotFindErrorMessage;
	public static String OpenManifestHandler_cannotOpenErrorDialogTitle;
	public static String OpenManifestHandler_cannotOpenErrorMessage;

	public static String ValidationUtil_duplicateDeploymentToRegionType;
	public static String ValidationUtil_duplicateBundleEntry;
	public static String ValidationUtil_bundleNotDeployedToRegionType;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Not instantiable, because all the messages are static fields.
	 */
	private Messages() {
	}
}
