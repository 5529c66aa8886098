/*
 * Describes a JVM class cache purge action taking an ENABLED or DISABLED autostartst value.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

public interface IJVMClassCachePurge extends ITypedObject {

	AutostartstValue getAutostartst();

	void setAutostartst(AutostartstValue autostartst);

	/**
	 * Convert from the sibling actions' AutostartstValue by constant name, since the types differ.
	 */
	public enum AutostartstValue {
		ENABLED,
		DISABLED
	}

}
