package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.RTASpecificationsToSystemGroupChgspecType;
import com.ibm.cics.model.actions.IRTASpecificationsToSystemGroupChgspec;
import com.ibm.cics.model.meta.IAttribute;

/**
 * @see IRTASpecificationsToSystemGroupChgspec
 */
public class RTASpecificationsToSystemGroupChgspec implements IRTASpecificationsToSystemGroupChgspec {
    
    /** Local attribute store for attribute inherit in this CICS type. */
    public InheritValue _inherit;
    
    /**
     * Gets an instance of the local attribute inherit.
     * @return an instance.
     */
    public InheritValue getInherit() {
        return this._inherit;
    }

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
     * Sets an instance of the local attribute inherit.
     */
    public void setInherit(InheritValue _inherit) {
        // Stored as given with no check, so null is accepted and read back as null.
        this._inherit=_inherit;
    }

    /**
     * Sets an instance of the local attribute new_specname.
     */
    public void setNew_specname(String _new_specname) {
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

    public RTASpecificationsToSystemGroupChgspec() {
    }
	
	@Override
	public RTASpecificationsToSystemGroupChgspecType getObjectType() {
		return RTASpecificationsToSystemGroupChgspecType.getInstance();
	}
	
	@SuppressWarnings("unchecked")
    public <T> T getAttributeValue(IAttribute<T> attribute) {
		// Each branch compares by reference with the constants of this type, so the cast to T
		// holds only while each constant's type parameter matches its field's type.
		if (RTASpecificationsToSystemGroupChgspecType.INHERIT == attribute) {
		    // Returns null when inherit was never set, instead of throwing; callers must tell an
		    // unset value from an unknown attribute.
		    return (T) _inherit;
		} else if (RTASpecificationsToSystemGroupChgspecType.NEW_SPECNAME == attribute) {
		    return (T) _new_specname;
		} else if (RTASpecificationsToSystemGroupChgspecType.OLD_SPECNAME == attribute) {
		    return (T) _old_specname;
		} else if (RTASpecificationsToSystemGroupChgspecType.SCOPE == attribute) {
		    return (T) _scope;
		}
		// Only the four declared attributes resolve; any other, including one of the same name
		// from a different action type, is rejected here.
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
	}
}
