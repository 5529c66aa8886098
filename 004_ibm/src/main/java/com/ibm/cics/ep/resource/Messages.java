package com.ibm.cics.ep.resource;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The event processing tools' model texts (display forms of raw values), read from messages.properties.
 */
public class Messages {

	private static final String BUNDLE_NAME = "com.ibm.cics.ep.resource.messages"; //$NON-NLS-1$

	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

	private Messages() {
	}

	/**
	 * The text of the key, or the key between '!' when the bundle lacks it.
	 */
	public static String getString(String key) {
		try {
			return RESOURCE_BUNDLE.getString(key);
		} catch (MissingResourceException e) {
			return '!' + key + '!';
		}
	}

	/**
	 * The text of the key with its {0}, {1}, ... inserts filled in.
	 */
	public static String getString(String key, Object... inserts) {
		return MessageFormat.format(getString(key), inserts);
	}
}
