package com.ibm.cics.core.comm.internal;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

public class Activator implements BundleActivator {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft " //$NON-NLS-1$
		+ "5655-S97 "  //$NON-NLS-1$
		+ "(c) Copyright Examplesoft Corp. 2009, 2010 " //$NON-NLS-1$
		+ "All Rights Reserved. " //$NON-NLS-1$
		+ "US Government Users Restricted Rights - Use, duplication or " //$NON-NLS-1$
		+ "disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp."; //$NON-NLS-1$

	public void start(BundleContext context) throws Exception {
		// Set the default logging level for all logging
		// under this package
		Logger packageLogger = Logger.getLogger("com.ibm.cics.core.comm"); //$NON-NLS-1$
		// Loggers named under this package, such as those of its classes, inherit FINER unless
		// they set their own level; their handlers still need a level at or below FINER to publish
		// it.
		packageLogger.setLevel(Level.FINER);
	}

	/**
	 * Nothing started in start() needs undoing.
	 */
	public void stop(BundleContext context) throws Exception {
		// Do nothing
	}

}
