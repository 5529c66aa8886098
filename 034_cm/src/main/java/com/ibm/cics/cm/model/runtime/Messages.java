/*
 * Looks up readable texts in a resource bundle and fills in inserts with MessageFormat. Each
 * overload wraps its zero to three inserts into an array for the array form, which does the
 * lookup.
 */
package com.ibm.cics.cm.model.runtime;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Externalized values for readable return/reason codes
 *
 */
public class Messages {
	
	static final String COPYRIGHT = 
			"Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2011 All Rights Reserved. " +
					"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule " +
					"Contract with IBM Corp."; 
	

	private static final String BUNDLE_NAME = "com.ibm.cics.cm.model.runtime.messages"; //$NON-NLS-1$

	/**
	 * The bundle is loaded once, when the class is initialised; if it cannot be found, class
	 * initialisation fails.
	 */
	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle
			.getBundle(BUNDLE_NAME);
	private static final Object[] EMPTY_INSERTS = new Object[] {};
	
	private Messages() {
	}

	public static String getString(String key) {
		return getString(key, EMPTY_INSERTS);
	}

	public static String getString(String key, Object insert0) {
		return getString(key, new Object[] { insert0 });
	}

	public static String getString(String key, Object insert0, Object insert1) {
		return getString(key, new Object[] { insert0, insert1 });
	}

	public static String getString(String key, Object insert0, Object insert1,
			Object insert2) {
		return getString(key, new Object[] { insert0, insert1, insert2 });
	}

	public static String getString(String key, Object[] inserts) {
		try {
			// Single quotes and braces in the bundle text are treated as MessageFormat syntax.
			return MessageFormat.format(RESOURCE_BUNDLE.getString(key), inserts);
		} catch (MissingResourceException e) {
			// A missing key returns the key wrapped in exclamation marks, for example
			// "!ReturnCode_8.message!".
			return '!' + key + '!';
		}
	}

}
