/*
 * Action carrying no values. It reports the shared LibraryEnableType, and getAttributeValue throws
 * IllegalArgumentException for any attribute.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.LibraryEnableType;
import com.ibm.cics.model.actions.ILibraryEnable;
import com.ibm.cics.model.meta.IAttribute;

public class LibraryEnable implements ILibraryEnable {

	@Override
	public LibraryEnableType getObjectType() {
		return LibraryEnableType.getInstance();
	}

	public <T> T getAttributeValue(IAttribute<T> attribute){
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
	}
}
