package com.ibm.cics.workload.ui.wasd;

/**
 * Abstract class representing an element in the treemap
 */
public abstract class TreeElement {

	/**
	 * Elements do not override equals or hashCode, so map keys match by identity, and each wrapper
	 * is a distinct node even for the same model object.
	 */
	protected final Object objectInTree;

	public TreeElement(Object object) {		
		objectInTree = object;
	}
	
	/** 
	 * Get the description of the underlying diagram element.
	 * @return a string representing the underlying description
	 */
	public abstract String getDescription();
	
	/**
	 * Get the underlying model element.
	 * @return An EMF model element
	 */
	public final Object getObject() {
		return objectInTree;
	}
	
	/** 
	 * Get the name of the underlying model element.
	 * @return A String containing the name of the model element
	 */
	public abstract String getName();
	
}
