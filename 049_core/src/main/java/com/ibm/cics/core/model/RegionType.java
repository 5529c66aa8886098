package com.ibm.cics.core.model;

import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.MutableRegion;
import com.ibm.cics.core.model.internal.Region;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSAttributeConstants;
import com.ibm.cics.model.IRegion;
import com.ibm.cics.model.mutable.IMutableRegion;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

import java.util.Date;

public class RegionType extends AbstractCICSResourceType<IRegion> {

	/**
	 * The job name is limited to 8 characters. The constructor also names "JOBNAME" as the key
	 * attribute, so the CICS name here must stay the same as that string.
	 */
	public static final ICICSAttribute<String> JOB_NAME = CICSAttribute.create("jobName", "default", "JOBNAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	/**
	 * The APPL ID for this region
	 *
	 * @API
	 * @access RO
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<String> APPL_ID = CICSAttribute.create("applID", "default", "APPLID", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	/**
	 * The MVS system identifier is limited to 4 characters. It has no release bound, so it applies
	 * to every release.
	 */
	public static final ICICSAttribute<String> MVS_SYSTEM_ID = CICSAttribute.create("MVSSystemID", "default", "MVSSYSID", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, null, null);
	/**
	 * Activity keypoint frequency
	 *
	 * @API
	 * @access RO
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<Long> AKP = CICSAttribute.create("akp", "default", "AKP", Long.class, new CICSAttributeValidator(attributeHint(50L, 65535L, s("N/A", ICICSAttributeConstants.NA_CODE))), null, null, null);
	/**
	 * A range from Long.MIN_VALUE to Long.MAX_VALUE accepts any long. It restricts only the type,
	 * not the value. The same pattern appears on the other counters that use this range.
	 */
	public static final ICICSAttribute<Long> MAXIMUM_TASKS = CICSAttribute.create("maximumTasks", "transactionActivity", "MAXTASKS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * CICS status value
	 *
	 * @API
	 * @access RO
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<IRegion.CICSStatusValue> CICS_STATUS = CICSAttribute.create("CICSStatus", "default", "CICSSTATUS", IRegion.CICSStatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

	/**
	 * System dump status.
	 *
	 * @API
	 * @access RO
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<IRegion.SystemDumpStatusValue> SYSTEM_DUMP_STATUS = CICSAttribute.create("systemDumpStatus", "dump", "SYSDUMP", IRegion.SystemDumpStatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

	/**
	 * External security system.
	 *
	 * @API
	 * @access RO
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<IRegion.ExternalSecurityValue> EXTERNAL_SECURITY = CICSAttribute.create("externalSecurity", "settings", "EXTSEC", IRegion.ExternalSecurityValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

	/**
	 * Type of startup for this CICS region
	 *
	 * @API
	 * @access RO
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<IRegion.StartupTypeValue> STARTUP_TYPE = CICSAttribute.create("startupType", "default", "STARTUP", IRegion.StartupTypeValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

	/**
	 * Enum-typed attributes use CICSAttributeHint.NONE. The allowed values come from the IRegion
	 * value type, not from a range or length hint.
	 */
	public static final ICICSAttribute<IRegion.StorageProtectionValue> STORAGE_PROTECTION = CICSAttribute.create("storageProtection", "default", "STGPROT", IRegion.StorageProtectionValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

	/**
	 * The name of the dynamic routing program that is invoked by dynamic routing transactions (those that specify the DYNAMIC(YES) attribute)
	 *
	 * @API
	 * @access RO
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<String> DYNAMIC_ROUTING_PROGRAM = CICSAttribute.create("dynamicRoutingProgram", "settings", "DTRPROGRAM", String.class,  new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * Good morning message transaction id
	 *
	 * @API
	 * @access RO
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<String> GMM_TRANSACTION = CICSAttribute.create("GMMTransaction", "settings", "GMMTRANID", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, null, null);

	/**
	 * This counter accepts any long value and applies to all releases.
	 */
	public static final ICICSAttribute<Long> MRO_BATCH_REQUESTS = CICSAttribute.create("MROBatchRequests", "default", "MROBATCH", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	/**
	 * In LUW, generic i/p string that represents the operating system release or version
	 *
	 * @API
	 * @access RO
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<Long> OS_RELEASE = CICSAttribute.create("OSRelease", "default", "OPREL", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	/**
	 * Operating System identifier for CICS on a distributed platform
	 *
	 * @API
	 * @access RO
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<String> OS = CICSAttribute.create("OS", "default", "OPSYS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(1)), null, null, null);
	/**
	 * Operating Platform identifier
	 *
	 * @API
	 * @access RO
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<String> OS_CODE = CICSAttribute.create("OSCode", "default", "CICSSYS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(1)), null, null, null);
	/**
	 * Task priority increment for transaction priority aging
	 *
	 * @API
	 * @access RO
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<Long> PRIORITY_AGING = CICSAttribute.create("priorityAging", "default", "PRTYAGING", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	/**
	 * The CICS release to the dot level
	 *
	 * @API
	 * @access RO
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<String> RELEASE = CICSAttribute.create("release", "default", "RELEASE", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, null, null);
	/**
	 * The runaway task timeout interval
	 *
	 * @API
	 * @access RO
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<Long> RUNAWAY = CICSAttribute.create("runaway", "default", "RUNAWAY", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	/**
	 * Delay period for suspended tasks in seconds
	 *
	 * @API
	 * @access RO
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<Long> SCAN_DELAY = CICSAttribute.create("scanDelay", "default", "SCANDELAY", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	/**
	 * The exit wait time in milliseconds
	 *
	 * @API
	 * @access RO
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<Long> EXIT_WAIT_TIME = CICSAttribute.create("exitWaitTime", "default", "EXITTIME", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	/**
	 * XRF status value
	 *
	 * @API
	 * @access RO
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<IRegion.XRFStatusValue> XRF_STATUS = CICSAttribute.create("XRFStatus", "default", "XRFSTATUS", IRegion.XRFStatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

	/**
	 * Name of the autoinstall user-replaceable program for terminals, if specified.
	 *
	 * @API
	 * @access RO
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<String> AUTOINSTALL_PROGRAM = CICSAttribute.create("autoinstallProgram", "autoinstall", "AINSPROG", String.class,  new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * The number of autoinstalls issued for terminal cloned resources and logon shipped sessions.
	 *
	 * @API
	 * @access RO
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<Long> AUTOINSTALL_REQUEST_COUNT = CICSAttribute.create("autoinstallRequestCount", "autoinstall", "AINSCREQ", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * The maximum number of allowed autoinstalls or zero if autoinstall is disabled.
	 *
	 * @API
	 * @access RO
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<Long> MAXIMUM_AUTOINSTALL_REQUEST_COUNT = CICSAttribute.create("maximumAutoinstallRequestCount", "autoinstall", "AINSMREQ", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * Autoinstall status.
	 *
	 * @API
	 * @access RO
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<IRegion.AutoinstallStatusValue> AUTOINSTALL_STATUS = CICSAttribute.create("autoinstallStatus", "autoinstall", "AINSSTAT", IRegion.AutoinstallStatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

	/**
	 * The type of CICS dump data set switch
	 *
	 * @API
	 * @access RO
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<IRegion.DumpDSSwitchTypeValue> DUMP_DS_SWITCH_TYPE = CICSAttribute.create("dumpDSSwitchType", "dump", "DDSOSTAT", IRegion.DumpDSSwitchTypeValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

	/**
	 * Status of CICS dump data set switching
	 *
	 * @API
	 * @access RO
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<IRegion.DumpDSSwitchStatusValue> DUMP_DS_SWITCH_STATUS = CICSAttribute.create("dumpDSSwitchStatus", "dump", "DDSSSTAT", IRegion.DumpDSSwitchStatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

	/**
	 * Status of CICS toleration of IRC [i.e.,open or closed to receive
	 * IRC requests (externally frozen)]
	 *
	 * @API
	 * @access RO
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<IRegion.IRCStatusValue> IRC_STATUS = CICSAttribute.create("IRCStatus", "communications", "IRCSTAT", IRegion.IRCStatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	/**
	 * Status of exception monitoring
	 *
	 * @API
	 * @access RO
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<IRegion.ExceptionMonitoringStatusValue> EXCEPTION_MONITORING_STATUS = CICSAttribute.create("exceptionMonitoringStatus", "default", "EXCEPTCLASS", IRegion.ExceptionMonitoringStatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	/**
	 * Status of performance monitoring
	 *
	 * @API
	 * @access RO
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<IRegion.PerformanceMonitoringStatusValue> PERFORMANCE_MONITORING_STATUS = CICSAttribute.create("performanceMonitoringStatus", "default", "PERFCLASS", IRegion.PerformanceMonitoringStatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	/**
	 * The status of the monitoring facility for the CICS region
	 *
	 * @API
	 * @access RO
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<IRegion.MonitoringStatusValue> MONITORING_STATUS = CICSAttribute.create("monitoringStatus", "default", "MONSTAT", IRegion.MonitoringStatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	/**
	 * The end-of-day statistics time is held as a String with no length or format hint. Callers
	 * must parse it themselves if they need a time value.
	 */
	public static final ICICSAttribute<String> EOD_STATISTICS_TIME = CICSAttribute.create("EODStatisticsTime", "statistics", "ENDOFDAY", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	/**
	 * The statistics interval is also a String with no hint. It is not a Long, so arithmetic on it
	 * needs parsing first.
	 */
	public static final ICICSAttribute<String> STATISTICS_INTERVAL = CICSAttribute.create("statisticsInterval", "statistics", "INTERVAL", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	/**
	 * The next statistics time is an unvalidated String, like the two attributes above.
	 */
	public static final ICICSAttribute<String> NEXT_STATISTICS_TIME = CICSAttribute.create("nextStatisticsTime", "statistics", "NEXTTIME", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	/**
	 * Status of CICS statistics recording
	 *
	 * @API
	 * @access RO
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<IRegion.StatisticsStatusValue> STATISTICS_STATUS = CICSAttribute.create("statisticsStatus", "statistics", "RECORDING", IRegion.StatisticsStatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	/**
	 * Auxiliary trace destination status
	 *
	 * @API
	 * @access RO
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<IRegion.AuxiliaryTraceStatusValue> AUXILIARY_TRACE_STATUS = CICSAttribute.create("auxiliaryTraceStatus", "trace", "AUXSTATUS", IRegion.AuxiliaryTraceStatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	/**
	 * GTF Trace status
	 *
	 * @API
	 * @access RO
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<IRegion.GTFTraceStatusValue> GTF_TRACE_STATUS = CICSAttribute.create("GTFTraceStatus", "trace", "GTFSTATUS", IRegion.GTFTraceStatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	/**
	 * Internal trace status
	 *
	 * @API
	 * @access RO
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<IRegion.InternalTraceStatusValue> INTERNAL_TRACE_STATUS = CICSAttribute.create("internalTraceStatus", "trace", "INTSTATUS", IRegion.InternalTraceStatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	/**
	 * Auxiliary trace switch type
	 *
	 * @API
	 * @access RO
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<IRegion.AuxiliaryTraceSwitchTypeValue> AUXILIARY_TRACE_SWITCH_TYPE = CICSAttribute.create("auxiliaryTraceSwitchType", "trace", "SWITCHSTATUS", IRegion.AuxiliaryTraceSwitchTypeValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

	/**
	 * Size of trace table in bytes
	 *
	 * @API
	 * @access RO
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<Long> INTERNAL_TRACE_TABLE_SIZE = CICSAttribute.create("internalTraceTableSize", "trace", "TABLESIZE", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(16L, 1048576L)), null, null, null);


	/**
	 * Single trace status
	 *
	 * @API
	 * @access ro
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<IRegion.SingleTraceStatusValue> SINGLE_TRACE_STATUS = CICSAttribute.create("singleTraceStatus", "trace", "SINGLESTATUS", IRegion.SingleTraceStatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	/**
	 * System trace status
	 *
	 * @API
	 * @access RO
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<IRegion.SystemTraceStatusValue> SYSTEM_TRACE_STATUS = CICSAttribute.create("systemTraceStatus", "trace", "SYSTEMSTATUS", IRegion.SystemTraceStatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	/**
	 * Terminal control trace status
	 *
	 * @API
	 * @access RO
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<IRegion.ExitTraceStatusValue> EXIT_TRACE_STATUS = CICSAttribute.create("exitTraceStatus", "trace", "TCEXITSTATUS", IRegion.ExitTraceStatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	/**
	 * User trace status
	 *
	 * @API
	 * @access RO
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<IRegion.UserTraceStatusValue> USER_TRACE_STATUS = CICSAttribute.create("userTraceStatus", "trace", "USERSTATUS", IRegion.UserTraceStatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

	/**
	 * Last reset time
	 *
	 * @API
	 * @access RO
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<String> LAST_RESET_TIME = CICSAttribute.create("lastResetTime", "default", "PLASTRESET", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	/**
	 * The highest transaction concurrency monitored by the CICS region
	 *
	 * @API
	 * @access RO
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<Long> PEAK_TASK_COUNT = CICSAttribute.create("peakTaskCount", "default", "PEAKTASKS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * Number of requests issued to the loader
	 *
	 * @API
	 * @access RO
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<Long> LOADER_REQUEST_COUNT = CICSAttribute.create("loaderRequestCount", "default", "LOADREQS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * Total time spent loading programs
	 *
	 * @API
	 * @access RO
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<String> TOTAL_LOADING_TIME = CICSAttribute.create("totalLoadingTime", "default", "LOADTIME", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

	/**
	 * Program Remove Count
	 *
	 * @API
	 * @access RO
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<Long> PROGRAM_REMOVE_COUNT = CICSAttribute.create("programRemoveCount", "default", "PRGMUCNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * Wait count for PROGRAM load (overall, including programs NEWCOPYd)
	 *
	 * @API
	 * @access RO
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<Long> PRGMWAIT = CICSAttribute.create("prgmwait", "default", "PRGMWAIT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	/**
	 * The loader wait count accepts any long.
	 */
	public static final ICICSAttribute<Long> LOADER_WAIT_COUNT = CICSAttribute.create("loaderWaitCount", "default", "LOADWCNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	/**
	 * This peak value for loader waits sits in the "default" category with the other loader
	 * counters.
	 */
	public static final ICICSAttribute<Long> PEAK_LOADER_WAIT_COUNT = CICSAttribute.create("peakLoaderWaitCount", "default", "LOADHWMW", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	/**
	 * Task high water mark for LOAD waits
	 *
	 * @API
	 * @access RO
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<Long> LOADHWMC = CICSAttribute.create("loadhwmc", "default", "LOADHWMC", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * Total time spent waiting for the loader
	 *
	 * @API
	 * @access RO
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<String> TOTAL_LOADER_WAIT_TIME = CICSAttribute.create("totalLoaderWaitTime", "default", "LOADWAIT", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

	/**
	 * Rebuilds of MRU entries in loader services DB2 plan
	 *
	 * @API
	 * @access RO
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<Long> RDEBRBLD = CICSAttribute.create("rdebrbld", "default", "RDEBRBLD", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * Count of programs NEWCOPYd
	 *
	 * @API
	 * @access RO
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<Long> PRGMRCMP = CICSAttribute.create("prgmrcmp", "default", "PRGMRCMP", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * This attribute is a String with no hint, unlike its two Long neighbours.
	 */
	public static final ICICSAttribute<String> LOADTNIU = CICSAttribute.create("loadtniu", "default", "LOADTNIU", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	/**
	 * This attribute accepts any long and has no release bound.
	 */
	public static final ICICSAttribute<Long> LOADPNIU = CICSAttribute.create("loadpniu", "default", "LOADPNIU", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	/**
	 * This attribute accepts any long and has no release bound.
	 */
	public static final ICICSAttribute<Long> LOADRNIU = CICSAttribute.create("loadrniu", "default", "LOADRNIU", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * The number of system dumps taken by this CICS region
	 *
	 * @API
	 * @access RO
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<Long> SYSDUMPS_TAKEN_COUNT = CICSAttribute.create("sysdumpsTakenCount", "dump", "SDMPTOTL", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	/**
	 * The number of system dumps suppressed by CICS
	 *
	 * @API
	 * @access RO
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<Long> SYSDUMPS_SUPPRESSED_COUNT = CICSAttribute.create("sysdumpsSuppressedCount", "dump", "SDMPSUPP", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	/**
	 * The number of transaction dumps taken
	 *
	 * @API
	 * @access RO
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<Long> TRANDUMPS_TAKEN_COUNT = CICSAttribute.create("trandumpsTakenCount", "dump", "TDMPTOTL", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	/**
	 * The number of transaction dumps suppressed by CICS
	 *
	 * @API
	 * @access RO
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<Long> TRANDUMPS_SUPPRESSED_COUNT = CICSAttribute.create("trandumpsSuppressedCount", "dump", "TDMPSUPP", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	/**
	 * The time when the CICS region started
	 *
	 * @API
	 * @access RO
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<Date> CICS_START_TIME = CICSAttribute.create("CICSStartTime", "default", "STRTTIME", Date.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	/**
	 * The CICS system identifier is limited to 4 characters. The MVS system ID is also 4
	 * characters, but it is a separate attribute with a different CICS name.
	 */
	public static final ICICSAttribute<String> CICS_SYSTEM_ID = CICSAttribute.create("CICSSystemID", "default", "SYSID", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, null, null);
	/**
	 * Total task CPU time
	 *
	 * @API
	 * @access RO
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<String> TOTAL_CPU = CICSAttribute.create("totalCPU", "default", "CPUTIME", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	/**
	 * The page-in count accepts any long.
	 */
	public static final ICICSAttribute<Long> PAGE_IN_COUNT = CICSAttribute.create("pageInCount", "default", "PAGEIN", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	/**
	 * The page-out count accepts any long.
	 */
	public static final ICICSAttribute<Long> PAGE_OUT_COUNT = CICSAttribute.create("pageOutCount", "default", "PAGEOUT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	/**
	 * Real storage is a Long with no range limit.
	 */
	public static final ICICSAttribute<Long> REAL_STORAGE = CICSAttribute.create("realStorage", "default", "REALSTG", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	/**
	 * The Java name "IOCount" maps to the CICS name "SIOREQ". The two names differ, so searches by
	 * either one will not find the other.
	 */
	public static final ICICSAttribute<Long> IO_COUNT = CICSAttribute.create("IOCount", "default", "SIOREQ", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	/**
	 * The VTAM status is in the "communications" category and is typed by IRegion.VTAMStatusValue.
	 */
	public static final ICICSAttribute<IRegion.VTAMStatusValue> VTAM_STATUS = CICSAttribute.create("VTAMStatus", "communications", "VTMSTATUS", IRegion.VTAMStatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	/**
	 * Max number of RPL elements
	 *
	 * @API
	 * @access RO
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<String> VTMRPLMAX = CICSAttribute.create("vtmrplmax", "communications", "VTMRPLMAX", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	/**
	 * The number of POST RPLs issued to VTAM
	 *
	 * @API
	 * @access RO
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<String> VTMRPLPOST = CICSAttribute.create("vtmrplpost", "communications", "VTMRPLPOST", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	/**
	 * The number of times the VTAM ACCEPT pool went SOS
	 *
	 * @API
	 * @access RO
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<Long> VTMSOSCNT = CICSAttribute.create("vtmsoscnt", "communications", "VTMSOSCNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	/**
	 * The number of CLSDSTs issued by TCP/IP during TCP/IP initial
	 * sign on to VTAM, and TCP/IP Hot Restart
	 *
	 * @API
	 * @access RO
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<Long> VTMACBDOPE = CICSAttribute.create("vtmacbdope", "communications", "VTMACBDOPE", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * The data set currently being used for dumps
	 *
	 * @API
	 * @access RO
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<String> CURRENT_DUMP_DS = CICSAttribute.create("currentDumpDS", "dump", "CURRENTDDS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(1)), null, null, null);
	/**
	 * The initial data set used for dumps
	 *
	 * @API
	 * @access RO
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<String> INITIAL_DUMP_DS = CICSAttribute.create("initialDumpDS", "dump", "INITIALDDS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(1)), null, null, null);
	/**
	 * The data set currently being used for auxiliary trace
	 *
	 * @API
	 * @access RO
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<String> CURRENT_AUXILIARY_TRACE_DS =
			CICSAttribute.create("currentAuxiliaryTraceDS", "trace", "CURAUXDS",
					String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(1)), null, null, null);

	/**
	 * The number of LUs currently allocated
	 *
	 * @API
	 * @access RO
	 * @since 410
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<Long> LUCURR = CICSAttribute.create("lucurr", "communications", "LUCURR", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e410, null);

	/**
	 * The highest number of LUs since the last warm or emergency restart
	 *
	 * @API
	 * @access RO
	 * @since 410
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<Long> LUHWM = CICSAttribute.create("luhwm", "communications", "LUHWM", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e410, null);

	/**
	 * The number of inquire session statistics requests handled by the Link3270 bridge
	 *
	 * @API
	 * @access RO
	 * @since 410
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<Long> PRSSINQCNT = CICSAttribute.create("prssinqcnt", "communications", "PRSSINQCNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e410, null);

	/**
	 * The number of NOBACKOUT requests handled by the Link3270 bridge
	 *
	 * @API
	 * @access RO
	 * @since 410
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<Long> PRSSNIBCNT = CICSAttribute.create("prssnibcnt", "communications", "PRSSNIBCNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e410, null);

	/**
	 * The number of requests to open a 3270 bridge session
	 *
	 * @API
	 * @access RO
	 * @since 410
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<Long> PRSSOPNCNT = CICSAttribute.create("prssopncnt", "communications", "PRSSOPNCNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e410, null);

	/**
	 * The number of requests to unbind a 3270 bridge session
	 *
	 * @API
	 * @access RO
	 * @since 410
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<Long> PRSSUNBNDCNT = CICSAttribute.create("prssunbndcnt", "communications", "PRSSUNBNDCNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e410, null);

	/**
	 * The number of errors detected by the 3270 bridge exit while processing a request
	 *
	 * @API
	 * @access RO
	 * @since 410
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<Long> PRSSERRORCNT = CICSAttribute.create("prsserrorcnt", "communications", "PRSSERRORCNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e410, null);

	/**
	 * Status of CONVERSE support
	 *
	 * @API
	 * @access RO
	 * @since 410
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<IRegion.ConversestValue> CONVERSEST = CICSAttribute.create("conversest", "default", "CONVERSEST", IRegion.ConversestValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e410, null);

	/**
	 * Time interval between region statistics
	 *
	 * @API
	 * @access RO
	 * @since 410
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<String> FREQUENCY = CICSAttribute.create("frequency", "default", "FREQUENCY", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e410, null);

	/**
	 * The z/OS subsystem used by CICS Transaction Server for the recoverable work of transactions
	 *
	 * @API
	 * @access RO
	 * @since 410
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<String> SUBSYSTEMID = CICSAttribute.create("subsystemid", "default", "SUBSYSTEMID", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, CICSRelease.e410, CICSRelease.e640);
	/**
	 * Status of CICS Transaction Server support for SYNCPOINT
	 *
	 * @API
	 * @access RO
	 * @since 410
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<IRegion.SyncpointstValue> SYNCPOINTST = CICSAttribute.create("syncpointst", "default", "SYNCPOINTST", IRegion.SyncpointstValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e410, null);
	/**
	 * Monitor Interval for Real Time Analysis
	 *
	 * @API
	 * @access RO
	 * @since 410
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<IRegion.MonrpttimeValue> MONRPTTIME = CICSAttribute.create("monrpttime", "default", "MONRPTTIME", IRegion.MonrpttimeValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e410, null);
	/**
	 * Default userid from transaction group list
	 *
	 * @API
	 * @access RO
	 * @since 410
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<String> DEFAULT_USER_ID = CICSAttribute.create("defaultUserID", "settings", "DFLTUSER", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e410, null);
	/**
	 * Name of the user-replaceable program to be
	 * given control before a terminal is autoinstalled.
	 *
	 * @API
	 * @access RO
	 * @since 410
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<String> AUTOINSTALL_PROGRAM_EXIT = CICSAttribute.create("autoinstallProgramExit", "autoinstall", "PROGAUTOEXIT", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e410, null);
	/**
	 * Whether a program is to be catalogued by autoinstall programs
	 *
	 * @API
	 * @access RO
	 * @since 410
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<IRegion.AutoinstallProgramCatalogTypeValue> AUTOINSTALL_PROGRAM_CATALOG_TYPE = CICSAttribute.create("autoinstallProgramCatalogType", "autoinstall", "PROGAUTOCTLG", IRegion.AutoinstallProgramCatalogTypeValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e410, null);
	/**
	 * Whether autoinstall for programs is active
	 *
	 * @API
	 * @access RO
	 * @since 410
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<IRegion.AutoinstallProgramStatusValue> AUTOINSTALL_PROGRAM_STATUS = CICSAttribute.create("autoinstallProgramStatus", "autoinstall", "PROGAUTOINST", IRegion.AutoinstallProgramStatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e410, null);

	/**
	 * Local transaction isolation YES or NO
	 *
	 * @API
	 * @access RO
	 * @since 410
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<IRegion.TransactionIsolationValue> TRANSACTION_ISOLATION = CICSAttribute.create("transactionIsolation", "default", "TRANISOLATE", IRegion.TransactionIsolationValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e410, null);
	/**
	 * The date when the CICS region started
	 *
	 * @API
	 * @access RO
	 * @since 410
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<String> STARTUP_DATE = CICSAttribute.create("startupDate", "default", "STARTUPDATE", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e410, null);

	/**
	 * The persistent session delay interval
	 *
	 * @API
	 * @access RO
	 * @since 410
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<String> PSDINTERVAL = CICSAttribute.create("psdinterval", "communications", "PSDINTERVAL", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e410, null);
	/**
	 * Number of tasks initiated into the CICS region
	 *
	 * @API
	 * @access RO
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<Long> TASK_COUNT = CICSAttribute.create("taskCount", "default", "CURRTASKS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	/**
	 * The limit set for the CICS MAXTASKS system parameter
	 *
	 * @API
	 * @access RO
	 * @since 410
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<Long> MAXIMUM_TASKS_COUNT = CICSAttribute.create("maximumTasksCount", "transactionActivity", "MAXTRCNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e410, null);
	/**
	 * Number of user transactions in the MAXTASKS count
	 *
	 * @API
	 * @access RO
	 * @since 410
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<Long> USER_TRANSACTION_COUNT = CICSAttribute.create("userTransactionCount", "transactionActivity", "CURACTVUSRTR", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e410, null);
	/**
	 * Number of queued user transactions in the MAXTASKS count
	 *
	 * @API
	 * @access RO
	 * @since 410
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<Long> QUEUED_TASK_COUNT = CICSAttribute.create("queuedTaskCount", "transactionActivity", "CURQUEDUSRTR", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e410, null);
	/**
	 * The highest number of user transactions in the MAXTASKS count
	 *
	 * @API
	 * @access RO
	 * @since 410
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<Long> PEAK_USER_TRANSACTION_COUNT = CICSAttribute.create("peakUserTransactionCount", "transactionActivity", "PEKACTVUSRTR", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e410, null);
	/**
	 * The highest number of queued user transactions in the MAXTASKS count
	 *
	 * @API
	 * @access RO
	 * @since 410
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<Long> PEAK_QUEUED_TASK_COUNT = CICSAttribute.create("peakQueuedTaskCount", "transactionActivity", "PEKQUEDUSRTR", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e410, null);
	/**
	 * The number of transactions processed that have exceeded the limit set by the CICS system MAXTASKS parameter.
	 *
	 * @API
	 * @access RO
	 * @since 410
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<Long> TOTACTVUSRTR = CICSAttribute.create("totactvusrtr", "transactionActivity", "TOTACTVUSRTR", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e410, null);
	/**
	 * The number of global delayed transactions that were stopped from running
	 *
	 * @API
	 * @access RO
	 * @since 410
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<Long> TOTDELYUSRTR = CICSAttribute.create("totdelyusrtr", "transactionActivity", "TOTDELYUSRTR", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e410, null);
	/**
	 * Total time user tasks were put on queue for MAXTASK processing
	 *
	 * @API
	 * @access RO
	 * @since 410
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<String> TOTQUETIME = CICSAttribute.create("totquetime", "transactionActivity", "TOTQUETIME", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e410, null);

	/**
	 * Length of time that the first task (or if there is none, the last
	 * task) has waited for since it was added to the queue for MAXTASKS processing.
	 *
	 * @API
	 * @access RO
	 * @rulebase IYCOP1CI
	 * @since 410
	 */
	public static final ICICSAttribute<String> CURQUETIME = CICSAttribute.create("curquetime", "transactionActivity", "CURQUETIME", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e410, null);
	/**
	 * Number of program autoinstall attempts
	 *
	 * @API
	 * @access RO
	 * @since 410
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<Long> AUTOINSTALL_PROGRAM_ATTEMPTS_COUNT = CICSAttribute.create("autoinstallProgramAttemptsCount", "autoinstall", "PROGAUTOATTM", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e410, null);
	/**
	 * Number of program autoinstall attempts rejected by user program
	 *
	 * @API
	 * @access RO
	 * @since 410
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<Long> AUTOINSTALL_PROGRAM_REJECTS_COUNT = CICSAttribute.create("autoinstallProgramRejectsCount", "autoinstall", "PROGAUTOXREJ", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e410, null);
	/**
	 * Number of failed program autoinstall attempts
	 *
	 * @API
	 * @access RO
	 * @since 410
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<Long> AUTOINSTALL_PROGRAM_FAILED_ATTEMPTS_COUNT = CICSAttribute.create("autoinstallProgramFailedAttemptsCount", "autoinstall", "PROGAUTOFAIL", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e410, null);
	/**
	 * Status of CICS initialization
	 *
	 * @API
	 * @access RO
	 * @since 410
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<IRegion.InitializationStatusValue> INITIALIZATION_STATUS = CICSAttribute.create("initializationStatus", "default", "INITSTATUS", IRegion.InitializationStatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e410, null);
	/**
	 * Status of CICS shutdown
	 *
	 * @API
	 * @access RO
	 * @since 410
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<IRegion.ShutdownStatusValue> SHUTDOWN_STATUS = CICSAttribute.create("shutdownStatus", "default", "SHUTSTATUS", IRegion.ShutdownStatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e410, null);
	/**
	 * Number of CICS local intervention transactions
	 *
	 * @API
	 * @access RO
	 * @since 410
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<Long> INTVTRANS = CICSAttribute.create("intvtrans", "transactionActivity", "INTVTRANS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e410, null);
	/**
	 * Text of the good morning message
	 *
	 * @API
	 * @access RO
	 * @since 410
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<String> GMM_TEXT = CICSAttribute.create("GMMText", "settings", "GMMTEXT", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(246)), null, CICSRelease.e410, null);
	/**
	 * Length of GMM message
	 *
	 * @API
	 * @access RO
	 * @since 410
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<Long> GMM_LENGTH = CICSAttribute.create("GMMLength", "settings", "GMMLENGTH", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e410, null);
	/**
	 * z/OS Communications Server generic resource name
	 *
	 * @API
	 * @access RO
	 * @since 410
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<String> GRNAME = CICSAttribute.create("grname", "communications", "GRNAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e410, null);
	/**
	 * Status of CICS connection to z/OS Communications Server
	 *
	 * @API
	 * @access RO
	 * @since 410
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<IRegion.GrstatusValue> GRSTATUS = CICSAttribute.create("grstatus", "communications", "GRSTATUS", IRegion.GrstatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e410, null);
	/**
	 * Status of protection of non-reentrant programs against storage violation
	 *
	 * @API
	 * @access RO
	 * @since 410
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<IRegion.ReentrantProgramProtectionStatusValue> REENTRANT_PROGRAM_PROTECTION_STATUS = CICSAttribute.create("reentrantProgramProtectionStatus", "default", "REENTPROTECT", IRegion.ReentrantProgramProtectionStatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e410, null);
	/**
	 * Status of command security checking
	 *
	 * @API
	 * @access RO
	 * @since 410
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<IRegion.CommandProtectionStatusValue> COMMAND_PROTECTION_STATUS = CICSAttribute.create("commandProtectionStatus", "default", "CMDPROTECT", IRegion.CommandProtectionStatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e410, null);
	/**
	 * Whether CICS is below the SOS limit for DSA
	 *
	 * @API
	 * @access RO
	 * @since 410
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<IRegion.SOSBelowBarValue> SOS_BELOW_BAR = CICSAttribute.create("SOSBelowBar", "default", "SOSSTATUS", IRegion.SOSBelowBarValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e410, null);
	/**
	 * The total number of tasks that have been started in this CICS region
	 *
	 * @API
	 * @access RO
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<Long> TOTAL_TASK_COUNT = CICSAttribute.create("totalTaskCount", "transactionActivity", "TOTLTASKS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	/**
	 * The RLS status applies from release e510 onward, with no upper bound.
	 */
	public static final ICICSAttribute<IRegion.RLSStatusValue> RLS_STATUS = CICSAttribute.create("RLSStatus", "default", "RLSSTATUS", IRegion.RLSStatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e510, null);
	/**
	 * Shutdown transaction
	 *
	 * @API
	 * @access RO
	 * @since 510
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<String> SHUTDOWN_TRANSACTION = CICSAttribute.create("shutdownTransaction", "settings", "SDTRAN", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, CICSRelease.e510, null);

	/**
	 * How long a TCB may be held idle
	 *
	 * @API
	 * @access RO
	 * @since 410
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<String> DSIDLE = CICSAttribute.create("dsidle", "default", "DSIDLE", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e410, null);
	/**
	 * The DS invocation interval
	 *
	 * @API
	 * @access RO
	 * @since 410
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<String> DSINTERVAL = CICSAttribute.create("dsinterval", "default", "DSINTERVAL", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e410, null);
	/**
	 * The level of CICS TS emulated by the current release
	 *
	 * @API
	 * @access RO
	 * @since 520
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<String> CICSTS_LEVEL = CICSAttribute.create("CICSTSLevel", "default", "CTSLEVEL", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(6)), null, CICSRelease.e520, null);
	/**
	 * In LUW, generic i/p specifying operating system level
	 *
	 * @API
	 * @access RO
	 * @since 520
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<String> OS_LEVEL = CICSAttribute.create("OSLevel", "default", "OSLEVEL", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(6)), null, CICSRelease.e520, null);
	/**
	 * This attribute applies from e530 onward and is typed by IRegion.RrmsstatValue.
	 */
	public static final ICICSAttribute<IRegion.RrmsstatValue> RRMSSTAT = CICSAttribute.create("rrmsstat", "default", "RRMSSTAT", IRegion.RrmsstatValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e530, null);

	/**
	 * The MVS system name
	 *
	 * @API
	 * @access RO
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<String> MVSSYSNAME = CICSAttribute.create("mvssysname", "default", "MVSSYSNAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * Status of FORCEQR
	 *
	 * @API
	 * @access RO
	 * @since 530
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<IRegion.ForceqrValue> FORCEQR = CICSAttribute.create("forceqr", "default", "FORCEQR", IRegion.ForceqrValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e530, null);
	/**
	 * The maximum number of non-Java TCBs that CICS is authorized to open
	 *
	 * @API
	 * @access RO
	 * @since 530
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<Long> MAXIMUM_OPEN_TCB_COUNT = CICSAttribute.create("maximumOpenTCBCount", "tcbDetails", "MAXOPENTCBS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(1L, 2000L)), null, CICSRelease.e530, null);
	/**
	 * The current number of non-Java TCBs that CICS is authorized to open
	 *
	 * @API
	 * @access RO
	 * @since 530
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<Long> CURRENT_OPEN_POOL_TCB_COUNT = CICSAttribute.create("currentOpenPoolTCBCount", "tcbDetails", "ACTOPENTCBS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e530, null);
	/**
	 * The name of the program used for dynamic routing of distributed program link requests
	 *
	 * @API
	 * @access RO
	 * @since 530
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<String> DISTRIBUTED_ROUTING_PROGRAM = CICSAttribute.create("distributedRoutingProgram", "settings", "DSRTPROGRAM", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e530, null);
	/**
	 * Autoinstall Console status 0-retired,1- active
	 *
	 * @API
	 * @access RO
	 * @since 530
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<IRegion.AutoinstallConsoleStatusValue> AUTOINSTALL_CONSOLE_STATUS = CICSAttribute.create("autoinstallConsoleStatus", "autoinstall", "CONSOLES", IRegion.AutoinstallConsoleStatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e530, null);
	/**
	 * The TCP/IP status is available from e530. Its CICS name is the plain "TCPIP".
	 */
	public static final ICICSAttribute<IRegion.TCPIPStatusValue> TCPIP_STATUS = CICSAttribute.create("TCPIPStatus", "communications", "TCPIP", IRegion.TCPIPStatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e530, null);
	/**
	 * The garbage collection interval from SIT or alternate
	 *
	 * @API
	 * @access RO
	 * @since 530
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<Long> GARBAGEINT = CICSAttribute.create("garbageint", "communications", "GARBAGEINT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e530, null);
	/**
	 * The maximum amount of time from SIT
	 *
	 * @API
	 * @access RO
	 * @since 530
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<Long> TIMEOUTINT = CICSAttribute.create("timeoutint", "communications", "TIMEOUTINT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e530, null);
	/**
	 * Indicates if a cold start was requested in the JCL
	 *
	 * @API
	 * @access RO
	 * @since 510
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<IRegion.ColdstatusValue> COLDSTATUS = CICSAttribute.create("coldstatus", "default", "COLDSTATUS", IRegion.ColdstatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e510, null);
	/**
	 * Maximum number of TCBs in the HPO pool
	 *
	 * @API
	 * @access RO
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<Long> MAXIMUM_HP_POOL_TCB_COUNT = CICSAttribute.create("maximumHPPoolTCBCount", "tcbDetails", "MAXHPTCBS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(1L, 999L)), null, CICSRelease.e620, CICSRelease.e630);
	/**
	 * Current number of TCBs in the HPO pool
	 *
	 * @API
	 * @access RO
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<Long> CURRENT_HP_POOL_TCB_COUNT = CICSAttribute.create("currentHPPoolTCBCount", "tcbDetails", "ACTHPTCBS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e620, CICSRelease.e630);
	/**
	 * Maximum number of TCBs in the JVM pool
	 *
	 * @API
	 * @access RO
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<Long> MAXIMUM_JVM_POOL_TCB_COUNT = CICSAttribute.create("maximumJVMPoolTCBCount", "tcbDetails", "MAXJVMTCBS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(1L, 999L)), null, null, CICSRelease.e670);
	/**
	 * Current Number of TCBs in the JVM pool
	 *
	 * @API
	 * @access RO
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<Long> CURRENT_JVM_POOL_TCB_COUNT = CICSAttribute.create("currentJVMPoolTCBCount", "tcbDetails", "ACTJVMTCBS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, CICSRelease.e670);

	/**
	 * Number of tasks attached by CICS
	 *
	 * @API
	 * @access RO
	 * @since 620
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<Long> SUBTASKS = CICSAttribute.create("subtasks", "default", "SUBTASKS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e620, null);
	/**
	 * Status of Debug Tool
	 *
	 * @API
	 * @access RO
	 * @since 630
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<IRegion.DebugToolValue> DEBUG_TOOL = CICSAttribute.create("debugTool", "settings", "DEBUGTOOL", IRegion.DebugToolValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e630, null);

	/**
	 * Maximum number of TCBs in the XP pool
	 *
	 * @API
	 * @access RO
	 * @since 640
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<Long> MAXIMUM_XP_LINK_POOL_TCB_COUNT = CICSAttribute.create("maximumXPLinkPoolTCBCount", "tcbDetails", "MAXXPTCBS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(1L, 999L)), null, CICSRelease.e640, null);
	/**
	 * Current number of TCBs in the XP Link pool
	 *
	 * @API
	 * @access RO
	 * @since 640
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<Long> CURRENT_XP_LINK_POOL_TCB_COUNT = CICSAttribute.create("currentXPLinkPoolTCBCount", "tcbDetails", "ACTXPTCBS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e640, null);
	/**
	 * Maximum number of TCBs in the SSL pool
	 *
	 * @API
	 * @access RO
	 * @since 640
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<Long> MAXIMUM_SSL_POOL_TCB_COUNT = CICSAttribute.create("maximumSSLPoolTCBCount", "tcbDetails", "MAXSSLTCBS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e640, null);
	/**
	 * Current Number of TCBs in the SSL pool
	 *
	 * @API
	 * @access RO
	 * @since 640
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<Long> CURRENT_SSL_POOL_TCB_COUNT = CICSAttribute.create("currentSSLPoolTCBCount", "tcbDetails", "ACTSSLTCBS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e640, null);

	/**
	 * The XCF group name that this region has joined
	 *
	 * @API - The XCF group name that this region has joined
	 * @access RO
	 * @rulebase IYCOP1CI
	 * @since 650
	 */
	public static final ICICSAttribute<String> XCFGROUP = CICSAttribute.create("xcfgroup", "default", "XCFGROUP", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e650, null);

	/**
	 * The above the bar storage limit that is enforced for this region.
	 *
	 * @API - The above the bar storage limit that is enforced for this region.
	 * @access RO
	 * @rulebase IYCOP1CI
	 * @since 650
	 */
	public static final ICICSAttribute<Long> STORAGE_LIMIT = CICSAttribute.create("storageLimit", "default", "MEMLIMIT", Long.class, new CICSAttributeValidator(attributeHint(Long.MIN_VALUE, Long.MAX_VALUE, s("N/A", ICICSAttributeConstants.NA_CODE))), null, CICSRelease.e650, null);

	/**
	 * whether CICS is below the SOS limit for DSAs above the bar.
	 *
	 * @API - SOS Above Bar
	 * @access RO
	 * @rulebase IYCOP1CI DDDS
	 * @since 650
	 */
	public static final ICICSAttribute<IRegion.SOSAboveBarValue> SOS_ABOVE_BAR = CICSAttribute.create("SOSAboveBar", "default", "SOSABOVEBAR", IRegion.SOSAboveBarValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e650, null);

	/**
	 * whether CICS is below the SOS limit for DSAs and EDSAs within the first 4 GB of the address space.
	 *
	 * @API - SOS Above Line
	 * @access RO
	 * @rulebase IYCOP1CI
	 * @since 650
	 */
	public static final ICICSAttribute<IRegion.SOSAboveLineValue> SOS_ABOVE_LINE = CICSAttribute.create("SOSAboveLine", "default", "SOSABOVELINE", IRegion.SOSAboveLineValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e650, null);

	/**
	 * Whether CICS is below the SOS limit for DSA and EDSA within the first 16 MB
	 *
	 * @API - Short On Storage Below Line
	 * @access RO
	 * @rulebase IYCOP1CI
	 * @since 650
	 */
	public static final ICICSAttribute<IRegion.SOSBelowLineValue> SOS_BELOW_LINE = CICSAttribute.create("SOSBelowLine", "default", "SOSBELOWLINE", IRegion.SOSBelowLineValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e650, null);
	
	/**
	 * The number of calls made into the sub allocators by the local shared subpool.
	 *
	 * A low value suggests that the BOTTOM value
	 * for LOCALSHAREDBELOW is too high. Expressed as a Long value: nnnnnnn
	 * 
	 * @API - LdGl BSOUt
	 * @access RO
	 * @rulebase IYCOP1CI
	 * @since 650
	 */
	public static final ICICSAttribute<Long> LDGLBSOU = CICSAttribute.create("ldglbsou", "default", "LDGLBSOU", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e650, null);
	
	/**
	 * The number of times a thread requested storage in the local shared subpool below the 16MB line and had to wait for some to be freed.
	 * 
	 * @API - LdGl wSOUt
	 * @access RO
	 * @rulebase IYCOP1CI
	 * @since 650
	 */
	public static final ICICSAttribute<Long> LDGLWSOU = CICSAttribute.create("ldglwsou", "default", "LDGLWSOU", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e650, null);
	
	/**
	 * The number of times the local shared subpool storage has been sorted.
	 * 
	 * @API - LdGl SORt
	 * @access RO
	 * @rulebase IYCOP1CI
	 * @since 650
	 */
	public static final ICICSAttribute<Long> LDGLSORT = CICSAttribute.create("ldglsort", "default", "LDGLSORT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e650, null);
	
	/**
	 * The type of persistent sessions that CICS is handling, global or local.
	 * LGL - CICS is handling global persistent sessions for terminal sessions
	 * LOC - CICS is handling local persistent sessions for terminal sessions
	 * NONE - Neither Global nor Local
	 * @API
	 * @access RO
	 * @since 660
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<IRegion.PstypeValue> PSTYPE = CICSAttribute
			.create("pstype", "communications", "PSTYPE", IRegion.PstypeValue.class,  new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e660, null);

	/**
	 * The System Authorization Facility identity class active for this region.
	 * OS identity: Operating System user identifiers
	 * DCE identity: Distributed Computing Environment user identifiers
	 * 
	 * @API
	 * @access RO
	 * @since 660
	 * @rulebase IYCOP1CI
	 */
	
	public static final ICICSAttribute<IRegion.IdntyclassValue> IDNTYCLASS = CICSAttribute
			.create("idntyclass", "default", "IDNTYCLASS", IRegion.IdntyclassValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e660, null);

	/**
	 * Number of JVM server worker threads TCBs, current (ACTTHRDTCBS)
	 *
	 * @API
	 * @access RO
	 * @rulebase IYCOP1CI
	 * @since 650
	 */
	public static final ICICSAttribute<Long> CURRENT_JVM_SERVER_THREAD_TCB_COUNT = CICSAttribute.create("currentJVMServerThreadTCBCount", "tcbDetails", "ACTTHRDTCBS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e650, null);
	
	/**
	 * Number of JVM server worker threads TCBs, maximum (MAXTHRDTCBS)
	 *
	 * @API
	 * @access RO
	 * @rulebase IYCOP1CI
	 * @since 650
	 */
	public static final ICICSAttribute<Long> MAXIMUM_JVM_SERVER_THREAD_COUNT = CICSAttribute.create("maximumJVMServerThreadCount", "tcbDetails", "MAXTHRDTCBS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e650, null);
	/**
	 * The job ID associated with this region
	 *
	 * @API
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<String> JOBID = CICSAttribute.create("jobid", "default", "JOBID", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e640, null);
	
	/**
	 * The time that the MAXTASKs value for the region was last updated
	 *
	 * @API
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<Date> MAXTASKS_LAST_CHANGED_TIME = CICSAttribute.create("MAXTASKSLastChangedTime", "default", "XMGLSMXT", Date.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e690, null);
	
	/**
	 * The time of the last transaction attach
	 *
	 * @API
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<Date> LAST_TRANSACTION_ATTACHED_TIME = CICSAttribute.create("lastTransactionAttachedTime", "default", "XMGLTAT", Date.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e690, null);
	
	/**
	 * The time the region last reached its MAXTASKS limit
	 *
	 * @API
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<Date> MAXTASKS_LIMIT_LAST_REACHED_TIME = CICSAttribute.create("MAXTASKSLimitLastReachedTime", "default", "XMGLAMXT", Date.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e690, null);
	
	/**
	 * Whether or not the region is currently at its MAXTASKS limit
	 *
	 * @API
	 * @rulebase IYCOP1CI
	 */
	public static final ICICSAttribute<IRegion.CurrentlyAtMXTValue> CURRENTLY_AT_MXT = CICSAttribute
			.create("currentlyAtMXT", "default", "XMGATMXT", IRegion.CurrentlyAtMXTValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e690, null);
	    
	/**
	 * This is the single shared instance of the type. Every attribute constant above is a static
	 * final field, so all of them are initialised before the static block assigns this field.
	 */
	private static final RegionType instance;

	static {
		// The static initialiser runs after every attribute field above, in textual order. This
		// means the constructor can already see fully built attribute constants. If this block
		// were moved above the fields, those constants would still be null while the constructor
		// runs.
		instance = new RegionType();
	}

	/**
	 * This returns the same instance on every call. It never returns null once class
	 * initialisation has finished.
	 */
	public static RegionType getInstance() {
		return instance;
	}

	/**
	 * The private constructor keeps getInstance as the only way to get a RegionType. "CICSRGN" is
	 * the resource table name, and "JOBNAME" matches the CICS name of JOB_NAME. Passing an empty
	 * attribute array and two nulls means no extra attributes or options are registered here.
	 * Region and MutableRegion are the read-only and mutable implementation classes, paired with
	 * their IRegion and IMutableRegion interfaces.
	 */
	private RegionType() {
		super(Region.class, IRegion.class, "CICSRGN", 
				MutableRegion.class, IMutableRegion.class, "JOBNAME", new ICICSAttribute[]{
		},
		null,
		null);
	}
	
	/**
	 * The key is built from the given context by the shared instance. All region keys are
	 * therefore produced under the same resource table name.
	 */
	public static IPrimaryKey getPrimaryKey(IContext context) {
		return getInstance().constructPrimaryKey(context);
	}
}
