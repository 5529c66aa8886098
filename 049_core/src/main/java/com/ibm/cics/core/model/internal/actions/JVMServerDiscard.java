/*
 * Action with no parameters. It reports the shared JVMServerDiscardType as its type, and
 * getAttributeValue throws IllegalArgumentException for any attribute given.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.JVMServerDiscardType;
import com.ibm.cics.model.actions.IJVMServerDiscard;
import com.ibm.cics.model.meta.IAttribute;

public class JVMServerDiscard implements IJVMServerDiscard {

	@Override
	public JVMServerDiscardType getObjectType() {
		return JVMServerDiscardType.getInstance();
	}

	public <T> T getAttributeValue(IAttribute<T> attribute){
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
	}
}
