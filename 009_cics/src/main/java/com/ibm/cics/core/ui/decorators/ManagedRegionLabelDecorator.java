/*
 * Marks managed regions whose state is ACTIVE with the plugin's active-status overlay in the
 * bottom-left corner of their icon. Regions in any other state are drawn without an overlay. The
 * decorator keeps no state and ignores listeners passed to addListener.
 */
package com.ibm.cics.core.ui.decorators;

import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.model.IManagedRegion;

import org.eclipse.jface.viewers.IDecoration;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ILightweightLabelDecorator;

/**
 * Decorates Managed Region labels.
 * 
 */
public class ManagedRegionLabelDecorator implements ILightweightLabelDecorator {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-S97 (c) Copyright Example Corp. 2009, 2010 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * {@inheritDoc}
	 */
	public void decorate(Object element, IDecoration decoration) {
		// Elements handed to this decorator must be IManagedRegion objects; any other element
		// fails this cast.
		IManagedRegion managedRegion = (IManagedRegion) element;
		if (managedRegion.getState().equals(IManagedRegion.StateValue.ACTIVE)) {
			decoration.addOverlay(UIPlugin.IMGD_WLM_STATUS_ACTIVE, IDecoration.BOTTOM_LEFT);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public void addListener(ILabelProviderListener listener) {
	}

	/**
	 * {@inheritDoc}
	 */
	public void dispose() {
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean isLabelProperty(Object element, String property) {
		// Returning false means viewers need not redecorate a region when one of its properties
		// changes.
		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	public void removeListener(ILabelProviderListener listener) {
	}


}
