package com.ibm.cics.core.ui.editors;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.ui.editors.internal.OfflineEditorResourceChangeListener;
import com.ibm.cics.core.ui.editors.wizards.BundleContextManager;

import java.util.logging.Logger;

import org.eclipse.core.resources.IResourceChangeListener;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.core.runtime.preferences.InstanceScope;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The main plugin class to be used in the desktop.
 */
public class EditorsActivator extends AbstractUIPlugin {

	/** copyright notice */
	static final String COPYRIGHT=
	"Licensed Materials - Property of Example Vendor " +
	"5655-Y04 " +
	"(c) Copyright Example Vendor 2009, 2014 All Rights Reserved. " +
	"US Government Users Restricted Rights - Use, duplication or disclosure restricted by " +
	"GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$
	
	//The shared instance.
	private static EditorsActivator plugin;

	/**
	 * Relative to the plug-in root; every image descriptor below is resolved under this folder.
	 */
	public static final String ICONS_PATH = "icons/"; //$NON-NLS-1$

	// The plug-in ID
	public static final String ID = "com.ibm.cics.core.ui.editors"; //$NON-NLS-1$
	
	// Help icon
	public static final ImageDescriptor IMGD_HELP = imageDescriptorFromPlugin(ID,
			ICONS_PATH + "full/elcl16/help.gif"); //$NON-NLS-1$

	// Icon for bundle definitions
	public static final ImageDescriptor IMGD_BUNDLE = imageDescriptorFromPlugin(ID,
			ICONS_PATH + "bundle.gif"); //$NON-NLS-1$
	
	/**
	 * Icon for the show-column action.
	 */
	public static final ImageDescriptor IMGD_SHOW_COLUMN = imageDescriptorFromPlugin(ID,
			ICONS_PATH + "full/elcl16/show_column.gif"); //$NON-NLS-1$
	
	/**
	 * Icon for the action that generates a URIMAP from a web service.
	 */
	public static final ImageDescriptor GENERATE_URIMAP = imageDescriptorFromPlugin(ID,
			ICONS_PATH + "generate_URImapFromWebService_wiz.gif"); //$NON-NLS-1$
	
	/**
	 * The option name is built as ID + "markWithColors" with no "/" between them, unlike the
	 * EditorsDebug options.
	 */
	public static final boolean DEBUG_WITH_COLORS = "true".equals(Platform.getDebugOption(ID + "markWithColors")); //$NON-NLS-1$ //$NON-NLS-2$
	
	/**
	 * Preference keys.
	 */
	public static final String SHOW_ONLY_EDITABLE_ATTRIBUTES = "SHOW_ONLY_EDITABLE_ATTRIBUTES";
	public static final String SHOW_CICS_NAMES = "SHOW_CICS_NAMES";
	
	private IResourceChangeListener offlineEditorResourceListener;
	
	private BundleContextManager bundleContextManager;
	
	/**
	 * The constructor.
	 */
	public EditorsActivator() {
		// getDefault returns null until the platform has constructed the plug-in.
		plugin = this;
	}

	/**
	 * This method is called when the plug-in is stopped
	 */
	public void stop(BundleContext context) throws Exception {
		// Both fields may still be null; the listener is set in start and the manager only when
		// init is called.
		if (offlineEditorResourceListener != null) {
			ResourcesPlugin.getWorkspace().removeResourceChangeListener(offlineEditorResourceListener);
		}
		if (bundleContextManager!= null) {
		   bundleContextManager.dispose();
		}
		super.stop(context);
	}
	
	/**
	 * Returns the shared instance.
	 */
	public static EditorsActivator getDefault() {
		return plugin;
	}

	/**
	 * Logs with ERROR severity under this plug-in's ID.
	 */
	public void logError(String anErrorMessage, Throwable e) {
		getLog().log(new Status(Status.ERROR, EditorsActivator.ID, anErrorMessage, e));
	}

	/**
	 * Creates an IMGD for the given <code>filePath</code>
	 * @param filePath path of the image relative to the icons folder
	 * @return the image descriptor
	 */
	public static ImageDescriptor imageDescriptor(String filePath) {
		return imageDescriptorFromPlugin(ID, ICONS_PATH + filePath);
	}
	
	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		// The field is assigned inline so that stop can remove the same listener instance.
		ResourcesPlugin.getWorkspace().addResourceChangeListener(offlineEditorResourceListener = new OfflineEditorResourceChangeListener());
		Logger logger = Logger.getLogger(ID);
		// Sets the level for both the plug-in logger and its actions child logger.
		logger.setLevel(Debug.NORMAL_LEVEL);
		logger = Logger.getLogger(ID+".actions");
		logger.setLevel(Debug.NORMAL_LEVEL);
	}
	
	/**
	 * @return an IEclipsePreferences instance which can be used to update the settings for this plugin.
	 */
	public static IEclipsePreferences getPluginInstancePreferences() {
		// Instance-scope preferences for this plug-in, keyed by its ID.
		return InstanceScope.INSTANCE.getNode(ID);
	}
	
	/**
	 * An init method to kick off the initialisation and activation of services
	 */
	public void init() {
		// create the bundle context manager which holds usable, active bundle contexts.
		bundleContextManager = new BundleContextManager();		
	}
	
}
