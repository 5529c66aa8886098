package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.DB2EntryDefinition;
import com.ibm.cics.core.model.internal.MutableDB2EntryDefinition;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSAttributeConstants;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.IDB2EntryDefinition;
import com.ibm.cics.model.mutable.IMutableDB2EntryDefinition;

/**
 * Type descriptor for DB2 entry definitions, held as a single shared instance. Numeric range hints
 * also accept UNSPECIFIED_LONG, so an unset value is not rejected. THREADLIMIT and PROTECTNUM both
 * default to 0 and range from 0 to 2000. THREADWAIT here is an entry-specific enum that defaults
 * to POOL, unlike the yes/no THREADWAIT on the connection definition.
 */
public class DB2EntryDefinitionType extends
		AbstractCICSDefinitionType<IDB2EntryDefinition> {

	/**
	 * Specifies the transaction ID associated with this entry.
	 */
	public static final ICICSAttribute<String> TRANSID = CICSAttribute.create(
			"transid", "default", "TRANSID", String.class, new CICSAttributeValidator(
					CICSAttributeHint.maxLength(4)), null, null, null);
	/**
	 * Specifies whether accounting records are produced. Defaults to NONE.
	 */
	public static final ICICSAttribute<IDB2EntryDefinition.AccountrecValue> ACCOUNTREC = CICSAttribute.create(
			"accountrec", "default", "ACCOUNTREC", IDB2EntryDefinition.AccountrecValue.class, new CICSAttributeValidator(
					CICSAttributeHint.NONE), IDB2EntryDefinition.AccountrecValue.NONE, null, null);
	/**
	 * An integer value in the range 0 through 2000. Defaults to 0.
	 */
	public static final ICICSAttribute<Long> THREADLIMIT = CICSAttribute.create(
			"threadlimit", "default", "THREADLIMIT", Long.class, new CICSAttributeValidator(
					attributeHint(0L, 2000L, s("", ICICSAttributeConstants.UNSPECIFIED_LONG))),
					0L, null, null);
	/**
	 * Specifies the primary authorization ID used when creating threads.
	 */
	public static final ICICSAttribute<String> AUTHID = CICSAttribute.create("authid",
			"default", "AUTHID", String.class, new CICSAttributeValidator(
					CICSAttributeHint.maxLength(8)), null, null, null);
	/**
	 * Specifies the authorization ID scheme to be used for DB2Entry-level processing. Defaults to NOTAPPLIC.
	 */
	public static final ICICSAttribute<IDB2EntryDefinition.AuthtypeValue> AUTHTYPE = CICSAttribute.create(
			"authtype", "default", "AUTHTYPE", IDB2EntryDefinition.AuthtypeValue.class, new CICSAttributeValidator(
					CICSAttributeHint.NONE), IDB2EntryDefinition.AuthtypeValue.NOTAPPLIC, null, null);
	/**
	 * Specifies whether units of work are rolled back. Defaults to YES.
	 */
	public static final ICICSAttribute<ICICSEnums.YesNoValue> DROLLBACK = CICSAttribute.create(
			"drollback", "default", "DROLLBACK", ICICSEnums.YesNoValue.class, new CICSAttributeValidator(
					CICSAttributeHint.NONE), ICICSEnums.YesNoValue.YES, null, null);
	/**
	 * Specifies the name of the plan to be used by transactions that run under this DB2ENTRY.
	 */
	public static final ICICSAttribute<String> PLAN = CICSAttribute.create("plan",
			"default", "PLAN", String.class, new CICSAttributeValidator(
					CICSAttributeHint.maxLength(8)), null, null, null);
	/**
	 * Specifies the name of the plan exit program for the CICS-DB2 attachment facility.
	 */
	public static final ICICSAttribute<String> PLANEXITNAME = CICSAttribute.create("planexitname",
			"default", "PLANEXITNAME", String.class, new CICSAttributeValidator(
					CICSAttributeHint.maxLength(8)), null, null, null);
	/**
	 * Determines the priority of tasks that use threads of this entry. Defaults to HIGH.
	 */
	public static final ICICSAttribute<IDB2EntryDefinition.PriorityValue> PRIORITY = CICSAttribute.create(
			"priority", "default", "PRIORITY", IDB2EntryDefinition.PriorityValue.class, new CICSAttributeValidator(
					CICSAttributeHint.NONE), IDB2EntryDefinition.PriorityValue.HIGH, null, null);
	/**
	 * Specifies the number of protected threads, in the range 0 through 2000. Defaults to 0.
	 */
	public static final ICICSAttribute<Long> PROTECTNUM = CICSAttribute.create(
			"protectnum", "default", "PROTECTNUM", Long.class, new CICSAttributeValidator(
					attributeHint(0L, 2000L, s("", ICICSAttributeConstants.UNSPECIFIED_LONG))),
					0L, null, null);
	/**
	 * Specifies what a task does when no thread is available. Defaults to POOL.
	 */
	public static final ICICSAttribute<IDB2EntryDefinition.ThreadwaitValue> THREADWAIT = CICSAttribute.create(
			"threadwait", "default", "THREADWAIT", IDB2EntryDefinition.ThreadwaitValue.class, new CICSAttributeValidator(
					CICSAttributeHint.NONE), IDB2EntryDefinition.ThreadwaitValue.POOL, null, null);
	/**
	 * User data, up to 8 characters.
	 */
	public static final ICICSAttribute<String> USERDATA_1 = CICSAttribute.create(
			"userdata1", "default", "USERDATA1", String.class, new CICSAttributeValidator(
					CICSAttributeHint.maxLength(8)), null, null, null);
	/**
	 * User data, up to 8 characters.
	 */
	public static final ICICSAttribute<String> USERDATA_2 = CICSAttribute.create(
			"userdata2", "default", "USERDATA2", String.class, new CICSAttributeValidator(
					CICSAttributeHint.maxLength(8)), null, null, null);
	/**
	 * User data, up to 8 characters.
	 */
	public static final ICICSAttribute<String> USERDATA_3 = CICSAttribute.create(
			"userdata3", "default", "USERDATA3", String.class, new CICSAttributeValidator(
					CICSAttributeHint.maxLength(8)), null, null, null);


	/**
	 * Eagerly built after all attribute constants are initialised, because it is declared after
	 * them.
	 */
	private static final DB2EntryDefinitionType instance = new DB2EntryDefinitionType();

	/**
	 * Always returns the same shared instance.
	 */
	public static DB2EntryDefinitionType getInstance() {
		return instance;
	}

	/**
	 * Uses the resource table name "DB2EDEF" with "NAME" as the key attribute. It is private so
	 * that getInstance is the only way to obtain the type.
	 */
	private DB2EntryDefinitionType() {
		super(DB2EntryDefinition.class, IDB2EntryDefinition.class,
				"DB2EDEF", MutableDB2EntryDefinition.class, IMutableDB2EntryDefinition.class, "NAME", null, null);
	}

}
