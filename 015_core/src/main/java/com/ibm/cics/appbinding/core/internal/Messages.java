/*
 * Holds the translatable user-facing strings for this package. When the class is first loaded, the
 * static block calls Eclipse NLS, which fills each public static String field from the resource
 * bundle named by BUNDLE_NAME. Fields are matched to bundle keys by name.
 */
package com.ibm.cics.appbinding.core.internal;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	static final String COPYRIGHT = "Licensed Materials - Property of Acme 5655-Y04 (c) Copyright Acme Corp. 2012, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";
	
	/**
	 * Base name of the resource bundle; NLS looks in this package for messages.properties and its
	 * locale variants, such as messages_fr.properties.
	 */
	private static final String BUNDLE_NAME = "com.ibm.cics.appbinding.core.internal.messages"; //$NON-NLS-1$

	/**
	 * Each field name must match a key in the properties file exactly. A field with no key gets an
	 * NLS "missing message" text rather than null.
	 */
	public static String Activator_populateBindingVariables;
	public static String ApplicationBindingBundleBuilder_bundleAlreadyDeployedToRegionTypeByPlatform;
	public static String ApplicationBindingBundleBuilder_bundleAlreadyIncludedInApplication;
	public static String ApplicationBindingBundleBuilder_bundleNotIncludedInApplicationOrApplicationBinding;
	public static String ApplicationBindingBundleBuilder_fileCouldNotBeRead;
	public static String ApplicationBindingBundleBuilder_fileDoesNotExist;
	public static String ApplicationBindingBundleBuilder_noApplicationSpecified;
	public static String ApplicationBindingBundleBuilder_noPlatformSpecified;
	public static String ApplicationBindingBundleBuilder_regionTypeNotDefinedByPlatform;
	public static String ApplicationBindingBundleBuilder_requiredApplicationCouldNotBeFound;
	public static String ApplicationBindingBundleBuilder_requiredApplicationCouldNotBeFoundIncompleteValidation;
	public static String ApplicationBindingBundleBuilder_bundleContainsPolicySystemRules;
	public static String ApplicationBindingBundleBuilder_requiredBundleMissing;
	public static String ApplicationBindingBundleBuilder_requiredPlatformCouldNotBeFound;
	public static String ApplicationBindingBundleBuilder_requiredPlatformCouldNotBeFoundIncompleteValidation;
	public static String ApplicationBindingBundleBuilder_requiredProjectHasErrors;
	public static String ApplicationBindingModelManager_updatingDependenciesJob;
	/**
	 * Used as the name of every update and build job that the properties file manager schedules.
	 */
	public static String ApplicationBindingProjectPropertiesFileManager_updateJobName;
	
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * The class only carries static fields and is never instantiated.
	 */
	private Messages() {
	}
	
	
}
