/*
 * Registers default values for three integer preferences in the Eclipse default scope, on the node
 * named by the plugin bundle's symbolic name, so they apply wherever no instance or user value has
 * been stored.
 */
package com.ibm.cics.dbfunc;

import org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer;
import org.eclipse.core.runtime.preferences.DefaultScope;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;

public class PreferenceInitializer extends AbstractPreferenceInitializer {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y22,5655-Y23 (c) Copyright Example Vendor 2010 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

	/* (non-Javadoc)
	 * @see org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer#initializeDefaultPreferences()
	 */
	public void initializeDefaultPreferences() {
		//Defaults are stored in the plugin's default scope.
		IEclipsePreferences prefs = new DefaultScope().getNode(DBFuncPlugin.getDefault().getBundle().getSymbolicName());
		// Only the cache size uses a shared constant key; the two literal keys below must be
		// spelled the same way by any code that reads them.
		prefs.putInt(DBFuncPlugin.HISTORY_CACHE_SIZE, 8);
		prefs.putInt("PAGE_SIZE",10000);
		prefs.putInt("SIGNAL_THRESHOLD",100);
	}

}
