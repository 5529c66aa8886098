/*
 * Keeps the single AbstractType for IIPICConnectionForcepurge, which is built eagerly when the
 * class loads and returned by every getInstance call.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IIPICConnectionForcepurge;
import com.ibm.cics.model.meta.AbstractType;

/**
 * The type used for IPIC connection forcepurge action
 */
public class IPICConnectionForcepurgeType extends AbstractType<IIPICConnectionForcepurge> {

	private static final IPICConnectionForcepurgeType INSTANCE = new IPICConnectionForcepurgeType();

	public static IPICConnectionForcepurgeType getInstance() {
		return INSTANCE;
	}

	/**
	 * Private, so INSTANCE stays unique.
	 */
	private IPICConnectionForcepurgeType() {
		super(IIPICConnectionForcepurge.class);
	}

}
