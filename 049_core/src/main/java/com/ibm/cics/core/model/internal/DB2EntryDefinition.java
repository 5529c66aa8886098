/*
 * Holds a DB2 entry definition as one snapshot of a connection record. The constructor hands the
 * record to the superclass first. It then reads each raw field by its record key and converts it
 * through the matching DB2EntryDefinitionType attribute, using the record's normalizers. Typed
 * getters return the stored values, and getAttributeValue maps each attribute constant to its
 * getter so generic code can read any field through one call. Fields are assigned only in the
 * constructor, so a changed definition needs a new instance built from a fresh record.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.CICSDefinitionReference;
import com.ibm.cics.core.model.DB2EntryDefinitionType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.IDB2EntryDefinition;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * DB2EntryDefinition read from one DB2EDEF record; each field is converted through its attribute in DB2EntryDefinitionType.
 */
public class DB2EntryDefinition extends CICSDefinition implements IDB2EntryDefinition {

	private String _transid;
	private AccountrecValue _accountrec;
	private Long _threadlimit;
	private String _authid;
	private AuthtypeValue _authtype;
	private ICICSEnums.YesNoValue _drollback;
	private String _plan;
	private String _planexitname;
	private PriorityValue _priority;
	private Long _protectnum;
	private ThreadwaitValue _threadwait;
	private String _userdata1;
	private String _userdata2;
	private String _userdata3;

