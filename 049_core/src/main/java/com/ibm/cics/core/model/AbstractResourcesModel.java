/*
 * Subclasses call the protected fire methods to pass one change on to every registered listener in
 * turn. The copy-on-write list lets listeners be added or removed, even from inside a callback,
 * while each fire loop walks a snapshot.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSObject;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Base of the resources models: keeps the listeners and tells them of changes.
 */
public abstract class AbstractResourcesModel implements IResourcesModel {

	private final CopyOnWriteArrayList<IModelListener> listeners = new CopyOnWriteArrayList<IModelListener>();

	public void addListener(IModelListener listener) {
		// addIfAbsent keeps a listener from being registered twice, so each listener gets one call
		// per event.
		listeners.addIfAbsent(listener);
	}

	public void removeListener(IModelListener listener) {
		listeners.remove(listener);
	}

	/**
	 * The sizes before and after the change are passed through unchanged.
	 */
	protected void fireSizeChanged(int before, int after) {
		for (IModelListener listener : listeners) {
			listener.sizeChanged(before, after);
		}
	}

	protected void fireContentsChanged(int start, int end) {
		for (IModelListener listener : listeners) {
			listener.contentsChanged(start, end);
		}
	}

	protected void fireContentsRemoved(ICICSObject locator) {
		for (IModelListener listener : listeners) {
			listener.contentsRemoved(locator);
		}
	}

	protected void fireContentsInvalid() {
		for (IModelListener listener : listeners) {
			listener.contentsInvalid();
		}
	}

	/**
	 * Exceptions are handed to the listeners rather than thrown to the caller.
	 */
	protected void fireExceptionOccured(Exception e) {
		for (IModelListener listener : listeners) {
			listener.exceptionOccured(e);
		}
	}
}
