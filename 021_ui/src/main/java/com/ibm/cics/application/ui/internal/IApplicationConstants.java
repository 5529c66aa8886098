package com.ibm.cics.application.ui.internal;

import com.ibm.cics.management.ui.IManagementConstants;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;

/**
 * Constants for the application plug-in
 *  
 */
public interface IApplicationConstants extends IManagementConstants {

	/**
	 * File name for CICS Application deployment descriptor
	 */
	public static final String APPLICATION_XML_FILENAME = "application.xml"; //$NON-NLS-1$
	/**
	 * Location for CICS Application deployment descriptor in exported CICS Application
	 */
	public static final String APPLICATION_XML_LOCATION = "META-INF/" + APPLICATION_XML_FILENAME; //$NON-NLS-1$
	/**
	 * Path version of location for CICS Application deployment descriptor in exported CICS Application
	 */
	public static final IPath APPLICATION_XML_PATH = new Path(APPLICATION_XML_LOCATION);
	/**
	 * Folder in the platform home for unpacked CICS Applications (applications subfolder)
	 */
	public static final String APPLICATION_FOLDER_IN_PLATHOME = "applications"; //$NON-NLS-1$

}
