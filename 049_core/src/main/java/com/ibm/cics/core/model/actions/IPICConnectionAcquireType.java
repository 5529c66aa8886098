/*
 * Provides one shared AbstractType for IIPICConnectionAcquire, which is created at class
 * initialization and returned by getInstance.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IIPICConnectionAcquire;
import com.ibm.cics.model.meta.AbstractType;

/**
 * The type for a connection acquire
 */
public class IPICConnectionAcquireType extends AbstractType<IIPICConnectionAcquire> {

	private static final IPICConnectionAcquireType INSTANCE = new IPICConnectionAcquireType();

	public static IPICConnectionAcquireType getInstance() {
		return INSTANCE;
	}

	/**
	 * Private, so INSTANCE stays unique.
	 */
	private IPICConnectionAcquireType() {
		super(IIPICConnectionAcquire.class);
	}

}
