package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

/**
 * Parameters of the remove action; the only setting is a free-form scope string.
 */
public interface ICICSRegionDefinitionRemove extends ITypedObject {
	/**
	 * Sets the <code>scope</code> attribute value.
	 * 
	 * @param scope
	 *            the <code>scope</code> attribute value
	 * @see #getScope()
	 */
	public void setScope(java.lang.String scope);
	
	/**
	 * Gets the <code>scope</code> attribute value.
	 * @see #setScope(java.lang.String scope)
	 */
	public java.lang.String getScope();
}
