/*
 * Gives the ITransactionDumpDelete action one shared metadata type object, reached through
 * getInstance; it declares no attributes of its own.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.ITransactionDumpDelete;
import com.ibm.cics.model.meta.AbstractType;

public class TransactionDumpDeleteType extends AbstractType<ITransactionDumpDelete> {

	private static final TransactionDumpDeleteType INSTANCE = new TransactionDumpDeleteType();

	public static TransactionDumpDeleteType getInstance() {
		return INSTANCE;
	}

	private TransactionDumpDeleteType() {
		super(ITransactionDumpDelete.class);
	}

	

}
