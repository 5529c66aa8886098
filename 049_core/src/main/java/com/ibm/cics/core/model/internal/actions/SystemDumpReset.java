/*
 * Represents a reset action on a system dump that carries no parameters. It only reports its type
 * descriptor.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.SystemDumpResetType;
import com.ibm.cics.model.actions.ISystemDumpReset;
import com.ibm.cics.model.meta.IAttribute;

public class SystemDumpReset implements ISystemDumpReset {



	@Override
	public SystemDumpResetType getObjectType() {
		return SystemDumpResetType.getInstance();
	}
	
	/**
	 * There are no attributes to match, so every call throws an IllegalArgumentException naming
	 * the descriptor's property id.
	 */
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		
		
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
	}
	
}
