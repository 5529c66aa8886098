/*
 * Overlays error or warning icons on workspace resources according to bundle problem markers on
 * them or anywhere beneath them, and asks viewers to redraw when those markers change. Text and
 * image decoration pass through unchanged, and the work is done in decorate. The first addListener
 * creates one bridge listener and registers it with the shared MarkerManager, which forwards
 * changed resources as a label change event to every registered label listener. Removing the last
 * label listener unregisters and drops the bridge.
 */
package com.ibm.cics.bundle.ui;

import com.ibm.cics.eclipse.common.ui.IProblemChangedListener;
import com.ibm.cics.eclipse.common.ui.MarkerManager;

import java.util.List;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.ListenerList;
import org.eclipse.jface.viewers.IDecoration;
import org.eclipse.jface.viewers.ILabelDecorator;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ILightweightLabelDecorator;
import org.eclipse.jface.viewers.LabelProviderChangedEvent;
import org.eclipse.swt.graphics.Image;

/**
 *
 * Marker decorator for IResources.
 */
public class ErrorDecorator implements ILabelDecorator, ILightweightLabelDecorator {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Created on the first addListener call and null until then.
	 */
	private ListenerList listeners;
	/**
	 * There is one bridge per decorator, created lazily and reset to null once no label listeners
	 * remain, so a later addListener makes a new one.
	 */
	private IProblemChangedListener problemChangedListener;

	public ErrorDecorator() {
		toString();
	}

	public Image decorateImage(Image image, Object element) {
		return image;
	}

	public String decorateText(String text, Object element) {
		return text;
	}

	public void addListener(ILabelProviderListener listener) {
		if (listeners == null) {
			listeners = new ListenerList();
		}
		listeners.add(listener);

		if (problemChangedListener == null) {
			problemChangedListener = new IProblemChangedListener() {
				public void markersChanged(final List<IResource> changedResources) {
					fireMarkersChanged(changedResources);
				}
			};
		}
		MarkerManager.getDefault().addListener(problemChangedListener);
	}

	private void fireMarkersChanged(final List<IResource> changedResources) {
		if (listeners != null && !listeners.isEmpty()) {
			// The changed resources become the event's elements, so only their labels are
			// refreshed.
			LabelProviderChangedEvent event = new LabelProviderChangedEvent(this, changedResources.toArray());
			// Iterating over a snapshot array lets listeners be added or removed during
			// notification.
			Object[] listenersAsArray = listeners.getListeners();
			for (Object listener : listenersAsArray) {
				((ILabelProviderListener) listener).labelProviderChanged(event);
			}
		}
	}

	public void dispose() {
		//Do nothing
	}

	/**
	 * Returns false for every property, so property changes alone never trigger a redecoration.
	 */
	public boolean isLabelProperty(Object element, String property) {
		return false;
	}

	public void removeListener(ILabelProviderListener listener) {
		if (listeners != null) {
			listeners.remove(listener);
		}
		
		// The bridge leaves MarkerManager only when the list exists and has become empty.
		if(listeners != null && listeners.isEmpty()) {
			if (problemChangedListener != null) {
				MarkerManager.getDefault().removeListener(problemChangedListener);
				problemChangedListener = null;
			}
		}
	}

	/**
	 * The element is cast to IResource, so only resources may be passed, and inaccessible
	 * resources get no overlay.
	 */
	public void decorate(Object element, IDecoration decoration) {
		try {
			IResource resource = (IResource) element;
			if (resource.isAccessible()) {
				IMarker[] markers;
				// Searches the resource and all its descendants, including marker subtypes.
				markers = resource.findMarkers("com.ibm.cics.bundle.ui.bundleproblem", true, IResource.DEPTH_INFINITE); //$NON-NLS-1$
				boolean hasWarning = false;
				for (IMarker marker : markers) {
					int severity = ((Integer) marker.getAttribute(IMarker.SEVERITY)).intValue();
					// An error outranks warnings: the first error marker adds the error overlay
					// and returns at once, so the warning overlay is added only when no error is
					// found.
					if (severity == IMarker.SEVERITY_ERROR) {
						decoration.addOverlay(BundleActivator.getDefault().getImageRegistry().getDescriptor("ERROR_OVERLAY")); //$NON-NLS-1$
						return;
					}
					if (severity == IMarker.SEVERITY_WARNING) {
						hasWarning = true;
					}
				}
				if (hasWarning) {
					decoration.addOverlay(BundleActivator.getDefault().getImageRegistry().getDescriptor("WARNING_OVERLAY")); //$NON-NLS-1$
				}
			}
		} catch (CoreException e) {
			// A failed marker lookup is logged and leaves the element undecorated.
			BundleActivator.getDefault().logError("Unable to retrieve markers for " + element, e); //$NON-NLS-1$
		}
	}
}
