/*
 * Gives the ITransactionClassDiscard action one eagerly created metadata type object, reached
 * through getInstance; it declares no attribute descriptors of its own.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.ITransactionClassDiscard;
import com.ibm.cics.model.meta.AbstractType;

public class TransactionClassDiscardType extends AbstractType<ITransactionClassDiscard> {

	private static final TransactionClassDiscardType INSTANCE = new TransactionClassDiscardType();

	public static TransactionClassDiscardType getInstance() {
		return INSTANCE;
	}

	private TransactionClassDiscardType() {
		super(ITransactionClassDiscard.class);
	}

	

}
