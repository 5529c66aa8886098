/*
 * Gives the ITerminalDiscard action one shared metadata type object; it has no attributes, only
 * the interface class passed to AbstractType.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.ITerminalDiscard;
import com.ibm.cics.model.meta.AbstractType;

public class TerminalDiscardType extends AbstractType<ITerminalDiscard> {

	private static final TerminalDiscardType INSTANCE = new TerminalDiscardType();

	public static TerminalDiscardType getInstance() {
		return INSTANCE;
	}

	private TerminalDiscardType() {
		super(ITerminalDiscard.class);
	}

	

}
