/*
 * Action with no settable values. It reports the single JournalNameFlushType instance, and every
 * getAttributeValue call ends in an IllegalArgumentException naming the property id.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.JournalNameFlushType;
import com.ibm.cics.model.actions.IJournalNameFlush;
import com.ibm.cics.model.meta.IAttribute;

public class JournalNameFlush implements IJournalNameFlush {

	@Override
	public JournalNameFlushType getObjectType() {
		return JournalNameFlushType.getInstance();
	}

	public <T> T getAttributeValue(IAttribute<T> attribute){
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
	}
}
