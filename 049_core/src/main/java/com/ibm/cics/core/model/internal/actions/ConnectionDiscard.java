/*
 * Represents a connection discard action with no parameters: it has no fields, and
 * getAttributeValue throws IllegalArgumentException for every non-null attribute passed to it.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.ConnectionDiscardType;
import com.ibm.cics.model.actions.IConnectionDiscard;
import com.ibm.cics.model.meta.IAttribute;

public class ConnectionDiscard implements IConnectionDiscard {

	@Override
	public ConnectionDiscardType getObjectType(){
		return ConnectionDiscardType.getInstance();
	}

	public <T> T getAttributeValue(final IAttribute<T> attribute){
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
	}
}
