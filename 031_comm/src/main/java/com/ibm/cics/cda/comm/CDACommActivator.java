/*
 * Plugin activator that, when the bundle starts, raises the package logger to FINER and sends its
 * records to parent handlers if the general debug option is on; the option is read once, when the
 * class is first initialized, from the platform debug options.
 */
package com.ibm.cics.cda.comm;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;

public class CDACommActivator extends Plugin {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29(c) Copyright IBM Corp. 2010,2012 All Rights Reserved.      US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with     IBM Corp.";

	public static final String CDA_COMM = "com.ibm.cics.cda.comm";

	public static final String OPTION_DEBUG_GENERAL = CDA_COMM + "/general"; //$NON-NLS-1$

	/**
	 * Fixed at class initialization; when the option is not set at all this is true, so debug
	 * logging is on by default.
	 */
	private static boolean DEBUG_GENERAL = getBooleanOption(OPTION_DEBUG_GENERAL, true);

	public void start(BundleContext context) throws Exception {
		Logger logger = Logger.getLogger(CDA_COMM);
		if (DEBUG_GENERAL) {
			logger.setUseParentHandlers(true);
			logger.setLevel(Level.FINER);
		}
	}
	
	/**
	 * Only a case-insensitive "true" gives true; any other value that is set, such as "yes", gives
	 * false.
	 */
	private static boolean getBooleanOption(String option, boolean defaultValue) {
		String optionValue = Platform.getDebugOption(option);
		if (optionValue != null)
			return optionValue.equalsIgnoreCase("true"); //$NON-NLS-1$
		return defaultValue;
	}
}
