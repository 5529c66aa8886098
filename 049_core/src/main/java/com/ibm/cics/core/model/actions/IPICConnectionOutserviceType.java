/*
 * Keeps the single AbstractType for IIPICConnectionOutservice, which is built eagerly when the
 * class loads and returned by every getInstance call.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IIPICConnectionOutservice;
import com.ibm.cics.model.meta.AbstractType;

/**
 * The type for IPIC connection outservice action
 */
public class IPICConnectionOutserviceType extends AbstractType<IIPICConnectionOutservice> {

	private static final IPICConnectionOutserviceType INSTANCE = new IPICConnectionOutserviceType();

	public static IPICConnectionOutserviceType getInstance() {
		return INSTANCE;
	}

	/**
	 * Private, so INSTANCE stays unique.
	 */
	private IPICConnectionOutserviceType() {
		super(IIPICConnectionOutservice.class);
	}

}
