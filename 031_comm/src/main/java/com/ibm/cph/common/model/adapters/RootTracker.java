/*
 * Tracks changes across a whole EMF model tree and forwards each change to the listeners of one
 * model change adapter. Attaching the tracker to a root through addAdaptersToModelElements lets
 * EContentAdapter carry it down to every contained element, so notifyChanged sees changes anywhere
 * in the tree. Each change records the element that fired it in the updated set. When an element
 * is removed from the root and is left with no container, it moves from updated to deleted. Both
 * sets and the root reference persist between notifications until a caller changes them.
 */
package com.ibm.cph.common.model.adapters;

import com.ibm.cph.common.model.damodel.IModelElement;
import com.ibm.cph.common.model.damodel.RootModelElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.util.EContentAdapter;

/**
 * Watches a whole model: records the elements that changed and those deleted since it was last
 * cleared (for saving), and tells the listeners of its model change adapter of every change.
 */
public class RootTracker extends EContentAdapter {

	/**
	 * Holds every element other than the root that fired a change. Code here guards it by
	 * synchronizing on the set itself. The getter returns this same set, so anything the caller
	 * does to it changes what is tracked.
	 */
	private final Set<IModelElement> updated = new HashSet<IModelElement>();
	/**
	 * Holds only elements that were removed directly from the root and have no container
	 * afterwards.
	 */
	private final Set<IModelElement> deleted = new HashSet<IModelElement>();
	private final ModelChangeAdapter modelChangeAdapter = new ModelChangeAdapter();
	private RootModelElement root;

	public Set<IModelElement> getUpdatedModelElements() {
		return updated;
	}

	public Set<IModelElement> getDeletedModelElements() {
		return deleted;
	}

	public ModelChangeAdapter getModelChangeAdapter() {
		return modelChangeAdapter;
	}

	/**
	 * Detaches from any earlier root first, so the tracker listens to at most one tree. Adding to
	 * the root's adapters makes EContentAdapter attach to the root's contents as well. Passing
	 * null just detaches.
	 */
	public void addAdaptersToModelElements(RootModelElement aRoot) {
		removeAdaptersFromModelElements();
		root = aRoot;
		if (root != null) {
			root.eAdapters().add(this);
		}
	}

	/**
	 * Removing the adapter from the root also makes EContentAdapter remove it from the contents.
	 * Those REMOVING_ADAPTER events are skipped in notifyChanged.
	 */
	public void removeAdaptersFromModelElements() {
		if (root != null) {
			root.eAdapters().remove(this);
			root = null;
		}
	}

	@Override
	public void notifyChanged(Notification notification) {
		// Runs first so that EContentAdapter attaches to newly added children and detaches from
		// removed ones before any recording happens.
		super.notifyChanged(notification);
		// Adapter-removal events and touch events do not change model data, so they are neither
		// recorded nor forwarded.
		if (notification.getEventType() == Notification.REMOVING_ADAPTER || notification.isTouch()) {
			return;
		}
		Object notifier = notification.getNotifier();
		synchronized (updated) {
			// The root is never put in the updated set. Its changes only feed the deletion check
			// below.
			if (notifier instanceof IModelElement && notifier != root) {
				updated.add((IModelElement) notifier);
			}
		}
		if (notifier == root) {
			synchronized (deleted) {
				for (Object old : oldValues(notification)) {
					// An element moved to another container still has a container, so it is not
					// treated as deleted. Locks are always taken deleted first and then updated.
					if (old instanceof IModelElement && ((IModelElement) old).eContainer() == null) {
						deleted.add((IModelElement) old);
						synchronized (updated) {
							updated.remove(old);
						}
					}
				}
			}
		}
		// After detaching, root is null, so late events stop reaching listeners.
		if (root != null) {
			// Iterates over a copy, so a listener can add or remove listeners without disturbing
			// this loop.
			for (IModelChangeListener listener : new ArrayList<IModelChangeListener>(modelChangeAdapter.listeners())) {
				listener.notifyMainModelElementChanged(notification);
			}
		}
	}

	/**
	 * Returns a one-item list for REMOVE and the removed list for REMOVE_MANY. For any other event
	 * type, including REMOVE_MANY whose old value is not a List, it returns an empty list, so
	 * nothing is treated as deleted.
	 */
	private static List<?> oldValues(Notification notification) {
		if (notification.getEventType() == Notification.REMOVE) {
			return Collections.singletonList(notification.getOldValue());
		}
		if (notification.getEventType() == Notification.REMOVE_MANY && notification.getOldValue() instanceof List) {
			return (List<?>) notification.getOldValue();
		}
		return Collections.emptyList();
	}
}
