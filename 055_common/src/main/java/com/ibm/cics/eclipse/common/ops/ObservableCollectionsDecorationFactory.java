package com.ibm.cics.eclipse.common.ops;

import java.util.List;

/**
 * Makes observable collections over plain ones, for older callers; see
 * {@link com.ibm.cics.eclipse.common.runtime.internal.ObservableCollectionsDecorationFactory}.
 */
public class ObservableCollectionsDecorationFactory {

	/**
	 * @param list the list holding the elements
	 * @return an observable list over the given list
	 */
	public static <E> ObservableList<E> decorate(List<E> list) {
		// Forwards to this package's ObservableList, so older callers keep its type.
		return ObservableList.decorate(list);
	}
}
