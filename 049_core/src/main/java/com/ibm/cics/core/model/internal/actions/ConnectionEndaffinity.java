/*
 * Represents a parameterless connection end-affinity action: it keeps no fields, and
 * getAttributeValue throws IllegalArgumentException for every non-null attribute it receives.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.ConnectionEndaffinityType;
import com.ibm.cics.model.actions.IConnectionEndaffinity;
import com.ibm.cics.model.meta.IAttribute;

public class ConnectionEndaffinity implements IConnectionEndaffinity {

	@Override
	public ConnectionEndaffinityType getObjectType(){
		return ConnectionEndaffinityType.getInstance();
	}

	public <T> T getAttributeValue(final IAttribute<T> attribute){
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
	}
}
