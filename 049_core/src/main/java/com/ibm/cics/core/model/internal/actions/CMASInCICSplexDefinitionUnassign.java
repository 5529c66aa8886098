/*
 * Holds the three parameters of a CMASInCICSplexDefinitionUnassignType action in public fields
 * with plain getters and setters: two String names and a Boolean flag. getAttributeValue maps the
 * type's CICSPLEX, CMAS and FORCE constants to these fields, so generic code can read them without
 * knowing this class.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.CMASInCICSplexDefinitionUnassignType;
import com.ibm.cics.model.actions.ICMASInCICSplexDefinitionUnassign;
import com.ibm.cics.model.meta.IAttribute;

public class CMASInCICSplexDefinitionUnassign implements ICMASInCICSplexDefinitionUnassign {
	
	public String _cicsplex;
	
	public String _cmas;
	
	/**
	 * This is a Boolean wrapper rather than a boolean, so a flag that was never set reads back as
	 * null, not false.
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
	
	public CMASInCICSplexDefinitionUnassignType getObjectType() {
		return CMASInCICSplexDefinitionUnassignType.getInstance();
	}
	
	@SuppressWarnings("unchecked")
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		if (CMASInCICSplexDefinitionUnassignType.CICSPLEX == attribute) {
			return (T)_cicsplex;
		} else if (CMASInCICSplexDefinitionUnassignType.CMAS == attribute) {
			return (T)_cmas;
		} else if (CMASInCICSplexDefinitionUnassignType.FORCE == attribute) {
			return (T)_force;
		} else {
			throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
		}
	}
	
}
