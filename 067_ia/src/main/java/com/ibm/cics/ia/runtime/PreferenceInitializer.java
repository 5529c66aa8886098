package com.ibm.cics.ia.runtime;

import org.eclipse.core.runtime.Preferences;
import org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer;

/**
 * Initializes various preferences for the plug in
 *
 */


@SuppressWarnings("deprecation")
public class PreferenceInitializer extends AbstractPreferenceInitializer {

	static final String COPYRIGHT = 
		"Licensed Materials - Property of IBM 5655-Y22 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights " +
		"- Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	/**
	 * Initialize the defaults
	 */
	public void initializeDefaultPreferences() {
		
		// Initialize the default port to 448
		Preferences preferences = IAPlugin.getDefault().getPluginPreferences();
		int defaultPortNumber = preferences.getDefaultInt("PORT_NUMBER");
		if (defaultPortNumber == 0) {
			preferences.setDefault("PORT_NUMBER", 448);
		}
		
		preferences.setDefault("HISTORY_CACHE_SIZE", 8);
		
		preferences.setDefault("PAGE_SIZE", 10000);		
		
		preferences.setDefault("CICS_DATA", true);
	
		preferences.setDefault("DB2_DATA", true);
		
		preferences.setDefault("MQ_DATA", true);
		
		preferences.setDefault("IMS_DATA", true);
		
		preferences.setDefault("AFFINITY_DATA", true);

		preferences.setDefault("WSAA_PORT_NUMBER", 9080);
		
		preferences.setDefault("CMDFLOW_DATA", true);
		
		preferences.setDefault("NATURAL_DATA", true);
		
		// Check to see whether WSAA was already enabled as a system property
		String property = System.getProperty("wsaa.active");
		if (!IAUtilities.hasContent(property)) {
			// It's not set as a system property so lets check our prefs
			String isWSAAActivePref = preferences.getString("wsaa.active");
			if ("true".equals(isWSAAActivePref)) {
				System.setProperty("wsaa.active", "true");
			}
		}

	}

}
