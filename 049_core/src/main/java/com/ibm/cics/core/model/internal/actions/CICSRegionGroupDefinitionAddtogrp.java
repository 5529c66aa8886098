/*
 * Holds the one target group name of a region group add-to-group action, set through setTogroup
 * and read through getTogroup or getAttributeValue with the TOGROUP constant.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.CICSRegionGroupDefinitionAddtogrpType;
import com.ibm.cics.model.actions.ICICSRegionGroupDefinitionAddtogrp;
import com.ibm.cics.model.meta.IAttribute;

public class CICSRegionGroupDefinitionAddtogrp implements ICICSRegionGroupDefinitionAddtogrp {

	public String _togroup;

	public String getTogroup() {
		return _togroup;
	}

	public void setTogroup(String _togroup) {
		this._togroup = _togroup;
	}

	@Override
	public CICSRegionGroupDefinitionAddtogrpType getObjectType() {
		return CICSRegionGroupDefinitionAddtogrpType.getInstance();
	}

	/**
	 * Matches by reference identity and casts the field to T unchecked; any other attribute ends
	 * in an exception.
	 */
	public <T> T getAttributeValue(IAttribute<T> attribute) {

		if (CICSRegionGroupDefinitionAddtogrpType.TOGROUP == attribute)
			return (T) _togroup;

		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId()//$NON-NLS-1$
				+ " not recognised for type: " //$NON-NLS-1$
				+ getObjectType());
	}

}
