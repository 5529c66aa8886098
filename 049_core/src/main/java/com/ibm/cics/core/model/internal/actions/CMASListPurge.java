/*
 * Represents a CMASListPurgeType action with no parameters, keeping no state; every attribute
 * lookup fails.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.CMASListPurgeType;
import com.ibm.cics.model.actions.ICMASListPurge;
import com.ibm.cics.model.meta.IAttribute;

public class CMASListPurge implements ICMASListPurge {
	
	public CMASListPurgeType getObjectType() {
		return CMASListPurgeType.getInstance();
	}
	
	@SuppressWarnings("unchecked")
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		{
			// Thrown for any attribute, because this action has no fields to return.
			throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
		}
	}
	
}
