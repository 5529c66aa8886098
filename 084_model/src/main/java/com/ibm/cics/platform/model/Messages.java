/*
 * Loads localized strings into the public static fields of Messages. When the class is first
 * initialized, NLS.initializeMessages fills each field from the bundle named by BUNDLE_NAME.
 */
package com.ibm.cics.platform.model;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {

	final static String COPYRIGHT = "Licensed Materials - Property of Northwind 5655-Y04 (c) Copyright Northwind Ltd. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Ltd.";

	private static final String BUNDLE_NAME = "com.ibm.cics.platform.model.messages"; //$NON-NLS-1$

	public static String NewPlatformRegionTypePage_defaultRegionDescription;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * The private constructor stops instances; callers read the static fields only.
	 */
	private Messages() {
	}

}
