/*
 * Parameter holder for an action with an InheritValue plus new_specname, old_specname and scope
 * strings. Each value sits in a public field with a getter and setter. getAttributeValue exposes
 * the same four fields through WLMSpecificationsToSystemGroupChgspecType constants, so a value set
 * directly or through its setter is seen by both read paths.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.WLMSpecificationsToSystemGroupChgspecType;
import com.ibm.cics.model.actions.IWLMSpecificationsToSystemGroupChgspec;
import com.ibm.cics.model.meta.IAttribute;

public class WLMSpecificationsToSystemGroupChgspec implements IWLMSpecificationsToSystemGroupChgspec {

	/**
	 * Unset fields stay null, and both getInherit and the INHERIT lookup then return null.
	 */
	public InheritValue _inherit;

	public String _new_specname;

	public String _old_specname;

	public String _scope;

	public WLMSpecificationsToSystemGroupChgspec(){
	}

	public InheritValue getInherit() {
		return _inherit;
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

	public void setInherit(InheritValue inherit) {
		this._inherit = inherit;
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

	public WLMSpecificationsToSystemGroupChgspecType getObjectType() {
		return WLMSpecificationsToSystemGroupChgspecType.getInstance();
	}
	
	/**
	 * Checks INHERIT first, then the three strings. Each test uses ==, so a distinct but equal
	 * attribute object falls through to the exception.
	 */
	@SuppressWarnings("unchecked")
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		if(WLMSpecificationsToSystemGroupChgspecType.INHERIT == attribute){
			return (T)_inherit;
		}
		if(WLMSpecificationsToSystemGroupChgspecType.NEW_SPECNAME == attribute){
			return (T)_new_specname;
		}
		if(WLMSpecificationsToSystemGroupChgspecType.OLD_SPECNAME == attribute){
			return (T)_old_specname;
		}
		if(WLMSpecificationsToSystemGroupChgspecType.SCOPE == attribute){
			return (T)_scope;
		}
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
	}
}
