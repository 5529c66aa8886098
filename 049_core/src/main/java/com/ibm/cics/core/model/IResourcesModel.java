package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.sm.comm.IContext;

/**
 * A representation of a list of resources, which may be loaded asynchronously from the server and discarded similarly.
 * <p>
 * Resources within the model can be read by their index within the model.  For performance, implementors should 
 * implement the following:
 * <ul>
 * <li>#size should only be evaluated on demand</li>
 * <li>#itemExists(int) should use knowledge of missing blocks to know precisely if (but not necessarily have) the object</li>
 * <li>#get(int) should use that knowledge to deduce if an item should be fetched</li>
 * </ul>
 * </p>  
 */
public interface IResourcesModel {

	
	/**
	 * This is a constant on the interface, so every implementor inherits it. It is not part of the
	 * model contract.
	 */
	String COPYRIGHT = 
		"Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";	 //$NON-NLS-1$


	/**
	 * Add a change listener
	 * @param listener the listener to add
	 */
	void addListener(IModelListener listener);
	
	/**
	 * Remove a change listener
	 * @param listener the listener to remove
	 */
	void removeListener(IModelListener listener);
	
	/**
	 * The result reports whether activate or reactivate has enabled fetching and deactivate has
	 * not since turned it off.
	 */
	boolean isActivated();
	
	/**
	 * Get the current status of the model population 
	 * @return The current status
	 */
	ModelStatus getStatus();
	
	/**
	 * Get the size of the model if it can be done quickly
	 * @return the size, or -1 if it's unknown
	 */
	int size();

	/**
	 * Test if the item specified actually exists without triggering a fetch.
	 * 
	 * @param pindex The position in the resource list
	 * @return true if the item definitely exists and false if if definitely doesn't exist or it's unknown at this stage.
	 */
	boolean itemExists(int pindex);
	
	/**
	 * Obtain an item from the model as a CICSObject by it's position.
	 * This may trigger a fetch if the item is not yet initialised.
	 * Note that this should only ever return either null or a valid resource
	 * @param index The position in the resource list
	 * 
	 * @return The resource 
	 */
	ICICSObject get(int index);

	/**
	 * Fetch a block of resources
	 * @param offset The offset of the first resource
	 * @param length The maximum number of results to return
	 */
	void maybeFetch(int offset, int length);
	
	/**
	 * Get the resource type name
	 */
	String getResourceName();

	/**
	 * Enable this resource model to fetch records
	 */
	void activate();


	/**
	 * This re-enables fetching on a model that was previously activated and then deactivated. Use
	 * activate for the first enabling.
	 */
	void reactivate();
	
	/**
	 * Dispose of the resource model, cancelling any pending queries
	 */
	void dispose();

	/**
	 * Hibernate the model
	 */
	void deactivate();
	
	/**
	 * Get the context for this model
	 * @return the IContext of this model
	 */
	IContext getContext();
	
	/**
	 * Test if this model has been disposed
	 * @return true if the model has been disposed
	 */
	boolean isDisposed();





}
