/*
 * Gives the ITerminalAcquire action one eagerly built metadata type object, reached through
 * getInstance; it declares no attribute constants.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.ITerminalAcquire;
import com.ibm.cics.model.meta.AbstractType;

public class TerminalAcquireType extends AbstractType<ITerminalAcquire> {

	private static final TerminalAcquireType INSTANCE = new TerminalAcquireType();

	public static TerminalAcquireType getInstance() {
		return INSTANCE;
	}

	private TerminalAcquireType() {
		super(ITerminalAcquire.class);
	}

	

}
