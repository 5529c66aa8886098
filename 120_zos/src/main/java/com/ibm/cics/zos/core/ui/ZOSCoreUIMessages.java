/*
 * Fills msg_fetching from the messages bundle through NLS when the class initializes; the private
 * constructor prevents instances.
 */
package com.ibm.cics.zos.core.ui;

import org.eclipse.osgi.util.NLS;

public class ZOSCoreUIMessages extends NLS {
	
	private static final String BUNDLE_NAME = "com.ibm.cics.zos.core.ui.messages"; //$NON-NLS-1$

	public static String msg_fetching;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, ZOSCoreUIMessages.class);
	}
	
	private ZOSCoreUIMessages() {
	}

}
