/*
 * Looks up message text by key in one resource bundle and fills numbered placeholders through
 * MessageFormat. The overloads for zero to three inserts all pass an array to the last getString,
 * so formatting and missing-key handling live in one place.
 */
package com.ibm.cics.core.ui.properties;

import com.ibm.cics.core.ui.UIPlugin;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class Messages {

	static final String COPYRIGHT = 
		"Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. " +
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private static final String BUNDLE_NAME = "com.ibm.cics.core.ui.properties.messages";

	/**
	 * Loaded once when the class initialises; if the bundle cannot be found, getBundle throws and
	 * the class fails to load.
	 */
	private static final ResourceBundle RESOURCE_BUNDLE =
		ResourceBundle.getBundle(BUNDLE_NAME);

	private static final Object[] EMPTY_INSERTS = new Object[0];
	
	private Messages() {
	}

	public static String getString(String key) {
		// Even with no inserts the text still goes through MessageFormat, so a single quote in a
		// bundle entry is read as quoting and must be doubled to appear.
		return getString(key, EMPTY_INSERTS);
	}

	public static String getString(String key, Object arg1) {
		return getString(key, new Object[] {arg1});
	}

	public static String getString(String key, Object arg1, Object arg2) {
		return getString(key, new Object[] {arg1, arg2});
	}

	public static String getString(String key, Object arg1, Object arg2, Object arg3) {
		return getString(key, new Object[] {arg1, arg2, arg3});
	}

	public static String getString(String key, Object[] args) {
		try {
			return MessageFormat.format(RESOURCE_BUNDLE.getString(key), args);
		} catch (MissingResourceException e) {
			// A missing key is logged and returned wrapped in exclamation marks, so key "a.b"
			// gives "!a.b!" rather than null.
			UIPlugin.logError(e);
			return '!' + key + '!';
		}
	}
}
