/*
 * Holds one shared instance that keeps a lazily created listener list and passes each list of
 * changed resources, unchanged, to every registered listener in registration order.
 */
package com.ibm.cics.bundle.ui;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IResource;

/**
 * Notifies registered listeners when markers on resources change.
 *
 */
public class BundleMarkerManager {

	private static BundleMarkerManager singleton = new BundleMarkerManager();

	private BundleMarkerManager() {
	}

	public static BundleMarkerManager getDefault() {
		return singleton;
	}

	/**
	 * Null until the first addListener call, so removing or firing before then does nothing;
	 * adding the same listener twice makes it notified twice.
	 */
	private List<IProblemChangedListener> listeners;

	public void removeListener(IProblemChangedListener problemChangedListener) {
		if (listeners != null) {
			listeners.remove(problemChangedListener);
		}
	}

	public void addListener(IProblemChangedListener problemChangedListener) {
		if (listeners == null) {
			listeners = new ArrayList<IProblemChangedListener>();
		}
		listeners.add(problemChangedListener);
	}

	public void fireMarkerChanges(List<IResource> changedResources) {
		if (listeners != null) {
			for (IProblemChangedListener listener : listeners) {
				listener.markersChanged(changedResources);
			}
		} else {
			return;
		}
	}
}
