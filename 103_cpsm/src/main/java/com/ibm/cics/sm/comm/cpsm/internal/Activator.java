/*
 * Bundle lifecycle hooks: start creates the package logger and sets it to FINER when the general
 * debug option is on, and stop disconnects the connection returned by
 * CPSMConnection.getConnection().
 */
package com.ibm.cics.sm.comm.cpsm.internal;

import com.ibm.cics.sm.comm.cpsm.CPSMConnection;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.Platform;
import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

public class Activator implements BundleActivator {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	
	/**
	 * Read once at class load with a default of true, so FINER logging stays on unless the debug
	 * option is set to something other than "true".
	 */
	public static boolean DEBUG_GENERAL = getBooleanOption("com.ibm.cics.sm.comm.cpsm/general",true);
	

	public static final String CPSM = "com.ibm.cics.sm.comm.cpsm";

	public static final String OPTION_DEBUG_GENERAL = "com.ibm.cics.sm.comm.cpsm/general";

	private Logger logger;

	public void start(BundleContext context) throws Exception {
		logger = Logger.getLogger(CPSM);

		if(DEBUG_GENERAL) {
			logger.setLevel(Level.FINER);
		}
	}
	

	public void stop(BundleContext context) throws Exception {
		CPSMConnection.getConnection().disconnect();
	}
	
	private static boolean getBooleanOption(String option, boolean defaultValue) {
		String optionValue = Platform.getDebugOption(option);
		if (optionValue != null) {
			// Compared ignoring case, so "TRUE" gives true while "yes" or "1" gives false.
			return optionValue.equalsIgnoreCase(Boolean.toString(true));
		}
		return defaultValue;
	}

}
