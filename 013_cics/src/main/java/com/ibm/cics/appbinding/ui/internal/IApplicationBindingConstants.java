package com.ibm.cics.appbinding.ui.internal;

import com.ibm.cics.management.ui.IManagementConstants;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;

/**
 * Model constants for application bindings.
 *
 */
public interface IApplicationBindingConstants extends IManagementConstants {
	
	/**
	 * The default name of an application binding xml file
	 */
	public static final String APPBINDING_XML_FILENAME = "appbinding.xml"; //$NON-NLS-1$

	/**
	 * The relative location of an application binding xml 
	 */
	public static final String APPBINDING_XML_LOCATION = "META-INF/appbinding.xml"; //$NON-NLS-1$
	
	/**
	 * The path to the application binding xml
	 */
	public static final IPath APPBINDING_XML_PATH = new Path(APPBINDING_XML_LOCATION);
	
	/**
	 * The name of the folder in a platform home where the application bindings are located
	 */
	public static final String APPBINDING_FOLDER_IN_PLATHOME = "bindings"; //$NON-NLS-1$
	
	/**
	 * The name of the folder in a platform home where the applications are located
	 */
	public static final String APPLICATION_FOLDER_IN_PLATHOME = "applications"; //$NON-NLS-1$
	
	/**
	 * The name of the folder where bundle projects are located
	 */
	public static final String BUNDLES_FOLDER_NAME = "bundles"; //$NON-NLS-1$
}
