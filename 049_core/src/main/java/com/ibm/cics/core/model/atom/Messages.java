/*
 * Looks up localized message text in this package's messages resource bundle and formats it with
 * MessageFormat. The one-, two- and three-insert overloads only pack their arguments into an array
 * and delegate to getString(String, Object[]), which does the lookup and the formatting.
 */
package com.ibm.cics.core.model.atom;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Provides access to messages
 */
public class Messages {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp."; //$NON-NLS-1$

	private static final String BUNDLE_NAME = "com.ibm.cics.core.model.atom.messages"; //$NON-NLS-1$
	/**
	 * Loaded once during class initialization; if the bundle cannot be found, getBundle throws and
	 * Messages fails to initialize.
	 */
	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

	private Messages() {
		// prevent instantiation
	}

	/**
	 * One shared empty array, so calls without inserts allocate nothing.
	 */
	private static final Object[] EMPTY_INSERTS = new Object[] {};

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

	public static String getString(String key, Object[] inserts) {
		try {
			String msg = RESOURCE_BUNDLE.getString(key);
			// Formatting always runs, so {0}-style placeholders are filled and single quotes
			// follow MessageFormat quoting; "Value {0} bad" with insert 5 gives "Value 5 bad".
			return MessageFormat.format(msg, inserts);
		} catch(MissingResourceException e) {			
			// A missing key returns the key wrapped in exclamation marks, for example "!Foo!",
			// instead of throwing.
			return "!" + key + '!'; //$NON-NLS-1$
		}
	}

}
