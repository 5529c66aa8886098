package com.ibm.cics.cm.compare.model;

import org.eclipse.osgi.util.NLS;

/**
 * The texts of the compare engines, from messages.properties of this package.
 */
public class Messages extends NLS {

	private static final String BUNDLE_NAME = "com.ibm.cics.cm.compare.model.messages"; //$NON-NLS-1$

	public static String ResourceGroupDifferenceEngine_compareDetailProgress;

	public static String ResourceGroupDifferenceEngine_progress;

	static {
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
