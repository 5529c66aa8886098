/*
 * Describes the DB2CONN resource type as a set of typed attribute descriptors plus one shared
 * descriptor object. CICSAttribute.create builds each public constant once, from a property name,
 * a category, the attribute's name in the resource table, a Java value type, a validator, a
 * default value and a release argument. The private constructor passes the concrete, interface and
 * mutable classes, the table name and the single key attribute NAME to AbstractCICSResourceType.
 * Callers reach that object through getInstance, and getPrimaryKey uses it to turn a name into a
 * key. Static fields initialise from top to bottom, so every constant exists before the instance
 * is built.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.DB2Connection;
import com.ibm.cics.core.model.internal.MutableDB2Connection;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSAttributeConstants;
import com.ibm.cics.model.IDB2Connection;
import com.ibm.cics.model.mutable.IMutableDB2Connection;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

import java.util.Date;

/**
 * Holds no instance fields of its own; all configuration goes to the superclass, and the generic
 * argument ties the type to IDB2Connection.
 */
public class DB2ConnectionType extends AbstractCICSResourceType<IDB2Connection> {
 
	/**
	 * The only key attribute: the constructor puts it alone in the key array, so the single value
	 * that getPrimaryKey passes fills it. Values are limited to 8 characters and the default
	 * argument is null.
	 */
	public static final ICICSAttribute<String> NAME = CICSAttribute.create(
			"name", "default", "NAME", String.class,
			new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null,
			null, null);
  
					
 
	/**
	 * The value type is the nested IDB2Connection.AccountrecValue rather than a String, so the
	 * hint is NONE and no length or range limit is applied here.
	 */
	public static final ICICSAttribute<IDB2Connection.AccountrecValue> ACCOUNTREC = CICSAttribute
			.create("accountrec",
					"default",
					"ACCOUNTREC",
					IDB2Connection.AccountrecValue.class,
					new CICSAttributeValidator(CICSAttributeHint.NONE), null,
					null, null);
  
					
 
	/**
	 * Uses the same 8-character limit as the other name-like strings here, such as PLAN, SIGNID
	 * and COMAUTHID.
	 */
	public static final ICICSAttribute<String> AUTHID = CICSAttribute.create(
			"authid", "default", "AUTHID", String.class,
			new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null,
			null, null);
  
					
 
	/**
	 * Another nested value type from IDB2Connection, so it takes the NONE hint like ACCOUNTREC.
	 */
	public static final ICICSAttribute<IDB2Connection.AuthtypeValue> AUTHTYPE = CICSAttribute
			.create("authtype", "default", "AUTHTYPE", IDB2Connection.AuthtypeValue.class,
					new CICSAttributeValidator(CICSAttributeHint.NONE), null,
					null, null);
  
					
 
	/**
	 * The range spans the whole long type, so the range by itself rejects no long value. The extra
	 * s pair links the display text "N/A" to ICICSAttributeConstants.NA_CODE. Most Long attributes
	 * in this class repeat this three-part hint; BASDEFINEVER, REUSELIMIT and PREUSELIMCT are the
	 * exceptions.
	 */
	public static final ICICSAttribute<Long> COMTHREADS = CICSAttribute
			.create("comthreads",
					"default",
					"COMTHREADS",
					Long.class,
					new CICSAttributeValidator(attributeHint(
                                Long.MIN_VALUE, Long.MAX_VALUE, 
                                s("N/A", ICICSAttributeConstants.NA_CODE))), null,
					null, null);
  
					
 
	/**
	 * Repeats COMTHREADS' full-range hint with the "N/A" pair; only the names differ.
	 */
	public static final ICICSAttribute<Long> COMTHREADLIM = CICSAttribute
			.create("comthreadlim",
					"default",
					"COMTHREADLIM",
					Long.class,
					new CICSAttributeValidator(attributeHint(
                                Long.MIN_VALUE, Long.MAX_VALUE, 
                                s("N/A", ICICSAttributeConstants.NA_CODE))), null,
					null, null);
  
					
 
