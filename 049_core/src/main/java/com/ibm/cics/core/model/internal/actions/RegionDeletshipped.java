/*
 * An action object that carries no attribute values: it reports the RegionDeletshippedType
 * descriptor as its type and refuses every attribute request.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.RegionDeletshippedType;
import com.ibm.cics.model.actions.IRegionDeletshipped;
import com.ibm.cics.model.meta.IAttribute;

/**
 * @see IRegionDeletshipped
 */
public class RegionDeletshipped implements IRegionDeletshipped {

	public RegionDeletshipped() {
	}
	
	@Override
	public RegionDeletshippedType getObjectType() {
		return RegionDeletshippedType.getInstance();
	}
	
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		// With no stored attributes there is nothing to match, so each call throws
		// IllegalArgumentException; passing null raises NullPointerException at getPropertyId
		// instead.
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
	}
}
