/*
 * Provides one shared AbstractType for IIPICConnectionPurge, which is created at class
 * initialization and returned by getInstance.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IIPICConnectionPurge;
import com.ibm.cics.model.meta.AbstractType;

/**
 * The type for IPIC connection purge action
 */
public class IPICConnectionPurgeType extends AbstractType<IIPICConnectionPurge> {

	private static final IPICConnectionPurgeType INSTANCE = new IPICConnectionPurgeType();

	public static IPICConnectionPurgeType getInstance() {
		return INSTANCE;
	}

	/**
	 * Private, so INSTANCE stays unique.
	 */
	private IPICConnectionPurgeType() {
		super(IIPICConnectionPurge.class);
	}

}
