/*
 * Turns one CMAS record into a CMASDetails snapshot of sixty-six fields. CPSMManager reads its
 * part of the record first. The constructor then converts each raw field through its
 * CMASDetailsType attribute and the record's normalizers into a String, a Long or a value type.
 * Getters only return the stored values, and no method here changes them after construction.
 * getAttributeValue checks the attributes in the same order as the fields, comparing by identity,
 * then falls back to CPSMManager and finally throws.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.CMASDetailsReference;
import com.ibm.cics.core.model.CMASDetailsType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.ICMASDetails;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * CMASDetails read from one CMAS record; each field is converted through its attribute in CMASDetailsType.
 */
public class CMASDetails extends CPSMManager implements ICMASDetails {

	/**
	 * The trace settings, _bastrace and _knltrace through _wlmtrace, are all stored as Strings
	 * exactly as the attribute converts them; none gets a value type of its own.
	 */
	private String _bastrace;
	private String _name;
	private String _jobname;
	private String _applid;
	private String _mvsloc;
	private String _sysid;
	private String _casid;
	/**
	 * Held as text as converted, so ordering or comparing values numerically needs the caller to
	 * parse it first.
	 */
	private String _cpsmver;
	/**
	 * Start time and CPU time are kept as Strings, not dates or numbers, so any arithmetic on them
	 * must parse the text first.
	 */
	private String _strttime;
	private String _cputime;
	/**
	 * Counters use boxed Long, so a null from the conversion is stored as null. Unboxing one of
	 * these to long without a null check throws NullPointerException.
	 */
	private Long _pagein;
	private Long _pageout;
	private Long _realstg;
	private Long _freeossbcnt;
	private Long _freeossbuse;
	private Long _getmainossb;
	/**
	 * The fields from here to _casstatus hold their own value types, each produced by the matching
	 * attribute, not text.
	 */
	private VtamacbValue _vtamacb;
	private IrcstatusValue _ircstatus;
	private DrepstatusValue _drepstatus;
	private SystemstatusValue _systemstatus;
	private UserstatusValue _userstatus;
	private AuxstatusValue _auxstatus;
	private AuxswitchValue _auxswitch;
	private GtfstatusValue _gtfstatus;
	private CasstatusValue _casstatus;
	/**
	 * Five task counts read from their own raw fields. _maxtask further down is a sixth, separate
	 * field, and nothing in the code links it to _amaxtask or _maxtcnt.
	 */
	private Long _totltasks;
	private Long _currtasks;
	private Long _amaxtask;
	private Long _peakamax;
	private Long _maxtcnt;
	private String _knltrace;
	private String _tratrace;
	private String _msgtrace;
	private String _srvtrace;
	private String _chetrace;
	private String _dattrace;
	private String _quetrace;
	private String _comtrace;
	private String _toptrace;
	private String _montrace;
	private String _rtatrace;
	private String _wlmtrace;
	private Long _maxtask;
	/**
	 * _timezone and _zoneoffs come from separate raw fields and are not checked against each
	 * other.
	 */
	private String _timezone;
	private Long _zoneoffs;
	private String _drepdsn;
	/**
	 * Eight monitoring fields follow, each read from the raw key of the same name; for example,
	 * _monmtdq is read from "MONMTDQ".
	 */
	private Long _monmconn;
	private Long _monmfile;
	private Long _monmjrnl;
	private Long _monmprog;
	private Long _monmterm;
	private Long _monmtran;
	private Long _monmtdq;
	private Long _monmsys;
	/**
	 * Uses the shared ICICSEnums.YesNoValue rather than a CMASDetails-specific type.
	 */
	private ICICSEnums.YesNoValue _daylight;
	private Long _maxstcb;
	private NetvppiValue _netvppi;
	private Long _netalert;
	private SdumpValue _sdump;
	private String _rodmname;
	private String _xcfgroup;
	private Long _memlimit;
	/**
	 * Three separate fields, each with its own value type, read from SOSABOVEBAR, SOSABOVELINE and
	 * SOSBELOWLINE.
	 */
	private SosabovebarValue _sosabovebar;
	private SosabovelineValue _sosaboveline;
	private SosbelowlineValue _sosbelowline;
	/**
	 * Distinct from _jobname; both are plain Strings read from separate keys.
	 */
	private String _jobid;

