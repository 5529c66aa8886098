/*
 * Adds an overlay at the bottom-left of the icon of any CICS subsystem that reports itself as a
 * CMAS, and leaves every other element undecorated. The overlay descriptor is built from a plugin
 * URL on first use and cached in a static field shared by all instances.
 */
package com.ibm.cics.cda.ui.decorators;

import com.ibm.cics.cda.discovery.model.CICSSubSystem;
import com.ibm.cics.common.util.Debug;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.IDecoration;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ILightweightLabelDecorator;

public class CMASDecorator implements ILightweightLabelDecorator {
	private static final Logger logger = Logger.getLogger(CMASDecorator.class.getPackage().getName());
	private static ImageDescriptor imageDescriptor = null;
	
	public void addListener(ILabelProviderListener listener) {
		// noop - do not really expect any changes
		
	}

	public void dispose() {
		// noop - no resources to dispose
		
	}

	public boolean isLabelProperty(Object element, String property) {
		// true or false doesn't matter, since we will never have any changes for ourselves
		return false;
	}

	public void removeListener(ILabelProviderListener listener) {
		// noop
		
	}

	public void decorate(Object element, IDecoration decoration) {
		if (element instanceof CICSSubSystem) {
			CICSSubSystem subSystem = (CICSSubSystem) element;
			// Only subsystems whose isCMAS() is true get the overlay, so non-CMAS regions keep
			// their plain icon.
			if (subSystem.isCMAS())
				decoration.addOverlay(getCMASImageDescriptor(), IDecoration.BOTTOM_LEFT);
		}
		
	}
	
	/**
	 * Lazily creates the descriptor on the first call. If the URL is malformed, the error is
	 * logged and null is returned, and since the field stays null the next call tries again.
	 */
	private static ImageDescriptor getCMASImageDescriptor() {
		if (imageDescriptor == null) {
			try {
				imageDescriptor = ImageDescriptor.createFromURL(new URL("platform:/plugin/com.ibm.cics.cda.ui/icons/full/ovr16/cmas_overlay.gif"));
			} catch (MalformedURLException e) {
				Debug.event(logger,CMASDecorator.class.getName(),"getCMASImageDescriptor",e);
			}
		}
		return imageDescriptor;
	}


}
