package com.ibm.cics.ep.resource;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The event processing tools' editor and validation texts, read from editor.properties.
 */
public class EditorMessages {

	private static final String BUNDLE_NAME = "com.ibm.cics.ep.resource.editor"; //$NON-NLS-1$

	/**
	 * Loaded once, on first use of the class; a missing bundle makes class initialisation fail.
	 */
	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

	private EditorMessages() {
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
		// A missing key gives the pattern '!key!'. A single quote in a text must be doubled, or
		// MessageFormat drops it and quotes what follows.
		return MessageFormat.format(getString(key), inserts);
	}
}