	public CMASDetails(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		// CPSMManager must run first to read its part of the same record; getAttributeValue falls
		// back to those values.
		super(cpsm, context, record);
		// Fetched once and shared by all sixty-six conversions below.
		Map<String, INormalizer> normalizers = record.getNormalizers();
		// Each line casts the attribute to raw CICSAttribute, dropping its generic type, and casts
		// the result back. A conversion that yields another type fails here with
		// ClassCastException, and no object is built.
		_bastrace = (String) ((CICSAttribute) CMASDetailsType.BASTRACE).get(record.get("BASTRACE"), normalizers);
		// The raw key differs from the constant here and in the next five lines: NAME reads
		// "CMASNAME", JOB_NAME "JOBNAME", APPL_ID "APPLID", MVS_LOC "MVSLOC", SYS_ID "SYSID" and
		// CAS_ID "CASID". Every other key matches its constant's name.
		_name = (String) ((CICSAttribute) CMASDetailsType.NAME).get(record.get("CMASNAME"), normalizers);
		_jobname = (String) ((CICSAttribute) CMASDetailsType.JOB_NAME).get(record.get("JOBNAME"), normalizers);
		_applid = (String) ((CICSAttribute) CMASDetailsType.APPL_ID).get(record.get("APPLID"), normalizers);
		_mvsloc = (String) ((CICSAttribute) CMASDetailsType.MVS_LOC).get(record.get("MVSLOC"), normalizers);
		_sysid = (String) ((CICSAttribute) CMASDetailsType.SYS_ID).get(record.get("SYSID"), normalizers);
		_casid = (String) ((CICSAttribute) CMASDetailsType.CAS_ID).get(record.get("CASID"), normalizers);
		_cpsmver = (String) ((CICSAttribute) CMASDetailsType.CPSMVER).get(record.get("CPSMVER"), normalizers);
		_strttime = (String) ((CICSAttribute) CMASDetailsType.STRTTIME).get(record.get("STRTTIME"), normalizers);
		_cputime = (String) ((CICSAttribute) CMASDetailsType.CPUTIME).get(record.get("CPUTIME"), normalizers);
		_pagein = (Long) ((CICSAttribute) CMASDetailsType.PAGEIN).get(record.get("PAGEIN"), normalizers);
		_pageout = (Long) ((CICSAttribute) CMASDetailsType.PAGEOUT).get(record.get("PAGEOUT"), normalizers);
		_realstg = (Long) ((CICSAttribute) CMASDetailsType.REALSTG).get(record.get("REALSTG"), normalizers);
		_freeossbcnt = (Long) ((CICSAttribute) CMASDetailsType.FREEOSSBCNT).get(record.get("FREEOSSBCNT"), normalizers);
		_freeossbuse = (Long) ((CICSAttribute) CMASDetailsType.FREEOSSBUSE).get(record.get("FREEOSSBUSE"), normalizers);
		_getmainossb = (Long) ((CICSAttribute) CMASDetailsType.GETMAINOSSB).get(record.get("GETMAINOSSB"), normalizers);
		// From here to CASSTATUS the attributes convert into value types, and the cast names the
		// type each field expects.
		_vtamacb = (VtamacbValue) ((CICSAttribute) CMASDetailsType.VTAMACB).get(record.get("VTAMACB"), normalizers);
		_ircstatus = (IrcstatusValue) ((CICSAttribute) CMASDetailsType.IRCSTATUS).get(record.get("IRCSTATUS"), normalizers);
		_drepstatus = (DrepstatusValue) ((CICSAttribute) CMASDetailsType.DREPSTATUS).get(record.get("DREPSTATUS"), normalizers);
		_systemstatus = (SystemstatusValue) ((CICSAttribute) CMASDetailsType.SYSTEMSTATUS).get(record.get("SYSTEMSTATUS"), normalizers);
		_userstatus = (UserstatusValue) ((CICSAttribute) CMASDetailsType.USERSTATUS).get(record.get("USERSTATUS"), normalizers);
		_auxstatus = (AuxstatusValue) ((CICSAttribute) CMASDetailsType.AUXSTATUS).get(record.get("AUXSTATUS"), normalizers);
		_auxswitch = (AuxswitchValue) ((CICSAttribute) CMASDetailsType.AUXSWITCH).get(record.get("AUXSWITCH"), normalizers);
		_gtfstatus = (GtfstatusValue) ((CICSAttribute) CMASDetailsType.GTFSTATUS).get(record.get("GTFSTATUS"), normalizers);
		_casstatus = (CasstatusValue) ((CICSAttribute) CMASDetailsType.CASSTATUS).get(record.get("CASSTATUS"), normalizers);
		_totltasks = (Long) ((CICSAttribute) CMASDetailsType.TOTLTASKS).get(record.get("TOTLTASKS"), normalizers);
		_currtasks = (Long) ((CICSAttribute) CMASDetailsType.CURRTASKS).get(record.get("CURRTASKS"), normalizers);
		_amaxtask = (Long) ((CICSAttribute) CMASDetailsType.AMAXTASK).get(record.get("AMAXTASK"), normalizers);
		_peakamax = (Long) ((CICSAttribute) CMASDetailsType.PEAKAMAX).get(record.get("PEAKAMAX"), normalizers);
		_maxtcnt = (Long) ((CICSAttribute) CMASDetailsType.MAXTCNT).get(record.get("MAXTCNT"), normalizers);
		_knltrace = (String) ((CICSAttribute) CMASDetailsType.KNLTRACE).get(record.get("KNLTRACE"), normalizers);
		_tratrace = (String) ((CICSAttribute) CMASDetailsType.TRATRACE).get(record.get("TRATRACE"), normalizers);
		_msgtrace = (String) ((CICSAttribute) CMASDetailsType.MSGTRACE).get(record.get("MSGTRACE"), normalizers);
		_srvtrace = (String) ((CICSAttribute) CMASDetailsType.SRVTRACE).get(record.get("SRVTRACE"), normalizers);
		_chetrace = (String) ((CICSAttribute) CMASDetailsType.CHETRACE).get(record.get("CHETRACE"), normalizers);
		_dattrace = (String) ((CICSAttribute) CMASDetailsType.DATTRACE).get(record.get("DATTRACE"), normalizers);
		_quetrace = (String) ((CICSAttribute) CMASDetailsType.QUETRACE).get(record.get("QUETRACE"), normalizers);
		_comtrace = (String) ((CICSAttribute) CMASDetailsType.COMTRACE).get(record.get("COMTRACE"), normalizers);
		_toptrace = (String) ((CICSAttribute) CMASDetailsType.TOPTRACE).get(record.get("TOPTRACE"), normalizers);
		_montrace = (String) ((CICSAttribute) CMASDetailsType.MONTRACE).get(record.get("MONTRACE"), normalizers);
		_rtatrace = (String) ((CICSAttribute) CMASDetailsType.RTATRACE).get(record.get("RTATRACE"), normalizers);
		_wlmtrace = (String) ((CICSAttribute) CMASDetailsType.WLMTRACE).get(record.get("WLMTRACE"), normalizers);
		_maxtask = (Long) ((CICSAttribute) CMASDetailsType.MAXTASK).get(record.get("MAXTASK"), normalizers);
		_timezone = (String) ((CICSAttribute) CMASDetailsType.TIMEZONE).get(record.get("TIMEZONE"), normalizers);
		_zoneoffs = (Long) ((CICSAttribute) CMASDetailsType.ZONEOFFS).get(record.get("ZONEOFFS"), normalizers);
		_drepdsn = (String) ((CICSAttribute) CMASDetailsType.DREPDSN).get(record.get("DREPDSN"), normalizers);
		_monmconn = (Long) ((CICSAttribute) CMASDetailsType.MONMCONN).get(record.get("MONMCONN"), normalizers);
		_monmfile = (Long) ((CICSAttribute) CMASDetailsType.MONMFILE).get(record.get("MONMFILE"), normalizers);
		_monmjrnl = (Long) ((CICSAttribute) CMASDetailsType.MONMJRNL).get(record.get("MONMJRNL"), normalizers);
		_monmprog = (Long) ((CICSAttribute) CMASDetailsType.MONMPROG).get(record.get("MONMPROG"), normalizers);
		_monmterm = (Long) ((CICSAttribute) CMASDetailsType.MONMTERM).get(record.get("MONMTERM"), normalizers);
		_monmtran = (Long) ((CICSAttribute) CMASDetailsType.MONMTRAN).get(record.get("MONMTRAN"), normalizers);
		_monmtdq = (Long) ((CICSAttribute) CMASDetailsType.MONMTDQ).get(record.get("MONMTDQ"), normalizers);
		_monmsys = (Long) ((CICSAttribute) CMASDetailsType.MONMSYS).get(record.get("MONMSYS"), normalizers);
		// Converts into the shared YesNoValue type, the same type CICSplex uses for its MP status.
		_daylight = (ICICSEnums.YesNoValue) ((CICSAttribute) CMASDetailsType.DAYLIGHT).get(record.get("DAYLIGHT"), normalizers);
		_maxstcb = (Long) ((CICSAttribute) CMASDetailsType.MAXSTCB).get(record.get("MAXSTCB"), normalizers);
		_netvppi = (NetvppiValue) ((CICSAttribute) CMASDetailsType.NETVPPI).get(record.get("NETVPPI"), normalizers);
		_netalert = (Long) ((CICSAttribute) CMASDetailsType.NETALERT).get(record.get("NETALERT"), normalizers);
		_sdump = (SdumpValue) ((CICSAttribute) CMASDetailsType.SDUMP).get(record.get("SDUMP"), normalizers);
		_rodmname = (String) ((CICSAttribute) CMASDetailsType.RODMNAME).get(record.get("RODMNAME"), normalizers);
		_xcfgroup = (String) ((CICSAttribute) CMASDetailsType.XCFGROUP).get(record.get("XCFGROUP"), normalizers);
		_memlimit = (Long) ((CICSAttribute) CMASDetailsType.MEMLIMIT).get(record.get("MEMLIMIT"), normalizers);
		_sosabovebar = (SosabovebarValue) ((CICSAttribute) CMASDetailsType.SOSABOVEBAR).get(record.get("SOSABOVEBAR"), normalizers);
		_sosaboveline = (SosabovelineValue) ((CICSAttribute) CMASDetailsType.SOSABOVELINE).get(record.get("SOSABOVELINE"), normalizers);
		_sosbelowline = (SosbelowlineValue) ((CICSAttribute) CMASDetailsType.SOSBELOWLINE).get(record.get("SOSBELOWLINE"), normalizers);
		// A field added after this one also needs a getter and a branch in getAttributeValue.
		// Otherwise its attribute falls through to CPSMManager and, on a null answer there, to the
		// exception.
		_jobid = (String) ((CICSAttribute) CMASDetailsType.JOBID).get(record.get("JOBID"), normalizers);
	}

