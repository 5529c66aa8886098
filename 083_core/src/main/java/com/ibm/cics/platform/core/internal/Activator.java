/*
 * Registers a platform model manager as an OSGi service when the bundle starts, but only if an
 * IBundleModelManager service can be obtained from the framework; otherwise it logs an error and
 * registers nothing. The manager is given the bundle model manager before initialise is called.
 * stop shuts the manager down and clears both it and the static context.
 */
package com.ibm.cics.platform.core.internal;

import com.ibm.cics.bundle.core.IBundleModelManager;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.platform.core.IPlatformModelManager;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

public class Activator implements BundleActivator {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2015, 2016 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Static so that getContext can give the bundle context to other classes in this package; it
	 * is null before start and again after stop.
	 */
	private static BundleContext context;

	private static final Debug DEBUG = new Debug(Activator.class);

	static BundleContext getContext() {
		return context;
	}

	/**
	 * Set only once the manager has been initialised and registered, so stop calls shutdown only
	 * on a manager that was actually started.
	 */
	private IPlatformModelManager platformModelManager;

	@Override
	public void start(BundleContext bundleContext) throws Exception {
		// Every start raises this package logger to FINER.
		Logger logger = Logger.getLogger("com.ibm.cics.platform.core");
		logger.setLevel(Level.FINER);
		
		context = bundleContext;
		PlatformModelManager platformModelManager = new PlatformModelManager();
		ServiceReference<IBundleModelManager> bundleModelManagerReference = context
				.getServiceReference(IBundleModelManager.class);
		if (bundleModelManagerReference != null) {
			IBundleModelManager bundleModelManager = context.getService(bundleModelManagerReference);
			if (bundleModelManager != null) {
				// The bundle model manager must be set before initialise, because initialise adds
				// this manager as a listener on it.
				platformModelManager.setBundleModelManager(bundleModelManager);
				platformModelManager.initialise();
				this.platformModelManager = platformModelManager;
				context.registerService(IPlatformModelManager.class.getName(), platformModelManager, null);
			} else {
				DEBUG.error("start", "IBundleModelManager service not found.");
			}
		} else {
			DEBUG.error("start", "IBundleModelManager service reference not found.");
		}
	}

	@Override
	public void stop(BundleContext bundleContext) throws Exception {
		if (platformModelManager != null) {
			platformModelManager.shutdown();
			platformModelManager = null;
		}
		context = null;
	}

}
