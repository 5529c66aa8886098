/*
 * Action with no parameters. Its type is the shared JVMPoolDisableType, and getAttributeValue
 * throws IllegalArgumentException for every attribute.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.JVMPoolDisableType;
import com.ibm.cics.model.actions.IJVMPoolDisable;
import com.ibm.cics.model.meta.IAttribute;

public class JVMPoolDisable implements IJVMPoolDisable {

	@Override
	public JVMPoolDisableType getObjectType() {
		return JVMPoolDisableType.getInstance();
	}

	public <T> T getAttributeValue(IAttribute<T> attribute){
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
	}
}
