/*
 * Holds the localized message strings for the loader package. The static initializer uses Eclipse
 * NLS to fill each public static String field from the bundle named by BUNDLE_NAME, matching
 * properties keys to field names.
 */
package com.ibm.cics.workload.ui.internal.loader;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	/**
	 * Resolved as a properties file in this package, with locale variants looked up by NLS.
	 */
	private static final String BUNDLE_NAME = "com.ibm.cics.workload.ui.internal.loader.messages"; //$NON-NLS-1$

	public static String CreatableUtils_unableToRemoveSystemGroup;

	public static String CreatableUtils_versionOfCICSDoesNotSupportHTTPMethodOverride;

	public static String GroupPair_notConnected;

	public static String SpecPair_critGTThresh;

	public static String SpecPair_specificationNoLongerExists;

	public static String RulePair_notConnected;

	public static String RulePair_targetScopeNotFound;

	public static String RulePair_transactionGroupNotFound;

	public static String RulePair_unknown;

	public static String TransactionGroupEntryPair_alreadyUsed;

	public static String WorkloadsModelLoader_specNotFound;

	public static String WorkloadsModelSaveAdapter_0;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Private, because the class is used only through its static fields.
	 */
	private Messages() {
	}
}
