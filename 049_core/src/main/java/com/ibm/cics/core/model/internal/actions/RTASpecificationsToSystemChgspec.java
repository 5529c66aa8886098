package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.RTASpecificationsToSystemChgspecType;
import com.ibm.cics.model.actions.IRTASpecificationsToSystemChgspec;
import com.ibm.cics.model.meta.IAttribute;

/**
 * @see IRTASpecificationsToSystemChgspec
 */
public class RTASpecificationsToSystemChgspec implements IRTASpecificationsToSystemChgspec {
    
    /** Local attribute store for attribute new_specname in this CICS type. */
    public String _new_specname;
    
    /**
     * Gets an instance of the local attribute new_specname.
     * @return an instance.
     */
    public String getNew_specname() {
        return this._new_specname;
    }

    /** Local attribute store for attribute old_specname in this CICS type. */
    public String _old_specname;
    
    /**
     * Gets an instance of the local attribute old_specname.
     * @return an instance.
     */
    public String getOld_specname() {
        return this._old_specname;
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

    /**
     * Sets an instance of the local attribute new_specname.
     */
    public void setNew_specname(String _new_specname) {
        // No validation is done; null clears the value, and getAttributeValue then returns null
        // for it.
        this._new_specname=_new_specname;
    }

    /**
     * Sets an instance of the local attribute old_specname.
     */
    public void setOld_specname(String _old_specname) {
        this._old_specname=_old_specname;
    }

    /**
     * Sets an instance of the local attribute scope.
     */
    public void setScope(String _scope) {
        this._scope=_scope;
    }

    public RTASpecificationsToSystemChgspec() {
    }
	
	@Override
	public RTASpecificationsToSystemChgspecType getObjectType() {
		return RTASpecificationsToSystemChgspecType.getInstance();
	}
	
	@SuppressWarnings("unchecked")
    public <T> T getAttributeValue(IAttribute<T> attribute) {
		// Attributes are matched by reference against the singleton constants of the type, so an
		// equal but distinct attribute object is not recognised.
		if (RTASpecificationsToSystemChgspecType.NEW_SPECNAME == attribute) {
		    // The unchecked cast relies on the constant's type parameter matching the field type;
		    // a field left unset returns null rather than throwing.
		    return (T) _new_specname;
		} else if (RTASpecificationsToSystemChgspecType.OLD_SPECNAME == attribute) {
		    return (T) _old_specname;
		} else if (RTASpecificationsToSystemChgspecType.SCOPE == attribute) {
		    return (T) _scope;
		}
		// Reached for any attribute this type does not declare, including one from another action
		// type; a null attribute fails here when its property id is read.
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
	}
}
