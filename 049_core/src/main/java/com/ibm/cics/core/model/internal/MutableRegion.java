/*
 * Wraps a read-only CICS region so that a subset of its attributes can be edited before being sent
 * back. Each editable attribute has a setter and a matching getter. The setter validates the
 * value, encodes it with the record's normalizers and stores it in a pending CICSRGN record under
 * the attribute's external key. The getter decodes that entry or, when there is none, returns the
 * wrapped region's value. Attributes without a setter, such as job name, counts and times, are
 * read from the wrapped region, and getAttributeValue routes generic lookups through these
 * getters.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.RegionType;
import com.ibm.cics.model.IRegion;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableRegion;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Objects;
import com.ibm.cics.model.*;

/**
 * Editable Region: changed values are kept, in their external form, in a pending CICSRGN record until it
 * is sent; the others are read from the wrapped object.
 */
public class MutableRegion extends MutableCICSResource implements IMutableRegion {

	/**
	 * The wrapped region. This class only reads it, using it both for fallback values and as the
	 * baseline each setter compares against.
	 */
	private final IRegion delegate;

	/**
	 * Pending changes only, as encoded strings under external keys such as MAXTASKS. Its entry
	 * count is what isDirty reports on.
	 */
	private final MutableSMRecord record;

	public MutableRegion(ICPSM cpsm, IContext context, IRegion delegate) {
		super(cpsm, context, delegate);
		this.delegate = delegate;
		// The pending record starts empty, so a new wrapper reports no changes until a setter
		// stores a value that differs from the wrapped one.
		this.record = new MutableSMRecord("CICSRGN");
	}

