/*
 * Builds an in-memory view of one DB2 connection definition from a management-connection record,
 * and answers attribute queries against it. The constructor runs the superclass setup first. It
 * then pulls each named field out of the record and converts it through the matching
 * DB2ConnectionDefinitionType attribute constant, using the record's normalizer map. After
 * construction the values are only read, either through typed getters or through
 * getAttributeValue. That method maps an attribute constant to its getter and otherwise defers to
 * the superclass before failing. getObjectType and getCICSObjectReference tie the instance back to
 * DB2ConnectionDefinitionType and to its container.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.CICSDefinitionReference;
import com.ibm.cics.core.model.DB2ConnectionDefinitionType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.IDB2ConnectionDefinition;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * DB2ConnectionDefinition read from one DB2CDEF record; each field is converted through its attribute in DB2ConnectionDefinitionType.
 */
public class DB2ConnectionDefinition extends CICSDefinition implements IDB2ConnectionDefinition {

	/**
	 * Each field below is assigned only in the constructor and returned unchanged by its getter,
	 * so a getter yields exactly what the attribute conversion produced for that record key.
	 */
	private IDB2ConnectionDefinition.ConnecterrorValue _connecterror;
	private String _db2id;
	private String _msgqueue1;
	private String _msgqueue2;
	private String _msgqueue3;
	private ICICSEnums.YesNoValue _nontermrel;
	private Long _purgecyclem;
	private Long _purgecycles;
	private String _signid;
	private IDB2ConnectionDefinition.StandbymodeValue _standbymode;
	private String _statsqueue;
	private Long _tcblimit;
	private IDB2ConnectionDefinition.ThreaderrorValue _threaderror;
	private IDB2ConnectionDefinition.AccountrecValue _accountrec;
	private String _authid;
	private IDB2ConnectionDefinition.AuthtypeValue _authtype;
	private ICICSEnums.YesNoValue _drollback;
	private String _plan;
	private String _planexitname;
	private IDB2ConnectionDefinition.PriorityValue _priority;
	private ICICSEnums.YesNoValue _threadwait;
	private Long _threadlimit;
	private Long _comthreadlim;
	private String _comauthid;
	private IDB2ConnectionDefinition.ComauthtypeValue _comauthtype;
	private String _userdata1;
	private String _userdata2;
	private String _userdata3;
	private String _db2groupid;
	private ICICSEnums.YesNoValue _resyncmember;
	private Long _reuselimit;

