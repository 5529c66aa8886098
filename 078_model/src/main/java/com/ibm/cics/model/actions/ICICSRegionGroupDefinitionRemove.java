package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

/**
 * Parameters of the remove action; the only setting is the resource name.
 */
public interface ICICSRegionGroupDefinitionRemove extends ITypedObject {
	/**
	 * Sets the resource name.
	 * 
	 * @param name
	 *            the resource name
	 * @see #getName()
	 */
	public void setName(java.lang.String name);
	
	/**
	 * Gets the resource name.
	 * @see #setName(java.lang.String name)
	 */
	public java.lang.String getName();
}
