package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

/**
 * Parameters of the remove action; target_name, the link connection name, is required.
 */
public interface ICMASToCMASLinkDefinitionRemove extends ITypedObject {
	/**
	 * Returns the <code>target_name</code> attribute.
	 * <p>Deletes the resource definition from the CSD file. Target_name is required to 
	 * specify the name of the CMAS to CMAS Link Connection.</p>
	 * @see #setTarget_name(String name)
	 */
	public String getTarget_name();

	/**
	 * Sets the <code>target_name</code> attribute.
	 * <p>Deletes the resource definition from the CSD file. Target_name is required to 
	 * specify the name of the CMAS to CMAS Link Connection.</p>
	 * @param name  the <code>target_name</code> attribute value
	 * @see #getTarget_name()
	 */
	public void setTarget_name(String name);
}
