/*
 * Reads two Eclipse platform debug options once, when the class is initialised, into public static
 * flags for connection and preference tracing.
 */
package com.ibm.cics.core.connections;

import org.eclipse.core.runtime.Platform;

/**
 * Local debug options
 */
public class DebugOptions {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM CSZE (c) Copyright IBM Corp. 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	public static boolean DEBUG_CONNECTION = getBooleanOption(
			DebugOptions.OPTION_DEBUG_CONNECTION, false);

	public static boolean DEBUG_PREFERENCES = getBooleanOption(
			DebugOptions.OPTION_DEBUG_PREFERENCES, false);

	private static final String VIEWS = "com.ibm.cics.core.connections"; //$NON-NLS-1$
	
	/**
	 * These keys are compile-time constants, so they already hold their values when the flags
	 * above are initialised, even though they are declared later.
	 */
	private static final String OPTION_DEBUG_CONNECTION = VIEWS + "/connection"; //$NON-NLS-1$
	private static final String OPTION_DEBUG_PREFERENCES = VIEWS + "/preferences"; //$NON-NLS-1$

	

	private static boolean getBooleanOption(String option, boolean defaultValue) {

		String optionValue = Platform.getDebugOption(option);
		if (optionValue != null) {
			// A value of "true" in any letter case gives true, and any other value gives false.
			// The default is used only when the option is not set.
			return optionValue.equalsIgnoreCase("true"); //$NON-NLS-1$
		}

		return defaultValue;
	}
}
