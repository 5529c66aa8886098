package com.ibm.cics.management.core;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;

/**
 * Constants for managementbundle projects, points to various files in the project
 * and defines necessary locations of resources
 */
public interface IManagementConstants {
	/**
	 * Name of the manifest file inside META-INF; combined below into MANIFEST_LOCATION and
	 * MANIFEST_PATH.
	 */
	static final String MANIFEST_FILENAME = "manifest.xml"; //$NON-NLS-1$
	
	/** bundles.xml filename */
	static final String BUNDLES_XML_FILENAME = "bundles.xml"; //$NON-NLS-1$

	/** deployment.xml filename */
	static final String DEPLOYMENT_XML_FILENAME = "deployment.xml"; //$NON-NLS-1$

	/** META-INF folder location */
	static final String META_INF_FOLDER_LOCATION = "META-INF/"; //$NON-NLS-1$

	/** Default bundles.xml location */
	static final String DEFAULT_BUNDLES_XML_LOCATION = META_INF_FOLDER_LOCATION + BUNDLES_XML_FILENAME;

	/** Default deployment.xml location */
	static final String DEFAULT_DEPLOYMENT_XML_LOCATION = META_INF_FOLDER_LOCATION + DEPLOYMENT_XML_FILENAME;
	
	/**
	 * Resolves to "META-INF/manifest.xml" because META_INF_FOLDER_LOCATION already ends with a
	 * slash.
	 */
	static final String MANIFEST_LOCATION = META_INF_FOLDER_LOCATION + MANIFEST_FILENAME;
	
	/**
	 * Path forms of the locations above, relative to the project root, for use with
	 * IProject.getFile.
	 */
	static final IPath DEFAULT_BUNDLES_XML_PATH = new Path(DEFAULT_BUNDLES_XML_LOCATION);
	static final IPath DEFAULT_DEPLOYMENT_XML_PATH = new Path(DEFAULT_DEPLOYMENT_XML_LOCATION);
	static final IPath MANIFEST_PATH = new Path(MANIFEST_LOCATION);
	
	
}
