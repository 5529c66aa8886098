package com.ibm.cics.core.ui.editors;

import com.ibm.cics.core.ui.Debug;

import org.eclipse.core.runtime.Platform;

/**
 * Allows easy debugging of specific areas in the project
 */
public class EditorsDebug extends Debug {
	/** copyright notice */
	static final String COPYRIGHT= 
		"Licensed Materials - Property of Example Vendor " +  //$NON-NLS-1$
		"5655-Y04 " + "(c) Copyright Example Vendor " +  //$NON-NLS-1$//$NON-NLS-2$
		"2009, 2013 All Rights Reserved. " +  //$NON-NLS-1$
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by " +  //$NON-NLS-1$ 
		"GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	/**
	 * Plug-in ID, which also serves as the prefix for the debug option names.
	 */
	public static final String EDITORS = "com.ibm.cics.core.ui.editors"; //$NON-NLS-1$
	
	private static final String OPTION_DEBUG_CONTROLS = EDITORS + "/controls"; //$NON-NLS-1$
	private static final String OPTION_DEBUG_BINDINGS = EDITORS + "/bindings"; //$NON-NLS-1$
	private static final String OPTION_DEBUG_PROPERTYSHEET = EDITORS + "/propertysheet"; //$NON-NLS-1$	
	private static final String OPTION_DEBUG_ACTIONS = EDITORS + "/actions"; //$NON-NLS-1$	

	/**
	 * Read once, when the class is loaded; a later change to the option has no effect until
	 * restart.
	 */
	public static boolean DEBUG_CONTROLS = getBooleanOption(OPTION_DEBUG_CONTROLS, false);
	public static boolean DEBUG_BINDINGS = getBooleanOption(OPTION_DEBUG_BINDINGS, false);
	public static boolean DEBUG_PROPERTYSHEET = getBooleanOption(OPTION_DEBUG_PROPERTYSHEET, false);
	public static boolean DEBUG_ACTIONS = getBooleanOption(OPTION_DEBUG_ACTIONS, false);

	/**
	 * Returns the boolean option value for the specified name.
	 * 
	 * @param option the option name
	 * @param defaultValue the default value
	 * @return the boolean value for the specified name if it exists, otherwise the default value
	 */
	private static boolean getBooleanOption(String option, boolean defaultValue) {
		// Returns null when the option is absent or the platform is not running in debug mode.
		String optionValue = Platform.getDebugOption(option);
		if (optionValue != null) {
			// Any value other than "true", ignoring case, counts as false.
			return optionValue.equalsIgnoreCase("true");
		}
		
		return defaultValue;
	}
	
}
