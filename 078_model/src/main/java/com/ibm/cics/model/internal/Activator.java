/*
 * Reads the attributes debug option from the Eclipse platform once, when the class is initialized,
 * and stores the result in Debug.DEBUG_ATTRIBUTES.
 */
package com.ibm.cics.model.internal;

import com.ibm.cics.model.Debug;

import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Plugin;

public class Activator extends Plugin {
	static final String COPYRIGHT = "Licensed Materials - Property of Acme Systems 5655-Y04 (c) Copyright Acme Systems 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems.";	//$NON-NLS-1$

	public static final String OPTION_DEBUG_ATTRIBUTES = "com.ibm.cics.model/attributes";

	static {
		Debug.DEBUG_ATTRIBUTES = getBooleanOption(OPTION_DEBUG_ATTRIBUTES, false);
	}
	
	/**
	 * Any non-null value other than "true" in any letter case gives false, so the default applies
	 * only when the option is unset.
	 */
	private static boolean getBooleanOption(String option, boolean defaultValue) {
		String optionValue = Platform.getDebugOption(option);
		
		if (optionValue != null) {
			return optionValue.equalsIgnoreCase("true");
		}
		
		return defaultValue;
	}
	
}
