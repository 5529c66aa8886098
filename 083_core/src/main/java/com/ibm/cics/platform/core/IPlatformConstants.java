/*
 * Shared constants for platform bundle projects: the model XML file names, their places under
 * META-INF as both strings and Eclipse paths, the asset folder names, and placeholder defaults
 * that make up a default home path.
 */
package com.ibm.cics.platform.core;

import com.ibm.cics.management.core.IManagementConstants;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;

/**
 * Extends the management constants, so code that uses this interface also sees every inherited
 * name.
 */
public interface IPlatformConstants extends IManagementConstants {
	
	// Names of the platform model input-files
	public static final String PLATFORM_XML_FILENAME = "platform.xml"; //$NON-NLS-1$
	public static final String REGION_TYPES_XML_FILENAME ="regionTypes.xml"; //$NON-NLS-1$
	public static final String REGIONS_XML_FILENAME = "regions.xml"; //$NON-NLS-1$
	public static final String REGION_TYPE_LINKS_XML_FILENAME = "regionTypeLinks.xml"; //$NON-NLS-1$
	
	/**
	 * Each location joins "META-INF/" with a file name, so this gives "META-INF/platform.xml"; the
	 * path constants below wrap these strings, so changing a file name updates all three forms.
	 */
	public static final String PLATFORM_XML_LOCATION = "META-INF/" + PLATFORM_XML_FILENAME; //$NON-NLS-1$
	public static final String DEFAULT_REGIONS_XML_LOCATION = "META-INF/" + REGIONS_XML_FILENAME; //$NON-NLS-1$
	public static final String DEFAULT_REGION_TYPE_LINKS_XML_LOCATION = "META-INF/" + REGION_TYPE_LINKS_XML_FILENAME; //$NON-NLS-1$
	public static final String DEFAULT_REGION_TYPES_XML_LOCATION = "META-INF/" + REGION_TYPES_XML_FILENAME; //$NON-NLS-1$
	
	/**
	 * Relative Eclipse paths with two segments each, for example "META-INF" and "regions.xml".
	 */
	public static final IPath PLATFORM_XML_PATH = new Path(PLATFORM_XML_LOCATION);
	public static final IPath DEFAULT_REGIONS_XML_PATH = new Path(DEFAULT_REGIONS_XML_LOCATION);
	public static final IPath DEFAULT_REGION_TYPE_LINKS_XML_PATH = new Path(DEFAULT_REGION_TYPE_LINKS_XML_LOCATION);
	public static final IPath DEFAULT_REGION_TYPES_XML_PATH = new Path(DEFAULT_REGION_TYPES_XML_LOCATION);
	
	// Names of the platform bundle assets
	public final static String APPLICATIONS_FOLDER_NAME = "applications"; //$NON-NLS-1$
	public final static String BINDINGS_FOLDER_NAME = "bindings"; //$NON-NLS-1$
	public final static String BUNDLES_FOLDER_NAME = "bundles"; //$NON-NLS-1$
	public final static String PLATFORM_FOLDER_NAME = "platform"; //$NON-NLS-1$

    // Default values
	public final static String DEFAULT_CICSPLEX_NAME = "<CICSplex>/"; //$NON-NLS-1$
	public final static String DEFAULT_PLATFORM_NAME = "<Platform>"; //$NON-NLS-1$
	/**
	 * The plex placeholder already ends in "/", so this gives "/var/cicsts/<CICSplex>/<Platform>"
	 * with one separator between parts.
	 */
	public final static String DEFAULT_PLATHOME = "/var/cicsts/" + DEFAULT_CICSPLEX_NAME + DEFAULT_PLATFORM_NAME; //$NON-NLS-1$

	public final static int PLATFORM_BUNDLE_VERSION = 2;
}
