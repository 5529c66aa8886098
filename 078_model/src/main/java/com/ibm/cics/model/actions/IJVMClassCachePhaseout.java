/*
 * Describes a JVM class cache phaseout action taking an ENABLED or DISABLED autostartst value.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

public interface IJVMClassCachePhaseout extends ITypedObject {

	AutostartstValue getAutostartst();

	void setAutostartst(AutostartstValue autostartst);

	/**
	 * A separate nested type from the forcepurge and purge actions' enums of the same name.
	 */
	public enum AutostartstValue {
		ENABLED,
		DISABLED
	}

}
