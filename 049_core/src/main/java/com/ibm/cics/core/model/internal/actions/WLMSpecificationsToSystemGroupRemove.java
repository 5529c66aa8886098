/*
 * Parameter holder for an action taking an InheritValue, a scope and a specname, each kept in a
 * public field with accessors. getAttributeValue maps the WLMSpecificationsToSystemGroupRemoveType
 * constants INHERIT, SCOPE and SPECNAME to those fields.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.WLMSpecificationsToSystemGroupRemoveType;
import com.ibm.cics.model.actions.IWLMSpecificationsToSystemGroupRemove;
import com.ibm.cics.model.meta.IAttribute;

public class WLMSpecificationsToSystemGroupRemove implements IWLMSpecificationsToSystemGroupRemove {

	public InheritValue _inherit;

	public String _scope;

	public String _specname;

	public WLMSpecificationsToSystemGroupRemove(){
	}

	public InheritValue getInherit() {
		return _inherit;
	}

	public String getScope() {
		return _scope;
	}

	public String getSpecname() {
		return _specname;
	}

	public void setInherit(InheritValue inherit) {
		this._inherit = inherit;
	}

	public void setScope(String scope) {
		this._scope = scope;
	}

	public void setSpecname(String specname) {
		this._specname = specname;
	}

	public WLMSpecificationsToSystemGroupRemoveType getObjectType() {
		return WLMSpecificationsToSystemGroupRemoveType.getInstance();
	}
	
	/**
	 * The unchecked cast is erased at runtime, so a correct result relies on each constant's type
	 * parameter matching its field. Unknown attributes throw IllegalArgumentException.
	 */
	@SuppressWarnings("unchecked")
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		if(WLMSpecificationsToSystemGroupRemoveType.INHERIT == attribute){
			return (T)_inherit;
		}
		if(WLMSpecificationsToSystemGroupRemoveType.SCOPE == attribute){
			return (T)_scope;
		}
		if(WLMSpecificationsToSystemGroupRemoveType.SPECNAME == attribute){
			return (T)_specname;
		}
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
	}
}
