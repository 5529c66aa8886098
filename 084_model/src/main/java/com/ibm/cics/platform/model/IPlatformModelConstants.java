/*
 * Holds the constants shared across the Platform model. These are the content type identifiers for
 * deployment, platform, region, region type, region type link and bundle list descriptors, and the
 * default values given to a new region's id, applid, sysid, time zone and daylight saving
 * settings.
 */
package com.ibm.cics.platform.model;

import com.ibm.cics.platform.model.smw2int.DaylghtsvType;

import java.math.BigInteger;

/**
 * Common constants within the Platform model.
 * 
 */
public interface IPlatformModelConstants {

	final static String COPYRIGHT = "Licensed Materials - Property of Northwind 5655-Y04 (c) Copyright Northwind Ltd. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Ltd.";

	/**
	 * This deployment content type sits under the management namespace, apart from the separate
	 * platform deployment content type below.
	 */
	public static final String DEPLOYMENT_DESCRIPTOR_CONTENT_TYPE = "com.ibm.cics.management.deployment.contenttype"; //$NON-NLS-1$

	public static final String PLATFORM_DESCRIPTOR_CONTENT_TYPE = "com.ibm.cics.platform.descriptor.contenttype"; //$NON-NLS-1$
	public static final String PLATFORM_CICS_REGION_DEFINITION_CONTENT_TYPE = "com.ibm.cics.platform.cicsregiondefinition.contenttype"; //$NON-NLS-1$
	public static final String PLATFORM_REGIONS_CONTENT_TYPE = "com.ibm.cics.platform.regions.contenttype"; //$NON-NLS-1$
	public static final String PLATFORM_REGION_TYPES_CONTENT_TYPE = "com.ibm.cics.platform.regiontypes.contenttype"; //$NON-NLS-1$
	public static final String PLATFORM_REGION_TYPE_LINKS_CONTENT_TYPE = "com.ibm.cics.platform.regiontypelinks.contenttype"; //$NON-NLS-1$
	public static final String PLATFORM_BUNDLE_LIST_CONTENT_TYPE = "com.ibm.cics.platform.bundlelist.contenttype"; //$NON-NLS-1$
	public static final String PLATFORM_DEPLOYMENT_DESCRIPTOR_CONTENT_TYPE = "com.ibm.cics.platform.deployment.contenttype"; //$NON-NLS-1$

	/**
	 * The default id and applid use the same literal, so a region built from these defaults has
	 * identical id and applid values.
	 */
	public static final String DEFAULT_REGION_ID = "$REGION"; //$NON-NLS-1$
	public static final String DEFAULT_REGION_APPLID = "$REGION"; //$NON-NLS-1$
	public static final String DEFAULT_REGION_SYSID = "CICS"; //$NON-NLS-1$
	public static final String DEFAULT_TIMEZONE = "*"; //$NON-NLS-1$
	/**
	 * This is a BigInteger, so callers must compare it with equals rather than ==.
	 */
	public static final BigInteger DEFAULT_TIMEZONEO = BigInteger.valueOf(255);
	public static final DaylghtsvType DEFAULT_DAYLGHTSV = DaylghtsvType.INHERIT;

}
