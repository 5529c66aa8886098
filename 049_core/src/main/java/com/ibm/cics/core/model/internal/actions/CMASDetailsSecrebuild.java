/*
 * Represents a CMASDetailsSecrebuildType action that has no parameters, so it stores nothing and
 * getAttributeValue can only fail.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.CMASDetailsSecrebuildType;
import com.ibm.cics.model.actions.ICMASDetailsSecrebuild;
import com.ibm.cics.model.meta.IAttribute;

public class CMASDetailsSecrebuild implements ICMASDetailsSecrebuild {
	
	public CMASDetailsSecrebuildType getObjectType() {
		return CMASDetailsSecrebuildType.getInstance();
	}
	
	@SuppressWarnings("unchecked")
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		{
			// Every attribute is rejected here, and a null one fails earlier with
			// NullPointerException from getPropertyId.
			throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
		}
	}
	
}
