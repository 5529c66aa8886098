package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

/**
 * Parameters of the remove action; the only setting is the CICSplex name.
 */
public interface ICICSplexDefinitionRemove extends ITypedObject {
	/**
	 * Returns the <code>cicsplex</code> attribute value.
	 * <p>Must be the name of an existing CICSplex definition with no active CICS systems
	 * attached to it. Maximum length is 8 characters.</p>
	 * @see #setCicsplex(String cicsplex)
	 */
	public String getCicsplex();

	/**
	 * Sets the <code>cicsplex</code> attribute value.
	 * <p>Must be the name of an existing CICSplex definition with no active CICS systems
	 * attached to it. Maximum length is 8 characters.</p>
	 * @param cicsplex  the <code>cicsplex</code> attribute value
	 * @see #getCicsplex()
	 */
	public void setCicsplex(String cicsplex);
}
