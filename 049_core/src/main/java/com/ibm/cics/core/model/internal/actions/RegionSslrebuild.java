/*
 * An action object that stores no attributes: getObjectType returns the RegionSslrebuildType
 * descriptor, while getAttributeValue refuses all attributes.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.RegionSslrebuildType;
import com.ibm.cics.model.actions.IRegionSslrebuild;
import com.ibm.cics.model.meta.IAttribute;

/**
 * @see IRegionSslrebuild
 */
public class RegionSslrebuild implements IRegionSslrebuild {

	public RegionSslrebuild() {
	}
	
	@Override
	public RegionSslrebuildType getObjectType() {
		return RegionSslrebuildType.getInstance();
	}
	
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		// Since no attribute is recognised, every call throws; the message names the property id
		// and this object's type.
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
	}
}
