/*
 * Mutable parameter holder for an action carrying three strings: new_specname, old_specname and
 * scope. Callers fill them through the setters or the public fields. Readers then fetch them
 * either by getter or generically through getAttributeValue, keyed by
 * WLMSpecificationsToSystemChgspecType constants.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.WLMSpecificationsToSystemChgspecType;
import com.ibm.cics.model.actions.IWLMSpecificationsToSystemChgspec;
import com.ibm.cics.model.meta.IAttribute;

public class WLMSpecificationsToSystemChgspec implements IWLMSpecificationsToSystemChgspec {

	public String _new_specname;

	public String _old_specname;

	public String _scope;

	public WLMSpecificationsToSystemChgspec(){
	}

	public String getNew_specname() {
		return _new_specname;
	}

	public String getOld_specname() {
		return _old_specname;
	}

	public String getScope() {
		return _scope;
	}

	public void setNew_specname(String new_specname) {
		this._new_specname = new_specname;
	}

	public void setOld_specname(String old_specname) {
		this._old_specname = old_specname;
	}

	public void setScope(String scope) {
		this._scope = scope;
	}

	public WLMSpecificationsToSystemChgspecType getObjectType() {
		return WLMSpecificationsToSystemChgspecType.getInstance();
	}
	
	/**
	 * Matches attribute by reference identity against the type's constants, so only those exact
	 * instances are found. The (T) cast is unchecked and erased, so a type mismatch would show up
	 * only where the caller uses the result; unset fields come back as null.
	 */
	@SuppressWarnings("unchecked")
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		if(WLMSpecificationsToSystemChgspecType.NEW_SPECNAME == attribute){
			return (T)_new_specname;
		}
		if(WLMSpecificationsToSystemChgspecType.OLD_SPECNAME == attribute){
			return (T)_old_specname;
		}
		if(WLMSpecificationsToSystemChgspecType.SCOPE == attribute){
			return (T)_scope;
		}
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
	}
}
