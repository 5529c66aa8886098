package com.ibm.cics.sm.comm.cpsm.internal;

import com.ibm.cics.sm.comm.cpsm.CPSMConnection;

import java.text.SimpleDateFormat;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.Platform;
import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

/**
 * Activator for the CPSM communication bundle.
 */
public class Activator implements BundleActivator {

	static final String COPYRIGHT = //
	"Licensed Materials - Property of Example Vendor " //$NON-NLS-1$
			+ "5655-Y04 " //$NON-NLS-1$
			+ "(c) Copyright Example Vendor 2009, 2011 " //$NON-NLS-1$
			+ "All Rights Reserved. " //$NON-NLS-1$
			+ "US Government Users Restricted Rights - " //$NON-NLS-1$
			+ "Use, duplication or disclosure restricted " //$NON-NLS-1$
			+ "by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	/**
	 * Debug flag for general messages.
	 */
	public static boolean DEBUG_GENERAL = getBooleanOption(
			Activator.OPTION_DEBUG_GENERAL, true);

	/**
	 * Bundle identifier
	 */
	public static final String CPSM = "com.ibm.cics.sm.comm.cpsm"; //$NON-NLS-1$

	/**
	 * Option identifier
	 */
	public static final String OPTION_DEBUG_GENERAL = CPSM + "/general"; //$NON-NLS-1$

	/** Date and time format. */
	private static SimpleDateFormat timeFormat = new SimpleDateFormat(
			"yyyy/MM/dd HH:mm:ss.SSS z"); //$NON-NLS-1$

	/*
	 * @see org.osgi.framework.BundleActivator#start(org.osgi.framework.BundleContext )
	 */
	public void start(BundleContext context) throws Exception {

		// Uses the bundle identifier as the logger name, which is the parent of the package-named
		// loggers in this bundle, so FINER here reaches them unless they set their own level.
		Logger logger = Logger.getLogger(CPSM);

		if (DEBUG_GENERAL) {
			logger.setLevel(Level.FINER);
		}

	}

	/*
	 * @see org.osgi.framework.BundleActivator#stop(org.osgi.framework.BundleContext )
	 */
	public void stop(BundleContext context) throws Exception {
		// Closes the shared connection when the bundle stops so no session outlives the bundle.
		CPSMConnection.getConnection().disconnect();
	}

	/**
	 * Returns the boolean value of an Eclipse runtime option specified by the given key.
	 * 
	 * @param key
	 *            option key
	 * @param defaultValue
	 *            the default value if no value from Eclipse runtime options
	 * @return option value as a boolean
	 */
	private static boolean getBooleanOption(String key, boolean defaultValue) {

		String option = Platform.getDebugOption(key);

		if (option != null) {
			// Any value other than "true", ignoring case, counts as false; only an absent option
			// falls back to the default.
			return option.equalsIgnoreCase("true"); //$NON-NLS-1$
		} else {
			return defaultValue;
		}
	}

}
