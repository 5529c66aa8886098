package com.ibm.cics.policy.ui.internal;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The activator of the policy UI plug-in: its images and its log.
 */
public class InternalActivator extends AbstractUIPlugin {

	// The plug-in ID
	public static final String PLUGIN_ID = "com.ibm.cics.policy.ui"; //$NON-NLS-1$

	// The shared instance
	private static InternalActivator plugin;

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		// The instance is set only after super.start succeeds, so getDefault returns null before
		// start and after stop.
		plugin = this;
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		plugin = null;
		super.stop(context);
	}

	public static InternalActivator getDefault() {
		return plugin;
	}

	/**
	 * Returns the image descriptor of the image file at the given plug-in relative path.
	 */
	public static ImageDescriptor getImageDescriptor(String path) {
		return imageDescriptorFromPlugin(PLUGIN_ID, path);
	}

	public static void logException(Throwable e) {
		// Falls back to toString when the exception has no message, so the log entry still has
		// text.
		String message = e.getMessage() != null ? e.getMessage() : e.toString();
		// This uses getDefault, so it must only be called while the plug-in is started.
		getDefault().getLog().log(new Status(IStatus.ERROR, PLUGIN_ID, message, e));
	}
}
