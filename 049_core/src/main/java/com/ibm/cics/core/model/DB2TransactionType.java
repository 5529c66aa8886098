/*
 * Describes DB2 transaction resources as one shared descriptor. It holds typed attribute constants
 * and an eagerly built instance registered with AbstractCICSResourceType under "DB2TRN", with NAME
 * as the sole key attribute. getPrimaryKey builds keys through that instance.
 * DB2TransactionReference relies on NAME and getInstance to identify transactions by name. Static
 * fields initialise top to bottom, which the position of instance relies on.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.DB2Transaction;
import com.ibm.cics.core.model.internal.MutableDB2Transaction;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.IDB2Transaction;
import com.ibm.cics.model.mutable.IMutableDB2Transaction;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

public class DB2TransactionType extends AbstractCICSResourceType<IDB2Transaction> {

	/**
	 * The only key attribute, and the one DB2TransactionReference stores. It is capped at 8
	 * characters.
	 */
	public static final ICICSAttribute<String> NAME = CICSAttribute.create("name",
			"default", "NAME", String.class,
			new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	/**
	 * Mapped to "DB2ENTRY" in "default", while the definition type's DB2_ENTRY maps to "ENTRY" in
	 * "details".
	 */
	public static final ICICSAttribute<String> DB2_ENTRY = CICSAttribute.create("DB2Entry",
			"default", "DB2ENTRY", String.class,
			new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	/**
	 * Capped at 4 characters, while every other string attribute here allows 8 except
	 * CHANGE_AGENT_RELEASE, which also allows 4.
	 */
	public static final ICICSAttribute<String> TRANSACTION = CICSAttribute.create("transaction",
			"default", "TRANSID", String.class,
			new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, null, null);
	/**
	 * PLAN and PLAN_EXIT are the only attributes here tagged CICSRelease.e620. The attributes
	 * above them pass null in that slot.
	 */
	public static final ICICSAttribute<String> PLAN = CICSAttribute.create("plan",
			"default", "PLAN", String.class,
			new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e620, null);
	/**
	 * The Java name "planExit" differs from the external "PLANEXITNAME". DB2EntryType calls its
	 * attribute with that external name "planexitname".
	 */
	public static final ICICSAttribute<String> PLAN_EXIT = CICSAttribute.create("planExit",
			"default", "PLANEXITNAME", String.class,
			new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e620, null);
	/**
	 * The attributes from here through INSTALL_TIME form the "resourcesignature" group and carry
	 * CICSRelease.e660.
	 */
	public static final ICICSAttribute<IDB2Transaction.ChangeAgentValue> CHANGE_AGENT = CICSAttribute.create("changeAgent",
			"resourcesignature", "CHANGEAGENT", IDB2Transaction.ChangeAgentValue.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e660, null);
	public static final ICICSAttribute<String> CHANGE_USER_ID = CICSAttribute.create("changeUserID",
			"resourcesignature", "CHANGEUSRID", String.class,
			new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e660, null);
	public static final ICICSAttribute<String> CHANGE_AGENT_RELEASE = CICSAttribute.create("changeAgentRelease",
			"resourcesignature", "CHANGEAGREL", String.class,
			new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, CICSRelease.e660, null);
	public static final ICICSAttribute<IDB2Transaction.InstallAgentValue> INSTALL_AGENT = CICSAttribute.create("installAgent",
			"resourcesignature", "INSTALLAGENT", IDB2Transaction.InstallAgentValue.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e660, null);
	public static final ICICSAttribute<java.util.Date> CHANGE_TIME = CICSAttribute.create("changeTime",
			"resourcesignature", "CHANGETIME", java.util.Date.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e660, null);
	public static final ICICSAttribute<String> DEFINE_SOURCE = CICSAttribute.create("defineSource",
			"resourcesignature", "DEFINESOURCE", String.class,
			new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e660, null);
	public static final ICICSAttribute<java.util.Date> DEFINE_TIME = CICSAttribute.create("defineTime",
			"resourcesignature", "DEFINETIME", java.util.Date.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e660, null);
	public static final ICICSAttribute<String> INSTALL_USER_ID = CICSAttribute.create("installUserID",
			"resourcesignature", "INSTALLUSRID", String.class,
			new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e660, null);
	public static final ICICSAttribute<java.util.Date> INSTALL_TIME = CICSAttribute.create("installTime",
			"resourcesignature", "INSTALLTIME", java.util.Date.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e660, null);
	/**
	 * The only attribute here with a non-null value after the validator, Long.valueOf(0). It uses
	 * a plain range hint over the whole long range.
	 */
	public static final ICICSAttribute<Long> BASDEFINEVER = CICSAttribute.create("basdefinever",
			"default", "BASDEFINEVER", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), Long.valueOf(0), CICSRelease.e660, null);


	public static DB2TransactionType getInstance() {
		return instance;
	}

	private DB2TransactionType() {
		// Registers DB2Transaction and its mutable counterpart with their interfaces under
		// "DB2TRN" and builds the key array from NAME. It therefore needs NAME set before it runs.
		super(DB2Transaction.class, IDB2Transaction.class, "DB2TRN",
			MutableDB2Transaction.class, IMutableDB2Transaction.class, "NAME", new ICICSAttribute[] { NAME }, null, null);
	}

	/**
	 * Must stay below the attribute constants: static initialisers run in source order, and
	 * placing this first would leave NAME null inside the key array.
	 */
	private static final DB2TransactionType instance = new DB2TransactionType();

	/* =========================
	 * Other class-specific methods
	 * ========================= */

	public static IPrimaryKey getPrimaryKey(IContext context, String _name) {
		// Builds a one-element key matching the {NAME} key array. For example, getPrimaryKey(ctx,
		// "TRN1") passes {"TRN1"} unchanged, with no length check here.
		return getInstance().constructPrimaryKey(context, new Object[] { _name });
	}


}
