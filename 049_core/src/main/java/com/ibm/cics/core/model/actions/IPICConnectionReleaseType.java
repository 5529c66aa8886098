/*
 * Provides one shared AbstractType for IIPICConnectionRelease, which is created at class
 * initialization and returned by getInstance.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IIPICConnectionRelease;
import com.ibm.cics.model.meta.AbstractType;

/**
 * Type for an IPIC connection release action
 */
public class IPICConnectionReleaseType extends AbstractType<IIPICConnectionRelease> {

	private static final IPICConnectionReleaseType INSTANCE = new IPICConnectionReleaseType();

	public static IPICConnectionReleaseType getInstance() {
		return INSTANCE;
	}

	/**
	 * Private, so INSTANCE stays the only one.
	 */
	private IPICConnectionReleaseType() {
		super(IIPICConnectionRelease.class);
	}

}
