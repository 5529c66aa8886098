/*
 * Looks up this package's strings in its messages resource bundle, which is loaded once when the
 * class initializes.
 */
package com.ibm.cics.cm.cpsm.comm;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class Messages {
	
	private static final String BUNDLE_NAME = "com.ibm.cics.cm.cpsm.comm.messages"; //$NON-NLS-1$

	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle
			.getBundle(BUNDLE_NAME);

	private Messages() {
	}

	public static String getString(String key) {
		try {
			return RESOURCE_BUNDLE.getString(key);
		} catch (MissingResourceException e) {
			// A missing key comes back between '!' marks, so "Foo" gives "!Foo!".
			return '!' + key + '!';
		}
	}
}
