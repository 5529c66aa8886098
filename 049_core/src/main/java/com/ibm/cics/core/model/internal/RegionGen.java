/*
 * Turns one SMConnectionRecord into the common part of a region view. The constructor converts 166
 * record entries, each through its RegionType attribute and the record's shared normalizers, into
 * typed private fields, which the getters return unchanged. getAttributeValue maps each RegionType
 * attribute object to its getter by identity; if none matches, it asks CICSResource and throws
 * when that also yields null. getName reuses that same dispatch, starting from the attribute
 * RegionType finds for the CICS name JOBNAME. The class is abstract, so instances exist only as
 * concrete subclasses.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.RegionReference;
import com.ibm.cics.core.model.RegionType;
import com.ibm.cics.model.IRegion;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * RegionGen read from one CICSRGN record; each field is converted through its attribute in RegionType.
 */
public abstract class RegionGen extends CICSResource implements IRegion {

	/**
	 * The first three fields come from the keys JOBNAME, APPLID and MVSSYSID. getName reaches the
	 * job name again through the attribute lookup, not by reading _jobname directly.
	 */
	private String _jobname;
	private String _applid;
	private String _mvssystemid;
	/**
	 * Numeric settings are boxed Long, so a field can hold null when the conversion yields null.
	 * Unboxing such a value into a primitive long throws NullPointerException.
	 */
	private Long _akp;
	private Long _maximumtasks;
	/**
	 * Enumerated states each have their own value type. The attribute's conversion picks the
	 * constant, and the field type must match what that conversion returns, or the constructor's
	 * cast fails.
	 */
	private CICSStatusValue _cicsstatus;
	private SystemDumpStatusValue _systemdumpstatus;
	private ExternalSecurityValue _externalsecurity;
	private StartupTypeValue _startuptype;
	private StorageProtectionValue _storageprotection;
	private String _dynamicroutingprogram;
	private String _gmmtransaction;
	private Long _mrobatchrequests;
	private Long _osrelease;
	/**
	 * _os and _oscode are both Strings but come from different keys, OPSYS and CICSSYS.
	 * _osrelease, declared just before them, is a Long read from OPREL.
	 */
	private String _os;
	private String _oscode;
	private Long _priorityaging;
	private String _release;
	private Long _runaway;
	private Long _scandelay;
	private Long _exitwaittime;
	private XRFStatusValue _xrfstatus;
	private String _autoinstallprogram;
	private Long _autoinstallrequestcount;
	private Long _maximumautoinstallrequestcount;
	private AutoinstallStatusValue _autoinstallstatus;
	private DumpDSSwitchTypeValue _dumpdsswitchtype;
	private DumpDSSwitchStatusValue _dumpdsswitchstatus;
	private IRCStatusValue _ircstatus;
	private ExceptionMonitoringStatusValue _exceptionmonitoringstatus;
	private PerformanceMonitoringStatusValue _performancemonitoringstatus;
	private MonitoringStatusValue _monitoringstatus;
	/**
	 * The statistics end-of-day time, interval and next time are kept as Strings, matching the
	 * String casts in the constructor. Nothing in this class parses them into times.
	 */
	private String _eodstatisticstime;
	private String _statisticsinterval;
	private String _nextstatisticstime;
	private StatisticsStatusValue _statisticsstatus;
	private AuxiliaryTraceStatusValue _auxiliarytracestatus;
	private GTFTraceStatusValue _gtftracestatus;
	private InternalTraceStatusValue _internaltracestatus;
	private AuxiliaryTraceSwitchTypeValue _auxiliarytraceswitchtype;
	private Long _internaltracetablesize;
	private SingleTraceStatusValue _singletracestatus;
	private SystemTraceStatusValue _systemtracestatus;
	private ExitTraceStatusValue _exittracestatus;
	private UserTraceStatusValue _usertracestatus;
	/**
	 * _lastresettime, _totalloadingtime and _totalloaderwaittime hold Strings, while the loader
	 * figures around them are Long counts. Code that compares or adds them to numbers has to
	 * convert them first.
	 */
	private String _lastresettime;
	private Long _peaktaskcount;
	private Long _loaderrequestcount;
	private String _totalloadingtime;
	private Long _programremovecount;
	private Long _prgmwait;
	private Long _loaderwaitcount;
	private Long _peakloaderwaitcount;
	private Long _loadhwmc;
	private String _totalloaderwaittime;
	private Long _rdebrbld;
	private Long _prgmrcmp;
	private String _loadtniu;
	private Long _loadpniu;
	private Long _loadrniu;
	private Long _sysdumpstakencount;
	private Long _sysdumpssuppressedcount;
	private Long _trandumpstakencount;
	private Long _trandumpssuppressedcount;
	/**
	 * Only four fields are Date: this one, read from STRTTIME, and the three declared just before
	 * _currentlyatmxt.
	 */
	private Date _cicsstarttime;
	private String _cicssystemid;
	/**
	 * _totalcpu is a String read from CPUTIME. The page-in, page-out, storage and I/O figures
	 * after it are Long.
	 */
	private String _totalcpu;
	private Long _pageincount;
	private Long _pageoutcount;
	private Long _realstorage;
	private Long _iocount;
	private VTAMStatusValue _vtamstatus;
	private String _vtmrplmax;
	private String _vtmrplpost;
	private Long _vtmsoscnt;
	private Long _vtmacbdope;
	/**
	 * These three data set names are Strings read from CURRENTDDS, INITIALDDS and CURAUXDS.
	 */
	private String _currentdumpds;
	private String _initialdumpds;
	private String _currentauxiliarytraceds;
	private Long _lucurr;
	private Long _luhwm;
	private Long _prssinqcnt;
	private Long _prssnibcnt;
	private Long _prssopncnt;
	private Long _prssunbndcnt;
	private Long _prsserrorcnt;
	private ConversestValue _conversest;
	private String _frequency;
	private String _subsystemid;
	private SyncpointstValue _syncpointst;
	private MonrpttimeValue _monrpttime;
	private String _defaultuserid;
	private String _autoinstallprogramexit;
	private AutoinstallProgramCatalogTypeValue _autoinstallprogramcatalogtype;
	private AutoinstallProgramStatusValue _autoinstallprogramstatus;
	private TransactionIsolationValue _transactionisolation;
	private String _startupdate;
	private String _psdinterval;
	/**
	 * The task figures cover current, maximum, active and queued user transactions, their peaks,
	 * and their totals. Each is converted separately, and no relation between them, such as a peak
	 * being at least the current value, is checked here.
	 */
	private Long _taskcount;
	private Long _maximumtaskscount;
	private Long _usertransactioncount;
	private Long _queuedtaskcount;
	private Long _peakusertransactioncount;
	private Long _peakqueuedtaskcount;
	private Long _totactvusrtr;
	private Long _totdelyusrtr;
	private String _totquetime;
	private String _curquetime;
	private Long _autoinstallprogramattemptscount;
	private Long _autoinstallprogramrejectscount;
	private Long _autoinstallprogramfailedattemptscount;
	private InitializationStatusValue _initializationstatus;
	private ShutdownStatusValue _shutdownstatus;
	private Long _intvtrans;
	private String _gmmtext;
	private Long _gmmlength;
	private String _grname;
	private GrstatusValue _grstatus;
	private ReentrantProgramProtectionStatusValue _reentrantprogramprotectionstatus;
	private CommandProtectionStatusValue _commandprotectionstatus;
	private SOSBelowBarValue _sosbelowbar;
	private Long _totaltaskcount;
	private RLSStatusValue _rlsstatus;
	private String _shutdowntransaction;
	private String _dsidle;
	private String _dsinterval;
	private String _cicstslevel;
	private String _oslevel;
	private RrmsstatValue _rrmsstat;
	private String _mvssysname;
	private ForceqrValue _forceqr;
	/**
	 * TCB figures come in maximum/current pairs for the open, HP, JVM, XP link and SSL pools, plus
	 * the JVM server thread pair. Each half is read from its own MAX... or ACT... key, so one half
	 * of a pair can be null while the other is set.
	 */
	private Long _maximumopentcbcount;
	private Long _currentopenpooltcbcount;
	private String _distributedroutingprogram;
	private AutoinstallConsoleStatusValue _autoinstallconsolestatus;
	private TCPIPStatusValue _tcpipstatus;
	private Long _garbageint;
	private Long _timeoutint;
	private ColdstatusValue _coldstatus;
	private Long _maximumhppooltcbcount;
	private Long _currenthppooltcbcount;
	private Long _maximumjvmpooltcbcount;
	private Long _currentjvmpooltcbcount;
	private Long _subtasks;
	private DebugToolValue _debugtool;
	private Long _maximumxplinkpooltcbcount;
	private Long _currentxplinkpooltcbcount;
	private Long _maximumsslpooltcbcount;
	private Long _currentsslpooltcbcount;
	private String _xcfgroup;
	/**
	 * _storagelimit is read from MEMLIMIT. The three SOS fields after it come from SOSABOVEBAR,
	 * SOSABOVELINE and SOSBELOWLINE, whereas the _sosbelowbar field declared earlier reads
	 * SOSSTATUS.
	 */
	private Long _storagelimit;
	private SOSAboveBarValue _sosabovebar;
	private SOSAboveLineValue _sosaboveline;
	private SOSBelowLineValue _sosbelowline;
	private Long _ldglbsou;
	private Long _ldglwsou;
	private Long _ldglsort;
	private PstypeValue _pstype;
	private IdntyclassValue _idntyclass;
	private Long _currentjvmserverthreadtcbcount;
	private Long _maximumjvmserverthreadcount;
	private String _jobid;
	/**
	 * The last four fields come from keys that begin with XMG. Three of them are Date values, and
	 * _currentlyatmxt is a CurrentlyAtMXTValue.
	 */
	private Date _maxtaskslastchangedtime;
	private Date _lasttransactionattachedtime;
	private Date _maxtaskslimitlastreachedtime;
	private CurrentlyAtMXTValue _currentlyatmxt;

