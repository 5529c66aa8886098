/*
 * Parameterless action object that only identifies its action type and refuses every attribute
 * request.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.PipelineDiscardType;
import com.ibm.cics.model.actions.IPipelineDiscard;
import com.ibm.cics.model.meta.IAttribute;

public class PipelineDiscard implements IPipelineDiscard {

	@Override
	public PipelineDiscardType getObjectType() {
		return PipelineDiscardType.getInstance();
	}
	
	public <T> T getAttributeValue(IAttribute<T> attributeType) {
		// Throws for all input; a null argument gives NullPointerException instead.
		throw new IllegalArgumentException("Attribute " + attributeType.getPropertyId() + " not recognised for type: " + getObjectType());
	}



}
