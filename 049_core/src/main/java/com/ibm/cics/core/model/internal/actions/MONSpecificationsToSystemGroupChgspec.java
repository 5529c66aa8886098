package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.MONSpecificationsToSystemGroupChgspecType;
import com.ibm.cics.model.actions.IMONSpecificationsToSystemGroupChgspec;
import com.ibm.cics.model.meta.IAttribute;

/**
 * Same as the system variant plus an inherit value. All four fields are public, unvalidated and
 * start as null until set.
 */
public class MONSpecificationsToSystemGroupChgspec implements IMONSpecificationsToSystemGroupChgspec {

	/**
	 * The inherit value.
	 */
	public InheritValue _inherit;
	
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
	public MONSpecificationsToSystemGroupChgspecType getObjectType() {
		return MONSpecificationsToSystemGroupChgspecType.getInstance();
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	@SuppressWarnings("unchecked")
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		// Each branch compares by identity with a constant of this type, so only these four
		// constants are accepted. A new field needs its own branch, or reading it will throw.
		if (MONSpecificationsToSystemGroupChgspecType.INHERIT == attribute) {
			return (T) _inherit;
		} else if (MONSpecificationsToSystemGroupChgspecType.NEW_SPECNAME == attribute) {
			return (T) _new_specname;
		} else if (MONSpecificationsToSystemGroupChgspecType.OLD_SPECNAME == attribute) {
			return (T) _old_specname;
		} else if (MONSpecificationsToSystemGroupChgspecType.SCOPE == attribute) {
			return (T) _scope;
		} else {
			// Reached for any other attribute; a null attribute fails with a NullPointerException
			// when the message is built rather than with this exception.
			throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
		}
	}

}
