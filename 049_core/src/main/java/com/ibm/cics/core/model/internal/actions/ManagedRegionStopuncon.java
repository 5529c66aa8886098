/*
 * Represents an action that takes no parameters: getObjectType returns the single
 * ManagedRegionStopunconType instance and attribute reads always fail.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.ManagedRegionStopunconType;
import com.ibm.cics.model.actions.IManagedRegionStopuncon;
import com.ibm.cics.model.meta.IAttribute;

public class ManagedRegionStopuncon implements IManagedRegionStopuncon {



	/**
	 * {@inheritDoc}
	 */
	public ManagedRegionStopunconType getObjectType() {
		return ManagedRegionStopunconType.getInstance();
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	@SuppressWarnings("unchecked")
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		// Every attribute is rejected; the message combines its property id with this object's
		// type.
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
	}

}
