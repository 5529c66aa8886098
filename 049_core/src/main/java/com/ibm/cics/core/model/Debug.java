/*
 * Holds this plug-in's debug switches, each read once from the Eclipse debug options when the
 * class loads and kept in a public static flag. Option keys are the model prefix plus a suffix.
 */
package com.ibm.cics.core.model;

import org.eclipse.core.runtime.Platform;

public class Debug extends com.ibm.cics.common.util.Debug {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";


	/**
	 * Compares with name.equals, so the test is case-sensitive and a null name throws
	 * NullPointerException.
	 */
	public static boolean bundleNameMatches(String name) {
		return name.equals(bundleName);
	}

	public static boolean DEBUG_GENERAL = getBooleanOption(Debug.OPTION_DEBUG_GENERAL,true);
	public static boolean DEBUG_SELECTION = getBooleanOption(Debug.OPTION_DEBUG_SELECTION, false);
	public static boolean DEBUG_RESOURCES = getBooleanOption(Debug.OPTION_DEBUG_RESOURCES, false);
	public static boolean DEBUG_ADAPTERS = getBooleanOption(Debug.OPTION_DEBUG_ADAPTERS, false);

	/**
	 * Returns true when the option text is "true" in any case or when defaultValue is true. So
	 * DEBUG_GENERAL, whose default is true, is true whatever the option says.
	 * Platform.getDebugOption yields null for an unset option, which falls through to the default.
	 */
	private static boolean getBooleanOption(String option, boolean defaultValue) {
		String optionValue = Platform.getDebugOption(option);
		if ((optionValue != null && optionValue.equalsIgnoreCase("true")) || defaultValue) { //$NON-NLS-1$
			return true;
		}
		return false;
	}
	
	private static String bundleName;
	public static final String MODEL = "com.ibm.cics.core.model"; //$NON-NLS-1$
	public static final String OPTION_DEBUG_GENERAL = MODEL + "/general"; //$NON-NLS-1$
	public static final String OPTION_DEBUG_SELECTION = MODEL + "/selection"; //$NON-NLS-1$
	public static final String OPTION_DEBUG_RESOURCES = MODEL + "/resources"; //$NON-NLS-1$
	private static final String OPTION_DEBUG_ADAPTERS = MODEL + "/adapters";

}
