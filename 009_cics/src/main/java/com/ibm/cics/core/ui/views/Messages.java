/*
 * Resolves localized message text by key from a resource bundle loaded once at class
 * initialization, filling placeholders with MessageFormat; a missing key is logged and returned
 * marked instead of thrown.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.ui.UIPlugin;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

@SuppressWarnings("nls")
public class Messages {
	
	static final String COPYRIGHT =
  "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
 
	private static final String BUNDLE_NAME = "com.ibm.cics.core.ui.views.messages"; //$NON-NLS-1$

	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

	private Messages() { }

	/**
	 * Get the nls message
	 * @param key the message key
	 * @param binding the binding values
	 * @return the message
	 */
	public static String getString(String key, Object ... binding) {
		try {
			String bundleString = RESOURCE_BUNDLE.getString(key);
			// For example, the template "Found {0} items" with a binding of 3 gives "Found 3
			// items".
			return MessageFormat.format(bundleString, binding);
		} catch (MissingResourceException e) {
			UIPlugin.logError(e);
			// A missing key such as "title" comes back as "!title!", so the gap is visible on
			// screen.
			return '!' + key + '!';
		}
	}
}
