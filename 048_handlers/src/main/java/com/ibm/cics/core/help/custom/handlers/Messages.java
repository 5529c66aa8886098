/*
 * Holds the dialog titles and messages for the index and custom-docs handlers; NLS fills each
 * public static String field from the message bundle when the class loads.
 */
package com.ibm.cics.core.help.custom.handlers;

import org.eclipse.osgi.util.NLS;

/**
 * Message constants class.
 * 
 */
public class Messages extends NLS {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Exemplar 5655EXP (c) Copyright Exemplar Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Exemplar Corp."; //$NON-NLS-1$

	/**
	 * Resource bundle base name; each field below is filled from the key with the same name.
	 */
	private static final String BUNDLE_NAME = "com.ibm.cics.core.help.custom.handlers.messages"; //$NON-NLS-1$

	public static String RecreateIndexHandler_ConfirmDialog_title;
	public static String RecreateIndexHandler_ConfirmDialog_message;

	/**
	 * Each message here is passed to NLS.bind with the directory as its single argument.
	 */
	public static String ManageCustomDocsDirHandler_CannotCreateDir_ErrorDialog_message;
	public static String ManageCustomDocsDirHandler_CannotCreateDir_ErrorDialog_title;
	public static String ManageCustomDocsDirHandler_MydocsNotADir_ErrorDialog_title;
	public static String ManageCustomDocsDirHandler_MydocsNotADir_ErrorDialog_message;
	public static String ManageCustomDocsDirHandler_FailedToLaunch_ErrorDialog_title;
	public static String ManageCustomDocsDirHandler_FailedToLaunch_ErrorDialog_message;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Private so the class stays a holder of static strings.
	 */
	private Messages() {
	}

}
