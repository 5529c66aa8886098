/*
 * Provides one shared AbstractType for IIPICConnectionKill, which is created at class
 * initialization and returned by getInstance.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IIPICConnectionKill;
import com.ibm.cics.model.meta.AbstractType;

/**
 * Type for IPIC connection kill action
 */
public class IPICConnectionKillType extends AbstractType<IIPICConnectionKill> {

	private static final IPICConnectionKillType INSTANCE = new IPICConnectionKillType();

	public static IPICConnectionKillType getInstance() {
		return INSTANCE;
	}

	/**
	 * Private, so INSTANCE stays unique.
	 */
	private IPICConnectionKillType() {
		super(IIPICConnectionKill.class);
	}

}
