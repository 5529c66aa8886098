/*
 * Marks resources with an error or warning overlay by asking each one for the highest severity of
 * a single marker type across itself and all its descendants. Labels stay current through a
 * post-change workspace listener, which the constructor registers and dispose removes, so dispose
 * must be called when the decorator is dropped. On each event the listener gathers every resource
 * with a changed marker of that type, plus its ancestors below the workspace root, and sends one
 * label change event naming them all to each registered listener. The viewers then call decorate
 * again for those elements.
 */
package com.ibm.cics.eclipse.common.ui;

import com.ibm.cics.eclipse.common.Activator;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IMarkerDelta;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceChangeEvent;
import org.eclipse.core.resources.IResourceChangeListener;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.ListenerList;
import org.eclipse.jface.viewers.IDecoration;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ILightweightLabelDecorator;
import org.eclipse.jface.viewers.LabelProviderChangedEvent;

/**
 * Decorates resources with an error or warning overlay when they, or resources inside them, have
 * problem markers of one type. The decorations are refreshed when such markers change.
 */
public class ErrorDecorator implements ILightweightLabelDecorator {

	private static final Logger logger = Logger.getLogger(ErrorDecorator.class.getPackage().getName());

	private final String markerType;
	private final IWorkspace workspace;
	private final ListenerList<ILabelProviderListener> listeners = new ListenerList<ILabelProviderListener>();

	private final IResourceChangeListener markerListener = new IResourceChangeListener() {
		public void resourceChanged(IResourceChangeEvent event) {
			// A linked set drops repeated ancestors: two changed files in one folder add that
			// folder once, and the order stays leaf first.
			Set<IResource> changed = new LinkedHashSet<IResource>();
			// Passing true also matches subtypes of the marker type.
			for (IMarkerDelta delta : event.findMarkerDeltas(markerType, true)) {
				// the containers show the problems of their members, so they change too
				for (IResource resource = delta.getResource(); resource != null && resource.getType() != IResource.ROOT; resource = resource.getParent()) {
					changed.add(resource);
				}
			}
			// Events with no matching marker change send nothing, so viewers are not refreshed for
			// unrelated changes.
			if (!changed.isEmpty()) {
				LabelProviderChangedEvent labelEvent = new LabelProviderChangedEvent(ErrorDecorator.this, changed.toArray());
				for (ILabelProviderListener listener : listeners) {
					listener.labelProviderChanged(labelEvent);
				}
			}
		}
	};

	/**
	 * @param markerType the type of the problem markers shown
	 * @param workspace the workspace whose marker changes refresh the decorations
	 */
	public ErrorDecorator(String markerType, IWorkspace workspace) {
		this.markerType = markerType;
		this.workspace = workspace;
		workspace.addResourceChangeListener(markerListener, IResourceChangeEvent.POST_CHANGE);
	}

	public void decorate(Object element, IDecoration decoration) {
		// Non-resources and inaccessible resources, such as closed projects, get no overlay.
		if (!(element instanceof IResource) || !((IResource) element).isAccessible()) {
			return;
		}
		try {
			int severity = ((IResource) element).findMaxProblemSeverity(markerType, true, IResource.DEPTH_INFINITE);
			// Error wins over warning; info or no markers at all, where findMaxProblemSeverity
			// gives -1, add no overlay.
			if (severity == IMarker.SEVERITY_ERROR) {
				decoration.addOverlay(Activator.getImageDescriptor(Activator.ERROR_OVERLAY));
			} else if (severity == IMarker.SEVERITY_WARNING) {
				decoration.addOverlay(Activator.getImageDescriptor(Activator.WARNING_OVERLAY));
			}
		} catch (CoreException e) {
			// On failure the resource is left without an overlay, and the rest of the decoration
			// goes on.
			logger.log(Level.WARNING, "Unable to retrieve markers for " + element, e); //$NON-NLS-1$
		}
	}

	public void addListener(ILabelProviderListener listener) {
		listeners.add(listener);
	}

	public void removeListener(ILabelProviderListener listener) {
		listeners.remove(listener);
	}

	public boolean isLabelProperty(Object element, String property) {
		// Label properties never trigger a redecoration; only the marker listener does.
		return false;
	}

	public void dispose() {
		workspace.removeResourceChangeListener(markerListener);
	}
}
