/*
 * Turns one SMConnectionRecord for a DB2 connection resource into a typed Java object and answers
 * attribute lookups from it. The constructor hands the record's context to CICSResource first. It
 * then reads each raw value by its record key and converts it through the matching
 * DB2ConnectionType attribute, using the normalizer map taken from the same record. It stores each
 * result in a private field, and the getters return those fields unchanged. getAttributeValue maps
 * an attribute constant to its getter by object identity, asks the superclass for anything it does
 * not recognise, and throws when that also yields null.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.DB2ConnectionReference;
import com.ibm.cics.core.model.DB2ConnectionType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.IDB2Connection;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * DB2Connection read from one DB2CONN record; each field is converted through its attribute in DB2ConnectionType.
 */
public class DB2Connection extends CICSResource implements IDB2Connection {

	/**
	 * Each field is set once, in the constructor, and no method in this class assigns it again;
	 * any field may hold null, because a null from an attribute's conversion passes through the
	 * cast unchanged.
	 */
	private String _name;
	/**
	 * Value types such as AccountrecValue come from the com.ibm.cics.model wildcard import; the
	 * ACCOUNTREC attribute's conversion decides which value is stored here.
	 */
	private AccountrecValue _accountrec;
	private String _authid;
	private AuthtypeValue _authtype;
	private Long _comthreads;
	private Long _comthreadlim;
	private String _comauthid;
	private ComauthtypeValue _comauthtype;
	private ConnecterrorValue _connecterror;
	/**
	 * Filled from the record key CONNECTST rather than STATUS; from here on, several fields read a
	 * record key that differs from their own name, so check the constructor before renaming either
	 * side.
	 */
	private StatusValue _status;
	/**
	 * Read from the record key DB2ID through the SUBSYSTEM_ID attribute.
	 */
	private String _subsystemid;
	private String _release;
	private DrollbackValue _drollback;
	/**
	 * The three queue fields read the keys MSGQUEUE1 to MSGQUEUE3, while their attribute constants
	 * are spelled MSGQUEUE_1 to MSGQUEUE_3.
	 */
	private String _msgqueue1;
	private String _msgqueue2;
	private String _msgqueue3;
	private NontermrelValue _nontermrel;
	private String _plan;
	private String _planexitname;
	private PriorityValue _priority;
	private Long _purgecyclem;
	private Long _purgecycles;
	private String _signid;
	private String _statsqueue;
	/**
	 * Read from the record key TCBS through the CURRENT_TC_BS attribute.
	 */
	private Long _currenttcbs;
	private Long _tcblimit;
	private ThreaderrorValue _threaderror;
	private ThreadwaitValue _threadwait;
	private Long _threadlimit;
	private Long _threads;
	private StandbymodeValue _standbymode;
	/**
	 * The CTIME and DTIME fields are declared String, not Date, so their attributes' conversions
	 * must return String or the constructor's casts throw ClassCastException.
	 */
	private String _ctimegmt;
	private String _ctimeloc;
	private String _dtimegmt;
	private String _dtimeloc;
	/**
	 * Counters are boxed Long so that an absent value can stay null; a caller that unboxes one of
	 * them into a long without checking gets a NullPointerException.
	 */
	private Long _tlimit;
	private Long _thwm;
	private Long _tcurr;
	private Long _pcalls;
	private Long _psignons;
	private Long _pcommits;
	private Long _paborts;
	private Long _psphase;
	private Long _ptreuse;
	private Long _ptterm;
	private Long _ptwait;
	private Long _ptlimit;
	private Long _ptcurr;
	private Long _pthwm;
	private Long _pxcurr;
	private Long _pxhwm;
	private Long _pxtotal;
	private Long _prqcur;
	private Long _prqhwm;
	private Long _ccalls;
	private Long _csignons;
	private Long _ctterm;
	private Long _ctoverf;
	private Long _ctlimit;
	private Long _ctcurr;
	private Long _tcbfree;
	private Long _cthwm;
	private Long _tcbrdyqcurr;
	private Long _tcbrdyqhwm;
	/**
	 * Read from the record key DB2GROUPID through the DATA_SHARING_GROUP_ID attribute.
	 */
	private String _datasharinggroupid;
	private ResyncmemberValue _resyncmember;
	/**
	 * Read from the key CHANGEUSRID; _changeagentrelease and _installuserid below likewise use the
	 * shortened keys CHANGEAGREL and INSTALLUSRID.
	 */
	private String _changeuserid;
	private ChangeAgentValue _changeagent;
	private String _changeagentrelease;
	private InstallAgentValue _installagent;
	/**
	 * The three Date fields rely on their attributes' conversions to turn the raw record values
	 * into Date objects.
	 */
	private Date _changetime;
	private String _definesource;
	private Date _definetime;
	private String _installuserid;
	private Date _installtime;
	private Long _basdefinever;
	private Long _reuselimit;
	private Long _preuselimct;

