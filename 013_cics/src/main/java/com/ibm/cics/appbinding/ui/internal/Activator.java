/*
 * Manages the plug-in life cycle for the application binding UI. On start it records the shared
 * instance and looks up the bundle, platform and application model manager OSGi services, in that
 * order. It wires them into a new ApplicationBindingModelManager, initialises it and registers it
 * as an IApplicationBindingModelManager service. If any service reference or service is missing,
 * it logs an error and stops wiring, so the manager field stays null and stop skips shutdown.
 * Static helpers turn exceptions into IStatus log entries, and one overlay image is registered.
 */
package com.ibm.cics.appbinding.ui.internal;

import com.ibm.cics.appbinding.ui.IApplicationBindingModelManager;
import com.ibm.cics.application.ui.IApplicationModelManager;
import com.ibm.cics.bundle.ui.IBundleModelManager;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.platform.ui.IPlatformModelManager;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

/**
 * The activator class controls the plug-in life cycle
 */
public class Activator extends AbstractUIPlugin {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2012, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
		
	// The plug-in ID
	public static final String PLUGIN_ID = "com.ibm.cics.appbinding.ui"; //$NON-NLS-1$
	
	/**
	 * Preference key for the default location of new application binding folders
	 */
	public static final String PREF_DEFAULT_APPBINDING_FOLDER = "PREF_DEFAULT_APPBINDING_FOLDER"; //$NON-NLS-1$

	/**
	 * Image ID for the application bindings icon.
	 */
	public static final String IMGD_OVR16_APPLBINDPROJ = "IMGD_OVR16_APPLBINDPROJ"; //$NON-NLS-1$
			
	
	private static final Debug DEBUG = new Debug(Activator.class);
	// The shared instance
	private static Activator plugin;

	
	/**
	 * Set only after the whole service chain was found and the manager initialised; stop relies on
	 * it being null otherwise.
	 */
	private IApplicationBindingModelManager applicationBindingModelManager;

	/**
	 * @see org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
	 */
	@Override
	public void start(BundleContext context) throws Exception {
		DEBUG.enter("start");
		super.start(context);
		// Set so getDefault works from here until stop.
		plugin = this;
		
		// This local shadows the field and is copied to it only after initialise succeeds.
		ApplicationBindingModelManager applicationBindingModelManager = new ApplicationBindingModelManager();
		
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
								
								// Must follow all three setters, because initialise adds listeners
								// to each injected manager.
								applicationBindingModelManager.initialise();
								
								this.applicationBindingModelManager = applicationBindingModelManager;
								
								// Registered under the interface name with no properties, so other
								// bundles can look it up by that type.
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
		
		DEBUG.exit("start");
	}

	/**
	 * @see org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
	 */
	@Override
	public void stop(BundleContext context) throws Exception {
		// The manager is shut down before the shared instance is cleared and the superclass stops.
		if (applicationBindingModelManager != null) {
			applicationBindingModelManager.shutdown();
		}
		plugin = null;
		super.stop(context);
	}

	/**
	 * Returns the shared instance
	 *
	 * @return the shared instance
	 */
	public static Activator getDefault() {
		// Returns null before start and after stop.
		return plugin;
	}
	
	/**
	 * Log an error to the log file. 
	 * @param status - the error to log
	 */
	public static void log(IStatus status) {
		if (status != null) {
			// Entries go to the resources plug-in's log; a null status is ignored.
			ResourcesPlugin.getPlugin().getLog().log(status);
		}
	}

	/**
	 * Passing a null message makes the logged text come from the exception itself.
	 */
	public static void logException(Throwable e) {
		logException(e, null);
	}
	
	/**
	 * Log an exception to the log file with the supplied message
	 * 
	 * @param e
	 * @param message
	 */
	public static void logException(Throwable e, String message) {
		// An InvocationTargetException is unwrapped so the real failure is logged. A
		// CoreException's own status is logged as is, and the supplied message is then unused.
		// Otherwise the text is the supplied message, then the cause's message, then its toString.
		// For example, a NullPointerException with no message and no supplied text is logged as
		// "java.lang.NullPointerException" with ERROR severity and code 0.
		Throwable cause = e;
		if (e instanceof InvocationTargetException) {
			cause = ((InvocationTargetException) e).getTargetException();
		}
		IStatus status = null;
		
		if (cause instanceof CoreException) {
			status = ((CoreException) cause).getStatus();
		} else {
			if(message == null) {
				message = cause.getMessage();
			}
			if(message == null) {
				message = cause.toString();
			}
			status = new Status(IStatus.ERROR, PLUGIN_ID, 0, message, cause);
		}
		log(status);
	}	
	
	/* (non-Javadoc)
	 * @see org.eclipse.ui.plugin.AbstractUIPlugin#initializeImageRegistry(org.eclipse.jface.resource.ImageRegistry)
	 */
	@Override
	protected void initializeImageRegistry(ImageRegistry reg) {
		super.initializeImageRegistry(reg);
		
		// The icon path is relative to this plug-in's root.
		reg.put(IMGD_OVR16_APPLBINDPROJ, imageDescriptorFromPlugin(PLUGIN_ID, "icons/ovr16/APPLBINDPROJ.GIF")); //$NON-NLS-1$
	}

}
