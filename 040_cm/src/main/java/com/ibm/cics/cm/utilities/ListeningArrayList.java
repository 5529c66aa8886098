/*
 * Extends ArrayList so that each overridden mutating operation first delegates to ArrayList and
 * then calls notify on every registered ArrayListListener. Each call passes true as the changed
 * flag and the list itself as the source. Listeners are inner objects tied to a host list; they
 * are registered with addListener and dropped with removeListener or with their own dispose.
 */
package com.ibm.cics.cm.utilities;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@SuppressWarnings("serial")
public class ListeningArrayList<E> extends ArrayList<E> {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	private static final long serialVersionUID = 7291398959673754272L;
	
	/**
	 * Constructing a listener does not register it, so addListener must still be called; dispose
	 * removes it only from the host given at construction, which the no-argument constructor sets
	 * to the enclosing list.
	 */
	public abstract class ArrayListListener {
		private ListeningArrayList<E> host;
		public ArrayListListener(ListeningArrayList<E> next) {
			host = next;
		}
		/** A listener whose host is the enclosing list. */
		public ArrayListListener() {
			this(ListeningArrayList.this);
		}
		public abstract void notify(boolean changed, ListeningArrayList<?> source);
		public void dispose() {
			host.removeListener(this);
		}
	}

	private List<ArrayListListener> listeners = new ArrayList<ArrayListListener>();

	@Override
	public boolean add(E e) {
		// Listeners are notified after the ArrayList change has been made, so they see the updated
		// contents.
		boolean ret = super.add(e);
		notifyListeners(true);
		return ret;
	}

	@Override
	public void add(int index, E element) {
		super.add(index, element);
		notifyListeners(true);
	}

	@Override
	public boolean addAll(Collection<? extends E> c) {
		boolean ret = super.addAll(c);
		notifyListeners(true);
		return ret;
	}

	@Override
	public boolean addAll(int index, Collection<? extends E> c) {
		boolean ret = super.addAll(index, c);
		notifyListeners(true);
		return ret;
	}

	@Override
	public void clear() {
		super.clear();
		notifyListeners(true);
	}

	@Override
	public E remove(int index) {
		E obj = super.remove(index);
		notifyListeners(true);
		return obj;
	}

	@Override
	public boolean remove(Object o) {
		boolean ret = super.remove(o);
		notifyListeners(true);
		return ret;
	}

	@Override
	public boolean removeAll(Collection<?> c) {
		boolean ret = super.removeAll(c);
		notifyListeners(true);
		return ret;
	}

	@Override
	protected void removeRange(int fromIndex, int toIndex) {
		super.removeRange(fromIndex, toIndex);
		notifyListeners(true);
	}

	@Override
	public boolean retainAll(Collection<?> c) {
		boolean ret = super.retainAll(c);
		notifyListeners(true);
		return ret;
	}

	@Override
	public E set(int index, E element) {
		E e = super.set(index, element);
		notifyListeners(true);
		return e;
	}

	public boolean addListener(ArrayListListener arrayListListener) {
		return listeners.add(arrayListListener);
	}
	
	public boolean removeListener(ArrayListListener arrayListListener) {
		return listeners.remove(arrayListListener);
	}

	/**
	 * Listeners run synchronously on the mutating thread, in registration order; every caller in
	 * this class passes true as the changed flag.
	 */
	private void notifyListeners(boolean changed) {
		for (ArrayListListener next : listeners) {
			next.notify(changed, this);
		}
	}

	public boolean hasListeners() {
		return !listeners.isEmpty();
	}
}
