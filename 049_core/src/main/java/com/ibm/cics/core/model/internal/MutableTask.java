/*
 * Lets a task's priority and purge type be changed while every other value is read from the
 * wrapped task. setPriority and setPurgeType compare the new value with the wrapped task's current
 * one. On a match they write null for the key. Otherwise they validate the value and store it in
 * string form. getPriority and getPurgeType prefer a pending value, and getAttributeValue routes
 * attribute constants to the typed getters, so generic reads also see those two edits. isDirty and
 * getRecord expose the pending record for sending.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.TaskType;
import com.ibm.cics.model.ITask;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableTask;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Objects;
import com.ibm.cics.model.*;

/**
 * Editable Task: changed values are kept, in their external form, in a pending TASK record until it
 * is sent; the others are read from the wrapped object.
 */
public class MutableTask extends MutableCICSResource implements IMutableTask {

	/**
	 * Source of every value with no pending entry. The two setters also read it, to decide whether
	 * a new value differs from the current one.
	 */
	private final ITask delegate;

	/**
	 * Pending edits. PRIORITY and PURGETYPE are the only keys this class writes, and its entry
	 * count decides isDirty.
	 */
	private final MutableSMRecord record;

	/**
	 * The delegate goes to the superclass and is also kept under its specific type, so the many
	 * typed getters can call it directly.
	 */
	public MutableTask(ICPSM cpsm, IContext context, ITask delegate) {
		super(cpsm, context, delegate);
		this.delegate = delegate;
		this.record = new MutableSMRecord("TASK");
	}

