/*
 * Holds the localized strings for the search support. The static block has NLS fill each public
 * static String field from the bundle entry whose key matches the field's name.
 */
package com.ibm.cics.cda.ui.search;

import org.eclipse.osgi.util.NLS;

/**
 * Strings used by the search support
 * 
 */
public class Messages extends NLS
{

	static final String COPYRIGHT = "Licensed Materials - Property of Northwind 5655-Y29 (c) Copyright Northwind Ltd. 2010 All Rights Reserved. US Government Users Restricted Rights - " //$NON-NLS-1$
			+ "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Ltd."; //$NON-NLS-1$

	/**
	 * This is the base name of the properties bundle that NLS loads for these fields.
	 */
	private static final String BUNDLE_NAME = "com.ibm.cics.cda.ui.search.messages"; //$NON-NLS-1$

	public static String CICSSubSystemSearch_couldntConnect;

	public static String CICSSubSystemSearch_noWUIs;

	public static String CICSSubSystemSearch_noReference;

	public static String CICSSubSystemSearch_searchTitle;

	public static String CICSSubSystemSearch_nonManaged;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * The constructor is private, so the class is only used through its static fields.
	 */
	private Messages() {

	}
}
