/*
 * Describes a spec-removal action for a system group, parameterised by a spec name, a scope string
 * and an inherit mode.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

public interface IMONSpecificationsToSystemGroupRemove extends ITypedObject {

	InheritValue getInherit();

	String getScope();

	/**
	 * Unlike the change actions, this carries a single spec name, with no old and new pair.
	 */
	String getSpecname();

	void setInherit(InheritValue inherit);

	void setScope(String scope);

	void setSpecname(String specname);

	/**
	 * Only KEEP and NONE exist here; this type is separate from the change action's InheritValue,
	 * so its KEEP is a different constant.
	 */
	public enum InheritValue {
		KEEP,
		NONE
	}

}
