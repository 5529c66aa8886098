/*
 * Reads two Eclipse debug-option flags once, when the class loads, and exposes them as static
 * booleans.
 */
package com.ibm.cics.core.connections.internal;

import org.eclipse.core.runtime.Platform;

public class DebugOptions
{
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655EXP (c) Copyright IBM Corp. 2011, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	//	general debugging
	public static boolean DEBUG_CONNECTION = getBooleanOption(DebugOptions.OPTION_DEBUG_CONNECTION, false);
	public static boolean DEBUG_PREFERENCES = getBooleanOption(DebugOptions.OPTION_DEBUG_PREFERENCES, false);

	/**
	 * These are compile-time constants, so the flag initializers above can use them even though
	 * they appear later in the class.
	 */
	private final static String VIEWS = "com.ibm.cics.core.connections"; //$NON-NLS-1$
	private static final String OPTION_DEBUG_CONNECTION = VIEWS + "/connection"; //$NON-NLS-1$
	private static final String OPTION_DEBUG_PREFERENCES = VIEWS + "/preferences"; //$NON-NLS-1$

	/**
	 * An unset option gives the default; any value other than "true" in any case gives false.
	 */
	private static boolean getBooleanOption(String option, boolean defaultValue)
	{
		String optionValue = Platform.getDebugOption(option);
		if (optionValue != null) {
			return optionValue.equalsIgnoreCase("true"); //$NON-NLS-1$
		} else {
			return defaultValue;
		}
	}
}
