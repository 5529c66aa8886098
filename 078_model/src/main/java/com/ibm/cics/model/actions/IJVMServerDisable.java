/*
 * Describes a JVM server disable action whose purge type is one of four enum constants.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

public interface IJVMServerDisable extends ITypedObject {

	PurgetypeValue getPurgetype();

	void setPurgetype(PurgetypeValue purgetype);

	/**
	 * The constants are listed as PHASEOUT, PURGE, FORCEPURGE, KILL, so ordinal and compareTo
	 * follow that order.
	 */
	public enum PurgetypeValue {
		PHASEOUT,
		PURGE,
		FORCEPURGE,
		KILL
	}

}
