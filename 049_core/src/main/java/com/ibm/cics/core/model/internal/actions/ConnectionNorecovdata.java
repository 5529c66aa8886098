/*
 * Represents a parameterless connection no-recovery-data action: it keeps no fields, and
 * getAttributeValue throws IllegalArgumentException for every non-null attribute it receives.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.ConnectionNorecovdataType;
import com.ibm.cics.model.actions.IConnectionNorecovdata;
import com.ibm.cics.model.meta.IAttribute;

public class ConnectionNorecovdata implements IConnectionNorecovdata {

	@Override
	public ConnectionNorecovdataType getObjectType(){
		return ConnectionNorecovdataType.getInstance();
	}

	public <T> T getAttributeValue(final IAttribute<T> attribute){
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
	}
}
