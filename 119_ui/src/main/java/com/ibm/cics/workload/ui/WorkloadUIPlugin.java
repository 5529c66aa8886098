package com.ibm.cics.workload.ui;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * Plugin activator holding the shared instance and a cache of images created from descriptors.
 */
public class WorkloadUIPlugin extends AbstractUIPlugin {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor " + "5655-Y04 " + //$NON-NLS-1$ //$NON-NLS-2$		
			"(c) Copyright Example Vendor 2013 All Rights Reserved. US Government Users Restricted Rights -" + //$NON-NLS-1$
			" Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	public static final String PLUGIN_ID = "com.ibm.cics.workload.ui"; //$NON-NLS-1$

	/**
	 * Images in this map are created on demand and kept for the plugin's lifetime; it is dropped
	 * on stop.
	 */
	private Map<ImageDescriptor, Image> imageTable = new HashMap<ImageDescriptor, Image>();

	public static final ImageDescriptor IMGD_SHOW_COLUMN = imageDescriptorFromPlugin(PLUGIN_ID, "icons/full/elcl16/show_column.gif"); //$NON-NLS-1$
	
	public static final ImageDescriptor IMGD_CHOOSE_TREE_ITEM = imageDescriptorFromPlugin(PLUGIN_ID, "icons/full/elcl16/choosetreeitem.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_CHOOSE_TREE_ITEM_WIZARD_BANNER = imageDescriptorFromPlugin(PLUGIN_ID, "icons/full/wizban/choosetreeitem_wiz.gif"); //$NON-NLS-1$
	
	public static final ImageDescriptor IMGD_IMPORT = imageDescriptorFromPlugin(PLUGIN_ID, "icons/full/elcl16/import.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_TOGGLE_SIMPLE = imageDescriptorFromPlugin(PLUGIN_ID, "icons/full/elcl16/toggle_simple.gif"); //$NON-NLS-1$
	

	/**
	 * Returns the SWT Image that corresponds to the given ImageDescriptor.
	 * <p>
	 * Images are created on first request and cached by the plugin.
	 * 
	 * @param descriptor the descriptor of the image to return
	 * @return the SWT image that corresponds to the given ImageDescriptor
	 */
	public static Image getImage(final ImageDescriptor descriptor) {
		// Only valid between start and stop: plugin and imageTable are null outside that span. The
		// map is not synchronized, so calls belong on the UI thread.
		Image result = plugin.imageTable.get(descriptor);
		if (result == null) {
			result = descriptor.createImage();
			plugin.imageTable.put(descriptor, result);
		}
		return result;
	}

	private static WorkloadUIPlugin plugin;

	/**
	 * The constructor
	 */
	public WorkloadUIPlugin() {
	}

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		// Set after super.start so getDefault never returns a half-started plugin.
		plugin = this;
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		// Cleared before super.stop; cached images are not disposed here.
		plugin = null;
		imageTable = null;
		super.stop(context);
	}

	/**
	 * Returns the shared instance
	 * 
	 * @return the shared instance
	 */
	public static WorkloadUIPlugin getDefault() {
		return plugin;
	}

}
