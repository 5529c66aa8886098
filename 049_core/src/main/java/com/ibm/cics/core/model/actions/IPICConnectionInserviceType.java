/*
 * Keeps the single AbstractType for IIPICConnectionInservice, which is built eagerly when the
 * class loads and returned by every getInstance call.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IIPICConnectionInservice;
import com.ibm.cics.model.meta.AbstractType;

/**
 * The action type for IPIC connection inservice action
 */
public class IPICConnectionInserviceType extends AbstractType<IIPICConnectionInservice> {

	private static final IPICConnectionInserviceType INSTANCE = new IPICConnectionInserviceType();

	public static IPICConnectionInserviceType getInstance() {
		return INSTANCE;
	}

	/**
	 * Private, so INSTANCE stays unique.
	 */
	private IPICConnectionInserviceType() {
		super(IIPICConnectionInservice.class);
	}

}
