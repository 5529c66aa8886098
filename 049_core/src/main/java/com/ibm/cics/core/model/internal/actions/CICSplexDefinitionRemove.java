/*
 * Holds the one CICSplex name of a CICSplex definition remove action, set through setCicsplex and
 * read through getCicsplex or getAttributeValue with the CICSPLEX constant.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.CICSplexDefinitionRemoveType;
import com.ibm.cics.model.actions.ICICSplexDefinitionRemove;
import com.ibm.cics.model.meta.IAttribute;

public class CICSplexDefinitionRemove implements ICICSplexDefinitionRemove {

	public String _cicsplex;

	public String getCicsplex() {
		return _cicsplex;
	}

	public void setCicsplex(String _cicsplex) {
		this._cicsplex = _cicsplex;
	}

	@Override
	public CICSplexDefinitionRemoveType getObjectType() {
		return CICSplexDefinitionRemoveType.getInstance();
	}

	/**
	 * Matches by reference identity and casts the field to T unchecked; any other attribute ends
	 * in an exception.
	 */
	public <T> T getAttributeValue(IAttribute<T> attribute) {

		if (CICSplexDefinitionRemoveType.CICSPLEX == attribute)
			return (T) _cicsplex;

		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId()//$NON-NLS-1$
				+ " not recognised for type: " //$NON-NLS-1$
				+ getObjectType());
	}

}
