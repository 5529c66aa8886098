/*
 * Gives the ITerminalInservice action one shared metadata type object; it declares no attributes,
 * only the interface class given to its superclass.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.ITerminalInservice;
import com.ibm.cics.model.meta.AbstractType;

public class TerminalInserviceType extends AbstractType<ITerminalInservice> {

	private static final TerminalInserviceType INSTANCE = new TerminalInserviceType();

	public static TerminalInserviceType getInstance() {
		return INSTANCE;
	}

	private TerminalInserviceType() {
		super(ITerminalInservice.class);
	}

	

}
