/*
 * Adds an inherit choice to the old name, new name and scope strings of a specification change.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

public interface IRTASpecificationsToSystemGroupChgspec extends ITypedObject {

	/**
	 * NULL is an enum constant, separate from Java null. This enum is also a distinct type from
	 * the other nested InheritValue enums.
	 */
	enum InheritValue {FORCE, KEEP, NAME, NULL};
	InheritValue getInherit();

	String getNew_specname();

	String getOld_specname();

	String getScope();

	void setInherit(InheritValue inherit);

	void setNew_specname(String new_specname);

	void setOld_specname(String old_specname);

	void setScope(String scope);
	
}
