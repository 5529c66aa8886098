/*
 * Gives the ITerminalForcepurge action one eagerly created metadata type object, reached through
 * getInstance, and declares no attribute constants of its own.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.ITerminalForcepurge;
import com.ibm.cics.model.meta.AbstractType;

public class TerminalForcepurgeType extends AbstractType<ITerminalForcepurge> {

	private static final TerminalForcepurgeType INSTANCE = new TerminalForcepurgeType();

	public static TerminalForcepurgeType getInstance() {
		return INSTANCE;
	}

	private TerminalForcepurgeType() {
		super(ITerminalForcepurge.class);
	}

	

}
