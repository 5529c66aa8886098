/*
 * Stands for a region switch action that carries no attributes: getObjectType returns
 * RegionSwitchType's instance, and getAttributeValue rejects every attribute with an
 * IllegalArgumentException that names it.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.RegionSwitchType;
import com.ibm.cics.model.actions.IRegionSwitch;
import com.ibm.cics.model.meta.IAttribute;

public class RegionSwitch implements IRegionSwitch {

	@Override
	public RegionSwitchType getObjectType() {
		return RegionSwitchType.getInstance();
	}

	@Override
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " +  getObjectType());
	}

}
