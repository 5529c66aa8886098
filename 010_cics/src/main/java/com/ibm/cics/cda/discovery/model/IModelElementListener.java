package com.ibm.cics.cda.discovery.model;

/**
 * Listener interface for changes to and deletions of IModelElements
 * 
 *
 */

public interface IModelElementListener {
	/**
	 * Called when the file backing a persisted model element is deleted or changed.
	 */
	public void fileDeleted();
	public void fileChanged();
}
