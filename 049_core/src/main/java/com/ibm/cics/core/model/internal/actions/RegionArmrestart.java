/*
 * An action object that holds no attribute values; getObjectType returns the RegionArmrestartType
 * descriptor, and any attribute lookup ends in an exception.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.RegionArmrestartType;
import com.ibm.cics.model.actions.IRegionArmrestart;
import com.ibm.cics.model.meta.IAttribute;

/**
 * @see IRegionArmrestart
 */
public class RegionArmrestart implements IRegionArmrestart {

	public RegionArmrestart() {
	}
	
	@Override
	public RegionArmrestartType getObjectType() {
		return RegionArmrestartType.getInstance();
	}
	
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		// There are no attribute fields to match, so this always throws IllegalArgumentException;
		// a null attribute fails earlier with NullPointerException.
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
	}
}
