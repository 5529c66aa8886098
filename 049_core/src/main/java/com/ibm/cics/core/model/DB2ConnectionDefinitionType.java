package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.DB2ConnectionDefinition;
import com.ibm.cics.core.model.internal.MutableDB2ConnectionDefinition;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSAttributeConstants;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.IDB2ConnectionDefinition;
import com.ibm.cics.model.mutable.IMutableDB2ConnectionDefinition;

/**
 * Type descriptor for DB2 connection definitions, held as a single shared instance. Each public
 * constant pairs a lower-case attribute key with its upper-case external name, a validator and a
 * default. A non-null release argument, as on DB2GROUPID, RESYNCMEMBER and REUSELIMIT, ties the
 * attribute to that CICS release. The range hints for the numeric attributes also admit
 * ICICSAttributeConstants.UNSPECIFIED_LONG under an empty label, so an unset value passes
 * validation instead of failing the range check. Several defaults here differ from the matching
 * DB2 entry attributes, for example THREADLIMIT is 3 here but 0 there, so the two types must not
 * be merged or copied from one another blindly. Purge cycle time is split across PURGECYCLEM and
 * PURGECYCLES, each 0 to 59, so the defaults of 0 and 30 mean thirty seconds in total.
 */
public class DB2ConnectionDefinitionType extends
		AbstractCICSDefinitionType<IDB2ConnectionDefinition> {

	/**
	 * Specifies how connection errors are reported. Defaults to SQLCODE.
	 */
	public static final ICICSAttribute<IDB2ConnectionDefinition.ConnecterrorValue> CONNECTERROR = CICSAttribute.create("connecterror", "default", "CONNECTERROR", IDB2ConnectionDefinition.ConnecterrorValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), IDB2ConnectionDefinition.ConnecterrorValue.SQLCODE, null, null);
	/**
	 * Specifies the ID of the DB2 subsystem to which CICS requests connection.
	 */
	public static final ICICSAttribute<String> DB2_ID = CICSAttribute.create("db2id", "default", "DB2ID", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, null, null);
	/**
	 * Specifies the first destination for connection messages. Defaults to CDB2.
	 */
	public static final ICICSAttribute<String> MSGQUEUE_1 = CICSAttribute.create("msgqueue1", "default", "MSGQUEUE1", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), "CDB2", null, null);
	/**
	 * Specifies the second destination for connection messages.
	 *  By default, there is no second message queue.
	 */
	public static final ICICSAttribute<String> MSGQUEUE_2 = CICSAttribute.create("msgqueue2", "default", "MSGQUEUE2", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, null, null);
	/**
	 * Specifies the third destination for connection messages.
	 *  By default, there is no third message queue.
	 */
	public static final ICICSAttribute<String> MSGQUEUE_3 = CICSAttribute.create("msgqueue3", "default", "MSGQUEUE3", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, null, null);
	/**
	 * Specifies whether non-terminal transactions release their threads. Defaults to YES.
	 */
	public static final ICICSAttribute<ICICSEnums.YesNoValue> NONTERMREL = CICSAttribute.create("nontermrel", "default", "NONTERMREL", ICICSEnums.YesNoValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), ICICSEnums.YesNoValue.YES, null, null);
	/**
	 * Minutes part of the purge cycle, in the range 0 through 59. Defaults to 0.
	 */
	public static final ICICSAttribute<Long> PURGECYCLEM = CICSAttribute.create("purgecyclem", "default", "PURGECYCLEM", Long.class, new CICSAttributeValidator(attributeHint(0L, 59L, s("", ICICSAttributeConstants.UNSPECIFIED_LONG))), 0L, null, null);
	/**
	 * Seconds part of the purge cycle, in the range 0 through 59. Defaults to 30.
	 */
	public static final ICICSAttribute<Long> PURGECYCLES = CICSAttribute.create("purgecycles", "default", "PURGECYCLES", Long.class, new CICSAttributeValidator(attributeHint(0L, 59L, s("", ICICSAttributeConstants.UNSPECIFIED_LONG))), 30L, null, null);
	/**
	 * Specifies the ID to use for partial signon when threads are created.
	 */
	public static final ICICSAttribute<String> SIGNID = CICSAttribute.create("signid", "default", "SIGNID", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	/**
	 * Specifies the standby behaviour of the connection. Defaults to RECONNECT.
	 */
	public static final ICICSAttribute<IDB2ConnectionDefinition.StandbymodeValue> STANDBYMODE = CICSAttribute.create("standbymode", "default", "STANDBYMODE", IDB2ConnectionDefinition.StandbymodeValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), IDB2ConnectionDefinition.StandbymodeValue.RECONNECT, null, null);
	/**
	 * Name of the queue to which connection statistics are written. Defaults to CDB2.
	 */
	public static final ICICSAttribute<String> STATSQUEUE = CICSAttribute.create("statsqueue", "default", "STATSQUEUE", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), "CDB2", null, null);
	/**
	 * Specifies the number of subtask TCBs that may be used, in the range 4 through 2000. Defaults to 12.
	 */
	public static final ICICSAttribute<Long> TCBLIMIT = CICSAttribute.create("tcblimit", "default", "TCBLIMIT", Long.class, new CICSAttributeValidator(attributeHint(4L, 2000L, s("", ICICSAttributeConstants.UNSPECIFIED_LONG))), 12L, null, null);
	/**
	 * Determines how CICS handles a thread error. Defaults to N906D.
	 */
	public static final ICICSAttribute<IDB2ConnectionDefinition.ThreaderrorValue> THREADERROR = CICSAttribute.create("threaderror", "default", "THREADERROR", IDB2ConnectionDefinition.ThreaderrorValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), IDB2ConnectionDefinition.ThreaderrorValue.N906D, null, null);
	/**
	 * Determines how, and whether, thread-level accounting records are produced. Defaults to NONE.
	 */
	public static final ICICSAttribute<IDB2ConnectionDefinition.AccountrecValue> ACCOUNTREC = CICSAttribute.create("accountrec", "default", "ACCOUNTREC", IDB2ConnectionDefinition.AccountrecValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), IDB2ConnectionDefinition.AccountrecValue.NONE, null, null);
	/**
	 * Specifies the primary authorization ID.
	 */
	public static final ICICSAttribute<String> AUTHID = CICSAttribute.create("authid", "default", "AUTHID", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	/**
	 * Specifies the authorization ID scheme to be used. Defaults to NOTAPPLIC.
	 */
	public static final ICICSAttribute<IDB2ConnectionDefinition.AuthtypeValue> AUTHTYPE = CICSAttribute.create("authtype", "default", "AUTHTYPE", IDB2ConnectionDefinition.AuthtypeValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), IDB2ConnectionDefinition.AuthtypeValue.NOTAPPLIC, null, null);
	/**
	 * Specifies whether units of work are rolled back. Defaults to YES.
	 */
	public static final ICICSAttribute<ICICSEnums.YesNoValue> DROLLBACK = CICSAttribute.create("drollback", "default", "DROLLBACK", ICICSEnums.YesNoValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), ICICSEnums.YesNoValue.YES, null, null);
	/**
	 * Specifies the name of the DB2 plan used to run transactions.
	 */
	public static final ICICSAttribute<String> PLAN = CICSAttribute.create("plan", "default", "PLAN", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	/**
	 * Specifies the name of the plan exit program for the CICS attachment facility.
	 */
	public static final ICICSAttribute<String> PLANEXITNAME = CICSAttribute.create("planexitname", "default", "PLANEXITNAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	/**
	 * Sets the default thread priority. Defaults to HIGH.
	 */
	public static final ICICSAttribute<IDB2ConnectionDefinition.PriorityValue> PRIORITY = CICSAttribute.create("priority", "default", "PRIORITY", IDB2ConnectionDefinition.PriorityValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), IDB2ConnectionDefinition.PriorityValue.HIGH, null, null);
	/**
	 * Specifies whether tasks wait for a thread when none is available. Defaults to YES.
	 */
	public static final ICICSAttribute<ICICSEnums.YesNoValue> THREADWAIT = CICSAttribute.create("threadwait", "default", "THREADWAIT", ICICSEnums.YesNoValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), ICICSEnums.YesNoValue.YES, null, null);
	/**
	 * Specifies the thread limit, in the range 3 through 2000.
	 *  Default of 3 is set.
	 */
	public static final ICICSAttribute<Long> THREADLIMIT = CICSAttribute.create("threadlimit", "default", "THREADLIMIT", Long.class, new CICSAttributeValidator(attributeHint(3L, 2000L, s("", ICICSAttributeConstants.UNSPECIFIED_LONG))), 3L, null, null);
	/**
	 * Specifies the command thread limit, in the range 0 through 2000. Defaults to 3.
	 */
	public static final ICICSAttribute<Long> COMTHREADLIM = CICSAttribute.create("comthreadlim", "default", "COMTHREADLIM", Long.class, new CICSAttributeValidator(attributeHint(0L, 2000L, s("", ICICSAttributeConstants.UNSPECIFIED_LONG))), 3L, null, null);
	/**
	 * Specifies the COM authorization ID to be used.
	 */
	public static final ICICSAttribute<String> COMAUTHID = CICSAttribute.create("comauthid", "default", "COMAUTHID", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	/**
	 * Specifies the COM authorization ID scheme to be used. Defaults to NOTAPPLIC.
	 */
	public static final ICICSAttribute<IDB2ConnectionDefinition.ComauthtypeValue> COMAUTHTYPE = CICSAttribute.create("comauthtype", "default", "COMAUTHTYPE", IDB2ConnectionDefinition.ComauthtypeValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), IDB2ConnectionDefinition.ComauthtypeValue.NOTAPPLIC, null, null);
	/**
	 * User data, up to 8 characters.
	 *  You can omit this attribute.
	 */
	public static final ICICSAttribute<String> USERDATA_1 = CICSAttribute.create("userdata1", "default", "USERDATA1", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	/**
	 * User data, up to 8 characters.
	 *  You can omit this attribute. 
	 */
	public static final ICICSAttribute<String> USERDATA_2 = CICSAttribute.create("userdata2", "default", "USERDATA2", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	/**
	 * User data, up to 8 characters. 
	 *  You can omit this attribute. 
	 */
	public static final ICICSAttribute<String> USERDATA_3 = CICSAttribute.create("userdata3", "default", "USERDATA3", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	/**
	 * Specifies the DB2 group ID to connect to.
	 */
	public static final ICICSAttribute<String> DB2_GROUPID = CICSAttribute.create("db2groupid", "default", "DB2GROUPID", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, CICSRelease.e620, null);
	/**
	 * Specifies whether to resynchronize with the same group member. Defaults to YES.
	 */ 
	public static final ICICSAttribute<ICICSEnums.YesNoValue> RESYNCMEMBER = CICSAttribute.create("resyncmember", "default", "RESYNCMEMBER", ICICSEnums.YesNoValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), ICICSEnums.YesNoValue.YES, CICSRelease.e620, null);
	/**
	 * An integer value in the range 0 through 10000. Defaults to 1000.
	 */
	public static final ICICSAttribute<Long> REUSELIMIT = CICSAttribute.create("reuselimit", "default", "REUSELIMIT", Long.class, new CICSAttributeValidator(attributeHint(0L, 10000L, s("", ICICSAttributeConstants.UNSPECIFIED_LONG))), 1000L, CICSRelease.e670, null);

	/**
	 * Created eagerly when the class loads. Every static attribute constant above is initialised
	 * first because it appears earlier in the file, and the constructor may rely on that ordering.
	 */
	private static final DB2ConnectionDefinitionType instance = new DB2ConnectionDefinitionType();
	
	/**
	 * Always returns the same instance, so callers may compare types by identity.
	 */
	public static DB2ConnectionDefinitionType getInstance() {
		return instance;
	}
	
	/**
	 * Private so that getInstance is the only way to obtain the type. It passes the implementation
	 * and interface classes, the resource table name "DB2CDEF", the mutable variants and "NAME" as
	 * the identifying key attribute.
	 */
	private DB2ConnectionDefinitionType() {
		super(DB2ConnectionDefinition.class, IDB2ConnectionDefinition.class,
				"DB2CDEF", 
				MutableDB2ConnectionDefinition.class, IMutableDB2ConnectionDefinition.class, "NAME", null, null);
	}
	
}
