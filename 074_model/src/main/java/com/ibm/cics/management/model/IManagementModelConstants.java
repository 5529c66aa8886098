package com.ibm.cics.management.model;

/**
 * Constants for the managemet model, including identifiers.
 * 
 */
public interface IManagementModelConstants {
	/**
	 * Interface fields are implicitly public, static and final, so this notice is visible through
	 * every implementing class; the NON-NLS marker keeps it out of externalized-string checks.
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp."; //$NON-NLS-1$

	/**
	 * The content type id for a bundle list.
	 */
	String BUNDLE_LIST_CONTENT_TYPE = "com.ibm.cics.management.bundlelist.contenttype"; //$NON-NLS-1$
	
	/**
	 * The content type id for a manifest.
	 */
	String MANIFEST_CONTENT_TYPE = "com.ibm.cics.management.manifest.contenttype"; //$NON-NLS-1$

}
