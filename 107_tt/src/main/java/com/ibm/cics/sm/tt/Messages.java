/*
 * Looks up message text by key in one resource bundle, loaded once at class initialisation, and
 * fills its placeholders with MessageFormat, using up to three direct inserts or an array.
 */
package com.ibm.cics.sm.tt;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class Messages {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	private static final String BUNDLE_NAME = "com.ibm.cics.sm.tt.messages"; //$NON-NLS-1$
	/**
	 * If this bundle cannot be found, the lookup fails during class initialisation, so the first
	 * use of Messages fails too.
	 */
	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);
	private static final Object[] EMPTY_INSERTS = new Object[] {};

	private Messages() {
	}

	public static String getString(String key) {
		return getString(key, EMPTY_INSERTS);
	}
	
	public static String getString(String key, Object insert0) {
		return getString(key, new Object[] {insert0});
	}
	
	public static String getString(String key, Object insert0, Object insert1) {
		return getString(key, new Object[] {insert0, insert1});
	}
	
	public static String getString(String key, Object insert0, Object insert1, Object insert2) {
		return getString(key, new Object[] {insert0, insert1, insert2});
	}

	/**
	 * Text always passes through MessageFormat, even with no inserts, so quotes and braces in it
	 * follow MessageFormat rules. A missing key returns the key between exclamation marks, for
	 * example "abc" gives "!abc!".
	 */
	public static String getString(String key, Object[] inserts) {
		try {
			return MessageFormat.format(RESOURCE_BUNDLE.getString(key), inserts);
		} catch (MissingResourceException e) {
			return '!' + key + '!';
		}
	}
}
