/*
 * Loads localised message texts for the resolve package through Eclipse NLS. The static
 * initializer fills each public static String field from the properties bundle named below,
 * matching keys to field names exactly. Callers pass these texts to MessageFormat.format to fill
 * in their placeholders.
 */
package com.ibm.cics.appbinding.core.resolve;

import org.eclipse.osgi.util.NLS;

/**
 * NLS Messages for the binding core bundle
 */
public class Messages extends NLS {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	/**
	 * Base name of the properties file on the classpath; locale variants are looked up from it.
	 */
	private static final String BUNDLE_NAME = "com.ibm.cics.appbinding.core.resolve.messages"; //$NON-NLS-1$

	public static String BuiltApplicationBinding_resolved;
	public static String BuiltApplicationBinding_applicationNotFound;
	public static String BuiltApplicationBinding_bundleDirDoesNotExist;
	public static String BuiltApplicationBinding_errorReadingPropertiesFile;
	public static String BuiltApplicationBinding_resolvedAlready;
	public static String PlatformHome_resolved;
	public static String PlatformHome_missingBindingsDir;
	public static String PlatformHome_missingAppsDir;
	public static String PlatformHome_errorCopying;

	private Messages() {
	}

	static {
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}
}
