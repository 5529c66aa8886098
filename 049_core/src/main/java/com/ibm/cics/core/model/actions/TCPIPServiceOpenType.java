/*
 * Gives the ITCPIPServiceOpen action one eagerly built metadata type object. It declares no
 * attribute constants, only the interface class passed upward.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.ITCPIPServiceOpen;
import com.ibm.cics.model.meta.AbstractType;

public class TCPIPServiceOpenType extends AbstractType<ITCPIPServiceOpen> {

	private static final TCPIPServiceOpenType INSTANCE = new TCPIPServiceOpenType();

	public static TCPIPServiceOpenType getInstance() {
		return INSTANCE;
	}

	private TCPIPServiceOpenType() {
		super(ITCPIPServiceOpen.class);
	}

	

}
