/*
 * Describes a JVM pool start action with three parameters: a JVM count, an execution key and a JVM
 * profile. The count and the profile are free-form Strings, while the key is limited to two enum
 * constants.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

public interface IJVMPoolStart extends ITypedObject {

	/**
	 * The count is a String rather than an int, so the interface checks no number format or range.
	 */
	String getJvmcount();

	ExeckeyValue getExeckey();

	String getJvmprofile();

	void setJvmcount(String jvmcount);

	void setExeckey(ExeckeyValue execkey);

	void setJvmprofile(String jvmprofile);

	/**
	 * Only these two keys are expressible; the enum is nested and specific to this action.
	 */
	public enum ExeckeyValue {
		CICSEXECKEY,
		USEREXECKEY
	}

}
