package com.ibm.cics.model.ui;

import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.ui.internal.CICSAttributeValueImageRegistry;
import com.ibm.cics.model.ui.internal.CICSObjectReferenceAdapterFactory;
import com.ibm.cics.model.ui.internal.CICSTypeImages;

import java.net.URI;

import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * Plugin class for this plugin that provides utility methods
 * 
 */
public class ModelUIPlugin extends AbstractUIPlugin {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Plugin ID
	 */
	public static final String PLUGIN_ID = "com.ibm.cics.model.ui"; //$NON-NLS-1$

	/**
	 * Policy image key
	 */
	public static final String IMGD_POLICY = "POLICY"; //$NON-NLS-1$

	// The shared instance
	private static ModelUIPlugin plugin;

	private CICSTypeImages typeImages;
	
	private CICSAttributeValueImageRegistry attributeValueImages;
	
	private CICSObjectReferenceAdapterFactory referenceAdapterFactory;
	
	
	/**
	 * The constructor
	 */
	public ModelUIPlugin() {
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
	 */
	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);

		// Both registries are bound to the default display, so they must be created after the
		// superclass start.
		typeImages = new CICSTypeImages(Display.getDefault());
		attributeValueImages = new CICSAttributeValueImageRegistry(Display.getDefault());
		
		referenceAdapterFactory = new CICSObjectReferenceAdapterFactory();
		// ICICSObject instances become adaptable to reference types; stop unregisters the same
		// factory instance.
		Platform.getAdapterManager().registerAdapters(referenceAdapterFactory, ICICSObject.class);
		
		// Set last, so getDefault returns null until start has completed and every static getter
		// fails before that.
		plugin = this;
	}
	
	/**
	 * Get an image for a CICS type.
	 * 
	 * @param type
	 * @return An image, or null if none could be found
	 */
	public static Image getTypeImage(ICICSType<?> type) {
		// Fails with NullPointerException if called before start or after stop, because getDefault
		// is null then.
		return getDefault().typeImages.getImage(type);
	}
	
	/**
	 * Get the image URI for a CICS type.
	 * 
	 * @param type
	 * @return An image URI
	 */
	public static URI getTypeImageURI(ICICSType<?> type) {
		return getDefault().typeImages.getImageURI(type);
	}

	/**
	 * Get an image descriptor for a CICS type.
	 * 
	 * @param type
	 * @return An image descriptor, or null if none could be found
	 */
	public static ImageDescriptor getTypeImageDescriptor(ICICSType<?> type) {
		return getDefault().typeImages.getImageDescriptor(type);
	}
	
	/**
	 * Returns null for a null value or for a value with no registered image.
	 */
	public static Image getAttributeValueImage(ICICSAttribute<?> attribute, Object value) {
		return getDefault().attributeValueImages.getImage(attribute, value);
	}
	
	@Override
	protected void initializeImageRegistry(final ImageRegistry reg) {
		super.initializeImageRegistry(reg);
		
		// ImageRegistry work has to run on the UI thread, so when called from another thread it is
		// run synchronously on the default display.
		Runnable runnable = new Runnable() {
			@Override
			public void run() {
				reg.put(IMGD_POLICY, getImageDescriptor("icons/other/Policy.gif"));
			}
		};
		if (Display.getCurrent() == null) {
			Display.getDefault().syncExec(runnable);
		} else {
			runnable.run();
		}
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
	 */
	@Override
	public void stop(BundleContext context) throws Exception {
		// Only the type images are disposed here; attributeValueImages is not.
		typeImages.dispose();
		
		Platform.getAdapterManager().unregisterAdapters(referenceAdapterFactory, ICICSObject.class);
		
		// Cleared before super.stop, so static lookups fail from this point on.
		plugin = null;
		super.stop(context);
	}

	/**
	 * Returns the shared instance
	 * 
	 * @return the shared instance
	 */
	public static ModelUIPlugin getDefault() {
		return plugin;
	}
	
	/**
	 * Returns an image descriptor for the image file at the given
	 * plug-in relative path.
	 *
	 * @param path the path
	 * @return the image descriptor
	 */
	public static ImageDescriptor getImageDescriptor(String path) {
		return imageDescriptorFromPlugin(PLUGIN_ID, path);
	}

	
}
