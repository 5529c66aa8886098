/*
 * Gives the ITCPIPServiceDiscard action one shared metadata type object, reached through
 * getInstance. It declares no attributes beyond the interface class given to its superclass.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.ITCPIPServiceDiscard;
import com.ibm.cics.model.meta.AbstractType;

public class TCPIPServiceDiscardType extends AbstractType<ITCPIPServiceDiscard> {

	private static final TCPIPServiceDiscardType INSTANCE = new TCPIPServiceDiscardType();

	public static TCPIPServiceDiscardType getInstance() {
		return INSTANCE;
	}

	private TCPIPServiceDiscardType() {
		super(ITCPIPServiceDiscard.class);
	}

	

}
