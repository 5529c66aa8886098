package com.ibm.cics.model;

import java.util.HashMap;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Object that stores descriptions and provides convenience methods for getting them. Uses resource bundles to look up descriptions.
 */
public class Descriptions {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
	
	public static final String MISSING_KEY_MARKER = "!";
	
	private static final String BUNDLE_NAME_PREFIX = "com.ibm.cics.model.descriptions";
	private static final String CUSTOM_BUNDLE_NAME = "com.ibm.cics.model.descriptions";
			
	/**
	 * Loaded once when the class loads; a missing base bundle makes class initialisation fail, not
	 * just one lookup.
	 */
	private static final ResourceBundle CUSTOM_BUNDLE = ResourceBundle.getBundle(CUSTOM_BUNDLE_NAME);

	private Descriptions() {
	}
	
	/**
	 * Caches every suffix looked up, including ones with no bundle, which map to the custom bundle
	 * so the failed lookup is not retried. The plain HashMap is unsynchronised.
	 */
	private static Map<String, ResourceBundle> resourceBundles = new HashMap<String, ResourceBundle>();

	/**
	 * Gets a resource bundle for a localised bundle.
	 * 
	 * @param bundleSuffix
	 *	the bundle suffix specifying which localised bundle to use
	 *
	 * @return the resource bundle, or the custom bundle if one can't be found.
	 */
	private static ResourceBundle getResourceBundle(String bundleSuffix) {
		ResourceBundle resourceBundle = resourceBundles.get(bundleSuffix);
		if (resourceBundle == null) {
			try {
				// For key "region.name" this loads "com.ibm.cics.model.descriptions_region". A
				// null suffix gives "..._null".
				resourceBundle = ResourceBundle.getBundle(BUNDLE_NAME_PREFIX + "_" + bundleSuffix);
			} catch (MissingResourceException e) {
				resourceBundle = CUSTOM_BUNDLE;
			}
			finally {
				// Runs even after the fallback, so both found and missing bundles are cached.
				resourceBundles.put(bundleSuffix, resourceBundle);
			}
		}
		return resourceBundle;
	}
	
	/**
	 * Get the description of something. The custom bundle is looked in first; if the string can't be found there, the given bundle is used instead.
	 * 
	 * @param resourceBundle 
	 * 			The resource bundle to look in if the custom bundle has no entry
	 * @param key
	 * 			The name of the attribute
	 * @return The description
	 */
	private static String getString(ResourceBundle resourceBundle, String key) {
		String value;
		
		try {
			// The custom bundle always wins, so an entry there overrides the same key in the
			// prefix bundle.
			value = CUSTOM_BUNDLE.getString(key);
		} catch (MissingResourceException e) {
			try {
				value = resourceBundle.getString(key);
			} catch (MissingResourceException e1) {
				// A key in neither bundle comes back as "!key!" rather than throwing.
				value = getMissingString(key);
			}
		}
		
		return value;
	}
	
	/**
	 * Gets a description for the given key
	 * 
	 * @param key
	 * 			Some descriptive string
	 * @return The description or the unmodified description key prefixed and suffixed with ! if not found.
	 */
	public static String getTrimmedString(String key) {
		ResourceBundle resourceBundle = null;
		if (key != null) { // Key may be null
			String keyPrefix = null;
			if (key.indexOf('.') > -1) {
				// Keys without a dot keep a null prefix and so use the bundle cached under null.
				keyPrefix = key.substring(0, key.indexOf('.'));
			}
			resourceBundle = getResourceBundle(keyPrefix);

			// Only found descriptions are trimmed; the "!key!" marker holds no whitespace to trim
			// unless the key itself does.
			return getString(resourceBundle, key).trim();
		}
		// A null key gives "!null!".
		return getMissingString(key);
	}
	
	public static final String getMissingString(String key) {
		return MISSING_KEY_MARKER + key + MISSING_KEY_MARKER;
	}

}
