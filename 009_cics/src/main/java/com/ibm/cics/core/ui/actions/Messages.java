/*
 * Looks up this package's texts by key, fills the {0}, {1}… inserts with MessageFormat, and logs a
 * warning when a key is missing.
 */
package com.ibm.cics.core.ui.actions;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The message texts of this package, with their inserts filled by MessageFormat.
 */
public class Messages {

	private static final String BUNDLE_NAME = "com.ibm.cics.core.ui.actions.messages"; //$NON-NLS-1$

	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

	private static final Logger logger = Logger.getLogger("com.ibm.cics.core.ui.actions"); //$NON-NLS-1$

	private Messages() {
	}

	/**
	 * Apostrophes in a bundle text act as MessageFormat quotes and must be doubled. A missing key
	 * gives "!key!" with the inserts dropped, so getString("x", 5) returns "!x!".
	 */
	public static String getString(String key, Object... inserts) {
		try {
			return MessageFormat.format(RESOURCE_BUNDLE.getString(key), inserts);
		} catch (MissingResourceException e) {
			logger.log(Level.WARNING, "Missing property from resource bundle \"" + BUNDLE_NAME + "\"", key); //$NON-NLS-1$ //$NON-NLS-2$
			return '!' + key + '!';
		}
	}
}
