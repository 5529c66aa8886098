package com.ibm.cics.bundle.ui;

import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.jface.viewers.DecorationOverlayIcon;
import org.eclipse.jface.viewers.IDecoration;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;

/**
 * Class to provide the labels for a list of bundles that shows it's validation status.
 */
public class DeploymentBundleLabelProvider extends BundleProjectLabelProvider {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2012 All Rights Reserved. " // //$NON-NLS-1$
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	private DeploymentValues values;
	/**
	 * Owns the overlaid error images; they are released in dispose and must not be disposed by
	 * callers.
	 */
	private ImageRegistry imageRegistry = new ImageRegistry(Display.getDefault());

	/**
	 * Constructor
	 *
	 * @param deploymentValues
	 *           list of values to be displayed
	 */
	public DeploymentBundleLabelProvider(final DeploymentValues deploymentValues) {
		values = deploymentValues;
	}

	@Override
	public void dispose() {
		imageRegistry.dispose();
		super.dispose();
	}

	/**
	 * Get the image to display in the table
	 *
	 * Basically the same as super's implementation, except error overlaid if project contains error
	 */
	@Override
	public Image getImage(Object element) {
		Image normalImg = super.getImage(element);
		Image ret;
		BundleChoiceValue value = (BundleChoiceValue) element;
		// Every element must be a BundleChoiceValue; the cast fails for anything else. The check
		// uses the same values object as the page validation, so the icon and the page error stay
		// in step.
		if(values.validateSingleBundle(value).isOK()) {
			ret = normalImg;
		} else {
			ret = getErrorImage(normalImg);
		}
		return ret;
	}

	private Image getErrorImage(Image baseImage) {
		// Cached by the base image's hash code, so each distinct base icon gets one overlaid copy.
		// Two different base images with the same hash would share an overlay.
		String key = String.valueOf(baseImage.hashCode());

		Image overlaid = imageRegistry.get(key);
		if(overlaid == null) {
			imageRegistry.put(key, overlaid = createErrorImage(baseImage));
		}

		return overlaid;
	}

	private Image createErrorImage(Image normalImg) {
		// Relies on an "ERROR_OVERLAY" descriptor being registered in the activator's image
		// registry.
		DecorationOverlayIcon errorOverlay = new DecorationOverlayIcon(normalImg, BundleActivator.getDefault().getImageRegistry().getDescriptor("ERROR_OVERLAY"), IDecoration.TOP_RIGHT); //$NON-NLS-1$
		return errorOverlay.createImage();
	}
}
