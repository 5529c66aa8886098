package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.MONSpecificationsToSystemRemoveType;
import com.ibm.cics.model.actions.IMONSpecificationsToSystemRemove;
import com.ibm.cics.model.meta.IAttribute;

/**
 * Holds scope and spec name for the remove action; both are public, unchecked, and null until set.
 */
public class MONSpecificationsToSystemRemove implements IMONSpecificationsToSystemRemove {

	/**
	 * The scope value.
	 */
	public String _scope;
	
	/**
	 * The specname value.
	 */
	public String _specname;
	
	/**
	 * Retrieves the value of the <code>scope</code> attribute of this action object.
	 * 
	 * 
	 * @return a {@link String} object containing the attribute value
	 */
	public String getScope() {
		return _scope;
	}

	public void setScope(String scope) {
				this._scope = scope;
	}
	
	/**
	 * Retrieves the value of the <code>specname</code> attribute of this action object.
	 * 
	 * 
	 * @return a {@link String} object containing the attribute value
	 */
	public String getSpecname() {
		return _specname;
	}

	public void setSpecname(String specname) {
				this._specname = specname;
	}


	/**
	 * {@inheritDoc}
	 */
	public MONSpecificationsToSystemRemoveType getObjectType() {
		return MONSpecificationsToSystemRemoveType.getInstance();
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	@SuppressWarnings("unchecked")
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		// Each branch compares by identity, so only this type's own constants match. An attribute
		// from another type with the same name still throws.
		if (MONSpecificationsToSystemRemoveType.SCOPE == attribute) {
			return (T) _scope;
		} else if (MONSpecificationsToSystemRemoveType.SPECNAME == attribute) {
			return (T) _specname;
		} else {
			// A null attribute causes a NullPointerException here instead of the
			// IllegalArgumentException.
			throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
		}
	}

}
