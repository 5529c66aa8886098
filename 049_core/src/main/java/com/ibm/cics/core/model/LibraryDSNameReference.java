package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICICSResourceContainer;
import com.ibm.cics.model.ILibraryDSName;
import com.ibm.cics.model.ILibraryDSNameReference;

/**
 * A reference to a {@link ILibraryDSName} object that will come back to life when resolved in a {@link ICICSResourceContainer}
 */
public class LibraryDSNameReference extends CICSResourceReference<ILibraryDSName> implements ILibraryDSNameReference {

	/**
	 * Create a reference to an object of this type with the given library name and data set number
	 * 
	 * @param container
	 * @param name
	 * @param DS_num
	 * */
	public LibraryDSNameReference(ICICSResourceContainer container, String name, Long DS_num) {
		// The key values go in the order NAME, then DS_NUMBER, which matches the key attribute
		// array in LibraryDSNameType. Both parts are needed because one library name can have
		// several data set numbers.
		super(
			LibraryDSNameType.getInstance(),
			container,
			AttributeValue.av(LibraryDSNameType.NAME, name),
			AttributeValue.av(LibraryDSNameType.DS_NUMBER, DS_num));
	}

	/**
	 * Create a reference for the given LibraryDSName
	 * 
	 * @param container
	 * @param obj
	 */
	public LibraryDSNameReference(ICICSResourceContainer container, ILibraryDSName obj) {
		// obj must not be null. Only its two key values are copied into the reference, and the
		// casts assume they come back as String and Long.
		super(
			LibraryDSNameType.getInstance(),
			container,
			AttributeValue.av(LibraryDSNameType.NAME, obj.getAttributeValue(LibraryDSNameType.NAME)),
			AttributeValue.av(LibraryDSNameType.DS_NUMBER, obj.getAttributeValue(LibraryDSNameType.DS_NUMBER)));
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.cics.model.ILibraryDSNameReference#getObjectType()
	 */
	@Override
	public LibraryDSNameType getObjectType() {
		// Narrows the return type to LibraryDSNameType, so callers need no cast.
		return LibraryDSNameType.getInstance();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.cics.model.ILibraryDSNameReference#getName()
	 */
	public String getName() {
		// Reads the library name held in this reference, not from a resolved object.
		return getAttributeValue(LibraryDSNameType.NAME);
	}


	public Long getDSNumber() {
		// Together with getName, this forms the full key; the name alone does not identify one
		// entry.
		return getAttributeValue(LibraryDSNameType.DS_NUMBER);
	}
}
