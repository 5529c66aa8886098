/*
 * Provides one shared AbstractType for IIPICConnectionForce, which is created at class
 * initialization and returned by getInstance.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IIPICConnectionForce;
import com.ibm.cics.model.meta.AbstractType;

/**
 * The type for IPIC connection force
 */
public class IPICConnectionForceType extends AbstractType<IIPICConnectionForce> {

	private static final IPICConnectionForceType INSTANCE = new IPICConnectionForceType();

	public static IPICConnectionForceType getInstance() {
		return INSTANCE;
	}

	/**
	 * Private, so INSTANCE stays unique.
	 */
	private IPICConnectionForceType() {
		super(IIPICConnectionForce.class);
	}

}
