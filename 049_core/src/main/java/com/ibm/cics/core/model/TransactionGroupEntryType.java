/*
 * Describes transaction group entries, each pairing a group name with a transaction ID, as a model
 * type. It declares their attributes with their validators, exposes one shared instance, and
 * builds primary keys from a group and transaction pair. The CONTAINING_GROUP attribute links an
 * entry back to its group by name. TransactionGroupType.TRANSACTIONS_IN_GROUP does the opposite,
 * filtering entries by TRANSACTION_GROUP.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.MutableTransactionGroupEntry;
import com.ibm.cics.core.model.internal.TransactionGroupEntry;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.IToReferenceAttribute;
import com.ibm.cics.model.ITransactionGroup;
import com.ibm.cics.model.ITransactionGroupEntry;
import com.ibm.cics.model.ITransactionGroupReference;
import com.ibm.cics.model.mutable.IMutableTransactionGroupEntry;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

public class TransactionGroupEntryType extends AbstractCPSMDefinitionType<ITransactionGroupEntry> {

	public static final ICICSAttribute<String> TRANSACTION_GROUP = CICSAttribute
			.create("transactionGroup", "default", "TRANGRP", String.class, new CICSAttributeValidator(
					CICSAttributeHint.maxLength(8)), null, null, null);

	public static final ICICSAttribute<String> TRANSACTION_ID = CICSAttribute
			.create("transactionID", "default", "TRANID", String.class, new CICSAttributeValidator(
					CICSAttributeHint.maxLength(8)), null, null, null);

	public static final ICICSAttribute<ITransactionGroupEntry.PseudoConversationalModeValue> PSEUDO_CONVERSATIONAL_MODE = CICSAttribute
			.create("pseudoConversationalMode", "default", "PCONV", ITransactionGroupEntry.PseudoConversationalModeValue.class, new CICSAttributeValidator(
					CICSAttributeHint.NONE), null, null, null);

	/**
	 * Java runs static initializers in textual order, so the singleton must stay below the
	 * attribute fields. If it moved above them, the constructor's key array would hold nulls.
	 */
	private static final TransactionGroupEntryType instance = new TransactionGroupEntryType();

	/**
	 * The values are positional, group first and transaction ID second, matching the key attribute
	 * array given to the superclass constructor.
	 */
	public static IPrimaryKey getPrimaryKey(IContext context, String _trangrp, String _tranid) {
		return instance.constructPrimaryKey(context, new Object[] { _trangrp, _tranid });
	}

	public static TransactionGroupEntryType getInstance() {
		return instance;
	}

	public static final IToReferenceAttribute<ITransactionGroupEntry, ITransactionGroup, ITransactionGroupReference> CONTAINING_GROUP = new ToReferenceAttribute<ITransactionGroupEntry, ITransactionGroup, ITransactionGroupReference>(
			"containingGroup", TransactionGroupType.getInstance()) {

		// No group is looked up here. The reference is built only from the entry's container and
		// its stored group name, so it resolves the same way as a TransactionGroupReference
		// created by name.
		@Override
		public ITransactionGroupReference getTo(ITransactionGroupEntry from) {
			return new TransactionGroupReference(from.getCICSContainer(), from.getTransactionGroup());
		}
	};

	private TransactionGroupEntryType() {
		// Group and transaction ID together form the key. Their order here fixes the argument
		// order expected by getPrimaryKey.
		super(TransactionGroupEntry.class, ITransactionGroupEntry.class, "DTRINGRP", MutableTransactionGroupEntry.class, IMutableTransactionGroupEntry.class,
				"TRANID", new ICICSAttribute<?>[] { TRANSACTION_GROUP, TRANSACTION_ID },
				null,
				null);
	}
}
