package com.ibm.cics.cm.ui.da;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Message strings of the deployment analysis UI, looked up by key in messages.properties.
 */
public class Messages {

	private static final String BUNDLE_NAME = "com.ibm.cics.cm.ui.da.messages"; //$NON-NLS-1$

	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

	private Messages() {
	}

	/** The message of the key, or the key between exclamation marks when the bundle lacks it. */
	public static String getString(String key) {
		try {
			return RESOURCE_BUNDLE.getString(key);
		} catch (MissingResourceException e) {
			return '!' + key + '!';
		}
	}
}
