package com.ibm.cics.pa.model;

/**
 * A model observer that can be notified of state changes at the model layer
 * 
 * 
 */
public interface IModelChangeListener {

	/**
	 * Notify the observer that some aspect of the model state (or model data)
	 * has changed
	 */
	public void modelStateChanged();

}
