/*
 * Marks subsystems that the shared status manager reports as Active. Such a subsystem gets an
 * active overlay at the bottom-left of its icon, and an ACTIVE flag set to TRUE in the decoration
 * context. Any other status, and any element that is not a subsystem, is left undecorated.
 */
package com.ibm.cics.cda.ui.decorators;

import com.ibm.cics.cda.connectable.DAConnectable;
import com.ibm.cics.cda.discovery.model.ISubSystem;
import com.ibm.cics.cda.ui.CDAUIActivator;
import com.ibm.cics.cda.ui.SubSystemStatusManager;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.DecorationContext;
import org.eclipse.jface.viewers.IDecoration;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ILightweightLabelDecorator;

public class SubSystemStatusDecorator implements ILightweightLabelDecorator {
	private static final Logger logger = Logger.getLogger(SubSystemStatusDecorator.class.getPackage().getName());
	private List<ILabelProviderListener> listeners = new ArrayList<ILabelProviderListener>();

	private static ImageDescriptor imageDescriptor = null;
	
	public void addListener(ILabelProviderListener listener) {
		listeners.add(listener);
	}

	public void dispose() {
		// noop
		
	}

	public boolean isLabelProperty(Object element, String property) {
		// true or false doesn't matter, since we will never have any changes for ourselves
		return false;
	}

	public void removeListener(ILabelProviderListener listener) {
		listeners.remove(listener);
		
	}

	public void decorate(Object element, IDecoration decoration) {
		if (element instanceof ISubSystem) {
			ISubSystem subSystem = (ISubSystem)element;
			// The status is looked up in the default status manager each time the element is
			// decorated, not read from the subsystem itself.
			DAConnectable.SubSystemStatus status = SubSystemStatusManager.getDefault().getStatus(subSystem);
			if (status == DAConnectable.SubSystemStatus.Active) {
				DecorationContext decoContext=(DecorationContext)decoration.getDecorationContext();

                decoration.addOverlay(CDAUIActivator.IMGD_ACTIVE_OVR,IDecoration.BOTTOM_LEFT);

				DecorationContext declocalcontext=(DecorationContext)decoration.getDecorationContext();
				// The cast assumes the viewer supplies a DecorationContext; with any other context
				// it throws ClassCastException after the overlay has already been added.
				declocalcontext.putProperty("ACTIVE", Boolean.TRUE); //$NON-NLS-1$
			}
		}
	}
}
