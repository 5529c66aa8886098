package com.ibm.cics.dbfunc.debug;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Message texts of the database debugging pages, from messages.properties of this package.
 */
public class Messages {

	private static final String BUNDLE_NAME = "com.ibm.cics.dbfunc.debug.messages"; //$NON-NLS-1$

	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

	private Messages() {
	}

	public static String getString(String key) {
		try {
			return RESOURCE_BUNDLE.getString(key);
		} catch (MissingResourceException e) {
			return '!' + key + '!';
		}
	}
}
