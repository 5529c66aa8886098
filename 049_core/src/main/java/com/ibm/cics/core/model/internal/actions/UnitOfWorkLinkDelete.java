/*
 * Action without parameters whose getObjectType returns the shared UnitOfWorkLinkDeleteType
 * instance, so every object of this class reports one type.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.UnitOfWorkLinkDeleteType;
import com.ibm.cics.model.actions.IUnitOfWorkLinkDelete;
import com.ibm.cics.model.meta.IAttribute;

public class UnitOfWorkLinkDelete implements IUnitOfWorkLinkDelete {

	public UnitOfWorkLinkDelete(){
	}

	public UnitOfWorkLinkDeleteType getObjectType() {
		return UnitOfWorkLinkDeleteType.getInstance();
	}
	
	/**
	 * No attribute is recognised, so every call throws IllegalArgumentException.
	 */
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
	}
}
