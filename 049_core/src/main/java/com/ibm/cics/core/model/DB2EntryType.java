/*
 * Describes the DB2 entry resource type as one shared descriptor. A set of typed attribute
 * constants each binds a Java-side name and group to an uppercase external name, a value class and
 * a validator. A single eagerly built instance hands the DB2Entry and MutableDB2Entry classes and
 * their interfaces to AbstractCICSResourceType under the type name "DB2ENTRY", with NAME as the
 * only key attribute. getPrimaryKey builds keys through that instance, so each key is a one-value
 * array whose position matches that key array. Static fields initialise top to bottom, and the
 * placement of instance after the constants depends on that.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.DB2Entry;
import com.ibm.cics.core.model.internal.MutableDB2Entry;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSAttributeConstants;
import com.ibm.cics.model.IDB2Entry;
import com.ibm.cics.model.mutable.IMutableDB2Entry;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

public class DB2EntryType extends AbstractCICSResourceType<IDB2Entry> {

	/**
	 * Key attribute: the constructor puts it as the only entry of the key array, so it must be
	 * initialised before instance. Its validator caps values at 8 characters, the same cap AUTHID,
	 * PLAN, PLANEXITNAME, CHANGE_USER_ID, DEFINE_SOURCE and INSTALL_USER_ID carry, while
	 * CHANGE_AGENT_RELEASE allows 4.
	 */
	public static final ICICSAttribute<String> NAME = CICSAttribute.create("name",
			"default", "NAME", String.class,
			new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	/**
	 * Enumerated attributes such as this one take their value class from a type nested in
	 * IDB2Entry and pass CICSAttributeHint.NONE. The set of values therefore comes from that
	 * nested type rather than from a length or range hint.
	 */
	public static final ICICSAttribute<IDB2Entry.AccountrecValue> ACCOUNTREC = CICSAttribute.create("accountrec",
			"default", "ACCOUNTREC", IDB2Entry.AccountrecValue.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public static final ICICSAttribute<IDB2Entry.DisabledactValue> DISABLEDACT = CICSAttribute.create("disabledact",
			"default", "DISABLEDACT", IDB2Entry.DisabledactValue.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	/**
	 * The counters from here to RQHWM all use the same hint: the full long range from
	 * Long.MIN_VALUE to Long.MAX_VALUE together with the label "N/A" paired with
	 * ICICSAttributeConstants.NA_CODE. BASDEFINEVER and REUSELIMCT further down use a plain range
	 * without that pairing.
	 */
	public static final ICICSAttribute<Long> PTHREADS = CICSAttribute.create("pthreads",
			"default", "PTHREADS", Long.class,
			new CICSAttributeValidator(attributeHint(Long.MIN_VALUE, Long.MAX_VALUE, s("N/A", ICICSAttributeConstants.NA_CODE))), null, null, null);
	/**
	 * The Java name activeThreads and the external name "THREADS" differ. Anything matching on the
	 * external name must use "THREADS", not the constant's name.
	 */
	public static final ICICSAttribute<Long> ACTIVE_THREADS = CICSAttribute.create("activeThreads",
			"default", "THREADS", Long.class,
			new CICSAttributeValidator(attributeHint(Long.MIN_VALUE, Long.MAX_VALUE, s("N/A", ICICSAttributeConstants.NA_CODE))), null, null, null);
	public static final ICICSAttribute<String> AUTHID = CICSAttribute.create("authid",
			"default", "AUTHID", String.class,
			new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	public static final ICICSAttribute<IDB2Entry.AuthtypeValue> AUTHTYPE = CICSAttribute.create("authtype",
			"default", "AUTHTYPE", IDB2Entry.AuthtypeValue.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public static final ICICSAttribute<IDB2Entry.DrollbackValue> DROLLBACK = CICSAttribute.create("drollback",
			"default", "DROLLBACK", IDB2Entry.DrollbackValue.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	/**
	 * Exposed as "status" but mapped to the external name "ENABLESTATUS", so the two spellings are
	 * not interchangeable.
	 */
	public static final ICICSAttribute<IDB2Entry.StatusValue> STATUS = CICSAttribute.create("status",
			"default", "ENABLESTATUS", IDB2Entry.StatusValue.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public static final ICICSAttribute<String> PLAN = CICSAttribute.create("plan",
			"default", "PLAN", String.class,
			new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	/**
	 * DB2TransactionType.PLAN_EXIT maps to the same external name "PLANEXITNAME" but under the
	 * Java name "planExit". Code shared between the two types cannot rely on the first argument
	 * matching.
	 */
	public static final ICICSAttribute<String> PLANEXITNAME = CICSAttribute.create("planexitname",
			"default", "PLANEXITNAME", String.class,
			new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	public static final ICICSAttribute<IDB2Entry.PriorityValue> PRIORITY = CICSAttribute.create("priority",
			"default", "PRIORITY", IDB2Entry.PriorityValue.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	/**
	 * Like ACTIVE_THREADS, the Java name "threadWait" and the external "THREADWAIT" differ in case
	 * only, while MAX_THREADS below maps "maxThreads" to the unrelated external name
	 * "THREADLIMIT".
	 */
	public static final ICICSAttribute<IDB2Entry.ThreadWaitValue> THREAD_WAIT = CICSAttribute.create("threadWait",
			"default", "THREADWAIT", IDB2Entry.ThreadWaitValue.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public static final ICICSAttribute<Long> MAX_THREADS = CICSAttribute.create("maxThreads",
			"default", "THREADLIMIT", Long.class,
			new CICSAttributeValidator(attributeHint(Long.MIN_VALUE, Long.MAX_VALUE, s("N/A", ICICSAttributeConstants.NA_CODE))), null, null, null);
	public static final ICICSAttribute<Long> PROTECTNUM = CICSAttribute.create("protectnum",
			"default", "PROTECTNUM", Long.class,
			new CICSAttributeValidator(attributeHint(Long.MIN_VALUE, Long.MAX_VALUE, s("N/A", ICICSAttributeConstants.NA_CODE))), null, null, null);
	public static final ICICSAttribute<Long> CALLS = CICSAttribute.create("calls",
			"default", "CALLS", Long.class,
			new CICSAttributeValidator(attributeHint(Long.MIN_VALUE, Long.MAX_VALUE, s("N/A", ICICSAttributeConstants.NA_CODE))), null, null, null);
	public static final ICICSAttribute<Long> SIGNONS = CICSAttribute.create("signons",
			"default", "SIGNONS", Long.class,
			new CICSAttributeValidator(attributeHint(Long.MIN_VALUE, Long.MAX_VALUE, s("N/A", ICICSAttributeConstants.NA_CODE))), null, null, null);
	public static final ICICSAttribute<Long> COMMITS = CICSAttribute.create("commits",
			"default", "COMMITS", Long.class,
			new CICSAttributeValidator(attributeHint(Long.MIN_VALUE, Long.MAX_VALUE, s("N/A", ICICSAttributeConstants.NA_CODE))), null, null, null);
	public static final ICICSAttribute<Long> ABORTS = CICSAttribute.create("aborts",
			"default", "ABORTS", Long.class,
			new CICSAttributeValidator(attributeHint(Long.MIN_VALUE, Long.MAX_VALUE, s("N/A", ICICSAttributeConstants.NA_CODE))), null, null, null);
	public static final ICICSAttribute<Long> SPHASE = CICSAttribute.create("sphase",
			"default", "SPHASE", Long.class,
			new CICSAttributeValidator(attributeHint(Long.MIN_VALUE, Long.MAX_VALUE, s("N/A", ICICSAttributeConstants.NA_CODE))), null, null, null);
	public static final ICICSAttribute<Long> TREUSE = CICSAttribute.create("treuse",
			"default", "TREUSE", Long.class,
			new CICSAttributeValidator(attributeHint(Long.MIN_VALUE, Long.MAX_VALUE, s("N/A", ICICSAttributeConstants.NA_CODE))), null, null, null);
	public static final ICICSAttribute<Long> TTERM = CICSAttribute.create("tterm",
			"default", "TTERM", Long.class,
			new CICSAttributeValidator(attributeHint(Long.MIN_VALUE, Long.MAX_VALUE, s("N/A", ICICSAttributeConstants.NA_CODE))), null, null, null);
	public static final ICICSAttribute<Long> TWORO = CICSAttribute.create("tworo",
			"default", "TWORO", Long.class,
			new CICSAttributeValidator(attributeHint(Long.MIN_VALUE, Long.MAX_VALUE, s("N/A", ICICSAttributeConstants.NA_CODE))), null, null, null);
	public static final ICICSAttribute<Long> TLIMIT = CICSAttribute.create("tlimit",
			"default", "TLIMIT", Long.class,
			new CICSAttributeValidator(attributeHint(Long.MIN_VALUE, Long.MAX_VALUE, s("N/A", ICICSAttributeConstants.NA_CODE))), null, null, null);
	public static final ICICSAttribute<Long> TCURR = CICSAttribute.create("tcurr",
			"default", "TCURR", Long.class,
			new CICSAttributeValidator(attributeHint(Long.MIN_VALUE, Long.MAX_VALUE, s("N/A", ICICSAttributeConstants.NA_CODE))), null, null, null);
	public static final ICICSAttribute<Long> THWM = CICSAttribute.create("thwm",
			"default", "THWM", Long.class,
			new CICSAttributeValidator(attributeHint(Long.MIN_VALUE, Long.MAX_VALUE, s("N/A", ICICSAttributeConstants.NA_CODE))), null, null, null);
	public static final ICICSAttribute<Long> PTLIM = CICSAttribute.create("ptlim",
			"default", "PTLIM", Long.class,
			new CICSAttributeValidator(attributeHint(Long.MIN_VALUE, Long.MAX_VALUE, s("N/A", ICICSAttributeConstants.NA_CODE))), null, null, null);
	public static final ICICSAttribute<Long> PTCURR = CICSAttribute.create("ptcurr",
			"default", "PTCURR", Long.class,
			new CICSAttributeValidator(attributeHint(Long.MIN_VALUE, Long.MAX_VALUE, s("N/A", ICICSAttributeConstants.NA_CODE))), null, null, null);
	public static final ICICSAttribute<Long> PTHWM = CICSAttribute.create("pthwm",
			"default", "PTHWM", Long.class,
			new CICSAttributeValidator(attributeHint(Long.MIN_VALUE, Long.MAX_VALUE, s("N/A", ICICSAttributeConstants.NA_CODE))), null, null, null);
	public static final ICICSAttribute<Long> XCURR = CICSAttribute.create("xcurr",
			"default", "XCURR", Long.class,
			new CICSAttributeValidator(attributeHint(Long.MIN_VALUE, Long.MAX_VALUE, s("N/A", ICICSAttributeConstants.NA_CODE))), null, null, null);
	public static final ICICSAttribute<Long> XHWM = CICSAttribute.create("xhwm",
			"default", "XHWM", Long.class,
			new CICSAttributeValidator(attributeHint(Long.MIN_VALUE, Long.MAX_VALUE, s("N/A", ICICSAttributeConstants.NA_CODE))), null, null, null);
	public static final ICICSAttribute<Long> XTOTAL = CICSAttribute.create("xtotal",
			"default", "XTOTAL", Long.class,
			new CICSAttributeValidator(attributeHint(Long.MIN_VALUE, Long.MAX_VALUE, s("N/A", ICICSAttributeConstants.NA_CODE))), null, null, null);
	public static final ICICSAttribute<Long> RQCUR = CICSAttribute.create("rqcur",
			"default", "RQCUR", Long.class,
			new CICSAttributeValidator(attributeHint(Long.MIN_VALUE, Long.MAX_VALUE, s("N/A", ICICSAttributeConstants.NA_CODE))), null, null, null);
	public static final ICICSAttribute<Long> RQHWM = CICSAttribute.create("rqhwm",
			"default", "RQHWM", Long.class,
			new CICSAttributeValidator(attributeHint(Long.MIN_VALUE, Long.MAX_VALUE, s("N/A", ICICSAttributeConstants.NA_CODE))), null, null, null);
	/**
	 * The signature attributes from here through INSTALL_AGENT are the only ones in the
	 * "resourcesignature" group. They also carry CICSRelease.e660 in the slot where the earlier
	 * attributes pass null.
	 */
	public static final ICICSAttribute<IDB2Entry.ChangeAgentValue> CHANGE_AGENT = CICSAttribute.create("changeAgent",
			"resourcesignature", "CHANGEAGENT", IDB2Entry.ChangeAgentValue.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e660, null);
	public static final ICICSAttribute<String> CHANGE_USER_ID = CICSAttribute.create("changeUserID",
			"resourcesignature", "CHANGEUSRID", String.class,
			new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e660, null);
	public static final ICICSAttribute<String> CHANGE_AGENT_RELEASE = CICSAttribute.create("changeAgentRelease",
			"resourcesignature", "CHANGEAGREL", String.class,
			new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, CICSRelease.e660, null);
	/**
	 * The three timestamp attributes (CHANGE_TIME, DEFINE_TIME, INSTALL_TIME) are typed as
	 * java.util.Date and get no validator hint, so no range applies to them here.
	 */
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
	public static final ICICSAttribute<IDB2Entry.InstallAgentValue> INSTALL_AGENT = CICSAttribute.create("installAgent",
			"resourcesignature", "INSTALLAGENT", IDB2Entry.InstallAgentValue.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e660, null);
	/**
	 * The only attribute in this type with a non-null value after the validator, Long.valueOf(0).
	 * It sits in the "default" group yet is tagged e660 like the signature attributes.
	 */
	public static final ICICSAttribute<Long> BASDEFINEVER = CICSAttribute.create("basdefinever",
			"default", "BASDEFINEVER", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), Long.valueOf(0), CICSRelease.e660, null);
	/**
	 * The only attribute here tagged CICSRelease.e670. Unlike the counters above, its range hint
	 * has no "N/A" pairing.
	 */
	public static final ICICSAttribute<Long> REUSELIMCT = CICSAttribute.create("reuselimct",
			"default", "REUSELIMCT", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e670, null);


	/**
	 * Returns the one descriptor built during class initialisation. The JVM completes static
	 * initialisation before any caller can use the class, so every caller gets this same object
	 * without extra locking.
	 */
	public static DB2EntryType getInstance() {
		return instance;
	}

	/**
	 * Private, so instance is the only object of this type. It reads NAME to build the one-element
	 * key array, which is why it may run only after that field is set. The string "NAME" is passed
	 * alongside the array.
	 */
	private DB2EntryType() {
		super(DB2Entry.class, IDB2Entry.class, "DB2ENTRY",
			MutableDB2Entry.class, IMutableDB2Entry.class, "NAME", new ICICSAttribute[] { NAME }, null, null);
	}

	/**
	 * Must stay below every attribute constant. Static initialisers run in source order, so NAME
	 * is already set when this constructor runs. Moving this line above the constants would put
	 * null into the key array.
	 */
	private static final DB2EntryType instance = new DB2EntryType();

	/* =========================
	 * Other class-specific methods
	 * ========================= */

	public static IPrimaryKey getPrimaryKey(IContext context, String _name) {
		// Wraps the single name in an array whose position matches the key array {NAME} given to
		// super. For example, getPrimaryKey(ctx, "ENTRY1") passes {"ENTRY1"}. No check against
		// NAME's 8-character cap happens in this method.
		return getInstance().constructPrimaryKey(context, new Object[] { _name });
	}


}
