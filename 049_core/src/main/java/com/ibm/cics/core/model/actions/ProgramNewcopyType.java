/*
 * Ties IProgramNewcopy to one shared type object with no attributes, reachable only through
 * getInstance.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IProgramNewcopy;
import com.ibm.cics.model.meta.AbstractType;

public class ProgramNewcopyType extends AbstractType<IProgramNewcopy> {

	private static final ProgramNewcopyType INSTANCE = new ProgramNewcopyType();
	public static ProgramNewcopyType getInstance() { return INSTANCE; }

	private ProgramNewcopyType() {
		super(IProgramNewcopy.class);
	}

}
