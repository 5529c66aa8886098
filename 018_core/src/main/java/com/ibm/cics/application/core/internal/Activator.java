/*
 * Starts and stops the application model manager service for this plug-in. On start it looks up
 * the IBundleModelManager service, hands it to a new ApplicationModelManager, initialises that
 * manager and registers it as IApplicationModelManager. If either the service reference or the
 * service itself is missing, start only logs an error and registers nothing. On stop, the manager
 * kept in the field, which is set only when start succeeds, is shut down and cleared.
 */
package com.ibm.cics.application.core.internal;

import com.ibm.cics.application.core.IApplicationModelManager;
import com.ibm.cics.bundle.core.IBundleModelManager;
import com.ibm.cics.common.util.Debug;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

/**
 * Plug-in activator for the com.ibm.cics.application.core bundle
 *
 */
public class Activator implements BundleActivator  {
    
    static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor " + //$NON-NLS-1$
            "5655-Y04 " + //$NON-NLS-1$
            "(c) Copyright Example Vendor 2015 All Rights Reserved. " + //$NON-NLS-1$
            "US Government Users Restricted Rights - " + //$NON-NLS-1$
            "Use, duplication or disclosure restricted by GSA ADP Schedule " + //$NON-NLS-1$
            "Contract with Example Vendor"; //$NON-NLS-1$
    
	private static final Debug DEBUG = new Debug(Activator.class);

	/**
	 * Non-null only between a successful start and stop, and stop uses it to tell whether there is
	 * anything to shut down.
	 */
	private IApplicationModelManager applicationModelManager;

	@Override
	public void start(BundleContext context) throws Exception {
	    ApplicationModelManager applicationModelManager = new ApplicationModelManager();
	    ServiceReference bundleModelManagerReference = context.getServiceReference(IBundleModelManager.class.getName());
	    if (bundleModelManagerReference != null) {
	        IBundleModelManager bundleModelManager = (IBundleModelManager)context.getService(bundleModelManagerReference);
	        if (bundleModelManager != null) {
	            applicationModelManager.setBundleModelManager(bundleModelManager);
	            applicationModelManager.initialise();
	            this.applicationModelManager = applicationModelManager;
	            // Registration comes last, so the service is published only after the manager has
	            // its bundle model manager and has been initialised.
	            context.registerService(IApplicationModelManager.class.getName(), applicationModelManager, null);
	        } else {
	            DEBUG.error("start", "IBundleModelManager service not found.");
	        }
	    } else {
	        DEBUG.error("start", "IBundleModelManager service reference not found.");
	    }
	}
	
	@Override
	public void stop(BundleContext context) throws Exception {
        if (applicationModelManager != null) {
            applicationModelManager.shutdown();
            // Clearing the field makes a second stop call do nothing.
            applicationModelManager = null;
        }
	}
	
}
