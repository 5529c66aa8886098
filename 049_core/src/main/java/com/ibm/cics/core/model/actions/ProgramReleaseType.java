/*
 * Supplies the sole type object for IProgramRelease, which declares no attributes and is returned
 * by every getInstance call.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IProgramRelease;
import com.ibm.cics.model.meta.AbstractType;

public class ProgramReleaseType extends AbstractType<IProgramRelease> {

	private static final ProgramReleaseType INSTANCE = new ProgramReleaseType();
	public static ProgramReleaseType getInstance() { return INSTANCE; }

	private ProgramReleaseType() {
		super(IProgramRelease.class);
	}

}
