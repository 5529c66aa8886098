/*
 * Constants for the SDK runtime: file suffixes, XML element names, archive extensions, manifest
 * header keys and templates for the element line written into bundle part files. The templates use
 * indexed placeholders such as {0} that are filled in by argument position.
 */
package com.ibm.cics.explorer.sdk.runtime;

public interface SDKConstants {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	static final String OSGI_FILE_SUFFIX = "osgibundle";

	static final String OSGI_FILE_CONTENTS_SECOND_LINE = "<osgibundle symbolicname=\"{0}\" version=\"{1}\" jvmserver=\"{2}\"/>";
	
	/**
	 * The argument order differs from the text order: {3} is the version range and {2} is still
	 * the JVM server, so a caller passes symbolic name, version, JVM server, then range.
	 */
	static final String OSGI_FILE_CONTENTS_SECOND_LINE_WITH_RANGE = "<osgibundle symbolicname=\"{0}\" version=\"{1}\" versionRange=\"{3}\" jvmserver=\"{2}\"/>";

	static final String PDE_PROJECT_NATURE_ID = "org.eclipse.pde.PluginNature";
	
	/**
	 * Header names looked up in a bundle's MANIFEST.MF to read its version and symbolic name.
	 */
	static final String MANIFEST_MF_VERSION_KEY = "Bundle-Version";

	static final String MANIFEST_MF_SYMBOLIC_NAME_KEY = "Bundle-SymbolicName";
	
	static final String EMPTY_STRING = "";

	static final String PERIOD = ".";
	
	/**
	 * The WAR, EBA and EAR templates take only two arguments, with the JVM server at {1}, not at
	 * {2} as in the OSGi templates.
	 */
	public static final String WAR_FILE_CONTENTS_SECOND_LINE = "<warbundle symbolicname=\"{0}\" jvmserver=\"{1}\"/>";
	
	public static final String EBA_FILE_CONTENTS_SECOND_LINE = "<ebabundle symbolicname=\"{0}\" jvmserver=\"{1}\"/>";
	
	public static final String EAR_FILE_CONTENTS_SECOND_LINE = "<earbundle symbolicname=\"{0}\" jvmserver=\"{1}\"/>";
	
	/**
	 * The suffix and element name are the same string for each bundle type, but they are kept as
	 * separate constants.
	 */
	public static final String WARBUNDLE_FILE_SUFFIX="warbundle";
	
	public static final String WARBUNDLE_ELEMENT_NAME = "warbundle";
	
	public static final String EBABUNDLE_FILE_SUFFIX="ebabundle";
	
	public static final String EBABUNDLE_ELEMENT_NAME = "ebabundle";
	
	public static final String EARBUNDLE_FILE_SUFFIX="earbundle";

	public static final String EARBUNDLE_ELEMENT_NAME = "earbundle";

	public static final String EAR_FILE_EXTENSION = "ear";
	
	public static final String EBA_FILE_EXTENSION = "eba";
	
	public static final String WAR_FILE_EXTENSION = "war";
	
}
