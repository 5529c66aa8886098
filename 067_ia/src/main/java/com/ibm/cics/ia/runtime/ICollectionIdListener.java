package com.ibm.cics.ia.runtime;

/**
 * Listener told when the current collection id changes.
 */
public interface ICollectionIdListener {
	/**
	 * The collection id has changed to the specified String
	 */
	public void collectionIdChanged(String newId);
	

}
