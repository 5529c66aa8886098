package com.ibm.cics.platform.ui;

import com.ibm.cics.management.ui.IManagementConstants;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;

/**
 * Defines constants shared between classes in the CICS SM Platform plugin.
 * <p>
 * Do not reference the class directly in your client. For example, a client wishing to reference
 * the constant {@code FILENAME} should do so as {@code IPlatformConstants.FILENAME}.
 * </p>
 */
public interface IPlatformConstants extends IManagementConstants {

	final public static String PLATFORM_XML_FILENAME = "platform.xml";
	final public static String REGION_TYPES_XML_FILENAME = "regionTypes.xml";
	final public static String REGIONS_XML_FILENAME = "regions.xml";
	final public static String REGION_TYPE_LINKS_XML_FILENAME = "regionTypeLinks.xml";
	/**
	 * Each location is the file name under META-INF/, relative to the project root; renaming a
	 * *_FILENAME constant moves the matching location and path with it.
	 */
	final public static String PLATFORM_XML_LOCATION = "META-INF/" + PLATFORM_XML_FILENAME;
	final public static String DEFAULT_REGIONS_XML_LOCATION = "META-INF/" + REGIONS_XML_FILENAME;
	final public static String DEFAULT_REGION_TYPE_LINKS_XML_LOCATION = "META-INF/" + REGION_TYPE_LINKS_XML_FILENAME;
	final public static String DEFAULT_REGION_TYPES_XML_LOCATION = "META-INF/" + REGION_TYPES_XML_FILENAME;
	
	/**
	 * Path forms of the locations above, built once at class load; for example PLATFORM_XML_PATH
	 * is "META-INF/platform.xml".
	 */
	final public static IPath PLATFORM_XML_PATH = new Path(PLATFORM_XML_LOCATION);
	final public static IPath DEFAULT_REGIONS_XML_PATH = new Path(DEFAULT_REGIONS_XML_LOCATION);
	final public static IPath DEFAULT_REGION_TYPE_LINKS_XML_PATH = new Path(DEFAULT_REGION_TYPE_LINKS_XML_LOCATION);
	final public static IPath DEFAULT_REGION_TYPES_XML_PATH = new Path(DEFAULT_REGION_TYPES_XML_LOCATION);
	
	/**
	 * Plain folder names with no separators, meant to be joined onto another path by the caller.
	 */
	final public static String APPLICATIONS_FOLDER_NAME = "applications";
	final public static String BINDINGS_FOLDER_NAME = "bindings";
	final public static String BUNDLES_FOLDER_NAME = "bundles";
	final public static String PLATFORM_FOLDER_NAME = "platform";
	
	///////////////////////////////////////////
	// Default Platform constants
	final public static String DEFAULT_CICSPLEX_NAME = "<CICSplex>/";
	final public static String DEFAULT_PLATFORM_NAME = "<Platform>";
	/**
	 * The default home joins three parts with no separator added between the last two, so
	 * DEFAULT_CICSPLEX_NAME must keep its trailing slash; the result is
	 * "/var/cicsts/<CICSplex>/<Platform>".
	 */
	final public static String DEFAULT_PLATHOME = "/var/cicsts/" + DEFAULT_CICSPLEX_NAME + DEFAULT_PLATFORM_NAME;

}
