/*
 * Records the OSGi bundle context while the bundle runs and exposes it through a static getter.
 * Starting the bundle also sets the toolkit's logger to FINER.
 */
package com.ibm.cics.buildtoolkit;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

/**
 * The activator class controls the plug-in life cycle
 */
public class Activator implements BundleActivator {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	// The bundle context while the bundle is started
	private static BundleContext context;

	public static BundleContext getContext() {
		return context;
	}

	@Override
	public void start(BundleContext bundleContext) throws Exception {
		context = bundleContext;
		Logger logger = Logger.getLogger("com.ibm.cics.buildtoolkit");
		// FINER lets fine and finer records through this logger and the loggers under its name
		// that set no level of their own; handlers still filter by their own levels.
		logger.setLevel(Level.FINER);
	}

	@Override
	public void stop(BundleContext bundleContext) throws Exception {
		context = null;
	}
}
