/*
 * Builds an in-memory view of one DB2 entry from a management-connection record, holding the
 * converted value of each of its attributes. The constructor runs the superclass setup first. It
 * then reads each field from the record and converts it through the matching DB2EntryType
 * attribute constant, using the record's normalizer map. After construction the values are only
 * read, either through typed getters or through getAttributeValue. That method maps each
 * DB2EntryType constant to its getter, then defers to the superclass, and fails if neither gives a
 * value. getObjectType and getCICSObjectReference tie the instance to DB2EntryType and to a
 * DB2EntryReference for its container.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.DB2EntryReference;
import com.ibm.cics.core.model.DB2EntryType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.IDB2Entry;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * DB2Entry read from one DB2ENTRY record; each field is converted through its attribute in DB2EntryType.
 */
public class DB2Entry extends CICSResource implements IDB2Entry {

	/**
	 * Each field is assigned only in the constructor and returned unchanged by its getter, so a
	 * getter yields exactly what the attribute conversion produced for its record key.
	 */
	private String _name;
	private AccountrecValue _accountrec;
	private DisabledactValue _disabledact;
	private Long _pthreads;
	/**
	 * Filled from record key "THREADS", not from a key named after ACTIVE_THREADS; several fields
	 * in this class read keys whose names differ from their constants.
	 */
	private Long _activethreads;
	private String _authid;
	private AuthtypeValue _authtype;
	private DrollbackValue _drollback;
	/**
	 * Filled through the STATUS constant from record key "ENABLESTATUS".
	 */
	private StatusValue _status;
	private String _plan;
	private String _planexitname;
	private PriorityValue _priority;
	private ThreadWaitValue _threadwait;
	/**
	 * Filled through the MAX_THREADS constant from record key "THREADLIMIT".
	 */
	private Long _maxthreads;
	private Long _protectnum;
	private Long _calls;
	private Long _signons;
	private Long _commits;
	private Long _aborts;
	private Long _sphase;
	private Long _treuse;
	private Long _tterm;
	private Long _tworo;
	private Long _tlimit;
	private Long _tcurr;
	private Long _thwm;
	private Long _ptlim;
	private Long _ptcurr;
	private Long _pthwm;
	private Long _xcurr;
	private Long _xhwm;
	private Long _xtotal;
	private Long _rqcur;
	private Long _rqhwm;
	private IDB2Entry.ChangeAgentValue _changeagent;
	private String _changeuserid;
	private String _changeagentrelease;
	private Date _changetime;
	private String _definesource;
	private Date _definetime;
	private String _installuserid;
	private Date _installtime;
	private InstallAgentValue _installagent;
	private Long _basdefinever;
	private Long _reuselimct;

