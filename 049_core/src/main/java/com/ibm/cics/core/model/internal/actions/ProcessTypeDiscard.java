/*
 * Action object with no parameters; getObjectType returns its singleton type and getAttributeValue
 * rejects every attribute.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.ProcessTypeDiscardType;
import com.ibm.cics.model.actions.IProcessTypeDiscard;
import com.ibm.cics.model.meta.IAttribute;

public class ProcessTypeDiscard implements IProcessTypeDiscard {

	@Override
	public ProcessTypeDiscardType getObjectType() {
		return ProcessTypeDiscardType.getInstance();
	}
	
	public <T> T getAttributeValue(IAttribute<T> attributeType) {
		// Throws for every input; a null argument throws NullPointerException before the message
		// is built.
		throw new IllegalArgumentException("Attribute " + attributeType.getPropertyId() + " not recognised for type: " + getObjectType());
	}



}
