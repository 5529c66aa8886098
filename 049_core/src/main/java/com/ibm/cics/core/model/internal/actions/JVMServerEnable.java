/*
 * Parameterless action. getObjectType gives the single JVMServerEnableType instance, and every
 * attribute lookup throws IllegalArgumentException.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.JVMServerEnableType;
import com.ibm.cics.model.actions.IJVMServerEnable;
import com.ibm.cics.model.meta.IAttribute;

public class JVMServerEnable implements IJVMServerEnable {

	@Override
	public JVMServerEnableType getObjectType() {
		return JVMServerEnableType.getInstance();
	}

	public <T> T getAttributeValue(IAttribute<T> attribute){
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
	}
}
