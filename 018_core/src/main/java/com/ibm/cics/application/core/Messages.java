/*
 * Holds the localised message strings for this plug-in: when the class loads, NLS fills each
 * public static String field from the properties bundle named by BUNDLE_NAME, matching each field
 * name to a key.
 */
package com.ibm.cics.application.core;

import org.eclipse.osgi.util.NLS;

/**
 * <p>
 * Provides access to externalised strings.
 * </p>
 */
public class Messages extends NLS {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor " + //$NON-NLS-1$
			"5655-Y04 " + //$NON-NLS-1$
			"(c) Copyright Example Vendor 2015 All Rights Reserved. " + //$NON-NLS-1$
			"US Government Users Restricted Rights - " + //$NON-NLS-1$
			"Use, duplication or disclosure restricted by GSA ADP Schedule " + //$NON-NLS-1$
			"Contract with Example Vendor"; //$NON-NLS-1$
    
    private static final String BUNDLE_NAME = "com.ibm.cics.application.core.messages"; //$NON-NLS-1$

	/**
	 * Message pattern whose {0} argument is a project name, used by the export handler when
	 * dependency recalculation fails.
	 */
	public static String ApplicationProjectExportHandler_internalError;
    
    static {
        NLS.initializeMessages(BUNDLE_NAME, Messages.class);
    }
    
    private Messages() {
        // Prevent instantiation
    }
}
