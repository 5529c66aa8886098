/*
 * Describes a spec-change action for a system. It carries an old spec name, a new spec name and a
 * scope, all as free-form Strings.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

public interface IMONSpecificationsToSystemChgspec extends ITypedObject {

	/**
	 * Because both names share the String type, swapping the old and new arguments still compiles,
	 * so callers must keep them straight.
	 */
	String getNew_specname();

	String getOld_specname();

	String getScope();

	void setNew_specname(String newSpecname);

	void setOld_specname(String oldSpecname);

	/**
	 * The scope is a plain String, so the interface restricts none of its values.
	 */
	void setScope(String scope);

}
