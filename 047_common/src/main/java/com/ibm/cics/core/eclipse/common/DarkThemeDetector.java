package com.ibm.cics.core.eclipse.common;

import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.core.runtime.preferences.InstanceScope;

public class DarkThemeDetector {

	static final String COPYRIGHT =
		"Licensed Materials - Property of Sample Vendor 5655EX1 (c) Copyright Sample Vendor 2012, 2020 " + //$NON-NLS-1$
		"All Rights Reserved. US Government Users Restricted Rights - Use, duplication or " +  //$NON-NLS-1$
		"disclosure restricted by GSA ADP Schedule Contract with Sample Vendor."; //$NON-NLS-1$

	private static final String THEME_ID = "themeid"; //$NON-NLS-1$
	private static final String DEFAULT_THEME_ID = "DEFAULT"; //$NON-NLS-1$
	private static final String ECLIPSE_THEME_PLUGIN_ID = "org.eclipse.e4.ui.css.swt.theme"; //$NON-NLS-1$
	
	private static String getCurrentThemeID() {

		// Read the theme ID from the preferences
		IEclipsePreferences theme_prefs = InstanceScope.INSTANCE.getNode(ECLIPSE_THEME_PLUGIN_ID);

		// Falls back to "DEFAULT" when no theme ID is stored; that contains no "dark", so it reads
		// as a light theme.
		return theme_prefs.get(THEME_ID, DEFAULT_THEME_ID);
	}

	public static boolean isCurrentlyDarkTheme() {

		String curThemeID = getCurrentThemeID();

		// Case-insensitive substring match, so any ID containing "dark", e.g. "MyDarkTheme",
		// counts as dark.
		if (-1 != curThemeID.toLowerCase().indexOf("dark")) { //$NON-NLS-1$
			return true;  // we are probably running under a Dark theme
		}

		// the Dark theme is not active
		return false;
	}
}
