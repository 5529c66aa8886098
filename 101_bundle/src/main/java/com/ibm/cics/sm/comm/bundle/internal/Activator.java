/*
 * Bundle activator that stores the running instance in a static field for getDefault and, on
 * start, sets up the bundle's java.util.logging logger, raising it to FINER when the general debug
 * flag is on. The flag is read once, when the class initializes, from the platform debug options.
 */
package com.ibm.cics.sm.comm.bundle.internal;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;

/**
 * Activator for the {@value #BUNDLE} bundle.
 */
public class Activator extends Plugin {
 
	static final String COPYRIGHT =
	    "Licensed Materials - Property of Acme Software 5655-Y04 " +
	    "(c) Copyright Acme Software 2009, 2015 All Rights Reserved. " +
	    "US Government Users Restricted Rights - Use, duplication or " +
	    "disclosure restricted by GSA ADP Schedule Contract with " +
	    "Acme Software.";
	
	/**
	 * The key equals OPTION_DEBUG_GENERAL; an unset option yields true, so FINER logging is on by
	 * default.
	 */
	public static boolean DEBUG_GENERAL = getBooleanOption("com.ibm.cics.sm.comm.bundle/general", true);
	
	private static Activator plugin;
	
	public static final String BUNDLE = "com.ibm.cics.sm.comm.bundle";
	
	public static final String OPTION_DEBUG_GENERAL = BUNDLE + "/general";

	private Logger logger;

	/*
	 * (non-Javadoc)
	 *
	 * @see org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
	 */
	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		this.plugin = this;
		// Named after the bundle id, so loggers beneath that dotted name inherit the FINER level.
		logger = Logger.getLogger(BUNDLE);
		if(DEBUG_GENERAL)
			logger.setLevel(Level.FINER);
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
	 */
	public void stop(BundleContext context) throws Exception {
	}

	/**
	 * Returns null until start has run.
	 */
	public static Activator getDefault() {
		return plugin;
	}

	private static boolean getBooleanOption(String option, boolean defaultValue) {
		String optionValue = Platform.getDebugOption(option);
		if (optionValue != null) {
			// Any other value, such as "yes" or "1", gives false rather than the default.
			return optionValue.equalsIgnoreCase("true");
		}
		return defaultValue; // default
	}
}
