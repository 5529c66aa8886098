/*
 * A message catalogue based on Eclipse NLS. The static block fills each public String field from
 * the properties bundle named in BUNDLE_NAME, matching field names to keys. Messages.bind then
 * fills in the arguments for the builder's markers and the job name. The private constructor keeps
 * the class from being instantiated.
 */
package com.ibm.cics.application.core.internal;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {

	static final String COPYRIGHT =
		"Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2012, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	/**
	 * The base name of the properties file whose keys must match the field names below.
	 */
	private static final String BUNDLE_NAME = "com.ibm.cics.application.core.internal.messages";//$NON-NLS-1$

	/**
	 * Assigned when the class loads. A field with no matching key is left without its text.
	 */
	public static String ApplicationBundleBuilder_fileCouldNotBeRead;
	public static String ApplicationBundleBuilder_fileDoesNotExist;
	public static String ApplicationBundleBuilder_requiredBundleMissing;
	public static String ApplicationBundleBuilder_requiredProjectHasErrors;
	public static String ApplicationBundleBuilder_duplicateApplication;
	public static String ApplicationBundleBuilder_bundleContainsPolicySystemRules;

	public static String ApplicationModelManager_updatingDependenciesJob;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {}

}
