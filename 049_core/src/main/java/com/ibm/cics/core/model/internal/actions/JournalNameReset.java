/*
 * Parameterless action object. getObjectType gives the shared JournalNameResetType, and
 * getAttributeValue throws IllegalArgumentException naming the property id of whatever attribute
 * is asked.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.JournalNameResetType;
import com.ibm.cics.model.actions.IJournalNameReset;
import com.ibm.cics.model.meta.IAttribute;

public class JournalNameReset implements IJournalNameReset {

	@Override
	public JournalNameResetType getObjectType() {
		return JournalNameResetType.getInstance();
	}

	public <T> T getAttributeValue(IAttribute<T> attribute){
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
	}
}
