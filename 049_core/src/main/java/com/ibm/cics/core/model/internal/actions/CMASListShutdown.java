/*
 * Represents a CMASListShutdownType action without parameters; it keeps no state and throws on any
 * attribute lookup.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.CMASListShutdownType;
import com.ibm.cics.model.actions.ICMASListShutdown;
import com.ibm.cics.model.meta.IAttribute;

public class CMASListShutdown implements ICMASListShutdown {
	
	public CMASListShutdownType getObjectType() {
		return CMASListShutdownType.getInstance();
	}
	
	@SuppressWarnings("unchecked")
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		{
			// Thrown for every attribute, because no attribute maps to a field here.
			throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
		}
	}
	
}
