package com.ibm.cics.eclipse.common.ops;

import java.util.List;

/**
 * An observable list, under the name older callers use; see
 * {@link com.ibm.cics.eclipse.common.runtime.internal.ObservableList}.
 */
public class ObservableList<E> extends com.ibm.cics.eclipse.common.runtime.internal.ObservableList<E> {

	/**
	 * Protected, so instances come from decorate or from subclasses.
	 */
	protected ObservableList(List<E> list) {
		super(list);
	}

	/**
	 * @param list the list holding the elements
	 * @return an observable list over the given list
	 */
	public static <E> ObservableList<E> decorate(List<E> list) {
		// Each call makes a new wrapper over the given list.
		return new ObservableList<E>(list);
	}
}
