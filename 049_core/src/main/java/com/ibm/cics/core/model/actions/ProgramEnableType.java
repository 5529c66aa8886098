/*
 * Ties IProgramEnable to one shared type object with no attributes; the private constructor
 * prevents any further instances.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IProgramEnable;
import com.ibm.cics.model.meta.AbstractType;

public class ProgramEnableType extends AbstractType<IProgramEnable> {

	private static final ProgramEnableType INSTANCE = new ProgramEnableType();
	public static ProgramEnableType getInstance() { return INSTANCE; }

	private ProgramEnableType() {
		super(IProgramEnable.class);
	}

}
