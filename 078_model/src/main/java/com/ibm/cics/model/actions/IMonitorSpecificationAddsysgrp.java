/*
 * Pairs a group string with an inherit choice taken from the nested enum.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

public interface IMonitorSpecificationAddsysgrp extends ITypedObject {
	/**
	 * NULL is an ordinary enum constant here, distinct from passing Java null to setInherit.
	 */
	enum InheritValue {
		FORCE, NONE, NULL
	};

	InheritValue getInherit();

	String getGroup();

	void setInherit(InheritValue inherit);

	void setGroup(String groupString);
}
