/*
 * Provides one shared AbstractType for IIPICConnectionCancel, which is created at class
 * initialization and returned by getInstance.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IIPICConnectionCancel;
import com.ibm.cics.model.meta.AbstractType;

/**
 * The type for IPIC connection cancel
 */
public class IPICConnectionCancelType extends AbstractType<IIPICConnectionCancel> {

	private static final IPICConnectionCancelType INSTANCE = new IPICConnectionCancelType();

	public static IPICConnectionCancelType getInstance() {
		return INSTANCE;
	}

	/**
	 * Private, so INSTANCE stays unique.
	 */
	private IPICConnectionCancelType() {
		super(IIPICConnectionCancel.class);
	}

}
