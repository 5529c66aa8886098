/*
 * Represents a delete action on a system dump that carries no parameters. It only reports its type
 * descriptor.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.SystemDumpDeleteType;
import com.ibm.cics.model.actions.ISystemDumpDelete;
import com.ibm.cics.model.meta.IAttribute;

public class SystemDumpDelete implements ISystemDumpDelete {



	@Override
	public SystemDumpDeleteType getObjectType() {
		return SystemDumpDeleteType.getInstance();
	}
	
	/**
	 * There are no attributes, so every call throws. The message names the property id and the
	 * type.
	 */
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		
		
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
	}
	
}
