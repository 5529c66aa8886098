/*
 * Describes a JVM class cache forcepurge action whose one parameter, autostartst, is either
 * ENABLED or DISABLED.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

public interface IJVMClassCacheForcepurge extends ITypedObject {

	AutostartstValue getAutostartst();

	void setAutostartst(AutostartstValue autostartst);

	/**
	 * A two-constant enum rather than a boolean, so callers name the state explicitly.
	 */
	public enum AutostartstValue {
		ENABLED,
		DISABLED
	}

}
