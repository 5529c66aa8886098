/*
 * Provides localized z/OS file error messages; when the class loads, NLS fills each public static
 * String field from the properties bundle, matching field names to keys.
 */
package com.ibm.cics.zos.comm;

import org.eclipse.osgi.util.NLS;

/**
 * Message utility class for the z/OS connection messages.
 * 
 */
public class Messages extends NLS {
	
	static final String COPYRIGHT = "" + //$NON-NLS-1$
			"Licensed Materials - Property of ExampleCo " + //$NON-NLS-1$
			"5655EX1 " + //$NON-NLS-1$
			"(c) Copyright ExampleCo 2011, 2017 " + //$NON-NLS-1$
			"All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with ExampleCo."; //$NON-NLS-1$

	private static final String BUNDLE_NAME = "com.ibm.cics.zos.comm.messages"; //$NON-NLS-1$

	private Messages() {
		//do not instantiate
	}

	/**
	 * Fields stay public, static and non-final so NLS can assign them by reflection; renaming one
	 * means renaming its bundle key.
	 */
	public static String ZOSFileNotFoundException_FileNotFound;
	
	public static String ZOSPermissionDeniedException_PermissionDenied;

	public static String ZOSFileBusyException_FileBusy;
	
	static {
		// Runs once, before any field is read.
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}
}