	public String getBastrace() {
		return _bastrace;
	}

	public String getName() {
		return _name;
	}

	public String getJobName() {
		return _jobname;
	}

	public String getApplID() {
		return _applid;
	}

	public String getMVSLoc() {
		return _mvsloc;
	}

	public String getSysID() {
		return _sysid;
	}

	public String getCasID() {
		return _casid;
	}

	public String getCpsmver() {
		return _cpsmver;
	}

	public String getStrttime() {
		return _strttime;
	}

	public String getCputime() {
		return _cputime;
	}

	public Long getPagein() {
		return _pagein;
	}

	public Long getPageout() {
		return _pageout;
	}

	public Long getRealstg() {
		return _realstg;
	}

	public Long getFreeossbcnt() {
		return _freeossbcnt;
	}

	public Long getFreeossbuse() {
		return _freeossbuse;
	}

	public Long getGetmainossb() {
		return _getmainossb;
	}

	public VtamacbValue getVtamacb() {
		return _vtamacb;
	}

	public IrcstatusValue getIrcstatus() {
		return _ircstatus;
	}

	public DrepstatusValue getDrepstatus() {
		return _drepstatus;
	}

	public SystemstatusValue getSystemstatus() {
		return _systemstatus;
	}

	public UserstatusValue getUserstatus() {
		return _userstatus;
	}

