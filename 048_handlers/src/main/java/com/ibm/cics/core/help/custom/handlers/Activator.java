package com.ibm.cics.core.help.custom.handlers;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

/**
 * A bundle's Activator is responsible for activating and deactivating a bundle.
 * 
 */
public class Activator implements BundleActivator {

	static final String COPYRIGHT = "Licensed Materials - Property of Exemplar 5655EXP (c) Copyright Exemplar Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Exemplar Corp."; //$NON-NLS-1$

	/**
	 * Constructor - called by OSGI
	 */
	public Activator() {
	}

	/**
	 * Called when when the bundle has been started.
	 * 
	 * @param context the bundle's context
	 * @throws Exception if an error occurs
	 */
	public void start(BundleContext context) throws Exception {

		// Raising the level on this named logger affects every logger in this package, since they
		// inherit from it. FINER lets entry and exit tracing through while the bundle runs; the
		// level is never reset in stop.
		Logger logger = Logger.getLogger("com.ibm.cics.core.help.custom.handlers"); //$NON-NLS-1$
		logger.setLevel(Level.FINER);

	}

	/**
	 * Called when when the bundle is being stopped.
	 * 
	 * @param context the bundle's context
	 * @throws Exception if an error occurs
	 */
	public void stop(BundleContext context) throws Exception {
	}


}
