package com.ibm.cics.platform.core.resolve;

import org.eclipse.osgi.util.NLS;

/**
 * Externalised messages for the resolve package.
 */
public class Messages extends NLS {

	public static String BuiltPlatform_bundleDirDoesNotExist;
	public static String BuiltPlatform_resolved;
	public static String BuiltPlatform_resolvedAlready;

	private static final String BUNDLE_NAME = "com.ibm.cics.platform.core.resolve.messages"; //$NON-NLS-1$

	static {
		// initialise resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	// prevent instantiation
	private Messages() {
	}
}
