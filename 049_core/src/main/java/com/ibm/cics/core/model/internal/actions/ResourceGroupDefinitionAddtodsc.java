/*
 * Holds three string values for an add-to action on a resource group definition, readable through
 * getters or through getAttributeValue. The fields are public and start as null. The setters only
 * assign and do not validate anything.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.ResourceGroupDefinitionAddtodscType;
import com.ibm.cics.model.actions.IResourceGroupDefinitionAddtodsc;
import com.ibm.cics.model.meta.IAttribute;

public class ResourceGroupDefinitionAddtodsc implements IResourceGroupDefinitionAddtodsc {

	
	public String _description;
	public String _desccodepage;
	public String _resdesc;
	
	public String getDescription() {
		return _description;
	}
	public String getDesccodepage() {
		return _desccodepage;
	}
	public String getResdesc() {
		return _resdesc;
	}
	public void setDescription(String description) {
		this._description = description;
	}
	public void setDesccodepage(String desccodepage) {
		this._desccodepage = desccodepage;
	}
	public void setResdesc(String resdesc) {
		this._resdesc = resdesc;
	}
	
	
	@Override
	public ResourceGroupDefinitionAddtodscType getObjectType() {
		return ResourceGroupDefinitionAddtodscType.getInstance();
	}
	
	/**
	 * Matches by identity against the ResourceGroupDefinitionAddtodscType constants. For example,
	 * DESCCODEPAGE yields the value from setDesccodepage. A descriptor from another type falls
	 * through to the exception even if its property id looks the same.
	 */
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		
		if (ResourceGroupDefinitionAddtodscType.DESCRIPTION == attribute) {
			return (T)_description;
		}
		if (ResourceGroupDefinitionAddtodscType.DESCCODEPAGE == attribute) {
			return (T)_desccodepage;
		}
		if (ResourceGroupDefinitionAddtodscType.RESDESC == attribute) {
			return (T)_resdesc;
		}
		
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
	}
	
}