	public AuxstatusValue getAuxstatus() {
		return _auxstatus;
	}

	public AuxswitchValue getAuxswitch() {
		return _auxswitch;
	}

	public GtfstatusValue getGtfstatus() {
		return _gtfstatus;
	}

	public CasstatusValue getCasstatus() {
		return _casstatus;
	}

	public Long getTotltasks() {
		return _totltasks;
	}

	public Long getCurrtasks() {
		return _currtasks;
	}

	public Long getAmaxtask() {
		return _amaxtask;
	}

	public Long getPeakamax() {
		return _peakamax;
	}

	public Long getMaxtcnt() {
		return _maxtcnt;
	}

	public String getKnltrace() {
		return _knltrace;
	}

	public String getTratrace() {
		return _tratrace;
	}

	public String getMsgtrace() {
		return _msgtrace;
	}

	public String getSrvtrace() {
		return _srvtrace;
	}

	public String getChetrace() {
		return _chetrace;
	}

	public String getDattrace() {
		return _dattrace;
	}

	public String getQuetrace() {
		return _quetrace;
	}

	public String getComtrace() {
		return _comtrace;
	}

	public String getToptrace() {
		return _toptrace;
	}

	public String getMontrace() {
		return _montrace;
	}

	public String getRtatrace() {
		return _rtatrace;
	}

