/*
 * Exposes a completed task record through the mutable resource interface without copying its
 * values. Each of the 420 typed getters forwards to the wrapped ICompletedTask at call time, and
 * getAttributeValue maps the 420 CompletedTaskType attribute constants onto those getters through
 * a chain of identity tests, handing anything unmatched to MutableCICSResource. Edit state lives
 * in a separate MutableSMRecord: getRecord hands out a copy stamped with this object's key values,
 * and isDirty reports whether the pending record holds any entries. Adding an attribute takes both
 * a getter and a matching branch.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.CompletedTaskType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.ICompletedTask;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableCompletedTask;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Objects;
import com.ibm.cics.model.*;

/**
 * Editable CompletedTask: changed values are kept, in their external form, in a pending HTASK record until it
 * is sent; the others are read from the wrapped object.
 */
public class MutableCompletedTask extends MutableCICSResource implements IMutableCompletedTask {

	/**
	 * Typed as ICompletedTask so the getters need no cast; the same object also goes to the
	 * superclass constructor. Every getter reads it on each call, so nothing here is cached and
	 * returned values follow whatever the wrapped task reports at that moment. A null passed in
	 * shows up only on the first read.
	 */
	private final ICompletedTask delegate;

	/**
	 * Pending changes for this task, created empty with record type HTASK. It is owned by this
	 * wrapper, and only copies of it are handed out through getRecord.
	 */
	private final MutableSMRecord record;

	public MutableCompletedTask(ICPSM cpsm, IContext context, ICompletedTask delegate) {
		super(cpsm, context, delegate);
		this.delegate = delegate;
		this.record = new MutableSMRecord("HTASK");
	}