	/**
	 * The superclass constructor receives the same cpsm, context and record, so the fields it
	 * keeps, such as the container used by getCICSObjectReference, come from the record that fills
	 * this object.
	 */
	public DB2Connection(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);
		// Fetched once and passed to every conversion below, so all attributes of this record are
		// normalised with the same map.
		Map<String, INormalizer> normalizers = record.getNormalizers();
		// Each line follows one pattern: look up the raw value by record key, cast the public
		// attribute constant to CICSAttribute to reach get(value, normalizers), then cast the
		// result to the field's type. If a conversion returns a different type, the constructor
		// fails with ClassCastException and no object is built.
		_name = (String) ((CICSAttribute) DB2ConnectionType.NAME).get(record.get("NAME"), normalizers);
		_accountrec = (AccountrecValue) ((CICSAttribute) DB2ConnectionType.ACCOUNTREC).get(record.get("ACCOUNTREC"), normalizers);
		_authid = (String) ((CICSAttribute) DB2ConnectionType.AUTHID).get(record.get("AUTHID"), normalizers);
		_authtype = (AuthtypeValue) ((CICSAttribute) DB2ConnectionType.AUTHTYPE).get(record.get("AUTHTYPE"), normalizers);
		_comthreads = (Long) ((CICSAttribute) DB2ConnectionType.COMTHREADS).get(record.get("COMTHREADS"), normalizers);
		_comthreadlim = (Long) ((CICSAttribute) DB2ConnectionType.COMTHREADLIM).get(record.get("COMTHREADLIM"), normalizers);
		_comauthid = (String) ((CICSAttribute) DB2ConnectionType.COMAUTHID).get(record.get("COMAUTHID"), normalizers);
		_comauthtype = (ComauthtypeValue) ((CICSAttribute) DB2ConnectionType.COMAUTHTYPE).get(record.get("COMAUTHTYPE"), normalizers);
		_connecterror = (ConnecterrorValue) ((CICSAttribute) DB2ConnectionType.CONNECTERROR).get(record.get("CONNECTERROR"), normalizers);
		// The attribute constant is STATUS but the record key is CONNECTST; changing the key
		// string alone would leave _status null, or fail the cast, without any compile error.
		_status = (StatusValue) ((CICSAttribute) DB2ConnectionType.STATUS).get(record.get("CONNECTST"), normalizers);
		// The key DB2ID feeds SUBSYSTEM_ID; the next line likewise reads DB2RELEASE for RELEASE.
		_subsystemid = (String) ((CICSAttribute) DB2ConnectionType.SUBSYSTEM_ID).get(record.get("DB2ID"), normalizers);
		_release = (String) ((CICSAttribute) DB2ConnectionType.RELEASE).get(record.get("DB2RELEASE"), normalizers);
		_drollback = (DrollbackValue) ((CICSAttribute) DB2ConnectionType.DROLLBACK).get(record.get("DROLLBACK"), normalizers);
		_msgqueue1 = (String) ((CICSAttribute) DB2ConnectionType.MSGQUEUE_1).get(record.get("MSGQUEUE1"), normalizers);
		_msgqueue2 = (String) ((CICSAttribute) DB2ConnectionType.MSGQUEUE_2).get(record.get("MSGQUEUE2"), normalizers);
		_msgqueue3 = (String) ((CICSAttribute) DB2ConnectionType.MSGQUEUE_3).get(record.get("MSGQUEUE3"), normalizers);
		_nontermrel = (NontermrelValue) ((CICSAttribute) DB2ConnectionType.NONTERMREL).get(record.get("NONTERMREL"), normalizers);
		_plan = (String) ((CICSAttribute) DB2ConnectionType.PLAN).get(record.get("PLAN"), normalizers);
		_planexitname = (String) ((CICSAttribute) DB2ConnectionType.PLANEXITNAME).get(record.get("PLANEXITNAME"), normalizers);
		_priority = (PriorityValue) ((CICSAttribute) DB2ConnectionType.PRIORITY).get(record.get("PRIORITY"), normalizers);
		_purgecyclem = (Long) ((CICSAttribute) DB2ConnectionType.PURGECYCLEM).get(record.get("PURGECYCLEM"), normalizers);
		_purgecycles = (Long) ((CICSAttribute) DB2ConnectionType.PURGECYCLES).get(record.get("PURGECYCLES"), normalizers);
		_signid = (String) ((CICSAttribute) DB2ConnectionType.SIGNID).get(record.get("SIGNID"), normalizers);
		_statsqueue = (String) ((CICSAttribute) DB2ConnectionType.STATSQUEUE).get(record.get("STATSQUEUE"), normalizers);
		// The key TCBS feeds the CURRENT_TC_BS attribute, so getCurrentTCBs returns whatever that
		// attribute made of the TCBS value.
		_currenttcbs = (Long) ((CICSAttribute) DB2ConnectionType.CURRENT_TC_BS).get(record.get("TCBS"), normalizers);
		_tcblimit = (Long) ((CICSAttribute) DB2ConnectionType.TCB_LIMIT).get(record.get("TCBLIMIT"), normalizers);
		_threaderror = (ThreaderrorValue) ((CICSAttribute) DB2ConnectionType.THREADERROR).get(record.get("THREADERROR"), normalizers);
		_threadwait = (ThreadwaitValue) ((CICSAttribute) DB2ConnectionType.THREADWAIT).get(record.get("THREADWAIT"), normalizers);
		_threadlimit = (Long) ((CICSAttribute) DB2ConnectionType.THREADLIMIT).get(record.get("THREADLIMIT"), normalizers);
		_threads = (Long) ((CICSAttribute) DB2ConnectionType.THREADS).get(record.get("THREADS"), normalizers);
		_standbymode = (StandbymodeValue) ((CICSAttribute) DB2ConnectionType.STANDBYMODE).get(record.get("STANDBYMODE"), normalizers);
		// These four conversions are cast to String, matching the field types, even though the
		// values hold times.
		_ctimegmt = (String) ((CICSAttribute) DB2ConnectionType.CTIMEGMT).get(record.get("CTIMEGMT"), normalizers);
		_ctimeloc = (String) ((CICSAttribute) DB2ConnectionType.CTIMELOC).get(record.get("CTIMELOC"), normalizers);
		_dtimegmt = (String) ((CICSAttribute) DB2ConnectionType.DTIMEGMT).get(record.get("DTIMEGMT"), normalizers);
		_dtimeloc = (String) ((CICSAttribute) DB2ConnectionType.DTIMELOC).get(record.get("DTIMELOC"), normalizers);
		_tlimit = (Long) ((CICSAttribute) DB2ConnectionType.TLIMIT).get(record.get("TLIMIT"), normalizers);
		_thwm = (Long) ((CICSAttribute) DB2ConnectionType.THWM).get(record.get("THWM"), normalizers);
		_tcurr = (Long) ((CICSAttribute) DB2ConnectionType.TCURR).get(record.get("TCURR"), normalizers);
		_pcalls = (Long) ((CICSAttribute) DB2ConnectionType.PCALLS).get(record.get("PCALLS"), normalizers);
		_psignons = (Long) ((CICSAttribute) DB2ConnectionType.PSIGNONS).get(record.get("PSIGNONS"), normalizers);
		_pcommits = (Long) ((CICSAttribute) DB2ConnectionType.PCOMMITS).get(record.get("PCOMMITS"), normalizers);
		_paborts = (Long) ((CICSAttribute) DB2ConnectionType.PABORTS).get(record.get("PABORTS"), normalizers);
		_psphase = (Long) ((CICSAttribute) DB2ConnectionType.PSPHASE).get(record.get("PSPHASE"), normalizers);
		_ptreuse = (Long) ((CICSAttribute) DB2ConnectionType.PTREUSE).get(record.get("PTREUSE"), normalizers);
		_ptterm = (Long) ((CICSAttribute) DB2ConnectionType.PTTERM).get(record.get("PTTERM"), normalizers);
		_ptwait = (Long) ((CICSAttribute) DB2ConnectionType.PTWAIT).get(record.get("PTWAIT"), normalizers);
		_ptlimit = (Long) ((CICSAttribute) DB2ConnectionType.PTLIMIT).get(record.get("PTLIMIT"), normalizers);
		_ptcurr = (Long) ((CICSAttribute) DB2ConnectionType.PTCURR).get(record.get("PTCURR"), normalizers);
		_pthwm = (Long) ((CICSAttribute) DB2ConnectionType.PTHWM).get(record.get("PTHWM"), normalizers);
		_pxcurr = (Long) ((CICSAttribute) DB2ConnectionType.PXCURR).get(record.get("PXCURR"), normalizers);
		_pxhwm = (Long) ((CICSAttribute) DB2ConnectionType.PXHWM).get(record.get("PXHWM"), normalizers);
		_pxtotal = (Long) ((CICSAttribute) DB2ConnectionType.PXTOTAL).get(record.get("PXTOTAL"), normalizers);
		_prqcur = (Long) ((CICSAttribute) DB2ConnectionType.PRQCUR).get(record.get("PRQCUR"), normalizers);
		_prqhwm = (Long) ((CICSAttribute) DB2ConnectionType.PRQHWM).get(record.get("PRQHWM"), normalizers);
		_ccalls = (Long) ((CICSAttribute) DB2ConnectionType.CCALLS).get(record.get("CCALLS"), normalizers);
		_csignons = (Long) ((CICSAttribute) DB2ConnectionType.CSIGNONS).get(record.get("CSIGNONS"), normalizers);
		_ctterm = (Long) ((CICSAttribute) DB2ConnectionType.CTTERM).get(record.get("CTTERM"), normalizers);
		_ctoverf = (Long) ((CICSAttribute) DB2ConnectionType.CTOVERF).get(record.get("CTOVERF"), normalizers);
		_ctlimit = (Long) ((CICSAttribute) DB2ConnectionType.CTLIMIT).get(record.get("CTLIMIT"), normalizers);
		_ctcurr = (Long) ((CICSAttribute) DB2ConnectionType.CTCURR).get(record.get("CTCURR"), normalizers);
		_tcbfree = (Long) ((CICSAttribute) DB2ConnectionType.TCBFREE).get(record.get("TCBFREE"), normalizers);
		_cthwm = (Long) ((CICSAttribute) DB2ConnectionType.CTHWM).get(record.get("CTHWM"), normalizers);
		_tcbrdyqcurr = (Long) ((CICSAttribute) DB2ConnectionType.TCBRDYQCURR).get(record.get("TCBRDYQCURR"), normalizers);
		_tcbrdyqhwm = (Long) ((CICSAttribute) DB2ConnectionType.TCBRDYQHWM).get(record.get("TCBRDYQHWM"), normalizers);
		// The key DB2GROUPID feeds DATA_SHARING_GROUP_ID.
		_datasharinggroupid = (String) ((CICSAttribute) DB2ConnectionType.DATA_SHARING_GROUP_ID).get(record.get("DB2GROUPID"), normalizers);
		_resyncmember = (ResyncmemberValue) ((CICSAttribute) DB2ConnectionType.RESYNCMEMBER).get(record.get("RESYNCMEMBER"), normalizers);
		// The change and install audit keys use shortened spellings (CHANGEUSRID, CHANGEAGREL,
		// INSTALLUSRID) that do not match their attribute constants.
		_changeuserid = (String) ((CICSAttribute) DB2ConnectionType.CHANGE_USER_ID).get(record.get("CHANGEUSRID"), normalizers);
		_changeagent = (ChangeAgentValue) ((CICSAttribute) DB2ConnectionType.CHANGE_AGENT).get(record.get("CHANGEAGENT"), normalizers);
		_changeagentrelease = (String) ((CICSAttribute) DB2ConnectionType.CHANGE_AGENT_RELEASE).get(record.get("CHANGEAGREL"), normalizers);
		_installagent = (InstallAgentValue) ((CICSAttribute) DB2ConnectionType.INSTALL_AGENT).get(record.get("INSTALLAGENT"), normalizers);
		// The value from CHANGETIME is cast to Date; DEFINETIME and INSTALLTIME below follow the
		// same rule.
		_changetime = (Date) ((CICSAttribute) DB2ConnectionType.CHANGE_TIME).get(record.get("CHANGETIME"), normalizers);
		_definesource = (String) ((CICSAttribute) DB2ConnectionType.DEFINE_SOURCE).get(record.get("DEFINESOURCE"), normalizers);
		_definetime = (Date) ((CICSAttribute) DB2ConnectionType.DEFINE_TIME).get(record.get("DEFINETIME"), normalizers);
		_installuserid = (String) ((CICSAttribute) DB2ConnectionType.INSTALL_USER_ID).get(record.get("INSTALLUSRID"), normalizers);
		_installtime = (Date) ((CICSAttribute) DB2ConnectionType.INSTALL_TIME).get(record.get("INSTALLTIME"), normalizers);
		_basdefinever = (Long) ((CICSAttribute) DB2ConnectionType.BASDEFINEVER).get(record.get("BASDEFINEVER"), normalizers);
		_reuselimit = (Long) ((CICSAttribute) DB2ConnectionType.REUSELIMIT).get(record.get("REUSELIMIT"), normalizers);
		// Last conversion; every field that getAttributeValue dispatches on has now been set.
		_preuselimct = (Long) ((CICSAttribute) DB2ConnectionType.PREUSELIMCT).get(record.get("PREUSELIMCT"), normalizers);
	}

	public String getName() {
		return _name;
	}

	public AccountrecValue getAccountrec() {
		return _accountrec;
	}

	public String getAuthid() {
		return _authid;
	}

	public AuthtypeValue getAuthtype() {
		return _authtype;
	}

	public Long getComthreads() {
		return _comthreads;
	}

	public Long getComthreadlim() {
		return _comthreadlim;
	}

	public String getComauthid() {
		return _comauthid;
	}

	public ComauthtypeValue getComauthtype() {
		return _comauthtype;
	}

	public ConnecterrorValue getConnecterror() {
		return _connecterror;
	}

	/**
	 * Returns the value converted from the record key CONNECTST, which is the same object
	 * getAttributeValue returns for DB2ConnectionType.STATUS.
	 */
	public StatusValue getStatus() {
		return _status;
	}

	/**
	 * Returns the value converted from the DB2ID key.
	 */
	public String getSubsystemID() {
		return _subsystemid;
	}

	public String getRelease() {
		return _release;
	}

	public DrollbackValue getDrollback() {
		return _drollback;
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

	public NontermrelValue getNontermrel() {
		return _nontermrel;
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

	public Long getPurgecyclem() {
		return _purgecyclem;
	}

	public Long getPurgecycles() {
		return _purgecycles;
	}

	public String getSignid() {
		return _signid;
	}

	public String getStatsqueue() {
		return _statsqueue;
	}

	/**
	 * Returns the value converted from the TCBS key, which may be null.
	 */
	public Long getCurrentTCBs() {
		return _currenttcbs;
	}

	public Long getTCBLimit() {
		return _tcblimit;
	}

	public ThreaderrorValue getThreaderror() {
		return _threaderror;
	}

	public ThreadwaitValue getThreadwait() {
		return _threadwait;
	}

	public Long getThreadlimit() {
		return _threadlimit;
	}

	public Long getThreads() {
		return _threads;
	}

	public StandbymodeValue getStandbymode() {
		return _standbymode;
	}

	public String getCtimegmt() {
		return _ctimegmt;
	}

	public String getCtimeloc() {
		return _ctimeloc;
	}

	public String getDtimegmt() {
		return _dtimegmt;
	}

	public String getDtimeloc() {
		return _dtimeloc;
	}

	public Long getTlimit() {
		return _tlimit;
	}

	public Long getThwm() {
		return _thwm;
	}

	public Long getTcurr() {
		return _tcurr;
	}

	public Long getPcalls() {
		return _pcalls;
	}

	public Long getPsignons() {
		return _psignons;
	}

	public Long getPcommits() {
		return _pcommits;
	}

	public Long getPaborts() {
		return _paborts;
	}

	public Long getPsphase() {
		return _psphase;
	}

	public Long getPtreuse() {
		return _ptreuse;
	}

	public Long getPtterm() {
		return _ptterm;
	}

	public Long getPtwait() {
		return _ptwait;
	}

	public Long getPtlimit() {
		return _ptlimit;
	}

	public Long getPtcurr() {
		return _ptcurr;
	}

	public Long getPthwm() {
		return _pthwm;
	}

	public Long getPxcurr() {
		return _pxcurr;
	}

	public Long getPxhwm() {
		return _pxhwm;
	}

	public Long getPxtotal() {
		return _pxtotal;
	}

	public Long getPrqcur() {
		return _prqcur;
	}

	public Long getPrqhwm() {
		return _prqhwm;
	}

	public Long getCcalls() {
		return _ccalls;
	}

	public Long getCsignons() {
		return _csignons;
	}

	public Long getCtterm() {
		return _ctterm;
	}

	public Long getCtoverf() {
		return _ctoverf;
	}

	public Long getCtlimit() {
		return _ctlimit;
	}

	public Long getCtcurr() {
		return _ctcurr;
	}

	public Long getTcbfree() {
		return _tcbfree;
	}

	public Long getCthwm() {
		return _cthwm;
	}

	public Long getTcbrdyqcurr() {
		return _tcbrdyqcurr;
	}

	public Long getTcbrdyqhwm() {
		return _tcbrdyqhwm;
	}

	/**
	 * Returns the value converted from the DB2GROUPID key.
	 */
	public String getDataSharingGroupID() {
		return _datasharinggroupid;
	}

	public ResyncmemberValue getResyncmember() {
		return _resyncmember;
	}

	public String getChangeUserID() {
		return _changeuserid;
	}

	public ChangeAgentValue getChangeAgent() {
		return _changeagent;
	}

	public String getChangeAgentRelease() {
		return _changeagentrelease;
	}

	public InstallAgentValue getInstallAgent() {
		return _installagent;
	}

	/**
	 * Returns the stored Date field directly, without creating a new Date.
	 */
	public Date getChangeTime() {
		return _changetime;
	}

	public String getDefineSource() {
		return _definesource;
	}

	public Date getDefineTime() {
		return _definetime;
	}

	public String getInstallUserID() {
		return _installuserid;
	}

	public Date getInstallTime() {
		return _installtime;
	}

	public Long getBasdefinever() {
		return _basdefinever;
	}

	public Long getReuselimit() {
		return _reuselimit;
	}

	public Long getPreuselimct() {
		return _preuselimct;
	}

	/**
	 * Returns the object that DB2ConnectionType.getInstance() supplies, the same type whose
	 * attribute constants the constructor and getAttributeValue use.
	 */
	public DB2ConnectionType getObjectType() {
		return DB2ConnectionType.getInstance();
	}

	/**
	 * Builds a new reference on every call from the superclass's container and this object, so two
	 * calls return distinct reference objects.
	 */
	public DB2ConnectionReference getCICSObjectReference() {
		return new DB2ConnectionReference(getCICSContainer(), this);
	}

	/**
	 * The (V) casts below are unchecked, because the getter's static type is not tied to V; the
	 * declared type of each attribute constant has to agree with the matching getter.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Comparison uses ==, so only the exact constant objects from DB2ConnectionType match; a
		// separate attribute object that merely looks equal falls through to the superclass.
		if (attribute == DB2ConnectionType.NAME) {
			return (V) getName();
		}
		if (attribute == DB2ConnectionType.ACCOUNTREC) {
			return (V) getAccountrec();
		}
		if (attribute == DB2ConnectionType.AUTHID) {
			return (V) getAuthid();
		}
		if (attribute == DB2ConnectionType.AUTHTYPE) {
			return (V) getAuthtype();
		}
		if (attribute == DB2ConnectionType.COMTHREADS) {
			return (V) getComthreads();
		}
		if (attribute == DB2ConnectionType.COMTHREADLIM) {
			return (V) getComthreadlim();
		}
		if (attribute == DB2ConnectionType.COMAUTHID) {
			return (V) getComauthid();
		}
		if (attribute == DB2ConnectionType.COMAUTHTYPE) {
			return (V) getComauthtype();
		}
		if (attribute == DB2ConnectionType.CONNECTERROR) {
			return (V) getConnecterror();
		}
		if (attribute == DB2ConnectionType.STATUS) {
			return (V) getStatus();
		}
		if (attribute == DB2ConnectionType.SUBSYSTEM_ID) {
			return (V) getSubsystemID();
		}
		if (attribute == DB2ConnectionType.RELEASE) {
			return (V) getRelease();
		}
		if (attribute == DB2ConnectionType.DROLLBACK) {
			return (V) getDrollback();
		}
		if (attribute == DB2ConnectionType.MSGQUEUE_1) {
			return (V) getMsgqueue1();
		}
		if (attribute == DB2ConnectionType.MSGQUEUE_2) {
			return (V) getMsgqueue2();
		}
		if (attribute == DB2ConnectionType.MSGQUEUE_3) {
			return (V) getMsgqueue3();
		}
		if (attribute == DB2ConnectionType.NONTERMREL) {
			return (V) getNontermrel();
		}
		if (attribute == DB2ConnectionType.PLAN) {
			return (V) getPlan();
		}
		if (attribute == DB2ConnectionType.PLANEXITNAME) {
			return (V) getPlanexitname();
		}
		if (attribute == DB2ConnectionType.PRIORITY) {
			return (V) getPriority();
		}
		if (attribute == DB2ConnectionType.PURGECYCLEM) {
			return (V) getPurgecyclem();
		}
		if (attribute == DB2ConnectionType.PURGECYCLES) {
			return (V) getPurgecycles();
		}
		if (attribute == DB2ConnectionType.SIGNID) {
			return (V) getSignid();
		}
		if (attribute == DB2ConnectionType.STATSQUEUE) {
			return (V) getStatsqueue();
		}
		// CURRENT_TC_BS maps to getCurrentTCBs, and the next branch maps TCB_LIMIT to getTCBLimit;
		// these constant names do not follow the getter names, so match them by name with care.
		if (attribute == DB2ConnectionType.CURRENT_TC_BS) {
			return (V) getCurrentTCBs();
		}
		if (attribute == DB2ConnectionType.TCB_LIMIT) {
			return (V) getTCBLimit();
		}
		if (attribute == DB2ConnectionType.THREADERROR) {
			return (V) getThreaderror();
		}
		if (attribute == DB2ConnectionType.THREADWAIT) {
			return (V) getThreadwait();
		}
		if (attribute == DB2ConnectionType.THREADLIMIT) {
			return (V) getThreadlimit();
		}
		if (attribute == DB2ConnectionType.THREADS) {
			return (V) getThreads();
		}
		if (attribute == DB2ConnectionType.STANDBYMODE) {
			return (V) getStandbymode();
		}
		if (attribute == DB2ConnectionType.CTIMEGMT) {
			return (V) getCtimegmt();
		}
		if (attribute == DB2ConnectionType.CTIMELOC) {
			return (V) getCtimeloc();
		}
		if (attribute == DB2ConnectionType.DTIMEGMT) {
			return (V) getDtimegmt();
		}
		if (attribute == DB2ConnectionType.DTIMELOC) {
			return (V) getDtimeloc();
		}
		if (attribute == DB2ConnectionType.TLIMIT) {
			return (V) getTlimit();
		}
		if (attribute == DB2ConnectionType.THWM) {
			return (V) getThwm();
		}
		if (attribute == DB2ConnectionType.TCURR) {
			return (V) getTcurr();
		}
		if (attribute == DB2ConnectionType.PCALLS) {
			return (V) getPcalls();
		}
		if (attribute == DB2ConnectionType.PSIGNONS) {
			return (V) getPsignons();
		}
		if (attribute == DB2ConnectionType.PCOMMITS) {
			return (V) getPcommits();
		}
		if (attribute == DB2ConnectionType.PABORTS) {
			return (V) getPaborts();
		}
		if (attribute == DB2ConnectionType.PSPHASE) {
			return (V) getPsphase();
		}
		if (attribute == DB2ConnectionType.PTREUSE) {
			return (V) getPtreuse();
		}
		if (attribute == DB2ConnectionType.PTTERM) {
			return (V) getPtterm();
		}
		if (attribute == DB2ConnectionType.PTWAIT) {
			return (V) getPtwait();
		}
		if (attribute == DB2ConnectionType.PTLIMIT) {
			return (V) getPtlimit();
		}
		if (attribute == DB2ConnectionType.PTCURR) {
			return (V) getPtcurr();
		}
		if (attribute == DB2ConnectionType.PTHWM) {
			return (V) getPthwm();
		}
		if (attribute == DB2ConnectionType.PXCURR) {
			return (V) getPxcurr();
		}
		if (attribute == DB2ConnectionType.PXHWM) {
			return (V) getPxhwm();
		}
		if (attribute == DB2ConnectionType.PXTOTAL) {
			return (V) getPxtotal();
		}
		if (attribute == DB2ConnectionType.PRQCUR) {
			return (V) getPrqcur();
		}
		if (attribute == DB2ConnectionType.PRQHWM) {
			return (V) getPrqhwm();
		}
		if (attribute == DB2ConnectionType.CCALLS) {
			return (V) getCcalls();
		}
		if (attribute == DB2ConnectionType.CSIGNONS) {
			return (V) getCsignons();
		}
		if (attribute == DB2ConnectionType.CTTERM) {
			return (V) getCtterm();
		}
		if (attribute == DB2ConnectionType.CTOVERF) {
			return (V) getCtoverf();
		}
		if (attribute == DB2ConnectionType.CTLIMIT) {
			return (V) getCtlimit();
		}
		if (attribute == DB2ConnectionType.CTCURR) {
			return (V) getCtcurr();
		}
		if (attribute == DB2ConnectionType.TCBFREE) {
			return (V) getTcbfree();
		}
		if (attribute == DB2ConnectionType.CTHWM) {
			return (V) getCthwm();
		}
		if (attribute == DB2ConnectionType.TCBRDYQCURR) {
			return (V) getTcbrdyqcurr();
		}
		if (attribute == DB2ConnectionType.TCBRDYQHWM) {
			return (V) getTcbrdyqhwm();
		}
		// From here the remaining branches cover the data sharing, resync and change and install
		// attributes, then the last three counters.
		if (attribute == DB2ConnectionType.DATA_SHARING_GROUP_ID) {
			return (V) getDataSharingGroupID();
		}
		if (attribute == DB2ConnectionType.RESYNCMEMBER) {
			return (V) getResyncmember();
		}
		if (attribute == DB2ConnectionType.CHANGE_USER_ID) {
			return (V) getChangeUserID();
		}
		if (attribute == DB2ConnectionType.CHANGE_AGENT) {
			return (V) getChangeAgent();
		}
		if (attribute == DB2ConnectionType.CHANGE_AGENT_RELEASE) {
			return (V) getChangeAgentRelease();
		}
		if (attribute == DB2ConnectionType.INSTALL_AGENT) {
			return (V) getInstallAgent();
		}
		if (attribute == DB2ConnectionType.CHANGE_TIME) {
			return (V) getChangeTime();
		}
		if (attribute == DB2ConnectionType.DEFINE_SOURCE) {
			return (V) getDefineSource();
		}
		if (attribute == DB2ConnectionType.DEFINE_TIME) {
			return (V) getDefineTime();
		}
		if (attribute == DB2ConnectionType.INSTALL_USER_ID) {
			return (V) getInstallUserID();
		}
		if (attribute == DB2ConnectionType.INSTALL_TIME) {
			return (V) getInstallTime();
		}
		if (attribute == DB2ConnectionType.BASDEFINEVER) {
			return (V) getBasdefinever();
		}
		if (attribute == DB2ConnectionType.REUSELIMIT) {
			return (V) getReuselimit();
		}
		// Last attribute specific to this type; anything that gets past this line is not one of
		// DB2ConnectionType's constants listed above.
		if (attribute == DB2ConnectionType.PREUSELIMCT) {
			return (V) getPreuselimct();
		}
		// Reached only when no constant above matched; the superclass gets a chance to supply
		// attributes it handles itself.
		V value = super.getAttributeValue(attribute);
		// Only a non-null result is returned, so any null from the superclass ends in the
		// exception below.
		if (value != null) {
			return value;
		}
		// The message includes both the attribute's and the type's string forms, so the failing
		// lookup can be identified from the exception alone.
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + DB2ConnectionType.getInstance());
	}
}