	/**
	 * The superclass call comes first, as Java requires, and it sees the same record before any
	 * field here is read. Each line below casts the attribute to a raw CICSAttribute so that get
	 * accepts the untyped record value, then casts the result to the field's type. An attribute
	 * that yields another type fails here with a ClassCastException rather than later in a getter.
	 */
	public DB2EntryDefinition(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);
		Map<String, INormalizer> normalizers = record.getNormalizers();
		// record.get supplies the raw value by key and the attribute converts it. The key string
		// decides what is read, so each key must match the record's field name exactly.
		_transid = (String) ((CICSAttribute) DB2EntryDefinitionType.TRANSID).get(record.get("TRANSID"), normalizers);
		_accountrec = (AccountrecValue) ((CICSAttribute) DB2EntryDefinitionType.ACCOUNTREC).get(record.get("ACCOUNTREC"), normalizers);
		_threadlimit = (Long) ((CICSAttribute) DB2EntryDefinitionType.THREADLIMIT).get(record.get("THREADLIMIT"), normalizers);
		_authid = (String) ((CICSAttribute) DB2EntryDefinitionType.AUTHID).get(record.get("AUTHID"), normalizers);
		_authtype = (AuthtypeValue) ((CICSAttribute) DB2EntryDefinitionType.AUTHTYPE).get(record.get("AUTHTYPE"), normalizers);
		_drollback = (ICICSEnums.YesNoValue) ((CICSAttribute) DB2EntryDefinitionType.DROLLBACK).get(record.get("DROLLBACK"), normalizers);
		_plan = (String) ((CICSAttribute) DB2EntryDefinitionType.PLAN).get(record.get("PLAN"), normalizers);
		_planexitname = (String) ((CICSAttribute) DB2EntryDefinitionType.PLANEXITNAME).get(record.get("PLANEXITNAME"), normalizers);
		_priority = (PriorityValue) ((CICSAttribute) DB2EntryDefinitionType.PRIORITY).get(record.get("PRIORITY"), normalizers);
		_protectnum = (Long) ((CICSAttribute) DB2EntryDefinitionType.PROTECTNUM).get(record.get("PROTECTNUM"), normalizers);
		_threadwait = (ThreadwaitValue) ((CICSAttribute) DB2EntryDefinitionType.THREADWAIT).get(record.get("THREADWAIT"), normalizers);
		// The constants carry an underscore, as in USERDATA_1, while the record keys do not, as in
		// USERDATA1.
		_userdata1 = (String) ((CICSAttribute) DB2EntryDefinitionType.USERDATA_1).get(record.get("USERDATA1"), normalizers);
		_userdata2 = (String) ((CICSAttribute) DB2EntryDefinitionType.USERDATA_2).get(record.get("USERDATA2"), normalizers);
		_userdata3 = (String) ((CICSAttribute) DB2EntryDefinitionType.USERDATA_3).get(record.get("USERDATA3"), normalizers);
	}

	public String getTransid() {
		return _transid;
	}

	public AccountrecValue getAccountrec() {
		return _accountrec;
	}

	public Long getThreadlimit() {
		return _threadlimit;
	}

	public String getAuthid() {
		return _authid;
	}

	public AuthtypeValue getAuthtype() {
		return _authtype;
	}

	public ICICSEnums.YesNoValue getDrollback() {
		return _drollback;
	}

	public String getPlan() {
		return _plan;
	}

	public String getPlanexitname() {
		return _planexitname;
	}

	public PriorityValue getPriority() {
		return _priority;
	}

	public Long getProtectnum() {
		return _protectnum;
	}

	public ThreadwaitValue getThreadwait() {
		return _threadwait;
	}

	public String getUserdata1() {
		return _userdata1;
	}

	public String getUserdata2() {
		return _userdata2;
	}

	public String getUserdata3() {
		return _userdata3;
	}

	public DB2EntryDefinitionType getObjectType() {
		return DB2EntryDefinitionType.getInstance();
	}

	/**
	 * A new generic definition reference is built on each call from the object type, the
	 * superclass's container and this object.
	 */
	public CICSDefinitionReference<IDB2EntryDefinition> getCICSObjectReference() {
		return new CICSDefinitionReference<IDB2EntryDefinition>(getObjectType(), getCICSContainer(), this);
	}

	/**
	 * Attributes are matched by identity with ==, so only the DB2EntryDefinitionType constants
	 * themselves hit these fourteen branches, and a matched field is returned even when it is
	 * null. Any other attribute goes to the superclass. For example, a DataTableType attribute
	 * misses every branch, and if the superclass returns null for it, the method throws
	 * IllegalArgumentException naming that attribute and this type.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == DB2EntryDefinitionType.TRANSID) {
			return (V) getTransid();
		}
		if (attribute == DB2EntryDefinitionType.ACCOUNTREC) {
			return (V) getAccountrec();
		}
		if (attribute == DB2EntryDefinitionType.THREADLIMIT) {
			return (V) getThreadlimit();
		}
		if (attribute == DB2EntryDefinitionType.AUTHID) {
			return (V) getAuthid();
		}
		if (attribute == DB2EntryDefinitionType.AUTHTYPE) {
			return (V) getAuthtype();
		}
		if (attribute == DB2EntryDefinitionType.DROLLBACK) {
			return (V) getDrollback();
		}
		if (attribute == DB2EntryDefinitionType.PLAN) {
			return (V) getPlan();
		}
		if (attribute == DB2EntryDefinitionType.PLANEXITNAME) {
			return (V) getPlanexitname();
		}
		if (attribute == DB2EntryDefinitionType.PRIORITY) {
			return (V) getPriority();
		}
		if (attribute == DB2EntryDefinitionType.PROTECTNUM) {
			return (V) getProtectnum();
		}
		if (attribute == DB2EntryDefinitionType.THREADWAIT) {
			return (V) getThreadwait();
		}
		if (attribute == DB2EntryDefinitionType.USERDATA_1) {
			return (V) getUserdata1();
		}
		if (attribute == DB2EntryDefinitionType.USERDATA_2) {
			return (V) getUserdata2();
		}
		if (attribute == DB2EntryDefinitionType.USERDATA_3) {
			return (V) getUserdata3();
		}
		// A null here is not told apart from an unknown attribute, so a superclass attribute whose
		// stored value is null also reaches the exception.
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + DB2EntryDefinitionType.getInstance());
	}
}
