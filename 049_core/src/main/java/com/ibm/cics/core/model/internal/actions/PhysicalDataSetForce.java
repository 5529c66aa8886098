/*
 * Has no fields. It reports PhysicalDataSetForceType as its object type, and getAttributeValue
 * rejects every attribute with IllegalArgumentException because it has nothing to return; a null
 * argument raises NullPointerException while the message is built.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.PhysicalDataSetForceType;
import com.ibm.cics.model.actions.IPhysicalDataSetForce;
import com.ibm.cics.model.meta.IAttribute;

public class PhysicalDataSetForce implements IPhysicalDataSetForce {

	public PhysicalDataSetForceType getObjectType() {
		return PhysicalDataSetForceType.getInstance();
	}

	@SuppressWarnings("unchecked")
	public <T extends Object> T getAttributeValue(IAttribute<T> attribute) {

		throw new IllegalArgumentException(
				"Attribute " + attribute.getPropertyId() + " not recognised for type: " + this.getObjectType());
	}

}
