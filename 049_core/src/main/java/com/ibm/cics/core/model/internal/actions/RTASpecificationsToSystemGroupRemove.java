package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.RTASpecificationsToSystemGroupRemoveType;
import com.ibm.cics.model.actions.IRTASpecificationsToSystemGroupRemove;
import com.ibm.cics.model.meta.IAttribute;

/**
 * @see IRTASpecificationsToSystemGroupRemove
 */
public class RTASpecificationsToSystemGroupRemove implements IRTASpecificationsToSystemGroupRemove {
    
    /** Local attribute store for attribute inherit in this CICS type. */
    public InheritValue _inherit;
    
    /**
     * Gets an instance of the local attribute inherit.
     * @return an instance.
     */
    public InheritValue getInherit() {
        return this._inherit;
    }

    /** Local attribute store for attribute scope in this CICS type. */
    public String _scope;
    
    /**
     * Gets an instance of the local attribute scope.
     * @return an instance.
     */
    public String getScope() {
        return this._scope;
    }

    /** Local attribute store for attribute specname in this CICS type. */
    public String _specname;
    
    /**
     * Gets an instance of the local attribute specname.
     * @return an instance.
     */
    public String getSpecname() {
        return this._specname;
    }

    /**
     * Sets an instance of the local attribute inherit.
     */
    public void setInherit(InheritValue _inherit) {
        // Accepts null without checking; the value is kept by reference.
        this._inherit=_inherit;
    }

    /**
     * Sets an instance of the local attribute scope.
     */
    public void setScope(String _scope) {
        this._scope=_scope;
    }

    /**
     * Sets an instance of the local attribute specname.
     */
    public void setSpecname(String _specname) {
        this._specname=_specname;
    }

    public RTASpecificationsToSystemGroupRemove() {
    }
	
	@Override
	public RTASpecificationsToSystemGroupRemoveType getObjectType() {
		return RTASpecificationsToSystemGroupRemoveType.getInstance();
	}
	
	@SuppressWarnings("unchecked")
    public <T> T getAttributeValue(IAttribute<T> attribute) {
		// Lookup is by identity with this type's constants, so only the exact singleton attribute
		// instances match.
		if (RTASpecificationsToSystemGroupRemoveType.INHERIT == attribute) {
		    // A field left unset yields null instead of an exception.
		    return (T) _inherit;
		} else if (RTASpecificationsToSystemGroupRemoveType.SCOPE == attribute) {
		    return (T) _scope;
		} else if (RTASpecificationsToSystemGroupRemoveType.SPECNAME == attribute) {
		    return (T) _specname;
		}
		// Attributes not declared for this type, such as old_specname or new_specname from the
		// change variants, are rejected here.
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
	}
}
