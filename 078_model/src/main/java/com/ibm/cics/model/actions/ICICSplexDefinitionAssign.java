package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

/**
 * Parameters of the assign action; it needs both the CICSplex and the CMAS names.
 */
public interface ICICSplexDefinitionAssign extends ITypedObject {
	/**
	 * Returns the <code>cicsplex</code> attribute value.
	 * <p>Must be the name of an existing CICSplex definition with no active CICS systems
	 * attached to it. Maximum length is 8 characters.</p>
	 * @see #setCicsplex(String cicsplex)
	 */
	public String getCicsplex();

	/**
	 * Returns the <code>cmas</code> attribute value.
	 * Must be the name of a CICS managed application system (CMAS) definition with
	 * no connected systems.
	 */
	public String getCmas();

	/**
	 * Sets the <code>cicsplex</code> attribute value.
	 * <p>Must be the name of an existing CICSplex definition with no active CICS systems
	 * attached to it. Maximum length is 8 characters.</p>
	 * @param cicsplex  the <code>cicsplex</code> attribute value
	 * @see #getCicsplex()
	 */
	public void setCicsplex(String cicsplex);
	
	/**
	 * Sets the <code>cmas</code> attribute value.
	 * Must be the name of a CICS managed application system (CMAS) definition with
	 * no connected systems.
	 */
	public void setCmas(String cmas);
}
