/*
 * Loads localized strings from the messages bundle into same-named public static fields when the
 * class initializes.
 */
package com.ibm.cics.sm.tt.ui.internal;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {

	private static final String BUNDLE_NAME = "com.ibm.cics.sm.tt.ui.internal.messages"; //$NON-NLS-1$

	public static String DummyTaskWithAssociation_orphanedTasks;

	static {
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
