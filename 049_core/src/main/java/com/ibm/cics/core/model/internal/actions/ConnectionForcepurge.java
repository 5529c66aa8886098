/*
 * Represents a parameterless connection force-purge action: it keeps no fields, and
 * getAttributeValue throws IllegalArgumentException for every non-null attribute it receives.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.ConnectionForcepurgeType;
import com.ibm.cics.model.actions.IConnectionForcepurge;
import com.ibm.cics.model.meta.IAttribute;

public class ConnectionForcepurge implements IConnectionForcepurge {

	@Override
	public ConnectionForcepurgeType getObjectType(){
		return ConnectionForcepurgeType.getInstance();
	}

	public <T> T getAttributeValue(final IAttribute<T> attribute){
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
	}
}
