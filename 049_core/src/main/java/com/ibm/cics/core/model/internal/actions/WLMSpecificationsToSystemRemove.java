/*
 * Parameter holder for an action taking two strings, scope and specname. They can be read by
 * getter or by getAttributeValue with the WLMSpecificationsToSystemRemoveType constants.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.WLMSpecificationsToSystemRemoveType;
import com.ibm.cics.model.actions.IWLMSpecificationsToSystemRemove;
import com.ibm.cics.model.meta.IAttribute;

public class WLMSpecificationsToSystemRemove implements IWLMSpecificationsToSystemRemove {

	public String _scope;

	public String _specname;

	public WLMSpecificationsToSystemRemove(){
	}

	public String getScope() {
		return _scope;
	}

	public String getSpecname() {
		return _specname;
	}

	public void setScope(String scope) {
		this._scope = scope;
	}

	public void setSpecname(String specname) {
		this._specname = specname;
	}

	public WLMSpecificationsToSystemRemoveType getObjectType() {
		return WLMSpecificationsToSystemRemoveType.getInstance();
	}
	
	/**
	 * Returns the field whose constant is the same object as attribute, or null if that field was
	 * never set. Anything else throws IllegalArgumentException naming the property id.
	 */
	@SuppressWarnings("unchecked")
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		if(WLMSpecificationsToSystemRemoveType.SCOPE == attribute){
			return (T)_scope;
		}
		if(WLMSpecificationsToSystemRemoveType.SPECNAME == attribute){
			return (T)_specname;
		}
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
	}
}
