/*
 * Represents an action without parameters: its type is the shared LocalFileOpenType instance, and
 * reading any attribute throws.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.LocalFileOpenType;
import com.ibm.cics.model.actions.ILocalFileOpen;
import com.ibm.cics.model.meta.IAttribute;

public class LocalFileOpen implements ILocalFileOpen {



	/**
	 * {@inheritDoc}
	 */
	public LocalFileOpenType getObjectType() {
		return LocalFileOpenType.getInstance();
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	@SuppressWarnings("unchecked")
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		// The message is built from getPropertyId and getObjectType, so a null attribute throws
		// NullPointerException.
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
	}

}
