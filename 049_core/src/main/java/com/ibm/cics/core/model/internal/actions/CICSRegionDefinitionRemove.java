/*
 * Holds the one scope value of a region definition remove action, readable through getScope or
 * through getAttributeValue with the SCOPE constant.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.CICSRegionDefinitionRemoveType;
import com.ibm.cics.model.actions.ICICSRegionDefinitionRemove;
import com.ibm.cics.model.meta.IAttribute;

public class CICSRegionDefinitionRemove implements ICICSRegionDefinitionRemove {

	public String _scope;

	public String getScope() {
		return _scope;
	}

	public void setScope(String _scope) {
		this._scope = _scope;
	}

	@Override
	public CICSRegionDefinitionRemoveType getObjectType() {
		return CICSRegionDefinitionRemoveType.getInstance();
	}

	/**
	 * Matches by reference identity and casts the field to T unchecked; any other attribute ends
	 * in an exception.
	 */
	public <T> T getAttributeValue(IAttribute<T> attribute) {

		if (CICSRegionDefinitionRemoveType.SCOPE == attribute)
			return (T) _scope;

		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId()//$NON-NLS-1$
				+ " not recognised for type: " //$NON-NLS-1$
				+ getObjectType());
	}

}
