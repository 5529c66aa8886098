/*
 * Represents an action that takes no parameters. getObjectType returns the shared
 * IntrapartitionTDQueueDisableType instance, and getAttributeValue rejects every attribute with an
 * IllegalArgumentException naming its property id and that type.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.IntrapartitionTDQueueDisableType;
import com.ibm.cics.model.actions.IIntrapartitionTDQueueDisable;
import com.ibm.cics.model.meta.IAttribute;

public class IntrapartitionTDQueueDisable implements IIntrapartitionTDQueueDisable {

	@Override
	public IntrapartitionTDQueueDisableType getObjectType() {
		return IntrapartitionTDQueueDisableType.getInstance();
	}

	public <T> T getAttributeValue(IAttribute<T> attribute){
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
	}
}
