/*
 * Holds the single name value of a remove action on a resource group definition, returned by its
 * getter or by attribute descriptor.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.ResourceGroupDefinitionRemoveType;
import com.ibm.cics.model.actions.IResourceGroupDefinitionRemove;
import com.ibm.cics.model.meta.IAttribute;

public class ResourceGroupDefinitionRemove implements IResourceGroupDefinitionRemove {

	
	
	public String _name;
	
	public String getName() {
		return _name;
	}
	public void setName(String name) {
		this._name = name;
	}
	
	
	@Override
	public ResourceGroupDefinitionRemoveType getObjectType() {
		return ResourceGroupDefinitionRemoveType.getInstance();
	}
	
	/**
	 * Only the exact NAME constant of ResourceGroupDefinitionRemoveType resolves, and it returns
	 * null if setName was never called. Every other descriptor reaches the exception.
	 */
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		
		if (ResourceGroupDefinitionRemoveType.NAME == attribute) {
			return (T)_name;
		}
		
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
	}
	
}
