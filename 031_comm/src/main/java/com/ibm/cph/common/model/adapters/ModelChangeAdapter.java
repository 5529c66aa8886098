package com.ibm.cph.common.model.adapters;

import com.ibm.cph.common.model.damodel.IModelElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;

/**
 * Watches one model element (the main element), the elements its tracked references point to,
 * and the element that contains it, and tells its listeners when the main element or a referenced
 * element changes, or the main element leaves its container.
 */
public class ModelChangeAdapter extends AdapterImpl {

	private final List<IModelChangeListener> listeners = new ArrayList<IModelChangeListener>();
	/**
	 * Feature IDs of the main element's references whose targets are watched.
	 */
	private final Set<Integer> referenceIDs = new HashSet<Integer>();
	/**
	 * Every notifier this adapter was added to, so that it can remove itself from all of them.
	 */
	private final Set<Notifier> watched = new HashSet<Notifier>();
	private final Map<Integer, Integer> containerFeatureIDs = new HashMap<Integer, Integer>();
	private IModelElement main;
	/**
	 * -1 until set.
	 */
	private int mainContainerFeatureID = -1;

	public void addModelChangeListener(IModelChangeListener listener) {
		// A listener is held once, however often it is added.
		if (!listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	public void removeModelChangeListener(IModelChangeListener listener) {
		listeners.remove(listener);
	}

	List<IModelChangeListener> listeners() {
		return listeners;
	}

	public IModelElement getMainModelElement() {
		return main;
	}

	/** Watches this element (and its container) instead of the previous one; null watches none. */
	public void setMainModelElement(IModelElement element) {
		// Detaches from the old element, its container and its referenced elements, and drops the
		// tracked references, before attaching to the new one.
		unwatchAll();
		referenceIDs.clear();
		main = element;
		if (main != null) {
			watch(main);
			if (main.eContainer() != null) {
				// The container is watched so that the main element's removal from it is seen.
				watch(main.eContainer());
			}
		}
	}

	/** The feature of the container that holds the main element. */
	public void setMainContainerFeatureID(int featureID) {
		mainContainerFeatureID = featureID;
	}

	public int getMainContainerFeatureID() {
		return mainContainerFeatureID;
	}

	/** The feature that holds elements of the class in their container (-1: every class). */
	public void setContainerFeatureIDForClass(int classID, int featureID) {
		containerFeatureIDs.put(classID, featureID);
	}

	/** Tracks every reference of the main element. */
	public void addAllReferenceIDsFromMain() {
		if (main == null) {
			return;
		}
		for (EReference reference : main.eClass().getEAllReferences()) {
			referenceIDs.add(main.eClass().getFeatureID(reference));
		}
		watchReferenced();
	}

	/** Stops tracking one reference of the main element. */
	public void removeMainReferenceID(int featureID) {
		referenceIDs.remove(featureID);
		// Everything is detached and watched again, so elements only this reference pointed to
		// stop being watched.
		unwatchAll();
		if (main != null) {
			setMainModelElementKeepingReferences();
		}
	}

	private void setMainModelElementKeepingReferences() {
		watch(main);
		if (main.eContainer() != null) {
			watch(main.eContainer());
		}
		watchReferenced();
	}

	/** Stops watching everything; with {@code listenersToo} the listeners are dropped as well. */
	public void clearAllData(boolean listenersToo) {
		unwatchAll();
		referenceIDs.clear();
		containerFeatureIDs.clear();
		main = null;
		if (listenersToo) {
			listeners.clear();
		}
	}

	@Override
	public void notifyChanged(Notification notification) {
		// Ignored, so that unwatchAll, which removes this adapter, causes no listener calls.
		if (notification.getEventType() == Notification.REMOVING_ADAPTER) {
			return;
		}
		Object notifier = notification.getNotifier();
		// A copy, so a listener may add or remove listeners while it is told.
		List<IModelChangeListener> current = new ArrayList<IModelChangeListener>(listeners);
		if (notifier == main) {
			// Watched again after every change of the main element, as a reference may now point
			// elsewhere.
			unwatchAll();
			setMainModelElementKeepingReferences();
			for (IModelChangeListener listener : current) {
				listener.notifyMainModelElementChanged(notification);
			}
		} else if (main != null && notifier == main.eContainer() || removes(notification, main)) {
			if (removes(notification, main)) {
				for (IModelChangeListener listener : current) {
					listener.notifyMainModelElementDeleted(notification);
				}
			}
		} else {
			for (IModelChangeListener listener : current) {
				listener.notifyReferencedModelElementChanged(notification);
			}
		}
	}

	/**
	 * True only when the element was taken out and now has no container; a move to another
	 * container does not count.
	 */
	private static boolean removes(Notification notification, Object element) {
		if (element == null) {
			return false;
		}
		switch (notification.getEventType()) {
		case Notification.REMOVE:
		case Notification.SET:
			return notification.getOldValue() == element && ((EObject) element).eContainer() == null;
		case Notification.REMOVE_MANY:
			return notification.getOldValue() instanceof List && ((List<?>) notification.getOldValue()).contains(element)
					&& ((EObject) element).eContainer() == null;
		default:
			return false;
		}
	}

	private void watchReferenced() {
		for (EReference reference : main.eClass().getEAllReferences()) {
			if (!referenceIDs.contains(main.eClass().getFeatureID(reference))) {
				continue;
			}
			// A many-valued reference gives a list, whose items are each watched.
			Object value = main.eGet(reference);
			if (value instanceof List) {
				for (Object item : (List<?>) value) {
					watch((Notifier) item);
				}
			} else if (value != null) {
				watch((Notifier) value);
			}
		}
	}

	private void watch(Notifier notifier) {
		// add is false for a notifier already watched, so the adapter is never added twice.
		if (watched.add(notifier)) {
			notifier.eAdapters().add(this);
		}
	}

	private void unwatchAll() {
		for (Notifier notifier : watched) {
			notifier.eAdapters().remove(this);
		}
		watched.clear();
	}
}
