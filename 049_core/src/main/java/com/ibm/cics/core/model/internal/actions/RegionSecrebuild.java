/*
 * An action object with no attribute values; it reports the RegionSecrebuildType descriptor and
 * fails every attribute lookup with an exception.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.RegionSecrebuildType;
import com.ibm.cics.model.actions.IRegionSecrebuild;
import com.ibm.cics.model.meta.IAttribute;

/**
 * @see IRegionSecrebuild
 */
public class RegionSecrebuild implements IRegionSecrebuild {

	public RegionSecrebuild() {
	}
	
	@Override
	public RegionSecrebuildType getObjectType() {
		return RegionSecrebuildType.getInstance();
	}
	
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		// Always throws IllegalArgumentException, because no attribute fields exist; a null
		// argument triggers NullPointerException first.
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
	}
}
