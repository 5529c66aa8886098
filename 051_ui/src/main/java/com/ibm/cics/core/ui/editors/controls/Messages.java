package com.ibm.cics.core.ui.editors.controls;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Looks up messages from the properties bundle in this class' package.
 */
public class Messages {

	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle
			.getBundle("com.ibm.cics.core.ui.editors.controls.messages"); //$NON-NLS-1$

	private Messages() {
		//prevent instantiation
	}

	public static String getString(String key) {
		try {
			return RESOURCE_BUNDLE.getString(key);
		} catch (MissingResourceException e) {
			return '!' + key + '!';
		}
	}
}
