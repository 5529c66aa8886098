/*
 * Starts and stops the application binding core plug-in. Start stores the bundle context and
 * installs a resource-change listener that keeps binding variable session properties current. It
 * then fetches the bundle, platform and application model manager services in that fixed order,
 * and registers a binding model manager only when all three are present. Finally it schedules a
 * background workspace job to fill the session properties and publishes the instance. Stop shuts
 * the manager down only if it was registered, then clears both static fields, which are the state
 * shared with getDefault and getBundleContext.
 */
package com.ibm.cics.appbinding.core.internal;

import com.ibm.cics.appbinding.core.IApplicationBindingModelManager;
import com.ibm.cics.application.core.IApplicationModelManager;
import com.ibm.cics.bundle.core.IBundleModelManager;
import com.ibm.cics.bundle.core.SessionPropertiesVariableManager;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.platform.core.IPlatformModelManager;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.resources.WorkspaceJob;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

/**
 * The plug-in Activator.
 *
 */
public class Activator implements BundleActivator {

	static final String COPYRIGHT = 
			"Licensed Materials - Property of Example Corp 5655-Y04 " + //$NON-NLS-1$
			"(c) Copyright Example Corp. 2015 All Rights Reserved. " + //$NON-NLS-1$
			"US Government Users Restricted Rights - Use, " + //$NON-NLS-1$
			"duplication or disclosure restricted by GSA ADP Schedule " + //$NON-NLS-1$
			"Contract with Example Corp."; //$NON-NLS-1$
	
	private static final Debug DEBUG = new Debug(Activator.class);
	
	/**
	 * The single instance model manager for CICS application bindings.
	 */
	private IApplicationBindingModelManager applicationBindingModelManager;
	
	/**
	 * The plug-in instance.
	 */
	private static Activator instance;
	
	/** Bundle context - far more convenient than accessing Platform.getBundle(BUNDLE_NAME).getBundleContext() */
	private static BundleContext bundleContext;

	/**
	 * Starts the bundle.
	 * 
	 * @see BundleActivator#start(BundleContext)
	 * 
	 * @param context
	 * 			The bundle context for this plug-in.
	 */
	public void start(BundleContext context) throws Exception {
		// Kept in a static so package code can reach the context through getBundleContext; stop
		// sets it back to null.
		bundleContext = context;
	
		Logger logger = Logger.getLogger("com.ibm.cics.appbinding.core");
		// FINER lets fine-grained records for this logger name and its child loggers pass the
		// logger's own level check.
		logger.setLevel(Level.FINER);
		
		// Set up the manager providing variable values from application binding projects
		final ApplicationBindingProjectPropertiesFileManager bindingFileManager = 
				new ApplicationBindingProjectPropertiesFileManager(new SessionPropertiesVariableManager());
		// Registered before the population job is scheduled, so resource changes made while the
		// job waits are still seen by the listener.
		ResourcesPlugin.getWorkspace().addResourceChangeListener(bindingFileManager);
		
		// A local that shadows the field; the field is assigned only once the manager is fully
		// wired and initialised.
		ApplicationBindingModelManager applicationBindingModelManager = new ApplicationBindingModelManager();

		// Each service depends on the one before it, so a missing reference or service at any
		// level logs an error and skips everything after it; the manager is then neither
		// initialised nor registered and the field stays null.
		ServiceReference<IBundleModelManager> bundleModelManagerReference = context.getServiceReference(IBundleModelManager.class);
		if (bundleModelManagerReference != null) {
			IBundleModelManager bundleModelManager = context.getService(bundleModelManagerReference);
			if (bundleModelManager != null) {
				applicationBindingModelManager.setBundleModelManager(bundleModelManager);
				ServiceReference<IPlatformModelManager> platformModelManagerReference = context.getServiceReference(IPlatformModelManager.class);
				if (platformModelManagerReference != null) {
					IPlatformModelManager platformModelManager = context.getService(platformModelManagerReference);
					if (platformModelManager != null) {
						applicationBindingModelManager.setPlatformModelManager(platformModelManager);
						ServiceReference<IApplicationModelManager> applicationModelManagerReference = context.getServiceReference(IApplicationModelManager.class);
						if (applicationModelManagerReference != null) {
							IApplicationModelManager applicationModelManager = context.getService(applicationModelManagerReference);
							if (applicationModelManager != null) {
								applicationBindingModelManager.setApplicationModelManager(applicationModelManager);
								// Must come after all three setters, because initialise adds this
								// manager as a listener on each of them and would fail on a null
								// manager.
								applicationBindingModelManager.initialise();

								// Assigned only after initialise has succeeded, so stop never
								// calls shutdown on a manager that was never initialised.
								this.applicationBindingModelManager = applicationBindingModelManager;
								// Register the model manager as a service under the type of IApplicationBindingModelManager.
								context.registerService(IApplicationBindingModelManager.class.getName(), applicationBindingModelManager, null);
							} else {
								DEBUG.error("start", "IApplicationModelManager service not found.");
							}
						} else {
							DEBUG.error("start", "IApplicationModelManager service reference not found.");
						}
					} else {			
						DEBUG.error("start", "IPlatformModelManager service not found.");
					}
				} else {
					DEBUG.error("start", "IPlatformModelManager service reference not found."); 
				}
			} else {
				DEBUG.error("start", "IBundleModelManager service not found.");
			}
		} else {
			DEBUG.error("start", "IBundleModelManager service reference not found."); 
		}
		
		// Populate the binding variable session properties in the background
		WorkspaceJob job = new WorkspaceJob(Messages.Activator_populateBindingVariables) {

			@Override
			public IStatus runInWorkspace(IProgressMonitor monitor)
					throws CoreException {
				// Runs on a background thread while the job holds the workspace root rule.
				bindingFileManager.populateVariableSessionProperties();
				return Status.OK_STATUS;
			}
		};
		// Using the workspace root as the rule makes the job wait for, and exclude, any other
		// operation holding a rule on any workspace resource.
		job.setRule(ResourcesPlugin.getWorkspace().getRoot());
		// Scheduling is asynchronous, so start returns without waiting for the properties to be
		// filled.
		job.schedule();

		
		// Set last, so getDefault returns null until start has reached its end.
		instance = this;
	}

	/**
	 * Stops the bundle.
	 * 
	 * @see BundleActivator#stop(BundleContext)
	 * 
	 * @param context
	 * 			The bundle context for this plug-in.
	 */
	public void stop(BundleContext context) throws Exception {
		// Null when one of the required services was missing at start.
		if (applicationBindingModelManager != null) {
			applicationBindingModelManager.shutdown();
		}
		bundleContext = null;
		// Clearing the statics makes getDefault and getBundleContext return null after the plug-in
		// stops.
		instance = null;
	}

	/**
	 * Returns the bundle context.
	 * 
	 * @return The bundle context.
	 */
	static BundleContext getBundleContext() {
		return bundleContext;
	}
	
	/**
	 * Returns the plug-in instance.
	 * 
	 * @return The plug-in instance.
	 */
	public static Activator getDefault() {
		return instance;
	}
	
}
