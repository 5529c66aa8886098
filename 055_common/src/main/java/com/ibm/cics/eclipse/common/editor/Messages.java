package com.ibm.cics.eclipse.common.editor;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class Messages {

	private static final String BUNDLE_NAME = "com.ibm.cics.eclipse.common.editor.messages"; //$NON-NLS-1$

	/**
	 * The bundle is loaded once, when the class initialises. If it is missing, initialisation
	 * fails with MissingResourceException.
	 */
	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle
			.getBundle(BUNDLE_NAME);

	private static final Object[] EMPTY_INSERTS = new Object[0];

	private Messages() {
	}

	/**
	 * <p>
	 * Returns String given the key
	 * </p>
	 * 
	 * @param key
	 * @return Message formatted
	 */
	public static String getString(String key) {
		return getString(key, EMPTY_INSERTS);
	}

	/**
	 * <p>
	 * Returns String given the key and with one insert
	 * </p>
	 * 
	 * @param key
	 * @param insert0
	 * @return Message formatted
	 */
	public static String getString(String key, Object insert0) {
		return getString(key, new Object[] { insert0 });
	}

	public static String getString(String key, Object insert0, Object insert1) {
		return getString(key, new Object[] { insert0, insert1 });
	}

	/**
	 * Returns String given the key and with three inserts
	 * 
	 * @param key
	 * @param insert0
	 * @param insert1
	 * @param insert2
	 * @return Message formatted
	 */
	public static String getString(String key, Object insert0, Object insert1,
			Object insert2) {
		return getString(key, new Object[] { insert0, insert1, insert2 });
	}

	/**
	 * Returns String given the key and inserts
	 * 
	 * @param key
	 * @param inserts
	 * @return message formatted
	 */
	public static String getString(String key, Object[] inserts) {
		try {
			// The message is always run through MessageFormat, even with no inserts. A single
			// quote in a bundle text must therefore be written as two quotes.
			return MessageFormat
					.format(RESOURCE_BUNDLE.getString(key), inserts);
		} catch (MissingResourceException e) {
			// An unknown key gives a visible marker instead of an exception. For example, key
			// "a.b" gives "!a.b!".
			return '!' + key + '!';
		}
	}
}
