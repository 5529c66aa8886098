/*
 * Represents a parameterless connection not-pending action: it keeps no fields, and
 * getAttributeValue throws IllegalArgumentException for every non-null attribute it receives.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.ConnectionNotpendingType;
import com.ibm.cics.model.actions.IConnectionNotpending;
import com.ibm.cics.model.meta.IAttribute;

public class ConnectionNotpending implements IConnectionNotpending {

	@Override
	public ConnectionNotpendingType getObjectType(){
		return ConnectionNotpendingType.getInstance();
	}

	public <T> T getAttributeValue(final IAttribute<T> attribute){
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
	}
}
