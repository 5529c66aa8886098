package com.ibm.cics.eclipse.common.ops;

import org.eclipse.core.databinding.property.list.IListProperty;

/**
 * Data binding properties of the observable collections, for older callers; see
 * {@link com.ibm.cics.eclipse.common.runtime.internal.ObservableCollectionsProperties}.
 */
public class ObservableCollectionsProperties {

	/**
	 * @return a list property whose observables follow the changes of an observable list
	 */
	public static <E> IListProperty<com.ibm.cics.eclipse.common.runtime.internal.ObservableList<? extends E>, E> list() {
		// Only forwards. This package's ObservableList is a subclass of the internal list, so it
		// fits the property.
		return com.ibm.cics.eclipse.common.runtime.internal.ObservableCollectionsProperties.list();
	}
}
