/*
 * Describes a group-entry remove action that is parameterised by a major name and a minor name.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

public interface IGroupSystemGroupEntryRemove extends ITypedObject {

	/**
	 * Both names are free-form Strings, so the type enforces no format and does not require both
	 * to be set.
	 */
	String getMajor_name();

	String getMinor_name();

	void setMajor_name(String majorName);

	void setMinor_name(String minorName);

}
