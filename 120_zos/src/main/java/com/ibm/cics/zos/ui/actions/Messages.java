/*
 * Binds each public static String field to the key of the same name in the messages bundle,
 * through NLS, when the class loads.
 */
package com.ibm.cics.zos.ui.actions;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {

	private static final String BUNDLE_NAME = "com.ibm.cics.zos.ui.actions.messages"; //$NON-NLS-1$

	public static String OpenDataEntryAction_determineType;

	static {
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
