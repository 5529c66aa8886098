/*
 * Supplies the sole type object for IProgramPhasein, which declares no attributes and is built
 * once at class initialisation.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IProgramPhasein;
import com.ibm.cics.model.meta.AbstractType;

public class ProgramPhaseinType extends AbstractType<IProgramPhasein> {

	private static final ProgramPhaseinType INSTANCE = new ProgramPhaseinType();
	public static ProgramPhaseinType getInstance() { return INSTANCE; }

	private ProgramPhaseinType() {
		super(IProgramPhasein.class);
	}

}
