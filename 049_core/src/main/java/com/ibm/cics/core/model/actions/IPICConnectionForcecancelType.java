/*
 * Keeps the single AbstractType for IIPICConnectionForcecancel, which is built eagerly when the
 * class loads and returned by every getInstance call.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IIPICConnectionForcecancel;
import com.ibm.cics.model.meta.AbstractType;

/**
 * The type for IPIC connection forcecancel action
 */
public class IPICConnectionForcecancelType extends AbstractType<IIPICConnectionForcecancel> {

	private static final IPICConnectionForcecancelType INSTANCE = new IPICConnectionForcecancelType();

	public static IPICConnectionForcecancelType getInstance() {
		return INSTANCE;
	}

	/**
	 * Private, so INSTANCE stays unique.
	 */
	private IPICConnectionForcecancelType() {
		super(IIPICConnectionForcecancel.class);
	}

}
