/*
 * Reads the plug-in's debug flag from the Eclipse platform debug options once, when the class
 * loads.
 */
package com.ibm.cics.policy.ui.internal;

import org.eclipse.core.runtime.Platform;

/**
 * Debugging options.
 */
public class DebugOptions {

	/**
	 * Enable debugging.
	 */
	public static boolean DEBUG_ENABLED = getBooleanOption("com.ibm.cics.policy.ui/debug", false);
	
	private static final String VIEWS = "com.ibm.cics.policy.ui";
	
	private static final String OPTION_DEBUG = VIEWS + "/debug";
	
	/**
	 * Only the text "true", in any case, gives true; any other set value gives false, and an unset
	 * option gives the default.
	 */
	private static boolean getBooleanOption(final String option, final boolean defaultValue) {
		String optionValue = Platform.getDebugOption(option);
		if (optionValue != null) {
			return optionValue.equalsIgnoreCase("true");
		} else {
			return defaultValue;
		}
	}

}
