/*
 * Gives the ITCPIPServiceDeregister action one eagerly created metadata type object. It has no
 * attribute constants, so only the interface class is handed to AbstractType.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.ITCPIPServiceDeregister;
import com.ibm.cics.model.meta.AbstractType;

public class TCPIPServiceDeregisterType extends AbstractType<ITCPIPServiceDeregister> {

	private static final TCPIPServiceDeregisterType INSTANCE = new TCPIPServiceDeregisterType();

	public static TCPIPServiceDeregisterType getInstance() {
		return INSTANCE;
	}

	private TCPIPServiceDeregisterType() {
		super(ITCPIPServiceDeregister.class);
	}

	

}
