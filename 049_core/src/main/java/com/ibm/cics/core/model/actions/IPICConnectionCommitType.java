/*
 * Provides one shared AbstractType for IIPICConnectionCommit, which is created at class
 * initialization and returned by getInstance.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IIPICConnectionCommit;
import com.ibm.cics.model.meta.AbstractType;

/**
 * The type for the IPIC connection commit action
 */
public class IPICConnectionCommitType extends AbstractType<IIPICConnectionCommit> {

	private static final IPICConnectionCommitType INSTANCE = new IPICConnectionCommitType();

	public static IPICConnectionCommitType getInstance() {
		return INSTANCE;
	}

	/**
	 * Private, so INSTANCE stays unique.
	 */
	private IPICConnectionCommitType() {
		super(IIPICConnectionCommit.class);
	}

}
