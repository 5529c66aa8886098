package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.MONSpecificationsToSystemGroupRemoveType;
import com.ibm.cics.model.actions.IMONSpecificationsToSystemGroupRemove;
import com.ibm.cics.model.meta.IAttribute;

/**
 * Holds inherit, scope and spec name for the remove action. Fields are public with no checks, so a
 * value may still be null when read.
 */
public class MONSpecificationsToSystemGroupRemove implements IMONSpecificationsToSystemGroupRemove {

	/**
	 * The inherit value.
	 */
	public InheritValue _inherit;
	
	/**
	 * The scope value.
	 */
	public String _scope;
	
	/**
	 * The specname value.
	 */
	public String _specname;
	
	/**
	 * Retrieves the value of the <code>inherit</code> attribute of this action object.
	 * 
	 * 
	 * @return a {@link InheritValue} object containing the attribute value
	 */
	public InheritValue getInherit() {
		return _inherit;
	}

	public void setInherit(InheritValue inherit) {
			this._inherit = inherit;
	}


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
	public MONSpecificationsToSystemGroupRemoveType getObjectType() {
		return MONSpecificationsToSystemGroupRemoveType.getInstance();
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	@SuppressWarnings("unchecked")
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		// Each branch compares by identity with a constant of this type; an attribute from another
		// type, even with the same name, falls through to the exception.
		if (MONSpecificationsToSystemGroupRemoveType.INHERIT == attribute) {
			return (T) _inherit;
		} else if (MONSpecificationsToSystemGroupRemoveType.SCOPE == attribute) {
			return (T) _scope;
		} else if (MONSpecificationsToSystemGroupRemoveType.SPECNAME == attribute) {
			return (T) _specname;
		} else {
			// A null attribute causes a NullPointerException here instead of the
			// IllegalArgumentException.
			throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
		}
	}

}
