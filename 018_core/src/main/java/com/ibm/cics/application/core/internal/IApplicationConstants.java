package com.ibm.cics.application.core.internal;

import com.ibm.cics.management.core.IManagementConstants;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;

/**
 * Project-specific constants
 */
public interface IApplicationConstants extends IManagementConstants {

	/** Name of the application file */
	public static final String APPLICATION_XML_FILENAME = "application.xml"; //$NON-NLS-1$

	/** Location of application file below project */
	public static final String APPLICATION_XML_LOCATION = "META-INF/" + APPLICATION_XML_FILENAME; //$NON-NLS-1$

	/** IPath equivalent of APPLICATION_XML_LOCATION */
	public static final IPath APPLICATION_XML_PATH = new Path(APPLICATION_XML_LOCATION);

	/** The folder in plathome containing applications */
	public static final String APPLICATION_FOLDER_IN_PLATHOME = "applications"; //$NON-NLS-1$
}
