/*
 * Has no fields. It reports PhysicalDataSetCommitType as its object type, and getAttributeValue
 * rejects every attribute with IllegalArgumentException because it has nothing to return; a null
 * argument raises NullPointerException while the message is built.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.PhysicalDataSetCommitType;
import com.ibm.cics.model.actions.IPhysicalDataSetCommit;
import com.ibm.cics.model.meta.IAttribute;

public class PhysicalDataSetCommit implements IPhysicalDataSetCommit {

	public PhysicalDataSetCommitType getObjectType() {
		return PhysicalDataSetCommitType.getInstance();
	}

	@SuppressWarnings("unchecked")
	public <T extends Object> T getAttributeValue(IAttribute<T> attribute) {

		throw new IllegalArgumentException(
				"Attribute " + attribute.getPropertyId() + " not recognised for type: " + this.getObjectType());
	}

}