	public String getWlmtrace() {
		return _wlmtrace;
	}

	public Long getMaxtask() {
		return _maxtask;
	}

	public String getTimezone() {
		return _timezone;
	}

	public Long getZoneoffs() {
		return _zoneoffs;
	}

	public String getDrepdsn() {
		return _drepdsn;
	}

	public Long getMonmconn() {
		return _monmconn;
	}

	public Long getMonmfile() {
		return _monmfile;
	}

	public Long getMonmjrnl() {
		return _monmjrnl;
	}

	public Long getMonmprog() {
		return _monmprog;
	}

	public Long getMonmterm() {
		return _monmterm;
	}

	public Long getMonmtran() {
		return _monmtran;
	}

	public Long getMonmtdq() {
		return _monmtdq;
	}

	public Long getMonmsys() {
		return _monmsys;
	}

	public ICICSEnums.YesNoValue getDaylight() {
		return _daylight;
	}

	public Long getMaxstcb() {
		return _maxstcb;
	}

	public NetvppiValue getNetvppi() {
		return _netvppi;
	}

	public Long getNetalert() {
		return _netalert;
	}

	public SdumpValue getSdump() {
		return _sdump;
	}

	public String getRodmname() {
		return _rodmname;
	}

	public String getXcfgroup() {
		return _xcfgroup;
	}

	public Long getMemlimit() {
		return _memlimit;
	}

	public SosabovebarValue getSosabovebar() {
		return _sosabovebar;
	}

	public SosabovelineValue getSosaboveline() {
		return _sosaboveline;
	}

	public SosbelowlineValue getSosbelowline() {
		return _sosbelowline;
	}

	public String getJobid() {
		return _jobid;
	}

	/**
	 * The type singleton whose constants getAttributeValue compares against.
	 */
	public CMASDetailsType getObjectType() {
		return CMASDetailsType.getInstance();
	}

