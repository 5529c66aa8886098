package com.ibm.cics.sm.comm.internal;

import com.ibm.cics.sm.comm.Debug;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.Platform;
import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

public class Activator implements BundleActivator {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2009, 2011 " + //$NON-NLS-1$
			"All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA " + //$NON-NLS-1$
			"ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * The plug-in for SM COMM
	 */
	public static final String SM_COMM = "com.ibm.cics.sm.comm"; //$NON-NLS-1$

	/**
	 * General debug option
	 */
	public static final String OPTION_DEBUG_GENERAL = SM_COMM + "/general"; //$NON-NLS-1$

	/**
	 * Record debug option
	 */
	public static final String OPTION_DEBUG_RECORD = SM_COMM + "/record"; //$NON-NLS-1$

	/** 
	 * Access to debug options
	 */
	static {
		// Runs once, when the class is first loaded, before start is called. General debug is on
		// unless the option says otherwise; record debug is off unless set.
		Debug.DEBUG_GENERAL = getBooleanOption(OPTION_DEBUG_GENERAL, true);
		Debug.DEBUG_RECORD = getBooleanOption(OPTION_DEBUG_RECORD, false);

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.osgi.framework.BundleActivator#start(org.osgi.framework.BundleContext)
	 */
	@Override
	public void start(BundleContext context) throws Exception {
		// Make sure we have a logger for this plug-in
		Logger smcommLogger = Logger.getLogger(SM_COMM);
		// The logger is only raised to FINER when general debug is on. Otherwise its level is left
		// as configured.
		if (Debug.DEBUG_GENERAL) {
			smcommLogger.setLevel(Level.FINER);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.osgi.framework.BundleActivator#stop(org.osgi.framework.BundleContext)
	 */
	@Override
	public void stop(BundleContext context) throws Exception {
	}

	/**
	 * Returns the debug option as a boolean, or defaultValue when the option is not set
	 * @param option
	 * @param defaultValue
	 * @return
	 */
	private static boolean getBooleanOption(String option, boolean defaultValue) {
		String optionValue = Platform.getDebugOption(option);
		if (optionValue != null) {
			// Any value other than a case-insensitive "true" reads as false, even when the default
			// is true.
			return optionValue.equalsIgnoreCase("true"); //$NON-NLS-1$
		} else {
			return defaultValue;
		}

	}

}
