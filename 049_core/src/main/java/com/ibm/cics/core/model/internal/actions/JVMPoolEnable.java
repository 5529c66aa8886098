/*
 * Parameterless action. getObjectType returns the single JVMPoolEnableType instance, and every
 * getAttributeValue call throws IllegalArgumentException.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.JVMPoolEnableType;
import com.ibm.cics.model.actions.IJVMPoolEnable;
import com.ibm.cics.model.meta.IAttribute;

public class JVMPoolEnable implements IJVMPoolEnable {

	@Override
	public JVMPoolEnableType getObjectType() {
		return JVMPoolEnableType.getInstance();
	}

	public <T> T getAttributeValue(IAttribute<T> attribute){
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
	}
}
