/*
 * Names the files a management project keeps under META-INF and builds their relative locations
 * twice, as plain strings and as Eclipse IPath values, by joining the folder prefix to each file
 * name.
 */
package com.ibm.cics.management.ui;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;

public interface IManagementConstants {

	public static final String MANIFEST_FILENAME = "manifest.xml"; //$NON-NLS-1$

	public static final String BUNDLES_XML_FILENAME = "bundles.xml"; //$NON-NLS-1$

	public static final String DEPLOYMENT_XML_FILENAME = "deployment.xml"; //$NON-NLS-1$

	public static final String META_INF_FOLDER_LOCATION = "META-INF/"; //$NON-NLS-1$

	/**
	 * The folder constant already ends with a slash, so plain concatenation gives
	 * "META-INF/bundles.xml" with no separator to add; the same holds for the deployment and
	 * manifest locations below.
	 */
	public static final String DEFAULT_BUNDLES_XML_LOCATION = META_INF_FOLDER_LOCATION + BUNDLES_XML_FILENAME;

	public static final String DEFAULT_DEPLOYMENT_XML_LOCATION = META_INF_FOLDER_LOCATION + DEPLOYMENT_XML_FILENAME;

	public static final String MANIFEST_LOCATION = META_INF_FOLDER_LOCATION + MANIFEST_FILENAME;
	
	public static final IPath DEFAULT_BUNDLES_XML_PATH = new Path(DEFAULT_BUNDLES_XML_LOCATION);

	public static final IPath DEFAULT_DEPLOYMENT_XML_PATH = new Path(DEFAULT_DEPLOYMENT_XML_LOCATION);

	public static final IPath MANIFEST_PATH = new Path(MANIFEST_LOCATION);
}
