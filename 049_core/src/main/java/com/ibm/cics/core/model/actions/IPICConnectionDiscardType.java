/*
 * Provides one shared AbstractType for IIPICConnectionDiscard, which is created at class
 * initialization and returned by getInstance.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IIPICConnectionDiscard;
import com.ibm.cics.model.meta.AbstractType;

/**
 * Type for IPIC connection discard
 */
public class IPICConnectionDiscardType extends AbstractType<IIPICConnectionDiscard> {

	private static final IPICConnectionDiscardType INSTANCE = new IPICConnectionDiscardType();

	public static IPICConnectionDiscardType getInstance() {
		return INSTANCE;
	}

	/**
	 * Private, so INSTANCE stays unique.
	 */
	private IPICConnectionDiscardType() {
		super(IIPICConnectionDiscard.class);
	}

}
