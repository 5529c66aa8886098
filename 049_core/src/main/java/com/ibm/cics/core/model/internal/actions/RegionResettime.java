/*
 * An attribute-free action object: getObjectType yields the RegionResettimeType descriptor, and
 * getAttributeValue rejects whatever attribute it is given.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.RegionResettimeType;
import com.ibm.cics.model.actions.IRegionResettime;
import com.ibm.cics.model.meta.IAttribute;

/**
 * @see IRegionResettime
 */
public class RegionResettime implements IRegionResettime {

	public RegionResettime() {
	}
	
	@Override
	public RegionResettimeType getObjectType() {
		return RegionResettimeType.getInstance();
	}
	
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		// No attribute is held here, so this always throws; the message joins the property id with
		// the type's string form.
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
	}
}