	/**
	 * The superclass constructor consumes the same record before any field here is filled. The
	 * normalizer map is fetched once and shared by every conversion below, each of which looks up
	 * a raw value by its record key and passes it to the attribute's get.
	 */
	public DB2Entry(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);
		Map<String, INormalizer> normalizers = record.getNormalizers();
		// CICSAttribute is used as a raw type, so get's return type is erased and each result
		// needs an explicit cast to the field's type. A conversion yielding a different class than
		// the cast expects makes construction fail with a ClassCastException.
		_name = (String) ((CICSAttribute) DB2EntryType.NAME).get(record.get("NAME"), normalizers);
		_accountrec = (AccountrecValue) ((CICSAttribute) DB2EntryType.ACCOUNTREC).get(record.get("ACCOUNTREC"), normalizers);
		_disabledact = (DisabledactValue) ((CICSAttribute) DB2EntryType.DISABLEDACT).get(record.get("DISABLEDACT"), normalizers);
		_pthreads = (Long) ((CICSAttribute) DB2EntryType.PTHREADS).get(record.get("PTHREADS"), normalizers);
		// The lookup key is the record's field name "THREADS" while the constant is
		// ACTIVE_THREADS. Renaming the key string without the record field changing breaks this
		// mapping, and the same holds for every other key here.
		_activethreads = (Long) ((CICSAttribute) DB2EntryType.ACTIVE_THREADS).get(record.get("THREADS"), normalizers);
		_authid = (String) ((CICSAttribute) DB2EntryType.AUTHID).get(record.get("AUTHID"), normalizers);
		_authtype = (AuthtypeValue) ((CICSAttribute) DB2EntryType.AUTHTYPE).get(record.get("AUTHTYPE"), normalizers);
		_drollback = (DrollbackValue) ((CICSAttribute) DB2EntryType.DROLLBACK).get(record.get("DROLLBACK"), normalizers);
		// Keys and constants also diverge for STATUS ("ENABLESTATUS"), THREAD_WAIT ("THREADWAIT")
		// and MAX_THREADS ("THREADLIMIT"), so the constant name cannot be used to guess the key.
		_status = (StatusValue) ((CICSAttribute) DB2EntryType.STATUS).get(record.get("ENABLESTATUS"), normalizers);
		_plan = (String) ((CICSAttribute) DB2EntryType.PLAN).get(record.get("PLAN"), normalizers);
		_planexitname = (String) ((CICSAttribute) DB2EntryType.PLANEXITNAME).get(record.get("PLANEXITNAME"), normalizers);
		_priority = (PriorityValue) ((CICSAttribute) DB2EntryType.PRIORITY).get(record.get("PRIORITY"), normalizers);
		_threadwait = (ThreadWaitValue) ((CICSAttribute) DB2EntryType.THREAD_WAIT).get(record.get("THREADWAIT"), normalizers);
		_maxthreads = (Long) ((CICSAttribute) DB2EntryType.MAX_THREADS).get(record.get("THREADLIMIT"), normalizers);
		_protectnum = (Long) ((CICSAttribute) DB2EntryType.PROTECTNUM).get(record.get("PROTECTNUM"), normalizers);
		_calls = (Long) ((CICSAttribute) DB2EntryType.CALLS).get(record.get("CALLS"), normalizers);
		_signons = (Long) ((CICSAttribute) DB2EntryType.SIGNONS).get(record.get("SIGNONS"), normalizers);
		_commits = (Long) ((CICSAttribute) DB2EntryType.COMMITS).get(record.get("COMMITS"), normalizers);
		_aborts = (Long) ((CICSAttribute) DB2EntryType.ABORTS).get(record.get("ABORTS"), normalizers);
		_sphase = (Long) ((CICSAttribute) DB2EntryType.SPHASE).get(record.get("SPHASE"), normalizers);
		_treuse = (Long) ((CICSAttribute) DB2EntryType.TREUSE).get(record.get("TREUSE"), normalizers);
		_tterm = (Long) ((CICSAttribute) DB2EntryType.TTERM).get(record.get("TTERM"), normalizers);
		_tworo = (Long) ((CICSAttribute) DB2EntryType.TWORO).get(record.get("TWORO"), normalizers);
		_tlimit = (Long) ((CICSAttribute) DB2EntryType.TLIMIT).get(record.get("TLIMIT"), normalizers);
		_tcurr = (Long) ((CICSAttribute) DB2EntryType.TCURR).get(record.get("TCURR"), normalizers);
		_thwm = (Long) ((CICSAttribute) DB2EntryType.THWM).get(record.get("THWM"), normalizers);
		_ptlim = (Long) ((CICSAttribute) DB2EntryType.PTLIM).get(record.get("PTLIM"), normalizers);
		_ptcurr = (Long) ((CICSAttribute) DB2EntryType.PTCURR).get(record.get("PTCURR"), normalizers);
		_pthwm = (Long) ((CICSAttribute) DB2EntryType.PTHWM).get(record.get("PTHWM"), normalizers);
		_xcurr = (Long) ((CICSAttribute) DB2EntryType.XCURR).get(record.get("XCURR"), normalizers);
		_xhwm = (Long) ((CICSAttribute) DB2EntryType.XHWM).get(record.get("XHWM"), normalizers);
		_xtotal = (Long) ((CICSAttribute) DB2EntryType.XTOTAL).get(record.get("XTOTAL"), normalizers);
		_rqcur = (Long) ((CICSAttribute) DB2EntryType.RQCUR).get(record.get("RQCUR"), normalizers);
		_rqhwm = (Long) ((CICSAttribute) DB2EntryType.RQHWM).get(record.get("RQHWM"), normalizers);
		_changeagent = (IDB2Entry.ChangeAgentValue) ((CICSAttribute) DB2EntryType.CHANGE_AGENT).get(record.get("CHANGEAGENT"), normalizers);
		// The change and install user IDs and the change agent release are read from the
		// abbreviated keys CHANGEUSRID, CHANGEAGREL and INSTALLUSRID.
		_changeuserid = (String) ((CICSAttribute) DB2EntryType.CHANGE_USER_ID).get(record.get("CHANGEUSRID"), normalizers);
		_changeagentrelease = (String) ((CICSAttribute) DB2EntryType.CHANGE_AGENT_RELEASE).get(record.get("CHANGEAGREL"), normalizers);
		// CHANGE_TIME, DEFINE_TIME and INSTALL_TIME are cast to java.util.Date, so their
		// attributes' conversions must yield Date objects or construction fails at that line.
		_changetime = (Date) ((CICSAttribute) DB2EntryType.CHANGE_TIME).get(record.get("CHANGETIME"), normalizers);
		_definesource = (String) ((CICSAttribute) DB2EntryType.DEFINE_SOURCE).get(record.get("DEFINESOURCE"), normalizers);
		_definetime = (Date) ((CICSAttribute) DB2EntryType.DEFINE_TIME).get(record.get("DEFINETIME"), normalizers);
		_installuserid = (String) ((CICSAttribute) DB2EntryType.INSTALL_USER_ID).get(record.get("INSTALLUSRID"), normalizers);
		_installtime = (Date) ((CICSAttribute) DB2EntryType.INSTALL_TIME).get(record.get("INSTALLTIME"), normalizers);
		_installagent = (InstallAgentValue) ((CICSAttribute) DB2EntryType.INSTALL_AGENT).get(record.get("INSTALLAGENT"), normalizers);
		_basdefinever = (Long) ((CICSAttribute) DB2EntryType.BASDEFINEVER).get(record.get("BASDEFINEVER"), normalizers);
		// Adding an attribute takes four matching edits: a field, a conversion line here, a getter
		// and a branch in getAttributeValue. Without the branch, lookups for the new constant fall
		// through to the superclass.
		_reuselimct = (Long) ((CICSAttribute) DB2EntryType.REUSELIMCT).get(record.get("REUSELIMCT"), normalizers);
	}

	public String getName() {
		return _name;
	}

	public AccountrecValue getAccountrec() {
		return _accountrec;
	}

	public DisabledactValue getDisabledact() {
		return _disabledact;
	}

	public Long getPthreads() {
		return _pthreads;
	}

	/**
	 * Returns the value converted from record key "THREADS".
	 */
	public Long getActiveThreads() {
		return _activethreads;
	}

	public String getAuthid() {
		return _authid;
	}

	public AuthtypeValue getAuthtype() {
		return _authtype;
	}

	public DrollbackValue getDrollback() {
		return _drollback;
	}

	/**
	 * Returns the value converted from record key "ENABLESTATUS".
	 */
	public StatusValue getStatus() {
		return _status;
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

	public ThreadWaitValue getThreadWait() {
		return _threadwait;
	}

	/**
	 * Returns the value converted from record key "THREADLIMIT" through MAX_THREADS.
	 */
	public Long getMaxThreads() {
		return _maxthreads;
	}

	public Long getProtectnum() {
		return _protectnum;
	}

	public Long getCalls() {
		return _calls;
	}

	public Long getSignons() {
		return _signons;
	}

	public Long getCommits() {
		return _commits;
	}

	public Long getAborts() {
		return _aborts;
	}

	public Long getSphase() {
		return _sphase;
	}

	public Long getTreuse() {
		return _treuse;
	}

	public Long getTterm() {
		return _tterm;
	}

	public Long getTworo() {
		return _tworo;
	}

	public Long getTlimit() {
		return _tlimit;
	}

	public Long getTcurr() {
		return _tcurr;
	}

	public Long getThwm() {
		return _thwm;
	}

	public Long getPtlim() {
		return _ptlim;
	}

	public Long getPtcurr() {
		return _ptcurr;
	}

	public Long getPthwm() {
		return _pthwm;
	}

	public Long getXcurr() {
		return _xcurr;
	}

	public Long getXhwm() {
		return _xhwm;
	}

	public Long getXtotal() {
		return _xtotal;
	}

	public Long getRqcur() {
		return _rqcur;
	}

	public Long getRqhwm() {
		return _rqhwm;
	}

	public IDB2Entry.ChangeAgentValue getChangeAgent() {
		return _changeagent;
	}

	public String getChangeUserID() {
		return _changeuserid;
	}

	public String getChangeAgentRelease() {
		return _changeagentrelease;
	}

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

	public InstallAgentValue getInstallAgent() {
		return _installagent;
	}

	public Long getBasdefinever() {
		return _basdefinever;
	}

	public Long getReuselimct() {
		return _reuselimct;
	}

	/**
	 * Returns the type object from DB2EntryType.getInstance(), the same object getAttributeValue
	 * names in its error message.
	 */
	public DB2EntryType getObjectType() {
		return DB2EntryType.getInstance();
	}

	/**
	 * Creates a new DB2EntryReference on every call from the container given by getCICSContainer
	 * and this instance; unlike DB2ConnectionDefinition, no type object is passed in.
	 */
	public DB2EntryReference getCICSObjectReference() {
		return new DB2EntryReference(getCICSContainer(), this);
	}

	/**
	 * Matches the attribute by identity (==) against each DB2EntryType constant in turn, so only
	 * those exact constant objects match; an equal but distinct attribute object falls through.
	 * The unchecked cast to V relies on each constant's declared value type agreeing with its
	 * field's type. Example: passing DB2EntryType.MAX_THREADS calls getMaxThreads and returns the
	 * Long converted from record key "THREADLIMIT".
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// A matched attribute returns its field even when that field is null; only unmatched
		// attributes reach the superclass call at the end.
		if (attribute == DB2EntryType.NAME) {
			return (V) getName();
		}
		if (attribute == DB2EntryType.ACCOUNTREC) {
			return (V) getAccountrec();
		}
		if (attribute == DB2EntryType.DISABLEDACT) {
			return (V) getDisabledact();
		}
		if (attribute == DB2EntryType.PTHREADS) {
			return (V) getPthreads();
		}
		if (attribute == DB2EntryType.ACTIVE_THREADS) {
			return (V) getActiveThreads();
		}
		if (attribute == DB2EntryType.AUTHID) {
			return (V) getAuthid();
		}
		if (attribute == DB2EntryType.AUTHTYPE) {
			return (V) getAuthtype();
		}
		if (attribute == DB2EntryType.DROLLBACK) {
			return (V) getDrollback();
		}
		if (attribute == DB2EntryType.STATUS) {
			return (V) getStatus();
		}
		if (attribute == DB2EntryType.PLAN) {
			return (V) getPlan();
		}
		if (attribute == DB2EntryType.PLANEXITNAME) {
			return (V) getPlanexitname();
		}
		if (attribute == DB2EntryType.PRIORITY) {
			return (V) getPriority();
		}
		if (attribute == DB2EntryType.THREAD_WAIT) {
			return (V) getThreadWait();
		}
		if (attribute == DB2EntryType.MAX_THREADS) {
			return (V) getMaxThreads();
		}
		if (attribute == DB2EntryType.PROTECTNUM) {
			return (V) getProtectnum();
		}
		if (attribute == DB2EntryType.CALLS) {
			return (V) getCalls();
		}
		if (attribute == DB2EntryType.SIGNONS) {
			return (V) getSignons();
		}
		if (attribute == DB2EntryType.COMMITS) {
			return (V) getCommits();
		}
		if (attribute == DB2EntryType.ABORTS) {
			return (V) getAborts();
		}
		if (attribute == DB2EntryType.SPHASE) {
			return (V) getSphase();
		}
		if (attribute == DB2EntryType.TREUSE) {
			return (V) getTreuse();
		}
		if (attribute == DB2EntryType.TTERM) {
			return (V) getTterm();
		}
		if (attribute == DB2EntryType.TWORO) {
			return (V) getTworo();
		}
		if (attribute == DB2EntryType.TLIMIT) {
			return (V) getTlimit();
		}
		if (attribute == DB2EntryType.TCURR) {
			return (V) getTcurr();
		}
		if (attribute == DB2EntryType.THWM) {
			return (V) getThwm();
		}
		if (attribute == DB2EntryType.PTLIM) {
			return (V) getPtlim();
		}
		if (attribute == DB2EntryType.PTCURR) {
			return (V) getPtcurr();
		}
		if (attribute == DB2EntryType.PTHWM) {
			return (V) getPthwm();
		}
		if (attribute == DB2EntryType.XCURR) {
			return (V) getXcurr();
		}
		if (attribute == DB2EntryType.XHWM) {
			return (V) getXhwm();
		}
		if (attribute == DB2EntryType.XTOTAL) {
			return (V) getXtotal();
		}
		if (attribute == DB2EntryType.RQCUR) {
			return (V) getRqcur();
		}
		if (attribute == DB2EntryType.RQHWM) {
			return (V) getRqhwm();
		}
		if (attribute == DB2EntryType.CHANGE_AGENT) {
			return (V) getChangeAgent();
		}
		if (attribute == DB2EntryType.CHANGE_USER_ID) {
			return (V) getChangeUserID();
		}
		if (attribute == DB2EntryType.CHANGE_AGENT_RELEASE) {
			return (V) getChangeAgentRelease();
		}
		if (attribute == DB2EntryType.CHANGE_TIME) {
			return (V) getChangeTime();
		}
		if (attribute == DB2EntryType.DEFINE_SOURCE) {
			return (V) getDefineSource();
		}
		if (attribute == DB2EntryType.DEFINE_TIME) {
			return (V) getDefineTime();
		}
		if (attribute == DB2EntryType.INSTALL_USER_ID) {
			return (V) getInstallUserID();
		}
		if (attribute == DB2EntryType.INSTALL_TIME) {
			return (V) getInstallTime();
		}
		if (attribute == DB2EntryType.INSTALL_AGENT) {
			return (V) getInstallAgent();
		}
		if (attribute == DB2EntryType.BASDEFINEVER) {
			return (V) getBasdefinever();
		}
		if (attribute == DB2EntryType.REUSELIMCT) {
			return (V) getReuselimct();
		}
		// Attributes not declared in this class, such as those CICSResource handles, are resolved
		// by super.getAttributeValue, and a non-null result is returned as is.
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		// Reached when no branch matched and the superclass gave null, so a superclass attribute
		// whose value is null also ends here; the message quotes the attribute and the type
		// instance.
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + DB2EntryType.getInstance());
	}
}
