/*
 * Shared string constants for writing OSGi, WAR and EBA bundle descriptor files and for finding
 * bundle identity in plug-in projects and their manifests.
 */
package com.ibm.cics.explorer.sdk;

/**
 * Constants that provide values for the SDK plug-ins
 */
public interface SDKConstants {
	
	public String COPYRIGHT = "Licensed Materials - Property of Example Software Ltd. 5655-Y04 (c) Copyright Example Software Ltd. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Software Ltd."; //$NON-NLS-1$
	
	public String OSGI_FILE_SUFFIX = "osgibundle"; //$NON-NLS-1$
	
	/**
	 * XML declaration line that goes before a descriptor element.
	 */
	public String OSGI_FILE_CONTENTS_FIRST_LINE = "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>"; //$NON-NLS-1$
	
	/**
	 * In this template {0} takes the symbolic name, {1} the version and {2} the JVM server.
	 */
	public String OSGI_FILE_CONTENTS_SECOND_LINE = "<osgibundle symbolicname=\"{0}\" version=\"{1}\" jvmserver=\"{2}\"/>"; //$NON-NLS-1$
    
    public static final String PDE_PROJECT_NATURE_ID = "org.eclipse.pde.PluginNature"; //$NON-NLS-1$
    
    /**
     * Manifest header names whose values give a bundle's version and symbolic name.
     */
    public static final String MANIFEST_MF_VERSION_KEY = "Bundle-Version"; //$NON-NLS-1$
    
    public static final String MANIFEST_MF_SYMBOLIC_NAME_KEY = "Bundle-SymbolicName"; //$NON-NLS-1$
    
    public final static String EMPTY_STRING = ""; //$NON-NLS-1$
    
    public final static String PERIOD = "."; //$NON-NLS-1$
    
	/**
	 * Unlike the OSGi template, this one has no version attribute, so {1} here is the JVM server.
	 */
	public static final String WAR_FILE_CONTENTS_SECOND_LINE = "<warbundle symbolicname=\"{0}\" jvmserver=\"{1}\"/>"; //$NON-NLS-1$
	
	public static final String EBA_FILE_CONTENTS_SECOND_LINE = "<ebabundle symbolicname=\"{0}\" jvmserver=\"{1}\"/>"; //$NON-NLS-1$

	public static final String WAR_FILE_SUFFIX = "warbundle"; //$NON-NLS-1$
	
	public static final String EBA_FILE_SUFFIX = "ebabundle"; //$NON-NLS-1$

}
