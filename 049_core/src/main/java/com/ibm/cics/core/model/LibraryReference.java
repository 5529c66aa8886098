/*
 * Names one library within a resource container by the value of its LibraryType.NAME attribute,
 * whether it is built from a plain name or from a fetched ILibrary.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICICSResourceContainer;
import com.ibm.cics.model.ILibrary;
import com.ibm.cics.model.ILibraryReference;

public class LibraryReference extends CICSResourceReference<ILibrary> implements ILibraryReference {

	public LibraryReference(ICICSResourceContainer container, String _name) {
		super(LibraryType.getInstance(), container, AttributeValue.av(LibraryType.NAME, _name));
	}
	public LibraryReference(ICICSResourceContainer container, ILibrary cicsObject) {
		// Copies only the NAME value from cicsObject, so passing null throws NullPointerException.
		super(LibraryType.getInstance(), container, AttributeValue.av(LibraryType.NAME, cicsObject.getAttributeValue(LibraryType.NAME)));
	}
	
	@Override
	public LibraryType getObjectType() {
		return LibraryType.getInstance();
	}

	public String getName() {
		return getAttributeValue(LibraryType.NAME);
	}
}
