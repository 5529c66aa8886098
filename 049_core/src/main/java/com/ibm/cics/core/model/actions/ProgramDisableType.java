/*
 * Provides the single type object for IProgramDisable; it adds no attributes and is handed out
 * only by getInstance.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IProgramDisable;
import com.ibm.cics.model.meta.AbstractType;

public class ProgramDisableType extends AbstractType<IProgramDisable> {

	private static final ProgramDisableType INSTANCE = new ProgramDisableType();
	public static ProgramDisableType getInstance() { return INSTANCE; }

	private ProgramDisableType() {
		super(IProgramDisable.class);
	}

}
