/*
 * Identifies one transaction group entry in a CPSM definition container by two key values, the
 * TRANSACTION_GROUP and TRANSACTION_ID attribute values. They are passed to
 * CPSMDefinitionReference in that order, either as given strings or as read from an existing
 * ITransactionGroupEntry. The getters read each value back.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICPSMDefinitionContainer;
import com.ibm.cics.model.ITransactionGroupEntry;
import com.ibm.cics.model.ITransactionGroupEntryReference;

public class TransactionGroupEntryReference extends CPSMDefinitionReference<ITransactionGroupEntry> implements
		ITransactionGroupEntryReference {

	public TransactionGroupEntryReference(ICPSMDefinitionContainer container, String _trangrp, String _tranid) {
		super(TransactionGroupEntryType.getInstance(), container,  AttributeValue.av(TransactionGroupEntryType.TRANSACTION_GROUP, _trangrp), AttributeValue.av(TransactionGroupEntryType.TRANSACTION_ID, _tranid));
	}


	/**
	 * cicsObject must not be null. Both key values are read from it, group first and then ID, in
	 * the same order the string constructor passes them.
	 */
	public TransactionGroupEntryReference(ICPSMDefinitionContainer container, ITransactionGroupEntry cicsObject) {
		super(TransactionGroupEntryType.getInstance(), container, AttributeValue.av(TransactionGroupEntryType.TRANSACTION_GROUP, cicsObject.getAttributeValue(TransactionGroupEntryType.TRANSACTION_GROUP)), AttributeValue.av(TransactionGroupEntryType.TRANSACTION_ID, cicsObject.getAttributeValue(TransactionGroupEntryType.TRANSACTION_ID)));
	}

	public TransactionGroupEntryType getObjectType() {
		return TransactionGroupEntryType.getInstance();
	}

	public String getTransactionGroup() {
		return getAttributeValue(TransactionGroupEntryType.TRANSACTION_GROUP);
	}
	public String getTransactionID() {
		return getAttributeValue(TransactionGroupEntryType.TRANSACTION_ID);
	}
}
