/*
 * Gives the ITransactionDumpAdd action one shared metadata type object and six attribute
 * descriptors: two with String values and four with enum value classes nested in the interface.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.ITransactionDumpAdd;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

public class TransactionDumpAddType extends AbstractType<ITransactionDumpAdd> {

	/**
	 * This object is created during class initialization, before the six attribute constants below
	 * are assigned, because static fields initialize in textual order.
	 */
	private static final TransactionDumpAddType INSTANCE = new TransactionDumpAddType();

	public static TransactionDumpAddType getInstance() {
		return INSTANCE;
	}

	private TransactionDumpAddType() {
		super(ITransactionDumpAdd.class);
	}

	
	public static final IAttribute<String> CODE = new Attribute("code", String.class,"Basic");
	public static final IAttribute<ITransactionDumpAdd.ScopeValue> SCOPE = new Attribute("scope", ITransactionDumpAdd.ScopeValue.class,"Basic");
	/**
	 * max is declared with String as its value class, not a numeric type, so its values are held
	 * as text; code likewise uses String.
	 */
	public static final IAttribute<String> MAX = new Attribute("max", String.class,"Basic");
	/**
	 * shut, sdump and tdump each use their own nested enum type, so a value from one cannot be
	 * assigned to another without a type error.
	 */
	public static final IAttribute<ITransactionDumpAdd.ShutValue> SHUT = new Attribute("shut", ITransactionDumpAdd.ShutValue.class,"Basic");
	public static final IAttribute<ITransactionDumpAdd.SdumpValue> SDUMP = new Attribute("sdump", ITransactionDumpAdd.SdumpValue.class,"Basic");
	public static final IAttribute<ITransactionDumpAdd.TdumpValue> TDUMP = new Attribute("tdump", ITransactionDumpAdd.TdumpValue.class,"Basic");
	

}
