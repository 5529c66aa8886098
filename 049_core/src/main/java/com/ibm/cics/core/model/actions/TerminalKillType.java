/*
 * Gives the ITerminalKill action one shared metadata type object, reached through getInstance; it
 * has no attribute descriptors.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.ITerminalKill;
import com.ibm.cics.model.meta.AbstractType;

public class TerminalKillType extends AbstractType<ITerminalKill> {

	private static final TerminalKillType INSTANCE = new TerminalKillType();

	public static TerminalKillType getInstance() {
		return INSTANCE;
	}

	private TerminalKillType() {
		super(ITerminalKill.class);
	}

	

}
