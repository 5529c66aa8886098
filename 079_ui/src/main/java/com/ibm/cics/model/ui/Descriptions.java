package com.ibm.cics.model.ui;

import com.ibm.cics.model.meta.IType;

import java.util.HashMap;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Utility class to handle retrieval of strings from resource bundles
 */
public class Descriptions {

	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Missing string marker prefix & suffix 
	 */
	public static final String MISSING_KEY_MARKER = "!"; //$NON-NLS-1$

	private Descriptions() {}
	
	private static final String BUNDLE_NAME_PREFIX = "com.ibm.cics.model.ui.descriptions"; //$NON-NLS-1$
	private static final String CUSTOM_BUNDLE_NAME = "com.ibm.cics.model.ui.descriptions"; //$NON-NLS-1$

	/**
	 * Loaded once when the class initialises; if the bundle is absent the class fails to load, so
	 * every lookup depends on it.
	 */
	private static final ResourceBundle CUSTOM_BUNDLE = ResourceBundle.getBundle(CUSTOM_BUNDLE_NAME);
	
	/**
	 * Caches one bundle per type name, including the fallback, so a failed lookup is not retried.
	 * Plain HashMap with no locking.
	 */
	private static Map<String, ResourceBundle> resourceBundles = new HashMap<String, ResourceBundle>();
	
	/**
	 * Returns the bundle for a type's simple name, falling back to CUSTOM_BUNDLE when none exists.
	 * For example, a name "Foo" looks up "com.ibm.cics.model.ui.descriptions_Foo".
	 */
	private static ResourceBundle getResourceBundle(String bundleName) {
		ResourceBundle resourceBundle = resourceBundles.get(bundleName);
		if (resourceBundle == null) {
			try {
				resourceBundle = ResourceBundle.getBundle(BUNDLE_NAME_PREFIX + "_" + bundleName); //$NON-NLS-1$
			} catch (MissingResourceException e) {
				//Default to CUSTOM_BUNDLE
				resourceBundle = CUSTOM_BUNDLE;
			} finally {
				// Runs on both paths, so a missing bundle is cached as CUSTOM_BUNDLE too.
				resourceBundles.put(bundleName, resourceBundle);
			}
		}
		return resourceBundle;
	}
	
	/**
	 * CUSTOM_BUNDLE takes priority over the type bundle, so a key defined in both returns the
	 * custom value. Never returns null.
	 */
	private static String getString(ResourceBundle resourceBundle, String key) {
		String value;
		try {
			//Try the CUSTOM_BUNDLE first
			value = CUSTOM_BUNDLE.getString(key);
		} catch(MissingResourceException e) {
			try {
				value = resourceBundle.getString(key);
			} catch(MissingResourceException e2) {
				value = getMissingString(key);
			}
		}
		return value;
	}
	
	/**
	 * Return the resource string given the type and string key. The returned string will be trimmed.
	 * <p>
	 * The type is used to determine the specific resource bundle to use. The returned value
	 * is never null; if no value was found then the returned string is a marked-up version
	 * of the key.
	 * </p>
	 * 
	 * <p>
	 * If type is null, the custom resource bundle is used to search for the key.
	 * </p>
	 * 
	 * 
	 * @param type the type to use, or null
	 * @param key the string key, or null
	 * @return the resource string, marked-up if need be
	 */
	public static String getTrimmedString(IType<?> type, String key) {
		if (key != null) {
			ResourceBundle resourceBundle = null;
			if (type != null) {
				resourceBundle = getResourceBundle(type.getInterfaceType().getSimpleName());
			} else {
				resourceBundle = CUSTOM_BUNDLE;
			}
			return getString(resourceBundle, key).trim();
		} else {
			// A null key yields "!null!", built by string concatenation.
			return getMissingString(key);
		}
	}

	/**
	 * Marks-up a string key for resource that's missing
	 * 
	 * @param key the key
	 * @return a marked-up version of the key
	 */
	public static final String getMissingString(String key) {
		// For example, the key "name" becomes "!name!". The result is not trimmed.
		return MISSING_KEY_MARKER+key+MISSING_KEY_MARKER;
	}
}
