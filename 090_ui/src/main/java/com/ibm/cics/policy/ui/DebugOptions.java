package com.ibm.cics.policy.ui;

import org.eclipse.core.runtime.Platform;

/**
 * Container for debug options, so they can be turned on and off
 * 
 * 
 */
public class DebugOptions {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * option to control debugging of this plugin
	 */
	public static boolean DEBUG_ENABLED = getBooleanOption("com.ibm.cics.policy.ui/debug", false); //$NON-NLS-1$

	private static final String VIEWS = "com.ibm.cics.policy.ui";

	private static final String OPTION_DEBUG = VIEWS + "/debug"; //$NON-NLS-1$

	/**
	 * Reads a platform debug option; any value other than "true", ignoring case, gives false, and
	 * an unset option gives the default.
	 */
	private static boolean getBooleanOption(String option, boolean defaultValue) {
		String optionValue = Platform.getDebugOption(option);
		if (optionValue != null)
			return optionValue.equalsIgnoreCase("true"); //$NON-NLS-1$
		else
			return defaultValue;
	}
}
