/*
 * Action object without parameters that only reports its action type; no attribute can be read
 * from it.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.ProcessTypeEnableType;
import com.ibm.cics.model.actions.IProcessTypeEnable;
import com.ibm.cics.model.meta.IAttribute;

public class ProcessTypeEnable implements IProcessTypeEnable {

	@Override
	public ProcessTypeEnableType getObjectType() {
		return ProcessTypeEnableType.getInstance();
	}
	
	public <T> T getAttributeValue(IAttribute<T> attributeType) {
		// Always throws, as no attribute constants are checked.
		throw new IllegalArgumentException("Attribute " + attributeType.getPropertyId() + " not recognised for type: " + getObjectType());
	}



}
