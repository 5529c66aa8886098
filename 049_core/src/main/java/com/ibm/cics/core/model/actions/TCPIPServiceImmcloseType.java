/*
 * Gives the ITCPIPServiceImmclose action one shared metadata type object, reached through
 * getInstance. No attributes are declared, so the type is defined by its interface class alone.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.ITCPIPServiceImmclose;
import com.ibm.cics.model.meta.AbstractType;

public class TCPIPServiceImmcloseType extends AbstractType<ITCPIPServiceImmclose> {

	private static final TCPIPServiceImmcloseType INSTANCE = new TCPIPServiceImmcloseType();

	public static TCPIPServiceImmcloseType getInstance() {
		return INSTANCE;
	}

	private TCPIPServiceImmcloseType() {
		super(ITCPIPServiceImmclose.class);
	}

	

}
