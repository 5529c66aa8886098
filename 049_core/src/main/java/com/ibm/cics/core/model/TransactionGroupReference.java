/*
 * Points to a transaction group by its container and name, without holding the group itself.
 * getTransactionsInGroup turns that reference into the set of the group's entries through the
 * reverse attribute on TransactionGroupType.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICICSObjectSet;
import com.ibm.cics.model.ICPSMDefinitionContainer;
import com.ibm.cics.model.ITransactionGroup;
import com.ibm.cics.model.ITransactionGroupEntry;
import com.ibm.cics.model.ITransactionGroupReference;

public class TransactionGroupReference extends CPSMDefinitionReference<ITransactionGroup> implements ITransactionGroupReference {

	public TransactionGroupReference(ICPSMDefinitionContainer container, String _name) {
		super(TransactionGroupType.getInstance(), container,
				AttributeValue.av(TransactionGroupType.NAME, _name));
	}
	
	/**
	 * Only the group's NAME value is copied into the reference, so the reference identifies the
	 * group by name alone.
	 */
	public TransactionGroupReference(ICPSMDefinitionContainer container, ITransactionGroup cicsObject) {
		super(TransactionGroupType.getInstance(), container,
				AttributeValue.av(TransactionGroupType.NAME, cicsObject.getAttributeValue(TransactionGroupType.NAME)));
	}

	@Override
	public TransactionGroupType getObjectType() {
		return TransactionGroupType.getInstance();
	}

	@Override
	public String getName() {
		return getAttributeValue(TransactionGroupType.NAME);
	}

	/**
	 * The result comes from TRANSACTIONS_IN_GROUP, which asks this reference's container for
	 * entries and filters them on this reference's name.
	 */
	public ICICSObjectSet<ITransactionGroupEntry> getTransactionsInGroup() {
		return TransactionGroupType.TRANSACTIONS_IN_GROUP.getFrom(this);
	}

}
