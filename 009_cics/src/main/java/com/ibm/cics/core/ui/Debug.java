/*
 * Holds debug trace switches for the core UI plugin as public static flags. Each flag is read once
 * from the platform debug options when the class loads, and other code checks it before tracing,
 * as CICSTypePropertySource does with DEBUG_PROPERTIES. The flags are not final, so code can also
 * reassign them at run time. getBooleanOption does the lookup for every flag.
 */
package com.ibm.cics.core.ui;

import org.eclipse.core.runtime.Platform;

/**
 * Debugging class for CICS Core UI Project
 * 
 */
public class Debug extends com.ibm.cics.common.util.Debug {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme 5655-Y04 " + //$NON-NLS-1$
			"(c) Copyright Acme Ltd. 2009, 2011 All Rights Reserved. " + //$NON-NLS-1$
			"US Government Users Restricted Rights - " //$NON-NLS-1$
			+ "Use, duplication or disclosure restricted by GSA ADP " + //$NON-NLS-1$
			"Schedule Contract with Acme Ltd."; //$NON-NLS-1$

	/* debugging options */
	public static boolean DEBUG_GENERAL = getBooleanOption("com.ibm.cics.core.ui/general", true); //$NON-NLS-1$
	/**
	 * Unlike DEBUG_GENERAL, this flag and all the ones below it are off when their option is not
	 * set.
	 */
	public static boolean DEBUG_SELECTION = getBooleanOption("com.ibm.cics.core.ui/selection", false); //$NON-NLS-1$
	public static boolean DEBUG_DRAGANDDROP = getBooleanOption("com.ibm.cics.core.ui/draganddrop", false); //$NON-NLS-1$
	public static boolean DEBUG_RESOURCES = getBooleanOption("com.ibm.cics.core.ui/resources", false); //$NON-NLS-1$
	public static boolean DEBUG_CONNECTION = getBooleanOption("com.ibm.cics.core.ui/connection", false); //$NON-NLS-1$
	public static boolean DEBUG_ADAPTERS = getBooleanOption("com.ibm.cics.core.ui/adapters", false); //$NON-NLS-1$
	public static boolean DEBUG_PREFERENCES = getBooleanOption("com.ibm.cics.core.ui/preferences", false); //$NON-NLS-1$
	public static boolean DEBUG_DECORATORS = getBooleanOption("com.ibm.cics.core.ui/decorators", false); //$NON-NLS-1$ 
	public static boolean DEBUG_PROPERTIES = getBooleanOption("com.ibm.cics.core.ui/properties", false); //$NON-NLS-1$ 

	/** The plugin name */
	private static final String VIEWS = "com.ibm.cics.core.ui"; //$NON-NLS-1$

	/** The debugging option names */
	private static final String OPTION_DEBUG_GENERAL = VIEWS + "/general"; //$NON-NLS-1$
	/**
	 * These names are built from VIEWS and match the literal keys passed to getBooleanOption
	 * above, but the flags do not read them, so changing one of these does not change the others.
	 */
	private static final String OPTION_DEBUG_SELECTION = VIEWS + "/selection"; //$NON-NLS-1$
	private static final String OPTION_DEBUG_DRAGANDDROP = VIEWS + "/draganddrop"; //$NON-NLS-1$
	private static final String OPTION_DEBUG_RESOURCES = VIEWS + "/resources"; //$NON-NLS-1$
	private static final String OPTION_DEBUG_CONNECTION = VIEWS + "/connection"; //$NON-NLS-1$	
	private static final String OPTION_DEBUG_ADAPTERS = VIEWS + "/adapters"; //$NON-NLS-1$	
	private static final String OPTION_DEBUG_PREFERENCES = VIEWS + "/preferences"; //$NON-NLS-1$	
	private static final String OPTION_DEBUG_DECORATORS = VIEWS + "/decorators"; //$NON-NLS-1$	
	private static final String OPTION_DEBUG_PROPERTIES = VIEWS + "/properties"; //$NON-NLS-1$	

	private static boolean getBooleanOption(String option,
			boolean defaultValue) {
		// Platform.getDebugOption returns null when the option is not set. For example, "TRUE"
		// gives true, "yes" gives false, and a missing entry returns defaultValue.
		String optionValue = Platform.getDebugOption(option);
		if (optionValue != null) {
			return optionValue.equalsIgnoreCase("true"); //$NON-NLS-1$
		} else {
			return defaultValue;
		}
	}

}
