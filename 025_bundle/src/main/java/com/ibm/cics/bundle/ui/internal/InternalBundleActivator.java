/*
 * Creates a single bundle model manager at start, initialises it and publishes it as an OSGi
 * service under the IBundleModelManager interface name. It also creates the list that part model
 * managers join through registerBundlePartModelManager. Each joining part manager is wired to
 * report to the bundle model manager before it is initialised. Shutdown runs in reverse: part
 * managers first, then the bundle model manager, then the static instance is cleared.
 */
package com.ibm.cics.bundle.ui.internal;

import com.ibm.cics.bundle.ui.BundleActivator;
import com.ibm.cics.bundle.ui.IBundleModelManager;
import com.ibm.cics.common.util.Debug;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.osgi.framework.BundleContext;

/**
 * Plug-in activator for all Bundle code.  This is where registration of {@link IBundlePartModelManager IBundlePartModelManager} implementations occurs.
 * 
 *
 */
public class InternalBundleActivator extends BundleActivator {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
	
	private static InternalBundleActivator plugin;
	private IBundleModelManager bundleModelManager;
	private List<IBundlePartModelManager> bundlePartModelManagers;
	
	private static final Debug DEBUG = new Debug(InternalBundleActivator.class);

	/**
	 * Gets the shared instance of the plug-in.
	 * 
	 * @return the shared instance
	 */
	public static InternalBundleActivator getDefault() {
		return plugin;
	}

	public void start(BundleContext context) throws Exception {
		DEBUG.enter("start"); //$NON-NLS-1$
		super.start(context); 
		// The static instance is set only after super.start, so getDefault returns null before
		// this point and again after stop.
		plugin = this;
		bundleModelManager = new BundleModelManager();
		bundleModelManager.initialise();
		context.registerService(IBundleModelManager.class.getName(), bundleModelManager, null);
		bundlePartModelManagers = new ArrayList<IBundlePartModelManager>();
		DEBUG.exit("start"); //$NON-NLS-1$
	}
	
	public void stop(BundleContext context) throws Exception {
		// Part managers are shut down before the bundle model manager they report to.
		for(IBundlePartModelManager manager : bundlePartModelManagers) {
			manager.shutdown();
		}
		bundlePartModelManagers.clear();
		bundlePartModelManagers = null;
		
		if (bundleModelManager != null) {
			bundleModelManager.shutdown();
			bundleModelManager = null;
		}
		plugin = null;
		super.stop(context);
	}

	/**
	 * Call only between start and stop. The manager field and the list exist only in that window,
	 * and outside it the add fails with a NullPointerException.
	 */
	public void registerBundlePartModelManager(IBundlePartModelManager bundlePartModelManager) {
         bundlePartModelManager.addListener(bundleModelManager);
         bundlePartModelManagers.add(bundlePartModelManager);
         bundlePartModelManager.initialise();
	}
	
	public List<IBundlePartModelManager> getBundlePartModelManagers() {
		// Returns a read-only view of the live list, so later registrations show through. After
		// stop the list is null, and Collections.unmodifiableList then throws
		// NullPointerException.
		return Collections.unmodifiableList(bundlePartModelManagers);
	}
}
