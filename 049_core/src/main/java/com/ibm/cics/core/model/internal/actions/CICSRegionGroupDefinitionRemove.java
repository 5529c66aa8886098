/*
 * Holds the one name value of a region group definition remove action, set through setName and
 * read through getName or getAttributeValue with the NAME constant.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.CICSRegionGroupDefinitionRemoveType;
import com.ibm.cics.model.actions.ICICSRegionGroupDefinitionRemove;
import com.ibm.cics.model.meta.IAttribute;

public class CICSRegionGroupDefinitionRemove implements ICICSRegionGroupDefinitionRemove {

	public String _name;

	public String getName() {
		return _name;
	}

	public void setName(String _name) {
		this._name = _name;
	}

	@Override
	public CICSRegionGroupDefinitionRemoveType getObjectType() {
		return CICSRegionGroupDefinitionRemoveType.getInstance();
	}

	/**
	 * Matches by reference identity and casts the field to T unchecked; any other attribute ends
	 * in an exception.
	 */
	public <T> T getAttributeValue(IAttribute<T> attribute) {

		if (CICSRegionGroupDefinitionRemoveType.NAME == attribute)
			return (T) _name;

		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId()//$NON-NLS-1$
				+ " not recognised for type: " //$NON-NLS-1$
				+ getObjectType());
	}

}
