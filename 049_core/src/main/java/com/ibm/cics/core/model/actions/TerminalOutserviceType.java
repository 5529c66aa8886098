/*
 * Gives the ITerminalOutservice action one eagerly built metadata type object; it declares no
 * attributes beyond the interface class passed upward.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.ITerminalOutservice;
import com.ibm.cics.model.meta.AbstractType;

public class TerminalOutserviceType extends AbstractType<ITerminalOutservice> {

	private static final TerminalOutserviceType INSTANCE = new TerminalOutserviceType();

	public static TerminalOutserviceType getInstance() {
		return INSTANCE;
	}

	private TerminalOutserviceType() {
		super(ITerminalOutservice.class);
	}

	

}
