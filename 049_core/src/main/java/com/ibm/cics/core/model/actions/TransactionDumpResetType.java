/*
 * Gives the ITransactionDumpReset action one eagerly built metadata type object, reached through
 * getInstance, with no attribute constants declared.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.ITransactionDumpReset;
import com.ibm.cics.model.meta.AbstractType;

public class TransactionDumpResetType extends AbstractType<ITransactionDumpReset> {

	private static final TransactionDumpResetType INSTANCE = new TransactionDumpResetType();

	public static TransactionDumpResetType getInstance() {
		return INSTANCE;
	}

	private TransactionDumpResetType() {
		super(ITransactionDumpReset.class);
	}

	

}
