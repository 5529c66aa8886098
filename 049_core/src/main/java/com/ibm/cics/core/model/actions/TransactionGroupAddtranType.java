/*
 * Gives the ITransactionGroupAddtran action one shared metadata type object and two attribute
 * descriptors, one with an enum value class and one with String.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.ITransactionGroupAddtran;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

public class TransactionGroupAddtranType extends AbstractType<ITransactionGroupAddtran> {

	private static final TransactionGroupAddtranType INSTANCE = new TransactionGroupAddtranType();

	public static TransactionGroupAddtranType getInstance() {
		return INSTANCE;
	}

	private TransactionGroupAddtranType() {
		super(ITransactionGroupAddtran.class);
	}

	
	/**
	 * The value class is the PconvValue enum nested in ITransactionGroupAddtran, while tranid
	 * below is held as plain String.
	 */
	public static final IAttribute<ITransactionGroupAddtran.PconvValue> PCONV = new Attribute("pconv", ITransactionGroupAddtran.PconvValue.class,"Basic");
	public static final IAttribute<String> TRANID = new Attribute("tranid", String.class,"Basic");
	

}
