/*
 * A single shared instance, got from getDefault, passes each list of changed resources given to
 * fireMarkerChanges to every registered IProblemChangedListener, in the order they were added, on
 * the caller's thread.
 */
package com.ibm.cics.eclipse.common.ui;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.eclipse.core.resources.IResource;

/**
 * Tells the registered listeners when the problem markers of resources change.
 */
public class MarkerManager {

	private static MarkerManager singleton = new MarkerManager();

	/**
	 * A copy-on-write list lets listeners add or remove themselves while a fire is running. Each
	 * fire walks the list as it was when the fire began.
	 */
	private final List<IProblemChangedListener> listeners = new CopyOnWriteArrayList<IProblemChangedListener>();

	private MarkerManager() {
	}

	public static MarkerManager getDefault() {
		return singleton;
	}

	public void addListener(IProblemChangedListener problemChangedListener) {
		listeners.add(problemChangedListener);
	}

	public void removeListener(IProblemChangedListener problemChangedListener) {
		listeners.remove(problemChangedListener);
	}

	/**
	 * @param changedResources the resources whose markers changed
	 */
	public void fireMarkerChanges(List<IResource> changedResources) {
		for (IProblemChangedListener listener : listeners) {
			listener.markersChanged(changedResources);
		}
	}
}
