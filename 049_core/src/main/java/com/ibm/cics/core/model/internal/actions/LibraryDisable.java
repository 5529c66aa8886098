/*
 * Action with no parameters. Its type is the shared LibraryDisableType, and getAttributeValue
 * throws IllegalArgumentException for every attribute.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.LibraryDisableType;
import com.ibm.cics.model.actions.ILibraryDisable;
import com.ibm.cics.model.meta.IAttribute;

public class LibraryDisable implements ILibraryDisable {

	@Override
	public LibraryDisableType getObjectType() {
		return LibraryDisableType.getInstance();
	}

	public <T> T getAttributeValue(IAttribute<T> attribute){
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
	}
}
