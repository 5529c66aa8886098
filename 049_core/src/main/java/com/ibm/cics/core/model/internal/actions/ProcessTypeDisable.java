/*
 * Parameterless action object that identifies its action type through the shared singleton and
 * offers no attributes.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.ProcessTypeDisableType;
import com.ibm.cics.model.actions.IProcessTypeDisable;
import com.ibm.cics.model.meta.IAttribute;

public class ProcessTypeDisable implements IProcessTypeDisable {

	@Override
	public ProcessTypeDisableType getObjectType() {
		return ProcessTypeDisableType.getInstance();
	}
	
	public <T> T getAttributeValue(IAttribute<T> attributeType) {
		// Any lookup throws, naming the property and this type.
		throw new IllegalArgumentException("Attribute " + attributeType.getPropertyId() + " not recognised for type: " + getObjectType());
	}



}
