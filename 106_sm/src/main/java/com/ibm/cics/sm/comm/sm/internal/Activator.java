package com.ibm.cics.sm.comm.sm.internal;

import com.ibm.cics.common.util.Debug;

import java.util.Arrays;
import java.util.Dictionary;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;

public class Activator extends Plugin {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/** Flags allowing DEBUG prints to be turned on and off. */
	static public boolean DEBUG_GENERAL = true;
	
	/** Constants */
	public static final String PLUGIN_ID = "com.ibm.cics.sm.comm.sm";
	public static final String VERSION_PROPERTY = PLUGIN_ID + ".version";
	
	private static Activator plugin;
	
	/**
	 * The constructor
	 */
	public Activator() {
	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
	 */
	@Override
	public void start(final BundleContext context) throws Exception {
		
		Logger logger = Logger.getLogger(PLUGIN_ID);
		// DEBUG_GENERAL is public and mutable, so the level depends on its value when start runs.
		if (DEBUG_GENERAL)
			// turn this on for debugging
			logger.setLevel(Level.FINER);

		// Logs the level of the package logger, which may differ from the PLUGIN_ID logger set
		// above.
		logger = Logger.getLogger(Activator.class.getPackage().getName());
		System.err.println("- Activator.start() " + Arrays.asList(logger, logger.getLevel(), Debug.NORMAL_LEVEL)); //$NON-NLS-1$
		
		// plugin is assigned only after super.start completes, so getDefault returns null until
		// start has finished and again after stop.
		super.start(context);
		plugin = this;

		final Bundle bundle = context.getBundle();
		final Dictionary<String, String> d = bundle.getHeaders();
		final String version = d.get("Bundle-Version");
		// Publishes the bundle version as a system property. System.setProperty throws if the
		// header is missing, since version would then be null.
		System.setProperty(VERSION_PROPERTY, version);
	}


	/* (non-Javadoc)
	 * @see org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
	 */
	@Override
	public void stop(final BundleContext context) throws Exception {
		plugin = null;
		super.stop(context);
	}

	/**
	 * Returns the shared instance
	 *
	 * @return the shared instance
	 */
	public static Activator getDefault() {
		return plugin;
	}

	/**
	 * The user agent the management interface connection sends with each request: this plug-in
	 * and its version (as published at start), the Java version and the operating system.
	 */
	public static String getUserAgentString() {
		String version = System.getProperty(VERSION_PROPERTY);
		return PLUGIN_ID + "/" + (version == null ? "0.0.0" : version) + " (Java " + System.getProperty("java.version") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				+ "; " + System.getProperty("os.name") + " " + System.getProperty("os.version") + ")"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
	}

}
