/*
 * Holds the single target_name parameter of a CMASToCMASLinkDefinitionRemoveType action, readable
 * through its getter and setter and through getAttributeValue.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.CMASToCMASLinkDefinitionRemoveType;
import com.ibm.cics.model.actions.ICMASToCMASLinkDefinitionRemove;
import com.ibm.cics.model.meta.IAttribute;

public class CMASToCMASLinkDefinitionRemove implements ICMASToCMASLinkDefinitionRemove {
	
	public String _target_name;
	
	public String getTarget_name() {
		return _target_name;
	}
	
	public void setTarget_name(String _target_name) {
		this._target_name = _target_name;
	}
	
	public CMASToCMASLinkDefinitionRemoveType getObjectType() {
		return CMASToCMASLinkDefinitionRemoveType.getInstance();
	}
	
	/**
	 * Only the TARGET_NAME constant, matched by reference, returns the field, which is null until
	 * setTarget_name is called. Any other attribute throws IllegalArgumentException naming its
	 * property id.
	 */
	@SuppressWarnings("unchecked")
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		if (CMASToCMASLinkDefinitionRemoveType.TARGET_NAME == attribute) {
			return (T)_target_name;
		} else {
			throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
		}
	}
	
}
