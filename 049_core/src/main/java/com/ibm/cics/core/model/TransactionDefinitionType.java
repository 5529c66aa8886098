/*
 * Declares the attributes of the TRANDEF definition type as public constants and exposes one
 * shared instance of the type. Each constant comes from CICSAttribute.create with these arguments,
 * in order: a camel-case property name, a grouping label, the upper-case CICS attribute name, a
 * Java value class, a CICSAttributeValidator, a value of that class or null, a CICSRelease or
 * null, and a trailing null. The private constructor hands the implementation, interface and
 * mutable classes plus the strings TRANDEF and NAME to the superclass. getInstance returns the one
 * object built during class initialization.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.MutableTransactionDefinition;
import com.ibm.cics.core.model.internal.TransactionDefinition;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSAttributeConstants;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.ITransactionDefinition;
import com.ibm.cics.model.mutable.IMutableTransactionDefinition;

/**
 * The constructor is private, so getInstance is the only way to reach an object of this type, and
 * it always returns the same one.
 */
public class TransactionDefinitionType extends
		AbstractCICSDefinitionType<ITransactionDefinition> {

	/**
	 * String attributes pass a maxLength hint to their validator. ALIAS, REMOTESYSTEM and TASKREQ
	 * allow at most 4 characters, OTSTIMEOUT 6, TPNAME 64 and XTPNAME 128; every other string
	 * attribute here allows 8. All three trailing arguments of ALIAS are null.
	 */
	public static final ICICSAttribute<String> ALIAS = CICSAttribute.create("alias", "alias", "ALIAS", String.class,
			new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer.valueOf(4))), null, null, null);
	public static final ICICSAttribute<String> PROGRAM_NAME = CICSAttribute.create("programName", "details", "PROGRAM", String.class,
			new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer.valueOf(8))), null, null, null);
	public static final ICICSAttribute<String> REMOTENAME = CICSAttribute.create("remotename", "remote", "REMOTENAME", String.class,
			new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer.valueOf(8))), null, null, null);
	public static final ICICSAttribute<String> REMOTESYSTEM = CICSAttribute.create("remotesystem", "remote", "REMOTESYSTEM", String.class,
			new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer.valueOf(4))), null, null, null);
	/**
	 * PROFILE is one of the few string attributes with a non-null sixth argument, the text
	 * DFHCICST. TRPROF, TRANCLASS and OTSTIMEOUT likewise carry their own strings in that
	 * position.
	 */
	public static final ICICSAttribute<String> PROFILE = CICSAttribute.create("profile", "details", "PROFILE", String.class,
			new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer.valueOf(8))), "DFHCICST", null, null);
	/**
	 * Enum-typed attributes give CICSAttributeHint.NONE to the validator rather than a length or
	 * range hint. FAILACTION also carries CICSRelease.e510 as its seventh argument. In the indoubt
	 * group, WAIT and the three WAITTIME attributes carry the same release.
	 */
	public static final ICICSAttribute<ITransactionDefinition.FailactionValue> FAILACTION = CICSAttribute.create("failaction", "indoubt", "FAILACTION", ITransactionDefinition.FailactionValue.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), ITransactionDefinition.FailactionValue.BACKOUT, CICSRelease.e510, null);
	public static final ICICSAttribute<ICICSEnums.YesNoValue> CMDSEC = CICSAttribute.create("cmdsec", "security", "CMDSEC", ICICSEnums.YesNoValue.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), ICICSEnums.YesNoValue.NO, null, null);
	/**
	 * SHUTDOWN carries CICSRelease.e410, as do TRANCLASS, RUNAWAY_TIME and SUPPRESS_USER_DATA.
	 * Attributes with null in that position name no release at all.
	 */
	public static final ICICSAttribute<ICICSEnums.EnablementValue> SHUTDOWN = CICSAttribute.create("shutdown", "details", "SHUTDOWN", ICICSEnums.EnablementValue.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), ICICSEnums.EnablementValue.DISABLED, CICSRelease.e410, null);
	public static final ICICSAttribute<ICICSEnums.EnablementValue> STATUS = CICSAttribute.create("status", "default", "STATUS", ICICSEnums.EnablementValue.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), ICICSEnums.EnablementValue.ENABLED, null, null);
	public static final ICICSAttribute<ITransactionDefinition.TaskDataKeyValue> TASK_DATA_KEY = CICSAttribute.create("taskDataKey", "details", "TASKDATAKEY", ITransactionDefinition.TaskDataKeyValue.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), ITransactionDefinition.TaskDataKeyValue.USER, null, null);
	/**
	 * The property name and the CICS name differ here (taskDataLocation against TASKDATALOC). The
	 * same holds for LOCALQ, SPURGE, TPURGE, ISOLATE, DYNAMIC, RUNAWAY and CONFDATA, so a lookup
	 * by CICS name must use the third argument, not the constant's name.
	 */
	public static final ICICSAttribute<ITransactionDefinition.TaskDataLocationValue> TASK_DATA_LOCATION = CICSAttribute.create("taskDataLocation", "details", "TASKDATALOC", ITransactionDefinition.TaskDataLocationValue.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), ITransactionDefinition.TaskDataLocationValue.BELOW, null, null);
	public static final ICICSAttribute<String> TASKREQ = CICSAttribute.create("taskreq", "alias", "TASKREQ", String.class,
			new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer.valueOf(4))), null, null, null);
	public static final ICICSAttribute<ITransactionDefinition.LocalQueueingValue> LOCAL_QUEUEING = CICSAttribute.create("localQueueing", "remote", "LOCALQ", ITransactionDefinition.LocalQueueingValue.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), ITransactionDefinition.LocalQueueingValue.N_A, null, null);
	public static final ICICSAttribute<ICICSEnums.YesNoValue> RESSEC = CICSAttribute.create("ressec", "security", "RESSEC", ICICSEnums.YesNoValue.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), ICICSEnums.YesNoValue.NO, null, null);
	public static final ICICSAttribute<ICICSEnums.YesNoValue> STORAGECLEAR = CICSAttribute.create("storageclear", "details", "STORAGECLEAR", ICICSEnums.YesNoValue.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), ICICSEnums.YesNoValue.NO, null, null);
	public static final ICICSAttribute<ICICSEnums.YesNoValue> RESTART = CICSAttribute.create("restart", "recovery", "RESTART", ICICSEnums.YesNoValue.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), ICICSEnums.YesNoValue.NO, null, null);
	public static final ICICSAttribute<ICICSEnums.YesNoValue> SYSTEM_PURGE = CICSAttribute.create("systemPurge", "recovery", "SPURGE", ICICSEnums.YesNoValue.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), ICICSEnums.YesNoValue.NO, null, null);
	public static final ICICSAttribute<ICICSEnums.YesNoValue> TERMINAL_PURGE = CICSAttribute.create("terminalPurge", "recovery", "TPURGE", ICICSEnums.YesNoValue.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), ICICSEnums.YesNoValue.NO, null, null);
	public static final ICICSAttribute<ICICSEnums.YesNoValue> WAIT = CICSAttribute.create("wait", "indoubt", "WAIT", ICICSEnums.YesNoValue.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), ICICSEnums.YesNoValue.YES, CICSRelease.e510, null);
	public static final ICICSAttribute<ICICSEnums.YesNoValue> TRACE = CICSAttribute.create("trace", "recovery", "TRACE", ICICSEnums.YesNoValue.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), ICICSEnums.YesNoValue.YES, null, null);
	public static final ICICSAttribute<String> TRPROF = CICSAttribute.create("trprof", "remote", "TRPROF", String.class,
			new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer.valueOf(8))), "DFHCICSS", null, null);
	public static final ICICSAttribute<String> TRANCLASS = CICSAttribute.create("tranclass", "scheduling", "TRANCLASS", String.class,
			new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer.valueOf(8))), "DFHTCL00", CICSRelease.e410, null);
	/**
	 * Long attributes build their hint with attributeHint. It takes a lower bound, an upper bound,
	 * then s pairs that tie a text form to a long value. Here the range is 0 to 32767, the empty
	 * text is paired with ICICSAttributeConstants.UNSPECIFIED_LONG, and the sixth argument 0 sits
	 * inside the range.
	 */
	public static final ICICSAttribute<Long> TWASIZE = CICSAttribute.create("twasize", "details", "TWASIZE", Long.class,
			new CICSAttributeValidator(attributeHint(0L, 32767L, s("", ICICSAttributeConstants.UNSPECIFIED_LONG))), Long.valueOf(0L), null, null);
	public static final ICICSAttribute<String> PARTITIONSET = CICSAttribute.create("partitionset", "details", "PARTITIONSET", String.class,
			new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer.valueOf(8))), null, null, null);
	public static final ICICSAttribute<String> XTRANID = CICSAttribute.create("xtranid", "alias", "XTRANID", String.class,
			new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer.valueOf(8))), null, null, null);
	public static final ICICSAttribute<ICICSEnums.YesNoValue> ISOLATION = CICSAttribute.create("isolation", "details", "ISOLATE", ICICSEnums.YesNoValue.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), ICICSEnums.YesNoValue.YES, null, null);
	public static final ICICSAttribute<ICICSEnums.YesNoValue> DUMP = CICSAttribute.create("dump", "recovery", "DUMP", ICICSEnums.YesNoValue.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), ICICSEnums.YesNoValue.YES, null, null);
	public static final ICICSAttribute<ICICSEnums.YesNoValue> DYNAMIC_ROUTING_OPTION = CICSAttribute.create("dynamicRoutingOption", "remote", "DYNAMIC", ICICSEnums.YesNoValue.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), ICICSEnums.YesNoValue.NO, null, null);
	/**
	 * The range is 0 to 255, and the sixth argument is 1 rather than 0, unlike TWASIZE and the
	 * WAITTIME fields.
	 */
	public static final ICICSAttribute<Long> PRIORITY = CICSAttribute.create("priority", "scheduling", "PRIORITY", Long.class,
			new CICSAttributeValidator(attributeHint(0L, 255L, s("", ICICSAttributeConstants.UNSPECIFIED_LONG))), Long.valueOf(1L), null, null);
	/**
	 * A second s pair links the text SYSTEM to RunawayTimeValue.SYSTEM. That same constant is the
	 * sixth argument, so this attribute starts from a named value rather than a number between 0
	 * and 2700000.
	 */
	public static final ICICSAttribute<Long> RUNAWAY_TIME = CICSAttribute.create("runawayTime", "details", "RUNAWAY", Long.class,
			new CICSAttributeValidator(attributeHint(0L, 2700000L, s("SYSTEM", ITransactionDefinition.RunawayTimeValue.SYSTEM), s("", ICICSAttributeConstants.UNSPECIFIED_LONG))), ITransactionDefinition.RunawayTimeValue.SYSTEM, CICSRelease.e410, null);
	/**
	 * Unlike the other numeric attributes, this range starts at 1, not 0. The text NO is paired
	 * with DtimoutValue.NO, which is also the sixth argument, so the named value stands in place
	 * of a number.
	 */
	public static final ICICSAttribute<Long> DTIMOUT = CICSAttribute.create("dtimout", "recovery", "DTIMOUT", Long.class,
			new CICSAttributeValidator(attributeHint(1L, 6800L, s("NO", ITransactionDefinition.DtimoutValue.NO), s("", ICICSAttributeConstants.UNSPECIFIED_LONG))), ITransactionDefinition.DtimoutValue.NO, null, null);
	/**
	 * The three WAITTIME attributes share the indoubt group, a sixth argument of 0 and
	 * CICSRelease.e510. Only their upper bounds differ: 99 here, 23 for WAITTIMEHH and 59 for
	 * WAITTIMEMM.
	 */
	public static final ICICSAttribute<Long> WAITTIMEDD = CICSAttribute.create("waittimedd", "indoubt", "WAITTIMEDD", Long.class,
			new CICSAttributeValidator(attributeHint(0L, 99L, s("", ICICSAttributeConstants.UNSPECIFIED_LONG))), Long.valueOf(0L), CICSRelease.e510, null);
	public static final ICICSAttribute<Long> WAITTIMEHH = CICSAttribute.create("waittimehh", "indoubt", "WAITTIMEHH", Long.class,
			new CICSAttributeValidator(attributeHint(0L, 23L, s("", ICICSAttributeConstants.UNSPECIFIED_LONG))), Long.valueOf(0L), CICSRelease.e510, null);
	public static final ICICSAttribute<Long> WAITTIMEMM = CICSAttribute.create("waittimemm", "indoubt", "WAITTIMEMM", Long.class,
			new CICSAttributeValidator(attributeHint(0L, 59L, s("", ICICSAttributeConstants.UNSPECIFIED_LONG))), Long.valueOf(0L), CICSRelease.e510, null);
	public static final ICICSAttribute<String> TPNAME = CICSAttribute.create("tpname", "alias", "TPNAME", String.class,
			new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer.valueOf(64))), null, null, null);
	public static final ICICSAttribute<String> XTPNAME = CICSAttribute.create("xtpname", "alias", "XTPNAME", String.class,
			new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer.valueOf(128))), null, null, null);
	public static final ICICSAttribute<ICICSEnums.YesNoValue> SUPPRESS_USER_DATA = CICSAttribute.create("suppressUserData", "recovery", "CONFDATA", ICICSEnums.YesNoValue.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), ICICSEnums.YesNoValue.NO, CICSRelease.e410, null);
	/**
	 * The three USERDATA attributes form the cpsm group, each with an 8-character limit and null
	 * for all trailing arguments.
	 */
	public static final ICICSAttribute<String> USERDATA_1 = CICSAttribute.create("userdata1", "cpsm", "USERDATA1", String.class,
			new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer.valueOf(8))), null, null, null);
	public static final ICICSAttribute<String> USERDATA_2 = CICSAttribute.create("userdata2", "cpsm", "USERDATA2", String.class,
			new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer.valueOf(8))), null, null, null);
	public static final ICICSAttribute<String> USERDATA_3 = CICSAttribute.create("userdata3", "cpsm", "USERDATA3", String.class,
			new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer.valueOf(8))), null, null, null);
	/**
	 * BREXIT, ROUTABLE and OTSTIMEOUT carry the releases e520, e530 and e610 respectively. No
	 * other attribute in this class uses these releases.
	 */
	public static final ICICSAttribute<String> BREXIT = CICSAttribute.create("brexit", "details", "BREXIT", String.class,
			new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer.valueOf(8))), null, CICSRelease.e520, null);
	public static final ICICSAttribute<ICICSEnums.YesNoValue> ROUTABLE = CICSAttribute.create("routable", "remote", "ROUTABLE", ICICSEnums.YesNoValue.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), ICICSEnums.YesNoValue.NO, CICSRelease.e530, null);
	/**
	 * OTSTIMEOUT is held as a String of at most 6 characters. Its sixth argument is therefore the
	 * text NO, whereas DTIMOUT expresses NO through an enum constant inside a Long range.
	 */
	public static final ICICSAttribute<String> OTSTIMEOUT = CICSAttribute.create("otstimeout", "recovery", "OTSTIMEOUT", String.class,
			new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer.valueOf(6))), "NO", CICSRelease.e610, null);

	/**
	 * Static fields are initialized in textual order, so placing this field after the attribute
	 * constants means they are all set before the constructor runs. Moving it above them would let
	 * the constructor run while they are still null.
	 */
	private static final TransactionDefinitionType instance = new TransactionDefinitionType();

	/**
	 * Needs no locking or lazy check, because the JVM publishes the field safely once class
	 * initialization has finished.
	 */
	public static TransactionDefinitionType getInstance() {
		return instance;
	}

	/**
	 * Passes two nulls after the NAME string and no array of key attributes. TransactionDumpType,
	 * by contrast, supplies such an array to its own superclass.
	 */
	private TransactionDefinitionType() {
		super(TransactionDefinition.class, ITransactionDefinition.class, "TRANDEF", MutableTransactionDefinition.class,
				IMutableTransactionDefinition.class, "NAME", null, null);
	}

}
