package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.RTASpecificationsToSystemRemoveType;
import com.ibm.cics.model.actions.IRTASpecificationsToSystemRemove;
import com.ibm.cics.model.meta.IAttribute;

/**
 * @see IRTASpecificationsToSystemRemove
 */
public class RTASpecificationsToSystemRemove implements IRTASpecificationsToSystemRemove {
    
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

    public RTASpecificationsToSystemRemove() {
    }
	
	@Override
	public RTASpecificationsToSystemRemoveType getObjectType() {
		return RTASpecificationsToSystemRemoveType.getInstance();
	}
	
	@SuppressWarnings("unchecked")
    public <T> T getAttributeValue(IAttribute<T> attribute) {
		// Only scope and specname are declared; matching is by reference with this type's
		// constants.
		if (RTASpecificationsToSystemRemoveType.SCOPE == attribute) {
		    // An unset field is returned as null; the cast assumes the constant is typed as
		    // String.
		    return (T) _scope;
		} else if (RTASpecificationsToSystemRemoveType.SPECNAME == attribute) {
		    return (T) _specname;
		}
		// Any other attribute, or a null one when its property id is read, ends in an exception.
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
	}
}
