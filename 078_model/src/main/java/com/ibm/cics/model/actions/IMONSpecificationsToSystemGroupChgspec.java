/*
 * Describes a spec-change action for a system group. Beyond the old name, new name and scope
 * strings, it adds an inherit mode chosen from four enum constants.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

public interface IMONSpecificationsToSystemGroupChgspec extends ITypedObject {

	/**
	 * Returns one of FORCE, KEEP, NAME or NULL as declared by the nested enum below.
	 */
	InheritValue getInherit();

	String getNew_specname();

	String getOld_specname();

	String getScope();

	void setInherit(InheritValue inherit);

	/**
	 * Old and new names share a type, so argument order is the caller's responsibility.
	 */
	void setNew_specname(String newSpecname);

	void setOld_specname(String oldSpecname);

	void setScope(String scope);

	/**
	 * NULL here is an ordinary constant named NULL, not Java's null reference; test it with
	 * InheritValue.NULL, not with == null.
	 */
	public enum InheritValue {
		FORCE,
		KEEP,
		NAME,
		NULL
	}

}