	/**
	 * Copies the pending record first and stamps the key values on the copy, so repeated calls
	 * neither grow nor alter the stored record and each caller gets an object of its own to send
	 * or discard.
	 */
	public SMConnectionRecord getRecord() {
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	/**
	 * True as soon as the pending record holds one or more entries; an empty record, as built by
	 * the constructor, reads as clean.
	 */
	public boolean isDirty() {
		return record.size() != 0;
	}

	/**
	 * First of 420 pass-through getters. The generic attribute lookup calls these same methods
	 * rather than the delegate, so changing a body here changes both the typed read and the
	 * attribute-based read of that value.
	 */
	public String getTimeKey() {
		return delegate.getTimeKey();
	}

	/**
	 * Start and stop time are the only java.util.Date values in this class; every other time-like
	 * value, getOriginStartTime and getPrevHopDataTaskStartTime included, comes back as a String.
	 */
	public java.util.Date getStartTime() {
		return delegate.getStartTime();
	}

	public java.util.Date getStopTime() {
		return delegate.getStopTime();
	}

	public String getLocalUOWID2() {
		return delegate.getLocalUOWID2();
	}

	public String getUserID() {
		return delegate.getUserID();
	}

	public String getClassName() {
		return delegate.getClassName();
	}

	public String getFirstProgram() {
		return delegate.getFirstProgram();
	}

	public String getLUName() {
		return delegate.getLUName();
	}

	public String getTransactionID() {
		return delegate.getTransactionID();
	}

	public String getTransactionType() {
		return delegate.getTransactionType();
	}

	public String getOriginSystemNetname() {
		return delegate.getOriginSystemNetname();
	}

	public String getPrincipalFacility() {
		return delegate.getPrincipalFacility();
	}

	/**
	 * Enum-typed values such as this one are returned as the delegate's constant with no mapping
	 * here, so a new enum value needs no change in this class.
	 */
	public FacilityTypeValue getFacilityType() {
		return delegate.getFacilityType();
	}

	/**
	 * Numeric values are boxed Long. If the delegate yields null, a caller that unboxes to long
	 * gets a NullPointerException, since nothing here substitutes zero.
	 */
	public Long getPriority() {
		return delegate.getPriority();
	}

	public String getRecordType() {
		return delegate.getRecordType();
	}

	public Long getErrorFlags() {
		return delegate.getErrorFlags();
	}

	public String getOriginalAbendCode() {
		return delegate.getOriginalAbendCode();
	}

	public String getCurrentAbendCode() {
		return delegate.getCurrentAbendCode();
	}

	/**
	 * The primary and secondary message and character counts that follow are eight separate
	 * delegate reads; none of them is derived from another in this class, so they cannot drift
	 * apart through anything done here.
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
	 * The "User" GETMAIN getters here are distinct from getGETMAINRequestsBelow16MB and
	 * getGETMAINRequestsAbove16MB further down. Each has its own attribute constant and its own
	 * branch, so the two pairs must stay separate even though the names are close.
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

	/**
	 * The maximum program storage figures are read individually; the all-DSAs value is not
	 * computed here from the below and above 16MB values, so no consistency between them is
	 * enforced by this class.
	 */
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
	 * File counts and their totals are read independently: getTotalFileControlCount and
	 * getFileAccessCount are whatever the delegate reports, not sums formed here from the read,
	 * rewrite, browse, write and delete counts.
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

	public Long getTotalFileControlCount() {
		return delegate.getTotalFileControlCount();
	}

	public Long getFileAccessCount() {
		return delegate.getFileAccessCount();
	}

	/**
	 * Same rule for transient data: getTotalTDCount comes from the delegate rather than from
	 * adding the get, put and purge counts.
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
	 * getBMSTotal is likewise read, not derived from the map, map-in and map-out counts.
	 */
	public Long getBMSMap() {
		return delegate.getBMSMap();
	}

	public Long getBMSMapIn() {
		return delegate.getBMSMapIn();
	}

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

	public Long getJournalOutputCount() {
		return delegate.getJournalOutputCount();
	}

	public Long getICSTARTCount() {
		return delegate.getICSTARTCount();
	}

	public Long getSyncpointCount() {
		return delegate.getSyncpointCount();
	}

	/**
	 * This returns a String, while getTotalDocumentLength further down returns a Long. They are
	 * separate values with separate constants, TOTAL_DOC_LENGTH and TOTAL_DOCUMENT_LENGTH, and
	 * must not be merged or swapped.
	 */
	public String getTotalDocLength() {
		return delegate.getTotalDocLength();
	}

	/**
	 * Time values from here on are String-typed: the delegate's text is passed through without
	 * parsing, so any numeric handling is left to the caller.
	 */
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

	/**
	 * Keeps the interface's name as declared; the attribute lookup reaches it through IRIOTIME.
	 */
	public String getIriotime() {
		return delegate.getIriotime();
	}

	public String getTDIOWaitTime() {
		return delegate.getTDIOWaitTime();
	}

	public String getProgramLoadTime() {
		return delegate.getProgramLoadTime();
	}

	/**
	 * These three enum getters sit among the time values; their branches cast the result to the
	 * attribute's value type without a runtime check, so the constant and getter types must agree.
	 */
	public DataIsolationTypeValue getDataIsolationType() {
		return delegate.getDataIsolationType();
	}

	public DataStorageKeyValue getDataStorageKey() {
		return delegate.getDataStorageKey();
	}

	public DataLocationValue getDataLocation() {
		return delegate.getDataLocation();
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

	/**
	 * In the FEPI group the nine counts are Long but getFEPISuspendTime is a String, so the group
	 * cannot be handled as one numeric block.
	 */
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

	/**
	 * Delay times use the same String form as the wait times above.
	 */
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

	public String getRMITime() {
		return delegate.getRMITime();
	}

	/**
	 * getRmisusp and getRMITime are separate reads bound to separate constants, RMISUSP and
	 * RMI_TIME; getRMITotalTime further down is a third, independent value.
	 */
	public String getRmisusp() {
		return delegate.getRmisusp();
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

	public Long getPerformanceRecordCount() {
		return delegate.getPerformanceRecordCount();
	}

	public String getTerminalConnectionName() {
		return delegate.getTerminalConnectionName();
	}

	/**
	 * The plain GETMAIN and FREEMAIN counters for both storage ranges; they are separate methods
	 * from the "User" variants above and answer different constants.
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

	public String getTerminalInformation() {
		return delegate.getTerminalInformation();
	}

	public String getSyncpointWaitTime() {
		return delegate.getSyncpointWaitTime();
	}

	public String getVSAMRecordSharingWaitTime() {
		return delegate.getVSAMRecordSharingWaitTime();
	}

	public String getNetUOWIDSeq() {
		return delegate.getNetUOWIDSeq();
	}

	/**
	 * Indoubt action and wait come back as their own enum types, while getStartedByBridge below
	 * uses the shared ICICSEnums.YesNoValue.
	 */
	public IndoubtActionValue getIndoubtAction() {
		return delegate.getIndoubtAction();
	}

	public IndoubtWaitValue getIndoubtWait() {
		return delegate.getIndoubtWait();
	}

	public String getBridgeTransactionID() {
		return delegate.getBridgeTransactionID();
	}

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

	/**
	 * Read as given, like the other totals in this class, rather than summed from any counts here.
	 */
	public Long getTotalICCount() {
		return delegate.getTotalICCount();
	}

	public Long getURMLinkCount() {
		return delegate.getURMLinkCount();
	}

	public String getCFDTWaitTime() {
		return delegate.getCFDTWaitTime();
	}

	public String getCFDTSyncWaitTime() {
		return delegate.getCFDTSyncWaitTime();
	}

	/**
	 * The BTS and activity identifiers are Strings and the BTS request counts starting at
	 * getBTSRunSync are Long. getBTSTotal, getBTSTotalDataContainer and getBTSTotalEvent are read
	 * from the delegate, not summed.
	 */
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

	/**
	 * A String value that breaks the run of Long BTS counts before it.
	 */
	public String getBTSRunSyncWaitTime() {
		return delegate.getBTSRunSyncWaitTime();
	}

	public String getParentSyncpointWaitTime() {
		return delegate.getParentSyncpointWaitTime();
	}

	/**
	 * getWEBReceiveCount2 and getWEBSendCount2 are different values from getWebRECEIVECount and
	 * getWebSENDCount further down; each is bound to its own constant, WEB_RECEIVE_COUNT_2 versus
	 * WEB_RECEIVE_COUNT, so the suffix matters.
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

	/**
	 * Document request counts; getTotalDocRequests is read from the delegate rather than added up
	 * from creates, inserts, sets and retrieves.
	 */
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
	 * Keeps the interface's name; it is reached through the DHTOTDCL constant.
	 */
	public Long getDhtotdcl() {
		return delegate.getDhtotdcl();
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

	/**
	 * The L8, J8 and S8 CPU times, like the X8, X9, T8 and L9 ones further down, are String
	 * values.
	 */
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

	/**
	 * The client IP address is text, while getClientPort further down is a Long; the address and
	 * the port are separate reads.
	 */
	public String getClientIPAddress() {
		return delegate.getClientIPAddress();
	}

	/**
	 * Distinct from getDPLWithChannelCount further down; each answers its own constant.
	 */
	public Long getDPLCount() {
		return delegate.getDPLCount();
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

	public String getTaskID() {
		return delegate.getTaskID();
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

	/**
	 * Ports here and in getOriginPort, getOriginClientPort and getClientPort are boxed Long, not
	 * int, and are passed through without range checks.
	 */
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

	/**
	 * The two socket high-water marks are read independently of the create counts above them.
	 */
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

	/**
	 * RO and Key 8 dispatch and CPU times are Strings, continuing the rule that time values are
	 * text.
	 */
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

	public String getLU62UOWSequenceNumber() {
		return delegate.getLU62UOWSequenceNumber();
	}

	public String getTCPIPServiceName() {
		return delegate.getTCPIPServiceName();
	}

	public String getNetworkUOWID() {
		return delegate.getNetworkUOWID();
	}

	/**
	 * TransactionTypeDetailsValue is its own enum. The flags that follow use
	 * ICICSEnums.YesNoValue, except getTransOriginType, which returns its own
	 * TransOriginTypeValue.
	 */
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

	public String getCorrelationUOW() {
		return delegate.getCorrelationUOW();
	}

	public String getSubtype() {
		return delegate.getSubtype();
	}

	public String getCORBAServerName() {
		return delegate.getCORBAServerName();
	}

	/**
	 * The dispatcher high-water mark and the bean counts are Long; getBeanTotalCount further down
	 * is read from the delegate, not summed from the other bean counts.
	 */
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

	public Long getBeanTotalCount() {
		return delegate.getBeanTotalCount();
	}

	/**
	 * Each channel getter reads its own delegate value; the data lengths are not derived from the
	 * counts.
	 */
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

	/**
	 * Keeps the interface's name and is reached through TMRPGPCC; it sits between the container
	 * GET and MOVE counts.
	 */
	public Long getTmrpgpcc() {
		return delegate.getTmrpgpcc();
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

	/**
	 * The receive and send counts in this block answer WEB_RECEIVE_COUNT and WEB_SEND_COUNT, not
	 * the "2" variants earlier in the class.
	 */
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

	/**
	 * Local and remote STARTCHANNEL counts and lengths are four separate Long reads.
	 */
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

	public Long getRepositoryReadDataLength() {
		return delegate.getRepositoryReadDataLength();
	}

	public Long getRepositoryWriteDataLength() {
		return delegate.getRepositoryWriteDataLength();
	}

	public Long getChannelContainerCreateCount() {
		return delegate.getChannelContainerCreateCount();
	}

	public String getTransactionApplName() {
		return delegate.getTransactionApplName();
	}

	public String getProgramApplName() {
		return delegate.getProgramApplName();
	}

	/**
	 * The RMI total time and its component times are all String and are read individually; the
	 * total is not recomputed from the parts.
	 */
	public String getRMITotalTime() {
		return delegate.getRMITotalTime();
	}

	public String getRmiothertime() {
		return delegate.getRmiothertime();
	}

	public String getRmidb2time() {
		return delegate.getRmidb2time();
	}

	public String getRmidbctltime() {
		return delegate.getRmidbctltime();
	}

	public String getRmiexecdlitm() {
		return delegate.getRmiexecdlitm();
	}

	public String getRmimqseriest() {
		return delegate.getRmimqseriest();
	}

	public String getRmicpsmtime() {
		return delegate.getRmicpsmtime();
	}

	public String getRmitcpiptime() {
		return delegate.getRmitcpiptime();
	}

	public Long getDocumentDeleteCount() {
		return delegate.getDocumentDeleteCount();
	}

	/**
	 * A String, unlike getStartTime, which returns a Date; the two must not be treated as the same
	 * kind of value.
	 */
	public String getOriginStartTime() {
		return delegate.getOriginStartTime();
	}

	public Long getMaxContainerStorage() {
		return delegate.getMaxContainerStorage();
	}

	public String getOriginNetID() {
		return delegate.getOriginNetID();
	}

	public String getOriginAPPLID() {
		return delegate.getOriginAPPLID();
	}

	public String getOriginTaskID() {
		return delegate.getOriginTaskID();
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

	/**
	 * The request total is a Long count, while getWMQGETWAITTime is a String like the other time
	 * values.
	 */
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

	/**
	 * XML transform and WS addressing counts; getWSAddressingRequestCount is read as given, not
	 * summed from the three counts above it.
	 */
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

	/**
	 * Resource names taken from the task record, all passed through as Strings.
	 */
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

	/**
	 * Keeps its declared spelling; its constant is EXECCICS_XXX_TIME_COUNT.
	 */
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
	 * This Long value belongs only to TOTAL_DOCUMENT_LENGTH; the String getTotalDocLength above
	 * answers TOTAL_DOC_LENGTH.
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

	/**
	 * The adapter data fields are three numbered Strings, each with its own constant,
	 * ORIGIN_ADAPTER_DATA_1 to ORIGIN_ADAPTER_DATA_3.
	 */
	public String getOriginAdapterID() {
		return delegate.getOriginAdapterID();
	}

	public String getOriginAdapterData1() {
		return delegate.getOriginAdapterData1();
	}

	public String getOriginAdapterData2() {
		return delegate.getOriginAdapterData2();
	}

	public String getOriginAdapterData3() {
		return delegate.getOriginAdapterData3();
	}

	/**
	 * Previous-hop fields are Strings, including the task start time; getPrevHopDataCount is the
	 * only Long among them.
	 */
	public String getPrevHopDataNetworkid() {
		return delegate.getPrevHopDataNetworkid();
	}

	public String getPrevHopDataApplid() {
		return delegate.getPrevHopDataApplid();
	}

	public String getPrevHopDataTaskStartTime() {
		return delegate.getPrevHopDataTaskStartTime();
	}

	public String getPrevHopDataTaskID() {
		return delegate.getPrevHopDataTaskID();
	}

	public String getPrevHopDataTransID() {
		return delegate.getPrevHopDataTransID();
	}

	public Long getPrevHopDataCount() {
		return delegate.getPrevHopDataCount();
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

	/**
	 * Separate Long reads; nothing here checks that the current task count stays within the
	 * maximum.
	 */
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

	/**
	 * GCDSA, GUDSA and above-2GB storage figures, all Long and all read independently.
	 */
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

	/**
	 * The application context values, including the three version parts, are Strings, so versions
	 * arrive as text and are not compared numerically here.
	 */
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
	 * Returns a String even though its name says count; its branch casts unchecked to the
	 * THRESHOLD_COUNT value type, so the two must agree.
	 */
	public String getThresholdCount() {
		return delegate.getThresholdCount();
	}

	/**
	 * These five keep the interface's names and are reached through WBSFCRCT, WBSFTOCT, WBISSFCT,
	 * WBSREQBL and WBSRSPBL.
	 */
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

	/**
	 * Last pair of the 420 attribute getters; both JSON lengths are Long.
	 */
	public Long getJSONRequestBodyLength() {
		return delegate.getJSONRequestBodyLength();
	}

	public Long getJSONResponseBodyLength() {
		return delegate.getJSONResponseBodyLength();
	}

	/**
	 * The name comes from the wrapped task and is not one of the 420 branches below, so it has no
	 * local attribute mapping.
	 */
	public String getName() {
		return delegate.getName();
	}

	/**
	 * The singleton type instance; its constants are the ones compared by identity in
	 * getAttributeValue.
	 */
	public CompletedTaskType getObjectType() {
		return CompletedTaskType.getInstance();
	}

	/**
	 * Returned as the wrapped task reports it; this wrapper builds no reference of its own.
	 */
	public ICompletedTaskReference getCICSObjectReference() {
		return delegate.getCICSObjectReference();
	}

	/**
	 * Maps each CompletedTaskType constant to its getter with one identity test per attribute, 420
	 * in all, so cost grows with position: TIME_KEY answers on the first test, while an unknown
	 * attribute is compared 420 times before reaching the superclass. The casts are unchecked
	 * because V is erased at runtime; a branch wired to a getter of another type would only fail
	 * later, as a ClassCastException where the caller uses the value.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Identity, not equals(), decides each match, so a different attribute object describing
		// the same field falls through every branch.
		if (attribute == CompletedTaskType.TIME_KEY) {
			return (V) getTimeKey();
		}
		// START_TIME and STOP_TIME return Date values; the cast relies on those constants being
		// typed for Date.
		if (attribute == CompletedTaskType.START_TIME) {
			return (V) getStartTime();
		}
		if (attribute == CompletedTaskType.STOP_TIME) {
			return (V) getStopTime();
		}
		if (attribute == CompletedTaskType.LOCAL_UOWID2) {
			return (V) getLocalUOWID2();
		}
		if (attribute == CompletedTaskType.USER_ID) {
			return (V) getUserID();
		}
		if (attribute == CompletedTaskType.CLASS_NAME) {
			return (V) getClassName();
		}
		if (attribute == CompletedTaskType.FIRST_PROGRAM) {
			return (V) getFirstProgram();
		}
		if (attribute == CompletedTaskType.LU_NAME) {
			return (V) getLUName();
		}
		if (attribute == CompletedTaskType.TRANSACTION_ID) {
			return (V) getTransactionID();
		}
		if (attribute == CompletedTaskType.TRANSACTION_TYPE) {
			return (V) getTransactionType();
		}
		if (attribute == CompletedTaskType.ORIGIN_SYSTEM_NETNAME) {
			return (V) getOriginSystemNetname();
		}
		if (attribute == CompletedTaskType.PRINCIPAL_FACILITY) {
			return (V) getPrincipalFacility();
		}
		if (attribute == CompletedTaskType.FACILITY_TYPE) {
			return (V) getFacilityType();
		}
		if (attribute == CompletedTaskType.PRIORITY) {
			return (V) getPriority();
		}
		if (attribute == CompletedTaskType.RECORD_TYPE) {
			return (V) getRecordType();
		}
		if (attribute == CompletedTaskType.ERROR_FLAGS) {
			return (V) getErrorFlags();
		}
		if (attribute == CompletedTaskType.ORIGINAL_ABEND_CODE) {
			return (V) getOriginalAbendCode();
		}
		if (attribute == CompletedTaskType.CURRENT_ABEND_CODE) {
			return (V) getCurrentAbendCode();
		}
		// Position 19 in the chain: a lookup of RECVD_PRIMARY_TC_MSGS performs 18 failed identity
		// tests before this one matches.
		if (attribute == CompletedTaskType.RECVD_PRIMARY_TC_MSGS) {
			return (V) getRecvdPrimaryTCMsgs();
		}
		if (attribute == CompletedTaskType.RECVD_PRIMARY_TC_CHARS) {
			return (V) getRecvdPrimaryTCChars();
		}
		if (attribute == CompletedTaskType.SENT_PRIMARY_TC_MSGS) {
			return (V) getSentPrimaryTCMsgs();
		}
		if (attribute == CompletedTaskType.SENT_PRIMARY_TC_CHARS) {
			return (V) getSentPrimaryTCChars();
		}
		if (attribute == CompletedTaskType.RECVD_SECONDARY_TC_MSGS) {
			return (V) getRecvdSecondaryTCMsgs();
		}
		if (attribute == CompletedTaskType.RECVD_SECONDARY_TC_CHARS) {
			return (V) getRecvdSecondaryTCChars();
		}
		if (attribute == CompletedTaskType.SENT_SECONDARY_TC_MSGS) {
			return (V) getSentSecondaryTCMsgs();
		}
		if (attribute == CompletedTaskType.SENT_SECONDARY_TC_CHARS) {
			return (V) getSentSecondaryTCChars();
		}
		if (attribute == CompletedTaskType.ALLOCATE_REQUEST_COUNT) {
			return (V) getALLOCATERequestCount();
		}
		// The USER_ branches at positions 28 and 29 map to the "User" getters; the plain
		// GETMAIN_REQUESTS_BELOW_16MB branch at position 119 maps elsewhere, and swapping them
		// would silently return the wrong counter.
		if (attribute == CompletedTaskType.USER_GETMAIN_REQUESTS_BELOW_16MB) {
			return (V) getUserGETMAINRequestsBelow16MB();
		}
		if (attribute == CompletedTaskType.USER_GETMAIN_REQUESTS_ABOVE_16MB) {
			return (V) getUserGETMAINRequestsAbove16MB();
		}
		if (attribute == CompletedTaskType.CDSA_REQUEST_GETMAIN) {
			return (V) getCDSARequestGETMAIN();
		}
		if (attribute == CompletedTaskType.GETMAIN_REQUESTS_ECDSA) {
			return (V) getGETMAINRequestsECDSA();
		}
		if (attribute == CompletedTaskType.UDSA_PEAK_BYTES) {
			return (V) getUDSAPeakBytes();
		}
		if (attribute == CompletedTaskType.EUDSA_PEAK_BYTES) {
			return (V) getEUDSAPeakBytes();
		}
		if (attribute == CompletedTaskType.CDSA_TASK_PEAK_BYTES) {
			return (V) getCDSATaskPeakBytes();
		}
		if (attribute == CompletedTaskType.PEAK_BYTES_ECDSA) {
			return (V) getPeakBytesECDSA();
		}
		if (attribute == CompletedTaskType.AVG_STORAGE_USAGE_BELOW_16MB) {
			return (V) getAvgStorageUsageBelow16MB();
		}
		if (attribute == CompletedTaskType.AVG_STORAGE_USAGE_ABOVE_16MB) {
			return (V) getAvgStorageUsageAbove16MB();
		}
		if (attribute == CompletedTaskType.AVG_CDSA_STORAGE) {
			return (V) getAvgCDSAStorage();
		}
		if (attribute == CompletedTaskType.AVERAGE_STORAGE_ECDSA) {
			return (V) getAverageStorageECDSA();
		}
		// MAX_PROG_STORAGE_ALL_DS_AS is the constant for getMaxProgStorageAllDSAs; constant and
		// getter spell the name differently, so a search by one form will not find the other.
		if (attribute == CompletedTaskType.MAX_PROG_STORAGE_ALL_DS_AS) {
			return (V) getMaxProgStorageAllDSAs();
		}
		if (attribute == CompletedTaskType.MAX_PROG_STORAGE_BELOW_16MB) {
			return (V) getMaxProgStorageBelow16MB();
		}
		if (attribute == CompletedTaskType.MAX_PROG_STORAGE_ABOVE_16MB) {
			return (V) getMaxProgStorageAbove16MB();
		}
		if (attribute == CompletedTaskType.MAX_EUDSA_PROGRAM_STORAGE) {
			return (V) getMaxEUDSAProgramStorage();
		}
		if (attribute == CompletedTaskType.MAX_UDSA_PROGRAM_STORAGE) {
			return (V) getMaxUDSAProgramStorage();
		}
		if (attribute == CompletedTaskType.MAX_PROG_STORAGE_ECDSA) {
			return (V) getMaxProgStorageECDSA();
		}
		if (attribute == CompletedTaskType.CDSA_MAX_PROGRAM_STORAGE) {
			return (V) getCDSAMaxProgramStorage();
		}
		if (attribute == CompletedTaskType.MAX_STORAGE_ERDSA) {
			return (V) getMaxStorageERDSA();
		}
		// The file counts start at position 48; TOTAL_FILE_CONTROL_COUNT and FILE_ACCESS_COUNT at
		// positions 53 and 54 return their own delegate values.
		if (attribute == CompletedTaskType.FILE_READ_COUNT) {
			return (V) getFileREADCount();
		}
		if (attribute == CompletedTaskType.FILE_REWRITE_COUNT) {
			return (V) getFileREWRITECount();
		}
		if (attribute == CompletedTaskType.FILE_BROWSE_COUNT) {
			return (V) getFileBrowseCount();
		}
		if (attribute == CompletedTaskType.FILE_WRITE_COUNT) {
			return (V) getFileWRITECount();
		}
		if (attribute == CompletedTaskType.FILE_DELETE_COUNT) {
			return (V) getFileDELETECount();
		}
		if (attribute == CompletedTaskType.TOTAL_FILE_CONTROL_COUNT) {
			return (V) getTotalFileControlCount();
		}
		if (attribute == CompletedTaskType.FILE_ACCESS_COUNT) {
			return (V) getFileAccessCount();
		}
		if (attribute == CompletedTaskType.TD_GET_COUNT) {
			return (V) getTDGetCount();
		}
		if (attribute == CompletedTaskType.TD_PUT_COUNT) {
			return (V) getTDPutCount();
		}
		if (attribute == CompletedTaskType.TD_PURGE_COUNT) {
			return (V) getTDPurgeCount();
		}
		if (attribute == CompletedTaskType.TOTAL_TD_COUNT) {
			return (V) getTotalTDCount();
		}
		if (attribute == CompletedTaskType.TS_GET_COUNT) {
			return (V) getTSGetCount();
		}
		if (attribute == CompletedTaskType.TS_PUT_AUX_COUNT) {
			return (V) getTSPutAUXCount();
		}
		if (attribute == CompletedTaskType.TS_PUT_MAIN_COUNT) {
			return (V) getTSPutMAINCount();
		}
		if (attribute == CompletedTaskType.TS_REQUEST_COUNT) {
			return (V) getTSRequestCount();
		}
		if (attribute == CompletedTaskType.BMS_MAP) {
			return (V) getBMSMap();
		}
		if (attribute == CompletedTaskType.BMS_MAP_IN) {
			return (V) getBMSMapIn();
		}
		if (attribute == CompletedTaskType.BMS_MAP_OUT) {
			return (V) getBMSMapOut();
		}
		if (attribute == CompletedTaskType.BMS_TOTAL) {
			return (V) getBMSTotal();
		}
		if (attribute == CompletedTaskType.LINK_COUNT) {
			return (V) getLINKCount();
		}
		if (attribute == CompletedTaskType.XCTL_COUNT) {
			return (V) getXCTLCount();
		}
		if (attribute == CompletedTaskType.PROGRAM_LOAD_COUNT) {
			return (V) getProgramLoadCount();
		}
		if (attribute == CompletedTaskType.JOURNAL_OUTPUT_COUNT) {
			return (V) getJournalOutputCount();
		}
		if (attribute == CompletedTaskType.ICSTART_COUNT) {
			return (V) getICSTARTCount();
		}
		if (attribute == CompletedTaskType.SYNCPOINT_COUNT) {
			return (V) getSyncpointCount();
		}
		// Position 73, yielding a String; TOTAL_DOCUMENT_LENGTH at position 367 yields a Long, so
		// the two cannot share a branch.
		if (attribute == CompletedTaskType.TOTAL_DOC_LENGTH) {
			return (V) getTotalDocLength();
		}
		// From CPU_TIME at position 74 the time branches return Strings, matching their getters; a
		// CPU_TIME lookup first fails 73 tests.
		if (attribute == CompletedTaskType.CPU_TIME) {
			return (V) getCPUTime();
		}
		if (attribute == CompletedTaskType.TASK_SUSPEND_TIME) {
			return (V) getTaskSuspendTime();
		}
		if (attribute == CompletedTaskType.DISPATCH_WAIT_TIME) {
			return (V) getDispatchWaitTime();
		}
		if (attribute == CompletedTaskType.EXCEPTION_WAIT_TIME) {
			return (V) getExceptionWaitTime();
		}
		if (attribute == CompletedTaskType.TERMINAL_IO_WAIT_TIME) {
			return (V) getTerminalIOWaitTime();
		}
		if (attribute == CompletedTaskType.FILE_IO_WAIT_TIME) {
			return (V) getFileIOWaitTime();
		}
		if (attribute == CompletedTaskType.JOURNAL_IO_WAIT_TIME) {
			return (V) getJournalIOWaitTime();
		}
		if (attribute == CompletedTaskType.TSIO_WAIT_TIME) {
			return (V) getTSIOWaitTime();
		}
		if (attribute == CompletedTaskType.IRIOTIME) {
			return (V) getIriotime();
		}
		if (attribute == CompletedTaskType.TDIO_WAIT_TIME) {
			return (V) getTDIOWaitTime();
		}
		if (attribute == CompletedTaskType.PROGRAM_LOAD_TIME) {
			return (V) getProgramLoadTime();
		}
		// Three enum-valued branches, positions 85 to 87, inside the run of String and Long ones.
		if (attribute == CompletedTaskType.DATA_ISOLATION_TYPE) {
			return (V) getDataIsolationType();
		}
		if (attribute == CompletedTaskType.DATA_STORAGE_KEY) {
			return (V) getDataStorageKey();
		}
		if (attribute == CompletedTaskType.DATA_LOCATION) {
			return (V) getDataLocation();
		}
		if (attribute == CompletedTaskType.REMOTE_SYSTEM_ID) {
			return (V) getRemoteSystemID();
		}
		if (attribute == CompletedTaskType.RECVD_SECONDARY_LU62_MESSAGES) {
			return (V) getRecvdSecondaryLU62Messages();
		}
		if (attribute == CompletedTaskType.SECONDARY_LU62_CHAR_RECEIVE_COUNT) {
			return (V) getSecondaryLU62CharReceiveCount();
		}
		if (attribute == CompletedTaskType.SENT_SECONDARY_LU62_MESSAGE) {
			return (V) getSentSecondaryLU62Message();
		}
		if (attribute == CompletedTaskType.SECONDARY_LU62_CHAR_SEND_COUNT) {
			return (V) getSecondaryLU62CharSendCount();
		}
		if (attribute == CompletedTaskType.MAX_RDSA_READ_ONLY_STORAGE) {
			return (V) getMaxRDSAReadOnlyStorage();
		}
		if (attribute == CompletedTaskType.MAX_ESDSA_SHARED_STORAGE) {
			return (V) getMaxESDSASharedStorage();
		}
		if (attribute == CompletedTaskType.MAX_SDSA_SHARED_STORAGE) {
			return (V) getMaxSDSASharedStorage();
		}
		// FEPI branches occupy positions 96 to 105; the last, FEPI_SUSPEND_TIME, returns a String
		// while the nine before it return Long.
		if (attribute == CompletedTaskType.FEPI_ALLOCATE_REQUEST_COUNT) {
			return (V) getFEPIAllocateRequestCount();
		}
		if (attribute == CompletedTaskType.FEPI_RECEIVE_COUNT) {
			return (V) getFEPIReceiveCount();
		}
		if (attribute == CompletedTaskType.FEPI_SEND_COUNT) {
			return (V) getFEPISendCount();
		}
		if (attribute == CompletedTaskType.FEPI_START_COUNT) {
			return (V) getFEPIStartCount();
		}
		if (attribute == CompletedTaskType.FEPI_CHAR_SEND_COUNT) {
			return (V) getFEPICharSendCount();
		}
		if (attribute == CompletedTaskType.FEPI_CHAR_RECEIVE_COUNT) {
			return (V) getFEPICharReceiveCount();
		}
		if (attribute == CompletedTaskType.FEPI_ALLOCATE_TIMEOUT_COUNT) {
			return (V) getFEPIAllocateTimeoutCount();
		}
		if (attribute == CompletedTaskType.FEPI_RECEIVE_TIMEOUT_COUNT) {
			return (V) getFEPIReceiveTimeoutCount();
		}
		if (attribute == CompletedTaskType.FEPI_TOTAL_COUNT) {
			return (V) getFEPITotalCount();
		}
		if (attribute == CompletedTaskType.FEPI_SUSPEND_TIME) {
			return (V) getFEPISuspendTime();
		}
		// MXT_LIMIT_1_ST_DISPATCH_DELAY_TIME further down belongs to
		// getMXTLimit1stDispatchDelayTime, again spelled differently from its getter.
		if (attribute == CompletedTaskType.DISPATCH_DELAY_TIME) {
			return (V) getDispatchDelayTime();
		}
		if (attribute == CompletedTaskType.TCL_DELAY_TIME) {
			return (V) getTCLDelayTime();
		}
		if (attribute == CompletedTaskType.MXT_LIMIT_1_ST_DISPATCH_DELAY_TIME) {
			return (V) getMXTLimit1stDispatchDelayTime();
		}
		if (attribute == CompletedTaskType.ENQUEUE_DELAY) {
			return (V) getEnqueueDelay();
		}
		if (attribute == CompletedTaskType.LU61IO_WAIT_TIME) {
			return (V) getLU61IOWaitTime();
		}
		if (attribute == CompletedTaskType.LU62IO_WAIT_TIME) {
			return (V) getLU62IOWaitTime();
		}
		if (attribute == CompletedTaskType.RMI_TIME) {
			return (V) getRMITime();
		}
		if (attribute == CompletedTaskType.RMISUSP) {
			return (V) getRmisusp();
		}
		if (attribute == CompletedTaskType.WLM_SERVICE_CLASS_NAME) {
			return (V) getWLMServiceClassName();
		}
		if (attribute == CompletedTaskType.WLM_REPORT_CLASS_NAME) {
			return (V) getWLMReportClassName();
		}
		if (attribute == CompletedTaskType.TRANSACTION_FLAGS) {
			return (V) getTransactionFlags();
		}
		if (attribute == CompletedTaskType.PERFORMANCE_RECORD_COUNT) {
			return (V) getPerformanceRecordCount();
		}
		if (attribute == CompletedTaskType.TERMINAL_CONNECTION_NAME) {
			return (V) getTerminalConnectionName();
		}
		// Position 119: the plain GETMAIN branches, distinct from the USER_ branches at positions
		// 28 and 29.
		if (attribute == CompletedTaskType.GETMAIN_REQUESTS_BELOW_16MB) {
			return (V) getGETMAINRequestsBelow16MB();
		}
		if (attribute == CompletedTaskType.GETMAIN_BYTES_BELOW_16MB) {
			return (V) getGETMAINBytesBelow16MB();
		}
		if (attribute == CompletedTaskType.FREEMAIN_BYTES_BELOW_16MB) {
			return (V) getFREEMAINBytesBelow16MB();
		}
		if (attribute == CompletedTaskType.GETMAIN_REQUESTS_ABOVE_16MB) {
			return (V) getGETMAINRequestsAbove16MB();
		}
		if (attribute == CompletedTaskType.GETMAIN_BYTES_ABOVE_16MB) {
			return (V) getGETMAINBytesAbove16MB();
		}
		if (attribute == CompletedTaskType.FREEMAIN_BYTES_ABOVE_16MB) {
			return (V) getFREEMAINBytesAbove16MB();
		}
		if (attribute == CompletedTaskType.JOURNAL_WRITE_COUNT) {
			return (V) getJournalWriteCount();
		}
		if (attribute == CompletedTaskType.CICS_LOGGER_WRITE_COUNT) {
			return (V) getCICSLoggerWriteCount();
		}
		if (attribute == CompletedTaskType.TERMINAL_INFORMATION) {
			return (V) getTerminalInformation();
		}
		if (attribute == CompletedTaskType.SYNCPOINT_WAIT_TIME) {
			return (V) getSyncpointWaitTime();
		}
		if (attribute == CompletedTaskType.VSAM_RECORD_SHARING_WAIT_TIME) {
			return (V) getVSAMRecordSharingWaitTime();
		}
		if (attribute == CompletedTaskType.NET_UOWID_SEQ) {
			return (V) getNetUOWIDSeq();
		}
		// Positions 131 and 132 return the indoubt enums; STARTED_BY_BRIDGE at position 134
		// returns a YesNoValue.
		if (attribute == CompletedTaskType.INDOUBT_ACTION) {
			return (V) getIndoubtAction();
		}
		if (attribute == CompletedTaskType.INDOUBT_WAIT) {
			return (V) getIndoubtWait();
		}
		if (attribute == CompletedTaskType.BRIDGE_TRANSACTION_ID) {
			return (V) getBridgeTransactionID();
		}
		if (attribute == CompletedTaskType.STARTED_BY_BRIDGE) {
			return (V) getStartedByBridge();
		}
		if (attribute == CompletedTaskType.LOCK_MANAGER_WAIT_TIME) {
			return (V) getLockManagerWaitTime();
		}
		if (attribute == CompletedTaskType.EXTERNAL_WAIT_TIME) {
			return (V) getExternalWaitTime();
		}
		if (attribute == CompletedTaskType.CICS_EVENT_WAIT) {
			return (V) getCICSEventWait();
		}
		if (attribute == CompletedTaskType.IC_DELAY) {
			return (V) getICDelay();
		}
		if (attribute == CompletedTaskType.CONTROL_WAIT_TIME) {
			return (V) getControlWaitTime();
		}
		if (attribute == CompletedTaskType.SHARED_TS_WAIT_TIME) {
			return (V) getSharedTSWaitTime();
		}
		if (attribute == CompletedTaskType.VSAM_RECORD_SHARING_CPU_TIME) {
			return (V) getVSAMRecordSharingCPUTime();
		}
		if (attribute == CompletedTaskType.TOTAL_IC_COUNT) {
			return (V) getTotalICCount();
		}
		if (attribute == CompletedTaskType.URM_LINK_COUNT) {
			return (V) getURMLinkCount();
		}
		if (attribute == CompletedTaskType.CFDT_WAIT_TIME) {
			return (V) getCFDTWaitTime();
		}
		if (attribute == CompletedTaskType.CFDT_SYNC_WAIT_TIME) {
			return (V) getCFDTSyncWaitTime();
		}
		// The BTS and activity branches run from position 146 to 169, where BTS_RUN_SYNC_WAIT_TIME
		// returns a String after the Long counts.
		if (attribute == CompletedTaskType.BTS_PROCESS_NAME) {
			return (V) getBTSProcessName();
		}
		if (attribute == CompletedTaskType.BTS_PROCESS_ID) {
			return (V) getBTSProcessID();
		}
		if (attribute == CompletedTaskType.BTS_PROCESS_TYPE) {
			return (V) getBTSProcessType();
		}
		if (attribute == CompletedTaskType.ACTIVITY_NAME) {
			return (V) getActivityName();
		}
		if (attribute == CompletedTaskType.ACTIVITY_ID) {
			return (V) getActivityID();
		}
		if (attribute == CompletedTaskType.BTS_RUN_SYNC) {
			return (V) getBTSRunSync();
		}
		if (attribute == CompletedTaskType.BTS_RUN_ASYNC) {
			return (V) getBTSRunAsync();
		}
		if (attribute == CompletedTaskType.BTS_LINK) {
			return (V) getBTSLink();
		}
		if (attribute == CompletedTaskType.BTS_DEFINE_PROCESS) {
			return (V) getBTSDefineProcess();
		}
		if (attribute == CompletedTaskType.BTS_DEFINE_ACTIVITY) {
			return (V) getBTSDefineActivity();
		}
		if (attribute == CompletedTaskType.BTS_RESET) {
			return (V) getBTSReset();
		}
		if (attribute == CompletedTaskType.BTS_SUSPEND) {
			return (V) getBTSSuspend();
		}
		if (attribute == CompletedTaskType.BTS_RESUME) {
			return (V) getBTSResume();
		}
		if (attribute == CompletedTaskType.BTS_DELETE_AND_CANCEL) {
			return (V) getBTSDeleteAndCancel();
		}
		if (attribute == CompletedTaskType.BTS_ACQUIRE) {
			return (V) getBTSAcquire();
		}
		if (attribute == CompletedTaskType.BTS_TOTAL) {
			return (V) getBTSTotal();
		}
		if (attribute == CompletedTaskType.BTS_PROCESS_DATA_CONTAINER) {
			return (V) getBTSProcessDataContainer();
		}
		if (attribute == CompletedTaskType.BTS_ACTIVITY_DATA_CONTAINER) {
			return (V) getBTSActivityDataContainer();
		}
		if (attribute == CompletedTaskType.BTS_TOTAL_DATA_CONTAINER) {
			return (V) getBTSTotalDataContainer();
		}
		if (attribute == CompletedTaskType.BTS_RETRIEVE_REATTACH_EVENT) {
			return (V) getBTSRetrieveReattachEvent();
		}
		if (attribute == CompletedTaskType.BTS_DEFINE_INPUT_EVENT) {
			return (V) getBTSDefineInputEvent();
		}
		if (attribute == CompletedTaskType.BTS_TIMER_ASSOC) {
			return (V) getBTSTimerAssoc();
		}
		if (attribute == CompletedTaskType.BTS_TOTAL_EVENT) {
			return (V) getBTSTotalEvent();
		}
		if (attribute == CompletedTaskType.BTS_RUN_SYNC_WAIT_TIME) {
			return (V) getBTSRunSyncWaitTime();
		}
		if (attribute == CompletedTaskType.PARENT_SYNCPOINT_WAIT_TIME) {
			return (V) getParentSyncpointWaitTime();
		}
		// WEB_RECEIVE_COUNT_2 at position 171 and WEB_RECEIVE_COUNT at position 296 are different
		// constants for different getters; the suffix is all that tells them apart.
		if (attribute == CompletedTaskType.WEB_RECEIVE_COUNT_2) {
			return (V) getWEBReceiveCount2();
		}
		if (attribute == CompletedTaskType.RECVD_WEB_CHARS) {
			return (V) getRecvdWEBChars();
		}
		if (attribute == CompletedTaskType.WEB_SEND_COUNT_2) {
			return (V) getWEBSendCount2();
		}
		if (attribute == CompletedTaskType.SENT_WEB_CHARS) {
			return (V) getSentWEBChars();
		}
		if (attribute == CompletedTaskType.WEB_TOTAL_COUNT) {
			return (V) getWEBTotalCount();
		}
		if (attribute == CompletedTaskType.WEB_REPOSITORY_WRITE_COUNT) {
			return (V) getWEBRepositoryWriteCount();
		}
		if (attribute == CompletedTaskType.DOC_CREATES) {
			return (V) getDocCreates();
		}
		if (attribute == CompletedTaskType.DOC_INSERTS) {
			return (V) getDocInserts();
		}
		if (attribute == CompletedTaskType.DOC_SETS) {
			return (V) getDocSets();
		}
		if (attribute == CompletedTaskType.DOC_RETRIEVES) {
			return (V) getDocRetrieves();
		}
		if (attribute == CompletedTaskType.TOTAL_DOC_REQUESTS) {
			return (V) getTotalDocRequests();
		}
		if (attribute == CompletedTaskType.DHTOTDCL) {
			return (V) getDhtotdcl();
		}
		// The IMS and DB2 wait branches return Strings; TOTAL_IMS_COUNT and TOTAL_DB2_REQUESTS at
		// positions 196 and 197 return Long.
		if (attribute == CompletedTaskType.IMS_WAIT_TIME) {
			return (V) getIMSWaitTime();
		}
		if (attribute == CompletedTaskType.DB2_READY_Q_WAIT_TIME) {
			return (V) getDB2ReadyQWaitTime();
		}
		if (attribute == CompletedTaskType.DB2_CONN_WAIT_TIME) {
			return (V) getDB2ConnWaitTime();
		}
		if (attribute == CompletedTaskType.DB2_WAIT_TIME) {
			return (V) getDB2WaitTime();
		}
		if (attribute == CompletedTaskType.MAX_OPEN_TCB_DELAY_TIME) {
			return (V) getMaxOpenTCBDelayTime();
		}
		if (attribute == CompletedTaskType.QR_DELAY_TIME) {
			return (V) getQRDelayTime();
		}
		if (attribute == CompletedTaskType.QR_DISPATCH_TIME) {
			return (V) getQRDispatchTime();
		}
		if (attribute == CompletedTaskType.QRCPU_TIME) {
			return (V) getQRCPUTime();
		}
		if (attribute == CompletedTaskType.OTHER_TCB_DISPATCH_TIME) {
			return (V) getOtherTCBDispatchTime();
		}
		if (attribute == CompletedTaskType.OTHER_TCBCPU_TIME) {
			return (V) getOtherTCBCPUTime();
		}
		// L8, J8 and S8 CPU times at positions 193 to 195, all String.
		if (attribute == CompletedTaskType.L8CPU_TIME) {
			return (V) getL8CPUTime();
		}
		if (attribute == CompletedTaskType.J8CPU_TIME) {
			return (V) getJ8CPUTime();
		}
		if (attribute == CompletedTaskType.S8CPU_TIME) {
			return (V) getS8CPUTime();
		}
		if (attribute == CompletedTaskType.TOTAL_IMS_COUNT) {
			return (V) getTotalIMSCount();
		}
		if (attribute == CompletedTaskType.TOTAL_DB2_REQUESTS) {
			return (V) getTotalDB2Requests();
		}
		if (attribute == CompletedTaskType.DISPATCHER_CHANGE_MODES) {
			return (V) getDispatcherChangeModes();
		}
		if (attribute == CompletedTaskType.DISPATCHER_TCB_ATTACH_COUNT) {
			return (V) getDispatcherTCBAttachCount();
		}
		if (attribute == CompletedTaskType.GLOBAL_ENQ_DELAY) {
			return (V) getGlobalENQDelay();
		}
		if (attribute == CompletedTaskType.RRMS_WAIT_TIME) {
			return (V) getRRMSWaitTime();
		}
		if (attribute == CompletedTaskType.TCPIPIO_WAIT_TIME) {
			return (V) getTCPIPIOWaitTime();
		}
		if (attribute == CompletedTaskType.RRMSURID) {
			return (V) getRRMSURID();
		}
		if (attribute == CompletedTaskType.CLIENT_IP_ADDRESS) {
			return (V) getClientIPAddress();
		}
		// Position 205, separate from DPL_WITH_CHANNEL_COUNT at position 283.
		if (attribute == CompletedTaskType.DPL_COUNT) {
			return (V) getDPLCount();
		}
		if (attribute == CompletedTaskType.ENCRYPTED_SOCKET_BYTES) {
			return (V) getEncryptedSocketBytes();
		}
		if (attribute == CompletedTaskType.DECRYPTED_SOCKET_BYTES) {
			return (V) getDecryptedSocketBytes();
		}
		if (attribute == CompletedTaskType.TERMINAL_ID) {
			return (V) getTerminalID();
		}
		if (attribute == CompletedTaskType.TOTAL_JVM_ELAPSED_TIME) {
			return (V) getTotalJVMElapsedTime();
		}
		if (attribute == CompletedTaskType.TOTAL_JVM_SUSPEND_TIME) {
			return (V) getTotalJVMSuspendTime();
		}
		if (attribute == CompletedTaskType.TASK_ID) {
			return (V) getTaskID();
		}
		if (attribute == CompletedTaskType.TRANSACTION_GROUP_ID) {
			return (V) getTransactionGroupID();
		}
		if (attribute == CompletedTaskType.NETWORK_ID) {
			return (V) getNetworkID();
		}
		if (attribute == CompletedTaskType.REAL_LUNAME) {
			return (V) getRealLUNAME();
		}
		// Port values come back as Long here and for ORIGIN_PORT, ORIGIN_CLIENT_PORT and
		// CLIENT_PORT.
		if (attribute == CompletedTaskType.TCPIP_SERVICE_PORT) {
			return (V) getTCPIPServicePort();
		}
		if (attribute == CompletedTaskType.OTS_TRANSACTION_ID) {
			return (V) getOTSTransactionID();
		}
		if (attribute == CompletedTaskType.OO_CLASS_LIBRARY_API_COUNT) {
			return (V) getOOClassLibraryAPICount();
		}
		if (attribute == CompletedTaskType.REPOSITORY_READ_COUNT) {
			return (V) getRepositoryReadCount();
		}
		if (attribute == CompletedTaskType.WEB_EXTRACT_COUNT) {
			return (V) getWebEXTRACTCount();
		}
		if (attribute == CompletedTaskType.SERVER_WEB_BROWSE_COUNT) {
			return (V) getServerWebBrowseCount();
		}
		if (attribute == CompletedTaskType.SERVER_WEB_READ_COUNT) {
			return (V) getServerWebREADCount();
		}
		if (attribute == CompletedTaskType.SERVER_WEB_WRITE_COUNT) {
			return (V) getServerWebWRITECount();
		}
		if (attribute == CompletedTaskType.EXTRACTTCPIP_AND_CERTIFICATE_COUNT) {
			return (V) getEXTRACTTCPIPAndCERTIFICATECount();
		}
		if (attribute == CompletedTaskType.CREATE_NON_PERSISTENT_SOCKET_COUNT) {
			return (V) getCREATENonPersistentSocketCount();
		}
		if (attribute == CompletedTaskType.CREATE_PERSISTENT_SOCKET_COUNT) {
			return (V) getCREATEPersistentSocketCount();
		}
		// The two high-water-mark branches sit at positions 226 and 227.
		if (attribute == CompletedTaskType.NONPERSISTENT_SOCKET_HWM) {
			return (V) getNonpersistentSocketHWM();
		}
		if (attribute == CompletedTaskType.PERSISTENT_SOCKET_HWM) {
			return (V) getPersistentSocketHWM();
		}
		if (attribute == CompletedTaskType.SOCKET_RECEIVE_COUNT) {
			return (V) getSocketReceiveCount();
		}
		if (attribute == CompletedTaskType.RECVD_SOCKET_CHARS) {
			return (V) getRecvdSocketChars();
		}
		if (attribute == CompletedTaskType.SOCKET_SEND_COUNT) {
			return (V) getSocketSendCount();
		}
		if (attribute == CompletedTaskType.SENT_SOCKET_CHARS) {
			return (V) getSentSocketChars();
		}
		if (attribute == CompletedTaskType.SOCKET_TOTAL_REQUEST_COUNT) {
			return (V) getSocketTotalRequestCount();
		}
		if (attribute == CompletedTaskType.RECVD_INBOUND_SOCKET_COUNT) {
			return (V) getRecvdInboundSocketCount();
		}
		if (attribute == CompletedTaskType.RECVD_INBOUND_SOCKET_CHARS) {
			return (V) getRecvdInboundSocketChars();
		}
		if (attribute == CompletedTaskType.SEND_INBOUND_SOCKET_COUNT) {
			return (V) getSendInboundSocketCount();
		}
		if (attribute == CompletedTaskType.SEND_INBOUND_SOCKET_CHARS) {
			return (V) getSendInboundSocketChars();
		}
		// RO and KEY_8 branches at positions 237 to 240, all String.
		if (attribute == CompletedTaskType.RO_DISPATCH_TIME) {
			return (V) getRODispatchTime();
		}
		if (attribute == CompletedTaskType.ROCPU_TIME) {
			return (V) getROCPUTime();
		}
		if (attribute == CompletedTaskType.KEY_8_DISPATCH_TIME) {
			return (V) getKey8DispatchTime();
		}
		if (attribute == CompletedTaskType.KEY_8CPU_TIME) {
			return (V) getKey8CPUTime();
		}
		if (attribute == CompletedTaskType.MAX_JVMTCB_DELAY_TIME) {
			return (V) getMaxJVMTCBDelayTime();
		}
		if (attribute == CompletedTaskType.MAX_HOT_POOLING_TCB_DELAY) {
			return (V) getMaxHotPoolingTCBDelay();
		}
		if (attribute == CompletedTaskType.OUTBOUND_SOCKET_IO_WAIT_TIME) {
			return (V) getOutboundSocketIOWaitTime();
		}
		if (attribute == CompletedTaskType.REQUEST_RECEIVER_WAIT_TIME) {
			return (V) getRequestReceiverWaitTime();
		}
		if (attribute == CompletedTaskType.REQUEST_PROCESSOR_WAIT_TIME) {
			return (V) getRequestProcessorWaitTime();
		}
		if (attribute == CompletedTaskType.OTS_IN_DOUBT_WAIT_TIME) {
			return (V) getOTSInDoubtWaitTime();
		}
		if (attribute == CompletedTaskType.JVM_INITIALIZE_ELAPSED_TIME) {
			return (V) getJVMInitializeElapsedTime();
		}
		if (attribute == CompletedTaskType.JVM_RESET_ELAPSED_TIME) {
			return (V) getJVMResetElapsedTime();
		}
		if (attribute == CompletedTaskType.PARTNER_WAIT_TIME) {
			return (V) getPartnerWaitTime();
		}
		if (attribute == CompletedTaskType.LU62UOW_SEQUENCE_NUMBER) {
			return (V) getLU62UOWSequenceNumber();
		}
		if (attribute == CompletedTaskType.TCPIP_SERVICE_NAME) {
			return (V) getTCPIPServiceName();
		}
		if (attribute == CompletedTaskType.NETWORK_UOWID) {
			return (V) getNetworkUOWID();
		}
		// Position 253 starts a run of enum results: TRANS_ORIGIN_TYPE at 257 has its own enum,
		// while the eight others from 254 to 262 return YesNoValue.
		if (attribute == CompletedTaskType.TRANSACTION_TYPE_DETAILS) {
			return (V) getTransactionTypeDetails();
		}
		if (attribute == CompletedTaskType.BTE_PHASE_COMPLETE) {
			return (V) getBTEPhaseComplete();
		}
		if (attribute == CompletedTaskType.WLM_EXEC_COMPLETE) {
			return (V) getWLMExecComplete();
		}
		if (attribute == CompletedTaskType.WLM_SUBSET_EXEC_COMPLETE) {
			return (V) getWLMSubsetExecComplete();
		}
		if (attribute == CompletedTaskType.TRANS_ORIGIN_TYPE) {
			return (V) getTransOriginType();
		}
		if (attribute == CompletedTaskType.UOW_RESOLVED_INDOUBT) {
			return (V) getUOWResolvedIndoubt();
		}
		if (attribute == CompletedTaskType.RECOVERY_MANAGER_UOW_SHUNTED) {
			return (V) getRecoveryManagerUOWShunted();
		}
		if (attribute == CompletedTaskType.UOW_UNSHUNTED) {
			return (V) getUOWUnshunted();
		}
		if (attribute == CompletedTaskType.INDOUBT_FAILURE) {
			return (V) getIndoubtFailure();
		}
		if (attribute == CompletedTaskType.UOW_RESOURCE_OWNER_FAILURE) {
			return (V) getUOWResourceOwnerFailure();
		}
		// Position 263, back to a String time value.
		if (attribute == CompletedTaskType.RESPONSE_TIME) {
			return (V) getResponseTime();
		}
		if (attribute == CompletedTaskType.CORRELATION_UOW) {
			return (V) getCorrelationUOW();
		}
		if (attribute == CompletedTaskType.SUBTYPE) {
			return (V) getSubtype();
		}
		if (attribute == CompletedTaskType.CORBA_SERVER_NAME) {
			return (V) getCORBAServerName();
		}
		// Position 267; the bean counts after it return Long, and BEAN_TOTAL_COUNT at position 278
		// is read, not summed.
		if (attribute == CompletedTaskType.DISPATCHER_TCBHWM) {
			return (V) getDispatcherTCBHWM();
		}
		if (attribute == CompletedTaskType.BEAN_STATE_ACTIVATION_COUNT) {
			return (V) getBeanStateActivationCount();
		}
		if (attribute == CompletedTaskType.BEAN_STATE_PASSIVATION_COUNT) {
			return (V) getBeanStatePassivationCount();
		}
		if (attribute == CompletedTaskType.BEAN_CREATION_COUNT) {
			return (V) getBeanCreationCount();
		}
		if (attribute == CompletedTaskType.BEAN_REMOVAL_COUNT) {
			return (V) getBeanRemovalCount();
		}
		if (attribute == CompletedTaskType.BEAN_METHOD_CALL_COUNT) {
			return (V) getBeanMethodCallCount();
		}
		if (attribute == CompletedTaskType.KEY_9_DISPATCH_TIME) {
			return (V) getKey9DispatchTime();
		}
		if (attribute == CompletedTaskType.KEY_9CPU_TIME) {
			return (V) getKey9CPUTime();
		}
		if (attribute == CompletedTaskType.J9CPU_TIME) {
			return (V) getJ9CPUTime();
		}
		if (attribute == CompletedTaskType.DISPATCHER_TCB_MISMATCH_WAIT_TIME) {
			return (V) getDispatcherTCBMismatchWaitTime();
		}
		if (attribute == CompletedTaskType.DS_STORAGE_WAIT_TIME) {
			return (V) getDSStorageWaitTime();
		}
		if (attribute == CompletedTaskType.BEAN_TOTAL_COUNT) {
			return (V) getBeanTotalCount();
		}
		// Channel branches start at position 279; TMRPGPCC at position 289 falls between
		// CHANNEL_CONTAINER_GET_COUNT and CHANNEL_CONTAINER_MOVE_COUNT.
		if (attribute == CompletedTaskType.DPL_WITH_CHANNEL_DATA_LENGTH) {
			return (V) getDPLWithChannelDataLength();
		}
		if (attribute == CompletedTaskType.DPL_RETURN_WITH_CHANNEL_DATA_LENGTH) {
			return (V) getDPLReturnWithChannelDataLength();
		}
		if (attribute == CompletedTaskType.PROGRAM_LINK_WITH_CHANNEL_COUNT) {
			return (V) getProgramLinkWithChannelCount();
		}
		if (attribute == CompletedTaskType.XCTL_WITH_CHANNEL_COUNT) {
			return (V) getXCTLWithChannelCount();
		}
		if (attribute == CompletedTaskType.DPL_WITH_CHANNEL_COUNT) {
			return (V) getDPLWithChannelCount();
		}
		if (attribute == CompletedTaskType.PROGRAM_RETURN_WITH_CHANNEL_COUNT) {
			return (V) getProgramReturnWithChannelCount();
		}
		if (attribute == CompletedTaskType.PROGRAM_RETURN_WITH_CHANNEL_DATA_LENGTH) {
			return (V) getProgramReturnWithChannelDataLength();
		}
		if (attribute == CompletedTaskType.TOTAL_CHANNEL_CONTAINER_COUNT) {
			return (V) getTotalChannelContainerCount();
		}
		if (attribute == CompletedTaskType.CHANNEL_CONTAINER_BROWSE_COUNT) {
			return (V) getChannelContainerBrowseCount();
		}
		if (attribute == CompletedTaskType.CHANNEL_CONTAINER_GET_COUNT) {
			return (V) getChannelContainerGETCount();
		}
		if (attribute == CompletedTaskType.TMRPGPCC) {
			return (V) getTmrpgpcc();
		}
		if (attribute == CompletedTaskType.CHANNEL_CONTAINER_MOVE_COUNT) {
			return (V) getChannelContainerMOVECount();
		}
		if (attribute == CompletedTaskType.CHANNEL_CONTAINER_GET_DATA_LENGTH) {
			return (V) getChannelContainerGETDataLength();
		}
		if (attribute == CompletedTaskType.CHANNEL_CONTAINER_PUT_DATA_LENGTH) {
			return (V) getChannelContainerPUTDataLength();
		}
		if (attribute == CompletedTaskType.INVOKE_WEB_SERVICE_COUNT) {
			return (V) getInvokeWebServiceCount();
		}
		if (attribute == CompletedTaskType.CLIENT_WEB_READ_COUNT) {
			return (V) getClientWebREADCount();
		}
		if (attribute == CompletedTaskType.CLIENT_WEB_WRITE_COUNT) {
			return (V) getClientWebWRITECount();
		}
		// Position 296, mapped to getWebRECEIVECount and not to getWEBReceiveCount2.
		if (attribute == CompletedTaskType.WEB_RECEIVE_COUNT) {
			return (V) getWebRECEIVECount();
		}
		if (attribute == CompletedTaskType.WEB_RECEIVE_BYTES) {
			return (V) getWebRECEIVEBytes();
		}
		if (attribute == CompletedTaskType.WEB_SEND_COUNT) {
			return (V) getWebSENDCount();
		}
		if (attribute == CompletedTaskType.WEB_SEND_BYTES) {
			return (V) getWebSENDBytes();
		}
		if (attribute == CompletedTaskType.WEB_PARSEURL_COUNT) {
			return (V) getWebPARSEURLCount();
		}
		if (attribute == CompletedTaskType.CLIENT_WEB_BROWSE_COUNT) {
			return (V) getClientWebBrowseCount();
		}
		if (attribute == CompletedTaskType.MAX_CICSSSLTCB_DELAY_TIME) {
			return (V) getMaxCICSSSLTCBDelayTime();
		}
		if (attribute == CompletedTaskType.MAX_CICSXP_LINK_TCB_DELAY_TIME) {
			return (V) getMaxCICSXPLinkTCBDelayTime();
		}
		if (attribute == CompletedTaskType.TCB_CHANGE_MODE_DELAY_TIME) {
			return (V) getTCBChangeModeDelayTime();
		}
		if (attribute == CompletedTaskType.X8CPU_TIME) {
			return (V) getX8CPUTime();
		}
		if (attribute == CompletedTaskType.X9CPU_TIME) {
			return (V) getX9CPUTime();
		}
		// STARTCHANNEL branches at positions 307 to 310.
		if (attribute == CompletedTaskType.LOCAL_STARTCHANNEL_TOTAL_COUNT) {
			return (V) getLocalSTARTCHANNELTotalCount();
		}
		if (attribute == CompletedTaskType.LOCAL_STARTCHANNEL_DATA_LENGTH) {
			return (V) getLocalSTARTCHANNELDataLength();
		}
		if (attribute == CompletedTaskType.REMOTE_STARTCHANNEL_TOTAL_COUNT) {
			return (V) getRemoteSTARTCHANNELTotalCount();
		}
		if (attribute == CompletedTaskType.REMOTE_STARTCHANNEL_DATA_LENGTH) {
			return (V) getRemoteSTARTCHANNELDataLength();
		}
		if (attribute == CompletedTaskType.L9CPU_TIME) {
			return (V) getL9CPUTime();
		}
		if (attribute == CompletedTaskType.REPOSITORY_READ_DATA_LENGTH) {
			return (V) getRepositoryReadDataLength();
		}
		if (attribute == CompletedTaskType.REPOSITORY_WRITE_DATA_LENGTH) {
			return (V) getRepositoryWriteDataLength();
		}
		if (attribute == CompletedTaskType.CHANNEL_CONTAINER_CREATE_COUNT) {
			return (V) getChannelContainerCreateCount();
		}
		if (attribute == CompletedTaskType.TRANSACTION_APPL_NAME) {
			return (V) getTransactionApplName();
		}
		if (attribute == CompletedTaskType.PROGRAM_APPL_NAME) {
			return (V) getProgramApplName();
		}
		// RMI_TOTAL_TIME at position 317 and the component time branches up to 324 each return
		// their own String; the chain never sums them.
		if (attribute == CompletedTaskType.RMI_TOTAL_TIME) {
			return (V) getRMITotalTime();
		}
		if (attribute == CompletedTaskType.RMIOTHERTIME) {
			return (V) getRmiothertime();
		}
		if (attribute == CompletedTaskType.RMIDB2_TIME) {
			return (V) getRmidb2time();
		}
		if (attribute == CompletedTaskType.RMIDBCTLTIME) {
			return (V) getRmidbctltime();
		}
		if (attribute == CompletedTaskType.RMIEXECDLITM) {
			return (V) getRmiexecdlitm();
		}
		if (attribute == CompletedTaskType.RMIMQSERIEST) {
			return (V) getRmimqseriest();
		}
		if (attribute == CompletedTaskType.RMICPSMTIME) {
			return (V) getRmicpsmtime();
		}
		if (attribute == CompletedTaskType.RMITCPIPTIME) {
			return (V) getRmitcpiptime();
		}
		if (attribute == CompletedTaskType.DOCUMENT_DELETE_COUNT) {
			return (V) getDocumentDeleteCount();
		}
		// Position 326, returning a String, unlike START_TIME at position 2, which returns a Date.
		if (attribute == CompletedTaskType.ORIGIN_START_TIME) {
			return (V) getOriginStartTime();
		}
		if (attribute == CompletedTaskType.MAX_CONTAINER_STORAGE) {
			return (V) getMaxContainerStorage();
		}
		if (attribute == CompletedTaskType.ORIGIN_NET_ID) {
			return (V) getOriginNetID();
		}
		if (attribute == CompletedTaskType.ORIGIN_APPLID) {
			return (V) getOriginAPPLID();
		}
		if (attribute == CompletedTaskType.ORIGIN_TASK_ID) {
			return (V) getOriginTaskID();
		}
		if (attribute == CompletedTaskType.ORIGIN_TRANS_ID) {
			return (V) getOriginTransID();
		}
		if (attribute == CompletedTaskType.ORIGIN_USER_ID) {
			return (V) getOriginUserID();
		}
		if (attribute == CompletedTaskType.ORIGIN_USER_CORRELATION) {
			return (V) getOriginUserCorrelation();
		}
		if (attribute == CompletedTaskType.ORIGIN_TCPIPSERVICE) {
			return (V) getOriginTCPIPSERVICE();
		}
		if (attribute == CompletedTaskType.ORIGIN_PORT) {
			return (V) getOriginPort();
		}
		if (attribute == CompletedTaskType.ORIGIN_CLIENT_IP) {
			return (V) getOriginClientIP();
		}
		if (attribute == CompletedTaskType.ORIGIN_CLIENT_PORT) {
			return (V) getOriginClientPort();
		}
		if (attribute == CompletedTaskType.ORIGIN_TRANS_FLAGS) {
			return (V) getOriginTransFlags();
		}
		if (attribute == CompletedTaskType.ORIGIN_FACILITY) {
			return (V) getOriginFacility();
		}
		// WMQ branches at positions 340 and 341, a Long count followed by a String time.
		if (attribute == CompletedTaskType.WMQ_REQUEST_TOTAL_COUNT) {
			return (V) getWMQRequestTotalCount();
		}
		if (attribute == CompletedTaskType.WMQGETWAIT_TIME) {
			return (V) getWMQGETWAITTime();
		}
		if (attribute == CompletedTaskType.CLIENT_PORT) {
			return (V) getClientPort();
		}
		if (attribute == CompletedTaskType.IPCONN_NAME) {
			return (V) getIPCONNName();
		}
		if (attribute == CompletedTaskType.IPCONN_ALLOCATE_COUNT) {
			return (V) getIPCONNAllocateCount();
		}
		if (attribute == CompletedTaskType.IPCONNIO_WAIT_TIME) {
			return (V) getIPCONNIOWaitTime();
		}
		if (attribute == CompletedTaskType.JVM_SERVER_THREAD_WAIT_TIME) {
			return (V) getJVMServerThreadWaitTime();
		}
		// XML transform and WS addressing branches at positions 347 to 351.
		if (attribute == CompletedTaskType.EXECCICSXMLTRANSFORM_COUNT) {
			return (V) getEXECCICSXMLTRANSFORMCount();
		}
		if (attribute == CompletedTaskType.WSACONTEXTBUILD_COUNT) {
			return (V) getWSACONTEXTBUILDCount();
		}
		if (attribute == CompletedTaskType.WSACONTEXTGET_COUNT) {
			return (V) getWSACONTEXTGETCount();
		}
		if (attribute == CompletedTaskType.WSAEPR_CREATE_COUNT) {
			return (V) getWSAEPRCreateCount();
		}
		if (attribute == CompletedTaskType.WS_ADDRESSING_REQUEST_COUNT) {
			return (V) getWSAddressingRequestCount();
		}
		if (attribute == CompletedTaskType.T8CPU_TIME) {
			return (V) getT8CPUTime();
		}
		if (attribute == CompletedTaskType.MAX_THREAD_TCB_DELAY_TIME) {
			return (V) getMaxThreadTCBDelayTime();
		}
		if (attribute == CompletedTaskType.TOTAL_EXECCICS_COUNT) {
			return (V) getTotalEXECCICSCount();
		}
		if (attribute == CompletedTaskType.SIGNALEVENT_COUNT) {
			return (V) getSIGNALEVENTCount();
		}
		if (attribute == CompletedTaskType.EVENT_FILTER_COUNT) {
			return (V) getEVENTFilterCount();
		}
		if (attribute == CompletedTaskType.EVENT_CAPTURED_COUNT) {
			return (V) getEVENTCapturedCount();
		}
		if (attribute == CompletedTaskType.URI_MAP_NAME) {
			return (V) getURIMapName();
		}
		if (attribute == CompletedTaskType.PIPELINE_NAME) {
			return (V) getPipelineName();
		}
		if (attribute == CompletedTaskType.ATOM_SERVICE_NAME) {
			return (V) getAtomServiceName();
		}
		if (attribute == CompletedTaskType.WEBSERVICE_NAME) {
			return (V) getWebserviceName();
		}
		if (attribute == CompletedTaskType.PROGRAM_NAME) {
			return (V) getProgramName();
		}
		if (attribute == CompletedTaskType.EXECCICSASKTIME_COUNT) {
			return (V) getEXECCICSASKTIMECount();
		}
		// Position 364, mapped to getEXECCICSXxxTIMECount despite the different capitalisation.
		if (attribute == CompletedTaskType.EXECCICS_XXX_TIME_COUNT) {
			return (V) getEXECCICSXxxTIMECount();
		}
		if (attribute == CompletedTaskType.BIFDIGEST_COUNT) {
			return (V) getBIFDIGESTCount();
		}
		if (attribute == CompletedTaskType.BIF_COUNT) {
			return (V) getBIFCount();
		}
		// Position 367: a Long, unlike TOTAL_DOC_LENGTH at position 73.
		if (attribute == CompletedTaskType.TOTAL_DOCUMENT_LENGTH) {
			return (V) getTotalDocumentLength();
		}
		if (attribute == CompletedTaskType.XMLSSCPU_TIME) {
			return (V) getXMLSSCPUTime();
		}
		if (attribute == CompletedTaskType.WEB_SERVICES_OPERATION_NAME) {
			return (V) getWebServicesOperationName();
		}
		if (attribute == CompletedTaskType.WMQAPISRB_TIME) {
			return (V) getWMQAPISRBTime();
		}
		if (attribute == CompletedTaskType.SYNC_EMISSION_EVENT_CAPTURED_COUNT) {
			return (V) getSyncEmissionEVENTCapturedCount();
		}
		// Adapter branches at positions 372 to 375, all String.
		if (attribute == CompletedTaskType.ORIGIN_ADAPTER_ID) {
			return (V) getOriginAdapterID();
		}
		if (attribute == CompletedTaskType.ORIGIN_ADAPTER_DATA_1) {
			return (V) getOriginAdapterData1();
		}
		if (attribute == CompletedTaskType.ORIGIN_ADAPTER_DATA_2) {
			return (V) getOriginAdapterData2();
		}
		if (attribute == CompletedTaskType.ORIGIN_ADAPTER_DATA_3) {
			return (V) getOriginAdapterData3();
		}
		// Previous-hop branches at positions 376 to 381; only PREV_HOP_DATA_COUNT at 381 returns a
		// Long.
		if (attribute == CompletedTaskType.PREV_HOP_DATA_NETWORKID) {
			return (V) getPrevHopDataNetworkid();
		}
		if (attribute == CompletedTaskType.PREV_HOP_DATA_APPLID) {
			return (V) getPrevHopDataApplid();
		}
		if (attribute == CompletedTaskType.PREV_HOP_DATA_TASK_START_TIME) {
			return (V) getPrevHopDataTaskStartTime();
		}
		if (attribute == CompletedTaskType.PREV_HOP_DATA_TASK_ID) {
			return (V) getPrevHopDataTaskID();
		}
		if (attribute == CompletedTaskType.PREV_HOP_DATA_TRANS_ID) {
			return (V) getPrevHopDataTransID();
		}
		if (attribute == CompletedTaskType.PREV_HOP_DATA_COUNT) {
			return (V) getPrevHopDataCount();
		}
		if (attribute == CompletedTaskType.TD_INTRA_LOCK_TIME) {
			return (V) getTDIntraLockTime();
		}
		if (attribute == CompletedTaskType.TD_EXTRA_LOCK_TIME) {
			return (V) getTDExtraLockTime();
		}
		if (attribute == CompletedTaskType.RO_DELAY_TIME) {
			return (V) getRODelayTime();
		}
		if (attribute == CompletedTaskType.SO_DELAY_TIME) {
			return (V) getSODelayTime();
		}
		if (attribute == CompletedTaskType.SESSION_ALLOCATION_WAIT_TIME) {
			return (V) getSessionAllocationWaitTime();
		}
		// Position 387; I_S_ALLOCATE_WAIT_TIME is the constant for getISAllocateWaitTime.
		if (attribute == CompletedTaskType.I_S_ALLOCATE_WAIT_TIME) {
			return (V) getISAllocateWaitTime();
		}
		if (attribute == CompletedTaskType.CIPHER_SELECTED) {
			return (V) getCipherSelected();
		}
		if (attribute == CompletedTaskType.MAX_TASKS) {
			return (V) getMaxTasks();
		}
		if (attribute == CompletedTaskType.CURRENT_TASKS) {
			return (V) getCurrentTasks();
		}
		if (attribute == CompletedTaskType.CEC_MACHINE_TYPE) {
			return (V) getCECMachineType();
		}
		if (attribute == CompletedTaskType.CEC_MODEL) {
			return (V) getCECModel();
		}
		// Storage branches at positions 393 to 399.
		if (attribute == CompletedTaskType.GETMAIN_REQUESTS_GCDSA) {
			return (V) getGETMAINRequestsGCDSA();
		}
		if (attribute == CompletedTaskType.PEAK_STORAGE_GCDSA) {
			return (V) getPeakStorageGCDSA();
		}
		if (attribute == CompletedTaskType.GETMAIN_REQUESTS_GUDSA) {
			return (V) getGETMAINRequestsGUDSA();
		}
		if (attribute == CompletedTaskType.PEAK_STORAGE_GUDSA) {
			return (V) getPeakStorageGUDSA();
		}
		if (attribute == CompletedTaskType.GETMAIN_REQUESTS_ABOVE_2GB) {
			return (V) getGETMAINRequestsAbove2GB();
		}
		if (attribute == CompletedTaskType.GETMAIN_BYTES_ABOVE_2GB) {
			return (V) getGETMAINBytesAbove2GB();
		}
		if (attribute == CompletedTaskType.FREEMAIN_BYTES_ABOVE_2GB) {
			return (V) getFREEMAINBytesAbove2GB();
		}
		if (attribute == CompletedTaskType.FILE_EXCLUSIVE_CONTROL_WAIT_TIME) {
			return (V) getFileExclusiveControlWaitTime();
		}
		if (attribute == CompletedTaskType.FILE_VSAM_STRING_WAIT_TIME) {
			return (V) getFileVSAMStringWaitTime();
		}
		// Application branches at positions 402 to 407, all String.
		if (attribute == CompletedTaskType.APPLICATION_NAME) {
			return (V) getApplicationName();
		}
		if (attribute == CompletedTaskType.APPLICATION_PLATFORM_NAME) {
			return (V) getApplicationPlatformName();
		}
		if (attribute == CompletedTaskType.APPLICATION_OPERATION_NAME) {
			return (V) getApplicationOperationName();
		}
		if (attribute == CompletedTaskType.APPLICATION_MAJOR_VERSION) {
			return (V) getApplicationMajorVersion();
		}
		if (attribute == CompletedTaskType.APPLICATION_MINOR_VERSION) {
			return (V) getApplicationMinorVersion();
		}
		if (attribute == CompletedTaskType.APPLICATION_MICRO_VERSION) {
			return (V) getApplicationMicroVersion();
		}
		if (attribute == CompletedTaskType.CPU_TIME_ON_CP) {
			return (V) getCPUTimeOnCP();
		}
		if (attribute == CompletedTaskType.OFFLOAD_ELIGIBLE_CPU_TIME_ON_STANDARD_CP) {
			return (V) getOffloadEligibleCPUTimeOnStandardCP();
		}
		// Position 410: a String value despite the name.
		if (attribute == CompletedTaskType.THRESHOLD_COUNT) {
			return (V) getThresholdCount();
		}
		// Positions 411 to 415, bound to the getters with the same short names.
		if (attribute == CompletedTaskType.WBSFCRCT) {
			return (V) getWbsfcrct();
		}
		if (attribute == CompletedTaskType.WBSFTOCT) {
			return (V) getWbsftoct();
		}
		if (attribute == CompletedTaskType.WBISSFCT) {
			return (V) getWbissfct();
		}
		if (attribute == CompletedTaskType.WBSREQBL) {
			return (V) getWbsreqbl();
		}
		if (attribute == CompletedTaskType.WBSRSPBL) {
			return (V) getWbsrspbl();
		}
		if (attribute == CompletedTaskType.TS_GET_SHARED_COUNT) {
			return (V) getTSGetSHAREDCount();
		}
		if (attribute == CompletedTaskType.TS_PUT_SHARED_COUNT) {
			return (V) getTSPutSHAREDCount();
		}
		if (attribute == CompletedTaskType.NAMED_COUNTER_GET_COUNT) {
			return (V) getNamedCounterGetCount();
		}
		if (attribute == CompletedTaskType.JSON_REQUEST_BODY_LENGTH) {
			return (V) getJSONRequestBodyLength();
		}
		// Position 420, the last: a lookup of JSON_RESPONSE_BODY_LENGTH runs all 420 tests and
		// matches on the final one.
		if (attribute == CompletedTaskType.JSON_RESPONSE_BODY_LENGTH) {
			return (V) getJSONResponseBodyLength();
		}
		// Any attribute not among the 420 constants goes to MutableCICSResource; for example, a
		// constant from another type costs 420 failed tests before reaching it.
		return super.getAttributeValue(attribute);
	}
}
