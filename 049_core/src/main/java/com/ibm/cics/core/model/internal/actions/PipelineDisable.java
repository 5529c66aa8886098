/*
 * Action object with no parameters, reporting its singleton action type; attribute lookups always
 * fail.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.PipelineDisableType;
import com.ibm.cics.model.actions.IPipelineDisable;
import com.ibm.cics.model.meta.IAttribute;

public class PipelineDisable implements IPipelineDisable {

	@Override
	public PipelineDisableType getObjectType() {
		return PipelineDisableType.getInstance();
	}
	
	public <T> T getAttributeValue(IAttribute<T> attributeType) {
		// No attribute is defined, so any lookup throws IllegalArgumentException.
		throw new IllegalArgumentException("Attribute " + attributeType.getPropertyId() + " not recognised for type: " + getObjectType());
	}



}
