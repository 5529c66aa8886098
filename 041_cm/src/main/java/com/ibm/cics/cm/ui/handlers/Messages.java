package com.ibm.cics.cm.ui.handlers;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The texts of this package, from its messages.properties.
 */
public class Messages {

	private static final String BUNDLE_NAME = "com.ibm.cics.cm.ui.handlers.messages"; //$NON-NLS-1$

	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

	private Messages() {
	}

	/** @return the text, or the key between exclamation marks if there is none */
	public static String getString(String key) {
		try {
			return RESOURCE_BUNDLE.getString(key);
		} catch (MissingResourceException e) {
			return '!' + key + '!';
		}
	}
}
