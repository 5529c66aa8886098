/*
 * Action object with no values. Its type is the shared JournalModelDiscardType instance, and
 * getAttributeValue rejects every attribute with an IllegalArgumentException naming the property
 * id.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.JournalModelDiscardType;
import com.ibm.cics.model.actions.IJournalModelDiscard;
import com.ibm.cics.model.meta.IAttribute;

public class JournalModelDiscard implements IJournalModelDiscard {

	@Override
	public JournalModelDiscardType getObjectType() {
		return JournalModelDiscardType.getInstance();
	}

	public <T> T getAttributeValue(IAttribute<T> attribute){
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
	}
}
