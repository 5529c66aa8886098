/*
 * Represents a connection acquire action with no parameters: it has no fields, and
 * getAttributeValue throws IllegalArgumentException for every non-null attribute passed to it.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.ConnectionAcquireType;
import com.ibm.cics.model.actions.IConnectionAcquire;
import com.ibm.cics.model.meta.IAttribute;

public class ConnectionAcquire implements IConnectionAcquire {

	@Override
	public ConnectionAcquireType getObjectType(){
		return ConnectionAcquireType.getInstance();
	}

	public <T> T getAttributeValue(final IAttribute<T> attribute){
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
	}
}
