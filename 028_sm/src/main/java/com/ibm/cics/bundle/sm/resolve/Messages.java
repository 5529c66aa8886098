/*
 * Holds the localized message strings for resolution. When the class is first loaded, the static
 * block has NLS fill each public static field from the messages properties bundle by matching its
 * field name. The strings are used as MessageFormat patterns with file paths as arguments.
 */
package com.ibm.cics.bundle.sm.resolve;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

	/**
	 * Base name of the properties bundle; the field names below must match the keys in it.
	 */
	private static final String BUNDLE_NAME = "com.ibm.cics.bundle.sm.resolve.messages"; //$NON-NLS-1$
	public static String BuiltBundle_failedParsingManifest;
	public static String BuiltBundle_resolved;
	public static String BuiltBundlePart_internalError;
	public static String BuiltBundlePart_noVars;
	public static String BuiltBundlePart_parseError;
	public static String BuiltBundlePart_resolved;
	public static String BuiltBundlePart_validationFailed;
	public static String BuiltBundlePart_writeError;
	public static String PropertiesFileHelper_propertiesFileError;
	static {
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
