/*
 * Reads two boolean debug options of the Eclipse platform once, at class load, into public static
 * flags that other classes check before tracing. Later changes to those options are not picked up
 * by these flags.
 */
package com.ibm.cics.core.ui.properties;

import org.eclipse.core.runtime.Platform;

public class DebugOptions
{
	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-Y04 (c) Copyright Examplesoft 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft."; //$NON-NLS-1$
	
	public static boolean DEBUG_PROPERTIES = false;
	public static boolean DEBUG_ADAPTERS = false;
	
	// Debug options
	private static final String OPTION_DEBUG_PROPERTIES = "properties"; //$NON-NLS-1$
	private static final String OPTION_DEBUG_ADAPTERS = "adapters"; //$NON-NLS-1$

	
	static {
		// Runs after the field initializers above, so these assignments replace their false
		// values.
		DEBUG_PROPERTIES = getBooleanOption(OPTION_DEBUG_PROPERTIES, false);
		DEBUG_ADAPTERS = getBooleanOption(OPTION_DEBUG_ADAPTERS, false);
	}

	private static boolean getBooleanOption(String option, boolean defaultValue) {
		String optionValue = Platform.getDebugOption("com.ibm.cics.model.ui/" + option); //$NON-NLS-1$
		if (optionValue != null) {
			// Only "true" in any letter case enables an option; for example "TRUE" gives true and
			// "yes" gives false, while an unset option gives the default.
			return optionValue.equalsIgnoreCase("true"); //$NON-NLS-1$
		} else {
			return defaultValue;
		}
	}
	
}