	/**
	 * Passes the same three arguments to CICSResource first, then fills every field from the
	 * record. Each line looks up a raw value by key, converts it with its RegionType attribute and
	 * the normalizers, and casts the result to the field type. Because CICSAttribute is used raw,
	 * type mismatches are not caught by the compiler. They appear as a ClassCastException while a
	 * region object is being built, which fails the whole construction.
	 */
	public RegionGen(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);
		// The map is fetched once and passed to all 166 conversions in this constructor.
		Map<String, INormalizer> normalizers = record.getNormalizers();
		// Example of the pattern: the raw JOBNAME entry goes through RegionType.JOB_NAME with the
		// normalizers, and the String result is stored in _jobname. getJobName then returns it,
		// and so does getName whenever RegionType resolves the CICS name JOBNAME to JOB_NAME.
		_jobname = (String) ((CICSAttribute) RegionType.JOB_NAME).get(record.get("JOBNAME"), normalizers);
		_applid = (String) ((CICSAttribute) RegionType.APPL_ID).get(record.get("APPLID"), normalizers);
		_mvssystemid = (String) ((CICSAttribute) RegionType.MVS_SYSTEM_ID).get(record.get("MVSSYSID"), normalizers);
		_akp = (Long) ((CICSAttribute) RegionType.AKP).get(record.get("AKP"), normalizers);
		_maximumtasks = (Long) ((CICSAttribute) RegionType.MAXIMUM_TASKS).get(record.get("MAXTASKS"), normalizers);
		// Each key is the record's own field name and often differs from the attribute's name.
		// CICS_STATUS reads CICSSTATUS here, but SYSTEM_DUMP_STATUS on the next line reads
		// SYSDUMP. A mistyped key still compiles, so it only shows as a wrong or null value.
		_cicsstatus = (CICSStatusValue) ((CICSAttribute) RegionType.CICS_STATUS).get(record.get("CICSSTATUS"), normalizers);
		_systemdumpstatus = (SystemDumpStatusValue) ((CICSAttribute) RegionType.SYSTEM_DUMP_STATUS).get(record.get("SYSDUMP"), normalizers);
		_externalsecurity = (ExternalSecurityValue) ((CICSAttribute) RegionType.EXTERNAL_SECURITY).get(record.get("EXTSEC"), normalizers);
		_startuptype = (StartupTypeValue) ((CICSAttribute) RegionType.STARTUP_TYPE).get(record.get("STARTUP"), normalizers);
		_storageprotection = (StorageProtectionValue) ((CICSAttribute) RegionType.STORAGE_PROTECTION).get(record.get("STGPROT"), normalizers);
		_dynamicroutingprogram = (String) ((CICSAttribute) RegionType.DYNAMIC_ROUTING_PROGRAM).get(record.get("DTRPROGRAM"), normalizers);
		_gmmtransaction = (String) ((CICSAttribute) RegionType.GMM_TRANSACTION).get(record.get("GMMTRANID"), normalizers);
		_mrobatchrequests = (Long) ((CICSAttribute) RegionType.MRO_BATCH_REQUESTS).get(record.get("MROBATCH"), normalizers);
		_osrelease = (Long) ((CICSAttribute) RegionType.OS_RELEASE).get(record.get("OPREL"), normalizers);
		_os = (String) ((CICSAttribute) RegionType.OS).get(record.get("OPSYS"), normalizers);
		// OS_CODE reads the key CICSSYS, not one named after the OS, so renaming by pattern would
		// break this line.
		_oscode = (String) ((CICSAttribute) RegionType.OS_CODE).get(record.get("CICSSYS"), normalizers);
		_priorityaging = (Long) ((CICSAttribute) RegionType.PRIORITY_AGING).get(record.get("PRTYAGING"), normalizers);
		_release = (String) ((CICSAttribute) RegionType.RELEASE).get(record.get("RELEASE"), normalizers);
		_runaway = (Long) ((CICSAttribute) RegionType.RUNAWAY).get(record.get("RUNAWAY"), normalizers);
		_scandelay = (Long) ((CICSAttribute) RegionType.SCAN_DELAY).get(record.get("SCANDELAY"), normalizers);
		_exitwaittime = (Long) ((CICSAttribute) RegionType.EXIT_WAIT_TIME).get(record.get("EXITTIME"), normalizers);
		_xrfstatus = (XRFStatusValue) ((CICSAttribute) RegionType.XRF_STATUS).get(record.get("XRFSTATUS"), normalizers);
		_autoinstallprogram = (String) ((CICSAttribute) RegionType.AUTOINSTALL_PROGRAM).get(record.get("AINSPROG"), normalizers);
		_autoinstallrequestcount = (Long) ((CICSAttribute) RegionType.AUTOINSTALL_REQUEST_COUNT).get(record.get("AINSCREQ"), normalizers);
		_maximumautoinstallrequestcount = (Long) ((CICSAttribute) RegionType.MAXIMUM_AUTOINSTALL_REQUEST_COUNT).get(record.get("AINSMREQ"), normalizers);
		_autoinstallstatus = (AutoinstallStatusValue) ((CICSAttribute) RegionType.AUTOINSTALL_STATUS).get(record.get("AINSSTAT"), normalizers);
		// DUMP_DS_SWITCH_TYPE reads DDSOSTAT, and DUMP_DS_SWITCH_STATUS on the next line reads
		// DDSSSTAT. The two keys differ by one letter, and swapping them would exchange the values
		// without any error.
		_dumpdsswitchtype = (DumpDSSwitchTypeValue) ((CICSAttribute) RegionType.DUMP_DS_SWITCH_TYPE).get(record.get("DDSOSTAT"), normalizers);
		_dumpdsswitchstatus = (DumpDSSwitchStatusValue) ((CICSAttribute) RegionType.DUMP_DS_SWITCH_STATUS).get(record.get("DDSSSTAT"), normalizers);
		_ircstatus = (IRCStatusValue) ((CICSAttribute) RegionType.IRC_STATUS).get(record.get("IRCSTAT"), normalizers);
		// The exception and performance monitoring states read EXCEPTCLASS and PERFCLASS, while
		// the overall monitoring state reads MONSTAT. Each becomes its own value type.
		_exceptionmonitoringstatus = (ExceptionMonitoringStatusValue) ((CICSAttribute) RegionType.EXCEPTION_MONITORING_STATUS).get(record.get("EXCEPTCLASS"), normalizers);
		_performancemonitoringstatus = (PerformanceMonitoringStatusValue) ((CICSAttribute) RegionType.PERFORMANCE_MONITORING_STATUS).get(record.get("PERFCLASS"), normalizers);
		_monitoringstatus = (MonitoringStatusValue) ((CICSAttribute) RegionType.MONITORING_STATUS).get(record.get("MONSTAT"), normalizers);
		_eodstatisticstime = (String) ((CICSAttribute) RegionType.EOD_STATISTICS_TIME).get(record.get("ENDOFDAY"), normalizers);
		_statisticsinterval = (String) ((CICSAttribute) RegionType.STATISTICS_INTERVAL).get(record.get("INTERVAL"), normalizers);
		_nextstatisticstime = (String) ((CICSAttribute) RegionType.NEXT_STATISTICS_TIME).get(record.get("NEXTTIME"), normalizers);
		// STATISTICS_STATUS reads the key RECORDING, and AUXILIARY_TRACE_SWITCH_TYPE further down
		// reads SWITCHSTATUS. In both cases the key names a different concept than the attribute
		// does.
		_statisticsstatus = (StatisticsStatusValue) ((CICSAttribute) RegionType.STATISTICS_STATUS).get(record.get("RECORDING"), normalizers);
		_auxiliarytracestatus = (AuxiliaryTraceStatusValue) ((CICSAttribute) RegionType.AUXILIARY_TRACE_STATUS).get(record.get("AUXSTATUS"), normalizers);
		_gtftracestatus = (GTFTraceStatusValue) ((CICSAttribute) RegionType.GTF_TRACE_STATUS).get(record.get("GTFSTATUS"), normalizers);
		_internaltracestatus = (InternalTraceStatusValue) ((CICSAttribute) RegionType.INTERNAL_TRACE_STATUS).get(record.get("INTSTATUS"), normalizers);
		_auxiliarytraceswitchtype = (AuxiliaryTraceSwitchTypeValue) ((CICSAttribute) RegionType.AUXILIARY_TRACE_SWITCH_TYPE).get(record.get("SWITCHSTATUS"), normalizers);
		_internaltracetablesize = (Long) ((CICSAttribute) RegionType.INTERNAL_TRACE_TABLE_SIZE).get(record.get("TABLESIZE"), normalizers);
		_singletracestatus = (SingleTraceStatusValue) ((CICSAttribute) RegionType.SINGLE_TRACE_STATUS).get(record.get("SINGLESTATUS"), normalizers);
		_systemtracestatus = (SystemTraceStatusValue) ((CICSAttribute) RegionType.SYSTEM_TRACE_STATUS).get(record.get("SYSTEMSTATUS"), normalizers);
		_exittracestatus = (ExitTraceStatusValue) ((CICSAttribute) RegionType.EXIT_TRACE_STATUS).get(record.get("TCEXITSTATUS"), normalizers);
		_usertracestatus = (UserTraceStatusValue) ((CICSAttribute) RegionType.USER_TRACE_STATUS).get(record.get("USERSTATUS"), normalizers);
		_lastresettime = (String) ((CICSAttribute) RegionType.LAST_RESET_TIME).get(record.get("PLASTRESET"), normalizers);
		_peaktaskcount = (Long) ((CICSAttribute) RegionType.PEAK_TASK_COUNT).get(record.get("PEAKTASKS"), normalizers);
		_loaderrequestcount = (Long) ((CICSAttribute) RegionType.LOADER_REQUEST_COUNT).get(record.get("LOADREQS"), normalizers);
		_totalloadingtime = (String) ((CICSAttribute) RegionType.TOTAL_LOADING_TIME).get(record.get("LOADTIME"), normalizers);
		_programremovecount = (Long) ((CICSAttribute) RegionType.PROGRAM_REMOVE_COUNT).get(record.get("PRGMUCNT"), normalizers);
		_prgmwait = (Long) ((CICSAttribute) RegionType.PRGMWAIT).get(record.get("PRGMWAIT"), normalizers);
		_loaderwaitcount = (Long) ((CICSAttribute) RegionType.LOADER_WAIT_COUNT).get(record.get("LOADWCNT"), normalizers);
		_peakloaderwaitcount = (Long) ((CICSAttribute) RegionType.PEAK_LOADER_WAIT_COUNT).get(record.get("LOADHWMW"), normalizers);
		_loadhwmc = (Long) ((CICSAttribute) RegionType.LOADHWMC).get(record.get("LOADHWMC"), normalizers);
		_totalloaderwaittime = (String) ((CICSAttribute) RegionType.TOTAL_LOADER_WAIT_TIME).get(record.get("LOADWAIT"), normalizers);
		_rdebrbld = (Long) ((CICSAttribute) RegionType.RDEBRBLD).get(record.get("RDEBRBLD"), normalizers);
		_prgmrcmp = (Long) ((CICSAttribute) RegionType.PRGMRCMP).get(record.get("PRGMRCMP"), normalizers);
		_loadtniu = (String) ((CICSAttribute) RegionType.LOADTNIU).get(record.get("LOADTNIU"), normalizers);
		_loadpniu = (Long) ((CICSAttribute) RegionType.LOADPNIU).get(record.get("LOADPNIU"), normalizers);
		_loadrniu = (Long) ((CICSAttribute) RegionType.LOADRNIU).get(record.get("LOADRNIU"), normalizers);
		// The four dump counters read SDMPTOTL, SDMPSUPP, TDMPTOTL and TDMPSUPP. Taken and
		// suppressed counts are stored separately, and no total is computed.
		_sysdumpstakencount = (Long) ((CICSAttribute) RegionType.SYSDUMPS_TAKEN_COUNT).get(record.get("SDMPTOTL"), normalizers);
		_sysdumpssuppressedcount = (Long) ((CICSAttribute) RegionType.SYSDUMPS_SUPPRESSED_COUNT).get(record.get("SDMPSUPP"), normalizers);
		_trandumpstakencount = (Long) ((CICSAttribute) RegionType.TRANDUMPS_TAKEN_COUNT).get(record.get("TDMPTOTL"), normalizers);
		_trandumpssuppressedcount = (Long) ((CICSAttribute) RegionType.TRANDUMPS_SUPPRESSED_COUNT).get(record.get("TDMPSUPP"), normalizers);
		// CICS_START_TIME is cast to Date. If its attribute ever returned a String for STRTTIME,
		// this line would throw during construction.
		_cicsstarttime = (Date) ((CICSAttribute) RegionType.CICS_START_TIME).get(record.get("STRTTIME"), normalizers);
		_cicssystemid = (String) ((CICSAttribute) RegionType.CICS_SYSTEM_ID).get(record.get("SYSID"), normalizers);
		_totalcpu = (String) ((CICSAttribute) RegionType.TOTAL_CPU).get(record.get("CPUTIME"), normalizers);
		_pageincount = (Long) ((CICSAttribute) RegionType.PAGE_IN_COUNT).get(record.get("PAGEIN"), normalizers);
		_pageoutcount = (Long) ((CICSAttribute) RegionType.PAGE_OUT_COUNT).get(record.get("PAGEOUT"), normalizers);
		_realstorage = (Long) ((CICSAttribute) RegionType.REAL_STORAGE).get(record.get("REALSTG"), normalizers);
		// IO_COUNT reads SIOREQ.
		_iocount = (Long) ((CICSAttribute) RegionType.IO_COUNT).get(record.get("SIOREQ"), normalizers);
		_vtamstatus = (VTAMStatusValue) ((CICSAttribute) RegionType.VTAM_STATUS).get(record.get("VTMSTATUS"), normalizers);
		_vtmrplmax = (String) ((CICSAttribute) RegionType.VTMRPLMAX).get(record.get("VTMRPLMAX"), normalizers);
		_vtmrplpost = (String) ((CICSAttribute) RegionType.VTMRPLPOST).get(record.get("VTMRPLPOST"), normalizers);
		_vtmsoscnt = (Long) ((CICSAttribute) RegionType.VTMSOSCNT).get(record.get("VTMSOSCNT"), normalizers);
		_vtmacbdope = (Long) ((CICSAttribute) RegionType.VTMACBDOPE).get(record.get("VTMACBDOPE"), normalizers);
		_currentdumpds = (String) ((CICSAttribute) RegionType.CURRENT_DUMP_DS).get(record.get("CURRENTDDS"), normalizers);
		_initialdumpds = (String) ((CICSAttribute) RegionType.INITIAL_DUMP_DS).get(record.get("INITIALDDS"), normalizers);
		_currentauxiliarytraceds = (String) ((CICSAttribute) RegionType.CURRENT_AUXILIARY_TRACE_DS).get(record.get("CURAUXDS"), normalizers);
		_lucurr = (Long) ((CICSAttribute) RegionType.LUCURR).get(record.get("LUCURR"), normalizers);
		_luhwm = (Long) ((CICSAttribute) RegionType.LUHWM).get(record.get("LUHWM"), normalizers);
		_prssinqcnt = (Long) ((CICSAttribute) RegionType.PRSSINQCNT).get(record.get("PRSSINQCNT"), normalizers);
		_prssnibcnt = (Long) ((CICSAttribute) RegionType.PRSSNIBCNT).get(record.get("PRSSNIBCNT"), normalizers);
		_prssopncnt = (Long) ((CICSAttribute) RegionType.PRSSOPNCNT).get(record.get("PRSSOPNCNT"), normalizers);
		_prssunbndcnt = (Long) ((CICSAttribute) RegionType.PRSSUNBNDCNT).get(record.get("PRSSUNBNDCNT"), normalizers);
		_prsserrorcnt = (Long) ((CICSAttribute) RegionType.PRSSERRORCNT).get(record.get("PRSSERRORCNT"), normalizers);
		_conversest = (ConversestValue) ((CICSAttribute) RegionType.CONVERSEST).get(record.get("CONVERSEST"), normalizers);
		_frequency = (String) ((CICSAttribute) RegionType.FREQUENCY).get(record.get("FREQUENCY"), normalizers);
		_subsystemid = (String) ((CICSAttribute) RegionType.SUBSYSTEMID).get(record.get("SUBSYSTEMID"), normalizers);
		_syncpointst = (SyncpointstValue) ((CICSAttribute) RegionType.SYNCPOINTST).get(record.get("SYNCPOINTST"), normalizers);
		_monrpttime = (MonrpttimeValue) ((CICSAttribute) RegionType.MONRPTTIME).get(record.get("MONRPTTIME"), normalizers);
		_defaultuserid = (String) ((CICSAttribute) RegionType.DEFAULT_USER_ID).get(record.get("DFLTUSER"), normalizers);
		_autoinstallprogramexit = (String) ((CICSAttribute) RegionType.AUTOINSTALL_PROGRAM_EXIT).get(record.get("PROGAUTOEXIT"), normalizers);
		_autoinstallprogramcatalogtype = (AutoinstallProgramCatalogTypeValue) ((CICSAttribute) RegionType.AUTOINSTALL_PROGRAM_CATALOG_TYPE).get(record.get("PROGAUTOCTLG"), normalizers);
		_autoinstallprogramstatus = (AutoinstallProgramStatusValue) ((CICSAttribute) RegionType.AUTOINSTALL_PROGRAM_STATUS).get(record.get("PROGAUTOINST"), normalizers);
		_transactionisolation = (TransactionIsolationValue) ((CICSAttribute) RegionType.TRANSACTION_ISOLATION).get(record.get("TRANISOLATE"), normalizers);
		_startupdate = (String) ((CICSAttribute) RegionType.STARTUP_DATE).get(record.get("STARTUPDATE"), normalizers);
		_psdinterval = (String) ((CICSAttribute) RegionType.PSDINTERVAL).get(record.get("PSDINTERVAL"), normalizers);
		// TASK_COUNT reads CURRTASKS and MAXIMUM_TASKS_COUNT reads MAXTRCNT. These are separate
		// from _maximumtasks, which was read earlier from MAXTASKS.
		_taskcount = (Long) ((CICSAttribute) RegionType.TASK_COUNT).get(record.get("CURRTASKS"), normalizers);
		_maximumtaskscount = (Long) ((CICSAttribute) RegionType.MAXIMUM_TASKS_COUNT).get(record.get("MAXTRCNT"), normalizers);
		_usertransactioncount = (Long) ((CICSAttribute) RegionType.USER_TRANSACTION_COUNT).get(record.get("CURACTVUSRTR"), normalizers);
		_queuedtaskcount = (Long) ((CICSAttribute) RegionType.QUEUED_TASK_COUNT).get(record.get("CURQUEDUSRTR"), normalizers);
		_peakusertransactioncount = (Long) ((CICSAttribute) RegionType.PEAK_USER_TRANSACTION_COUNT).get(record.get("PEKACTVUSRTR"), normalizers);
		_peakqueuedtaskcount = (Long) ((CICSAttribute) RegionType.PEAK_QUEUED_TASK_COUNT).get(record.get("PEKQUEDUSRTR"), normalizers);
		_totactvusrtr = (Long) ((CICSAttribute) RegionType.TOTACTVUSRTR).get(record.get("TOTACTVUSRTR"), normalizers);
		_totdelyusrtr = (Long) ((CICSAttribute) RegionType.TOTDELYUSRTR).get(record.get("TOTDELYUSRTR"), normalizers);
		_totquetime = (String) ((CICSAttribute) RegionType.TOTQUETIME).get(record.get("TOTQUETIME"), normalizers);
		_curquetime = (String) ((CICSAttribute) RegionType.CURQUETIME).get(record.get("CURQUETIME"), normalizers);
		_autoinstallprogramattemptscount = (Long) ((CICSAttribute) RegionType.AUTOINSTALL_PROGRAM_ATTEMPTS_COUNT).get(record.get("PROGAUTOATTM"), normalizers);
		_autoinstallprogramrejectscount = (Long) ((CICSAttribute) RegionType.AUTOINSTALL_PROGRAM_REJECTS_COUNT).get(record.get("PROGAUTOXREJ"), normalizers);
		_autoinstallprogramfailedattemptscount = (Long) ((CICSAttribute) RegionType.AUTOINSTALL_PROGRAM_FAILED_ATTEMPTS_COUNT).get(record.get("PROGAUTOFAIL"), normalizers);
		_initializationstatus = (InitializationStatusValue) ((CICSAttribute) RegionType.INITIALIZATION_STATUS).get(record.get("INITSTATUS"), normalizers);
		_shutdownstatus = (ShutdownStatusValue) ((CICSAttribute) RegionType.SHUTDOWN_STATUS).get(record.get("SHUTSTATUS"), normalizers);
		_intvtrans = (Long) ((CICSAttribute) RegionType.INTVTRANS).get(record.get("INTVTRANS"), normalizers);
		_gmmtext = (String) ((CICSAttribute) RegionType.GMM_TEXT).get(record.get("GMMTEXT"), normalizers);
		_gmmlength = (Long) ((CICSAttribute) RegionType.GMM_LENGTH).get(record.get("GMMLENGTH"), normalizers);
		_grname = (String) ((CICSAttribute) RegionType.GRNAME).get(record.get("GRNAME"), normalizers);
		_grstatus = (GrstatusValue) ((CICSAttribute) RegionType.GRSTATUS).get(record.get("GRSTATUS"), normalizers);
		_reentrantprogramprotectionstatus = (ReentrantProgramProtectionStatusValue) ((CICSAttribute) RegionType.REENTRANT_PROGRAM_PROTECTION_STATUS).get(record.get("REENTPROTECT"), normalizers);
		_commandprotectionstatus = (CommandProtectionStatusValue) ((CICSAttribute) RegionType.COMMAND_PROTECTION_STATUS).get(record.get("CMDPROTECT"), normalizers);
		// SOS_BELOW_BAR reads SOSSTATUS, unlike the other three SOS attributes, whose keys repeat
		// their own names.
		_sosbelowbar = (SOSBelowBarValue) ((CICSAttribute) RegionType.SOS_BELOW_BAR).get(record.get("SOSSTATUS"), normalizers);
		_totaltaskcount = (Long) ((CICSAttribute) RegionType.TOTAL_TASK_COUNT).get(record.get("TOTLTASKS"), normalizers);
		_rlsstatus = (RLSStatusValue) ((CICSAttribute) RegionType.RLS_STATUS).get(record.get("RLSSTATUS"), normalizers);
		_shutdowntransaction = (String) ((CICSAttribute) RegionType.SHUTDOWN_TRANSACTION).get(record.get("SDTRAN"), normalizers);
		_dsidle = (String) ((CICSAttribute) RegionType.DSIDLE).get(record.get("DSIDLE"), normalizers);
		_dsinterval = (String) ((CICSAttribute) RegionType.DSINTERVAL).get(record.get("DSINTERVAL"), normalizers);
		_cicstslevel = (String) ((CICSAttribute) RegionType.CICSTS_LEVEL).get(record.get("CTSLEVEL"), normalizers);
		_oslevel = (String) ((CICSAttribute) RegionType.OS_LEVEL).get(record.get("OSLEVEL"), normalizers);
		_rrmsstat = (RrmsstatValue) ((CICSAttribute) RegionType.RRMSSTAT).get(record.get("RRMSSTAT"), normalizers);
		_mvssysname = (String) ((CICSAttribute) RegionType.MVSSYSNAME).get(record.get("MVSSYSNAME"), normalizers);
		_forceqr = (ForceqrValue) ((CICSAttribute) RegionType.FORCEQR).get(record.get("FORCEQR"), normalizers);
		_maximumopentcbcount = (Long) ((CICSAttribute) RegionType.MAXIMUM_OPEN_TCB_COUNT).get(record.get("MAXOPENTCBS"), normalizers);
		_currentopenpooltcbcount = (Long) ((CICSAttribute) RegionType.CURRENT_OPEN_POOL_TCB_COUNT).get(record.get("ACTOPENTCBS"), normalizers);
		_distributedroutingprogram = (String) ((CICSAttribute) RegionType.DISTRIBUTED_ROUTING_PROGRAM).get(record.get("DSRTPROGRAM"), normalizers);
		_autoinstallconsolestatus = (AutoinstallConsoleStatusValue) ((CICSAttribute) RegionType.AUTOINSTALL_CONSOLE_STATUS).get(record.get("CONSOLES"), normalizers);
		_tcpipstatus = (TCPIPStatusValue) ((CICSAttribute) RegionType.TCPIP_STATUS).get(record.get("TCPIP"), normalizers);
		_garbageint = (Long) ((CICSAttribute) RegionType.GARBAGEINT).get(record.get("GARBAGEINT"), normalizers);
		_timeoutint = (Long) ((CICSAttribute) RegionType.TIMEOUTINT).get(record.get("TIMEOUTINT"), normalizers);
		_coldstatus = (ColdstatusValue) ((CICSAttribute) RegionType.COLDSTATUS).get(record.get("COLDSTATUS"), normalizers);
		_maximumhppooltcbcount = (Long) ((CICSAttribute) RegionType.MAXIMUM_HP_POOL_TCB_COUNT).get(record.get("MAXHPTCBS"), normalizers);
		_currenthppooltcbcount = (Long) ((CICSAttribute) RegionType.CURRENT_HP_POOL_TCB_COUNT).get(record.get("ACTHPTCBS"), normalizers);
		_maximumjvmpooltcbcount = (Long) ((CICSAttribute) RegionType.MAXIMUM_JVM_POOL_TCB_COUNT).get(record.get("MAXJVMTCBS"), normalizers);
		_currentjvmpooltcbcount = (Long) ((CICSAttribute) RegionType.CURRENT_JVM_POOL_TCB_COUNT).get(record.get("ACTJVMTCBS"), normalizers);
		_subtasks = (Long) ((CICSAttribute) RegionType.SUBTASKS).get(record.get("SUBTASKS"), normalizers);
		_debugtool = (DebugToolValue) ((CICSAttribute) RegionType.DEBUG_TOOL).get(record.get("DEBUGTOOL"), normalizers);
		_maximumxplinkpooltcbcount = (Long) ((CICSAttribute) RegionType.MAXIMUM_XP_LINK_POOL_TCB_COUNT).get(record.get("MAXXPTCBS"), normalizers);
		_currentxplinkpooltcbcount = (Long) ((CICSAttribute) RegionType.CURRENT_XP_LINK_POOL_TCB_COUNT).get(record.get("ACTXPTCBS"), normalizers);
		_maximumsslpooltcbcount = (Long) ((CICSAttribute) RegionType.MAXIMUM_SSL_POOL_TCB_COUNT).get(record.get("MAXSSLTCBS"), normalizers);
		_currentsslpooltcbcount = (Long) ((CICSAttribute) RegionType.CURRENT_SSL_POOL_TCB_COUNT).get(record.get("ACTSSLTCBS"), normalizers);
		_xcfgroup = (String) ((CICSAttribute) RegionType.XCFGROUP).get(record.get("XCFGROUP"), normalizers);
		// STORAGE_LIMIT reads MEMLIMIT into a Long. Any unit conversion happens inside the
		// attribute, not here.
		_storagelimit = (Long) ((CICSAttribute) RegionType.STORAGE_LIMIT).get(record.get("MEMLIMIT"), normalizers);
		_sosabovebar = (SOSAboveBarValue) ((CICSAttribute) RegionType.SOS_ABOVE_BAR).get(record.get("SOSABOVEBAR"), normalizers);
		_sosaboveline = (SOSAboveLineValue) ((CICSAttribute) RegionType.SOS_ABOVE_LINE).get(record.get("SOSABOVELINE"), normalizers);
		_sosbelowline = (SOSBelowLineValue) ((CICSAttribute) RegionType.SOS_BELOW_LINE).get(record.get("SOSBELOWLINE"), normalizers);
		_ldglbsou = (Long) ((CICSAttribute) RegionType.LDGLBSOU).get(record.get("LDGLBSOU"), normalizers);
		_ldglwsou = (Long) ((CICSAttribute) RegionType.LDGLWSOU).get(record.get("LDGLWSOU"), normalizers);
		_ldglsort = (Long) ((CICSAttribute) RegionType.LDGLSORT).get(record.get("LDGLSORT"), normalizers);
		_pstype = (PstypeValue) ((CICSAttribute) RegionType.PSTYPE).get(record.get("PSTYPE"), normalizers);
		_idntyclass = (IdntyclassValue) ((CICSAttribute) RegionType.IDNTYCLASS).get(record.get("IDNTYCLASS"), normalizers);
		_currentjvmserverthreadtcbcount = (Long) ((CICSAttribute) RegionType.CURRENT_JVM_SERVER_THREAD_TCB_COUNT).get(record.get("ACTTHRDTCBS"), normalizers);
		_maximumjvmserverthreadcount = (Long) ((CICSAttribute) RegionType.MAXIMUM_JVM_SERVER_THREAD_COUNT).get(record.get("MAXTHRDTCBS"), normalizers);
		_jobid = (String) ((CICSAttribute) RegionType.JOBID).get(record.get("JOBID"), normalizers);
		// MAXTASKS_LAST_CHANGED_TIME, LAST_TRANSACTION_ATTACHED_TIME and
		// MAXTASKS_LIMIT_LAST_REACHED_TIME read XMGLSMXT, XMGLTAT and XMGLAMXT, and all three are
		// cast to Date.
		_maxtaskslastchangedtime = (Date) ((CICSAttribute) RegionType.MAXTASKS_LAST_CHANGED_TIME).get(record.get("XMGLSMXT"), normalizers);
		_lasttransactionattachedtime = (Date) ((CICSAttribute) RegionType.LAST_TRANSACTION_ATTACHED_TIME).get(record.get("XMGLTAT"), normalizers);
		_maxtaskslimitlastreachedtime = (Date) ((CICSAttribute) RegionType.MAXTASKS_LIMIT_LAST_REACHED_TIME).get(record.get("XMGLAMXT"), normalizers);
		// Adding an attribute takes four matching pieces: a field, a line here, a getter, and a
		// branch in getAttributeValue. Without the branch, the attribute falls through to
		// CICSResource and may end in IllegalArgumentException.
		_currentlyatmxt = (CurrentlyAtMXTValue) ((CICSAttribute) RegionType.CURRENTLY_AT_MXT).get(record.get("XMGATMXT"), normalizers);
	}

	/**
	 * Every getter returns the stored field as converted. None re-reads the record or calls the
	 * attribute again, so repeated calls return the same object for the life of this instance.
	 */
	public String getJobName() {
		return _jobname;
	}

	public String getApplID() {
		return _applid;
	}

	public String getMVSSystemID() {
		return _mvssystemid;
	}

	/**
	 * Returns the Long exactly as converted; a null is passed through, not replaced by a default.
	 */
	public Long getAkp() {
		return _akp;
	}

	public Long getMaximumTasks() {
		return _maximumtasks;
	}

	public CICSStatusValue getCICSStatus() {
		return _cicsstatus;
	}

	public SystemDumpStatusValue getSystemDumpStatus() {
		return _systemdumpstatus;
	}

	public ExternalSecurityValue getExternalSecurity() {
		return _externalsecurity;
	}

	public StartupTypeValue getStartupType() {
		return _startuptype;
	}

	public StorageProtectionValue getStorageProtection() {
		return _storageprotection;
	}

	public String getDynamicRoutingProgram() {
		return _dynamicroutingprogram;
	}

	public String getGMMTransaction() {
		return _gmmtransaction;
	}

	public Long getMROBatchRequests() {
		return _mrobatchrequests;
	}

	public Long getOSRelease() {
		return _osrelease;
	}

	public String getOS() {
		return _os;
	}

	public String getOSCode() {
		return _oscode;
	}

	public Long getPriorityAging() {
		return _priorityaging;
	}

	public String getRelease() {
		return _release;
	}

	public Long getRunaway() {
		return _runaway;
	}

	public Long getScanDelay() {
		return _scandelay;
	}

	public Long getExitWaitTime() {
		return _exitwaittime;
	}

	public XRFStatusValue getXRFStatus() {
		return _xrfstatus;
	}

	public String getAutoinstallProgram() {
		return _autoinstallprogram;
	}

	public Long getAutoinstallRequestCount() {
		return _autoinstallrequestcount;
	}

	public Long getMaximumAutoinstallRequestCount() {
		return _maximumautoinstallrequestcount;
	}

	public AutoinstallStatusValue getAutoinstallStatus() {
		return _autoinstallstatus;
	}

	public DumpDSSwitchTypeValue getDumpDSSwitchType() {
		return _dumpdsswitchtype;
	}

	public DumpDSSwitchStatusValue getDumpDSSwitchStatus() {
		return _dumpdsswitchstatus;
	}

	public IRCStatusValue getIRCStatus() {
		return _ircstatus;
	}

	public ExceptionMonitoringStatusValue getExceptionMonitoringStatus() {
		return _exceptionmonitoringstatus;
	}

	public PerformanceMonitoringStatusValue getPerformanceMonitoringStatus() {
		return _performancemonitoringstatus;
	}

	public MonitoringStatusValue getMonitoringStatus() {
		return _monitoringstatus;
	}

	public String getEODStatisticsTime() {
		return _eodstatisticstime;
	}

	public String getStatisticsInterval() {
		return _statisticsinterval;
	}

	public String getNextStatisticsTime() {
		return _nextstatisticstime;
	}

	public StatisticsStatusValue getStatisticsStatus() {
		return _statisticsstatus;
	}

	public AuxiliaryTraceStatusValue getAuxiliaryTraceStatus() {
		return _auxiliarytracestatus;
	}

	public GTFTraceStatusValue getGTFTraceStatus() {
		return _gtftracestatus;
	}

	public InternalTraceStatusValue getInternalTraceStatus() {
		return _internaltracestatus;
	}

	public AuxiliaryTraceSwitchTypeValue getAuxiliaryTraceSwitchType() {
		return _auxiliarytraceswitchtype;
	}

	public Long getInternalTraceTableSize() {
		return _internaltracetablesize;
	}

	public SingleTraceStatusValue getSingleTraceStatus() {
		return _singletracestatus;
	}

	public SystemTraceStatusValue getSystemTraceStatus() {
		return _systemtracestatus;
	}

	public ExitTraceStatusValue getExitTraceStatus() {
		return _exittracestatus;
	}

	public UserTraceStatusValue getUserTraceStatus() {
		return _usertracestatus;
	}

	public String getLastResetTime() {
		return _lastresettime;
	}

	public Long getPeakTaskCount() {
		return _peaktaskcount;
	}

	public Long getLoaderRequestCount() {
		return _loaderrequestcount;
	}

	public String getTotalLoadingTime() {
		return _totalloadingtime;
	}

	public Long getProgramRemoveCount() {
		return _programremovecount;
	}

	public Long getPrgmwait() {
		return _prgmwait;
	}

	public Long getLoaderWaitCount() {
		return _loaderwaitcount;
	}

	public Long getPeakLoaderWaitCount() {
		return _peakloaderwaitcount;
	}

	public Long getLoadhwmc() {
		return _loadhwmc;
	}

	public String getTotalLoaderWaitTime() {
		return _totalloaderwaittime;
	}

	public Long getRdebrbld() {
		return _rdebrbld;
	}

	public Long getPrgmrcmp() {
		return _prgmrcmp;
	}

	public String getLoadtniu() {
		return _loadtniu;
	}

	public Long getLoadpniu() {
		return _loadpniu;
	}

	public Long getLoadrniu() {
		return _loadrniu;
	}

	public Long getSysdumpsTakenCount() {
		return _sysdumpstakencount;
	}

	public Long getSysdumpsSuppressedCount() {
		return _sysdumpssuppressedcount;
	}

	public Long getTrandumpsTakenCount() {
		return _trandumpstakencount;
	}

	public Long getTrandumpsSuppressedCount() {
		return _trandumpssuppressedcount;
	}

	/**
	 * Returns the stored Date object itself, the value converted from STRTTIME.
	 */
	public Date getCICSStartTime() {
		return _cicsstarttime;
	}

	public String getCICSSystemID() {
		return _cicssystemid;
	}

	public String getTotalCPU() {
		return _totalcpu;
	}

	public Long getPageInCount() {
		return _pageincount;
	}

	public Long getPageOutCount() {
		return _pageoutcount;
	}

	public Long getRealStorage() {
		return _realstorage;
	}

	public Long getIOCount() {
		return _iocount;
	}

	public VTAMStatusValue getVTAMStatus() {
		return _vtamstatus;
	}

	public String getVtmrplmax() {
		return _vtmrplmax;
	}

	public String getVtmrplpost() {
		return _vtmrplpost;
	}

	public Long getVtmsoscnt() {
		return _vtmsoscnt;
	}

	public Long getVtmacbdope() {
		return _vtmacbdope;
	}

	public String getCurrentDumpDS() {
		return _currentdumpds;
	}

	public String getInitialDumpDS() {
		return _initialdumpds;
	}

	public String getCurrentAuxiliaryTraceDS() {
		return _currentauxiliarytraceds;
	}

	public Long getLucurr() {
		return _lucurr;
	}

	public Long getLuhwm() {
		return _luhwm;
	}

	public Long getPrssinqcnt() {
		return _prssinqcnt;
	}

	public Long getPrssnibcnt() {
		return _prssnibcnt;
	}

	public Long getPrssopncnt() {
		return _prssopncnt;
	}

	public Long getPrssunbndcnt() {
		return _prssunbndcnt;
	}

	public Long getPrsserrorcnt() {
		return _prsserrorcnt;
	}

	public ConversestValue getConversest() {
		return _conversest;
	}

	public String getFrequency() {
		return _frequency;
	}

	public String getSubsystemid() {
		return _subsystemid;
	}

	public SyncpointstValue getSyncpointst() {
		return _syncpointst;
	}

	public MonrpttimeValue getMonrpttime() {
		return _monrpttime;
	}

	public String getDefaultUserID() {
		return _defaultuserid;
	}

	public String getAutoinstallProgramExit() {
		return _autoinstallprogramexit;
	}

	public AutoinstallProgramCatalogTypeValue getAutoinstallProgramCatalogType() {
		return _autoinstallprogramcatalogtype;
	}

	public AutoinstallProgramStatusValue getAutoinstallProgramStatus() {
		return _autoinstallprogramstatus;
	}

	public TransactionIsolationValue getTransactionIsolation() {
		return _transactionisolation;
	}

	public String getStartupDate() {
		return _startupdate;
	}

	public String getPsdinterval() {
		return _psdinterval;
	}

	/**
	 * Current task count from CURRTASKS. Compare it with getMaximumTasks, not
	 * getMaximumTasksCount, when you need the configured limit read from MAXTASKS.
	 */
	public Long getTaskCount() {
		return _taskcount;
	}

	public Long getMaximumTasksCount() {
		return _maximumtaskscount;
	}

	public Long getUserTransactionCount() {
		return _usertransactioncount;
	}

	public Long getQueuedTaskCount() {
		return _queuedtaskcount;
	}

	public Long getPeakUserTransactionCount() {
		return _peakusertransactioncount;
	}

	public Long getPeakQueuedTaskCount() {
		return _peakqueuedtaskcount;
	}

	public Long getTotactvusrtr() {
		return _totactvusrtr;
	}

	public Long getTotdelyusrtr() {
		return _totdelyusrtr;
	}

	public String getTotquetime() {
		return _totquetime;
	}

	public String getCurquetime() {
		return _curquetime;
	}

	public Long getAutoinstallProgramAttemptsCount() {
		return _autoinstallprogramattemptscount;
	}

	public Long getAutoinstallProgramRejectsCount() {
		return _autoinstallprogramrejectscount;
	}

	public Long getAutoinstallProgramFailedAttemptsCount() {
		return _autoinstallprogramfailedattemptscount;
	}

	public InitializationStatusValue getInitializationStatus() {
		return _initializationstatus;
	}

	public ShutdownStatusValue getShutdownStatus() {
		return _shutdownstatus;
	}

	public Long getIntvtrans() {
		return _intvtrans;
	}

	public String getGMMText() {
		return _gmmtext;
	}

	public Long getGMMLength() {
		return _gmmlength;
	}

	public String getGrname() {
		return _grname;
	}

	public GrstatusValue getGrstatus() {
		return _grstatus;
	}

	public ReentrantProgramProtectionStatusValue getReentrantProgramProtectionStatus() {
		return _reentrantprogramprotectionstatus;
	}

	public CommandProtectionStatusValue getCommandProtectionStatus() {
		return _commandprotectionstatus;
	}

	public SOSBelowBarValue getSOSBelowBar() {
		return _sosbelowbar;
	}

	public Long getTotalTaskCount() {
		return _totaltaskcount;
	}

	public RLSStatusValue getRLSStatus() {
		return _rlsstatus;
	}

	public String getShutdownTransaction() {
		return _shutdowntransaction;
	}

	public String getDsidle() {
		return _dsidle;
	}

	public String getDsinterval() {
		return _dsinterval;
	}

	public String getCICSTSLevel() {
		return _cicstslevel;
	}

	public String getOSLevel() {
		return _oslevel;
	}

	public RrmsstatValue getRrmsstat() {
		return _rrmsstat;
	}

	public String getMvssysname() {
		return _mvssysname;
	}

	public ForceqrValue getForceqr() {
		return _forceqr;
	}

	/**
	 * The maximum open TCB count, paired with getCurrentOpenPoolTCBCount. Both are read
	 * independently, so either can be null.
	 */
	public Long getMaximumOpenTCBCount() {
		return _maximumopentcbcount;
	}

	public Long getCurrentOpenPoolTCBCount() {
		return _currentopenpooltcbcount;
	}

	public String getDistributedRoutingProgram() {
		return _distributedroutingprogram;
	}

	public AutoinstallConsoleStatusValue getAutoinstallConsoleStatus() {
		return _autoinstallconsolestatus;
	}

	public TCPIPStatusValue getTCPIPStatus() {
		return _tcpipstatus;
	}

	public Long getGarbageint() {
		return _garbageint;
	}

	public Long getTimeoutint() {
		return _timeoutint;
	}

	public ColdstatusValue getColdstatus() {
		return _coldstatus;
	}

	public Long getMaximumHPPoolTCBCount() {
		return _maximumhppooltcbcount;
	}

	public Long getCurrentHPPoolTCBCount() {
		return _currenthppooltcbcount;
	}

	public Long getMaximumJVMPoolTCBCount() {
		return _maximumjvmpooltcbcount;
	}

	public Long getCurrentJVMPoolTCBCount() {
		return _currentjvmpooltcbcount;
	}

	public Long getSubtasks() {
		return _subtasks;
	}

	public DebugToolValue getDebugTool() {
		return _debugtool;
	}

	public Long getMaximumXPLinkPoolTCBCount() {
		return _maximumxplinkpooltcbcount;
	}

	public Long getCurrentXPLinkPoolTCBCount() {
		return _currentxplinkpooltcbcount;
	}

	public Long getMaximumSSLPoolTCBCount() {
		return _maximumsslpooltcbcount;
	}

	public Long getCurrentSSLPoolTCBCount() {
		return _currentsslpooltcbcount;
	}

	public String getXcfgroup() {
		return _xcfgroup;
	}

	public Long getStorageLimit() {
		return _storagelimit;
	}

	public SOSAboveBarValue getSOSAboveBar() {
		return _sosabovebar;
	}

	public SOSAboveLineValue getSOSAboveLine() {
		return _sosaboveline;
	}

	public SOSBelowLineValue getSOSBelowLine() {
		return _sosbelowline;
	}

	public Long getLdglbsou() {
		return _ldglbsou;
	}

	public Long getLdglwsou() {
		return _ldglwsou;
	}

	public Long getLdglsort() {
		return _ldglsort;
	}

	public PstypeValue getPstype() {
		return _pstype;
	}

	public IdntyclassValue getIdntyclass() {
		return _idntyclass;
	}

	public Long getCurrentJVMServerThreadTCBCount() {
		return _currentjvmserverthreadtcbcount;
	}

	public Long getMaximumJVMServerThreadCount() {
		return _maximumjvmserverthreadcount;
	}

	public String getJobid() {
		return _jobid;
	}

	public Date getMAXTASKSLastChangedTime() {
		return _maxtaskslastchangedtime;
	}

	public Date getLastTransactionAttachedTime() {
		return _lasttransactionattachedtime;
	}

	public Date getMAXTASKSLimitLastReachedTime() {
		return _maxtaskslimitlastreachedtime;
	}

	public CurrentlyAtMXTValue getCurrentlyAtMXT() {
		return _currentlyatmxt;
	}

	/**
	 * The value of the type's name attribute, as text.
	 */
	public String getName() {
		// Resolves the attribute whose CICS name is JOBNAME and sends it through
		// getAttributeValue, so the result follows whatever attribute RegionType returns for that
		// name. String.valueOf turns a null value into the text "null" and any other value into
		// its toString(). Example: a converted job name string is returned unchanged.
		return String.valueOf(getAttributeValue(RegionType.getInstance().findAttributeByCicsName("JOBNAME")));
	}

	/**
	 * Returns the instance supplied by RegionType.getInstance(). The exception message in
	 * getAttributeValue names the type through the same call.
	 */
	public RegionType getObjectType() {
		return RegionType.getInstance();
	}

	/**
	 * Creates a new RegionReference on every call from the container CICSResource provides and
	 * this object, so two calls yield two distinct reference objects.
	 */
	public RegionReference getCICSObjectReference() {
		return new RegionReference(getCICSContainer(), this);
	}

	/**
	 * Compares by reference (==) against each RegionType constant in field order, and the first
	 * match returns its getter's value under an unchecked cast to V. An attribute object that is
	 * equal but not identical to a constant skips every branch and goes to CICSResource.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Example: passing RegionType.JOB_NAME returns _jobname through getJobName, even when that
		// value is null. A matched branch never throws.
		if (attribute == RegionType.JOB_NAME) {
			return (V) getJobName();
		}
		if (attribute == RegionType.APPL_ID) {
			return (V) getApplID();
		}
		if (attribute == RegionType.MVS_SYSTEM_ID) {
			return (V) getMVSSystemID();
		}
		if (attribute == RegionType.AKP) {
			return (V) getAkp();
		}
		if (attribute == RegionType.MAXIMUM_TASKS) {
			return (V) getMaximumTasks();
		}
		if (attribute == RegionType.CICS_STATUS) {
			return (V) getCICSStatus();
		}
		if (attribute == RegionType.SYSTEM_DUMP_STATUS) {
			return (V) getSystemDumpStatus();
		}
		if (attribute == RegionType.EXTERNAL_SECURITY) {
			return (V) getExternalSecurity();
		}
		if (attribute == RegionType.STARTUP_TYPE) {
			return (V) getStartupType();
		}
		if (attribute == RegionType.STORAGE_PROTECTION) {
			return (V) getStorageProtection();
		}
		if (attribute == RegionType.DYNAMIC_ROUTING_PROGRAM) {
			return (V) getDynamicRoutingProgram();
		}
		if (attribute == RegionType.GMM_TRANSACTION) {
			return (V) getGMMTransaction();
		}
		if (attribute == RegionType.MRO_BATCH_REQUESTS) {
			return (V) getMROBatchRequests();
		}
		if (attribute == RegionType.OS_RELEASE) {
			return (V) getOSRelease();
		}
		// OS and OS_CODE are distinct constants, so each reaches only its own getter, OPSYS or
		// CICSSYS, even though both values are Strings.
		if (attribute == RegionType.OS) {
			return (V) getOS();
		}
		if (attribute == RegionType.OS_CODE) {
			return (V) getOSCode();
		}
		if (attribute == RegionType.PRIORITY_AGING) {
			return (V) getPriorityAging();
		}
		if (attribute == RegionType.RELEASE) {
			return (V) getRelease();
		}
		if (attribute == RegionType.RUNAWAY) {
			return (V) getRunaway();
		}
		if (attribute == RegionType.SCAN_DELAY) {
			return (V) getScanDelay();
		}
		if (attribute == RegionType.EXIT_WAIT_TIME) {
			return (V) getExitWaitTime();
		}
		if (attribute == RegionType.XRF_STATUS) {
			return (V) getXRFStatus();
		}
		if (attribute == RegionType.AUTOINSTALL_PROGRAM) {
			return (V) getAutoinstallProgram();
		}
		if (attribute == RegionType.AUTOINSTALL_REQUEST_COUNT) {
			return (V) getAutoinstallRequestCount();
		}
		if (attribute == RegionType.MAXIMUM_AUTOINSTALL_REQUEST_COUNT) {
			return (V) getMaximumAutoinstallRequestCount();
		}
		if (attribute == RegionType.AUTOINSTALL_STATUS) {
			return (V) getAutoinstallStatus();
		}
		if (attribute == RegionType.DUMP_DS_SWITCH_TYPE) {
			return (V) getDumpDSSwitchType();
		}
		if (attribute == RegionType.DUMP_DS_SWITCH_STATUS) {
			return (V) getDumpDSSwitchStatus();
		}
		if (attribute == RegionType.IRC_STATUS) {
			return (V) getIRCStatus();
		}
		if (attribute == RegionType.EXCEPTION_MONITORING_STATUS) {
			return (V) getExceptionMonitoringStatus();
		}
		if (attribute == RegionType.PERFORMANCE_MONITORING_STATUS) {
			return (V) getPerformanceMonitoringStatus();
		}
		if (attribute == RegionType.MONITORING_STATUS) {
			return (V) getMonitoringStatus();
		}
		if (attribute == RegionType.EOD_STATISTICS_TIME) {
			return (V) getEODStatisticsTime();
		}
		if (attribute == RegionType.STATISTICS_INTERVAL) {
			return (V) getStatisticsInterval();
		}
		if (attribute == RegionType.NEXT_STATISTICS_TIME) {
			return (V) getNextStatisticsTime();
		}
		if (attribute == RegionType.STATISTICS_STATUS) {
			return (V) getStatisticsStatus();
		}
		if (attribute == RegionType.AUXILIARY_TRACE_STATUS) {
			return (V) getAuxiliaryTraceStatus();
		}
		if (attribute == RegionType.GTF_TRACE_STATUS) {
			return (V) getGTFTraceStatus();
		}
		if (attribute == RegionType.INTERNAL_TRACE_STATUS) {
			return (V) getInternalTraceStatus();
		}
		if (attribute == RegionType.AUXILIARY_TRACE_SWITCH_TYPE) {
			return (V) getAuxiliaryTraceSwitchType();
		}
		if (attribute == RegionType.INTERNAL_TRACE_TABLE_SIZE) {
			return (V) getInternalTraceTableSize();
		}
		if (attribute == RegionType.SINGLE_TRACE_STATUS) {
			return (V) getSingleTraceStatus();
		}
		if (attribute == RegionType.SYSTEM_TRACE_STATUS) {
			return (V) getSystemTraceStatus();
		}
		if (attribute == RegionType.EXIT_TRACE_STATUS) {
			return (V) getExitTraceStatus();
		}
		if (attribute == RegionType.USER_TRACE_STATUS) {
			return (V) getUserTraceStatus();
		}
		if (attribute == RegionType.LAST_RESET_TIME) {
			return (V) getLastResetTime();
		}
		if (attribute == RegionType.PEAK_TASK_COUNT) {
			return (V) getPeakTaskCount();
		}
		if (attribute == RegionType.LOADER_REQUEST_COUNT) {
			return (V) getLoaderRequestCount();
		}
		if (attribute == RegionType.TOTAL_LOADING_TIME) {
			return (V) getTotalLoadingTime();
		}
		if (attribute == RegionType.PROGRAM_REMOVE_COUNT) {
			return (V) getProgramRemoveCount();
		}
		if (attribute == RegionType.PRGMWAIT) {
			return (V) getPrgmwait();
		}
		if (attribute == RegionType.LOADER_WAIT_COUNT) {
			return (V) getLoaderWaitCount();
		}
		if (attribute == RegionType.PEAK_LOADER_WAIT_COUNT) {
			return (V) getPeakLoaderWaitCount();
		}
		if (attribute == RegionType.LOADHWMC) {
			return (V) getLoadhwmc();
		}
		if (attribute == RegionType.TOTAL_LOADER_WAIT_TIME) {
			return (V) getTotalLoaderWaitTime();
		}
		if (attribute == RegionType.RDEBRBLD) {
			return (V) getRdebrbld();
		}
		if (attribute == RegionType.PRGMRCMP) {
			return (V) getPrgmrcmp();
		}
		if (attribute == RegionType.LOADTNIU) {
			return (V) getLoadtniu();
		}
		if (attribute == RegionType.LOADPNIU) {
			return (V) getLoadpniu();
		}
		if (attribute == RegionType.LOADRNIU) {
			return (V) getLoadrniu();
		}
		if (attribute == RegionType.SYSDUMPS_TAKEN_COUNT) {
			return (V) getSysdumpsTakenCount();
		}
		if (attribute == RegionType.SYSDUMPS_SUPPRESSED_COUNT) {
			return (V) getSysdumpsSuppressedCount();
		}
		if (attribute == RegionType.TRANDUMPS_TAKEN_COUNT) {
			return (V) getTrandumpsTakenCount();
		}
		if (attribute == RegionType.TRANDUMPS_SUPPRESSED_COUNT) {
			return (V) getTrandumpsSuppressedCount();
		}
		// The value reaches the caller as a Date, because V for this attribute is supplied by the
		// caller's IAttribute type and the cast is unchecked.
		if (attribute == RegionType.CICS_START_TIME) {
			return (V) getCICSStartTime();
		}
		if (attribute == RegionType.CICS_SYSTEM_ID) {
			return (V) getCICSSystemID();
		}
		if (attribute == RegionType.TOTAL_CPU) {
			return (V) getTotalCPU();
		}
		if (attribute == RegionType.PAGE_IN_COUNT) {
			return (V) getPageInCount();
		}
		if (attribute == RegionType.PAGE_OUT_COUNT) {
			return (V) getPageOutCount();
		}
		if (attribute == RegionType.REAL_STORAGE) {
			return (V) getRealStorage();
		}
		if (attribute == RegionType.IO_COUNT) {
			return (V) getIOCount();
		}
		if (attribute == RegionType.VTAM_STATUS) {
			return (V) getVTAMStatus();
		}
		if (attribute == RegionType.VTMRPLMAX) {
			return (V) getVtmrplmax();
		}
		if (attribute == RegionType.VTMRPLPOST) {
			return (V) getVtmrplpost();
		}
		if (attribute == RegionType.VTMSOSCNT) {
			return (V) getVtmsoscnt();
		}
		if (attribute == RegionType.VTMACBDOPE) {
			return (V) getVtmacbdope();
		}
		if (attribute == RegionType.CURRENT_DUMP_DS) {
			return (V) getCurrentDumpDS();
		}
		if (attribute == RegionType.INITIAL_DUMP_DS) {
			return (V) getInitialDumpDS();
		}
		if (attribute == RegionType.CURRENT_AUXILIARY_TRACE_DS) {
			return (V) getCurrentAuxiliaryTraceDS();
		}
		if (attribute == RegionType.LUCURR) {
			return (V) getLucurr();
		}
		if (attribute == RegionType.LUHWM) {
			return (V) getLuhwm();
		}
		if (attribute == RegionType.PRSSINQCNT) {
			return (V) getPrssinqcnt();
		}
		if (attribute == RegionType.PRSSNIBCNT) {
			return (V) getPrssnibcnt();
		}
		if (attribute == RegionType.PRSSOPNCNT) {
			return (V) getPrssopncnt();
		}
		if (attribute == RegionType.PRSSUNBNDCNT) {
			return (V) getPrssunbndcnt();
		}
		if (attribute == RegionType.PRSSERRORCNT) {
			return (V) getPrsserrorcnt();
		}
		if (attribute == RegionType.CONVERSEST) {
			return (V) getConversest();
		}
		if (attribute == RegionType.FREQUENCY) {
			return (V) getFrequency();
		}
		if (attribute == RegionType.SUBSYSTEMID) {
			return (V) getSubsystemid();
		}
		if (attribute == RegionType.SYNCPOINTST) {
			return (V) getSyncpointst();
		}
		if (attribute == RegionType.MONRPTTIME) {
			return (V) getMonrpttime();
		}
		if (attribute == RegionType.DEFAULT_USER_ID) {
			return (V) getDefaultUserID();
		}
		if (attribute == RegionType.AUTOINSTALL_PROGRAM_EXIT) {
			return (V) getAutoinstallProgramExit();
		}
		if (attribute == RegionType.AUTOINSTALL_PROGRAM_CATALOG_TYPE) {
			return (V) getAutoinstallProgramCatalogType();
		}
		if (attribute == RegionType.AUTOINSTALL_PROGRAM_STATUS) {
			return (V) getAutoinstallProgramStatus();
		}
		if (attribute == RegionType.TRANSACTION_ISOLATION) {
			return (V) getTransactionIsolation();
		}
		if (attribute == RegionType.STARTUP_DATE) {
			return (V) getStartupDate();
		}
		if (attribute == RegionType.PSDINTERVAL) {
			return (V) getPsdinterval();
		}
		// Task-count attributes map to their getters one to one, so TASK_COUNT and
		// MAXIMUM_TASKS_COUNT never return each other's values.
		if (attribute == RegionType.TASK_COUNT) {
			return (V) getTaskCount();
		}
		if (attribute == RegionType.MAXIMUM_TASKS_COUNT) {
			return (V) getMaximumTasksCount();
		}
		if (attribute == RegionType.USER_TRANSACTION_COUNT) {
			return (V) getUserTransactionCount();
		}
		if (attribute == RegionType.QUEUED_TASK_COUNT) {
			return (V) getQueuedTaskCount();
		}
		if (attribute == RegionType.PEAK_USER_TRANSACTION_COUNT) {
			return (V) getPeakUserTransactionCount();
		}
		if (attribute == RegionType.PEAK_QUEUED_TASK_COUNT) {
			return (V) getPeakQueuedTaskCount();
		}
		if (attribute == RegionType.TOTACTVUSRTR) {
			return (V) getTotactvusrtr();
		}
		if (attribute == RegionType.TOTDELYUSRTR) {
			return (V) getTotdelyusrtr();
		}
		if (attribute == RegionType.TOTQUETIME) {
			return (V) getTotquetime();
		}
		if (attribute == RegionType.CURQUETIME) {
			return (V) getCurquetime();
		}
		if (attribute == RegionType.AUTOINSTALL_PROGRAM_ATTEMPTS_COUNT) {
			return (V) getAutoinstallProgramAttemptsCount();
		}
		if (attribute == RegionType.AUTOINSTALL_PROGRAM_REJECTS_COUNT) {
			return (V) getAutoinstallProgramRejectsCount();
		}
		if (attribute == RegionType.AUTOINSTALL_PROGRAM_FAILED_ATTEMPTS_COUNT) {
			return (V) getAutoinstallProgramFailedAttemptsCount();
		}
		if (attribute == RegionType.INITIALIZATION_STATUS) {
			return (V) getInitializationStatus();
		}
		if (attribute == RegionType.SHUTDOWN_STATUS) {
			return (V) getShutdownStatus();
		}
		if (attribute == RegionType.INTVTRANS) {
			return (V) getIntvtrans();
		}
		if (attribute == RegionType.GMM_TEXT) {
			return (V) getGMMText();
		}
		if (attribute == RegionType.GMM_LENGTH) {
			return (V) getGMMLength();
		}
		if (attribute == RegionType.GRNAME) {
			return (V) getGrname();
		}
		if (attribute == RegionType.GRSTATUS) {
			return (V) getGrstatus();
		}
		if (attribute == RegionType.REENTRANT_PROGRAM_PROTECTION_STATUS) {
			return (V) getReentrantProgramProtectionStatus();
		}
		if (attribute == RegionType.COMMAND_PROTECTION_STATUS) {
			return (V) getCommandProtectionStatus();
		}
		if (attribute == RegionType.SOS_BELOW_BAR) {
			return (V) getSOSBelowBar();
		}
		if (attribute == RegionType.TOTAL_TASK_COUNT) {
			return (V) getTotalTaskCount();
		}
		if (attribute == RegionType.RLS_STATUS) {
			return (V) getRLSStatus();
		}
		if (attribute == RegionType.SHUTDOWN_TRANSACTION) {
			return (V) getShutdownTransaction();
		}
		if (attribute == RegionType.DSIDLE) {
			return (V) getDsidle();
		}
		if (attribute == RegionType.DSINTERVAL) {
			return (V) getDsinterval();
		}
		if (attribute == RegionType.CICSTS_LEVEL) {
			return (V) getCICSTSLevel();
		}
		if (attribute == RegionType.OS_LEVEL) {
			return (V) getOSLevel();
		}
		if (attribute == RegionType.RRMSSTAT) {
			return (V) getRrmsstat();
		}
		if (attribute == RegionType.MVSSYSNAME) {
			return (V) getMvssysname();
		}
		if (attribute == RegionType.FORCEQR) {
			return (V) getForceqr();
		}
		if (attribute == RegionType.MAXIMUM_OPEN_TCB_COUNT) {
			return (V) getMaximumOpenTCBCount();
		}
		if (attribute == RegionType.CURRENT_OPEN_POOL_TCB_COUNT) {
			return (V) getCurrentOpenPoolTCBCount();
		}
		if (attribute == RegionType.DISTRIBUTED_ROUTING_PROGRAM) {
			return (V) getDistributedRoutingProgram();
		}
		if (attribute == RegionType.AUTOINSTALL_CONSOLE_STATUS) {
			return (V) getAutoinstallConsoleStatus();
		}
		if (attribute == RegionType.TCPIP_STATUS) {
			return (V) getTCPIPStatus();
		}
		if (attribute == RegionType.GARBAGEINT) {
			return (V) getGarbageint();
		}
		if (attribute == RegionType.TIMEOUTINT) {
			return (V) getTimeoutint();
		}
		if (attribute == RegionType.COLDSTATUS) {
			return (V) getColdstatus();
		}
		if (attribute == RegionType.MAXIMUM_HP_POOL_TCB_COUNT) {
			return (V) getMaximumHPPoolTCBCount();
		}
		if (attribute == RegionType.CURRENT_HP_POOL_TCB_COUNT) {
			return (V) getCurrentHPPoolTCBCount();
		}
		if (attribute == RegionType.MAXIMUM_JVM_POOL_TCB_COUNT) {
			return (V) getMaximumJVMPoolTCBCount();
		}
		if (attribute == RegionType.CURRENT_JVM_POOL_TCB_COUNT) {
			return (V) getCurrentJVMPoolTCBCount();
		}
		if (attribute == RegionType.SUBTASKS) {
			return (V) getSubtasks();
		}
		if (attribute == RegionType.DEBUG_TOOL) {
			return (V) getDebugTool();
		}
		if (attribute == RegionType.MAXIMUM_XP_LINK_POOL_TCB_COUNT) {
			return (V) getMaximumXPLinkPoolTCBCount();
		}
		if (attribute == RegionType.CURRENT_XP_LINK_POOL_TCB_COUNT) {
			return (V) getCurrentXPLinkPoolTCBCount();
		}
		if (attribute == RegionType.MAXIMUM_SSL_POOL_TCB_COUNT) {
			return (V) getMaximumSSLPoolTCBCount();
		}
		if (attribute == RegionType.CURRENT_SSL_POOL_TCB_COUNT) {
			return (V) getCurrentSSLPoolTCBCount();
		}
		if (attribute == RegionType.XCFGROUP) {
			return (V) getXcfgroup();
		}
		if (attribute == RegionType.STORAGE_LIMIT) {
			return (V) getStorageLimit();
		}
		if (attribute == RegionType.SOS_ABOVE_BAR) {
			return (V) getSOSAboveBar();
		}
		if (attribute == RegionType.SOS_ABOVE_LINE) {
			return (V) getSOSAboveLine();
		}
		if (attribute == RegionType.SOS_BELOW_LINE) {
			return (V) getSOSBelowLine();
		}
		if (attribute == RegionType.LDGLBSOU) {
			return (V) getLdglbsou();
		}
		if (attribute == RegionType.LDGLWSOU) {
			return (V) getLdglwsou();
		}
		if (attribute == RegionType.LDGLSORT) {
			return (V) getLdglsort();
		}
		if (attribute == RegionType.PSTYPE) {
			return (V) getPstype();
		}
		if (attribute == RegionType.IDNTYCLASS) {
			return (V) getIdntyclass();
		}
		if (attribute == RegionType.CURRENT_JVM_SERVER_THREAD_TCB_COUNT) {
			return (V) getCurrentJVMServerThreadTCBCount();
		}
		if (attribute == RegionType.MAXIMUM_JVM_SERVER_THREAD_COUNT) {
			return (V) getMaximumJVMServerThreadCount();
		}
		if (attribute == RegionType.JOBID) {
			return (V) getJobid();
		}
		if (attribute == RegionType.MAXTASKS_LAST_CHANGED_TIME) {
			return (V) getMAXTASKSLastChangedTime();
		}
		if (attribute == RegionType.LAST_TRANSACTION_ATTACHED_TIME) {
			return (V) getLastTransactionAttachedTime();
		}
		if (attribute == RegionType.MAXTASKS_LIMIT_LAST_REACHED_TIME) {
			return (V) getMAXTASKSLimitLastReachedTime();
		}
		if (attribute == RegionType.CURRENTLY_AT_MXT) {
			return (V) getCurrentlyAtMXT();
		}
		// Only attributes that match no RegionType constant above get here, including ones
		// CICSResource handles itself. A non-null answer from the superclass is returned.
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		// Reached only when no constant matched and CICSResource returned null. The message
		// includes the attribute and the RegionType instance.
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + RegionType.getInstance());
	}
}