	/**
	 * Limited to 8 characters, matching AUTHID.
	 */
	public static final ICICSAttribute<String> COMAUTHID = CICSAttribute
			.create("comauthid", "default", "COMAUTHID", String.class,
					new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),
					null, null, null);
  
					
 
	/**
	 * Uses the nested ComauthtypeValue type, which is separate from AUTHTYPE's AuthtypeValue, so
	 * the two settings cannot share values at the Java type level.
	 */
	public static final ICICSAttribute<IDB2Connection.ComauthtypeValue> COMAUTHTYPE = CICSAttribute
			.create("comauthtype", "default", "COMAUTHTYPE",
					IDB2Connection.ComauthtypeValue.class,
					new CICSAttributeValidator(CICSAttributeHint.NONE), null,
					null, null);
  
					
 
	/**
	 * Nested value type with the NONE hint and no default.
	 */
	public static final ICICSAttribute<IDB2Connection.ConnecterrorValue> CONNECTERROR = CICSAttribute
			.create("connecterror", "default", "CONNECTERROR",
					IDB2Connection.ConnecterrorValue.class,
					new CICSAttributeValidator(CICSAttributeHint.NONE), null,
					null, null);
  
					
 
	/**
	 * The Java constant is STATUS and the property is "status", but the table attribute is
	 * "CONNECTST". The three names need not match, so when tracing a field to the resource table,
	 * search by the third argument.
	 */
	public static final ICICSAttribute<IDB2Connection.StatusValue> STATUS = CICSAttribute
			.create("status", "default", "CONNECTST", IDB2Connection.StatusValue.class,
					new CICSAttributeValidator(CICSAttributeHint.NONE), null,
					null, null);
  
					
 
	/**
	 * The property "subsystemID" maps to the table attribute "DB2ID", limited to 4 characters.
	 */
	public static final ICICSAttribute<String> SUBSYSTEM_ID = CICSAttribute
			.create("subsystemID", "default", "DB2ID", String.class,
					new CICSAttributeValidator(CICSAttributeHint.maxLength(4)),
					null, null, null);
  
					
 
	/**
	 * The property "release" maps to "DB2RELEASE". It is held as a 4-character String, not a
	 * number or a CICSRelease.
	 */
	public static final ICICSAttribute<String> RELEASE = CICSAttribute.create(
			"release", "default", "DB2RELEASE", String.class,
			new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null,
			null, null);
  
					
 
	/**
	 * Nested value type with the NONE hint.
	 */
	public static final ICICSAttribute<IDB2Connection.DrollbackValue> DROLLBACK = CICSAttribute
			.create("drollback", "default", "DROLLBACK", IDB2Connection.DrollbackValue.class,
					new CICSAttributeValidator(CICSAttributeHint.NONE), null,
					null, null);
  
					
 
	/**
	 * The first of three separate 4-character descriptors, MSGQUEUE1 to MSGQUEUE3. Each one is a
	 * distinct attribute rather than one list-valued attribute.
	 */
	public static final ICICSAttribute<String> MSGQUEUE_1 = CICSAttribute
			.create("msgqueue1", "default", "MSGQUEUE1", String.class,
					new CICSAttributeValidator(CICSAttributeHint.maxLength(4)),
					null, null, null);
  
					
 
	/**
	 * Same shape as MSGQUEUE_1, bound to "MSGQUEUE2".
	 */
	public static final ICICSAttribute<String> MSGQUEUE_2 = CICSAttribute
			.create("msgqueue2", "default", "MSGQUEUE2", String.class,
					new CICSAttributeValidator(CICSAttributeHint.maxLength(4)),
					null, null, null);
  
					
 
	/**
	 * Same shape as MSGQUEUE_1, bound to "MSGQUEUE3".
	 */
	public static final ICICSAttribute<String> MSGQUEUE_3 = CICSAttribute
			.create("msgqueue3", "default", "MSGQUEUE3", String.class,
					new CICSAttributeValidator(CICSAttributeHint.maxLength(4)),
					null, null, null);
  
					
 
	/**
	 * Nested value type with the NONE hint.
	 */
	public static final ICICSAttribute<IDB2Connection.NontermrelValue> NONTERMREL = CICSAttribute
			.create("nontermrel", "default", "NONTERMREL", IDB2Connection.NontermrelValue.class,
					new CICSAttributeValidator(CICSAttributeHint.NONE), null,
					null, null);
  
					
 
	/**
	 * Limited to 8 characters.
	 */
	public static final ICICSAttribute<String> PLAN = CICSAttribute.create(
			"plan", "default", "PLAN", String.class,
			new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null,
			null, null);
  
					
 
	/**
	 * Limited to 8 characters, like PLAN.
	 */
	public static final ICICSAttribute<String> PLANEXITNAME = CICSAttribute
			.create("planexitname", "default", "PLANEXITNAME", String.class,
					new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),
					null, null, null);
  
					
 
	/**
	 * Nested value type with the NONE hint.
	 */
	public static final ICICSAttribute<IDB2Connection.PriorityValue> PRIORITY = CICSAttribute
			.create("priority", "default", "PRIORITY", IDB2Connection.PriorityValue.class,
					new CICSAttributeValidator(CICSAttributeHint.NONE), null,
					null, null);
  
					
 
	/**
	 * Long with the full range and the "N/A" pair; its companion PURGECYCLES below has the same
	 * hint.
	 */
	public static final ICICSAttribute<Long> PURGECYCLEM = CICSAttribute
			.create("purgecyclem",
					"default",
					"PURGECYCLEM",
					Long.class,
					new CICSAttributeValidator(attributeHint(
                                Long.MIN_VALUE, Long.MAX_VALUE, 
                                s("N/A", ICICSAttributeConstants.NA_CODE))), null,
					null, null);
  
					
 
	/**
	 * Same hint as PURGECYCLEM; only the names differ.
	 */
	public static final ICICSAttribute<Long> PURGECYCLES = CICSAttribute
			.create("purgecycles",
					"default",
					"PURGECYCLES",
					Long.class,
					new CICSAttributeValidator(attributeHint(
                                Long.MIN_VALUE, Long.MAX_VALUE, 
                                s("N/A", ICICSAttributeConstants.NA_CODE))), null,
					null, null);
  
					
 
	/**
	 * Limited to 8 characters.
	 */
	public static final ICICSAttribute<String> SIGNID = CICSAttribute.create(
			"signid", "default", "SIGNID", String.class,
			new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null,
			null, null);
  
					
 
	/**
	 * Limited to 4 characters, like the MSGQUEUE attributes.
	 */
	public static final ICICSAttribute<String> STATSQUEUE = CICSAttribute
			.create("statsqueue", "default", "STATSQUEUE", String.class,
					new CICSAttributeValidator(CICSAttributeHint.maxLength(4)),
					null, null, null);
  
					
 
	/**
	 * The property "currentTCBs" maps to the table attribute "TCBS", and the constant name splits
	 * it as CURRENT_TC_BS. Use the third argument when matching it to resource data.
	 */
	public static final ICICSAttribute<Long> CURRENT_TC_BS = CICSAttribute
			.create("currentTCBs",
					"default",
					"TCBS",
					Long.class,
					new CICSAttributeValidator(attributeHint(
                                Long.MIN_VALUE, Long.MAX_VALUE, 
                                s("N/A", ICICSAttributeConstants.NA_CODE))), null,
					null, null);
  
					
 
	/**
	 * The property name "TCBLimit" starts in upper case, unlike the others. Keep it exactly as
	 * written, because it is the key under which this property is registered.
	 */
	public static final ICICSAttribute<Long> TCB_LIMIT = CICSAttribute
			.create("TCBLimit",
					"default",
					"TCBLIMIT",
					Long.class,
					new CICSAttributeValidator(attributeHint(
                                Long.MIN_VALUE, Long.MAX_VALUE, 
                                s("N/A", ICICSAttributeConstants.NA_CODE))), null,
					null, null);
  
					
 
	/**
	 * Nested value type with the NONE hint.
	 */
	public static final ICICSAttribute<IDB2Connection.ThreaderrorValue> THREADERROR = CICSAttribute
			.create("threaderror", "default", "THREADERROR",
					IDB2Connection.ThreaderrorValue.class,
					new CICSAttributeValidator(CICSAttributeHint.NONE), null,
					null, null);
  
					
 
	/**
	 * Nested value type with the NONE hint.
	 */
	public static final ICICSAttribute<IDB2Connection.ThreadwaitValue> THREADWAIT = CICSAttribute
			.create("threadwait", "default", "THREADWAIT",
					IDB2Connection.ThreadwaitValue.class,
					new CICSAttributeValidator(CICSAttributeHint.NONE), null,
					null, null);
  
					
 
	/**
	 * Long with the full range and the "N/A" pair.
	 */
	public static final ICICSAttribute<Long> THREADLIMIT = CICSAttribute
			.create("threadlimit",
					"default",
					"THREADLIMIT",
					Long.class,
					new CICSAttributeValidator(attributeHint(
                                Long.MIN_VALUE, Long.MAX_VALUE, 
                                s("N/A", ICICSAttributeConstants.NA_CODE))), null,
					null, null);
  
					
 
	/**
	 * Same hint as THREADLIMIT; only the names differ.
	 */
	public static final ICICSAttribute<Long> THREADS = CICSAttribute.create(
			"threads", "default", "THREADS", Long.class,
			new CICSAttributeValidator(attributeHint(
                                Long.MIN_VALUE, Long.MAX_VALUE, 
                                s("N/A", ICICSAttributeConstants.NA_CODE))), null,
			null, null);
  
					
 
	/**
	 * Nested value type with the NONE hint.
	 */
	public static final ICICSAttribute<IDB2Connection.StandbymodeValue> STANDBYMODE = CICSAttribute
			.create("standbymode", "default", "STANDBYMODE",
					IDB2Connection.StandbymodeValue.class,
					new CICSAttributeValidator(CICSAttributeHint.NONE), null,
					null, null);
  
					
 
	/**
	 * Kept as a String with the NONE hint, so no length limit applies. This differs from the
	 * resourcesignature times further down, such as CHANGE_TIME, which are typed as Date.
	 */
	public static final ICICSAttribute<String> CTIMEGMT = CICSAttribute.create(
			"ctimegmt", "default", "CTIMEGMT", String.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null,
			null, null);
  
					
 
	/**
	 * String time value without a length limit, like CTIMEGMT.
	 */
	public static final ICICSAttribute<String> CTIMELOC = CICSAttribute.create(
			"ctimeloc", "default", "CTIMELOC", String.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null,
			null, null);
  
					
 
	/**
	 * String time value without a length limit, like CTIMEGMT.
	 */
	public static final ICICSAttribute<String> DTIMEGMT = CICSAttribute.create(
			"dtimegmt", "default", "DTIMEGMT", String.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null,
			null, null);
  
					
 
	/**
	 * String time value without a length limit, like CTIMEGMT.
	 */
	public static final ICICSAttribute<String> DTIMELOC = CICSAttribute.create(
			"dtimeloc", "default", "DTIMELOC", String.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null,
			null, null);
  
					
 
	/**
	 * Starts a long run of Long counters through TCBRDYQHWM. Each uses the full long range plus
	 * the "N/A" pair, so no numeric value is ever out of range.
	 */
	public static final ICICSAttribute<Long> TLIMIT = CICSAttribute.create(
			"tlimit", "default", "TLIMIT", Long.class,
			new CICSAttributeValidator(attributeHint(
                                Long.MIN_VALUE, Long.MAX_VALUE, 
                                s("N/A", ICICSAttributeConstants.NA_CODE))), null,
			null, null);
  
					
 
	/**
	 * Same full-range hint with the "N/A" pair.
	 */
	public static final ICICSAttribute<Long> THWM = CICSAttribute.create(
			"thwm", "default", "THWM", Long.class,
			new CICSAttributeValidator(attributeHint(
                                Long.MIN_VALUE, Long.MAX_VALUE, 
                                s("N/A", ICICSAttributeConstants.NA_CODE))), null,
			null, null);
  
					
 
	public static final ICICSAttribute<Long> TCURR = CICSAttribute.create(
			"tcurr", "default", "TCURR", Long.class,
			new CICSAttributeValidator(attributeHint(
                                Long.MIN_VALUE, Long.MAX_VALUE, 
                                s("N/A", ICICSAttributeConstants.NA_CODE))), null,
			null, null);
  
					
 
	/**
	 * Same full-range hint with the "N/A" pair. The P-prefixed counters that follow use the same
	 * form.
	 */
	public static final ICICSAttribute<Long> PCALLS = CICSAttribute.create(
			"pcalls", "default", "PCALLS", Long.class,
			new CICSAttributeValidator(attributeHint(
                                Long.MIN_VALUE, Long.MAX_VALUE, 
                                s("N/A", ICICSAttributeConstants.NA_CODE))), null,
			null, null);
  
					
 
	public static final ICICSAttribute<Long> PSIGNONS = CICSAttribute.create(
			"psignons", "default", "PSIGNONS", Long.class,
			new CICSAttributeValidator(attributeHint(
                                Long.MIN_VALUE, Long.MAX_VALUE, 
                                s("N/A", ICICSAttributeConstants.NA_CODE))), null,
			null, null);
  
					
 
	public static final ICICSAttribute<Long> PCOMMITS = CICSAttribute.create(
			"pcommits", "default", "PCOMMITS", Long.class,
			new CICSAttributeValidator(attributeHint(
                                Long.MIN_VALUE, Long.MAX_VALUE, 
                                s("N/A", ICICSAttributeConstants.NA_CODE))), null,
			null, null);
  
					
 
	public static final ICICSAttribute<Long> PABORTS = CICSAttribute.create(
			"paborts", "default", "PABORTS", Long.class,
			new CICSAttributeValidator(attributeHint(
                                Long.MIN_VALUE, Long.MAX_VALUE, 
                                s("N/A", ICICSAttributeConstants.NA_CODE))), null,
			null, null);
  
					
 
	public static final ICICSAttribute<Long> PSPHASE = CICSAttribute.create(
			"psphase", "default", "PSPHASE", Long.class,
			new CICSAttributeValidator(attributeHint(
                                Long.MIN_VALUE, Long.MAX_VALUE, 
                                s("N/A", ICICSAttributeConstants.NA_CODE))), null,
			null, null);
  
					
 
	/**
	 * Same full-range hint with the "N/A" pair.
	 */
	public static final ICICSAttribute<Long> PTREUSE = CICSAttribute.create(
			"ptreuse", "default", "PTREUSE", Long.class,
			new CICSAttributeValidator(attributeHint(
                                Long.MIN_VALUE, Long.MAX_VALUE, 
                                s("N/A", ICICSAttributeConstants.NA_CODE))), null,
			null, null);
  
					
 
	public static final ICICSAttribute<Long> PTTERM = CICSAttribute.create(
			"ptterm", "default", "PTTERM", Long.class,
			new CICSAttributeValidator(attributeHint(
                                Long.MIN_VALUE, Long.MAX_VALUE, 
                                s("N/A", ICICSAttributeConstants.NA_CODE))), null,
			null, null);
  
					
 
	public static final ICICSAttribute<Long> PTWAIT = CICSAttribute.create(
			"ptwait", "default", "PTWAIT", Long.class,
			new CICSAttributeValidator(attributeHint(
                                Long.MIN_VALUE, Long.MAX_VALUE, 
                                s("N/A", ICICSAttributeConstants.NA_CODE))), null,
			null, null);
  
					
 
	public static final ICICSAttribute<Long> PTLIMIT = CICSAttribute.create(
			"ptlimit", "default", "PTLIMIT", Long.class,
			new CICSAttributeValidator(attributeHint(
                                Long.MIN_VALUE, Long.MAX_VALUE, 
                                s("N/A", ICICSAttributeConstants.NA_CODE))), null,
			null, null);
  
					
 
	public static final ICICSAttribute<Long> PTCURR = CICSAttribute.create(
			"ptcurr", "default", "PTCURR", Long.class,
			new CICSAttributeValidator(attributeHint(
                                Long.MIN_VALUE, Long.MAX_VALUE, 
                                s("N/A", ICICSAttributeConstants.NA_CODE))), null,
			null, null);
  
					
 
	/**
	 * Same full-range hint with the "N/A" pair.
	 */
	public static final ICICSAttribute<Long> PTHWM = CICSAttribute.create(
			"pthwm", "default", "PTHWM", Long.class,
			new CICSAttributeValidator(attributeHint(
                                Long.MIN_VALUE, Long.MAX_VALUE, 
                                s("N/A", ICICSAttributeConstants.NA_CODE))), null,
			null, null);
  
					
 
	public static final ICICSAttribute<Long> PXCURR = CICSAttribute.create(
			"pxcurr", "default", "PXCURR", Long.class,
			new CICSAttributeValidator(attributeHint(
                                Long.MIN_VALUE, Long.MAX_VALUE, 
                                s("N/A", ICICSAttributeConstants.NA_CODE))), null,
			null, null);
  
					
 
	public static final ICICSAttribute<Long> PXHWM = CICSAttribute.create(
			"pxhwm", "default", "PXHWM", Long.class,
			new CICSAttributeValidator(attributeHint(
                                Long.MIN_VALUE, Long.MAX_VALUE, 
                                s("N/A", ICICSAttributeConstants.NA_CODE))), null,
			null, null);
  
					
 
	public static final ICICSAttribute<Long> PXTOTAL = CICSAttribute.create(
			"pxtotal", "default", "PXTOTAL", Long.class,
			new CICSAttributeValidator(attributeHint(
                                Long.MIN_VALUE, Long.MAX_VALUE, 
                                s("N/A", ICICSAttributeConstants.NA_CODE))), null,
			null, null);
  
					
 
	/**
	 * Same full-range hint with the "N/A" pair.
	 */
	public static final ICICSAttribute<Long> PRQCUR = CICSAttribute.create(
			"prqcur", "default", "PRQCUR", Long.class,
			new CICSAttributeValidator(attributeHint(
                                Long.MIN_VALUE, Long.MAX_VALUE, 
                                s("N/A", ICICSAttributeConstants.NA_CODE))), null,
			null, null);
  
					
 
	public static final ICICSAttribute<Long> PRQHWM = CICSAttribute.create(
			"prqhwm", "default", "PRQHWM", Long.class,
			new CICSAttributeValidator(attributeHint(
                                Long.MIN_VALUE, Long.MAX_VALUE, 
                                s("N/A", ICICSAttributeConstants.NA_CODE))), null,
			null, null);
  
					
 
	/**
	 * Same full-range hint with the "N/A" pair. The C-prefixed counters that follow use the same
	 * form.
	 */
	public static final ICICSAttribute<Long> CCALLS = CICSAttribute.create(
			"ccalls", "default", "CCALLS", Long.class,
			new CICSAttributeValidator(attributeHint(
                                Long.MIN_VALUE, Long.MAX_VALUE, 
                                s("N/A", ICICSAttributeConstants.NA_CODE))), null,
			null, null);
  
					
 
	public static final ICICSAttribute<Long> CSIGNONS = CICSAttribute.create(
			"csignons", "default", "CSIGNONS", Long.class,
			new CICSAttributeValidator(attributeHint(
                                Long.MIN_VALUE, Long.MAX_VALUE, 
                                s("N/A", ICICSAttributeConstants.NA_CODE))), null,
			null, null);
  
					
 
	public static final ICICSAttribute<Long> CTTERM = CICSAttribute.create(
			"ctterm", "default", "CTTERM", Long.class,
			new CICSAttributeValidator(attributeHint(
                                Long.MIN_VALUE, Long.MAX_VALUE, 
                                s("N/A", ICICSAttributeConstants.NA_CODE))), null,
			null, null);
  
					
 
	public static final ICICSAttribute<Long> CTOVERF = CICSAttribute.create(
			"ctoverf", "default", "CTOVERF", Long.class,
			new CICSAttributeValidator(attributeHint(
                                Long.MIN_VALUE, Long.MAX_VALUE, 
                                s("N/A", ICICSAttributeConstants.NA_CODE))), null,
			null, null);
  
					
 
	public static final ICICSAttribute<Long> CTLIMIT = CICSAttribute.create(
			"ctlimit", "default", "CTLIMIT", Long.class,
			new CICSAttributeValidator(attributeHint(
                                Long.MIN_VALUE, Long.MAX_VALUE, 
                                s("N/A", ICICSAttributeConstants.NA_CODE))), null,
			null, null);
  
					
 
	public static final ICICSAttribute<Long> CTCURR = CICSAttribute.create(
			"ctcurr", "default", "CTCURR", Long.class,
			new CICSAttributeValidator(attributeHint(
                                Long.MIN_VALUE, Long.MAX_VALUE, 
                                s("N/A", ICICSAttributeConstants.NA_CODE))), null,
			null, null);
  
					
 
	/**
	 * Same full-range hint with the "N/A" pair.
	 */
	public static final ICICSAttribute<Long> TCBFREE = CICSAttribute.create(
			"tcbfree", "default", "TCBFREE", Long.class,
			new CICSAttributeValidator(attributeHint(
                                Long.MIN_VALUE, Long.MAX_VALUE, 
                                s("N/A", ICICSAttributeConstants.NA_CODE))), null,
			null, null);
  
					
 
	public static final ICICSAttribute<Long> CTHWM = CICSAttribute.create(
			"cthwm", "default", "CTHWM", Long.class,
			new CICSAttributeValidator(attributeHint(
                                Long.MIN_VALUE, Long.MAX_VALUE, 
                                s("N/A", ICICSAttributeConstants.NA_CODE))), null,
			null, null);
  
					
 
	/**
	 * Same full-range hint, written in the multi-line form; the form does not change the
	 * arguments.
	 */
	public static final ICICSAttribute<Long> TCBRDYQCURR = CICSAttribute
			.create("tcbrdyqcurr",
					"default",
					"TCBRDYQCURR",
					Long.class,
					new CICSAttributeValidator(attributeHint(
                                Long.MIN_VALUE, Long.MAX_VALUE, 
                                s("N/A", ICICSAttributeConstants.NA_CODE))), null,
					null, null);
  
					
 
	/**
	 * Same as TCBRDYQCURR apart from the names.
	 */
	public static final ICICSAttribute<Long> TCBRDYQHWM = CICSAttribute
			.create("tcbrdyqhwm",
					"default",
					"TCBRDYQHWM",
					Long.class,
					new CICSAttributeValidator(attributeHint(
                                Long.MIN_VALUE, Long.MAX_VALUE, 
                                s("N/A", ICICSAttributeConstants.NA_CODE))), null,
					null, null);
  
					
 
	/**
	 * The first descriptor here with a release argument, CICSRelease.e620, where every attribute
	 * above passes null. It is limited to 4 characters, and the property "dataSharingGroupID" maps
	 * to "DB2GROUPID".
	 */
	public static final ICICSAttribute<String> DATA_SHARING_GROUP_ID = CICSAttribute
			.create("dataSharingGroupID",
					"default",
					"DB2GROUPID",
					String.class,
					new CICSAttributeValidator(CICSAttributeHint.maxLength(4)),
					null, CICSRelease.e620, null);
  
					
 
	/**
	 * Passes the same e620 release argument as DATA_SHARING_GROUP_ID and uses a nested value type
	 * with the NONE hint.
	 */
	public static final ICICSAttribute<IDB2Connection.ResyncmemberValue> RESYNCMEMBER = CICSAttribute
			.create("resyncmember", "default", "RESYNCMEMBER",
					IDB2Connection.ResyncmemberValue.class,
					new CICSAttributeValidator(CICSAttributeHint.NONE), null,
					CICSRelease.e620, null);
 					
 
	/**
	 * Begins a group through INSTALL_TIME that uses the category "resourcesignature" instead of
	 * "default", and each member passes CICSRelease.e660. The table name is shortened to
	 * "CHANGEUSRID", with an 8-character limit.
	 */
	public static final ICICSAttribute<String> CHANGE_USER_ID = CICSAttribute
			.create("changeUserID", "resourcesignature", "CHANGEUSRID",
					String.class,
					new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),
					null, CICSRelease.e660, null);
 					
 
	/**
	 * A resourcesignature attribute with a nested value type and the NONE hint.
	 */
	public static final ICICSAttribute<IDB2Connection.ChangeAgentValue> CHANGE_AGENT = CICSAttribute
			.create("changeAgent", "resourcesignature", "CHANGEAGENT",
					IDB2Connection.ChangeAgentValue.class,
					new CICSAttributeValidator(CICSAttributeHint.NONE), null,
					CICSRelease.e660, null);
 					
 
	/**
	 * The table name is shortened to "CHANGEAGREL", with a 4-character limit.
	 */
	public static final ICICSAttribute<String> CHANGE_AGENT_RELEASE = CICSAttribute
			.create("changeAgentRelease",
					"resourcesignature",
					"CHANGEAGREL",
					String.class,
					new CICSAttributeValidator(CICSAttributeHint.maxLength(4)),
					null, CICSRelease.e660, null);
 					
 
	/**
	 * A resourcesignature attribute with a nested value type and the NONE hint.
	 */
	public static final ICICSAttribute<IDB2Connection.InstallAgentValue> INSTALL_AGENT = CICSAttribute
			.create("installAgent", "resourcesignature", "INSTALLAGENT",
					IDB2Connection.InstallAgentValue.class,
					new CICSAttributeValidator(CICSAttributeHint.NONE), null,
					CICSRelease.e660, null);
 					
 
	/**
	 * Typed as java.util.Date, so the hint is NONE and no length applies. CTIMEGMT and the other
	 * connection times above are Strings instead.
	 */
	public static final ICICSAttribute<Date> CHANGE_TIME = CICSAttribute
			.create("changeTime", "resourcesignature", "CHANGETIME", Date.class,
					new CICSAttributeValidator(CICSAttributeHint.NONE), null,
					CICSRelease.e660, null);
 					
 
	/**
	 * Limited to 8 characters in the resourcesignature category.
	 */
	public static final ICICSAttribute<String> DEFINE_SOURCE = CICSAttribute
			.create("defineSource", "resourcesignature", "DEFINESOURCE",
					String.class,
					new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),
					null, CICSRelease.e660, null);
 					
 
	/**
	 * Date-typed, like CHANGE_TIME.
	 */
	public static final ICICSAttribute<Date> DEFINE_TIME = CICSAttribute
			.create("defineTime", "resourcesignature", "DEFINETIME", Date.class,
					new CICSAttributeValidator(CICSAttributeHint.NONE), null,
					CICSRelease.e660, null);
 					
 
	/**
	 * Limited to 8 characters, like CHANGE_USER_ID.
	 */
	public static final ICICSAttribute<String> INSTALL_USER_ID = CICSAttribute
			.create("installUserID", "resourcesignature", "INSTALLUSRID",
					String.class,
					new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),
					null, CICSRelease.e660, null);
 					
 
	/**
	 * Date-typed, like CHANGE_TIME, and the last member of the resourcesignature group.
	 */
	public static final ICICSAttribute<Date> INSTALL_TIME = CICSAttribute
			.create("installTime", "resourcesignature", "INSTALLTIME",
					Date.class,
					new CICSAttributeValidator(CICSAttributeHint.NONE), null,
					CICSRelease.e660, null);
 					

 
	/**
	 * The only attribute here with a non-null default. The cast to long is needed because the
	 * default must match the attribute type Long: a bare 0 would box to Integer and would not
	 * compile against a Long parameter. It uses a plain range hint with no "N/A" pair.
	 */
	public static final ICICSAttribute<Long> BASDEFINEVER = CICSAttribute
			.create(
					"basdefinever",
					"default",
					"BASDEFINEVER",
					Long.class, 
					new CICSAttributeValidator(
							CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
					(long)0, CICSRelease.e660, null);
  
	//added in 6.7.0
	public static final ICICSAttribute<Long> REUSELIMIT = CICSAttribute.create("reuselimit",
	        "default",
	        "REUSELIMIT",
	        Long.class,
	        new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
	        null,
	        CICSRelease.e670,
	        null);
	/**
	 * Shares REUSELIMIT's e670 release argument and its plain full-range hint without the "N/A"
	 * pair.
	 */
	public static final ICICSAttribute<Long> PREUSELIMCT = CICSAttribute.create("preuselimct",
            "default",
            "PREUSELIMCT",
            Long.class,
            new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
            null,
            CICSRelease.e670,
            null);

	/**
	 * Must stay below every attribute constant. Static fields initialise in text order, and the
	 * constructor reads NAME, so declaring this above NAME would pass a null into the key array.
	 */
	private static final DB2ConnectionType instance = new DB2ConnectionType();

	/**
	 * Returns the same object on every call. It is created during class initialisation, which the
	 * JVM completes before any caller can use the class.
	 */
	public static DB2ConnectionType getInstance() {
		return instance;
	}

	/**
	 * Private, so the only instance is the one in the static field. The arguments give the
	 * concrete class, the read interface, the table name "DB2CONN", the mutable class and
	 * interface, the key name "NAME" and the key attribute array {NAME}; the last two arguments
	 * are null.
	 */
	private DB2ConnectionType() {
		super(DB2Connection.class, IDB2Connection.class,
				"DB2CONN", MutableDB2Connection.class, IMutableDB2Connection.class, "NAME",
				new ICICSAttribute<?>[] { NAME }, null, null);
	}

    /**
     * Wraps _name in a one-element array because the constructor declared exactly one key
     * attribute. Values are matched by position, so the key array and this array must stay in step
     * if a key attribute is added.
     */
    public static IPrimaryKey getPrimaryKey(IContext context, String _name) {
        return getInstance().constructPrimaryKey(context, new Object[] { _name });
    }

}
