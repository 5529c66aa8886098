/*
 * Action object carrying one name string; setName stores it and a lookup of
 * PlatformDefinitionRemoveType.NAME returns it, while other attributes are rejected.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.PlatformDefinitionRemoveType;
import com.ibm.cics.model.actions.IPlatformDefinitionRemove;
import com.ibm.cics.model.meta.IAttribute;

public class PlatformDefinitionRemove implements IPlatformDefinitionRemove {

	/**
	 * Null until setName is called; no check is made on the value.
	 */
	public String _name;
	
	public String getName() {
		return _name;
	}
	
	public void setName(String value) {
		_name=value;
	}
	
	@Override
	public PlatformDefinitionRemoveType getObjectType() {
		return PlatformDefinitionRemoveType.getInstance();
	}
	
	public <T> T getAttributeValue(IAttribute<T> attributeType) {
		// Identity comparison against the NAME constant.
		if (PlatformDefinitionRemoveType.NAME == attributeType) {
			return (T) _name;
		}
		throw new IllegalArgumentException("Attribute " + attributeType.getPropertyId() + " not recognised for type: " + getObjectType());
	}



}
