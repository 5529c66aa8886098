/*
 * Holds the parameters of a CICSplex definition unassign action: a CICSplex name, a CMAS name and
 * a force flag. Each value is set through its setter and read through its getter or through
 * getAttributeValue with the matching constant.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.CICSplexDefinitionUnassignType;
import com.ibm.cics.model.actions.ICICSplexDefinitionUnassign;
import com.ibm.cics.model.meta.IAttribute;

public class CICSplexDefinitionUnassign implements ICICSplexDefinitionUnassign {

	public String _cicsplex;
	public String _cmas;
	/**
	 * Boxed, so until setForce is called it is null rather than false, and both getForce and
	 * getAttributeValue hand that null back unchanged.
	 */
	public Boolean _force;

	public String getCicsplex() {
		return _cicsplex;
	}

	public String getCmas() {
		return _cmas;
	}

	public Boolean getForce() {
		return _force;
	}

	public void setCicsplex(String _cicsplex) {
		this._cicsplex = _cicsplex;
	}

	public void setCmas(String _cmas) {
		this._cmas = _cmas;
	}

	public void setForce(Boolean _force) {
		this._force = _force;
	}

	@Override
	public CICSplexDefinitionUnassignType getObjectType() {
		return CICSplexDefinitionUnassignType.getInstance();
	}

	/**
	 * Checks the three constants by reference identity, in the order CICSPLEX, CMAS, FORCE; any
	 * other attribute ends in an exception.
	 */
	public <T> T getAttributeValue(IAttribute<T> attribute) {

		if (CICSplexDefinitionUnassignType.CICSPLEX == attribute)
			return (T) _cicsplex;
		if (CICSplexDefinitionUnassignType.CMAS == attribute)
			return (T) _cmas;
		if (CICSplexDefinitionUnassignType.FORCE == attribute)
			return (T) _force;

		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId()//$NON-NLS-1$
				+ " not recognised for type: " //$NON-NLS-1$
				+ getObjectType());
	}

}
