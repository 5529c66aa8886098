/*
 * Action with no settable values. getObjectType gives the single IntrapartitionTDQueueDiscardType
 * instance, and any attribute asked of getAttributeValue ends in an IllegalArgumentException that
 * reports the property id and this type.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.IntrapartitionTDQueueDiscardType;
import com.ibm.cics.model.actions.IIntrapartitionTDQueueDiscard;
import com.ibm.cics.model.meta.IAttribute;

public class IntrapartitionTDQueueDiscard implements IIntrapartitionTDQueueDiscard {

	@Override
	public IntrapartitionTDQueueDiscardType getObjectType() {
		return IntrapartitionTDQueueDiscardType.getInstance();
	}

	public <T> T getAttributeValue(IAttribute<T> attribute){
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
	}
}
