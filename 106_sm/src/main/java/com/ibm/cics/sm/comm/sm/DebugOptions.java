/*
 * Reads the Eclipse debug option "com.ibm.cics.sm.comm.sm/schema" once, when the class
 * initialises, and exposes it as the public static flag DEBUG_SCHEMA.
 */
package com.ibm.cics.sm.comm.sm;

import com.ibm.cics.common.util.Debug;

import org.eclipse.core.runtime.Platform;

public class DebugOptions extends Debug {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	public static boolean DEBUG_SCHEMA = getBooleanOption(DebugOptions.OPTION_DEBUG_SCHEMA, false);


	/* (-) Private constants
	 */
	private static final String   SMCOMMSM            = "com.ibm.cics.sm.comm.sm";
	/**
	 * This is a compile-time constant, so DEBUG_SCHEMA sees its value even though it is declared
	 * further down.
	 */
	private static final String   OPTION_DEBUG_SCHEMA        = SMCOMMSM + "/schema";


	/* (-) Private methods
	 */
	private static boolean getBooleanOption(String option, boolean defaultValue) {
		String optionValue = Platform.getDebugOption(option);
		if (optionValue != null) {
			// Only "true", in any letter case, gives true; any other value that is set yields
			// false, not the default.
			return optionValue.equalsIgnoreCase("true");  //$NON-NLS-1$
		}
		return defaultValue;
	}
}
