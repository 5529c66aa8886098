/*
 * Action object with no parameters that reports its action type and refuses every attribute
 * lookup.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.ProgramPhaseinType;
import com.ibm.cics.model.actions.IProgramPhasein;
import com.ibm.cics.model.meta.IAttribute;

public class ProgramPhasein implements IProgramPhasein {

	@Override
	public ProgramPhaseinType getObjectType() {
		return ProgramPhaseinType.getInstance();
	}
	
	public <T> T getAttributeValue(IAttribute<T> attributeType) {
		// Throws for all arguments, naming the requested property and this type.
		throw new IllegalArgumentException("Attribute " + attributeType.getPropertyId() + " not recognised for type: " + getObjectType());
	}



}
