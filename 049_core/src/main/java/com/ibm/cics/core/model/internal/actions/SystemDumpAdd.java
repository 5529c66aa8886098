/*
 * Holds six values for an add action on a system dump. Code and max are strings, while dae, scope,
 * shut and sdump each use a dedicated value type. Getters, setters and getAttributeValue all read
 * or write the same public fields, which start as null.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.SystemDumpAddType;
import com.ibm.cics.model.actions.ISystemDumpAdd;
import com.ibm.cics.model.meta.IAttribute;

public class SystemDumpAdd implements ISystemDumpAdd {

	
	
	public DaeValue _dae;
	public String _code;
	public ScopeValue _scope;
	/**
	 * Kept as a String, so no parsing or range check happens here. Text such as "abc" is stored as
	 * readily as a number.
	 */
	public String _max;
	public ShutValue _shut;
	public SdumpValue _sdump;
	
	
	public DaeValue getDae() {
		return _dae;
	}
	public String getCode() {
		return _code;
	}
	public ScopeValue getScope() {
		return _scope;
	}
	public String getMax() {
		return _max;
	}
	public ShutValue getShut() {
		return _shut;
	}
	public SdumpValue getSdump() {
		return _sdump;
	}
	public void setDae(DaeValue dae) {
		this._dae = dae;
	}
	public void setCode(String code) {
		this._code = code;
	}
	public void setScope(ScopeValue scope) {
		this._scope = scope;
	}
	public void setMax(String max) {
		this._max = max;
	}
	public void setShut(ShutValue shut) {
		this._shut = shut;
	}
	public void setSdump(SdumpValue sdump) {
		this._sdump = sdump;
	}
	
	
	@Override
	public SystemDumpAddType getObjectType() {
		return SystemDumpAddType.getInstance();
	}
	
	/**
	 * Matches by identity against the SystemDumpAddType constants. For example, MAX returns the
	 * stored string, and SHUT returns the ShutValue field.
	 */
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		
		if (SystemDumpAddType.DAE == attribute) {
			return (T)_dae;
		}
		if (SystemDumpAddType.CODE == attribute) {
			return (T)_code;
		}
		if (SystemDumpAddType.SCOPE == attribute) {
			return (T)_scope;
		}
		if (SystemDumpAddType.MAX == attribute) {
			return (T)_max;
		}
		if (SystemDumpAddType.SHUT == attribute) {
			return (T)_shut;
		}
		if (SystemDumpAddType.SDUMP == attribute) {
			return (T)_sdump;
		}
		
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
	}
	
}
