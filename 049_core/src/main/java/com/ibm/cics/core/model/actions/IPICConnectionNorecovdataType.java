/*
 * Keeps the single AbstractType for IIPICConnectionNorecovdata, which is built eagerly when the
 * class loads and returned by every getInstance call.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IIPICConnectionNorecovdata;
import com.ibm.cics.model.meta.AbstractType;

/**
 * The type for IPIC connection norecovdata action
 */
public class IPICConnectionNorecovdataType extends AbstractType<IIPICConnectionNorecovdata> {

	private static final IPICConnectionNorecovdataType INSTANCE = new IPICConnectionNorecovdataType();

	public static IPICConnectionNorecovdataType getInstance() {
		return INSTANCE;
	}

	/**
	 * Private, so INSTANCE stays unique.
	 */
	private IPICConnectionNorecovdataType() {
		super(IIPICConnectionNorecovdata.class);
	}

}
