/*
 * Provides one shared AbstractType for IIPICConnectionResync, which is created at class
 * initialization and returned by getInstance.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IIPICConnectionResync;
import com.ibm.cics.model.meta.AbstractType;

/**
 * Type for an IPIC connection resync
 */
public class IPICConnectionResyncType extends AbstractType<IIPICConnectionResync> {

	private static final IPICConnectionResyncType INSTANCE = new IPICConnectionResyncType();

	public static IPICConnectionResyncType getInstance() {
		return INSTANCE;
	}

	/**
	 * Private, so INSTANCE stays unique.
	 */
	private IPICConnectionResyncType() {
		super(IIPICConnectionResync.class);
	}

}
