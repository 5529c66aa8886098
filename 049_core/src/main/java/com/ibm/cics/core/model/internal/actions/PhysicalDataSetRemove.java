/*
 * Action object with no parameters: it names its action type through the shared singleton and
 * rejects every attribute lookup.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.PhysicalDataSetRemoveType;
import com.ibm.cics.model.actions.IPhysicalDataSetRemove;
import com.ibm.cics.model.meta.IAttribute;

public class PhysicalDataSetRemove implements IPhysicalDataSetRemove {

	@Override
	public PhysicalDataSetRemoveType getObjectType() {
		return PhysicalDataSetRemoveType.getInstance();
	}
	
	public <T> T getAttributeValue(IAttribute<T> attributeType) {
		// Every attribute is unknown here, so this always throws.
		throw new IllegalArgumentException("Attribute " + attributeType.getPropertyId() + " not recognised for type: " + getObjectType());
	}



}