	/**
	 * The superclass constructor consumes the same record before any field here is filled. The
	 * normalizer map is fetched once and shared by every conversion below; each conversion looks
	 * up a raw value by its record key and hands it to the attribute's get.
	 */
	public DB2ConnectionDefinition(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);
		Map<String, INormalizer> normalizers = record.getNormalizers();
		// CICSAttribute is used as a raw type, so get's return type is erased and each result
		// needs an explicit cast to the field's type. If an attribute's conversion yields a
		// different class than the cast expects, construction fails here with a
		// ClassCastException.
		_connecterror = (IDB2ConnectionDefinition.ConnecterrorValue) ((CICSAttribute) DB2ConnectionDefinitionType.CONNECTERROR).get(record.get("CONNECTERROR"), normalizers);
		// Record keys are the record's own field names, not derived from the constants: DB2_ID
		// reads "DB2ID", and MSGQUEUE_1 to MSGQUEUE_3, USERDATA_1 to USERDATA_3 and DB2_GROUPID
		// follow the same pattern. A change to either side must be made on both.
		_db2id = (String) ((CICSAttribute) DB2ConnectionDefinitionType.DB2_ID).get(record.get("DB2ID"), normalizers);
		_msgqueue1 = (String) ((CICSAttribute) DB2ConnectionDefinitionType.MSGQUEUE_1).get(record.get("MSGQUEUE1"), normalizers);
		_msgqueue2 = (String) ((CICSAttribute) DB2ConnectionDefinitionType.MSGQUEUE_2).get(record.get("MSGQUEUE2"), normalizers);
		_msgqueue3 = (String) ((CICSAttribute) DB2ConnectionDefinitionType.MSGQUEUE_3).get(record.get("MSGQUEUE3"), normalizers);
		_nontermrel = (ICICSEnums.YesNoValue) ((CICSAttribute) DB2ConnectionDefinitionType.NONTERMREL).get(record.get("NONTERMREL"), normalizers);
		// PURGECYCLEM and PURGECYCLES are separate Long values read from separate keys; nothing in
		// this class combines them.
		_purgecyclem = (Long) ((CICSAttribute) DB2ConnectionDefinitionType.PURGECYCLEM).get(record.get("PURGECYCLEM"), normalizers);
		_purgecycles = (Long) ((CICSAttribute) DB2ConnectionDefinitionType.PURGECYCLES).get(record.get("PURGECYCLES"), normalizers);
		_signid = (String) ((CICSAttribute) DB2ConnectionDefinitionType.SIGNID).get(record.get("SIGNID"), normalizers);
		_standbymode = (IDB2ConnectionDefinition.StandbymodeValue) ((CICSAttribute) DB2ConnectionDefinitionType.STANDBYMODE).get(record.get("STANDBYMODE"), normalizers);
		_statsqueue = (String) ((CICSAttribute) DB2ConnectionDefinitionType.STATSQUEUE).get(record.get("STATSQUEUE"), normalizers);
		_tcblimit = (Long) ((CICSAttribute) DB2ConnectionDefinitionType.TCBLIMIT).get(record.get("TCBLIMIT"), normalizers);
		_threaderror = (IDB2ConnectionDefinition.ThreaderrorValue) ((CICSAttribute) DB2ConnectionDefinitionType.THREADERROR).get(record.get("THREADERROR"), normalizers);
		_accountrec = (IDB2ConnectionDefinition.AccountrecValue) ((CICSAttribute) DB2ConnectionDefinitionType.ACCOUNTREC).get(record.get("ACCOUNTREC"), normalizers);
		_authid = (String) ((CICSAttribute) DB2ConnectionDefinitionType.AUTHID).get(record.get("AUTHID"), normalizers);
		_authtype = (IDB2ConnectionDefinition.AuthtypeValue) ((CICSAttribute) DB2ConnectionDefinitionType.AUTHTYPE).get(record.get("AUTHTYPE"), normalizers);
		_drollback = (ICICSEnums.YesNoValue) ((CICSAttribute) DB2ConnectionDefinitionType.DROLLBACK).get(record.get("DROLLBACK"), normalizers);
		_plan = (String) ((CICSAttribute) DB2ConnectionDefinitionType.PLAN).get(record.get("PLAN"), normalizers);
		_planexitname = (String) ((CICSAttribute) DB2ConnectionDefinitionType.PLANEXITNAME).get(record.get("PLANEXITNAME"), normalizers);
		_priority = (IDB2ConnectionDefinition.PriorityValue) ((CICSAttribute) DB2ConnectionDefinitionType.PRIORITY).get(record.get("PRIORITY"), normalizers);
		_threadwait = (ICICSEnums.YesNoValue) ((CICSAttribute) DB2ConnectionDefinitionType.THREADWAIT).get(record.get("THREADWAIT"), normalizers);
		_threadlimit = (Long) ((CICSAttribute) DB2ConnectionDefinitionType.THREADLIMIT).get(record.get("THREADLIMIT"), normalizers);
		_comthreadlim = (Long) ((CICSAttribute) DB2ConnectionDefinitionType.COMTHREADLIM).get(record.get("COMTHREADLIM"), normalizers);
		_comauthid = (String) ((CICSAttribute) DB2ConnectionDefinitionType.COMAUTHID).get(record.get("COMAUTHID"), normalizers);
		_comauthtype = (IDB2ConnectionDefinition.ComauthtypeValue) ((CICSAttribute) DB2ConnectionDefinitionType.COMAUTHTYPE).get(record.get("COMAUTHTYPE"), normalizers);
		_userdata1 = (String) ((CICSAttribute) DB2ConnectionDefinitionType.USERDATA_1).get(record.get("USERDATA1"), normalizers);
		_userdata2 = (String) ((CICSAttribute) DB2ConnectionDefinitionType.USERDATA_2).get(record.get("USERDATA2"), normalizers);
		_userdata3 = (String) ((CICSAttribute) DB2ConnectionDefinitionType.USERDATA_3).get(record.get("USERDATA3"), normalizers);
		_db2groupid = (String) ((CICSAttribute) DB2ConnectionDefinitionType.DB2_GROUPID).get(record.get("DB2GROUPID"), normalizers);
		_resyncmember = (ICICSEnums.YesNoValue) ((CICSAttribute) DB2ConnectionDefinitionType.RESYNCMEMBER).get(record.get("RESYNCMEMBER"), normalizers);
		// Adding an attribute takes four matching edits: a field, a conversion line here, a getter
		// and a branch in getAttributeValue. Without the branch, lookups for the new constant fall
		// through to the superclass and, if that returns null, end in the exception.
		_reuselimit = (Long) ((CICSAttribute) DB2ConnectionDefinitionType.REUSELIMIT).get(record.get("REUSELIMIT"), normalizers);
	}

	public IDB2ConnectionDefinition.ConnecterrorValue getConnecterror() {
		return _connecterror;
	}

	public String getDb2id() {
		return _db2id;
	}

	public String getMsgqueue1() {
		return _msgqueue1;
	}

	public String getMsgqueue2() {
		return _msgqueue2;
	}

	public String getMsgqueue3() {
		return _msgqueue3;
	}

	public ICICSEnums.YesNoValue getNontermrel() {
		return _nontermrel;
	}

	public Long getPurgecyclem() {
		return _purgecyclem;
	}

	public Long getPurgecycles() {
		return _purgecycles;
	}

	public String getSignid() {
		return _signid;
	}

	public IDB2ConnectionDefinition.StandbymodeValue getStandbymode() {
		return _standbymode;
	}

	public String getStatsqueue() {
		return _statsqueue;
	}

	public Long getTcblimit() {
		return _tcblimit;
	}

	public IDB2ConnectionDefinition.ThreaderrorValue getThreaderror() {
		return _threaderror;
	}

	public IDB2ConnectionDefinition.AccountrecValue getAccountrec() {
		return _accountrec;
	}

	public String getAuthid() {
		return _authid;
	}

	public IDB2ConnectionDefinition.AuthtypeValue getAuthtype() {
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

	public IDB2ConnectionDefinition.PriorityValue getPriority() {
		return _priority;
	}

	public ICICSEnums.YesNoValue getThreadwait() {
		return _threadwait;
	}

	public Long getThreadlimit() {
		return _threadlimit;
	}

	public Long getComthreadlim() {
		return _comthreadlim;
	}

	public String getComauthid() {
		return _comauthid;
	}

	public IDB2ConnectionDefinition.ComauthtypeValue getComauthtype() {
		return _comauthtype;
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

	public String getDb2groupid() {
		return _db2groupid;
	}

	public ICICSEnums.YesNoValue getResyncmember() {
		return _resyncmember;
	}

	public Long getReuselimit() {
		return _reuselimit;
	}

	/**
	 * Returns the type object from DB2ConnectionDefinitionType.getInstance(), the same object
	 * getAttributeValue names in its error message.
	 */
	public DB2ConnectionDefinitionType getObjectType() {
		return DB2ConnectionDefinitionType.getInstance();
	}

	/**
	 * Creates a new reference on every call, built from the object type, the container given by
	 * getCICSContainer and this instance; callers should not expect the same reference object
	 * twice.
	 */
	public CICSDefinitionReference<IDB2ConnectionDefinition> getCICSObjectReference() {
		return new CICSDefinitionReference<IDB2ConnectionDefinition>(getObjectType(), getCICSContainer(), this);
	}

	/**
	 * Matches the attribute by identity (==) against each DB2ConnectionDefinitionType constant in
	 * turn, so only those exact constant objects match; an equal but distinct attribute object
	 * falls through. The unchecked cast to V relies on each constant's declared value type
	 * agreeing with its field's type. Example: passing DB2ConnectionDefinitionType.TCBLIMIT
	 * returns the Long converted from record key "TCBLIMIT".
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// A matched attribute returns its field even when that field is null; only unmatched
		// attributes reach the superclass call at the end.
		if (attribute == DB2ConnectionDefinitionType.CONNECTERROR) {
			return (V) getConnecterror();
		}
		if (attribute == DB2ConnectionDefinitionType.DB2_ID) {
			return (V) getDb2id();
		}
		if (attribute == DB2ConnectionDefinitionType.MSGQUEUE_1) {
			return (V) getMsgqueue1();
		}
		if (attribute == DB2ConnectionDefinitionType.MSGQUEUE_2) {
			return (V) getMsgqueue2();
		}
		if (attribute == DB2ConnectionDefinitionType.MSGQUEUE_3) {
			return (V) getMsgqueue3();
		}
		if (attribute == DB2ConnectionDefinitionType.NONTERMREL) {
			return (V) getNontermrel();
		}
		if (attribute == DB2ConnectionDefinitionType.PURGECYCLEM) {
			return (V) getPurgecyclem();
		}
		if (attribute == DB2ConnectionDefinitionType.PURGECYCLES) {
			return (V) getPurgecycles();
		}
		if (attribute == DB2ConnectionDefinitionType.SIGNID) {
			return (V) getSignid();
		}
		if (attribute == DB2ConnectionDefinitionType.STANDBYMODE) {
			return (V) getStandbymode();
		}
		if (attribute == DB2ConnectionDefinitionType.STATSQUEUE) {
			return (V) getStatsqueue();
		}
		if (attribute == DB2ConnectionDefinitionType.TCBLIMIT) {
			return (V) getTcblimit();
		}
		if (attribute == DB2ConnectionDefinitionType.THREADERROR) {
			return (V) getThreaderror();
		}
		if (attribute == DB2ConnectionDefinitionType.ACCOUNTREC) {
			return (V) getAccountrec();
		}
		if (attribute == DB2ConnectionDefinitionType.AUTHID) {
			return (V) getAuthid();
		}
		if (attribute == DB2ConnectionDefinitionType.AUTHTYPE) {
			return (V) getAuthtype();
		}
		if (attribute == DB2ConnectionDefinitionType.DROLLBACK) {
			return (V) getDrollback();
		}
		if (attribute == DB2ConnectionDefinitionType.PLAN) {
			return (V) getPlan();
		}
		if (attribute == DB2ConnectionDefinitionType.PLANEXITNAME) {
			return (V) getPlanexitname();
		}
		if (attribute == DB2ConnectionDefinitionType.PRIORITY) {
			return (V) getPriority();
		}
		if (attribute == DB2ConnectionDefinitionType.THREADWAIT) {
			return (V) getThreadwait();
		}
		if (attribute == DB2ConnectionDefinitionType.THREADLIMIT) {
			return (V) getThreadlimit();
		}
		if (attribute == DB2ConnectionDefinitionType.COMTHREADLIM) {
			return (V) getComthreadlim();
		}
		if (attribute == DB2ConnectionDefinitionType.COMAUTHID) {
			return (V) getComauthid();
		}
		if (attribute == DB2ConnectionDefinitionType.COMAUTHTYPE) {
			return (V) getComauthtype();
		}
		if (attribute == DB2ConnectionDefinitionType.USERDATA_1) {
			return (V) getUserdata1();
		}
		if (attribute == DB2ConnectionDefinitionType.USERDATA_2) {
			return (V) getUserdata2();
		}
		if (attribute == DB2ConnectionDefinitionType.USERDATA_3) {
			return (V) getUserdata3();
		}
		if (attribute == DB2ConnectionDefinitionType.DB2_GROUPID) {
			return (V) getDb2groupid();
		}
		if (attribute == DB2ConnectionDefinitionType.RESYNCMEMBER) {
			return (V) getResyncmember();
		}
		if (attribute == DB2ConnectionDefinitionType.REUSELIMIT) {
			return (V) getReuselimit();
		}
		// Attributes not declared in this class, such as those the superclass handles, are
		// resolved by super.getAttributeValue, and a non-null result is returned as is.
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		// Reached when no branch matched and the superclass gave null, so a superclass attribute
		// whose value is null also ends here; the message quotes the attribute and the type
		// instance.
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + DB2ConnectionDefinitionType.getInstance());
	}
}