	public SMConnectionRecord getRecord() {
		// A new record is built from the pending one, and the key values are added to that new
		// record only. Repeated calls therefore leave the pending record, and isDirty, unchanged.
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	public boolean isDirty() {
		// True once any entry is held. A setter given the wrapped value writes null for its key
		// rather than an encoded string.
		return record.size() != 0;
	}

	public String getJobName() {
		// Job name has no record key and no setter, so it always comes from the wrapped region,
		// whatever changes are pending.
		return delegate.getJobName();
	}

	public String getApplID() {
		return delegate.getApplID();
	}

	public String getMVSSystemID() {
		return delegate.getMVSSystemID();
	}

	public Long getAkp() {
		// Every editable getter follows this shape. A non-null entry under the external key is a
		// pending change and wins; null means there is none, and the wrapped region answers.
		String result = record.get("AKP");
		if (result == null) {
			return delegate.getAkp();
		}
		// Decoded through the AKP attribute with the record's own normalizers, the reverse of the
		// encoding setAkp performs.
		return ((CICSAttribute<Long>) RegionType.AKP).get(result, record.getNormalizers());
	}

	public Long getMaximumTasks() {
		// MAXTASKS holds the editable task limit. getMaximumTasksCount further down is a separate
		// value with no key here.
		String result = record.get("MAXTASKS");
		if (result == null) {
			return delegate.getMaximumTasks();
		}
		return ((CICSAttribute<Long>) RegionType.MAXIMUM_TASKS).get(result, record.getNormalizers());
	}

	public CICSStatusValue getCICSStatus() {
		// CICS status has no setter here, so it is always the wrapped value, even while other
		// attributes are pending.
		return delegate.getCICSStatus();
	}

	public SystemDumpStatusValue getSystemDumpStatus() {
		// A SYSDUMP entry, when set, is decoded to a SystemDumpStatusValue through
		// SYSTEM_DUMP_STATUS.
		String result = record.get("SYSDUMP");
		if (result == null) {
			return delegate.getSystemDumpStatus();
		}
		return ((CICSAttribute<SystemDumpStatusValue>) RegionType.SYSTEM_DUMP_STATUS).get(result, record.getNormalizers());
	}

	public ExternalSecurityValue getExternalSecurity() {
		return delegate.getExternalSecurity();
	}

	public StartupTypeValue getStartupType() {
		return delegate.getStartupType();
	}

	public StorageProtectionValue getStorageProtection() {
		return delegate.getStorageProtection();
	}

	public String getDynamicRoutingProgram() {
		// Uses DTRPROGRAM. The distributed routing program is a different attribute stored under
		// DSRTPROGRAM, so editing one never shows through the other.
		String result = record.get("DTRPROGRAM");
		if (result == null) {
			return delegate.getDynamicRoutingProgram();
		}
		return ((CICSAttribute<String>) RegionType.DYNAMIC_ROUTING_PROGRAM).get(result, record.getNormalizers());
	}

	public String getGMMTransaction() {
		return delegate.getGMMTransaction();
	}

	public Long getMROBatchRequests() {
		// A pending MROBATCH string is turned back into a Long through MRO_BATCH_REQUESTS before
		// it is returned.
		String result = record.get("MROBATCH");
		if (result == null) {
			return delegate.getMROBatchRequests();
		}
		return ((CICSAttribute<Long>) RegionType.MRO_BATCH_REQUESTS).get(result, record.getNormalizers());
	}

	public Long getOSRelease() {
		return delegate.getOSRelease();
	}

	public String getOS() {
		return delegate.getOS();
	}

	public String getOSCode() {
		return delegate.getOSCode();
	}

	public Long getPriorityAging() {
		// The PRTYAGING entry is decoded as a Long. With no entry, the wrapped region's priority
		// aging value is returned unchanged.
		String result = record.get("PRTYAGING");
		if (result == null) {
			return delegate.getPriorityAging();
		}
		return ((CICSAttribute<Long>) RegionType.PRIORITY_AGING).get(result, record.getNormalizers());
	}

	public String getRelease() {
		return delegate.getRelease();
	}

	public Long getRunaway() {
		// The RUNAWAY entry is decoded as a Long through the RUNAWAY attribute; otherwise the
		// wrapped value is returned.
		String result = record.get("RUNAWAY");
		if (result == null) {
			return delegate.getRunaway();
		}
		return ((CICSAttribute<Long>) RegionType.RUNAWAY).get(result, record.getNormalizers());
	}

	public Long getScanDelay() {
		// The SCANDELAY entry is decoded as a Long, with the same fallback as the other numeric
		// settings.
		String result = record.get("SCANDELAY");
		if (result == null) {
			return delegate.getScanDelay();
		}
		return ((CICSAttribute<Long>) RegionType.SCAN_DELAY).get(result, record.getNormalizers());
	}

	public Long getExitWaitTime() {
		// The EXITTIME entry is decoded through EXIT_WAIT_TIME. Without it, the wrapped region's
		// exit wait time is returned.
		String result = record.get("EXITTIME");
		if (result == null) {
			return delegate.getExitWaitTime();
		}
		return ((CICSAttribute<Long>) RegionType.EXIT_WAIT_TIME).get(result, record.getNormalizers());
	}

	public XRFStatusValue getXRFStatus() {
		return delegate.getXRFStatus();
	}

	public String getAutoinstallProgram() {
		// The program name pending under AINSPROG is decoded as a String through
		// AUTOINSTALL_PROGRAM.
		String result = record.get("AINSPROG");
		if (result == null) {
			return delegate.getAutoinstallProgram();
		}
		return ((CICSAttribute<String>) RegionType.AUTOINSTALL_PROGRAM).get(result, record.getNormalizers());
	}

	public Long getAutoinstallRequestCount() {
		// The current request count is read-only. A pending AINSMREQ limit does not change what
		// this returns.
		return delegate.getAutoinstallRequestCount();
	}

	public Long getMaximumAutoinstallRequestCount() {
		// AINSMREQ holds the editable limit, decoded as a Long.
		String result = record.get("AINSMREQ");
		if (result == null) {
			return delegate.getMaximumAutoinstallRequestCount();
		}
		return ((CICSAttribute<Long>) RegionType.MAXIMUM_AUTOINSTALL_REQUEST_COUNT).get(result, record.getNormalizers());
	}

	public AutoinstallStatusValue getAutoinstallStatus() {
		return delegate.getAutoinstallStatus();
	}

	public DumpDSSwitchTypeValue getDumpDSSwitchType() {
		// The switch type is stored under DDSOSTAT. This getter and setDumpDSSwitchType must use
		// the same key string, or a stored change would never be seen here.
		String result = record.get("DDSOSTAT");
		if (result == null) {
			return delegate.getDumpDSSwitchType();
		}
		return ((CICSAttribute<DumpDSSwitchTypeValue>) RegionType.DUMP_DS_SWITCH_TYPE).get(result, record.getNormalizers());
	}

	public DumpDSSwitchStatusValue getDumpDSSwitchStatus() {
		// DDSSSTAT is the key for the switch status, distinct from the DDSOSTAT key of the switch
		// type above.
		String result = record.get("DDSSSTAT");
		if (result == null) {
			return delegate.getDumpDSSwitchStatus();
		}
		return ((CICSAttribute<DumpDSSwitchStatusValue>) RegionType.DUMP_DS_SWITCH_STATUS).get(result, record.getNormalizers());
	}

	public IRCStatusValue getIRCStatus() {
		// The IRCSTAT entry is decoded to an IRCStatusValue; otherwise the wrapped status is
		// returned.
		String result = record.get("IRCSTAT");
		if (result == null) {
			return delegate.getIRCStatus();
		}
		return ((CICSAttribute<IRCStatusValue>) RegionType.IRC_STATUS).get(result, record.getNormalizers());
	}

	public ExceptionMonitoringStatusValue getExceptionMonitoringStatus() {
		// The EXCEPTCLASS entry is decoded to an ExceptionMonitoringStatusValue through
		// EXCEPTION_MONITORING_STATUS.
		String result = record.get("EXCEPTCLASS");
		if (result == null) {
			return delegate.getExceptionMonitoringStatus();
		}
		return ((CICSAttribute<ExceptionMonitoringStatusValue>) RegionType.EXCEPTION_MONITORING_STATUS).get(result, record.getNormalizers());
	}

	public PerformanceMonitoringStatusValue getPerformanceMonitoringStatus() {
		// The PERFCLASS entry is decoded through PERFORMANCE_MONITORING_STATUS, independently of
		// the exception class entry.
		String result = record.get("PERFCLASS");
		if (result == null) {
			return delegate.getPerformanceMonitoringStatus();
		}
		return ((CICSAttribute<PerformanceMonitoringStatusValue>) RegionType.PERFORMANCE_MONITORING_STATUS).get(result, record.getNormalizers());
	}

	public MonitoringStatusValue getMonitoringStatus() {
		// MONSTAT is its own key. A pending overall monitoring status leaves the EXCEPTCLASS and
		// PERFCLASS getters reading their own entries or the wrapped values.
		String result = record.get("MONSTAT");
		if (result == null) {
			return delegate.getMonitoringStatus();
		}
		return ((CICSAttribute<MonitoringStatusValue>) RegionType.MONITORING_STATUS).get(result, record.getNormalizers());
	}

	public String getEODStatisticsTime() {
		// The end-of-day time is a String on both sides. The getter does no checking of its own,
		// because validation runs only in setEODStatisticsTime.
		String result = record.get("ENDOFDAY");
		if (result == null) {
			return delegate.getEODStatisticsTime();
		}
		return ((CICSAttribute<String>) RegionType.EOD_STATISTICS_TIME).get(result, record.getNormalizers());
	}

	public String getStatisticsInterval() {
		// The INTERVAL entry is decoded as a String through STATISTICS_INTERVAL.
		String result = record.get("INTERVAL");
		if (result == null) {
			return delegate.getStatisticsInterval();
		}
		return ((CICSAttribute<String>) RegionType.STATISTICS_INTERVAL).get(result, record.getNormalizers());
	}

	public String getNextStatisticsTime() {
		// Read from the wrapped region only. A pending INTERVAL or ENDOFDAY change does not
		// recompute it.
		return delegate.getNextStatisticsTime();
	}

	public StatisticsStatusValue getStatisticsStatus() {
		// Statistics status is stored under RECORDING, a key that differs from the getter's name
		// and must match the one setStatisticsStatus writes.
		String result = record.get("RECORDING");
		if (result == null) {
			return delegate.getStatisticsStatus();
		}
		return ((CICSAttribute<StatisticsStatusValue>) RegionType.STATISTICS_STATUS).get(result, record.getNormalizers());
	}

	public AuxiliaryTraceStatusValue getAuxiliaryTraceStatus() {
		// The AUXSTATUS entry is decoded to an AuxiliaryTraceStatusValue; otherwise the wrapped
		// value is returned.
		String result = record.get("AUXSTATUS");
		if (result == null) {
			return delegate.getAuxiliaryTraceStatus();
		}
		return ((CICSAttribute<AuxiliaryTraceStatusValue>) RegionType.AUXILIARY_TRACE_STATUS).get(result, record.getNormalizers());
	}

	public GTFTraceStatusValue getGTFTraceStatus() {
		// The GTFSTATUS entry is decoded through GTF_TRACE_STATUS, falling back to the wrapped
		// region's GTF status.
		String result = record.get("GTFSTATUS");
		if (result == null) {
			return delegate.getGTFTraceStatus();
		}
		return ((CICSAttribute<GTFTraceStatusValue>) RegionType.GTF_TRACE_STATUS).get(result, record.getNormalizers());
	}

	public InternalTraceStatusValue getInternalTraceStatus() {
		// The INTSTATUS entry is decoded through INTERNAL_TRACE_STATUS. It is separate from the
		// TABLESIZE entry, which holds the table size.
		String result = record.get("INTSTATUS");
		if (result == null) {
			return delegate.getInternalTraceStatus();
		}
		return ((CICSAttribute<InternalTraceStatusValue>) RegionType.INTERNAL_TRACE_STATUS).get(result, record.getNormalizers());
	}

	public AuxiliaryTraceSwitchTypeValue getAuxiliaryTraceSwitchType() {
		// The auxiliary trace switch type is stored under SWITCHSTATUS, a key no other getter here
		// uses. It must match the key setAuxiliaryTraceSwitchType writes.
		String result = record.get("SWITCHSTATUS");
		if (result == null) {
			return delegate.getAuxiliaryTraceSwitchType();
		}
		return ((CICSAttribute<AuxiliaryTraceSwitchTypeValue>) RegionType.AUXILIARY_TRACE_SWITCH_TYPE).get(result, record.getNormalizers());
	}

	public Long getInternalTraceTableSize() {
		// The TABLESIZE entry is decoded as a Long through INTERNAL_TRACE_TABLE_SIZE.
		String result = record.get("TABLESIZE");
		if (result == null) {
			return delegate.getInternalTraceTableSize();
		}
		return ((CICSAttribute<Long>) RegionType.INTERNAL_TRACE_TABLE_SIZE).get(result, record.getNormalizers());
	}

	public SingleTraceStatusValue getSingleTraceStatus() {
		// The SINGLESTATUS entry is decoded through SINGLE_TRACE_STATUS, falling back to the
		// wrapped value.
		String result = record.get("SINGLESTATUS");
		if (result == null) {
			return delegate.getSingleTraceStatus();
		}
		return ((CICSAttribute<SingleTraceStatusValue>) RegionType.SINGLE_TRACE_STATUS).get(result, record.getNormalizers());
	}

	public SystemTraceStatusValue getSystemTraceStatus() {
		// The SYSTEMSTATUS entry is decoded through SYSTEM_TRACE_STATUS, falling back to the
		// wrapped value.
		String result = record.get("SYSTEMSTATUS");
		if (result == null) {
			return delegate.getSystemTraceStatus();
		}
		return ((CICSAttribute<SystemTraceStatusValue>) RegionType.SYSTEM_TRACE_STATUS).get(result, record.getNormalizers());
	}

	public ExitTraceStatusValue getExitTraceStatus() {
		// Exit trace status uses the key TCEXITSTATUS, which must stay in step with
		// setExitTraceStatus.
		String result = record.get("TCEXITSTATUS");
		if (result == null) {
			return delegate.getExitTraceStatus();
		}
		return ((CICSAttribute<ExitTraceStatusValue>) RegionType.EXIT_TRACE_STATUS).get(result, record.getNormalizers());
	}

	public UserTraceStatusValue getUserTraceStatus() {
		// The USERSTATUS entry is decoded through USER_TRACE_STATUS. This is the last trace
		// setting with a record key.
		String result = record.get("USERSTATUS");
		if (result == null) {
			return delegate.getUserTraceStatus();
		}
		return ((CICSAttribute<UserTraceStatusValue>) RegionType.USER_TRACE_STATUS).get(result, record.getNormalizers());
	}

	public String getLastResetTime() {
		// From here to getIOCount, every getter passes the wrapped region's statistics and
		// identity values straight through. None of them has a record key or a setter.
		return delegate.getLastResetTime();
	}

	public Long getPeakTaskCount() {
		return delegate.getPeakTaskCount();
	}

	public Long getLoaderRequestCount() {
		return delegate.getLoaderRequestCount();
	}

	public String getTotalLoadingTime() {
		return delegate.getTotalLoadingTime();
	}

	public Long getProgramRemoveCount() {
		return delegate.getProgramRemoveCount();
	}

	public Long getPrgmwait() {
		return delegate.getPrgmwait();
	}

	public Long getLoaderWaitCount() {
		return delegate.getLoaderWaitCount();
	}

	public Long getPeakLoaderWaitCount() {
		return delegate.getPeakLoaderWaitCount();
	}

	public Long getLoadhwmc() {
		return delegate.getLoadhwmc();
	}

	public String getTotalLoaderWaitTime() {
		return delegate.getTotalLoaderWaitTime();
	}

	public Long getRdebrbld() {
		return delegate.getRdebrbld();
	}

	public Long getPrgmrcmp() {
		return delegate.getPrgmrcmp();
	}

	public String getLoadtniu() {
		return delegate.getLoadtniu();
	}

	public Long getLoadpniu() {
		return delegate.getLoadpniu();
	}

	public Long getLoadrniu() {
		return delegate.getLoadrniu();
	}

	public Long getSysdumpsTakenCount() {
		return delegate.getSysdumpsTakenCount();
	}

	public Long getSysdumpsSuppressedCount() {
		return delegate.getSysdumpsSuppressedCount();
	}

	public Long getTrandumpsTakenCount() {
		return delegate.getTrandumpsTakenCount();
	}

	public Long getTrandumpsSuppressedCount() {
		return delegate.getTrandumpsSuppressedCount();
	}

	public Date getCICSStartTime() {
		return delegate.getCICSStartTime();
	}

	public String getCICSSystemID() {
		return delegate.getCICSSystemID();
	}

	public String getTotalCPU() {
		return delegate.getTotalCPU();
	}

	public Long getPageInCount() {
		return delegate.getPageInCount();
	}

	public Long getPageOutCount() {
		return delegate.getPageOutCount();
	}

	public Long getRealStorage() {
		return delegate.getRealStorage();
	}

	public Long getIOCount() {
		return delegate.getIOCount();
	}

	public VTAMStatusValue getVTAMStatus() {
		// The VTMSTATUS entry is decoded to a VTAMStatusValue. The VTAM counters after it stay
		// read-only.
		String result = record.get("VTMSTATUS");
		if (result == null) {
			return delegate.getVTAMStatus();
		}
		return ((CICSAttribute<VTAMStatusValue>) RegionType.VTAM_STATUS).get(result, record.getNormalizers());
	}

	public String getVtmrplmax() {
		return delegate.getVtmrplmax();
	}

	public String getVtmrplpost() {
		return delegate.getVtmrplpost();
	}

	public Long getVtmsoscnt() {
		return delegate.getVtmsoscnt();
	}

	public Long getVtmacbdope() {
		return delegate.getVtmacbdope();
	}

	public String getCurrentDumpDS() {
		// The current dump data set has no key here, so a pending INITIALDDS change does not alter
		// what this returns.
		return delegate.getCurrentDumpDS();
	}

	public String getInitialDumpDS() {
		// The INITIALDDS entry is decoded as a String through INITIAL_DUMP_DS.
		String result = record.get("INITIALDDS");
		if (result == null) {
			return delegate.getInitialDumpDS();
		}
		return ((CICSAttribute<String>) RegionType.INITIAL_DUMP_DS).get(result, record.getNormalizers());
	}

	public String getCurrentAuxiliaryTraceDS() {
		return delegate.getCurrentAuxiliaryTraceDS();
	}

	public Long getLucurr() {
		return delegate.getLucurr();
	}

	public Long getLuhwm() {
		return delegate.getLuhwm();
	}

	public Long getPrssinqcnt() {
		return delegate.getPrssinqcnt();
	}

	public Long getPrssnibcnt() {
		return delegate.getPrssnibcnt();
	}

	public Long getPrssopncnt() {
		return delegate.getPrssopncnt();
	}

	public Long getPrssunbndcnt() {
		return delegate.getPrssunbndcnt();
	}

	public Long getPrsserrorcnt() {
		return delegate.getPrsserrorcnt();
	}

	public ConversestValue getConversest() {
		// The CONVERSEST entry is decoded through the CONVERSEST attribute; otherwise the wrapped
		// value is returned.
		String result = record.get("CONVERSEST");
		if (result == null) {
			return delegate.getConversest();
		}
		return ((CICSAttribute<ConversestValue>) RegionType.CONVERSEST).get(result, record.getNormalizers());
	}

	public String getFrequency() {
		// FREQUENCY is held as a String and decoded through the FREQUENCY attribute.
		String result = record.get("FREQUENCY");
		if (result == null) {
			return delegate.getFrequency();
		}
		return ((CICSAttribute<String>) RegionType.FREQUENCY).get(result, record.getNormalizers());
	}

	public String getSubsystemid() {
		return delegate.getSubsystemid();
	}

	public SyncpointstValue getSyncpointst() {
		// The SYNCPOINTST entry is decoded to a SyncpointstValue, falling back to the wrapped
		// value.
		String result = record.get("SYNCPOINTST");
		if (result == null) {
			return delegate.getSyncpointst();
		}
		return ((CICSAttribute<SyncpointstValue>) RegionType.SYNCPOINTST).get(result, record.getNormalizers());
	}

	public MonrpttimeValue getMonrpttime() {
		return delegate.getMonrpttime();
	}

	public String getDefaultUserID() {
		return delegate.getDefaultUserID();
	}

	public String getAutoinstallProgramExit() {
		// The PROGAUTOEXIT entry is decoded as a String through AUTOINSTALL_PROGRAM_EXIT. It is a
		// separate key from AINSPROG.
		String result = record.get("PROGAUTOEXIT");
		if (result == null) {
			return delegate.getAutoinstallProgramExit();
		}
		return ((CICSAttribute<String>) RegionType.AUTOINSTALL_PROGRAM_EXIT).get(result, record.getNormalizers());
	}

	public AutoinstallProgramCatalogTypeValue getAutoinstallProgramCatalogType() {
		// The PROGAUTOCTLG entry is decoded through AUTOINSTALL_PROGRAM_CATALOG_TYPE.
		String result = record.get("PROGAUTOCTLG");
		if (result == null) {
			return delegate.getAutoinstallProgramCatalogType();
		}
		return ((CICSAttribute<AutoinstallProgramCatalogTypeValue>) RegionType.AUTOINSTALL_PROGRAM_CATALOG_TYPE).get(result, record.getNormalizers());
	}

	public AutoinstallProgramStatusValue getAutoinstallProgramStatus() {
		// The PROGAUTOINST entry is decoded through AUTOINSTALL_PROGRAM_STATUS. It is unrelated to
		// getAutoinstallStatus, which has no key.
		String result = record.get("PROGAUTOINST");
		if (result == null) {
			return delegate.getAutoinstallProgramStatus();
		}
		return ((CICSAttribute<AutoinstallProgramStatusValue>) RegionType.AUTOINSTALL_PROGRAM_STATUS).get(result, record.getNormalizers());
	}

	public TransactionIsolationValue getTransactionIsolation() {
		return delegate.getTransactionIsolation();
	}

	public String getStartupDate() {
		return delegate.getStartupDate();
	}

	public String getPsdinterval() {
		// The PSDINTERVAL entry is decoded as a String through the PSDINTERVAL attribute.
		String result = record.get("PSDINTERVAL");
		if (result == null) {
			return delegate.getPsdinterval();
		}
		return ((CICSAttribute<String>) RegionType.PSDINTERVAL).get(result, record.getNormalizers());
	}

	public Long getTaskCount() {
		return delegate.getTaskCount();
	}

	public Long getMaximumTasksCount() {
		// Unlike getMaximumTasks, this value has no key, so a pending MAXTASKS change is not
		// reflected here.
		return delegate.getMaximumTasksCount();
	}

	public Long getUserTransactionCount() {
		return delegate.getUserTransactionCount();
	}

	public Long getQueuedTaskCount() {
		return delegate.getQueuedTaskCount();
	}

	public Long getPeakUserTransactionCount() {
		return delegate.getPeakUserTransactionCount();
	}

	public Long getPeakQueuedTaskCount() {
		return delegate.getPeakQueuedTaskCount();
	}

	public Long getTotactvusrtr() {
		return delegate.getTotactvusrtr();
	}

	public Long getTotdelyusrtr() {
		return delegate.getTotdelyusrtr();
	}

	public String getTotquetime() {
		return delegate.getTotquetime();
	}

	public String getCurquetime() {
		return delegate.getCurquetime();
	}

	public Long getAutoinstallProgramAttemptsCount() {
		return delegate.getAutoinstallProgramAttemptsCount();
	}

	public Long getAutoinstallProgramRejectsCount() {
		return delegate.getAutoinstallProgramRejectsCount();
	}

	public Long getAutoinstallProgramFailedAttemptsCount() {
		return delegate.getAutoinstallProgramFailedAttemptsCount();
	}

	public InitializationStatusValue getInitializationStatus() {
		return delegate.getInitializationStatus();
	}

	public ShutdownStatusValue getShutdownStatus() {
		return delegate.getShutdownStatus();
	}

	public Long getIntvtrans() {
		return delegate.getIntvtrans();
	}

	public String getGMMText() {
		// The GMMTEXT entry is decoded as a String. getGMMLength below is read-only and is not
		// recomputed from pending text.
		String result = record.get("GMMTEXT");
		if (result == null) {
			return delegate.getGMMText();
		}
		return ((CICSAttribute<String>) RegionType.GMM_TEXT).get(result, record.getNormalizers());
	}

	public Long getGMMLength() {
		return delegate.getGMMLength();
	}

	public String getGrname() {
		return delegate.getGrname();
	}

	public GrstatusValue getGrstatus() {
		// The GRSTATUS entry is decoded to a GrstatusValue. getGrname above has no key and stays
		// as wrapped.
		String result = record.get("GRSTATUS");
		if (result == null) {
			return delegate.getGrstatus();
		}
		return ((CICSAttribute<GrstatusValue>) RegionType.GRSTATUS).get(result, record.getNormalizers());
	}

	public ReentrantProgramProtectionStatusValue getReentrantProgramProtectionStatus() {
		return delegate.getReentrantProgramProtectionStatus();
	}

	public CommandProtectionStatusValue getCommandProtectionStatus() {
		return delegate.getCommandProtectionStatus();
	}

	public SOSBelowBarValue getSOSBelowBar() {
		return delegate.getSOSBelowBar();
	}

	public Long getTotalTaskCount() {
		return delegate.getTotalTaskCount();
	}

	public RLSStatusValue getRLSStatus() {
		return delegate.getRLSStatus();
	}

	public String getShutdownTransaction() {
		return delegate.getShutdownTransaction();
	}

	public String getDsidle() {
		// The DSIDLE entry is decoded as a String through the DSIDLE attribute.
		String result = record.get("DSIDLE");
		if (result == null) {
			return delegate.getDsidle();
		}
		return ((CICSAttribute<String>) RegionType.DSIDLE).get(result, record.getNormalizers());
	}

	public String getDsinterval() {
		// The DSINTERVAL entry is decoded as a String, independently of the DSIDLE entry.
		String result = record.get("DSINTERVAL");
		if (result == null) {
			return delegate.getDsinterval();
		}
		return ((CICSAttribute<String>) RegionType.DSINTERVAL).get(result, record.getNormalizers());
	}

	public String getCICSTSLevel() {
		return delegate.getCICSTSLevel();
	}

	public String getOSLevel() {
		return delegate.getOSLevel();
	}

	public RrmsstatValue getRrmsstat() {
		return delegate.getRrmsstat();
	}

	public String getMvssysname() {
		return delegate.getMvssysname();
	}

	public ForceqrValue getForceqr() {
		// The FORCEQR entry is decoded to a ForceqrValue; otherwise the wrapped value is returned.
		String result = record.get("FORCEQR");
		if (result == null) {
			return delegate.getForceqr();
		}
		return ((CICSAttribute<ForceqrValue>) RegionType.FORCEQR).get(result, record.getNormalizers());
	}

	public Long getMaximumOpenTCBCount() {
		// MAXOPENTCBS holds the editable maximum. The matching current count below always comes
		// from the wrapped region.
		String result = record.get("MAXOPENTCBS");
		if (result == null) {
			return delegate.getMaximumOpenTCBCount();
		}
		return ((CICSAttribute<Long>) RegionType.MAXIMUM_OPEN_TCB_COUNT).get(result, record.getNormalizers());
	}

	public Long getCurrentOpenPoolTCBCount() {
		return delegate.getCurrentOpenPoolTCBCount();
	}

	public String getDistributedRoutingProgram() {
		// Reads DSRTPROGRAM, not the DTRPROGRAM key used for the dynamic routing program.
		String result = record.get("DSRTPROGRAM");
		if (result == null) {
			return delegate.getDistributedRoutingProgram();
		}
		return ((CICSAttribute<String>) RegionType.DISTRIBUTED_ROUTING_PROGRAM).get(result, record.getNormalizers());
	}

	public AutoinstallConsoleStatusValue getAutoinstallConsoleStatus() {
		// Console autoinstall status is stored under CONSOLES, which must match the key
		// setAutoinstallConsoleStatus writes.
		String result = record.get("CONSOLES");
		if (result == null) {
			return delegate.getAutoinstallConsoleStatus();
		}
		return ((CICSAttribute<AutoinstallConsoleStatusValue>) RegionType.AUTOINSTALL_CONSOLE_STATUS).get(result, record.getNormalizers());
	}

	public TCPIPStatusValue getTCPIPStatus() {
		// The TCPIP entry is decoded to a TCPIPStatusValue through TCPIP_STATUS.
		String result = record.get("TCPIP");
		if (result == null) {
			return delegate.getTCPIPStatus();
		}
		return ((CICSAttribute<TCPIPStatusValue>) RegionType.TCPIP_STATUS).get(result, record.getNormalizers());
	}

	public Long getGarbageint() {
		// The GARBAGEINT entry is decoded as a Long; otherwise the wrapped interval is returned.
		String result = record.get("GARBAGEINT");
		if (result == null) {
			return delegate.getGarbageint();
		}
		return ((CICSAttribute<Long>) RegionType.GARBAGEINT).get(result, record.getNormalizers());
	}

	public Long getTimeoutint() {
		// The TIMEOUTINT entry is decoded as a Long, independently of GARBAGEINT.
		String result = record.get("TIMEOUTINT");
		if (result == null) {
			return delegate.getTimeoutint();
		}
		return ((CICSAttribute<Long>) RegionType.TIMEOUTINT).get(result, record.getNormalizers());
	}

	public ColdstatusValue getColdstatus() {
		return delegate.getColdstatus();
	}

	public Long getMaximumHPPoolTCBCount() {
		// The MAXHPTCBS entry is decoded as a Long. getCurrentHPPoolTCBCount stays read-only.
		String result = record.get("MAXHPTCBS");
		if (result == null) {
			return delegate.getMaximumHPPoolTCBCount();
		}
		return ((CICSAttribute<Long>) RegionType.MAXIMUM_HP_POOL_TCB_COUNT).get(result, record.getNormalizers());
	}

	public Long getCurrentHPPoolTCBCount() {
		return delegate.getCurrentHPPoolTCBCount();
	}

	public Long getMaximumJVMPoolTCBCount() {
		// The MAXJVMTCBS entry is decoded as a Long. The current JVM pool count has no key.
		String result = record.get("MAXJVMTCBS");
		if (result == null) {
			return delegate.getMaximumJVMPoolTCBCount();
		}
		return ((CICSAttribute<Long>) RegionType.MAXIMUM_JVM_POOL_TCB_COUNT).get(result, record.getNormalizers());
	}

	public Long getCurrentJVMPoolTCBCount() {
		return delegate.getCurrentJVMPoolTCBCount();
	}

	public Long getSubtasks() {
		return delegate.getSubtasks();
	}

	public DebugToolValue getDebugTool() {
		// The DEBUGTOOL entry is decoded to a DebugToolValue, falling back to the wrapped value.
		String result = record.get("DEBUGTOOL");
		if (result == null) {
			return delegate.getDebugTool();
		}
		return ((CICSAttribute<DebugToolValue>) RegionType.DEBUG_TOOL).get(result, record.getNormalizers());
	}

	public Long getMaximumXPLinkPoolTCBCount() {
		// The MAXXPTCBS entry is decoded as a Long through MAXIMUM_XP_LINK_POOL_TCB_COUNT.
		String result = record.get("MAXXPTCBS");
		if (result == null) {
			return delegate.getMaximumXPLinkPoolTCBCount();
		}
		return ((CICSAttribute<Long>) RegionType.MAXIMUM_XP_LINK_POOL_TCB_COUNT).get(result, record.getNormalizers());
	}

	public Long getCurrentXPLinkPoolTCBCount() {
		return delegate.getCurrentXPLinkPoolTCBCount();
	}

	public Long getMaximumSSLPoolTCBCount() {
		// The MAXSSLTCBS entry is decoded as a Long. It is the last of the pool maxima with a key.
		String result = record.get("MAXSSLTCBS");
		if (result == null) {
			return delegate.getMaximumSSLPoolTCBCount();
		}
		return ((CICSAttribute<Long>) RegionType.MAXIMUM_SSL_POOL_TCB_COUNT).get(result, record.getNormalizers());
	}

	public Long getCurrentSSLPoolTCBCount() {
		return delegate.getCurrentSSLPoolTCBCount();
	}

	public String getXcfgroup() {
		return delegate.getXcfgroup();
	}

	public Long getStorageLimit() {
		return delegate.getStorageLimit();
	}

	public SOSAboveBarValue getSOSAboveBar() {
		return delegate.getSOSAboveBar();
	}

	public SOSAboveLineValue getSOSAboveLine() {
		return delegate.getSOSAboveLine();
	}

	public SOSBelowLineValue getSOSBelowLine() {
		return delegate.getSOSBelowLine();
	}

	public Long getLdglbsou() {
		return delegate.getLdglbsou();
	}

	public Long getLdglwsou() {
		return delegate.getLdglwsou();
	}

	public Long getLdglsort() {
		return delegate.getLdglsort();
	}

	public PstypeValue getPstype() {
		return delegate.getPstype();
	}

	public IdntyclassValue getIdntyclass() {
		// The IDNTYCLASS entry is decoded to an IdntyclassValue. This is the last getter backed by
		// the record.
		String result = record.get("IDNTYCLASS");
		if (result == null) {
			return delegate.getIdntyclass();
		}
		return ((CICSAttribute<IdntyclassValue>) RegionType.IDNTYCLASS).get(result, record.getNormalizers());
	}

	public Long getCurrentJVMServerThreadTCBCount() {
		return delegate.getCurrentJVMServerThreadTCBCount();
	}

	public Long getMaximumJVMServerThreadCount() {
		// Unlike the pool maxima above, this maximum has no key or setter and is always the
		// wrapped value.
		return delegate.getMaximumJVMServerThreadCount();
	}

	public String getJobid() {
		return delegate.getJobid();
	}

	public Date getMAXTASKSLastChangedTime() {
		// Comes from the wrapped region, so a pending MAXTASKS change does not update this
		// timestamp.
		return delegate.getMAXTASKSLastChangedTime();
	}

	public Date getLastTransactionAttachedTime() {
		return delegate.getLastTransactionAttachedTime();
	}

	public Date getMAXTASKSLimitLastReachedTime() {
		return delegate.getMAXTASKSLimitLastReachedTime();
	}

	public CurrentlyAtMXTValue getCurrentlyAtMXT() {
		return delegate.getCurrentlyAtMXT();
	}

	public String getName() {
		// The name is never pending; it comes from the wrapped region, like the reference used to
		// identify the object.
		return delegate.getName();
	}

	public void setAkp(Long value) {
		// The comparison is with the wrapped value, not any pending one, so a value the region
		// already has clears the change instead of storing it.
		if (Objects.equals(value, delegate.getAkp())) {
			record.set("AKP", null);
		} else {
			// Validation runs before the record is touched, so a value it rejects by throwing
			// leaves any earlier AKP entry in place.
			RegionType.AKP.validate(value);
			record.set("AKP", ((CICSAttribute<Long>) RegionType.AKP).set(value, record.getNormalizers()));
		}
	}

	public void setMaximumTasks(Long value) {
		// Example: the wrapped limit is 100. setMaximumTasks(120) stores an encoded 120 and
		// isDirty turns true; a later setMaximumTasks(100) writes null, and getMaximumTasks
		// reports 100 from the wrapped region.
		if (Objects.equals(value, delegate.getMaximumTasks())) {
			record.set("MAXTASKS", null);
		} else {
			// Only a value that differs from the wrapped one reaches MAXIMUM_TASKS validation and
			// encoding.
			RegionType.MAXIMUM_TASKS.validate(value);
			record.set("MAXTASKS", ((CICSAttribute<Long>) RegionType.MAXIMUM_TASKS).set(value, record.getNormalizers()));
		}
	}

	public void setSystemDumpStatus(SystemDumpStatusValue value) {
		// Objects.equals treats null as equal to null, so passing null when the wrapped status is
		// also null writes null rather than validating it.
		if (Objects.equals(value, delegate.getSystemDumpStatus())) {
			record.set("SYSDUMP", null);
		} else {
			RegionType.SYSTEM_DUMP_STATUS.validate(value);
			// The enum value is encoded to its external string with the record's normalizers
			// before it goes under SYSDUMP.
			record.set("SYSDUMP", ((CICSAttribute<SystemDumpStatusValue>) RegionType.SYSTEM_DUMP_STATUS).set(value, record.getNormalizers()));
		}
	}

	public void setDynamicRoutingProgram(String value) {
		// The comparison is with the wrapped region's dynamic routing program, so a name equal to
		// the current one is not kept as pending.
		if (Objects.equals(value, delegate.getDynamicRoutingProgram())) {
			record.set("DTRPROGRAM", null);
		} else {
			RegionType.DYNAMIC_ROUTING_PROGRAM.validate(value);
			// Stored under DTRPROGRAM, the same key getDynamicRoutingProgram reads.
			record.set("DTRPROGRAM", ((CICSAttribute<String>) RegionType.DYNAMIC_ROUTING_PROGRAM).set(value, record.getNormalizers()));
		}
	}

	public void setMROBatchRequests(Long value) {
		// A Long equal in value to the wrapped one counts as unchanged, because Objects.equals
		// uses Long.equals rather than identity.
		if (Objects.equals(value, delegate.getMROBatchRequests())) {
			record.set("MROBATCH", null);
		} else {
			RegionType.MRO_BATCH_REQUESTS.validate(value);
			// Encoded into MROBATCH only after MRO_BATCH_REQUESTS has validated it.
			record.set("MROBATCH", ((CICSAttribute<Long>) RegionType.MRO_BATCH_REQUESTS).set(value, record.getNormalizers()));
		}
	}

	public void setPriorityAging(Long value) {
		// Same baseline rule as the other setters: restoring the wrapped priority aging writes
		// null under PRTYAGING.
		if (Objects.equals(value, delegate.getPriorityAging())) {
			record.set("PRTYAGING", null);
		} else {
			RegionType.PRIORITY_AGING.validate(value);
			// Encoded through PRIORITY_AGING; a later getPriorityAging decodes it with the same
			// normalizers.
			record.set("PRTYAGING", ((CICSAttribute<Long>) RegionType.PRIORITY_AGING).set(value, record.getNormalizers()));
		}
	}

	public void setRunaway(Long value) {
		// Example: the wrapped RUNAWAY value is 5000. setRunaway(5000L) writes null, while
		// setRunaway(6000L) validates and stores the encoded 6000.
		if (Objects.equals(value, delegate.getRunaway())) {
			record.set("RUNAWAY", null);
		} else {
			RegionType.RUNAWAY.validate(value);
			record.set("RUNAWAY", ((CICSAttribute<Long>) RegionType.RUNAWAY).set(value, record.getNormalizers()));
		}
	}

	public void setScanDelay(Long value) {
		// Only a differing delay is validated. An equal one writes null, so no check runs for it.
		if (Objects.equals(value, delegate.getScanDelay())) {
			record.set("SCANDELAY", null);
		} else {
			RegionType.SCAN_DELAY.validate(value);
			record.set("SCANDELAY", ((CICSAttribute<Long>) RegionType.SCAN_DELAY).set(value, record.getNormalizers()));
		}
	}

	public void setExitWaitTime(Long value) {
		// EXITTIME is written only for a value that differs from the wrapped exit wait time.
		if (Objects.equals(value, delegate.getExitWaitTime())) {
			record.set("EXITTIME", null);
		} else {
			RegionType.EXIT_WAIT_TIME.validate(value);
			record.set("EXITTIME", ((CICSAttribute<Long>) RegionType.EXIT_WAIT_TIME).set(value, record.getNormalizers()));
		}
	}

	public void setAutoinstallProgram(String value) {
		// A program name equal to the wrapped one is not stored. Any other value, including null
		// when the wrapped name is not null, goes through AUTOINSTALL_PROGRAM validation.
		if (Objects.equals(value, delegate.getAutoinstallProgram())) {
			record.set("AINSPROG", null);
		} else {
			RegionType.AUTOINSTALL_PROGRAM.validate(value);
			record.set("AINSPROG", ((CICSAttribute<String>) RegionType.AUTOINSTALL_PROGRAM).set(value, record.getNormalizers()));
		}
	}

	public void setMaximumAutoinstallRequestCount(Long value) {
		// Sets the limit under AINSMREQ. The request count itself has no setter and stays as
		// wrapped.
		if (Objects.equals(value, delegate.getMaximumAutoinstallRequestCount())) {
			record.set("AINSMREQ", null);
		} else {
			RegionType.MAXIMUM_AUTOINSTALL_REQUEST_COUNT.validate(value);
			record.set("AINSMREQ", ((CICSAttribute<Long>) RegionType.MAXIMUM_AUTOINSTALL_REQUEST_COUNT).set(value, record.getNormalizers()));
		}
	}

	public void setDumpDSSwitchType(DumpDSSwitchTypeValue value) {
		// Writes DDSOSTAT, which getDumpDSSwitchType reads; the two key strings must stay
		// identical.
		if (Objects.equals(value, delegate.getDumpDSSwitchType())) {
			record.set("DDSOSTAT", null);
		} else {
			RegionType.DUMP_DS_SWITCH_TYPE.validate(value);
			record.set("DDSOSTAT", ((CICSAttribute<DumpDSSwitchTypeValue>) RegionType.DUMP_DS_SWITCH_TYPE).set(value, record.getNormalizers()));
		}
	}

	public void setDumpDSSwitchStatus(DumpDSSwitchStatusValue value) {
		// Writes DDSSSTAT, leaving any pending switch type under DDSOSTAT untouched.
		if (Objects.equals(value, delegate.getDumpDSSwitchStatus())) {
			record.set("DDSSSTAT", null);
		} else {
			RegionType.DUMP_DS_SWITCH_STATUS.validate(value);
			record.set("DDSSSTAT", ((CICSAttribute<DumpDSSwitchStatusValue>) RegionType.DUMP_DS_SWITCH_STATUS).set(value, record.getNormalizers()));
		}
	}

	public void setIRCStatus(IRCStatusValue value) {
		// IRC status is stored only when it differs from the wrapped status, after IRC_STATUS
		// validation.
		if (Objects.equals(value, delegate.getIRCStatus())) {
			record.set("IRCSTAT", null);
		} else {
			RegionType.IRC_STATUS.validate(value);
			record.set("IRCSTAT", ((CICSAttribute<IRCStatusValue>) RegionType.IRC_STATUS).set(value, record.getNormalizers()));
		}
	}

	public void setExceptionMonitoringStatus(ExceptionMonitoringStatusValue value) {
		// Writes EXCEPTCLASS only. The overall monitoring status and the performance class keep
		// their own entries.
		if (Objects.equals(value, delegate.getExceptionMonitoringStatus())) {
			record.set("EXCEPTCLASS", null);
		} else {
			RegionType.EXCEPTION_MONITORING_STATUS.validate(value);
			record.set("EXCEPTCLASS", ((CICSAttribute<ExceptionMonitoringStatusValue>) RegionType.EXCEPTION_MONITORING_STATUS).set(value, record.getNormalizers()));
		}
	}

	public void setPerformanceMonitoringStatus(PerformanceMonitoringStatusValue value) {
		// Writes PERFCLASS after PERFORMANCE_MONITORING_STATUS validation; an equal value writes
		// null.
		if (Objects.equals(value, delegate.getPerformanceMonitoringStatus())) {
			record.set("PERFCLASS", null);
		} else {
			RegionType.PERFORMANCE_MONITORING_STATUS.validate(value);
			record.set("PERFCLASS", ((CICSAttribute<PerformanceMonitoringStatusValue>) RegionType.PERFORMANCE_MONITORING_STATUS).set(value, record.getNormalizers()));
		}
	}

	public void setMonitoringStatus(MonitoringStatusValue value) {
		// Sets MONSTAT without touching EXCEPTCLASS or PERFCLASS, so each of the three can be
		// pending or not on its own.
		if (Objects.equals(value, delegate.getMonitoringStatus())) {
			record.set("MONSTAT", null);
		} else {
			RegionType.MONITORING_STATUS.validate(value);
			record.set("MONSTAT", ((CICSAttribute<MonitoringStatusValue>) RegionType.MONITORING_STATUS).set(value, record.getNormalizers()));
		}
	}

	public void setEODStatisticsTime(String value) {
		// The time string is compared by String.equals through Objects.equals, so differently
		// formatted text for the same time counts as a change.
		if (Objects.equals(value, delegate.getEODStatisticsTime())) {
			record.set("ENDOFDAY", null);
		} else {
			RegionType.EOD_STATISTICS_TIME.validate(value);
			record.set("ENDOFDAY", ((CICSAttribute<String>) RegionType.EOD_STATISTICS_TIME).set(value, record.getNormalizers()));
		}
	}

	public void setStatisticsInterval(String value) {
		// Compared as text with the wrapped interval. A differing string is validated by
		// STATISTICS_INTERVAL before it is encoded.
		if (Objects.equals(value, delegate.getStatisticsInterval())) {
			record.set("INTERVAL", null);
		} else {
			RegionType.STATISTICS_INTERVAL.validate(value);
			record.set("INTERVAL", ((CICSAttribute<String>) RegionType.STATISTICS_INTERVAL).set(value, record.getNormalizers()));
		}
	}

	public void setStatisticsStatus(StatisticsStatusValue value) {
		// Writes the RECORDING key that getStatisticsStatus reads.
		if (Objects.equals(value, delegate.getStatisticsStatus())) {
			record.set("RECORDING", null);
		} else {
			RegionType.STATISTICS_STATUS.validate(value);
			record.set("RECORDING", ((CICSAttribute<StatisticsStatusValue>) RegionType.STATISTICS_STATUS).set(value, record.getNormalizers()));
		}
	}

	public void setAuxiliaryTraceStatus(AuxiliaryTraceStatusValue value) {
		// AUXSTATUS gets an entry only for a status different from the wrapped auxiliary trace
		// status.
		if (Objects.equals(value, delegate.getAuxiliaryTraceStatus())) {
			record.set("AUXSTATUS", null);
		} else {
			RegionType.AUXILIARY_TRACE_STATUS.validate(value);
			record.set("AUXSTATUS", ((CICSAttribute<AuxiliaryTraceStatusValue>) RegionType.AUXILIARY_TRACE_STATUS).set(value, record.getNormalizers()));
		}
	}

	public void setGTFTraceStatus(GTFTraceStatusValue value) {
		// GTFSTATUS gets an entry only after GTF_TRACE_STATUS validation of a differing value.
		if (Objects.equals(value, delegate.getGTFTraceStatus())) {
			record.set("GTFSTATUS", null);
		} else {
			RegionType.GTF_TRACE_STATUS.validate(value);
			record.set("GTFSTATUS", ((CICSAttribute<GTFTraceStatusValue>) RegionType.GTF_TRACE_STATUS).set(value, record.getNormalizers()));
		}
	}

	public void setInternalTraceStatus(InternalTraceStatusValue value) {
		// Writes INTSTATUS. The internal trace table size is set separately under TABLESIZE.
		if (Objects.equals(value, delegate.getInternalTraceStatus())) {
			record.set("INTSTATUS", null);
		} else {
			RegionType.INTERNAL_TRACE_STATUS.validate(value);
			record.set("INTSTATUS", ((CICSAttribute<InternalTraceStatusValue>) RegionType.INTERNAL_TRACE_STATUS).set(value, record.getNormalizers()));
		}
	}

	public void setAuxiliaryTraceSwitchType(AuxiliaryTraceSwitchTypeValue value) {
		// Writes SWITCHSTATUS, the key getAuxiliaryTraceSwitchType reads.
		if (Objects.equals(value, delegate.getAuxiliaryTraceSwitchType())) {
			record.set("SWITCHSTATUS", null);
		} else {
			RegionType.AUXILIARY_TRACE_SWITCH_TYPE.validate(value);
			record.set("SWITCHSTATUS", ((CICSAttribute<AuxiliaryTraceSwitchTypeValue>) RegionType.AUXILIARY_TRACE_SWITCH_TYPE).set(value, record.getNormalizers()));
		}
	}

	public void setInternalTraceTableSize(Long value) {
		// Example: the wrapped table size is 4096. setInternalTraceTableSize(4096L) writes null,
		// while setInternalTraceTableSize(8192L) validates and stores the encoded 8192.
		if (Objects.equals(value, delegate.getInternalTraceTableSize())) {
			record.set("TABLESIZE", null);
		} else {
			RegionType.INTERNAL_TRACE_TABLE_SIZE.validate(value);
			record.set("TABLESIZE", ((CICSAttribute<Long>) RegionType.INTERNAL_TRACE_TABLE_SIZE).set(value, record.getNormalizers()));
		}
	}

	public void setSingleTraceStatus(SingleTraceStatusValue value) {
		// The SINGLESTATUS entry is written only for a value differing from the wrapped one.
		if (Objects.equals(value, delegate.getSingleTraceStatus())) {
			record.set("SINGLESTATUS", null);
		} else {
			RegionType.SINGLE_TRACE_STATUS.validate(value);
			record.set("SINGLESTATUS", ((CICSAttribute<SingleTraceStatusValue>) RegionType.SINGLE_TRACE_STATUS).set(value, record.getNormalizers()));
		}
	}

	public void setSystemTraceStatus(SystemTraceStatusValue value) {
		// The SYSTEMSTATUS entry is written only after SYSTEM_TRACE_STATUS validation.
		if (Objects.equals(value, delegate.getSystemTraceStatus())) {
			record.set("SYSTEMSTATUS", null);
		} else {
			RegionType.SYSTEM_TRACE_STATUS.validate(value);
			record.set("SYSTEMSTATUS", ((CICSAttribute<SystemTraceStatusValue>) RegionType.SYSTEM_TRACE_STATUS).set(value, record.getNormalizers()));
		}
	}

	public void setExitTraceStatus(ExitTraceStatusValue value) {
		// Writes TCEXITSTATUS, the key getExitTraceStatus reads.
		if (Objects.equals(value, delegate.getExitTraceStatus())) {
			record.set("TCEXITSTATUS", null);
		} else {
			RegionType.EXIT_TRACE_STATUS.validate(value);
			record.set("TCEXITSTATUS", ((CICSAttribute<ExitTraceStatusValue>) RegionType.EXIT_TRACE_STATUS).set(value, record.getNormalizers()));
		}
	}

	public void setUserTraceStatus(UserTraceStatusValue value) {
		// The USERSTATUS entry is written only for a differing user trace status.
		if (Objects.equals(value, delegate.getUserTraceStatus())) {
			record.set("USERSTATUS", null);
		} else {
			RegionType.USER_TRACE_STATUS.validate(value);
			record.set("USERSTATUS", ((CICSAttribute<UserTraceStatusValue>) RegionType.USER_TRACE_STATUS).set(value, record.getNormalizers()));
		}
	}

	public void setVTAMStatus(VTAMStatusValue value) {
		// VTAM status is compared with the wrapped status; an equal one writes null under
		// VTMSTATUS.
		if (Objects.equals(value, delegate.getVTAMStatus())) {
			record.set("VTMSTATUS", null);
		} else {
			RegionType.VTAM_STATUS.validate(value);
			record.set("VTMSTATUS", ((CICSAttribute<VTAMStatusValue>) RegionType.VTAM_STATUS).set(value, record.getNormalizers()));
		}
	}

	public void setInitialDumpDS(String value) {
		// Sets only the initial dump data set. The current one has no key and stays as wrapped.
		if (Objects.equals(value, delegate.getInitialDumpDS())) {
			record.set("INITIALDDS", null);
		} else {
			RegionType.INITIAL_DUMP_DS.validate(value);
			record.set("INITIALDDS", ((CICSAttribute<String>) RegionType.INITIAL_DUMP_DS).set(value, record.getNormalizers()));
		}
	}

	public void setConversest(ConversestValue value) {
		// The CONVERSEST entry is written only after validation of a differing value.
		if (Objects.equals(value, delegate.getConversest())) {
			record.set("CONVERSEST", null);
		} else {
			RegionType.CONVERSEST.validate(value);
			record.set("CONVERSEST", ((CICSAttribute<ConversestValue>) RegionType.CONVERSEST).set(value, record.getNormalizers()));
		}
	}

	public void setFrequency(String value) {
		// FREQUENCY is compared as text, then validated and encoded when it differs.
		if (Objects.equals(value, delegate.getFrequency())) {
			record.set("FREQUENCY", null);
		} else {
			RegionType.FREQUENCY.validate(value);
			record.set("FREQUENCY", ((CICSAttribute<String>) RegionType.FREQUENCY).set(value, record.getNormalizers()));
		}
	}

	public void setSyncpointst(SyncpointstValue value) {
		// The SYNCPOINTST entry is written only for a value that differs from the wrapped one.
		if (Objects.equals(value, delegate.getSyncpointst())) {
			record.set("SYNCPOINTST", null);
		} else {
			RegionType.SYNCPOINTST.validate(value);
			record.set("SYNCPOINTST", ((CICSAttribute<SyncpointstValue>) RegionType.SYNCPOINTST).set(value, record.getNormalizers()));
		}
	}

	public void setAutoinstallProgramExit(String value) {
		// Writes PROGAUTOEXIT, separate from the AINSPROG entry that setAutoinstallProgram sets.
		if (Objects.equals(value, delegate.getAutoinstallProgramExit())) {
			record.set("PROGAUTOEXIT", null);
		} else {
			RegionType.AUTOINSTALL_PROGRAM_EXIT.validate(value);
			record.set("PROGAUTOEXIT", ((CICSAttribute<String>) RegionType.AUTOINSTALL_PROGRAM_EXIT).set(value, record.getNormalizers()));
		}
	}

	public void setAutoinstallProgramCatalogType(AutoinstallProgramCatalogTypeValue value) {
		// The PROGAUTOCTLG entry is written after AUTOINSTALL_PROGRAM_CATALOG_TYPE validation of a
		// differing value.
		if (Objects.equals(value, delegate.getAutoinstallProgramCatalogType())) {
			record.set("PROGAUTOCTLG", null);
		} else {
			RegionType.AUTOINSTALL_PROGRAM_CATALOG_TYPE.validate(value);
			record.set("PROGAUTOCTLG", ((CICSAttribute<AutoinstallProgramCatalogTypeValue>) RegionType.AUTOINSTALL_PROGRAM_CATALOG_TYPE).set(value, record.getNormalizers()));
		}
	}

	public void setAutoinstallProgramStatus(AutoinstallProgramStatusValue value) {
		// The PROGAUTOINST entry is written only when the value differs from the wrapped one.
		if (Objects.equals(value, delegate.getAutoinstallProgramStatus())) {
			record.set("PROGAUTOINST", null);
		} else {
			RegionType.AUTOINSTALL_PROGRAM_STATUS.validate(value);
			record.set("PROGAUTOINST", ((CICSAttribute<AutoinstallProgramStatusValue>) RegionType.AUTOINSTALL_PROGRAM_STATUS).set(value, record.getNormalizers()));
		}
	}

	public void setPsdinterval(String value) {
		// PSDINTERVAL is compared as text; an equal string writes null.
		if (Objects.equals(value, delegate.getPsdinterval())) {
			record.set("PSDINTERVAL", null);
		} else {
			RegionType.PSDINTERVAL.validate(value);
			record.set("PSDINTERVAL", ((CICSAttribute<String>) RegionType.PSDINTERVAL).set(value, record.getNormalizers()));
		}
	}

	public void setGMMText(String value) {
		// Sets GMMTEXT only. Nothing here updates the GMM length, which stays the wrapped value.
		if (Objects.equals(value, delegate.getGMMText())) {
			record.set("GMMTEXT", null);
		} else {
			RegionType.GMM_TEXT.validate(value);
			record.set("GMMTEXT", ((CICSAttribute<String>) RegionType.GMM_TEXT).set(value, record.getNormalizers()));
		}
	}

	public void setGrstatus(GrstatusValue value) {
		// The GRSTATUS entry is written after GRSTATUS validation of a differing value. The group
		// name itself cannot be set.
		if (Objects.equals(value, delegate.getGrstatus())) {
			record.set("GRSTATUS", null);
		} else {
			RegionType.GRSTATUS.validate(value);
			record.set("GRSTATUS", ((CICSAttribute<GrstatusValue>) RegionType.GRSTATUS).set(value, record.getNormalizers()));
		}
	}

	public void setDsidle(String value) {
		// DSIDLE is compared as text with the wrapped value before validation.
		if (Objects.equals(value, delegate.getDsidle())) {
			record.set("DSIDLE", null);
		} else {
			RegionType.DSIDLE.validate(value);
			record.set("DSIDLE", ((CICSAttribute<String>) RegionType.DSIDLE).set(value, record.getNormalizers()));
		}
	}

	public void setDsinterval(String value) {
		// DSINTERVAL is written independently of DSIDLE, so each can be pending on its own.
		if (Objects.equals(value, delegate.getDsinterval())) {
			record.set("DSINTERVAL", null);
		} else {
			RegionType.DSINTERVAL.validate(value);
			record.set("DSINTERVAL", ((CICSAttribute<String>) RegionType.DSINTERVAL).set(value, record.getNormalizers()));
		}
	}

	public void setForceqr(ForceqrValue value) {
		// The FORCEQR entry is written only for a value differing from the wrapped one.
		if (Objects.equals(value, delegate.getForceqr())) {
			record.set("FORCEQR", null);
		} else {
			RegionType.FORCEQR.validate(value);
			record.set("FORCEQR", ((CICSAttribute<ForceqrValue>) RegionType.FORCEQR).set(value, record.getNormalizers()));
		}
	}

	public void setMaximumOpenTCBCount(Long value) {
		// Sets the open TCB maximum under MAXOPENTCBS. The current open pool count is not touched.
		if (Objects.equals(value, delegate.getMaximumOpenTCBCount())) {
			record.set("MAXOPENTCBS", null);
		} else {
			RegionType.MAXIMUM_OPEN_TCB_COUNT.validate(value);
			record.set("MAXOPENTCBS", ((CICSAttribute<Long>) RegionType.MAXIMUM_OPEN_TCB_COUNT).set(value, record.getNormalizers()));
		}
	}

	public void setDistributedRoutingProgram(String value) {
		// Writes DSRTPROGRAM, not DTRPROGRAM, so the dynamic routing program entry is unaffected.
		if (Objects.equals(value, delegate.getDistributedRoutingProgram())) {
			record.set("DSRTPROGRAM", null);
		} else {
			RegionType.DISTRIBUTED_ROUTING_PROGRAM.validate(value);
			record.set("DSRTPROGRAM", ((CICSAttribute<String>) RegionType.DISTRIBUTED_ROUTING_PROGRAM).set(value, record.getNormalizers()));
		}
	}

	public void setAutoinstallConsoleStatus(AutoinstallConsoleStatusValue value) {
		// Writes the CONSOLES key that getAutoinstallConsoleStatus reads.
		if (Objects.equals(value, delegate.getAutoinstallConsoleStatus())) {
			record.set("CONSOLES", null);
		} else {
			RegionType.AUTOINSTALL_CONSOLE_STATUS.validate(value);
			record.set("CONSOLES", ((CICSAttribute<AutoinstallConsoleStatusValue>) RegionType.AUTOINSTALL_CONSOLE_STATUS).set(value, record.getNormalizers()));
		}
	}

	public void setTCPIPStatus(TCPIPStatusValue value) {
		// The TCPIP entry is written after TCPIP_STATUS validation of a differing status.
		if (Objects.equals(value, delegate.getTCPIPStatus())) {
			record.set("TCPIP", null);
		} else {
			RegionType.TCPIP_STATUS.validate(value);
			record.set("TCPIP", ((CICSAttribute<TCPIPStatusValue>) RegionType.TCPIP_STATUS).set(value, record.getNormalizers()));
		}
	}

	public void setGarbageint(Long value) {
		// The GARBAGEINT entry is written only for a Long differing in value from the wrapped one.
		if (Objects.equals(value, delegate.getGarbageint())) {
			record.set("GARBAGEINT", null);
		} else {
			RegionType.GARBAGEINT.validate(value);
			record.set("GARBAGEINT", ((CICSAttribute<Long>) RegionType.GARBAGEINT).set(value, record.getNormalizers()));
		}
	}

	public void setTimeoutint(Long value) {
		// The TIMEOUTINT entry is written only for a differing Long, after TIMEOUTINT validation.
		if (Objects.equals(value, delegate.getTimeoutint())) {
			record.set("TIMEOUTINT", null);
		} else {
			RegionType.TIMEOUTINT.validate(value);
			record.set("TIMEOUTINT", ((CICSAttribute<Long>) RegionType.TIMEOUTINT).set(value, record.getNormalizers()));
		}
	}

	public void setMaximumHPPoolTCBCount(Long value) {
		// Sets the HP pool maximum under MAXHPTCBS. The current HP pool count stays read-only.
		if (Objects.equals(value, delegate.getMaximumHPPoolTCBCount())) {
			record.set("MAXHPTCBS", null);
		} else {
			RegionType.MAXIMUM_HP_POOL_TCB_COUNT.validate(value);
			record.set("MAXHPTCBS", ((CICSAttribute<Long>) RegionType.MAXIMUM_HP_POOL_TCB_COUNT).set(value, record.getNormalizers()));
		}
	}

	public void setMaximumJVMPoolTCBCount(Long value) {
		// The MAXJVMTCBS entry is written only for a differing value, after validation.
		if (Objects.equals(value, delegate.getMaximumJVMPoolTCBCount())) {
			record.set("MAXJVMTCBS", null);
		} else {
			RegionType.MAXIMUM_JVM_POOL_TCB_COUNT.validate(value);
			record.set("MAXJVMTCBS", ((CICSAttribute<Long>) RegionType.MAXIMUM_JVM_POOL_TCB_COUNT).set(value, record.getNormalizers()));
		}
	}

	public void setDebugTool(DebugToolValue value) {
		// The DEBUGTOOL entry is written after DEBUG_TOOL validation of a differing value.
		if (Objects.equals(value, delegate.getDebugTool())) {
			record.set("DEBUGTOOL", null);
		} else {
			RegionType.DEBUG_TOOL.validate(value);
			record.set("DEBUGTOOL", ((CICSAttribute<DebugToolValue>) RegionType.DEBUG_TOOL).set(value, record.getNormalizers()));
		}
	}

	public void setMaximumXPLinkPoolTCBCount(Long value) {
		// The MAXXPTCBS entry is written only for a value differing from the wrapped one.
		if (Objects.equals(value, delegate.getMaximumXPLinkPoolTCBCount())) {
			record.set("MAXXPTCBS", null);
		} else {
			RegionType.MAXIMUM_XP_LINK_POOL_TCB_COUNT.validate(value);
			record.set("MAXXPTCBS", ((CICSAttribute<Long>) RegionType.MAXIMUM_XP_LINK_POOL_TCB_COUNT).set(value, record.getNormalizers()));
		}
	}

	public void setMaximumSSLPoolTCBCount(Long value) {
		// The MAXSSLTCBS entry is written after MAXIMUM_SSL_POOL_TCB_COUNT validation of a
		// differing value.
		if (Objects.equals(value, delegate.getMaximumSSLPoolTCBCount())) {
			record.set("MAXSSLTCBS", null);
		} else {
			RegionType.MAXIMUM_SSL_POOL_TCB_COUNT.validate(value);
			record.set("MAXSSLTCBS", ((CICSAttribute<Long>) RegionType.MAXIMUM_SSL_POOL_TCB_COUNT).set(value, record.getNormalizers()));
		}
	}

	public void setIdntyclass(IdntyclassValue value) {
		// The IDNTYCLASS entry is written only for a differing value. This is the last setter, and
		// an attribute without a setter here has no way into the record.
		if (Objects.equals(value, delegate.getIdntyclass())) {
			record.set("IDNTYCLASS", null);
		} else {
			RegionType.IDNTYCLASS.validate(value);
			record.set("IDNTYCLASS", ((CICSAttribute<IdntyclassValue>) RegionType.IDNTYCLASS).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Returns the shared RegionType instance instead of asking the wrapped region.
	 */
	public RegionType getObjectType() {
		return RegionType.getInstance();
	}

	/**
	 * The reference comes from the wrapped region, so pending edits do not change which region it
	 * identifies.
	 */
	public IRegionReference getCICSObjectReference() {
		return delegate.getCICSObjectReference();
	}

	/**
	 * The unchecked (V) casts assume each getter's type matches the attribute it is paired with. A
	 * mismatched pairing would surface as a ClassCastException where the caller uses the result.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Matches the attribute by reference equality against RegionType constants, checked in
		// order. An equal but distinct attribute object would not match and falls through to the
		// superclass.
		if (attribute == RegionType.JOB_NAME) {
			return (V) getJobName();
		}
		if (attribute == RegionType.APPL_ID) {
			return (V) getApplID();
		}
		if (attribute == RegionType.MVS_SYSTEM_ID) {
			return (V) getMVSSystemID();
		}
		// Editable attributes go through this class's getters rather than the wrapped region, so
		// generic lookups see pending changes the same way typed getters do.
		if (attribute == RegionType.AKP) {
			return (V) getAkp();
		}
		// MAXIMUM_TASKS maps to the editable getter; MAXIMUM_TASKS_COUNT further down maps to the
		// read-only one.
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
		// DYNAMIC_ROUTING_PROGRAM and DISTRIBUTED_ROUTING_PROGRAM map to different getters and
		// therefore to different record keys.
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
		// NEXT_STATISTICS_TIME returns the wrapped value even when STATISTICS_INTERVAL has a
		// pending change.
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
		// GMM_TEXT can return pending text while GMM_LENGTH, two branches later, still returns the
		// wrapped length.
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
		// Attributes not matched above are resolved by MutableCICSResource, which cannot see this
		// class's private pending record.
		return super.getAttributeValue(attribute);
	}
}
