package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.MONSpecificationsToSystemChgspecType;
import com.ibm.cics.model.actions.IMONSpecificationsToSystemChgspec;
import com.ibm.cics.model.meta.IAttribute;

/**
 * Holds the old and new spec names and the scope for this action. Fields are public and
 * unvalidated, so any of them may be null when read back.
 */
public class MONSpecificationsToSystemChgspec implements IMONSpecificationsToSystemChgspec {

	/**
	 * The new_specname value.
	 */
	public String _new_specname;
	
	/**
	 * The old_specname value.
	 */
	public String _old_specname;
	
	/**
	 * The scope value.
	 */
	public String _scope;
	
	/**
	 * Retrieves the value of the <code>new_specname</code> attribute of this action object.
	 * 
	 * 
	 * @return a {@link String} object containing the attribute value
	 */
	public String getNew_specname() {
		return _new_specname;
	}

	public void setNew_specname(String new_specname) {
				this._new_specname = new_specname;
	}
	
	/**
	 * Retrieves the value of the <code>old_specname</code> attribute of this action object.
	 * 
	 * 
	 * @return a {@link String} object containing the attribute value
	 */
	public String getOld_specname() {
		return _old_specname;
	}

	public void setOld_specname(String old_specname) {
				this._old_specname = old_specname;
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
	 * {@inheritDoc}
	 */
	public MONSpecificationsToSystemChgspecType getObjectType() {
		return MONSpecificationsToSystemChgspecType.getInstance();
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	@SuppressWarnings("unchecked")
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		// Each branch compares by identity with a constant of this type. Adding a field needs both
		// a new constant and a new branch here, or reads of it will throw.
		if (MONSpecificationsToSystemChgspecType.NEW_SPECNAME == attribute) {
			return (T) _new_specname;
		} else if (MONSpecificationsToSystemChgspecType.OLD_SPECNAME == attribute) {
			return (T) _old_specname;
		} else if (MONSpecificationsToSystemChgspecType.SCOPE == attribute) {
			return (T) _scope;
		} else {
			// Reached for any attribute not defined by this type; a null attribute fails with a
			// NullPointerException when the message is built.
			throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
		}
	}

}