	public CMASDetailsReference getCICSObjectReference() {
		// Built from a fresh container over this object's context together with this object, so
		// each call gives a new reference.
		return new CMASDetailsReference(getCICSContainer(), this);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Sixty-six identity checks run in field order, so JOBID is found only after all earlier
		// comparisons, and an inherited attribute only after all sixty-six. Each match returns the
		// stored field, null included, through an unchecked cast to V.
		if (attribute == CMASDetailsType.BASTRACE) {
			return (V) getBastrace();
		}
		if (attribute == CMASDetailsType.NAME) {
			return (V) getName();
		}
		if (attribute == CMASDetailsType.JOB_NAME) {
			return (V) getJobName();
		}
		if (attribute == CMASDetailsType.APPL_ID) {
			return (V) getApplID();
		}
		if (attribute == CMASDetailsType.MVS_LOC) {
			return (V) getMVSLoc();
		}
		if (attribute == CMASDetailsType.SYS_ID) {
			return (V) getSysID();
		}
		if (attribute == CMASDetailsType.CAS_ID) {
			return (V) getCasID();
		}
		if (attribute == CMASDetailsType.CPSMVER) {
			return (V) getCpsmver();
		}
		if (attribute == CMASDetailsType.STRTTIME) {
			return (V) getStrttime();
		}
		if (attribute == CMASDetailsType.CPUTIME) {
			return (V) getCputime();
		}
		// PAGEIN through GETMAINOSSB return boxed Long values, which may be null.
		if (attribute == CMASDetailsType.PAGEIN) {
			return (V) getPagein();
		}
		if (attribute == CMASDetailsType.PAGEOUT) {
			return (V) getPageout();
		}
		if (attribute == CMASDetailsType.REALSTG) {
			return (V) getRealstg();
		}
		if (attribute == CMASDetailsType.FREEOSSBCNT) {
			return (V) getFreeossbcnt();
		}
		if (attribute == CMASDetailsType.FREEOSSBUSE) {
			return (V) getFreeossbuse();
		}
		if (attribute == CMASDetailsType.GETMAINOSSB) {
			return (V) getGetmainossb();
		}
		if (attribute == CMASDetailsType.VTAMACB) {
			return (V) getVtamacb();
		}
		if (attribute == CMASDetailsType.IRCSTATUS) {
			return (V) getIrcstatus();
		}
		if (attribute == CMASDetailsType.DREPSTATUS) {
			return (V) getDrepstatus();
		}
		if (attribute == CMASDetailsType.SYSTEMSTATUS) {
			return (V) getSystemstatus();
		}
		if (attribute == CMASDetailsType.USERSTATUS) {
			return (V) getUserstatus();
		}
		if (attribute == CMASDetailsType.AUXSTATUS) {
			return (V) getAuxstatus();
		}
		if (attribute == CMASDetailsType.AUXSWITCH) {
			return (V) getAuxswitch();
		}
		if (attribute == CMASDetailsType.GTFSTATUS) {
			return (V) getGtfstatus();
		}
		if (attribute == CMASDetailsType.CASSTATUS) {
			return (V) getCasstatus();
		}
		if (attribute == CMASDetailsType.TOTLTASKS) {
			return (V) getTotltasks();
		}
		if (attribute == CMASDetailsType.CURRTASKS) {
			return (V) getCurrtasks();
		}
		if (attribute == CMASDetailsType.AMAXTASK) {
			return (V) getAmaxtask();
		}
		if (attribute == CMASDetailsType.PEAKAMAX) {
			return (V) getPeakamax();
		}
		if (attribute == CMASDetailsType.MAXTCNT) {
			return (V) getMaxtcnt();
		}
		// The trace attributes all return the stored Strings unchanged.
		if (attribute == CMASDetailsType.KNLTRACE) {
			return (V) getKnltrace();
		}
		if (attribute == CMASDetailsType.TRATRACE) {
			return (V) getTratrace();
		}
		if (attribute == CMASDetailsType.MSGTRACE) {
			return (V) getMsgtrace();
		}
		if (attribute == CMASDetailsType.SRVTRACE) {
			return (V) getSrvtrace();
		}
		if (attribute == CMASDetailsType.CHETRACE) {
			return (V) getChetrace();
		}
		if (attribute == CMASDetailsType.DATTRACE) {
			return (V) getDattrace();
		}
		if (attribute == CMASDetailsType.QUETRACE) {
			return (V) getQuetrace();
		}
		if (attribute == CMASDetailsType.COMTRACE) {
			return (V) getComtrace();
		}
		if (attribute == CMASDetailsType.TOPTRACE) {
			return (V) getToptrace();
		}
		if (attribute == CMASDetailsType.MONTRACE) {
			return (V) getMontrace();
		}
		if (attribute == CMASDetailsType.RTATRACE) {
			return (V) getRtatrace();
		}
		if (attribute == CMASDetailsType.WLMTRACE) {
			return (V) getWlmtrace();
		}
		// MAXTASK is matched separately from AMAXTASK and MAXTCNT above, and each returns its own
		// field.
		if (attribute == CMASDetailsType.MAXTASK) {
			return (V) getMaxtask();
		}
		if (attribute == CMASDetailsType.TIMEZONE) {
			return (V) getTimezone();
		}
		if (attribute == CMASDetailsType.ZONEOFFS) {
			return (V) getZoneoffs();
		}
		if (attribute == CMASDetailsType.DREPDSN) {
			return (V) getDrepdsn();
		}
		// The eight MONM attributes map one-to-one to the eight _monm fields.
		if (attribute == CMASDetailsType.MONMCONN) {
			return (V) getMonmconn();
		}
		if (attribute == CMASDetailsType.MONMFILE) {
			return (V) getMonmfile();
		}
		if (attribute == CMASDetailsType.MONMJRNL) {
			return (V) getMonmjrnl();
		}
		if (attribute == CMASDetailsType.MONMPROG) {
			return (V) getMonmprog();
		}
		if (attribute == CMASDetailsType.MONMTERM) {
			return (V) getMonmterm();
		}
		if (attribute == CMASDetailsType.MONMTRAN) {
			return (V) getMonmtran();
		}
		if (attribute == CMASDetailsType.MONMTDQ) {
			return (V) getMonmtdq();
		}
		if (attribute == CMASDetailsType.MONMSYS) {
			return (V) getMonmsys();
		}
		if (attribute == CMASDetailsType.DAYLIGHT) {
			return (V) getDaylight();
		}
		if (attribute == CMASDetailsType.MAXSTCB) {
			return (V) getMaxstcb();
		}
		if (attribute == CMASDetailsType.NETVPPI) {
			return (V) getNetvppi();
		}
		if (attribute == CMASDetailsType.NETALERT) {
			return (V) getNetalert();
		}
		if (attribute == CMASDetailsType.SDUMP) {
			return (V) getSdump();
		}
		if (attribute == CMASDetailsType.RODMNAME) {
			return (V) getRodmname();
		}
		if (attribute == CMASDetailsType.XCFGROUP) {
			return (V) getXcfgroup();
		}
		if (attribute == CMASDetailsType.MEMLIMIT) {
			return (V) getMemlimit();
		}
		if (attribute == CMASDetailsType.SOSABOVEBAR) {
			return (V) getSosabovebar();
		}
		if (attribute == CMASDetailsType.SOSABOVELINE) {
			return (V) getSosaboveline();
		}
		if (attribute == CMASDetailsType.SOSBELOWLINE) {
			return (V) getSosbelowline();
		}
		if (attribute == CMASDetailsType.JOBID) {
			return (V) getJobid();
		}
		// CPSMManager answers the attributes it declares, and only a non-null answer is returned.
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		// Unknown attributes, and inherited ones whose value is null, end here with an exception
		// naming the attribute and CMASDetailsType.
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + CMASDetailsType.getInstance());
	}
}
