/*
 * Gives the ITransactionGroupEntryRemove action one shared metadata type object, with two String
 * attributes named group and tran.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.ITransactionGroupEntryRemove;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

public class TransactionGroupEntryRemoveType extends AbstractType<ITransactionGroupEntryRemove> {

	/**
	 * Created once when the class initializes and returned unchanged by every getInstance call.
	 */
	private static final TransactionGroupEntryRemoveType INSTANCE = new TransactionGroupEntryRemoveType();

	public static TransactionGroupEntryRemoveType getInstance() {
		return INSTANCE;
	}

	private TransactionGroupEntryRemoveType() {
		super(ITransactionGroupEntryRemove.class);
	}

	
	public static final IAttribute<String> GROUP = new Attribute("group", String.class,"Basic");
	public static final IAttribute<String> TRAN = new Attribute("tran", String.class,"Basic");
	

}
