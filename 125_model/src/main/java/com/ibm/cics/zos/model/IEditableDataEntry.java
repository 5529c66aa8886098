package com.ibm.cics.zos.model;

/**
 * A data entry whose contents can be opened, saved and submitted (members and sequential data sets).
 */
public interface IEditableDataEntry extends IZOSObject {

	String getName();

	/**
	 * A name for showing to the user, as against getName.
	 */
	String toDisplayName();
}
