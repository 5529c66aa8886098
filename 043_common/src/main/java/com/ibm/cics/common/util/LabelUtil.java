package com.ibm.cics.common.util;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Texts of the common utilities, and helpers for building labels.
 */
public class LabelUtil {

	private static final String BUNDLE_NAME = "com.ibm.cics.common.util.messages"; //$NON-NLS-1$

	/**
	 * Loaded once, when the class is initialised. If the bundle is missing, getBundle throws and
	 * the class cannot be used.
	 */
	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

	private LabelUtil() {
	}

	/**
	 * @param key the key of the text
	 * @return the text as it stands in the bundle, or "!key!" if there is none
	 */
	public static String getString(String key) {
		try {
			return RESOURCE_BUNDLE.getString(key);
		} catch (MissingResourceException e) {
			// A missing key shows up as !key! in the UI instead of failing.
			return '!' + key + '!';
		}
	}

	/**
	 * @param key the key of the text
	 * @param inserts the values for the text's {0}, {1}... places
	 * @return the text with the inserts filled in
	 */
	public static String getString(String key, Object... inserts) {
		// The bundle text is a MessageFormat pattern, so a literal apostrophe in it must be
		// doubled.
		return MessageFormat.format(getString(key), inserts);
	}

	/**
	 * @param label a label, e.g. "Name"
	 * @return the label followed by a colon, e.g. "Name:"
	 */
	public static String appendColon(String label) {
		return getString("LabelUtil.colon", label); //$NON-NLS-1$
	}
}
