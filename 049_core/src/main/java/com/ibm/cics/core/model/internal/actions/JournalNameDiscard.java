/*
 * Parameterless action. getObjectType returns the shared JournalNameDiscardType, and
 * getAttributeValue throws IllegalArgumentException naming the property id for any attribute.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.JournalNameDiscardType;
import com.ibm.cics.model.actions.IJournalNameDiscard;
import com.ibm.cics.model.meta.IAttribute;

public class JournalNameDiscard implements IJournalNameDiscard {

	@Override
	public JournalNameDiscardType getObjectType() {
		return JournalNameDiscardType.getInstance();
	}

	public <T> T getAttributeValue(IAttribute<T> attribute){
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
	}
}
