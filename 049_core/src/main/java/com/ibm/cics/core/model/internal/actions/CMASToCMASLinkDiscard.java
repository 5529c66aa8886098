/*
 * Represents a CMASToCMASLinkDiscardType action with no parameters: it reports its object type and
 * rejects every attribute lookup.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.CMASToCMASLinkDiscardType;
import com.ibm.cics.model.actions.ICMASToCMASLinkDiscard;
import com.ibm.cics.model.meta.IAttribute;

public class CMASToCMASLinkDiscard implements ICMASToCMASLinkDiscard {
	
	public CMASToCMASLinkDiscardType getObjectType() {
		return CMASToCMASLinkDiscardType.getInstance();
	}
	
	@SuppressWarnings("unchecked")
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		{
			// Thrown for any attribute, because nothing maps to a field; a null attribute fails
			// first with NullPointerException.
			throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
		}
	}
	
}