	/**
	 * Returns a new record built from the pending one, with key values taken from this object. The
	 * key is set on the new record only.
	 */
	public SMConnectionRecord getRecord() {
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	/**
	 * True while the pending record has any entry. A value that differs from the wrapped task's is
	 * stored by a setter and makes this true.
	 */
	public boolean isDirty() {
		return record.size() != 0;
	}

	/**
	 * Like almost every getter in this class, this reads the wrapped task on each call and has no
	 * pending override. Only getPriority and getPurgeType look at the record first.
	 */
	public String getTaskID() {
		return delegate.getTaskID();
	}

	/**
	 * This getter and the four after it have no branch in getAttributeValue. A request for them by
	 * attribute is passed to the superclass instead of being answered by these methods.
	 */
	public String getPrincipalFacility() {
		return delegate.getPrincipalFacility();
	}

	public FacilityTypeValue getFacilityType() {
		return delegate.getFacilityType();
	}

	public String getCurrentSuspendTime() {
		return delegate.getCurrentSuspendTime();
	}

	public String getSuspendReason() {
		return delegate.getSuspendReason();
	}

	public String getSuspendedForResource() {
		return delegate.getSuspendedForResource();
	}

	/**
	 * Checks the pending record first. With no PRIORITY entry, the wrapped task's value is
	 * returned. Otherwise the stored string is turned back into a Long by the PRIORITY attribute,
	 * using the record's normalizers. Example: wrapped priority 10, then setPriority(20L). The
	 * value 20 is stored in string form, and this returns 20 while getTransactionPriority still
	 * reads the wrapped task.
	 */
	public Long getPriority() {
		String result = record.get("PRIORITY");
		if (result == null) {
			return delegate.getPriority();
		}
		// The CICSAttribute<Long> cast is unchecked, so the type argument is not verified at run
		// time. The result is correct only because PRIORITY turns the string back into the Long
		// that setPriority converted it from.
		return ((CICSAttribute<Long>) TaskType.PRIORITY).get(result, record.getNormalizers());
	}

	/**
	 * No branch in getAttributeValue calls this getter, so attribute-based access for it goes to
	 * the superclass.
	 */
	public String getLocalUOWID2() {
		return delegate.getLocalUOWID2();
	}

	public RunStatusValue getRunStatus() {
		return delegate.getRunStatus();
	}

	public String getClassName() {
		return delegate.getClassName();
	}

	public String getTransactionID() {
		return delegate.getTransactionID();
	}

	public String getUserID() {
		return delegate.getUserID();
	}

	/**
	 * From here through getBMSMapIn, getLUName is the only getter with a branch in
	 * getAttributeValue. The rest are answered by attribute only through the superclass, though
	 * each typed call still reaches the wrapped task.
	 */
	public String getTransactionType() {
		return delegate.getTransactionType();
	}

	public String getRecordType() {
		return delegate.getRecordType();
	}

	public String getStartTime() {
		return delegate.getStartTime();
	}

	public String getStopTime() {
		return delegate.getStopTime();
	}

	public String getLUName() {
		return delegate.getLUName();
	}

	public String getFirstProgram() {
		return delegate.getFirstProgram();
	}

	public String getOriginSystemNetname() {
		return delegate.getOriginSystemNetname();
	}

	/**
	 * Flags are passed through as the Long the wrapped task gives; no bits are split or tested
	 * here.
	 */
	public Long getErrorFlags() {
		return delegate.getErrorFlags();
	}

	public String getOriginalABENDCode() {
		return delegate.getOriginalABENDCode();
	}

	public String getCurrentABENDCode() {
		return delegate.getCurrentABENDCode();
	}

	/**
	 * The primary and secondary terminal-control message and character counts are read
	 * individually from the wrapped task and are not combined here.
	 */
	public Long getRecvdPrimaryTCMsgs() {
		return delegate.getRecvdPrimaryTCMsgs();
	}

	public Long getRecvdPrimaryTCChars() {
		return delegate.getRecvdPrimaryTCChars();
	}

	public Long getSentPrimaryTCMsgs() {
		return delegate.getSentPrimaryTCMsgs();
	}

	public Long getSentPrimaryTCChars() {
		return delegate.getSentPrimaryTCChars();
	}

	public Long getRecvdSecondaryTCMsgs() {
		return delegate.getRecvdSecondaryTCMsgs();
	}

	public Long getRecvdSecondaryTCChars() {
		return delegate.getRecvdSecondaryTCChars();
	}

	public Long getSentSecondaryTCMsgs() {
		return delegate.getSentSecondaryTCMsgs();
	}

	public Long getSentSecondaryTCChars() {
		return delegate.getSentSecondaryTCChars();
	}

	public Long getALLOCATERequestCount() {
		return delegate.getALLOCATERequestCount();
	}

	/**
	 * Distinct from getGETMAINRequestsBelow16MB further down. That getter has a
	 * GETMAIN_REQUESTS_BELOW_16MB branch in getAttributeValue, while this user-storage variant has
	 * none.
	 */
	public Long getUserGETMAINRequestsBelow16MB() {
		return delegate.getUserGETMAINRequestsBelow16MB();
	}

	public Long getUserGETMAINRequestsAbove16MB() {
		return delegate.getUserGETMAINRequestsAbove16MB();
	}

	public Long getCDSARequestGETMAIN() {
		return delegate.getCDSARequestGETMAIN();
	}

	public Long getGETMAINRequestsECDSA() {
		return delegate.getGETMAINRequestsECDSA();
	}

	public Long getUDSAPeakBytes() {
		return delegate.getUDSAPeakBytes();
	}

	public Long getEUDSAPeakBytes() {
		return delegate.getEUDSAPeakBytes();
	}

	public Long getCDSATaskPeakBytes() {
		return delegate.getCDSATaskPeakBytes();
	}

	public Long getPeakBytesECDSA() {
		return delegate.getPeakBytesECDSA();
	}

	public Long getAvgStorageUsageBelow16MB() {
		return delegate.getAvgStorageUsageBelow16MB();
	}

	public Long getAvgStorageUsageAbove16MB() {
		return delegate.getAvgStorageUsageAbove16MB();
	}

	public Long getAvgCDSAStorage() {
		return delegate.getAvgCDSAStorage();
	}

	public Long getAverageStorageECDSA() {
		return delegate.getAverageStorageECDSA();
	}

	public Long getMaxProgStorageAllDSAs() {
		return delegate.getMaxProgStorageAllDSAs();
	}

	public Long getMaxProgStorageBelow16MB() {
		return delegate.getMaxProgStorageBelow16MB();
	}

	public Long getMaxProgStorageAbove16MB() {
		return delegate.getMaxProgStorageAbove16MB();
	}

	public Long getMaxEUDSAProgramStorage() {
		return delegate.getMaxEUDSAProgramStorage();
	}

	public Long getMaxUDSAProgramStorage() {
		return delegate.getMaxUDSAProgramStorage();
	}

	public Long getMaxProgStorageECDSA() {
		return delegate.getMaxProgStorageECDSA();
	}

	public Long getCDSAMaxProgramStorage() {
		return delegate.getCDSAMaxProgramStorage();
	}

	public Long getMaxStorageERDSA() {
		return delegate.getMaxStorageERDSA();
	}

	/**
	 * File request counts have no branch in getAttributeValue, unlike the file wait-time getters
	 * later on.
	 */
	public Long getFileREADCount() {
		return delegate.getFileREADCount();
	}

	public Long getFileREWRITECount() {
		return delegate.getFileREWRITECount();
	}

	public Long getFileBrowseCount() {
		return delegate.getFileBrowseCount();
	}

	public Long getFileWRITECount() {
		return delegate.getFileWRITECount();
	}

	public Long getFileDELETECount() {
		return delegate.getFileDELETECount();
	}

	/**
	 * Totals such as this one are taken from the wrapped task as given and are not summed here
	 * from the individual file counts above.
	 */
	public Long getTotalFileControlCount() {
		return delegate.getTotalFileControlCount();
	}

	public Long getFileAccessCount() {
		return delegate.getFileAccessCount();
	}

	/**
	 * Transient-data counts, like the file counts, are reachable by attribute only through the
	 * superclass.
	 */
	public Long getTDGetCount() {
		return delegate.getTDGetCount();
	}

	public Long getTDPutCount() {
		return delegate.getTDPutCount();
	}

	public Long getTDPurgeCount() {
		return delegate.getTDPurgeCount();
	}

	public Long getTotalTDCount() {
		return delegate.getTotalTDCount();
	}

	/**
	 * These temporary-storage counts have no branch in getAttributeValue. Only the shared-queue
	 * counts, getTSGetSHAREDCount and getTSPutSHAREDCount, do.
	 */
	public Long getTSGetCount() {
		return delegate.getTSGetCount();
	}

	public Long getTSPutAUXCount() {
		return delegate.getTSPutAUXCount();
	}

	public Long getTSPutMAINCount() {
		return delegate.getTSPutMAINCount();
	}

	public Long getTSRequestCount() {
		return delegate.getTSRequestCount();
	}

	/**
	 * getBMSMap and getBMSMapIn have no branch, while getBMSMapOut and getBMSTotal just below do.
	 */
	public Long getBMSMap() {
		return delegate.getBMSMap();
	}

	public Long getBMSMapIn() {
		return delegate.getBMSMapIn();
	}

	/**
	 * First getter since getLUName with a branch in getAttributeValue. From here on, each typed
	 * getter up to getJSONResponseBodyLength has one.
	 */
	public Long getBMSMapOut() {
		return delegate.getBMSMapOut();
	}

	public Long getBMSTotal() {
		return delegate.getBMSTotal();
	}

	public Long getLINKCount() {
		return delegate.getLINKCount();
	}

	public Long getXCTLCount() {
		return delegate.getXCTLCount();
	}

	public Long getProgramLoadCount() {
		return delegate.getProgramLoadCount();
	}

	public Long getICSTARTCount() {
		return delegate.getICSTARTCount();
	}

	public Long getSyncpointCount() {
		return delegate.getSyncpointCount();
	}

	/**
	 * Time values in this class are Strings passed through exactly as the wrapped task supplies
	 * them. Nothing here parses, adds or compares them, so no derived figure such as total wait is
	 * computed.
	 */
	public String getDispatchTime() {
		return delegate.getDispatchTime();
	}

	public String getCPUTime() {
		return delegate.getCPUTime();
	}

	public String getTaskSuspendTime() {
		return delegate.getTaskSuspendTime();
	}

	public String getDispatchWaitTime() {
		return delegate.getDispatchWaitTime();
	}

	public String getExceptionWaitTime() {
		return delegate.getExceptionWaitTime();
	}

	public String getTerminalIOWaitTime() {
		return delegate.getTerminalIOWaitTime();
	}

	public String getFileIOWaitTime() {
		return delegate.getFileIOWaitTime();
	}

	public String getJournalIOWaitTime() {
		return delegate.getJournalIOWaitTime();
	}

	public String getTSIOWaitTime() {
		return delegate.getTSIOWaitTime();
	}

	public String getIRCIOWaitTime() {
		return delegate.getIRCIOWaitTime();
	}

	public String getTDIOWaitTime() {
		return delegate.getTDIOWaitTime();
	}

	public String getProgramLoadTime() {
		return delegate.getProgramLoadTime();
	}

	public String getStartCode() {
		return delegate.getStartCode();
	}

	/**
	 * Enum-valued getters such as this return the wrapped task's enum constant unchanged; no
	 * conversion from a stored string happens, because these values have no pending entries.
	 */
	public CommandSecurityValue getCommandSecurity() {
		return delegate.getCommandSecurity();
	}

	public DTBValue getDTB() {
		return delegate.getDTB();
	}

	public Long getDeadlockTimeout() {
		return delegate.getDeadlockTimeout();
	}

	public TransactionDumpValue getTransactionDump() {
		return delegate.getTransactionDump();
	}

	public DataIsolationTypeValue getDataIsolationType() {
		return delegate.getDataIsolationType();
	}

	public String getTaskProfile() {
		return delegate.getTaskProfile();
	}

	public PurgeabilityValue getPurgeability() {
		return delegate.getPurgeability();
	}

	public RoutingTypeValue getRoutingType() {
		return delegate.getRoutingType();
	}

	public ResourceSecurityValue getResourceSecurity() {
		return delegate.getResourceSecurity();
	}

	public Long getReadTimeout() {
		return delegate.getReadTimeout();
	}

	public Long getRunawayTaskTime() {
		return delegate.getRunawayTaskTime();
	}

	public ScreenSizeValue getScreenSize() {
		return delegate.getScreenSize();
	}

	public StorageClearanceStatusValue getStorageClearanceStatus() {
		return delegate.getStorageClearanceStatus();
	}

	public DataStorageKeyValue getDataStorageKey() {
		return delegate.getDataStorageKey();
	}

	public DataLocationValue getDataLocation() {
		return delegate.getDataLocation();
	}

	public TaskTracingTypeValue getTaskTracingType() {
		return delegate.getTaskTracingType();
	}

	/**
	 * Separate from getPriority. This reads the wrapped task only, so a pending setPriority change
	 * does not affect what it returns.
	 */
	public Long getTransactionPriority() {
		return delegate.getTransactionPriority();
	}

	public String getTransactionRoutingProfileName() {
		return delegate.getTransactionRoutingProfileName();
	}

	public Long getTWABytes() {
		return delegate.getTWABytes();
	}

	public String getRemoteTransaction() {
		return delegate.getRemoteTransaction();
	}

	public String getRemoteSystemID() {
		return delegate.getRemoteSystemID();
	}

	public Long getRecvdSecondaryLU62Messages() {
		return delegate.getRecvdSecondaryLU62Messages();
	}

	public Long getSecondaryLU62CharReceiveCount() {
		return delegate.getSecondaryLU62CharReceiveCount();
	}

	public Long getSentSecondaryLU62Message() {
		return delegate.getSentSecondaryLU62Message();
	}

	public Long getSecondaryLU62CharSendCount() {
		return delegate.getSecondaryLU62CharSendCount();
	}

	public Long getMaxRDSAReadOnlyStorage() {
		return delegate.getMaxRDSAReadOnlyStorage();
	}

	public Long getMaxESDSASharedStorage() {
		return delegate.getMaxESDSASharedStorage();
	}

	public Long getMaxSDSASharedStorage() {
		return delegate.getMaxSDSASharedStorage();
	}

	public Long getFEPIAllocateRequestCount() {
		return delegate.getFEPIAllocateRequestCount();
	}

	public Long getFEPIReceiveCount() {
		return delegate.getFEPIReceiveCount();
	}

	public Long getFEPISendCount() {
		return delegate.getFEPISendCount();
	}

	public Long getFEPIStartCount() {
		return delegate.getFEPIStartCount();
	}

	public Long getFEPICharSendCount() {
		return delegate.getFEPICharSendCount();
	}

	public Long getFEPICharReceiveCount() {
		return delegate.getFEPICharReceiveCount();
	}

	public Long getFEPIAllocateTimeoutCount() {
		return delegate.getFEPIAllocateTimeoutCount();
	}

	public Long getFEPIReceiveTimeoutCount() {
		return delegate.getFEPIReceiveTimeoutCount();
	}

	public Long getFEPITotalCount() {
		return delegate.getFEPITotalCount();
	}

	public String getFEPISuspendTime() {
		return delegate.getFEPISuspendTime();
	}

	public String getDispatchDelayTime() {
		return delegate.getDispatchDelayTime();
	}

	public String getTCLDelayTime() {
		return delegate.getTCLDelayTime();
	}

	public String getMXTLimit1stDispatchDelayTime() {
		return delegate.getMXTLimit1stDispatchDelayTime();
	}

	public String getEnqueueDelay() {
		return delegate.getEnqueueDelay();
	}

	public String getLU61IOWaitTime() {
		return delegate.getLU61IOWaitTime();
	}

	public String getLU62IOWaitTime() {
		return delegate.getLU62IOWaitTime();
	}

	public String getRMITotalTime() {
		return delegate.getRMITotalTime();
	}

	public String getRMISuspendTime() {
		return delegate.getRMISuspendTime();
	}

	public Long getPerformanceRecordCount() {
		return delegate.getPerformanceRecordCount();
	}

	public String getRecoveryManagerUOWID() {
		return delegate.getRecoveryManagerUOWID();
	}

	public String getWLMServiceClassName() {
		return delegate.getWLMServiceClassName();
	}

	public String getWLMReportClassName() {
		return delegate.getWLMReportClassName();
	}

	public String getTransactionFlags() {
		return delegate.getTransactionFlags();
	}

	public String getTerminalConnectionName() {
		return delegate.getTerminalConnectionName();
	}

	/**
	 * Has the GETMAIN_REQUESTS_BELOW_16MB branch in getAttributeValue, which the user-storage
	 * counterpart near the top does not.
	 */
	public Long getGETMAINRequestsBelow16MB() {
		return delegate.getGETMAINRequestsBelow16MB();
	}

	public Long getGETMAINBytesBelow16MB() {
		return delegate.getGETMAINBytesBelow16MB();
	}

	public Long getFREEMAINBytesBelow16MB() {
		return delegate.getFREEMAINBytesBelow16MB();
	}

	public Long getGETMAINRequestsAbove16MB() {
		return delegate.getGETMAINRequestsAbove16MB();
	}

	public Long getGETMAINBytesAbove16MB() {
		return delegate.getGETMAINBytesAbove16MB();
	}

	public Long getFREEMAINBytesAbove16MB() {
		return delegate.getFREEMAINBytesAbove16MB();
	}

	public Long getJournalWriteCount() {
		return delegate.getJournalWriteCount();
	}

	public Long getCICSLoggerWriteCount() {
		return delegate.getCICSLoggerWriteCount();
	}

	public String getSyncpointWaitTime() {
		return delegate.getSyncpointWaitTime();
	}

	public String getVSAMRecordSharingWaitTime() {
		return delegate.getVSAMRecordSharingWaitTime();
	}

	public String getTerminalInformation() {
		return delegate.getTerminalInformation();
	}

	/**
	 * Returns the very Date reference the wrapped task gives. No copy is made here.
	 */
	public Date getAttachTime() {
		return delegate.getAttachTime();
	}

	public String getUOWID() {
		return delegate.getUOWID();
	}

	public IndoubtActionValue getIndoubtAction() {
		return delegate.getIndoubtAction();
	}

	public Long getIndoubtTime() {
		return delegate.getIndoubtTime();
	}

	public IndoubtWaitValue getIndoubtWait() {
		return delegate.getIndoubtWait();
	}

	public String getBridgeTransactionID() {
		return delegate.getBridgeTransactionID();
	}

	/**
	 * Yes/no values come back as the shared YesNoValue enum from ICICSEnums, as given by the
	 * wrapped task.
	 */
	public ICICSEnums.YesNoValue getStartedByBridge() {
		return delegate.getStartedByBridge();
	}

	public String getLockManagerWaitTime() {
		return delegate.getLockManagerWaitTime();
	}

	public String getExternalWaitTime() {
		return delegate.getExternalWaitTime();
	}

	public String getCICSEventWait() {
		return delegate.getCICSEventWait();
	}

	public String getICDelay() {
		return delegate.getICDelay();
	}

	public String getControlWaitTime() {
		return delegate.getControlWaitTime();
	}

	public String getSharedTSWaitTime() {
		return delegate.getSharedTSWaitTime();
	}

	public String getVSAMRecordSharingCPUTime() {
		return delegate.getVSAMRecordSharingCPUTime();
	}

	public Long getTotalICCount() {
		return delegate.getTotalICCount();
	}

	public String getBridgeIdentifier() {
		return delegate.getBridgeIdentifier();
	}

	public Long getURMLinkCount() {
		return delegate.getURMLinkCount();
	}

	public String getDB2PlanName() {
		return delegate.getDB2PlanName();
	}

	public String getCFDTWaitTime() {
		return delegate.getCFDTWaitTime();
	}

	public String getCFDTSyncWaitTime() {
		return delegate.getCFDTSyncWaitTime();
	}

	public TCBTypeValue getTCBType() {
		return delegate.getTCBType();
	}

	public String getBTSProcessName() {
		return delegate.getBTSProcessName();
	}

	public String getBTSProcessID() {
		return delegate.getBTSProcessID();
	}

	public String getBTSProcessType() {
		return delegate.getBTSProcessType();
	}

	public String getActivityName() {
		return delegate.getActivityName();
	}

	public String getActivityID() {
		return delegate.getActivityID();
	}

	public Long getBTSRunSync() {
		return delegate.getBTSRunSync();
	}

	public Long getBTSRunAsync() {
		return delegate.getBTSRunAsync();
	}

	public Long getBTSLink() {
		return delegate.getBTSLink();
	}

	public Long getBTSDefineProcess() {
		return delegate.getBTSDefineProcess();
	}

	public Long getBTSDefineActivity() {
		return delegate.getBTSDefineActivity();
	}

	public Long getBTSReset() {
		return delegate.getBTSReset();
	}

	public Long getBTSSuspend() {
		return delegate.getBTSSuspend();
	}

	public Long getBTSResume() {
		return delegate.getBTSResume();
	}

	public Long getBTSDeleteAndCancel() {
		return delegate.getBTSDeleteAndCancel();
	}

	public Long getBTSAcquire() {
		return delegate.getBTSAcquire();
	}

	/**
	 * Like the other totals, this comes from the wrapped task and is not computed here from the
	 * individual BTS counts above.
	 */
	public Long getBTSTotal() {
		return delegate.getBTSTotal();
	}

	public Long getBTSProcessDataContainer() {
		return delegate.getBTSProcessDataContainer();
	}

	public Long getBTSActivityDataContainer() {
		return delegate.getBTSActivityDataContainer();
	}

	public Long getBTSTotalDataContainer() {
		return delegate.getBTSTotalDataContainer();
	}

	public Long getBTSRetrieveReattachEvent() {
		return delegate.getBTSRetrieveReattachEvent();
	}

	public Long getBTSDefineInputEvent() {
		return delegate.getBTSDefineInputEvent();
	}

	public Long getBTSTimerAssoc() {
		return delegate.getBTSTimerAssoc();
	}

	public Long getBTSTotalEvent() {
		return delegate.getBTSTotalEvent();
	}

	public String getBTSRunSyncWaitTime() {
		return delegate.getBTSRunSyncWaitTime();
	}

	public String getParentSyncpointWaitTime() {
		return delegate.getParentSyncpointWaitTime();
	}

	/**
	 * The counters ending in 2 are separate getters with their own constants, WEB_RECEIVE_COUNT_2
	 * and WEB_SEND_COUNT_2. They are not the same as getWebRECEIVECount and getWebSENDCount
	 * further down.
	 */
	public Long getWEBReceiveCount2() {
		return delegate.getWEBReceiveCount2();
	}

	public Long getRecvdWEBChars() {
		return delegate.getRecvdWEBChars();
	}

	public Long getWEBSendCount2() {
		return delegate.getWEBSendCount2();
	}

	public Long getSentWEBChars() {
		return delegate.getSentWEBChars();
	}

	public Long getWEBTotalCount() {
		return delegate.getWEBTotalCount();
	}

	public Long getWEBRepositoryWriteCount() {
		return delegate.getWEBRepositoryWriteCount();
	}

	public Long getDocCreates() {
		return delegate.getDocCreates();
	}

	public Long getDocInserts() {
		return delegate.getDocInserts();
	}

	public Long getDocSets() {
		return delegate.getDocSets();
	}

	public Long getDocRetrieves() {
		return delegate.getDocRetrieves();
	}

	public Long getTotalDocRequests() {
		return delegate.getTotalDocRequests();
	}

	/**
	 * Distinct from getTotalDocumentLength further down. Each has its own constant,
	 * TOTAL_DOC_LENGTH and TOTAL_DOCUMENT_LENGTH, and its own branch.
	 */
	public Long getTotalDocLength() {
		return delegate.getTotalDocLength();
	}

	public String getIMSWaitTime() {
		return delegate.getIMSWaitTime();
	}

	public String getDB2ReadyQWaitTime() {
		return delegate.getDB2ReadyQWaitTime();
	}

	public String getDB2ConnWaitTime() {
		return delegate.getDB2ConnWaitTime();
	}

	public String getDB2WaitTime() {
		return delegate.getDB2WaitTime();
	}

	public String getMaxOpenTCBDelayTime() {
		return delegate.getMaxOpenTCBDelayTime();
	}

	public String getQRDelayTime() {
		return delegate.getQRDelayTime();
	}

	public String getQRDispatchTime() {
		return delegate.getQRDispatchTime();
	}

	public String getQRCPUTime() {
		return delegate.getQRCPUTime();
	}

	public String getOtherTCBDispatchTime() {
		return delegate.getOtherTCBDispatchTime();
	}

	public String getOtherTCBCPUTime() {
		return delegate.getOtherTCBCPUTime();
	}

	public String getL8CPUTime() {
		return delegate.getL8CPUTime();
	}

	public String getJ8CPUTime() {
		return delegate.getJ8CPUTime();
	}

	public String getS8CPUTime() {
		return delegate.getS8CPUTime();
	}

	public Long getTotalIMSCount() {
		return delegate.getTotalIMSCount();
	}

	public Long getTotalDB2Requests() {
		return delegate.getTotalDB2Requests();
	}

	public Long getDispatcherChangeModes() {
		return delegate.getDispatcherChangeModes();
	}

	public Long getDispatcherTCBAttachCount() {
		return delegate.getDispatcherTCBAttachCount();
	}

	public String getGlobalENQDelay() {
		return delegate.getGlobalENQDelay();
	}

	public String getRRMSWaitTime() {
		return delegate.getRRMSWaitTime();
	}

	public String getTCPIPIOWaitTime() {
		return delegate.getTCPIPIOWaitTime();
	}

	public String getRRMSURID() {
		return delegate.getRRMSURID();
	}

	public Long getDPLCount() {
		return delegate.getDPLCount();
	}

	public String getClientIPAddress() {
		return delegate.getClientIPAddress();
	}

	public Long getEncryptedSocketBytes() {
		return delegate.getEncryptedSocketBytes();
	}

	public Long getDecryptedSocketBytes() {
		return delegate.getDecryptedSocketBytes();
	}

	public String getTerminalID() {
		return delegate.getTerminalID();
	}

	public String getTotalJVMElapsedTime() {
		return delegate.getTotalJVMElapsedTime();
	}

	public String getTotalJVMSuspendTime() {
		return delegate.getTotalJVMSuspendTime();
	}

	public String getBridgeToken() {
		return delegate.getBridgeToken();
	}

	/**
	 * Same lookup as getPriority, for the PURGETYPE key. With no pending entry the wrapped task's
	 * value is returned. Otherwise the stored string is turned back into a PurgeTypeValue by the
	 * PURGE_TYPE attribute.
	 */
	public PurgeTypeValue getPurgeType() {
		String result = record.get("PURGETYPE");
		if (result == null) {
			return delegate.getPurgeType();
		}
		// Unchecked cast, as in getPriority. The result is correct because PURGE_TYPE turns the
		// string back into the enum type that setPurgeType converted from.
		return ((CICSAttribute<PurgeTypeValue>) TaskType.PURGE_TYPE).get(result, record.getNormalizers());
	}

	/**
	 * The task and program storage figures are read one by one from the wrapped task; totals such
	 * as getProgStorageTotal are not derived from the area values here.
	 */
	public Long getTaskStorageUDSA() {
		return delegate.getTaskStorageUDSA();
	}

	public Long getTaskStorageEUDSA() {
		return delegate.getTaskStorageEUDSA();
	}

	public Long getTaskStorageCDSA() {
		return delegate.getTaskStorageCDSA();
	}

	public Long getTaskStorageECDSA() {
		return delegate.getTaskStorageECDSA();
	}

	public Long getProgStorageTotal() {
		return delegate.getProgStorageTotal();
	}

	public Long getProgStorageAbove() {
		return delegate.getProgStorageAbove();
	}

	public Long getProgStorageBelow() {
		return delegate.getProgStorageBelow();
	}

	public Long getProgStorageECDSA() {
		return delegate.getProgStorageECDSA();
	}

	public Long getProgStorageCSDA() {
		return delegate.getProgStorageCSDA();
	}

	public Long getProgStorageERDSA() {
		return delegate.getProgStorageERDSA();
	}

	public Long getProgStorageRSDA() {
		return delegate.getProgStorageRSDA();
	}

	public Long getProgStorageESDSA() {
		return delegate.getProgStorageESDSA();
	}

	public Long getProgStorageSDSA() {
		return delegate.getProgStorageSDSA();
	}

	public Long getNonpersistentSockets() {
		return delegate.getNonpersistentSockets();
	}

	public Long getPersistentSockets() {
		return delegate.getPersistentSockets();
	}

	public String getTransactionApplName() {
		return delegate.getTransactionApplName();
	}

	public String getProgramApplName() {
		return delegate.getProgramApplName();
	}

	public String getCurrentProgram() {
		return delegate.getCurrentProgram();
	}

	public String getTransSeqNumber() {
		return delegate.getTransSeqNumber();
	}

	public String getTransactionGroupID() {
		return delegate.getTransactionGroupID();
	}

	public String getNetworkID() {
		return delegate.getNetworkID();
	}

	public String getRealLUNAME() {
		return delegate.getRealLUNAME();
	}

	public Long getTCPIPServicePort() {
		return delegate.getTCPIPServicePort();
	}

	public String getOTSTransactionID() {
		return delegate.getOTSTransactionID();
	}

	public Long getOOClassLibraryAPICount() {
		return delegate.getOOClassLibraryAPICount();
	}

	public Long getRepositoryReadCount() {
		return delegate.getRepositoryReadCount();
	}

	public Long getWebEXTRACTCount() {
		return delegate.getWebEXTRACTCount();
	}

	public Long getServerWebBrowseCount() {
		return delegate.getServerWebBrowseCount();
	}

	public Long getServerWebREADCount() {
		return delegate.getServerWebREADCount();
	}

	public Long getServerWebWRITECount() {
		return delegate.getServerWebWRITECount();
	}

	public Long getEXTRACTTCPIPAndCERTIFICATECount() {
		return delegate.getEXTRACTTCPIPAndCERTIFICATECount();
	}

	public Long getCREATENonPersistentSocketCount() {
		return delegate.getCREATENonPersistentSocketCount();
	}

	public Long getCREATEPersistentSocketCount() {
		return delegate.getCREATEPersistentSocketCount();
	}

	public Long getNonpersistentSocketHWM() {
		return delegate.getNonpersistentSocketHWM();
	}

	public Long getPersistentSocketHWM() {
		return delegate.getPersistentSocketHWM();
	}

	public Long getSocketReceiveCount() {
		return delegate.getSocketReceiveCount();
	}

	public Long getRecvdSocketChars() {
		return delegate.getRecvdSocketChars();
	}

	public Long getSocketSendCount() {
		return delegate.getSocketSendCount();
	}

	public Long getSentSocketChars() {
		return delegate.getSentSocketChars();
	}

	public Long getSocketTotalRequestCount() {
		return delegate.getSocketTotalRequestCount();
	}

	public Long getRecvdInboundSocketCount() {
		return delegate.getRecvdInboundSocketCount();
	}

	public Long getRecvdInboundSocketChars() {
		return delegate.getRecvdInboundSocketChars();
	}

	public Long getSendInboundSocketCount() {
		return delegate.getSendInboundSocketCount();
	}

	public Long getSendInboundSocketChars() {
		return delegate.getSendInboundSocketChars();
	}

	public String getRODispatchTime() {
		return delegate.getRODispatchTime();
	}

	public String getROCPUTime() {
		return delegate.getROCPUTime();
	}

	public String getKey8DispatchTime() {
		return delegate.getKey8DispatchTime();
	}

	public String getKey8CPUTime() {
		return delegate.getKey8CPUTime();
	}

	public String getMaxJVMTCBDelayTime() {
		return delegate.getMaxJVMTCBDelayTime();
	}

	public String getMaxHotPoolingTCBDelay() {
		return delegate.getMaxHotPoolingTCBDelay();
	}

	public String getOutboundSocketIOWaitTime() {
		return delegate.getOutboundSocketIOWaitTime();
	}

	public String getRequestReceiverWaitTime() {
		return delegate.getRequestReceiverWaitTime();
	}

	public String getRequestProcessorWaitTime() {
		return delegate.getRequestProcessorWaitTime();
	}

	public String getOTSInDoubtWaitTime() {
		return delegate.getOTSInDoubtWaitTime();
	}

	public String getJVMInitializeElapsedTime() {
		return delegate.getJVMInitializeElapsedTime();
	}

	public String getJVMResetElapsedTime() {
		return delegate.getJVMResetElapsedTime();
	}

	public String getPartnerWaitTime() {
		return delegate.getPartnerWaitTime();
	}

	public TransactionTypeDetailsValue getTransactionTypeDetails() {
		return delegate.getTransactionTypeDetails();
	}

	public ICICSEnums.YesNoValue getBTEPhaseComplete() {
		return delegate.getBTEPhaseComplete();
	}

	public ICICSEnums.YesNoValue getWLMExecComplete() {
		return delegate.getWLMExecComplete();
	}

	public ICICSEnums.YesNoValue getWLMSubsetExecComplete() {
		return delegate.getWLMSubsetExecComplete();
	}

	public TransOriginTypeValue getTransOriginType() {
		return delegate.getTransOriginType();
	}

	public ICICSEnums.YesNoValue getUOWResolvedIndoubt() {
		return delegate.getUOWResolvedIndoubt();
	}

	public ICICSEnums.YesNoValue getRecoveryManagerUOWShunted() {
		return delegate.getRecoveryManagerUOWShunted();
	}

	public ICICSEnums.YesNoValue getUOWUnshunted() {
		return delegate.getUOWUnshunted();
	}

	public ICICSEnums.YesNoValue getIndoubtFailure() {
		return delegate.getIndoubtFailure();
	}

	public ICICSEnums.YesNoValue getUOWResourceOwnerFailure() {
		return delegate.getUOWResourceOwnerFailure();
	}

	public String getResponseTime() {
		return delegate.getResponseTime();
	}

	public String getLU62UOWSequenceNumber() {
		return delegate.getLU62UOWSequenceNumber();
	}

	public String getTCPIPServiceName() {
		return delegate.getTCPIPServiceName();
	}

	public String getCORBAServerName() {
		return delegate.getCORBAServerName();
	}

	public Long getDispatcherTCBHWM() {
		return delegate.getDispatcherTCBHWM();
	}

	public Long getBeanStateActivationCount() {
		return delegate.getBeanStateActivationCount();
	}

	public Long getBeanStatePassivationCount() {
		return delegate.getBeanStatePassivationCount();
	}

	public Long getBeanCreationCount() {
		return delegate.getBeanCreationCount();
	}

	public Long getBeanRemovalCount() {
		return delegate.getBeanRemovalCount();
	}

	public Long getBeanMethodCallCount() {
		return delegate.getBeanMethodCallCount();
	}

	public Long getBeanTotalCount() {
		return delegate.getBeanTotalCount();
	}

	public String getKey9DispatchTime() {
		return delegate.getKey9DispatchTime();
	}

	public String getKey9CPUTime() {
		return delegate.getKey9CPUTime();
	}

	public String getJ9CPUTime() {
		return delegate.getJ9CPUTime();
	}

	public String getDispatcherTCBMismatchWaitTime() {
		return delegate.getDispatcherTCBMismatchWaitTime();
	}

	public String getDSStorageWaitTime() {
		return delegate.getDSStorageWaitTime();
	}

	public String getCorrelationUOW() {
		return delegate.getCorrelationUOW();
	}

	public String getNetworkUOWID() {
		return delegate.getNetworkUOWID();
	}

	public Long getDPLWithChannelDataLength() {
		return delegate.getDPLWithChannelDataLength();
	}

	public Long getDPLReturnWithChannelDataLength() {
		return delegate.getDPLReturnWithChannelDataLength();
	}

	public Long getProgramLinkWithChannelCount() {
		return delegate.getProgramLinkWithChannelCount();
	}

	public Long getXCTLWithChannelCount() {
		return delegate.getXCTLWithChannelCount();
	}

	public Long getDPLWithChannelCount() {
		return delegate.getDPLWithChannelCount();
	}

	public Long getProgramReturnWithChannelCount() {
		return delegate.getProgramReturnWithChannelCount();
	}

	public Long getProgramReturnWithChannelDataLength() {
		return delegate.getProgramReturnWithChannelDataLength();
	}

	public Long getTotalChannelContainerCount() {
		return delegate.getTotalChannelContainerCount();
	}

	public Long getChannelContainerBrowseCount() {
		return delegate.getChannelContainerBrowseCount();
	}

	public Long getChannelContainerGETCount() {
		return delegate.getChannelContainerGETCount();
	}

	public Long getChannelContainerPUTCount() {
		return delegate.getChannelContainerPUTCount();
	}

	public Long getChannelContainerMOVECount() {
		return delegate.getChannelContainerMOVECount();
	}

	public Long getChannelContainerGETDataLength() {
		return delegate.getChannelContainerGETDataLength();
	}

	public Long getChannelContainerPUTDataLength() {
		return delegate.getChannelContainerPUTDataLength();
	}

	public Long getInvokeWebServiceCount() {
		return delegate.getInvokeWebServiceCount();
	}

	public Long getClientWebREADCount() {
		return delegate.getClientWebREADCount();
	}

	public Long getClientWebWRITECount() {
		return delegate.getClientWebWRITECount();
	}

	public Long getWebRECEIVECount() {
		return delegate.getWebRECEIVECount();
	}

	public Long getWebRECEIVEBytes() {
		return delegate.getWebRECEIVEBytes();
	}

	public Long getWebSENDCount() {
		return delegate.getWebSENDCount();
	}

	public Long getWebSENDBytes() {
		return delegate.getWebSENDBytes();
	}

	public Long getWebPARSEURLCount() {
		return delegate.getWebPARSEURLCount();
	}

	public Long getClientWebBrowseCount() {
		return delegate.getClientWebBrowseCount();
	}

	public String getMaxCICSSSLTCBDelayTime() {
		return delegate.getMaxCICSSSLTCBDelayTime();
	}

	public String getMaxCICSXPLinkTCBDelayTime() {
		return delegate.getMaxCICSXPLinkTCBDelayTime();
	}

	public String getTCBChangeModeDelayTime() {
		return delegate.getTCBChangeModeDelayTime();
	}

	public String getX8CPUTime() {
		return delegate.getX8CPUTime();
	}

	public String getX9CPUTime() {
		return delegate.getX9CPUTime();
	}

	public Long getLocalSTARTCHANNELTotalCount() {
		return delegate.getLocalSTARTCHANNELTotalCount();
	}

	public Long getLocalSTARTCHANNELDataLength() {
		return delegate.getLocalSTARTCHANNELDataLength();
	}

	public Long getRemoteSTARTCHANNELTotalCount() {
		return delegate.getRemoteSTARTCHANNELTotalCount();
	}

	public Long getRemoteSTARTCHANNELDataLength() {
		return delegate.getRemoteSTARTCHANNELDataLength();
	}

	public String getL9CPUTime() {
		return delegate.getL9CPUTime();
	}

	public Long getCurrentDispatcherTCBs() {
		return delegate.getCurrentDispatcherTCBs();
	}

	public Long getRepositoryReadDataLength() {
		return delegate.getRepositoryReadDataLength();
	}

	public Long getRepositoryWriteDataLength() {
		return delegate.getRepositoryWriteDataLength();
	}

	public Long getChannelContainerCreateCount() {
		return delegate.getChannelContainerCreateCount();
	}

	public Long getDocumentDeleteCount() {
		return delegate.getDocumentDeleteCount();
	}

	public Long getCurrentContainerStorage() {
		return delegate.getCurrentContainerStorage();
	}

	public Long getMaxContainerStorage() {
		return delegate.getMaxContainerStorage();
	}

	public Long getAssociatedIPFacilitiesCount() {
		return delegate.getAssociatedIPFacilitiesCount();
	}

	public String getOriginNetID() {
		return delegate.getOriginNetID();
	}

	public String getOriginTaskID() {
		return delegate.getOriginTaskID();
	}

	/**
	 * Declared with the fully qualified java.util.Date, the same type as the imported Date used by
	 * getAttachTime. The reference is returned as the wrapped task gives it.
	 */
	public java.util.Date getOriginStartTime() {
		return delegate.getOriginStartTime();
	}

	public String getOriginAPPLID() {
		return delegate.getOriginAPPLID();
	}

	public String getOriginTransID() {
		return delegate.getOriginTransID();
	}

	public String getOriginUserID() {
		return delegate.getOriginUserID();
	}

	public String getOriginUserCorrelation() {
		return delegate.getOriginUserCorrelation();
	}

	public String getOriginTCPIPSERVICE() {
		return delegate.getOriginTCPIPSERVICE();
	}

	public Long getOriginPort() {
		return delegate.getOriginPort();
	}

	public String getOriginClientIP() {
		return delegate.getOriginClientIP();
	}

	public Long getOriginClientPort() {
		return delegate.getOriginClientPort();
	}

	public String getOriginTransFlags() {
		return delegate.getOriginTransFlags();
	}

	public String getOriginFacility() {
		return delegate.getOriginFacility();
	}

	public Long getWMQRequestTotalCount() {
		return delegate.getWMQRequestTotalCount();
	}

	public String getWMQGETWAITTime() {
		return delegate.getWMQGETWAITTime();
	}

	public Long getClientPort() {
		return delegate.getClientPort();
	}

	public String getIPCONNName() {
		return delegate.getIPCONNName();
	}

	public Long getIPCONNAllocateCount() {
		return delegate.getIPCONNAllocateCount();
	}

	public String getIPCONNIOWaitTime() {
		return delegate.getIPCONNIOWaitTime();
	}

	public String getJVMServerThreadWaitTime() {
		return delegate.getJVMServerThreadWaitTime();
	}

	public Long getEXECCICSXMLTRANSFORMCount() {
		return delegate.getEXECCICSXMLTRANSFORMCount();
	}

	public Long getWSACONTEXTBUILDCount() {
		return delegate.getWSACONTEXTBUILDCount();
	}

	public Long getWSACONTEXTGETCount() {
		return delegate.getWSACONTEXTGETCount();
	}

	public Long getWSAEPRCreateCount() {
		return delegate.getWSAEPRCreateCount();
	}

	public Long getWSAddressingRequestCount() {
		return delegate.getWSAddressingRequestCount();
	}

	public String getT8CPUTime() {
		return delegate.getT8CPUTime();
	}

	public String getMaxThreadTCBDelayTime() {
		return delegate.getMaxThreadTCBDelayTime();
	}

	public Long getTotalEXECCICSCount() {
		return delegate.getTotalEXECCICSCount();
	}

	public Long getSIGNALEVENTCount() {
		return delegate.getSIGNALEVENTCount();
	}

	public Long getEVENTFilterCount() {
		return delegate.getEVENTFilterCount();
	}

	public Long getEVENTCapturedCount() {
		return delegate.getEVENTCapturedCount();
	}

	public String getURIMapName() {
		return delegate.getURIMapName();
	}

	public String getPipelineName() {
		return delegate.getPipelineName();
	}

	public String getAtomServiceName() {
		return delegate.getAtomServiceName();
	}

	public String getWebserviceName() {
		return delegate.getWebserviceName();
	}

	public String getProgramName() {
		return delegate.getProgramName();
	}

	public Long getEXECCICSASKTIMECount() {
		return delegate.getEXECCICSASKTIMECount();
	}

	public Long getEXECCICSXxxTIMECount() {
		return delegate.getEXECCICSXxxTIMECount();
	}

	public Long getBIFDIGESTCount() {
		return delegate.getBIFDIGESTCount();
	}

	public Long getBIFCount() {
		return delegate.getBIFCount();
	}

	/**
	 * Has its own TOTAL_DOCUMENT_LENGTH branch, separate from the TOTAL_DOC_LENGTH branch used by
	 * getTotalDocLength.
	 */
	public Long getTotalDocumentLength() {
		return delegate.getTotalDocumentLength();
	}

	public String getXMLSSCPUTime() {
		return delegate.getXMLSSCPUTime();
	}

	public String getWebServicesOperationName() {
		return delegate.getWebServicesOperationName();
	}

	public String getWMQAPISRBTime() {
		return delegate.getWMQAPISRBTime();
	}

	public Long getSyncEmissionEVENTCapturedCount() {
		return delegate.getSyncEmissionEVENTCapturedCount();
	}

	public String getTDIntraLockTime() {
		return delegate.getTDIntraLockTime();
	}

	public String getTDExtraLockTime() {
		return delegate.getTDExtraLockTime();
	}

	public String getRODelayTime() {
		return delegate.getRODelayTime();
	}

	public String getSODelayTime() {
		return delegate.getSODelayTime();
	}

	public String getSessionAllocationWaitTime() {
		return delegate.getSessionAllocationWaitTime();
	}

	public String getISAllocateWaitTime() {
		return delegate.getISAllocateWaitTime();
	}

	public String getCipherSelected() {
		return delegate.getCipherSelected();
	}

	public Long getMaxTasks() {
		return delegate.getMaxTasks();
	}

	public Long getCurrentTasks() {
		return delegate.getCurrentTasks();
	}

	public String getCECMachineType() {
		return delegate.getCECMachineType();
	}

	public String getCECModel() {
		return delegate.getCECModel();
	}

	public Long getGETMAINRequestsGCDSA() {
		return delegate.getGETMAINRequestsGCDSA();
	}

	public Long getPeakStorageGCDSA() {
		return delegate.getPeakStorageGCDSA();
	}

	public Long getGETMAINRequestsGUDSA() {
		return delegate.getGETMAINRequestsGUDSA();
	}

	public Long getPeakStorageGUDSA() {
		return delegate.getPeakStorageGUDSA();
	}

	public Long getGETMAINRequestsAbove2GB() {
		return delegate.getGETMAINRequestsAbove2GB();
	}

	public Long getGETMAINBytesAbove2GB() {
		return delegate.getGETMAINBytesAbove2GB();
	}

	public Long getFREEMAINBytesAbove2GB() {
		return delegate.getFREEMAINBytesAbove2GB();
	}

	public String getFileExclusiveControlWaitTime() {
		return delegate.getFileExclusiveControlWaitTime();
	}

	public String getFileVSAMStringWaitTime() {
		return delegate.getFileVSAMStringWaitTime();
	}

	public String getApplicationName() {
		return delegate.getApplicationName();
	}

	public String getApplicationPlatformName() {
		return delegate.getApplicationPlatformName();
	}

	public String getApplicationOperationName() {
		return delegate.getApplicationOperationName();
	}

	public String getApplicationMajorVersion() {
		return delegate.getApplicationMajorVersion();
	}

	public String getApplicationMinorVersion() {
		return delegate.getApplicationMinorVersion();
	}

	public String getApplicationMicroVersion() {
		return delegate.getApplicationMicroVersion();
	}

	public String getCPUTimeOnCP() {
		return delegate.getCPUTimeOnCP();
	}

	public String getOffloadEligibleCPUTimeOnStandardCP() {
		return delegate.getOffloadEligibleCPUTimeOnStandardCP();
	}

	/**
	 * A count returned as a String, exactly as the wrapped task gives it; nothing here converts it
	 * to a number.
	 */
	public String getThresholdCount() {
		return delegate.getThresholdCount();
	}

	public Long getGCDSAPeakBytes() {
		return delegate.getGCDSAPeakBytes();
	}

	public Long getGUDSAPeakBytes() {
		return delegate.getGUDSAPeakBytes();
	}

	public Long getWbsfcrct() {
		return delegate.getWbsfcrct();
	}

	public Long getWbsftoct() {
		return delegate.getWbsftoct();
	}

	public Long getWbissfct() {
		return delegate.getWbissfct();
	}

	public Long getWbsreqbl() {
		return delegate.getWbsreqbl();
	}

	public Long getWbsrspbl() {
		return delegate.getWbsrspbl();
	}

	public Long getTSGetSHAREDCount() {
		return delegate.getTSGetSHAREDCount();
	}

	public Long getTSPutSHAREDCount() {
		return delegate.getTSPutSHAREDCount();
	}

	public Long getNamedCounterGetCount() {
		return delegate.getNamedCounterGetCount();
	}

	public Long getJSONRequestBodyLength() {
		return delegate.getJSONRequestBodyLength();
	}

	public Long getJSONResponseBodyLength() {
		return delegate.getJSONResponseBodyLength();
	}

	/**
	 * Reads the wrapped task's name. getAttributeValue has no branch for it, so a name request by
	 * attribute goes to the superclass.
	 */
	public String getName() {
		return delegate.getName();
	}

	/**
	 * Objects.equals compares Long values with equals, not by identity, so two separate Long
	 * objects that both hold 10 count as equal. It also counts two nulls as equal.
	 */
	public void setPriority(Long value) {
		if (Objects.equals(value, delegate.getPriority())) {
			// A value equal to the wrapped task's current priority is written as null and skips
			// validation and conversion. Example: wrapped priority 10, setPriority(10L) takes this
			// branch.
			record.set("PRIORITY", null);
		} else {
			// Reached only when the value differs from the wrapped one, including null against a
			// non-null wrapped priority. validate runs before anything is stored, so if it throws,
			// the pending entry stays as it was.
			TaskType.PRIORITY.validate(value);
			// Example: wrapped priority 10, setPriority(20L). The value 20 is converted to string
			// form and stored under PRIORITY, replacing any earlier pending value, and getPriority
			// then returns 20.
			record.set("PRIORITY", ((CICSAttribute<Long>) TaskType.PRIORITY).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Same steps as setPriority, applied to PURGETYPE. A value equal to the wrapped task's current
	 * purge type writes null without validation. Any other value, null included when the wrapped
	 * one is not null, is validated first and then stored in the string form that getPurgeType
	 * reads back.
	 */
	public void setPurgeType(PurgeTypeValue value) {
		if (Objects.equals(value, delegate.getPurgeType())) {
			record.set("PURGETYPE", null);
		} else {
			TaskType.PURGE_TYPE.validate(value);
			record.set("PURGETYPE", ((CICSAttribute<PurgeTypeValue>) TaskType.PURGE_TYPE).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Returns the type's shared instance; the constants matched in getAttributeValue belong to
	 * this same type.
	 */
	public TaskType getObjectType() {
		return TaskType.getInstance();
	}

	/**
	 * Reuses the wrapped task's reference, so a pending priority or purge-type change does not
	 * alter how this task is identified.
	 */
	public ITaskReference getCICSObjectReference() {
		return delegate.getCICSObjectReference();
	}

	/**
	 * Compares the requested attribute with TaskType constants by identity and returns the
	 * matching typed getter's value. Any attribute with no branch is passed to the superclass.
	 * Tests run top to bottom, so a lookup near the end makes every earlier comparison first. The
	 * (V) casts are unchecked, so a wrong V surfaces as a ClassCastException where the caller uses
	 * the value.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == TaskType.TASK_ID) {
			return (V) getTaskID();
		}
		// One of two branches whose getter checks the pending record first, so a generic read of
		// PRIORITY shows an unsent edit.
		if (attribute == TaskType.PRIORITY) {
			return (V) getPriority();
		}
		if (attribute == TaskType.RUN_STATUS) {
			return (V) getRunStatus();
		}
		if (attribute == TaskType.CLASS_NAME) {
			return (V) getClassName();
		}
		if (attribute == TaskType.TRANSACTION_ID) {
			return (V) getTransactionID();
		}
		if (attribute == TaskType.USER_ID) {
			return (V) getUserID();
		}
		if (attribute == TaskType.LU_NAME) {
			return (V) getLUName();
		}
		if (attribute == TaskType.BMS_MAP_OUT) {
			return (V) getBMSMapOut();
		}
		if (attribute == TaskType.BMS_TOTAL) {
			return (V) getBMSTotal();
		}
		if (attribute == TaskType.LINK_COUNT) {
			return (V) getLINKCount();
		}
		if (attribute == TaskType.XCTL_COUNT) {
			return (V) getXCTLCount();
		}
		if (attribute == TaskType.PROGRAM_LOAD_COUNT) {
			return (V) getProgramLoadCount();
		}
		if (attribute == TaskType.ICSTART_COUNT) {
			return (V) getICSTARTCount();
		}
		if (attribute == TaskType.SYNCPOINT_COUNT) {
			return (V) getSyncpointCount();
		}
		if (attribute == TaskType.DISPATCH_TIME) {
			return (V) getDispatchTime();
		}
		if (attribute == TaskType.CPU_TIME) {
			return (V) getCPUTime();
		}
		if (attribute == TaskType.TASK_SUSPEND_TIME) {
			return (V) getTaskSuspendTime();
		}
		if (attribute == TaskType.DISPATCH_WAIT_TIME) {
			return (V) getDispatchWaitTime();
		}
		if (attribute == TaskType.EXCEPTION_WAIT_TIME) {
			return (V) getExceptionWaitTime();
		}
		if (attribute == TaskType.TERMINAL_IO_WAIT_TIME) {
			return (V) getTerminalIOWaitTime();
		}
		if (attribute == TaskType.FILE_IO_WAIT_TIME) {
			return (V) getFileIOWaitTime();
		}
		if (attribute == TaskType.JOURNAL_IO_WAIT_TIME) {
			return (V) getJournalIOWaitTime();
		}
		if (attribute == TaskType.TSIO_WAIT_TIME) {
			return (V) getTSIOWaitTime();
		}
		if (attribute == TaskType.IRCIO_WAIT_TIME) {
			return (V) getIRCIOWaitTime();
		}
		if (attribute == TaskType.TDIO_WAIT_TIME) {
			return (V) getTDIOWaitTime();
		}
		if (attribute == TaskType.PROGRAM_LOAD_TIME) {
			return (V) getProgramLoadTime();
		}
		if (attribute == TaskType.START_CODE) {
			return (V) getStartCode();
		}
		if (attribute == TaskType.COMMAND_SECURITY) {
			return (V) getCommandSecurity();
		}
		if (attribute == TaskType.DTB) {
			return (V) getDTB();
		}
		if (attribute == TaskType.DEADLOCK_TIMEOUT) {
			return (V) getDeadlockTimeout();
		}
		if (attribute == TaskType.TRANSACTION_DUMP) {
			return (V) getTransactionDump();
		}
		if (attribute == TaskType.DATA_ISOLATION_TYPE) {
			return (V) getDataIsolationType();
		}
		if (attribute == TaskType.TASK_PROFILE) {
			return (V) getTaskProfile();
		}
		if (attribute == TaskType.PURGEABILITY) {
			return (V) getPurgeability();
		}
		if (attribute == TaskType.ROUTING_TYPE) {
			return (V) getRoutingType();
		}
		if (attribute == TaskType.RESOURCE_SECURITY) {
			return (V) getResourceSecurity();
		}
		if (attribute == TaskType.READ_TIMEOUT) {
			return (V) getReadTimeout();
		}
		if (attribute == TaskType.RUNAWAY_TASK_TIME) {
			return (V) getRunawayTaskTime();
		}
		if (attribute == TaskType.SCREEN_SIZE) {
			return (V) getScreenSize();
		}
		if (attribute == TaskType.STORAGE_CLEARANCE_STATUS) {
			return (V) getStorageClearanceStatus();
		}
		if (attribute == TaskType.DATA_STORAGE_KEY) {
			return (V) getDataStorageKey();
		}
		if (attribute == TaskType.DATA_LOCATION) {
			return (V) getDataLocation();
		}
		if (attribute == TaskType.TASK_TRACING_TYPE) {
			return (V) getTaskTracingType();
		}
		// Reads only the wrapped task. A pending PRIORITY edit is not reflected here.
		if (attribute == TaskType.TRANSACTION_PRIORITY) {
			return (V) getTransactionPriority();
		}
		if (attribute == TaskType.TRANSACTION_ROUTING_PROFILE_NAME) {
			return (V) getTransactionRoutingProfileName();
		}
		if (attribute == TaskType.TWA_BYTES) {
			return (V) getTWABytes();
		}
		if (attribute == TaskType.REMOTE_TRANSACTION) {
			return (V) getRemoteTransaction();
		}
		if (attribute == TaskType.REMOTE_SYSTEM_ID) {
			return (V) getRemoteSystemID();
		}
		if (attribute == TaskType.RECVD_SECONDARY_LU62_MESSAGES) {
			return (V) getRecvdSecondaryLU62Messages();
		}
		if (attribute == TaskType.SECONDARY_LU62_CHAR_RECEIVE_COUNT) {
			return (V) getSecondaryLU62CharReceiveCount();
		}
		if (attribute == TaskType.SENT_SECONDARY_LU62_MESSAGE) {
			return (V) getSentSecondaryLU62Message();
		}
		if (attribute == TaskType.SECONDARY_LU62_CHAR_SEND_COUNT) {
			return (V) getSecondaryLU62CharSendCount();
		}
		if (attribute == TaskType.MAX_RDSA_READ_ONLY_STORAGE) {
			return (V) getMaxRDSAReadOnlyStorage();
		}
		if (attribute == TaskType.MAX_ESDSA_SHARED_STORAGE) {
			return (V) getMaxESDSASharedStorage();
		}
		if (attribute == TaskType.MAX_SDSA_SHARED_STORAGE) {
			return (V) getMaxSDSASharedStorage();
		}
		if (attribute == TaskType.FEPI_ALLOCATE_REQUEST_COUNT) {
			return (V) getFEPIAllocateRequestCount();
		}
		if (attribute == TaskType.FEPI_RECEIVE_COUNT) {
			return (V) getFEPIReceiveCount();
		}
		if (attribute == TaskType.FEPI_SEND_COUNT) {
			return (V) getFEPISendCount();
		}
		if (attribute == TaskType.FEPI_START_COUNT) {
			return (V) getFEPIStartCount();
		}
		if (attribute == TaskType.FEPI_CHAR_SEND_COUNT) {
			return (V) getFEPICharSendCount();
		}
		if (attribute == TaskType.FEPI_CHAR_RECEIVE_COUNT) {
			return (V) getFEPICharReceiveCount();
		}
		if (attribute == TaskType.FEPI_ALLOCATE_TIMEOUT_COUNT) {
			return (V) getFEPIAllocateTimeoutCount();
		}
		if (attribute == TaskType.FEPI_RECEIVE_TIMEOUT_COUNT) {
			return (V) getFEPIReceiveTimeoutCount();
		}
		if (attribute == TaskType.FEPI_TOTAL_COUNT) {
			return (V) getFEPITotalCount();
		}
		if (attribute == TaskType.FEPI_SUSPEND_TIME) {
			return (V) getFEPISuspendTime();
		}
		if (attribute == TaskType.DISPATCH_DELAY_TIME) {
			return (V) getDispatchDelayTime();
		}
		if (attribute == TaskType.TCL_DELAY_TIME) {
			return (V) getTCLDelayTime();
		}
		if (attribute == TaskType.MXT_LIMIT_1_ST_DISPATCH_DELAY_TIME) {
			return (V) getMXTLimit1stDispatchDelayTime();
		}
		if (attribute == TaskType.ENQUEUE_DELAY) {
			return (V) getEnqueueDelay();
		}
		if (attribute == TaskType.LU61IO_WAIT_TIME) {
			return (V) getLU61IOWaitTime();
		}
		if (attribute == TaskType.LU62IO_WAIT_TIME) {
			return (V) getLU62IOWaitTime();
		}
		if (attribute == TaskType.RMI_TOTAL_TIME) {
			return (V) getRMITotalTime();
		}
		if (attribute == TaskType.RMI_SUSPEND_TIME) {
			return (V) getRMISuspendTime();
		}
		if (attribute == TaskType.PERFORMANCE_RECORD_COUNT) {
			return (V) getPerformanceRecordCount();
		}
		if (attribute == TaskType.RECOVERY_MANAGER_UOWID) {
			return (V) getRecoveryManagerUOWID();
		}
		if (attribute == TaskType.WLM_SERVICE_CLASS_NAME) {
			return (V) getWLMServiceClassName();
		}
		if (attribute == TaskType.WLM_REPORT_CLASS_NAME) {
			return (V) getWLMReportClassName();
		}
		if (attribute == TaskType.TRANSACTION_FLAGS) {
			return (V) getTransactionFlags();
		}
		if (attribute == TaskType.TERMINAL_CONNECTION_NAME) {
			return (V) getTerminalConnectionName();
		}
		// This constant maps to getGETMAINRequestsBelow16MB. No branch maps to
		// getUserGETMAINRequestsBelow16MB.
		if (attribute == TaskType.GETMAIN_REQUESTS_BELOW_16MB) {
			return (V) getGETMAINRequestsBelow16MB();
		}
		if (attribute == TaskType.GETMAIN_BYTES_BELOW_16MB) {
			return (V) getGETMAINBytesBelow16MB();
		}
		if (attribute == TaskType.FREEMAIN_BYTES_BELOW_16MB) {
			return (V) getFREEMAINBytesBelow16MB();
		}
		if (attribute == TaskType.GETMAIN_REQUESTS_ABOVE_16MB) {
			return (V) getGETMAINRequestsAbove16MB();
		}
		if (attribute == TaskType.GETMAIN_BYTES_ABOVE_16MB) {
			return (V) getGETMAINBytesAbove16MB();
		}
		if (attribute == TaskType.FREEMAIN_BYTES_ABOVE_16MB) {
			return (V) getFREEMAINBytesAbove16MB();
		}
		if (attribute == TaskType.JOURNAL_WRITE_COUNT) {
			return (V) getJournalWriteCount();
		}
		if (attribute == TaskType.CICS_LOGGER_WRITE_COUNT) {
			return (V) getCICSLoggerWriteCount();
		}
		if (attribute == TaskType.SYNCPOINT_WAIT_TIME) {
			return (V) getSyncpointWaitTime();
		}
		if (attribute == TaskType.VSAM_RECORD_SHARING_WAIT_TIME) {
			return (V) getVSAMRecordSharingWaitTime();
		}
		if (attribute == TaskType.TERMINAL_INFORMATION) {
			return (V) getTerminalInformation();
		}
		// The value here is the Date reference from the wrapped task, cast to V without copying.
		if (attribute == TaskType.ATTACH_TIME) {
			return (V) getAttachTime();
		}
		if (attribute == TaskType.UOWID) {
			return (V) getUOWID();
		}
		if (attribute == TaskType.INDOUBT_ACTION) {
			return (V) getIndoubtAction();
		}
		if (attribute == TaskType.INDOUBT_TIME) {
			return (V) getIndoubtTime();
		}
		if (attribute == TaskType.INDOUBT_WAIT) {
			return (V) getIndoubtWait();
		}
		if (attribute == TaskType.BRIDGE_TRANSACTION_ID) {
			return (V) getBridgeTransactionID();
		}
		if (attribute == TaskType.STARTED_BY_BRIDGE) {
			return (V) getStartedByBridge();
		}
		if (attribute == TaskType.LOCK_MANAGER_WAIT_TIME) {
			return (V) getLockManagerWaitTime();
		}
		if (attribute == TaskType.EXTERNAL_WAIT_TIME) {
			return (V) getExternalWaitTime();
		}
		if (attribute == TaskType.CICS_EVENT_WAIT) {
			return (V) getCICSEventWait();
		}
		if (attribute == TaskType.IC_DELAY) {
			return (V) getICDelay();
		}
		if (attribute == TaskType.CONTROL_WAIT_TIME) {
			return (V) getControlWaitTime();
		}
		if (attribute == TaskType.SHARED_TS_WAIT_TIME) {
			return (V) getSharedTSWaitTime();
		}
		if (attribute == TaskType.VSAM_RECORD_SHARING_CPU_TIME) {
			return (V) getVSAMRecordSharingCPUTime();
		}
		if (attribute == TaskType.TOTAL_IC_COUNT) {
			return (V) getTotalICCount();
		}
		if (attribute == TaskType.BRIDGE_IDENTIFIER) {
			return (V) getBridgeIdentifier();
		}
		if (attribute == TaskType.URM_LINK_COUNT) {
			return (V) getURMLinkCount();
		}
		if (attribute == TaskType.DB2_PLAN_NAME) {
			return (V) getDB2PlanName();
		}
		if (attribute == TaskType.CFDT_WAIT_TIME) {
			return (V) getCFDTWaitTime();
		}
		if (attribute == TaskType.CFDT_SYNC_WAIT_TIME) {
			return (V) getCFDTSyncWaitTime();
		}
		if (attribute == TaskType.TCB_TYPE) {
			return (V) getTCBType();
		}
		if (attribute == TaskType.BTS_PROCESS_NAME) {
			return (V) getBTSProcessName();
		}
		if (attribute == TaskType.BTS_PROCESS_ID) {
			return (V) getBTSProcessID();
		}
		if (attribute == TaskType.BTS_PROCESS_TYPE) {
			return (V) getBTSProcessType();
		}
		if (attribute == TaskType.ACTIVITY_NAME) {
			return (V) getActivityName();
		}
		if (attribute == TaskType.ACTIVITY_ID) {
			return (V) getActivityID();
		}
		if (attribute == TaskType.BTS_RUN_SYNC) {
			return (V) getBTSRunSync();
		}
		if (attribute == TaskType.BTS_RUN_ASYNC) {
			return (V) getBTSRunAsync();
		}
		if (attribute == TaskType.BTS_LINK) {
			return (V) getBTSLink();
		}
		if (attribute == TaskType.BTS_DEFINE_PROCESS) {
			return (V) getBTSDefineProcess();
		}
		if (attribute == TaskType.BTS_DEFINE_ACTIVITY) {
			return (V) getBTSDefineActivity();
		}
		if (attribute == TaskType.BTS_RESET) {
			return (V) getBTSReset();
		}
		if (attribute == TaskType.BTS_SUSPEND) {
			return (V) getBTSSuspend();
		}
		if (attribute == TaskType.BTS_RESUME) {
			return (V) getBTSResume();
		}
		if (attribute == TaskType.BTS_DELETE_AND_CANCEL) {
			return (V) getBTSDeleteAndCancel();
		}
		if (attribute == TaskType.BTS_ACQUIRE) {
			return (V) getBTSAcquire();
		}
		if (attribute == TaskType.BTS_TOTAL) {
			return (V) getBTSTotal();
		}
		if (attribute == TaskType.BTS_PROCESS_DATA_CONTAINER) {
			return (V) getBTSProcessDataContainer();
		}
		if (attribute == TaskType.BTS_ACTIVITY_DATA_CONTAINER) {
			return (V) getBTSActivityDataContainer();
		}
		if (attribute == TaskType.BTS_TOTAL_DATA_CONTAINER) {
			return (V) getBTSTotalDataContainer();
		}
		if (attribute == TaskType.BTS_RETRIEVE_REATTACH_EVENT) {
			return (V) getBTSRetrieveReattachEvent();
		}
		if (attribute == TaskType.BTS_DEFINE_INPUT_EVENT) {
			return (V) getBTSDefineInputEvent();
		}
		if (attribute == TaskType.BTS_TIMER_ASSOC) {
			return (V) getBTSTimerAssoc();
		}
		if (attribute == TaskType.BTS_TOTAL_EVENT) {
			return (V) getBTSTotalEvent();
		}
		if (attribute == TaskType.BTS_RUN_SYNC_WAIT_TIME) {
			return (V) getBTSRunSyncWaitTime();
		}
		if (attribute == TaskType.PARENT_SYNCPOINT_WAIT_TIME) {
			return (V) getParentSyncpointWaitTime();
		}
		// Maps to the counter ending in 2. WEB_RECEIVE_COUNT, a different constant, is tested
		// further down and maps to getWebRECEIVECount.
		if (attribute == TaskType.WEB_RECEIVE_COUNT_2) {
			return (V) getWEBReceiveCount2();
		}
		if (attribute == TaskType.RECVD_WEB_CHARS) {
			return (V) getRecvdWEBChars();
		}
		if (attribute == TaskType.WEB_SEND_COUNT_2) {
			return (V) getWEBSendCount2();
		}
		if (attribute == TaskType.SENT_WEB_CHARS) {
			return (V) getSentWEBChars();
		}
		if (attribute == TaskType.WEB_TOTAL_COUNT) {
			return (V) getWEBTotalCount();
		}
		if (attribute == TaskType.WEB_REPOSITORY_WRITE_COUNT) {
			return (V) getWEBRepositoryWriteCount();
		}
		if (attribute == TaskType.DOC_CREATES) {
			return (V) getDocCreates();
		}
		if (attribute == TaskType.DOC_INSERTS) {
			return (V) getDocInserts();
		}
		if (attribute == TaskType.DOC_SETS) {
			return (V) getDocSets();
		}
		if (attribute == TaskType.DOC_RETRIEVES) {
			return (V) getDocRetrieves();
		}
		if (attribute == TaskType.TOTAL_DOC_REQUESTS) {
			return (V) getTotalDocRequests();
		}
		if (attribute == TaskType.TOTAL_DOC_LENGTH) {
			return (V) getTotalDocLength();
		}
		if (attribute == TaskType.IMS_WAIT_TIME) {
			return (V) getIMSWaitTime();
		}
		if (attribute == TaskType.DB2_READY_Q_WAIT_TIME) {
			return (V) getDB2ReadyQWaitTime();
		}
		if (attribute == TaskType.DB2_CONN_WAIT_TIME) {
			return (V) getDB2ConnWaitTime();
		}
		if (attribute == TaskType.DB2_WAIT_TIME) {
			return (V) getDB2WaitTime();
		}
		if (attribute == TaskType.MAX_OPEN_TCB_DELAY_TIME) {
			return (V) getMaxOpenTCBDelayTime();
		}
		if (attribute == TaskType.QR_DELAY_TIME) {
			return (V) getQRDelayTime();
		}
		if (attribute == TaskType.QR_DISPATCH_TIME) {
			return (V) getQRDispatchTime();
		}
		if (attribute == TaskType.QRCPU_TIME) {
			return (V) getQRCPUTime();
		}
		if (attribute == TaskType.OTHER_TCB_DISPATCH_TIME) {
			return (V) getOtherTCBDispatchTime();
		}
		if (attribute == TaskType.OTHER_TCBCPU_TIME) {
			return (V) getOtherTCBCPUTime();
		}
		if (attribute == TaskType.L8CPU_TIME) {
			return (V) getL8CPUTime();
		}
		if (attribute == TaskType.J8CPU_TIME) {
			return (V) getJ8CPUTime();
		}
		if (attribute == TaskType.S8CPU_TIME) {
			return (V) getS8CPUTime();
		}
		if (attribute == TaskType.TOTAL_IMS_COUNT) {
			return (V) getTotalIMSCount();
		}
		if (attribute == TaskType.TOTAL_DB2_REQUESTS) {
			return (V) getTotalDB2Requests();
		}
		if (attribute == TaskType.DISPATCHER_CHANGE_MODES) {
			return (V) getDispatcherChangeModes();
		}
		if (attribute == TaskType.DISPATCHER_TCB_ATTACH_COUNT) {
			return (V) getDispatcherTCBAttachCount();
		}
		if (attribute == TaskType.GLOBAL_ENQ_DELAY) {
			return (V) getGlobalENQDelay();
		}
		if (attribute == TaskType.RRMS_WAIT_TIME) {
			return (V) getRRMSWaitTime();
		}
		if (attribute == TaskType.TCPIPIO_WAIT_TIME) {
			return (V) getTCPIPIOWaitTime();
		}
		if (attribute == TaskType.RRMSURID) {
			return (V) getRRMSURID();
		}
		if (attribute == TaskType.DPL_COUNT) {
			return (V) getDPLCount();
		}
		if (attribute == TaskType.CLIENT_IP_ADDRESS) {
			return (V) getClientIPAddress();
		}
		if (attribute == TaskType.ENCRYPTED_SOCKET_BYTES) {
			return (V) getEncryptedSocketBytes();
		}
		if (attribute == TaskType.DECRYPTED_SOCKET_BYTES) {
			return (V) getDecryptedSocketBytes();
		}
		if (attribute == TaskType.TERMINAL_ID) {
			return (V) getTerminalID();
		}
		if (attribute == TaskType.TOTAL_JVM_ELAPSED_TIME) {
			return (V) getTotalJVMElapsedTime();
		}
		if (attribute == TaskType.TOTAL_JVM_SUSPEND_TIME) {
			return (V) getTotalJVMSuspendTime();
		}
		if (attribute == TaskType.BRIDGE_TOKEN) {
			return (V) getBridgeToken();
		}
		// The second branch whose getter checks the pending record, so a generic read of
		// PURGE_TYPE shows an unsent setPurgeType edit.
		if (attribute == TaskType.PURGE_TYPE) {
			return (V) getPurgeType();
		}
		if (attribute == TaskType.TASK_STORAGE_UDSA) {
			return (V) getTaskStorageUDSA();
		}
		if (attribute == TaskType.TASK_STORAGE_EUDSA) {
			return (V) getTaskStorageEUDSA();
		}
		if (attribute == TaskType.TASK_STORAGE_CDSA) {
			return (V) getTaskStorageCDSA();
		}
		if (attribute == TaskType.TASK_STORAGE_ECDSA) {
			return (V) getTaskStorageECDSA();
		}
		if (attribute == TaskType.PROG_STORAGE_TOTAL) {
			return (V) getProgStorageTotal();
		}
		if (attribute == TaskType.PROG_STORAGE_ABOVE) {
			return (V) getProgStorageAbove();
		}
		if (attribute == TaskType.PROG_STORAGE_BELOW) {
			return (V) getProgStorageBelow();
		}
		if (attribute == TaskType.PROG_STORAGE_ECDSA) {
			return (V) getProgStorageECDSA();
		}
		if (attribute == TaskType.PROG_STORAGE_CSDA) {
			return (V) getProgStorageCSDA();
		}
		if (attribute == TaskType.PROG_STORAGE_ERDSA) {
			return (V) getProgStorageERDSA();
		}
		if (attribute == TaskType.PROG_STORAGE_RSDA) {
			return (V) getProgStorageRSDA();
		}
		if (attribute == TaskType.PROG_STORAGE_ESDSA) {
			return (V) getProgStorageESDSA();
		}
		if (attribute == TaskType.PROG_STORAGE_SDSA) {
			return (V) getProgStorageSDSA();
		}
		if (attribute == TaskType.NONPERSISTENT_SOCKETS) {
			return (V) getNonpersistentSockets();
		}
		if (attribute == TaskType.PERSISTENT_SOCKETS) {
			return (V) getPersistentSockets();
		}
		if (attribute == TaskType.TRANSACTION_APPL_NAME) {
			return (V) getTransactionApplName();
		}
		if (attribute == TaskType.PROGRAM_APPL_NAME) {
			return (V) getProgramApplName();
		}
		if (attribute == TaskType.CURRENT_PROGRAM) {
			return (V) getCurrentProgram();
		}
		if (attribute == TaskType.TRANS_SEQ_NUMBER) {
			return (V) getTransSeqNumber();
		}
		if (attribute == TaskType.TRANSACTION_GROUP_ID) {
			return (V) getTransactionGroupID();
		}
		if (attribute == TaskType.NETWORK_ID) {
			return (V) getNetworkID();
		}
		if (attribute == TaskType.REAL_LUNAME) {
			return (V) getRealLUNAME();
		}
		if (attribute == TaskType.TCPIP_SERVICE_PORT) {
			return (V) getTCPIPServicePort();
		}
		if (attribute == TaskType.OTS_TRANSACTION_ID) {
			return (V) getOTSTransactionID();
		}
		if (attribute == TaskType.OO_CLASS_LIBRARY_API_COUNT) {
			return (V) getOOClassLibraryAPICount();
		}
		if (attribute == TaskType.REPOSITORY_READ_COUNT) {
			return (V) getRepositoryReadCount();
		}
		if (attribute == TaskType.WEB_EXTRACT_COUNT) {
			return (V) getWebEXTRACTCount();
		}
		if (attribute == TaskType.SERVER_WEB_BROWSE_COUNT) {
			return (V) getServerWebBrowseCount();
		}
		if (attribute == TaskType.SERVER_WEB_READ_COUNT) {
			return (V) getServerWebREADCount();
		}
		if (attribute == TaskType.SERVER_WEB_WRITE_COUNT) {
			return (V) getServerWebWRITECount();
		}
		if (attribute == TaskType.EXTRACTTCPIP_AND_CERTIFICATE_COUNT) {
			return (V) getEXTRACTTCPIPAndCERTIFICATECount();
		}
		if (attribute == TaskType.CREATE_NON_PERSISTENT_SOCKET_COUNT) {
			return (V) getCREATENonPersistentSocketCount();
		}
		if (attribute == TaskType.CREATE_PERSISTENT_SOCKET_COUNT) {
			return (V) getCREATEPersistentSocketCount();
		}
		if (attribute == TaskType.NONPERSISTENT_SOCKET_HWM) {
			return (V) getNonpersistentSocketHWM();
		}
		if (attribute == TaskType.PERSISTENT_SOCKET_HWM) {
			return (V) getPersistentSocketHWM();
		}
		if (attribute == TaskType.SOCKET_RECEIVE_COUNT) {
			return (V) getSocketReceiveCount();
		}
		if (attribute == TaskType.RECVD_SOCKET_CHARS) {
			return (V) getRecvdSocketChars();
		}
		if (attribute == TaskType.SOCKET_SEND_COUNT) {
			return (V) getSocketSendCount();
		}
		if (attribute == TaskType.SENT_SOCKET_CHARS) {
			return (V) getSentSocketChars();
		}
		if (attribute == TaskType.SOCKET_TOTAL_REQUEST_COUNT) {
			return (V) getSocketTotalRequestCount();
		}
		if (attribute == TaskType.RECVD_INBOUND_SOCKET_COUNT) {
			return (V) getRecvdInboundSocketCount();
		}
		if (attribute == TaskType.RECVD_INBOUND_SOCKET_CHARS) {
			return (V) getRecvdInboundSocketChars();
		}
		if (attribute == TaskType.SEND_INBOUND_SOCKET_COUNT) {
			return (V) getSendInboundSocketCount();
		}
		if (attribute == TaskType.SEND_INBOUND_SOCKET_CHARS) {
			return (V) getSendInboundSocketChars();
		}
		if (attribute == TaskType.RO_DISPATCH_TIME) {
			return (V) getRODispatchTime();
		}
		if (attribute == TaskType.ROCPU_TIME) {
			return (V) getROCPUTime();
		}
		if (attribute == TaskType.KEY_8_DISPATCH_TIME) {
			return (V) getKey8DispatchTime();
		}
		if (attribute == TaskType.KEY_8CPU_TIME) {
			return (V) getKey8CPUTime();
		}
		if (attribute == TaskType.MAX_JVMTCB_DELAY_TIME) {
			return (V) getMaxJVMTCBDelayTime();
		}
		if (attribute == TaskType.MAX_HOT_POOLING_TCB_DELAY) {
			return (V) getMaxHotPoolingTCBDelay();
		}
		if (attribute == TaskType.OUTBOUND_SOCKET_IO_WAIT_TIME) {
			return (V) getOutboundSocketIOWaitTime();
		}
		if (attribute == TaskType.REQUEST_RECEIVER_WAIT_TIME) {
			return (V) getRequestReceiverWaitTime();
		}
		if (attribute == TaskType.REQUEST_PROCESSOR_WAIT_TIME) {
			return (V) getRequestProcessorWaitTime();
		}
		if (attribute == TaskType.OTS_IN_DOUBT_WAIT_TIME) {
			return (V) getOTSInDoubtWaitTime();
		}
		if (attribute == TaskType.JVM_INITIALIZE_ELAPSED_TIME) {
			return (V) getJVMInitializeElapsedTime();
		}
		if (attribute == TaskType.JVM_RESET_ELAPSED_TIME) {
			return (V) getJVMResetElapsedTime();
		}
		if (attribute == TaskType.PARTNER_WAIT_TIME) {
			return (V) getPartnerWaitTime();
		}
		if (attribute == TaskType.TRANSACTION_TYPE_DETAILS) {
			return (V) getTransactionTypeDetails();
		}
		if (attribute == TaskType.BTE_PHASE_COMPLETE) {
			return (V) getBTEPhaseComplete();
		}
		if (attribute == TaskType.WLM_EXEC_COMPLETE) {
			return (V) getWLMExecComplete();
		}
		if (attribute == TaskType.WLM_SUBSET_EXEC_COMPLETE) {
			return (V) getWLMSubsetExecComplete();
		}
		if (attribute == TaskType.TRANS_ORIGIN_TYPE) {
			return (V) getTransOriginType();
		}
		if (attribute == TaskType.UOW_RESOLVED_INDOUBT) {
			return (V) getUOWResolvedIndoubt();
		}
		if (attribute == TaskType.RECOVERY_MANAGER_UOW_SHUNTED) {
			return (V) getRecoveryManagerUOWShunted();
		}
		if (attribute == TaskType.UOW_UNSHUNTED) {
			return (V) getUOWUnshunted();
		}
		if (attribute == TaskType.INDOUBT_FAILURE) {
			return (V) getIndoubtFailure();
		}
		if (attribute == TaskType.UOW_RESOURCE_OWNER_FAILURE) {
			return (V) getUOWResourceOwnerFailure();
		}
		if (attribute == TaskType.RESPONSE_TIME) {
			return (V) getResponseTime();
		}
		if (attribute == TaskType.LU62UOW_SEQUENCE_NUMBER) {
			return (V) getLU62UOWSequenceNumber();
		}
		if (attribute == TaskType.TCPIP_SERVICE_NAME) {
			return (V) getTCPIPServiceName();
		}
		if (attribute == TaskType.CORBA_SERVER_NAME) {
			return (V) getCORBAServerName();
		}
		if (attribute == TaskType.DISPATCHER_TCBHWM) {
			return (V) getDispatcherTCBHWM();
		}
		if (attribute == TaskType.BEAN_STATE_ACTIVATION_COUNT) {
			return (V) getBeanStateActivationCount();
		}
		if (attribute == TaskType.BEAN_STATE_PASSIVATION_COUNT) {
			return (V) getBeanStatePassivationCount();
		}
		if (attribute == TaskType.BEAN_CREATION_COUNT) {
			return (V) getBeanCreationCount();
		}
		if (attribute == TaskType.BEAN_REMOVAL_COUNT) {
			return (V) getBeanRemovalCount();
		}
		if (attribute == TaskType.BEAN_METHOD_CALL_COUNT) {
			return (V) getBeanMethodCallCount();
		}
		if (attribute == TaskType.BEAN_TOTAL_COUNT) {
			return (V) getBeanTotalCount();
		}
		if (attribute == TaskType.KEY_9_DISPATCH_TIME) {
			return (V) getKey9DispatchTime();
		}
		if (attribute == TaskType.KEY_9CPU_TIME) {
			return (V) getKey9CPUTime();
		}
		if (attribute == TaskType.J9CPU_TIME) {
			return (V) getJ9CPUTime();
		}
		if (attribute == TaskType.DISPATCHER_TCB_MISMATCH_WAIT_TIME) {
			return (V) getDispatcherTCBMismatchWaitTime();
		}
		if (attribute == TaskType.DS_STORAGE_WAIT_TIME) {
			return (V) getDSStorageWaitTime();
		}
		if (attribute == TaskType.CORRELATION_UOW) {
			return (V) getCorrelationUOW();
		}
		if (attribute == TaskType.NETWORK_UOWID) {
			return (V) getNetworkUOWID();
		}
		if (attribute == TaskType.DPL_WITH_CHANNEL_DATA_LENGTH) {
			return (V) getDPLWithChannelDataLength();
		}
		if (attribute == TaskType.DPL_RETURN_WITH_CHANNEL_DATA_LENGTH) {
			return (V) getDPLReturnWithChannelDataLength();
		}
		if (attribute == TaskType.PROGRAM_LINK_WITH_CHANNEL_COUNT) {
			return (V) getProgramLinkWithChannelCount();
		}
		if (attribute == TaskType.XCTL_WITH_CHANNEL_COUNT) {
			return (V) getXCTLWithChannelCount();
		}
		if (attribute == TaskType.DPL_WITH_CHANNEL_COUNT) {
			return (V) getDPLWithChannelCount();
		}
		if (attribute == TaskType.PROGRAM_RETURN_WITH_CHANNEL_COUNT) {
			return (V) getProgramReturnWithChannelCount();
		}
		if (attribute == TaskType.PROGRAM_RETURN_WITH_CHANNEL_DATA_LENGTH) {
			return (V) getProgramReturnWithChannelDataLength();
		}
		if (attribute == TaskType.TOTAL_CHANNEL_CONTAINER_COUNT) {
			return (V) getTotalChannelContainerCount();
		}
		if (attribute == TaskType.CHANNEL_CONTAINER_BROWSE_COUNT) {
			return (V) getChannelContainerBrowseCount();
		}
		if (attribute == TaskType.CHANNEL_CONTAINER_GET_COUNT) {
			return (V) getChannelContainerGETCount();
		}
		if (attribute == TaskType.CHANNEL_CONTAINER_PUT_COUNT) {
			return (V) getChannelContainerPUTCount();
		}
		if (attribute == TaskType.CHANNEL_CONTAINER_MOVE_COUNT) {
			return (V) getChannelContainerMOVECount();
		}
		if (attribute == TaskType.CHANNEL_CONTAINER_GET_DATA_LENGTH) {
			return (V) getChannelContainerGETDataLength();
		}
		if (attribute == TaskType.CHANNEL_CONTAINER_PUT_DATA_LENGTH) {
			return (V) getChannelContainerPUTDataLength();
		}
		if (attribute == TaskType.INVOKE_WEB_SERVICE_COUNT) {
			return (V) getInvokeWebServiceCount();
		}
		if (attribute == TaskType.CLIENT_WEB_READ_COUNT) {
			return (V) getClientWebREADCount();
		}
		if (attribute == TaskType.CLIENT_WEB_WRITE_COUNT) {
			return (V) getClientWebWRITECount();
		}
		// Different from WEB_RECEIVE_COUNT_2 above. Each constant has one branch and its own
		// getter, so the two never answer for each other.
		if (attribute == TaskType.WEB_RECEIVE_COUNT) {
			return (V) getWebRECEIVECount();
		}
		if (attribute == TaskType.WEB_RECEIVE_BYTES) {
			return (V) getWebRECEIVEBytes();
		}
		if (attribute == TaskType.WEB_SEND_COUNT) {
			return (V) getWebSENDCount();
		}
		if (attribute == TaskType.WEB_SEND_BYTES) {
			return (V) getWebSENDBytes();
		}
		if (attribute == TaskType.WEB_PARSEURL_COUNT) {
			return (V) getWebPARSEURLCount();
		}
		if (attribute == TaskType.CLIENT_WEB_BROWSE_COUNT) {
			return (V) getClientWebBrowseCount();
		}
		if (attribute == TaskType.MAX_CICSSSLTCB_DELAY_TIME) {
			return (V) getMaxCICSSSLTCBDelayTime();
		}
		if (attribute == TaskType.MAX_CICSXP_LINK_TCB_DELAY_TIME) {
			return (V) getMaxCICSXPLinkTCBDelayTime();
		}
		if (attribute == TaskType.TCB_CHANGE_MODE_DELAY_TIME) {
			return (V) getTCBChangeModeDelayTime();
		}
		if (attribute == TaskType.X8CPU_TIME) {
			return (V) getX8CPUTime();
		}
		if (attribute == TaskType.X9CPU_TIME) {
			return (V) getX9CPUTime();
		}
		if (attribute == TaskType.LOCAL_STARTCHANNEL_TOTAL_COUNT) {
			return (V) getLocalSTARTCHANNELTotalCount();
		}
		if (attribute == TaskType.LOCAL_STARTCHANNEL_DATA_LENGTH) {
			return (V) getLocalSTARTCHANNELDataLength();
		}
		if (attribute == TaskType.REMOTE_STARTCHANNEL_TOTAL_COUNT) {
			return (V) getRemoteSTARTCHANNELTotalCount();
		}
		if (attribute == TaskType.REMOTE_STARTCHANNEL_DATA_LENGTH) {
			return (V) getRemoteSTARTCHANNELDataLength();
		}
		if (attribute == TaskType.L9CPU_TIME) {
			return (V) getL9CPUTime();
		}
		if (attribute == TaskType.CURRENT_DISPATCHER_TC_BS) {
			return (V) getCurrentDispatcherTCBs();
		}
		if (attribute == TaskType.REPOSITORY_READ_DATA_LENGTH) {
			return (V) getRepositoryReadDataLength();
		}
		if (attribute == TaskType.REPOSITORY_WRITE_DATA_LENGTH) {
			return (V) getRepositoryWriteDataLength();
		}
		if (attribute == TaskType.CHANNEL_CONTAINER_CREATE_COUNT) {
			return (V) getChannelContainerCreateCount();
		}
		if (attribute == TaskType.DOCUMENT_DELETE_COUNT) {
			return (V) getDocumentDeleteCount();
		}
		if (attribute == TaskType.CURRENT_CONTAINER_STORAGE) {
			return (V) getCurrentContainerStorage();
		}
		if (attribute == TaskType.MAX_CONTAINER_STORAGE) {
			return (V) getMaxContainerStorage();
		}
		if (attribute == TaskType.ASSOCIATED_IP_FACILITIES_COUNT) {
			return (V) getAssociatedIPFacilitiesCount();
		}
		if (attribute == TaskType.ORIGIN_NET_ID) {
			return (V) getOriginNetID();
		}
		if (attribute == TaskType.ORIGIN_TASK_ID) {
			return (V) getOriginTaskID();
		}
		// Returns the java.util.Date reference from the wrapped task, cast to V.
		if (attribute == TaskType.ORIGIN_START_TIME) {
			return (V) getOriginStartTime();
		}
		if (attribute == TaskType.ORIGIN_APPLID) {
			return (V) getOriginAPPLID();
		}
		if (attribute == TaskType.ORIGIN_TRANS_ID) {
			return (V) getOriginTransID();
		}
		if (attribute == TaskType.ORIGIN_USER_ID) {
			return (V) getOriginUserID();
		}
		if (attribute == TaskType.ORIGIN_USER_CORRELATION) {
			return (V) getOriginUserCorrelation();
		}
		if (attribute == TaskType.ORIGIN_TCPIPSERVICE) {
			return (V) getOriginTCPIPSERVICE();
		}
		if (attribute == TaskType.ORIGIN_PORT) {
			return (V) getOriginPort();
		}
		if (attribute == TaskType.ORIGIN_CLIENT_IP) {
			return (V) getOriginClientIP();
		}
		if (attribute == TaskType.ORIGIN_CLIENT_PORT) {
			return (V) getOriginClientPort();
		}
		if (attribute == TaskType.ORIGIN_TRANS_FLAGS) {
			return (V) getOriginTransFlags();
		}
		if (attribute == TaskType.ORIGIN_FACILITY) {
			return (V) getOriginFacility();
		}
		if (attribute == TaskType.WMQ_REQUEST_TOTAL_COUNT) {
			return (V) getWMQRequestTotalCount();
		}
		if (attribute == TaskType.WMQGETWAIT_TIME) {
			return (V) getWMQGETWAITTime();
		}
		if (attribute == TaskType.CLIENT_PORT) {
			return (V) getClientPort();
		}
		if (attribute == TaskType.IPCONN_NAME) {
			return (V) getIPCONNName();
		}
		if (attribute == TaskType.IPCONN_ALLOCATE_COUNT) {
			return (V) getIPCONNAllocateCount();
		}
		if (attribute == TaskType.IPCONNIO_WAIT_TIME) {
			return (V) getIPCONNIOWaitTime();
		}
		if (attribute == TaskType.JVM_SERVER_THREAD_WAIT_TIME) {
			return (V) getJVMServerThreadWaitTime();
		}
		if (attribute == TaskType.EXECCICSXMLTRANSFORM_COUNT) {
			return (V) getEXECCICSXMLTRANSFORMCount();
		}
		if (attribute == TaskType.WSACONTEXTBUILD_COUNT) {
			return (V) getWSACONTEXTBUILDCount();
		}
		if (attribute == TaskType.WSACONTEXTGET_COUNT) {
			return (V) getWSACONTEXTGETCount();
		}
		if (attribute == TaskType.WSAEPR_CREATE_COUNT) {
			return (V) getWSAEPRCreateCount();
		}
		if (attribute == TaskType.WS_ADDRESSING_REQUEST_COUNT) {
			return (V) getWSAddressingRequestCount();
		}
		if (attribute == TaskType.T8CPU_TIME) {
			return (V) getT8CPUTime();
		}
		if (attribute == TaskType.MAX_THREAD_TCB_DELAY_TIME) {
			return (V) getMaxThreadTCBDelayTime();
		}
		if (attribute == TaskType.TOTAL_EXECCICS_COUNT) {
			return (V) getTotalEXECCICSCount();
		}
		if (attribute == TaskType.SIGNALEVENT_COUNT) {
			return (V) getSIGNALEVENTCount();
		}
		if (attribute == TaskType.EVENT_FILTER_COUNT) {
			return (V) getEVENTFilterCount();
		}
		if (attribute == TaskType.EVENT_CAPTURED_COUNT) {
			return (V) getEVENTCapturedCount();
		}
		if (attribute == TaskType.URI_MAP_NAME) {
			return (V) getURIMapName();
		}
		if (attribute == TaskType.PIPELINE_NAME) {
			return (V) getPipelineName();
		}
		if (attribute == TaskType.ATOM_SERVICE_NAME) {
			return (V) getAtomServiceName();
		}
		if (attribute == TaskType.WEBSERVICE_NAME) {
			return (V) getWebserviceName();
		}
		if (attribute == TaskType.PROGRAM_NAME) {
			return (V) getProgramName();
		}
		if (attribute == TaskType.EXECCICSASKTIME_COUNT) {
			return (V) getEXECCICSASKTIMECount();
		}
		if (attribute == TaskType.EXECCICS_XXX_TIME_COUNT) {
			return (V) getEXECCICSXxxTIMECount();
		}
		if (attribute == TaskType.BIFDIGEST_COUNT) {
			return (V) getBIFDIGESTCount();
		}
		if (attribute == TaskType.BIF_COUNT) {
			return (V) getBIFCount();
		}
		// Separate from the TOTAL_DOC_LENGTH branch earlier; each calls its own getter.
		if (attribute == TaskType.TOTAL_DOCUMENT_LENGTH) {
			return (V) getTotalDocumentLength();
		}
		if (attribute == TaskType.XMLSSCPU_TIME) {
			return (V) getXMLSSCPUTime();
		}
		if (attribute == TaskType.WEB_SERVICES_OPERATION_NAME) {
			return (V) getWebServicesOperationName();
		}
		if (attribute == TaskType.WMQAPISRB_TIME) {
			return (V) getWMQAPISRBTime();
		}
		if (attribute == TaskType.SYNC_EMISSION_EVENT_CAPTURED_COUNT) {
			return (V) getSyncEmissionEVENTCapturedCount();
		}
		if (attribute == TaskType.TD_INTRA_LOCK_TIME) {
			return (V) getTDIntraLockTime();
		}
		if (attribute == TaskType.TD_EXTRA_LOCK_TIME) {
			return (V) getTDExtraLockTime();
		}
		if (attribute == TaskType.RO_DELAY_TIME) {
			return (V) getRODelayTime();
		}
		if (attribute == TaskType.SO_DELAY_TIME) {
			return (V) getSODelayTime();
		}
		if (attribute == TaskType.SESSION_ALLOCATION_WAIT_TIME) {
			return (V) getSessionAllocationWaitTime();
		}
		if (attribute == TaskType.I_S_ALLOCATE_WAIT_TIME) {
			return (V) getISAllocateWaitTime();
		}
		if (attribute == TaskType.CIPHER_SELECTED) {
			return (V) getCipherSelected();
		}
		if (attribute == TaskType.MAX_TASKS) {
			return (V) getMaxTasks();
		}
		if (attribute == TaskType.CURRENT_TASKS) {
			return (V) getCurrentTasks();
		}
		if (attribute == TaskType.CEC_MACHINE_TYPE) {
			return (V) getCECMachineType();
		}
		if (attribute == TaskType.CEC_MODEL) {
			return (V) getCECModel();
		}
		if (attribute == TaskType.GETMAIN_REQUESTS_GCDSA) {
			return (V) getGETMAINRequestsGCDSA();
		}
		if (attribute == TaskType.PEAK_STORAGE_GCDSA) {
			return (V) getPeakStorageGCDSA();
		}
		if (attribute == TaskType.GETMAIN_REQUESTS_GUDSA) {
			return (V) getGETMAINRequestsGUDSA();
		}
		if (attribute == TaskType.PEAK_STORAGE_GUDSA) {
			return (V) getPeakStorageGUDSA();
		}
		if (attribute == TaskType.GETMAIN_REQUESTS_ABOVE_2GB) {
			return (V) getGETMAINRequestsAbove2GB();
		}
		if (attribute == TaskType.GETMAIN_BYTES_ABOVE_2GB) {
			return (V) getGETMAINBytesAbove2GB();
		}
		if (attribute == TaskType.FREEMAIN_BYTES_ABOVE_2GB) {
			return (V) getFREEMAINBytesAbove2GB();
		}
		if (attribute == TaskType.FILE_EXCLUSIVE_CONTROL_WAIT_TIME) {
			return (V) getFileExclusiveControlWaitTime();
		}
		if (attribute == TaskType.FILE_VSAM_STRING_WAIT_TIME) {
			return (V) getFileVSAMStringWaitTime();
		}
		if (attribute == TaskType.APPLICATION_NAME) {
			return (V) getApplicationName();
		}
		if (attribute == TaskType.APPLICATION_PLATFORM_NAME) {
			return (V) getApplicationPlatformName();
		}
		if (attribute == TaskType.APPLICATION_OPERATION_NAME) {
			return (V) getApplicationOperationName();
		}
		if (attribute == TaskType.APPLICATION_MAJOR_VERSION) {
			return (V) getApplicationMajorVersion();
		}
		if (attribute == TaskType.APPLICATION_MINOR_VERSION) {
			return (V) getApplicationMinorVersion();
		}
		if (attribute == TaskType.APPLICATION_MICRO_VERSION) {
			return (V) getApplicationMicroVersion();
		}
		if (attribute == TaskType.CPU_TIME_ON_CP) {
			return (V) getCPUTimeOnCP();
		}
		if (attribute == TaskType.OFFLOAD_ELIGIBLE_CPU_TIME_ON_STANDARD_CP) {
			return (V) getOffloadEligibleCPUTimeOnStandardCP();
		}
		if (attribute == TaskType.THRESHOLD_COUNT) {
			return (V) getThresholdCount();
		}
		if (attribute == TaskType.GCDSA_PEAK_BYTES) {
			return (V) getGCDSAPeakBytes();
		}
		if (attribute == TaskType.GUDSA_PEAK_BYTES) {
			return (V) getGUDSAPeakBytes();
		}
		if (attribute == TaskType.WBSFCRCT) {
			return (V) getWbsfcrct();
		}
		if (attribute == TaskType.WBSFTOCT) {
			return (V) getWbsftoct();
		}
		if (attribute == TaskType.WBISSFCT) {
			return (V) getWbissfct();
		}
		if (attribute == TaskType.WBSREQBL) {
			return (V) getWbsreqbl();
		}
		if (attribute == TaskType.WBSRSPBL) {
			return (V) getWbsrspbl();
		}
		if (attribute == TaskType.TS_GET_SHARED_COUNT) {
			return (V) getTSGetSHAREDCount();
		}
		if (attribute == TaskType.TS_PUT_SHARED_COUNT) {
			return (V) getTSPutSHAREDCount();
		}
		if (attribute == TaskType.NAMED_COUNTER_GET_COUNT) {
			return (V) getNamedCounterGetCount();
		}
		// These two are the last constants tested, so a request for either passes every earlier
		// comparison first. Reordering branches would not change results as long as each constant
		// appears in only one branch.
		if (attribute == TaskType.JSON_REQUEST_BODY_LENGTH) {
			return (V) getJSONRequestBodyLength();
		}
		if (attribute == TaskType.JSON_RESPONSE_BODY_LENGTH) {
			return (V) getJSONResponseBodyLength();
		}
		// Reached for any attribute without a branch above, including those for getName,
		// getPrincipalFacility and the other getters that have no constant tested here.
		return super.getAttributeValue(attribute);
	}
}
