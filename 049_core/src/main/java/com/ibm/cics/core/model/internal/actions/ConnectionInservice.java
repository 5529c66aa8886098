/*
 * Represents a parameterless connection in-service action: it keeps no fields, and
 * getAttributeValue throws IllegalArgumentException for every non-null attribute it receives.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.ConnectionInserviceType;
import com.ibm.cics.model.actions.IConnectionInservice;
import com.ibm.cics.model.meta.IAttribute;

public class ConnectionInservice implements IConnectionInservice {

	@Override
	public ConnectionInserviceType getObjectType(){
		return ConnectionInserviceType.getInstance();
	}

	public <T> T getAttributeValue(final IAttribute<T> attribute){
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
	}
}
