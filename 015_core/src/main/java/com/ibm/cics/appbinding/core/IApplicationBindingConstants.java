/*
 * Defines fixed names and paths that locate binding metadata inside a project and the folders that
 * make up a platform home directory, extending the management constants.
 */
package com.ibm.cics.appbinding.core;

import com.ibm.cics.management.core.IManagementConstants;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;

/**
 * Constants
 *
 */
public interface IApplicationBindingConstants extends IManagementConstants {

	String APPBINDING_XML_FILENAME = "appbinding.xml"; //$NON-NLS-1$
	/**
	 * Project-relative location of the binding metadata, resolving to META-INF/appbinding.xml.
	 */
	String APPBINDING_XML_LOCATION = "META-INF/" + APPBINDING_XML_FILENAME; //$NON-NLS-1$
	IPath APPBINDING_XML_PATH = new Path(APPBINDING_XML_LOCATION);
	
	/**
	 * Folder names below a platform home directory.
	 */
	String APPBINDING_FOLDER_IN_PLATHOME = "bindings"; //$NON-NLS-1$
	String APPLICATION_FOLDER_IN_PLATHOME = "applications"; //$NON-NLS-1$
	String PLATFORM_FOLDER_IN_PLATHOME = "platform"; //$NON-NLS-1$
	String BUNDLES_FOLDER_NAME = "bundles"; //$NON-NLS-1$
}
