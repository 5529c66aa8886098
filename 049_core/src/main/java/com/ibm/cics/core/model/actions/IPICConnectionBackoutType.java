/*
 * Provides one shared AbstractType for IIPICConnectionBackout, which is created at class
 * initialization and returned by getInstance.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IIPICConnectionBackout;
import com.ibm.cics.model.meta.AbstractType;

/**
 * The type for the IPIC connection backout action
 */
public class IPICConnectionBackoutType extends AbstractType<IIPICConnectionBackout> {

	private static final IPICConnectionBackoutType INSTANCE = new IPICConnectionBackoutType();

	public static IPICConnectionBackoutType getInstance() {
		return INSTANCE;
	}

	/**
	 * Private, so INSTANCE stays the only one.
	 */
	private IPICConnectionBackoutType() {
		super(IIPICConnectionBackout.class);
	}

}
