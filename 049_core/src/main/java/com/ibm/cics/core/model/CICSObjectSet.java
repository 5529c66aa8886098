/*
 * Each call to get asks the container for a getter for the type and the current filter. It reads a
 * count from the getter, fetches that many objects from index 0, then discards the getter.
 * setFilter changes the filter that later get, delete and asListFactory calls pass to the
 * container; until it is called, that filter is null.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.GenericContainer;
import com.ibm.cics.core.model.internal.ObjectGetter;
import com.ibm.cics.model.CICSActionException;
import com.ibm.cics.model.FilterExpression;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSObjectListFactory;
import com.ibm.cics.model.ICICSObjectSet;
import com.ibm.cics.model.ICICSType;

import java.util.List;

/**
 * The objects of one type in a container, narrowed by an optional filter; they are read from the
 * connection each time they are asked for.
 */
public class CICSObjectSet<T extends ICICSObject> implements ICICSObjectSet<T> {

	private final ICICSType<T> type;

	private final GenericContainer<? super T> container;

	/**
	 * Not final, and null until setFilter is called. The current value is read at each call rather
	 * than fixed at construction.
	 */
	private FilterExpression filter;

	public CICSObjectSet(ICICSType<T> type, GenericContainer<? super T> container) {
		this.type = type;
		this.container = container;
	}

	public ICICSObjectListFactory<T> asListFactory() {
		return container.getListFactory(type, filter);
	}

	public List<T> get() throws CICSActionException {
		ObjectGetter<T> getter = container.getGetter(type, filter);
		// The count returned by get sets the length of the fetch range that starts at 0.
		int count = getter.get();
		try {
			return getter.fetch(0, count);
		} finally {
			// Runs in finally so the getter is discarded even when fetch throws.
			getter.discard();
		}
	}

	public String getDescription() {
		return container.getDescription();
	}

	public ICICSType<T> getCICSType() {
		return type;
	}

	public void setFilter(FilterExpression filter) {
		this.filter = filter;
	}

	public void delete() throws CICSActionException {
		// Deletes through the container, using the type and whatever filter is current at the time
		// of the call.
		container.delete(type, filter);
	}
}
