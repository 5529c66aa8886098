package com.ibm.cics.cda.ui.actions;

import org.eclipse.osgi.util.NLS;

/** 
 * Provides constants to point to the actual messages properly externalized in
 * the properties file.
 */
public class Messages extends NLS {

	/**
	 * The name of the bundle class to use
	 */
	private static final String BUNDLE_NAME = "com.ibm.cics.cda.ui.actions.messages"; //$NON-NLS-1$

	/**
	 * Each field is filled from the bundle entry with the same key, so names must match the
	 * properties file.
	 */
	public static String StopRegionAction_consoleMessage;

	public static String StopRegionAction_dialogMessage;

	public static String StopRegionAction_dialogTitle;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Constructors should be private as it is a util class.
	 */
	private Messages() {
	}

}
