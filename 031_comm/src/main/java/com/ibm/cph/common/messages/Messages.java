package com.ibm.cph.common.messages;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The texts of the deployment server's and tools' messages, looked up by message code
 * (com/ibm/cph/common/messages/messages.properties). A code with no text is returned as is.
 */
public class Messages {

	private static final String BUNDLE_NAME = "com.ibm.cph.common.messages.messages"; //$NON-NLS-1$

	public static final String CPHUI0001 = "CPHUI0001"; //$NON-NLS-1$
	public static final String CPHUI0003 = "CPHUI0003"; //$NON-NLS-1$
	public static final String CPHUI0006 = "CPHUI0006"; //$NON-NLS-1$
	public static final String CPHUI0008 = "CPHUI0008"; //$NON-NLS-1$
	public static final String CPHUI0009 = "CPHUI0009"; //$NON-NLS-1$
	public static final String CPHUI0010 = "CPHUI0010"; //$NON-NLS-1$
	public static final String CPHCO0001 = "CPHCO0001"; //$NON-NLS-1$
	public static final String CPHCO0002 = "CPHCO0002"; //$NON-NLS-1$

	private static ResourceBundle bundle;

	private Messages() {
	}

	private static synchronized ResourceBundle bundle() {
		if (bundle == null) {
			bundle = ResourceBundle.getBundle(BUNDLE_NAME, java.util.Locale.getDefault(), Messages.class.getClassLoader());
		}
		return bundle;
	}

	public static String getString(String key) {
		if (key == null) {
			return ""; //$NON-NLS-1$
		}
		try {
			return bundle().getString(key);
		} catch (MissingResourceException e) {
			return key;
		}
	}

	/** The level of the message with this code ({@code <code>.level} in the messages), INFO by default. */
	static DAMessage.Level getLevel(String key) {
		String level = getString(key + ".level"); //$NON-NLS-1$
		try {
			return DAMessage.Level.valueOf(level);
		} catch (IllegalArgumentException e) {
			return DAMessage.Level.INFO;
		}
	}
}
