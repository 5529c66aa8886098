/*
 * Carries scope and specification name strings plus an inherit choice limited to KEEP or NONE.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

public interface IRTASpecificationsToSystemGroupRemove extends ITypedObject {

	/**
	 * This nested enum is its own type, so values from other InheritValue enums cannot be passed
	 * to setInherit.
	 */
	enum InheritValue {
		KEEP, NONE
	};

	InheritValue getInherit();

	String getScope();

	String getSpecname();

	void setInherit(InheritValue inherit);

	void setScope(String scope);

	void setSpecname(String specname);
	
	

	
	
}
