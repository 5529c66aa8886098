/*
 * Loads localized strings for this package from the messages resource bundle into public static
 * fields, using Eclipse NLS when the class is initialised.
 */
package com.ibm.cics.appbinding.core;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {

	static final String COPYRIGHT = 
		"Licensed Materials - Property of Example Corp 5655-Y04 " + //$NON-NLS-1$
		"(c) Copyright Example Corp. 2015 All Rights Reserved. " + //$NON-NLS-1$
		"US Government Users Restricted Rights - Use, " + //$NON-NLS-1$
		"duplication or disclosure restricted by GSA ADP Schedule " + //$NON-NLS-1$
		"Contract with Example Corp."; //$NON-NLS-1$
	
	/**
	 * Base name of the properties bundle that NLS searches for.
	 */
	private static final String BUNDLE_NAME = "com.ibm.cics.appbinding.core.messages"; //$NON-NLS-1$

	static {
		// initialise resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Private so the class holds only static message fields.
	 */
	private Messages() {
	}
	
	/**
	 * Filled by NLS from the bundle key of the same name; the export handler formats it with
	 * MessageFormat, passing the project name as its single argument.
	 */
	public static String ApplicationBindingProjectExportHandler_internalError;


}
