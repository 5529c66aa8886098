/*
 * Resolves message keys against a resource bundle that is loaded once, when the class is
 * initialized, and fills placeholders with MessageFormat. Each fixed-count overload packs its
 * arguments into an array and delegates to the array form, so every lookup shares one formatting
 * path and one fallback for missing keys.
 */
package com.ibm.cics.core.ui.editors;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Looks up messages from the properties bundle in this class' package.
 */
public class Messages {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Acme Software Ltd 5655-Y04 (c) Copyright Acme Software Ltd 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software Ltd."; //$NON-NLS-1$

	private static final String BUNDLE_NAME = "com.ibm.cics.core.ui.editors.messages"; //$NON-NLS-1$

	@SuppressWarnings("hiding")
	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

	/**
	 * Shared by the no-insert overload so that a plain lookup allocates no array.
	 */
	private static final Object[] EMPTY_INSERTS= new Object[]{};
	
	private Messages() {
		//prevent instantiation
	}

	/**
	 * No substitution variables.
	 */
	public static String getString(String key) {
		return getString(key, EMPTY_INSERTS);
	}

	/**
	 * With 1 substitution variable.
	 */
	public static String getString(String key, Object insert0) {
		return getString(key, new Object[] { insert0 });
	}

	/**
	 * With 2 substitution variables.
	 */
	public static String getString(String key, Object insert0, Object insert1) {
		return getString(key, new Object[] { insert0, insert1 });
	}

	/**
	 * With 3 substitution variables.
	 */
	public static String getString(String key, Object insert0, Object insert1, Object insert2) {
		return getString(key, new Object[] { insert0, insert1, insert2 });
	}

	/**
	 * With 4 substitution variables.
	 */
	public static String getString(String key, Object insert0, Object insert1, Object insert2,
			Object insert3) {
		return getString(key, new Object[] { insert0, insert1, insert2, insert3 });
	}

	/**
	 * With any number of substitution variables.
	 */
	public static String getString(String key, Object[] inserts) {
		try {
			// MessageFormat runs even when there are no inserts, so apostrophes and braces in a
			// message are read as format syntax on every overload.
			return MessageFormat.format(RESOURCE_BUNDLE.getString(key), inserts);
		} catch (MissingResourceException e) {
			// A missing key returns the key between exclamation marks, so "title" becomes
			// "!title!", and the gap shows on screen instead of throwing.
			return new StringBuilder().append('!').append(key).append('!').toString();
		}
	}

}
