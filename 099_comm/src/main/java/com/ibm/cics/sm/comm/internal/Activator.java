package com.ibm.cics.sm.comm.internal;

import com.ibm.cics.sm.comm.Debug;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.Platform;
import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

/**
 * Activator for the com.ibm.cics.sm.comm plug-in.
 */
public class Activator implements BundleActivator {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp " + //$NON-NLS-1$
			"5655-Y04 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. " + //$NON-NLS-1$
			"US Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
			"restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/** Plug-in id of the com.ibm.cics.sm.comm bundle */
	public static final String SM_COMM = "com.ibm.cics.sm.comm"; //$NON-NLS-1$

	/*
	 * Debug.
	 */

	/** Option indicating whether general tracing should be enabled */
	public static final String OPTION_DEBUG_GENERAL = SM_COMM + "/general"; //$NON-NLS-1$

	/** Option indicating whether the recorder should be enabled */
	public static final String OPTION_DEBUG_RECORD = SM_COMM + "/record"; //$NON-NLS-1$
	static {
		// Runs once when the class is loaded, before start(), so the Debug flags are already set
		// when start() reads them. General tracing defaults to on and recording to off when no
		// debug option is given.
		Debug.DEBUG_GENERAL = getBooleanOption(OPTION_DEBUG_GENERAL, true);
		Debug.DEBUG_RECORD = getBooleanOption(OPTION_DEBUG_RECORD, false);
	}

	/*
	 * Properties.
	 */
	private Logger logger;

	/**
	 * Creates a new Activator.
	 */
	public Activator() {
	}

	/*
	 * @see
	 * BundleActivator#start(org.osgi
	 * .framework.BundleContext
	 * context)
	 */
	public void start(BundleContext context) throws Exception {
		logger = Logger.getLogger(SM_COMM);
		// The level is raised only when general tracing is on; otherwise the logger keeps the
		// level it already has.
		if (Debug.DEBUG_GENERAL) {
			logger.setLevel(Level.FINER);
		}
	}

	/*
	 * @see
	 * BundleActivator#stop(org.osgi
	 * .framework.BundleContext
	 * )
	 */
	public void stop(BundleContext context) throws Exception {
	}

	/**
	 * Obtains the value of a boolean option.
	 * 
	 * @param option
	 *            the name of the option
	 * @param defaultValue
	 *            the default value of the option
	 * @return the value of the option
	 */
	private static boolean getBooleanOption(String option, boolean defaultValue) {
		// A missing option returns null and falls back to the default. Any value other than
		// "true", in any case, gives false, so a mistyped value turns the option off even where
		// the default is true.
		String optionValue = Platform.getDebugOption(option);
		if (optionValue != null) {
			return optionValue.equalsIgnoreCase("true");
		}
		return defaultValue;
	}
}
