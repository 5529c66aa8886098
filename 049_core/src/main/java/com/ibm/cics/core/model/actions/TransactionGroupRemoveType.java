/*
 * Gives the ITransactionGroupRemove action one shared metadata type object and a single String
 * attribute named group.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.ITransactionGroupRemove;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

public class TransactionGroupRemoveType extends AbstractType<ITransactionGroupRemove> {

	private static final TransactionGroupRemoveType INSTANCE = new TransactionGroupRemoveType();

	public static TransactionGroupRemoveType getInstance() {
		return INSTANCE;
	}

	private TransactionGroupRemoveType() {
		super(ITransactionGroupRemove.class);
	}

	
	/**
	 * This GROUP constant is a separate object from the GROUP declared in
	 * TransactionGroupEntryRemoveType, even though both use the same name and value class.
	 */
	public static final IAttribute<String> GROUP = new Attribute("group", String.class,"Basic");
	

}
