/*
 * Caches image descriptors and images in one shared registry, built on first use, under string
 * keys. Named plug-in icons use their own key, category icons use "category:" plus the category
 * ID, and overlay images use the overlay name plus the identity hash of the base image. Images are
 * taken from the registry, which creates them and disposes them with itself. The create-connection
 * images fall back to NEW_CON when the category declares no icon.
 */
package com.ibm.cics.core.connections;

import com.ibm.cics.core.comm.IConnectionCategory;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.jface.viewers.DecorationOverlayIcon;
import org.eclipse.jface.viewers.IDecoration;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * The images of the connections plug-in, by name: the image named KEY is icons/key.gif of the
 * plug-in. Connection categories show the icon they declare.
 */
public class ConnectionsImages {

	/**
	 * The registry is created on the first getRegistry call, which is synchronized so that threads
	 * racing on that first call share one registry. The no-argument JFace constructor takes the
	 * display of the current thread.
	 */
	private static ImageRegistry registry;

	private static synchronized ImageRegistry getRegistry() {
		if (registry == null) {
			registry = new ImageRegistry();
		}
		return registry;
	}

	public static ImageDescriptor getImageDescriptor(String key) {
		ImageRegistry imageRegistry = getRegistry();
		ImageDescriptor descriptor = imageRegistry.getDescriptor(key);
		if (descriptor == null) {
			// The key is lowercased to form the file path, so "NEW_CON" maps to icons/new_con.gif.
			// If no file is found, the missing-image descriptor is used, and it is cached so the
			// lookup is not repeated.
			descriptor = AbstractUIPlugin.imageDescriptorFromPlugin(ConnectionsPlugin.PLUGIN_ID, "icons/" + key.toLowerCase() + ".gif"); //$NON-NLS-1$ //$NON-NLS-2$
			if (descriptor == null) {
				descriptor = ImageDescriptor.getMissingImageDescriptor();
			}
			imageRegistry.put(key, descriptor);
		}
		return descriptor;
	}

	public static Image getImage(String key) {
		// Registering the descriptor first makes sure the registry can build the image for the
		// key.
		getImageDescriptor(key);
		return getRegistry().get(key);
	}

	/**
	 * @return the icon of the connection category, or null when it declares none
	 */
	public static Image getImage(IConnectionCategory category) {
		if (category == null || category.getIconPath() == null) {
			return null;
		}
		String key = "category:" + category.getId(); //$NON-NLS-1$
		// Only the first call for a category registers its icon, so a later change to that
		// category's icon path is not picked up.
		if (getRegistry().getDescriptor(key) == null) {
			getRegistry().put(key, ImageDescriptor.createFromURL(category.getIconPath()));
		}
		return getRegistry().get(key);
	}

	public static ImageDescriptor getCreateConnectionImageDescriptor(IConnectionCategory category) {
		Image image = getImage(category);
		return image == null ? getImageDescriptor("NEW_CON") : ImageDescriptor.createFromImage(image); //$NON-NLS-1$
	}

	public static Image getCreateConnectionImage(IConnectionCategory category) {
		Image image = getImage(category);
		return image == null ? getImage("NEW_CON") : image; //$NON-NLS-1$
	}

	public static Image getWithLinkedOverlay(Image image) {
		return overlay(image, "LINKED_OVR", IDecoration.BOTTOM_RIGHT); //$NON-NLS-1$
	}

	public static Image getWithUserOverlay(Image image) {
		return overlay(image, "USER_OVR", IDecoration.TOP_RIGHT); //$NON-NLS-1$
	}

	public static Image getWithErrorOverlay(Image image) {
		return overlay(image, "ERROR_OVR", IDecoration.BOTTOM_LEFT); //$NON-NLS-1$
	}

	public static Image getWithWarningOverlay(Image image) {
		return overlay(image, "WARNING_OVR", IDecoration.BOTTOM_LEFT); //$NON-NLS-1$
	}

	private static Image overlay(Image image, String overlayKey, int quadrant) {
		// The key joins the overlay name and the base image's identity hash, for example
		// "USER_OVR:12345". Each base image therefore gets one composite per overlay, and that
		// composite is built only once.
		String key = overlayKey + ':' + System.identityHashCode(image);
		if (getRegistry().getDescriptor(key) == null) {
			getRegistry().put(key, new DecorationOverlayIcon(image, getImageDescriptor(overlayKey), quadrant));
		}
		return getRegistry().get(key);
	}
}
