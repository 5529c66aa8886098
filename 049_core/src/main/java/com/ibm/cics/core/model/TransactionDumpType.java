/*
 * Declares the attributes of the TRANDUMP resource type and exposes a single shared instance of
 * it. Unlike the definition types, its constructor names TRANSACTION_DUMP_CODE as the sole element
 * of a key attribute array. The static getPrimaryKey builds a key for a given context from one
 * code string, in the same order as that array.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.MutableTransactionDump;
import com.ibm.cics.core.model.internal.TransactionDump;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ITransactionDump;
import com.ibm.cics.model.mutable.IMutableTransactionDump;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

public class TransactionDumpType extends AbstractCICSResourceType<ITransactionDump> {

	public static final ICICSAttribute<String> TRANSACTION_DUMP_CODE = CICSAttribute.create("transactionDumpCode", "default", "TRANDUMPCODE", String.class,
			new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer.valueOf(4))), null, null, null);
	/**
	 * Counter attributes accept the full long range, Long.MIN_VALUE to Long.MAX_VALUE, so their
	 * validator places no effective bound on a value.
	 */
	public static final ICICSAttribute<Long> TRANSACTION_DUMPS_SINCE_RESET = CICSAttribute.create("transactionDumpsSinceReset", "default", "CURRENT", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	/**
	 * Unlike the counters, this attribute is bounded to 0 through 999.
	 */
	public static final ICICSAttribute<Long> MAXIMUM_TRANSACTION_DUMPS = CICSAttribute.create("maximumTransactionDumps", "default", "MAXIMUM", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(0l, 999l)), null, null, null);
	public static final ICICSAttribute<ITransactionDump.ShutdownOptionValue> SHUTDOWN_OPTION = CICSAttribute.create("shutdownOption", "default", "SHUTOPTION", ITransactionDump.ShutdownOptionValue.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public static final ICICSAttribute<ITransactionDump.SystemDumpOptionValue> SYSTEM_DUMP_OPTION = CICSAttribute.create("systemDumpOption", "default", "SYSDUMPING", ITransactionDump.SystemDumpOptionValue.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public static final ICICSAttribute<ITransactionDump.TransactionDumpOptionValue> TRANSACTION_DUMP_OPTION = CICSAttribute.create("transactionDumpOption", "default", "TRANDUMPING", ITransactionDump.TransactionDumpOptionValue.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public static final ICICSAttribute<Long> TRANSACTION_DUMPS_TAKEN = CICSAttribute.create("transactionDumpsTaken", "default", "TDMPTOTL", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<Long> TRANSACTION_DUMPS_SUPPRESSED = CICSAttribute.create("transactionDumpsSuppressed", "default", "TDMPSUPP", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<Long> SYSTEM_DUMPS_TAKEN = CICSAttribute.create("systemDumpsTaken", "default", "SDMPTOTL", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<Long> SYSTEM_DUMPS_SUPPRESSED = CICSAttribute.create("systemDumpsSuppressed", "default", "SDMPSUPP", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	/**
	 * This is the only attribute in the type with a release argument, CICSRelease.e410; the others
	 * all pass null.
	 */
	public static final ICICSAttribute<ITransactionDump.TransactionDumpScopeValue> TRANSACTION_DUMP_SCOPE = CICSAttribute.create("transactionDumpScope", "default", "TDUMPSCOPE", ITransactionDump.TransactionDumpScopeValue.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e410, null);

	/**
	 * This field is declared after every attribute because the constructor puts
	 * TRANSACTION_DUMP_CODE into an array. Declared earlier, that array would hold null, since
	 * static fields initialize in textual order.
	 */
	private static final TransactionDumpType instance = new TransactionDumpType();

	public static TransactionDumpType getInstance() {
		return instance;
	}

	private TransactionDumpType() {
		// The one-element array must stay consistent with the single value that getPrimaryKey
		// supplies.
		super(TransactionDump.class, ITransactionDump.class, "TRANDUMP", MutableTransactionDump.class,
				IMutableTransactionDump.class, "TRANDUMPCODE", new ICICSAttribute[] { TRANSACTION_DUMP_CODE }, null, null);
	}

	/**
	 * Wraps the code string in a one-element Object array and delegates to constructPrimaryKey on
	 * the singleton. The array's single position matches the one key attribute,
	 * TRANSACTION_DUMP_CODE.
	 */
	public static IPrimaryKey getPrimaryKey(IContext context, String _trandumpcode) {
		return getInstance().constructPrimaryKey(context, new Object[] { _trandumpcode });
	}
}
