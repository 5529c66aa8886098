/*
 * Parameterless action object. It reports the shared IntrapartitionTDQueueEnableType as its type,
 * and getAttributeValue knows no attributes, so every lookup throws IllegalArgumentException
 * naming the property id and that type.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.IntrapartitionTDQueueEnableType;
import com.ibm.cics.model.actions.IIntrapartitionTDQueueEnable;
import com.ibm.cics.model.meta.IAttribute;

public class IntrapartitionTDQueueEnable implements IIntrapartitionTDQueueEnable {

	@Override
	public IntrapartitionTDQueueEnableType getObjectType() {
		return IntrapartitionTDQueueEnableType.getInstance();
	}

	public <T> T getAttributeValue(IAttribute<T> attribute){
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
	}
}
