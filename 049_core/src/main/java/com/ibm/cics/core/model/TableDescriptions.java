package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSType;

import java.util.HashSet;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Set;

/**
 * Provides access to messages from tableDescriptions.properties
 */
public class TableDescriptions {
	
	/** The prefix for all table descriptions */
	private static final String TABLE_PREFIX = "Table."; //$NON-NLS-1$
	
	/** The suffix for the description of a singular table */
	private static final String NAME_SUFFIX = ".name"; //$NON-NLS-1$
	
	/** The suffix for a lowercase version of a singular table */
	private static final String LOWERCASE_SUFFIX = NAME_SUFFIX+".lowercase"; //$NON-NLS-1$
	
	/** The suffix for the description of a plural table */
	private static final String PLURALS_SUFFIX = ".names"; //$NON-NLS-1$

	/**
	 * The text literal is kept as it stands.
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor. " //$NON-NLS-1$
			+ "All Rights Reserved."; //$NON-NLS-1$

	private static final String BUNDLE_NAME = "com.ibm.cics.core.model.tableDescriptions"; //$NON-NLS-1$

	private static TableDescriptions myInstance;
	
	/** The resource bundle containing all of the descriptions. */
	static ResourceBundle RESOURCE_BUNDLE = ResourceBundle
			.getBundle(BUNDLE_NAME);
	
	/** A set of all plural table descriptions. Loaded when the instance is created. */
	private Set<String> pluralTableDescriptions = new HashSet<String>();

	/**
	 * Plural descriptions are read from the bundle once, when the single instance is built, and
	 * are never reloaded afterwards.
	 */
	private TableDescriptions() {
		loadPluralTableDescriptions();
	}
	
	/**
	 * @return The singleton instance of the table descriptions
	 */
	private static TableDescriptions getInstance() {
		// The null check and the construction are inside one lock, so concurrent callers cannot
		// build two instances; the instance is created lazily, on the first plural lookup.
		synchronized (TableDescriptions.class) {
			if (myInstance == null) {
				myInstance = new TableDescriptions();
			}
		}
		return myInstance;
	}
	
	/**
	 * Gets the table description for the given type
	 * @param type A type to get the table description for
	 * @return A localized version of the table description. If there is no
	 *         description entered, the table name is used
	 */
	public static String getTableDescription(ICICSType<?> type) {
		// A type is resolved through its resource table name, so two types sharing a table name
		// get the same description.
		return getTableDescription(type.getResourceTableName());
	}

	/**
	 * Gets the name of the table, optimized to be inside a sentence.
	 * Specifically, the words should all be lowercase, such as "work area".
	 * @param type A type to get the lowercase table description for
	 * @return A localized version of the table name. If there is no 
	 *         description entered, the table name is used.
	 */
	public static String getTableDescriptionInLowercase(ICICSType<?> type) {
		return getTableDescriptionInLowercase(type.getResourceTableName());
	}

	public static String getPluralTableDescription(ICICSType<?> type) {
		return getPluralTableDescription(type.getResourceTableName());
	}
	
	/**
	 * Gets the table description for the given type. The given string is that in
	 * a resource table (such as "CICSTOR") that identifies the type of the
	 * resource.
	 * @param tableName A table name to get the table description for
	 * @return A localized version of the table description. If there is no
	 *         description entered, the table name is used
	 */

	public static String getTableDescription(String tableName) {
		// Looks up the key "Table.<tableName>.name"; for example "CICSTOR" becomes
		// "Table.CICSTOR.name". If that key is missing, the raw table name is returned instead.
		return getString(getNameKey(tableName), tableName);
	}

	/**
	 * Gets the lowercase table description for the given type.
	 * 
	 * @param tableName
	 *            A table name to get the table description for
	 * @return A localized version of the table name. If there is no description
	 *         entered, the table name is used.
	 */
	public static String getTableDescriptionInLowercase(String tableName) {
		// The key is "Table.<tableName>.name.lowercase"; this is LOWERCASE_SUFFIX, which is built
		// on NAME_SUFFIX.
		return getString(getLowerCaseKey(tableName), tableName);
	}

	/**
	 * Gets the plural table description for collections of the given type.
	 * 
	 * @param tableName
	 *            A table name to get the table description for
	 * @return A localized version of the table name. If there is no description
	 *         entered, the table name is used.
	 */
	public static String getPluralTableDescription(String tableName) {
		// The key is "Table.<tableName>.names"; a missing key falls back to the table name.
		return getString(getPluralKey(tableName), tableName);
	}

	/**
	 * Determines if the given string is one of the known plural table
	 * descriptions
	 * @param candidate A candidate plural table description
	 * @return True if this is in fact a plural description
	 */
	public static boolean isPluralTableDescription(String candidate) {
		// The check is against the translated plural texts, not the keys, so the comparison is
		// exact and case-sensitive against the bundle values.
		return getInstance().pluralTableDescriptions.contains(candidate);
	}

	/**
	 * Constructs the name key for a given table name
	 * @param tableName The name of the table
	 * @return The key to lookup the name
	 */
	static String getNameKey(String tableName) {
		return new StringBuilder(TABLE_PREFIX).append(tableName).append(NAME_SUFFIX).toString();
	}
	
	/**
	 * Constructs the lowercase key for a given table name
	 * @param tableName The name of the table
	 * @return The key to lookup the lowercase name
	 */
	static String getLowerCaseKey(String tableName) {
		return new StringBuilder(TABLE_PREFIX).append(tableName).append(LOWERCASE_SUFFIX).toString();
	}

	/**
	 * Constructs the plural key for a given table name
	 * @param tableName The name of the table
	 * @return The key to lookup the plural name
	 */
	static String getPluralKey(String tableName) {
		return new StringBuilder(TABLE_PREFIX).append(tableName).append(PLURALS_SUFFIX).toString();
	}

	/**
	 * @param key
	 *            Key to get descriptor for
	 * @param supplied
	 *            If the key cannot be found for any reason then what should be
	 *            used
	 * @return The value for the key
	 */
	private static String getString(String key, String supplied) {
		// Only MissingResourceException is caught, so a null key still fails with
		// NullPointerException.
		try {
			return RESOURCE_BUNDLE.getString(key);
		} catch (MissingResourceException e) {
			return supplied;
		}
	}

	/**
	 * Loads the plural names into memory.
	 */
	private void loadPluralTableDescriptions() {
		try {
			// Any key ending in ".names" is treated as a plural description, whether or not it
			// starts with "Table.".
			for (Object key : RESOURCE_BUNDLE.keySet()) {
				String messageId = (String) key;
				if (messageId.endsWith(PLURALS_SUFFIX)) {
					String message = RESOURCE_BUNDLE.getString(messageId);
					pluralTableDescriptions.add(message);
				}
			}
		} catch (MissingResourceException e) {
			// A key listed by keySet should always resolve, so a failure here is turned into an
			// unchecked error rather than being skipped.
			throw new RuntimeException("Message could not be found", e); //$NON-NLS-1$
		}
	}
}
