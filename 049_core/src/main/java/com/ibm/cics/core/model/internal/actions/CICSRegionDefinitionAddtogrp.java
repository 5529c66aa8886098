/*
 * Mutable parameter set for adding a region definition to a group. Four values can be set and read
 * through named accessors or through getAttributeValue, keyed by the constants of
 * CICSRegionDefinitionAddtogrpType. The setters and the generic lookup share the same four fields,
 * so a value passed to setTogroup is what getAttributeValue returns for TOGROUP.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.CICSRegionDefinitionAddtogrpType;
import com.ibm.cics.model.actions.ICICSRegionDefinitionAddtogrp;
import com.ibm.cics.model.meta.IAttribute;

public class CICSRegionDefinitionAddtogrp implements ICICSRegionDefinitionAddtogrp {

	/**
	 * The fields are public, so callers can also assign them directly without the setters;
	 * getAttributeValue reads the fields themselves, so it sees such direct writes too.
	 */
	public ICICSRegionDefinitionAddtogrp.Monspc_inhrtValue _monspc_inhrt;
	public String _togroup;
	public ICICSRegionDefinitionAddtogrp.Rtaspc_inhrtValue _rtaspc_inhrt;
	public ICICSRegionDefinitionAddtogrp.Wlmspc_inhrtValue _wlmspc_inhrt;

	public ICICSRegionDefinitionAddtogrp.Monspc_inhrtValue getMonspc_inhrt() {
		return _monspc_inhrt;
	}

	public String getTogroup() {
		return _togroup;
	}

	public ICICSRegionDefinitionAddtogrp.Rtaspc_inhrtValue getRtaspc_inhrt() {
		return _rtaspc_inhrt;
	}

	public ICICSRegionDefinitionAddtogrp.Wlmspc_inhrtValue getWlmspc_inhrt() {
		return _wlmspc_inhrt;
	}

	public void setMonspc_inhrt(ICICSRegionDefinitionAddtogrp.Monspc_inhrtValue _monspc_inhrt) {
		this._monspc_inhrt = _monspc_inhrt;
	}

	public void setTogroup(String _togroup) {
		this._togroup = _togroup;
	}

	public void setRtaspc_inhrt(ICICSRegionDefinitionAddtogrp.Rtaspc_inhrtValue _rtaspc_inhrt) {
		this._rtaspc_inhrt = _rtaspc_inhrt;
	}

	public void setWlmspc_inhrt(ICICSRegionDefinitionAddtogrp.Wlmspc_inhrtValue _wlmspc_inhrt) {
		this._wlmspc_inhrt = _wlmspc_inhrt;
	}

	@Override
	public CICSRegionDefinitionAddtogrpType getObjectType() {
		return CICSRegionDefinitionAddtogrpType.getInstance();
	}

	/**
	 * Compares with ==, so only the exact constant objects from the type class match, and an equal
	 * but distinct attribute instance reaches the exception.
	 */
	public <T> T getAttributeValue(IAttribute<T> attribute) {

		if (CICSRegionDefinitionAddtogrpType.MONSPC_INHRT == attribute)
			return (T) _monspc_inhrt;
		if (CICSRegionDefinitionAddtogrpType.TOGROUP == attribute)
			return (T) _togroup;
		if (CICSRegionDefinitionAddtogrpType.RTASPC_INHRT == attribute)
			return (T) _rtaspc_inhrt;
		if (CICSRegionDefinitionAddtogrpType.WLMSPC_INHRT == attribute)
			return (T) _wlmspc_inhrt;

		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId()//$NON-NLS-1$
				+ " not recognised for type: " //$NON-NLS-1$
				+ getObjectType());
	}

}
