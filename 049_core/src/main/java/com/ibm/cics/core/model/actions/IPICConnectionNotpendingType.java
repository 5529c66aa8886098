/*
 * Keeps the single AbstractType for IIPICConnectionNotpending, which is built eagerly when the
 * class loads and returned by every getInstance call.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IIPICConnectionNotpending;
import com.ibm.cics.model.meta.AbstractType;

/**
 * The type for IPIC connection notpending action
 */
public class IPICConnectionNotpendingType extends AbstractType<IIPICConnectionNotpending> {

	private static final IPICConnectionNotpendingType INSTANCE = new IPICConnectionNotpendingType();

	public static IPICConnectionNotpendingType getInstance() {
		return INSTANCE;
	}

	/**
	 * Private, so INSTANCE stays unique.
	 */
	private IPICConnectionNotpendingType() {
		super(IIPICConnectionNotpending.class);
	}

}
