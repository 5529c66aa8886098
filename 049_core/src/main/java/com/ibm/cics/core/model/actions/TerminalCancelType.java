/*
 * Gives the ITerminalCancel action one shared metadata type object, reached through getInstance;
 * no attribute descriptors are declared here.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.ITerminalCancel;
import com.ibm.cics.model.meta.AbstractType;

public class TerminalCancelType extends AbstractType<ITerminalCancel> {

	private static final TerminalCancelType INSTANCE = new TerminalCancelType();

	public static TerminalCancelType getInstance() {
		return INSTANCE;
	}

	private TerminalCancelType() {
		super(ITerminalCancel.class);
	}

	

}
