/*
 * Parameterless action. getObjectType returns the single LibraryDiscardType instance, and every
 * attribute lookup throws IllegalArgumentException.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.LibraryDiscardType;
import com.ibm.cics.model.actions.ILibraryDiscard;
import com.ibm.cics.model.meta.IAttribute;

public class LibraryDiscard implements ILibraryDiscard {

	@Override
	public LibraryDiscardType getObjectType() {
		return LibraryDiscardType.getInstance();
	}

	public <T> T getAttributeValue(IAttribute<T> attribute){
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
	}
}
