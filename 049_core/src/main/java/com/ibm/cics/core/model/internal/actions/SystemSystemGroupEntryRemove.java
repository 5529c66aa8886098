/*
 * Holds values for a remove action on a system group entry: major_name and minor_name as strings,
 * plus monspc_inhrt, rtaspc_inhrt and wlmspc_inhrt. Each of the three _inhrt fields has its own
 * value type. Values are set through setters or the public fields and read back through getters or
 * getAttributeValue, and all of these use the same storage. Every field starts as null.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.SystemSystemGroupEntryRemoveType;
import com.ibm.cics.model.actions.ISystemSystemGroupEntryRemove;
import com.ibm.cics.model.meta.IAttribute;

public class SystemSystemGroupEntryRemove implements ISystemSystemGroupEntryRemove {

	
	
	public String _major_name;
	public String _minor_name;
	/**
	 * Because each _inhrt field has a distinct type, the compiler rejects a value passed to the
	 * wrong one of the three setters.
	 */
	public Monspc_inhrtValue _monspc_inhrt;
	public Rtaspc_inhrtValue _rtaspc_inhrt;
	public Wlmspc_inhrtValue _wlmspc_inhrt;
	
	
	public String getMajor_name() {
		return _major_name;
	}
	public String getMinor_name() {
		return _minor_name;
	}
	public Monspc_inhrtValue getMonspc_inhrt() {
		return _monspc_inhrt;
	}
	public Rtaspc_inhrtValue getRtaspc_inhrt() {
		return _rtaspc_inhrt;
	}
	public Wlmspc_inhrtValue getWlmspc_inhrt() {
		return _wlmspc_inhrt;
	}
	public void setMajor_name(String major_name) {
		this._major_name = major_name;
	}
	public void setMinor_name(String minor_name) {
		this._minor_name = minor_name;
	}
	public void setMonspc_inhrt(Monspc_inhrtValue monspc_inhrt) {
		this._monspc_inhrt = monspc_inhrt;
	}
	public void setRtaspc_inhrt(Rtaspc_inhrtValue rtaspc_inhrt) {
		this._rtaspc_inhrt = rtaspc_inhrt;
	}
	public void setWlmspc_inhrt(Wlmspc_inhrtValue wlmspc_inhrt) {
		this._wlmspc_inhrt = wlmspc_inhrt;
	}
	
	
	@Override
	public SystemSystemGroupEntryRemoveType getObjectType() {
		return SystemSystemGroupEntryRemoveType.getInstance();
	}
	
	/**
	 * Matches by identity against the SystemSystemGroupEntryRemoveType constants. For example,
	 * WLMSPC_INHRT returns _wlmspc_inhrt typed as Wlmspc_inhrtValue. A descriptor that only looks
	 * equal but is a different instance throws.
	 */
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		
		if (SystemSystemGroupEntryRemoveType.MAJOR_NAME == attribute) {
			return (T)_major_name;
		}
		if (SystemSystemGroupEntryRemoveType.MINOR_NAME == attribute) {
			return (T)_minor_name;
		}
		if (SystemSystemGroupEntryRemoveType.MONSPC_INHRT == attribute) {
			return (T)_monspc_inhrt;
		}
		if (SystemSystemGroupEntryRemoveType.RTASPC_INHRT == attribute) {
			return (T)_rtaspc_inhrt;
		}
		if (SystemSystemGroupEntryRemoveType.WLMSPC_INHRT == attribute) {
			return (T)_wlmspc_inhrt;
		}
		
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
	}
	
}
