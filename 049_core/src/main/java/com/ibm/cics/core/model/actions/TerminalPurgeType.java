/*
 * Gives the ITerminalPurge action one shared metadata type object, reached through getInstance; no
 * attribute constants are declared here.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.ITerminalPurge;
import com.ibm.cics.model.meta.AbstractType;

public class TerminalPurgeType extends AbstractType<ITerminalPurge> {

	private static final TerminalPurgeType INSTANCE = new TerminalPurgeType();

	public static TerminalPurgeType getInstance() {
		return INSTANCE;
	}

	private TerminalPurgeType() {
		super(ITerminalPurge.class);
	}

	

}
