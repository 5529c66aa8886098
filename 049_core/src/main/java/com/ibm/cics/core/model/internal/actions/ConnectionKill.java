/*
 * Represents a connection kill action with no parameters: it has no fields, and getAttributeValue
 * throws IllegalArgumentException for every non-null attribute given.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.ConnectionKillType;
import com.ibm.cics.model.actions.IConnectionKill;
import com.ibm.cics.model.meta.IAttribute;

public class ConnectionKill implements IConnectionKill {

	@Override
	public ConnectionKillType getObjectType(){
		return ConnectionKillType.getInstance();
	}

	public <T> T getAttributeValue(final IAttribute<T> attribute){
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
	}
}
