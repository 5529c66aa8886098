/*
 * Holds localized message strings, filled from a properties bundle when the class loads.
 */
package com.ibm.cics.platform.core;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	static final String COPYRIGHT = "Licensed Materials - Property of Acme Software 5655-Y04 (c) Copyright Acme Software 2016 " //$NON-NLS-1$
			+ "All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
			+ "restricted by GSA ADP Schedule Contract with Acme Software."; //$NON-NLS-1$

	private static final String BUNDLE_NAME = "com.ibm.cics.platform.core.messages"; //$NON-NLS-1$

	/**
	 * NLS sets this from the bundle key with the same name, so renaming the field needs a matching
	 * key change.
	 */
	public static String PlatformProjectExportHandler_internalError;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
