/*
 * Gives the ITCPIPServiceClose action one shared metadata type object; it declares no attributes,
 * so it passes only the interface class to its superclass.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.ITCPIPServiceClose;
import com.ibm.cics.model.meta.AbstractType;

public class TCPIPServiceCloseType extends AbstractType<ITCPIPServiceClose> {

	private static final TCPIPServiceCloseType INSTANCE = new TCPIPServiceCloseType();

	public static TCPIPServiceCloseType getInstance() {
		return INSTANCE;
	}

	private TCPIPServiceCloseType() {
		super(ITCPIPServiceClose.class);
	}

	

}
