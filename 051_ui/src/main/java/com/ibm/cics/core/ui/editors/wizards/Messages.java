package com.ibm.cics.core.ui.editors.wizards;

import com.ibm.cics.core.ui.UIPlugin;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Looks up wizard message text from the messages resource bundle and fills in inserts with
 * MessageFormat.
 */
public class Messages {

	static final String COPYRIGHT =
		"Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	private static final String BUNDLE_NAME = "com.ibm.cics.core.ui.editors.wizards.messages"; //$NON-NLS-1$

	/**
	 * Loaded once when the class initialises. If the bundle is missing, that initialisation fails
	 * and no message can be fetched.
	 */
	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

	private static final Object[] EMPTY_INSERTS = new Object[0];

	private Messages() {
	}

	/**
	 * Retrieves a message, substituting in inserts
	 * @param key the key of the message in the resource bundle
	 * @return the message, with inserts substituted
	 */
	public static String getString(String key)
	{
		return(getString(key, EMPTY_INSERTS));
	}
	
	/**
	 * Retrieves a message, substituting in inserts
	 * @param key the key of the message in the resource bundle
	 * @param insert0 the object to substitute for insert 0
	 * @return the message, with inserts substituted
	 */
	public static String getString(String key, Object insert0)
	{
		return(getString(key, new Object[]{insert0}));
	}
	
	/**
	 * Retrieves a message, substituting in inserts
	 * @param key the key of the message in the resource bundle
	 * @param insert0 the object to substitute for insert 0
	 * @param insert1 the object to substitute for insert 1
	 * @return the message, with inserts substituted
	 */
	public static String getString(String key, Object insert0, Object insert1)
	{
		return(getString(key, new Object[]{insert0, insert1}));
	}
	
	/**
	 * Retrieves a message, substituting in inserts
	 * @param key the key of the message in the resource bundle
	 * @param insert0 the object to substitute for insert 0
	 * @param insert1 the object to substitute for insert 1
	 * @param insert2 the object to substitute for insert 2
	 * @return the message, with inserts substituted
	 */
	public static String getString(String key, Object insert0, Object insert1, Object insert2)
	{
		return(getString(key, new Object[]{insert0, insert1, insert2}));
	}

	/**
	 * Retrieves a message, substituting in inserts
	 * @param key the key of the message in the resource bundle
	 * @param inserts the objects to substitute into the message in the corresponding position
	 * @return the message, with inserts substituted
	 */
	public static String getString(String key, Object[] inserts) {
		try {
			// The text always goes through MessageFormat, even with no inserts. A literal
			// apostrophe must therefore be written as two, and {n} is replaced by inserts[n].
			return MessageFormat.format(RESOURCE_BUNDLE.getString(key), inserts);
		} catch (MissingResourceException e) {
			UIPlugin.logError(e);
			// A missing key is logged and shown as the key between exclamation marks, for example
			// !LibraryUI.Foo!. A malformed pattern is not caught here.
			return '!' + key + '!';
		}
	}
}
