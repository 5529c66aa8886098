/*
 * Holds the localized messages for this package as public static strings. NLS.initializeMessages
 * fills them when the class loads, from the messages properties bundle named below. Each field is
 * matched to the key with the same name, so renaming a field also means renaming its key.
 */
package com.ibm.cics.sm.comm.bundle;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2012, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final String BUNDLE_NAME = "com.ibm.cics.sm.comm.bundle.messages"; //$NON-NLS-1$

	public static String BundleConnection_15;
	public static String BundleConnection_17;
	public static String BundleConnection_cantFindModelName;
	public static String BundleConnection_fileAlreadyExists;
	public static String BundleConnection_folderDoesNotExit;

	public static String BundleConnection_notBundleProject;

	public static String BundleConnection_transformError;
	public static String BundleConnection_writeEntryPointError;

	public static String BundleConnection_writeError;

	/**
	 * Formatted with MessageFormat using the project name as the first argument.
	 */
	public static String BundleContext_notBundleProject;

	/**
	 * Used as the ERROR status text when a bundle part file already exists.
	 */
	public static String BundlePartDuplicateValidator_alreadyExists;

	public static String BundlePartReader_noBuilder;

	public static String BundlePartReader_unrecognizedNs;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * The private constructor keeps the class from being instantiated, since it is only a holder
	 * for static fields.
	 */
	private Messages() {
	}

}
