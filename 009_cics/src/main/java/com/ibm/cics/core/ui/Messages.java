/*
 * Resolves user-visible text for the core UI. Keyed strings come from a resource bundle loaded
 * once and are formatted with MessageFormat inserts, while table descriptions are passed straight
 * through to TableDescriptions. The fixed-arity getString overloads pack their inserts into an
 * array and call the array form, so lookup, formatting and missing-key handling live in one place.
 */
package com.ibm.cics.core.ui;

import com.ibm.cics.core.model.TableDescriptions;
import com.ibm.cics.model.ICICSType;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

public class Messages {

	static final String COPYRIGHT = 
			"Licensed Materials - Property of Sample Vendor 5655-Y04 (c) Copyright Sample Vendor 2009, 2013 All Rights Reserved. US Government Users Restricted " + //$NON-NLS-1$ 
					"Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor."; //$NON-NLS-1$ 
	private static final String BUNDLE_NAME = "com.ibm.cics.core.ui.messages"; //$NON-NLS-1$

	/**
	 * ResourceBundle.getBundle runs when the class is initialised, so a missing bundle makes the
	 * class itself fail to load rather than individual lookups.
	 */
	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

	/**
	 * Shared empty insert array, so even lookups with no inserts pass through MessageFormat;
	 * apostrophes in bundle text therefore need doubling in every message.
	 */
	private static final Object[] EMPTY_INSERTS = new Object[] {};

	private static final Logger logger = Logger.getLogger("com.ibm.cics.core.ui"); //$NON-NLS-1$

	/**
	 * Private constructor: only the static methods are used.
	 */
	private Messages() {
	}

	public static String getString(String key) {
		return getString(key, EMPTY_INSERTS);
	}

	public static String getString(String key, Object insert0) {
		return getString(key, new Object[] { insert0 });
	}

	public static String getString(String key, Object insert0, Object insert1) {
		return getString(key, new Object[] { insert0, insert1 });
	}

	public static String getString(String key, Object insert0, Object insert1, Object insert2) {
		return getString(key, new Object[] { insert0, insert1, insert2 });
	}

	/**
	 * A key absent from the bundle does not throw: a warning is logged with the key passed as the
	 * log parameter, and the key is returned wrapped in exclamation marks, so "a.b" gives "!a.b!"
	 * and the gap shows in the UI. A malformed pattern makes MessageFormat throw
	 * IllegalArgumentException, which is not caught here.
	 */
	public static String getString(String key, Object[] inserts) {
		try {
			return MessageFormat.format(RESOURCE_BUNDLE.getString(key), inserts);
		} catch (MissingResourceException e) {
			logger.log(Level.WARNING, "Missing property from resource bundle \"" + BUNDLE_NAME + "\"", key); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			return '!' + key + '!';
		}
	}

	/**
	 * Goes through the type's resource table name, so a type and its table name give the same
	 * text.
	 */
	public static String getTableDescription(ICICSType<?> type) {
		return getTableDescription(type.getResourceTableName());
	}

	public static String getTableDescription(String tableName) {
		return TableDescriptions.getTableDescription(tableName);
	}

	public static String getTableDescriptionInLowercase(String tableName) {
		return TableDescriptions.getTableDescriptionInLowercase(tableName);
	}

	public static String getPluralTableDescription(String tableName) {
		return TableDescriptions.getPluralTableDescription(tableName);
	}

	/**
	 * Get a plural table description for a type, looked up by its resource table name.
	 * 
	 * @param cicsType
	 *            the type for which a plural description is required.
	 * @return the plural description of the type
	 */
	public static String getPluralTableDescription(ICICSType<?> cicsType) {
		return TableDescriptions.getPluralTableDescription(cicsType.getResourceTableName());
	}
}
