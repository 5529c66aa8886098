package com.ibm.cics.ia.model.viz;

/**
 * Told when a graph model object (node, connection, filter) has changed.
 */
public interface IModelChangeListener<T> {

	/**
	 * Receives the changed object itself, such as the node whose selection changed.
	 */
	void onModelChanged(T model);
}
