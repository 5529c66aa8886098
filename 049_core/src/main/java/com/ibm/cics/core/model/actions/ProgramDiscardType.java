/*
 * Provides the single type object for IProgramDiscard, created at class load and returned
 * unchanged by every getInstance call.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IProgramDiscard;
import com.ibm.cics.model.meta.AbstractType;

public class ProgramDiscardType extends AbstractType<IProgramDiscard> {

	private static final ProgramDiscardType INSTANCE = new ProgramDiscardType();
	public static ProgramDiscardType getInstance() { return INSTANCE; }

	private ProgramDiscardType() {
		super(IProgramDiscard.class);
	}

}
