/*
 * Holds two values, a CICSplex name and a CMAS name, for a CICSplex definition assign action. Each
 * is set through its setter and read through its getter or through getAttributeValue with the
 * matching constant.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.CICSplexDefinitionAssignType;
import com.ibm.cics.model.actions.ICICSplexDefinitionAssign;
import com.ibm.cics.model.meta.IAttribute;

public class CICSplexDefinitionAssign implements ICICSplexDefinitionAssign {

	/**
	 * Public fields, so direct assignment bypasses the setters; getAttributeValue reads the fields
	 * themselves.
	 */
	public String _cicsplex;
	public String _cmas;

	public String getCicsplex() {
		return _cicsplex;
	}

	public String getCmas() {
		return _cmas;
	}

	public void setCicsplex(String _cicsplex) {
		this._cicsplex = _cicsplex;
	}

	public void setCmas(String _cmas) {
		this._cmas = _cmas;
	}

	@Override
	public CICSplexDefinitionAssignType getObjectType() {
		return CICSplexDefinitionAssignType.getInstance();
	}

	/**
	 * Checks CICSPLEX, then CMAS, by reference identity and casts the matching field to T
	 * unchecked; any other attribute ends in an exception.
	 */
	public <T> T getAttributeValue(IAttribute<T> attribute) {

		if (CICSplexDefinitionAssignType.CICSPLEX == attribute)
			return (T) _cicsplex;
		if (CICSplexDefinitionAssignType.CMAS == attribute)
			return (T) _cmas;

		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId()//$NON-NLS-1$
				+ " not recognised for type: " //$NON-NLS-1$
				+ getObjectType());
	}

}
