/*
 * Holds the localized strings for the cheat sheet handler that creates data sets; NLS loads them
 * from the messages bundle in this package.
 */
package com.ibm.cics.cda.ui.commands;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y29 (c) Copyright Example Vendor" +  //$NON-NLS-1$
				" 2010 All Rights Reserved. US Government Users Restricted Rights - " + //$NON-NLS-1$
				"Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	/**
	 * NLS fills each public static String field from the bundle entry whose key equals the field
	 * name.
	 */
	private static final String BUNDLE_NAME = "com.ibm.cics.cda.ui.commands.messages";//$NON-NLS-1$

	public static String CheatSheetCreateDataSetDefaultHandler_created_consoleMessage;

	public static String CheatSheetCreateDataSetDefaultHandler_createDataset_dialogMessage;

	public static String CheatSheetCreateDataSetDefaultHandler_createDataset_dialogTitle;

	public static String CheatSheetCreateDataSetDefaultHandler_error1_consoleMessage;

	public static String CheatSheetCreateDataSetDefaultHandler_error2_consoleMessage;

	public static String CheatSheetCreateDataSetDefaultHandler_successfully;

	public static String CheatSheetCreateDataSetDefaultHandler_unableToCreate_dialogMessage;

	public static String CheatSheetCreateDataSetDefaultHandler_unableToCreate_dialogTitle;

	public static String CheatSheetCreateDataSetDefaultHandler_unsuccessfully;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * The class only carries static fields, so the private constructor keeps it from being
	 * instantiated.
	 */
	private Messages() {
	}

}
