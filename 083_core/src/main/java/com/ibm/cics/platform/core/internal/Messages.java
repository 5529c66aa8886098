/*
 * Holds externalised message strings whose public static fields NLS fills from the properties
 * resource named by BUNDLE_NAME when the class is first loaded. Each field is matched by name to a
 * key in that resource, so renaming a field means renaming its key too.
 */
package com.ibm.cics.platform.core.internal;

import org.eclipse.osgi.util.NLS;

/**
 * NLS class for externalised messages.
 */
public class Messages extends NLS {
	
	/**
	 * Private constructor to prevent instantiation
	 */
	private Messages() {}

	static final String COPYRIGHT =
		"Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2012, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Base name of the resource bundle, resolved as a properties file on the classpath beside this
	 * class.
	 */
	private static final String BUNDLE_NAME = "com.ibm.cics.platform.core.internal.messages"; //$NON-NLS-1$
	
	//Platform Bundle builder
	public static String PlatformBundleBuilder_bundleNotIncludedByPlatform;
	public static String PlatformBundleBuilder_fileDoesNotExist;
	public static String PlatformBundleBuilder_regionTypeNotDefinedByPlatform;
	public static String PlatformBundleBuilder_versionMismatch;
	public static String PlatformBundleBuilder_requiredBundleMissing;
	public static String PlatformBundleBuilder_fileCouldNotBeRead;
	public static String PlatformBundleBuilder_requiredProjectHasErrors;
	public static String PlatformBundleBuilder_duplicatePlatform;
	public static String PlatformBundleBuilder_regionTypeMismatch;
	public static String PlatformBundleBuilder_regionTypeAdoptedMismatch;
	public static String PlatformBundleBuilder_regionMismatch;
	public static String PlatformBundleBuilder_duplicateRegionEntry;
	public static String PlatformBundleBuilder_duplicateRegionTypeEntry;
	public static String PlatformBundleBuilder_duplicateRegionTypeIdEntry;
	public static String PlatformBundleBuilder_duplicateRegionTypeLinkEntry;
	public static String PlatformBundleBuilder_orphanedRegion;

	
	static {
		// initialise attributes from resources
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Declared after the static block but still filled by it: NLS sets the value by reflection,
	 * and because the field has no initialiser nothing overwrites it afterwards.
	 * PlatformModelManager uses it as its job name.
	 */
	public static String PlatformModelManager_updatingDependenciesJob;

}
