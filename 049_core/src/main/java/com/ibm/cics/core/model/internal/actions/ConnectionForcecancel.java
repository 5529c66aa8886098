/*
 * Represents a parameterless connection force-cancel action: it keeps no fields, and
 * getAttributeValue throws IllegalArgumentException for every non-null attribute it receives.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.ConnectionForcecancelType;
import com.ibm.cics.model.actions.IConnectionForcecancel;
import com.ibm.cics.model.meta.IAttribute;

public class ConnectionForcecancel implements IConnectionForcecancel {

	@Override
	public ConnectionForcecancelType getObjectType(){
		return ConnectionForcecancelType.getInstance();
	}

	public <T> T getAttributeValue(final IAttribute<T> attribute){
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
	}
}
