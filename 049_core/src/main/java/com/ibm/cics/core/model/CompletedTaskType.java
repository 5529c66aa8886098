/*
 * Defines the attribute catalogue for the HTASK resource table of completed tasks, plus one shared
 * instance of the resource type that uses that catalogue. Each public constant is built by
 * CICSAttribute.create from an internal name, a group such as "default", "TASK.clocksAndTimings"
 * or "HTASK.initialApplicationContext", the table's column name, a Java value type and a
 * validator. The last two arguments are either null or a CICSRelease value. Time measures are
 * mostly typed as String, while START and STOP are Date, and flag-like columns use the enum types
 * nested in ICompletedTask or ICICSEnums.YesNoValue. All constants are initialised before the
 * shared instance, whose constructor registers TIME_KEY as the only key attribute. getPrimaryKey
 * then builds keys for this table through that instance from a single time-key string.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.CompletedTask;
import com.ibm.cics.core.model.internal.MutableCompletedTask;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.ICompletedTask;
import com.ibm.cics.model.mutable.IMutableCompletedTask;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

import java.util.Date;

/**
 * Provides information about completed tasks (the HTASK resource table), keyed by the TIME attribute.
 */
public class CompletedTaskType extends AbstractCICSResourceType<ICompletedTask> {

	/**
	 * The attribute representing {@link ICompletedTask#getTimeKey()}.
	 */
	public static final ICICSAttribute<String> TIME_KEY = CICSAttribute.create("timeKey", "default", "TIME", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

	/**
	 * The attribute based on TASK: TASK.clocksAndTimings, START.
	 */
	public static final ICICSAttribute<Date> START_TIME = CICSAttribute.create("startTime", "TASK.clocksAndTimings", "START", Date.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

	/**
	 * The attribute based on TASK: TASK.clocksAndTimings, STOP.
	 */
	public static final ICICSAttribute<Date> STOP_TIME = CICSAttribute.create("stopTime", "TASK.clocksAndTimings", "STOP", Date.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

	/**
	 * The attribute based on TASK: TASK.identificationDetails, UOWID.
	 */
	public static final ICICSAttribute<String> LOCAL_UOWID2 = CICSAttribute.create("localUOWID2", "TASK.identificationDetails", "UOWID", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null,
			null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getUserID()}.
	 */
	public static final ICICSAttribute<String> USER_ID = CICSAttribute.create("userID", "default", "USERID", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * The attribute based on default: TRANCLASS.
	 */
	public static final ICICSAttribute<String> CLASS_NAME = CICSAttribute.create("className", "default", "TRANCLASS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * The attribute based on TASK: TASK.identificationDetails, FIRSTPRGM.
	 */
	public static final ICICSAttribute<String> FIRST_PROGRAM = CICSAttribute.create("firstProgram", "TASK.identificationDetails", "FIRSTPRGM", String.class, new CICSAttributeValidator(
			CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getLUName()}.
	 */
	public static final ICICSAttribute<String> LU_NAME = CICSAttribute.create("LUName", "default", "LUNAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getTransactionID()}.
	 */
	public static final ICICSAttribute<String> TRANSACTION_ID = CICSAttribute.create("transactionID", "default", "TRANID", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null,
			null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getTransactionType()}.
	 */
	public static final ICICSAttribute<String> TRANSACTION_TYPE = CICSAttribute.create("transactionType", "default", "TRANTYPE", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)),
			null, null, null);

	/**
	 * The attribute based on TASK: TASK.identificationDetails, NETNAME.
	 */
	public static final ICICSAttribute<String> ORIGIN_SYSTEM_NETNAME = CICSAttribute.create("originSystemNetname", "TASK.identificationDetails", "NETNAME", String.class, new CICSAttributeValidator(
			CICSAttributeHint.maxLength(20)), null, null, null);

	/**
	 * The attribute based on TASK: default, FACILITY.
	 */
	public static final ICICSAttribute<String> PRINCIPAL_FACILITY = CICSAttribute.create("principalFacility", "default", "FACILITY", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)),
			null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getFacilityType()}.
	 */
	public static final ICICSAttribute<ICompletedTask.FacilityTypeValue> FACILITY_TYPE = CICSAttribute.create("facilityType", "TASK.commsRequests", "FACILITYTYPE", ICompletedTask.FacilityTypeValue.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getPriority()}.
	 */
	public static final ICICSAttribute<Long> PRIORITY = CICSAttribute.create("priority", "default", "PRIORITY", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getRecordType()}.
	 */
	public static final ICICSAttribute<String> RECORD_TYPE = CICSAttribute.create("recordType", "default", "RECTYPE", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, null,
			null);

	/**
	 * The attribute representing {@link ICompletedTask#getErrorFlags()}.
	 */
	public static final ICICSAttribute<Long> ERROR_FLAGS = CICSAttribute.create("errorFlags", "default", "TASKFLAG", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null,
			null);

	/**
	 * The attribute representing {@link ICompletedTask#getOriginalAbendCode()}.
	 */
	public static final ICICSAttribute<String> ORIGINAL_ABEND_CODE = CICSAttribute.create("originalAbendCode", "default", "ABCODEO", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)),
			null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getCurrentAbendCode()}.
	 */
	public static final ICICSAttribute<String> CURRENT_ABEND_CODE = CICSAttribute.create("currentAbendCode", "default", "ABCODEC", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)),
			null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getRecvdPrimaryTCMsgs()}.
	 */
	public static final ICICSAttribute<Long> RECVD_PRIMARY_TC_MSGS = CICSAttribute.create("recvdPrimaryTCMsgs", "TASK.commsRequests", "MSGIN", Long.class, new CICSAttributeValidator(CICSAttributeHint
			.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getRecvdPrimaryTCChars()}.
	 */
	public static final ICICSAttribute<Long> RECVD_PRIMARY_TC_CHARS = CICSAttribute.create("recvdPrimaryTCChars", "TASK.commsRequests", "CHARIN", Long.class, new CICSAttributeValidator(CICSAttributeHint
			.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getSentPrimaryTCMsgs()}.
	 */
	public static final ICICSAttribute<Long> SENT_PRIMARY_TC_MSGS = CICSAttribute.create("sentPrimaryTCMsgs", "TASK.commsRequests", "MSGOUT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(
			Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getSentPrimaryTCChars()}.
	 */
	public static final ICICSAttribute<Long> SENT_PRIMARY_TC_CHARS = CICSAttribute.create("sentPrimaryTCChars", "TASK.commsRequests", "CHAROUT", Long.class, new CICSAttributeValidator(CICSAttributeHint
			.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getRecvdSecondaryTCMsgs()}.
	 */
	public static final ICICSAttribute<Long> RECVD_SECONDARY_TC_MSGS = CICSAttribute.create("recvdSecondaryTCMsgs", "TASK.commsRequests", "MSGINSEC", Long.class, new CICSAttributeValidator(CICSAttributeHint
			.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getRecvdSecondaryTCChars()}.
	 */
	public static final ICICSAttribute<Long> RECVD_SECONDARY_TC_CHARS = CICSAttribute.create("recvdSecondaryTCChars", "TASK.commsRequests", "CHARINSEC", Long.class, new CICSAttributeValidator(
			CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getSentSecondaryTCMsgs()}.
	 */
	public static final ICICSAttribute<Long> SENT_SECONDARY_TC_MSGS = CICSAttribute.create("sentSecondaryTCMsgs", "TASK.commsRequests", "MSGOUTSEC", Long.class, new CICSAttributeValidator(CICSAttributeHint
			.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getSentSecondaryTCChars()}.
	 */
	public static final ICICSAttribute<Long> SENT_SECONDARY_TC_CHARS = CICSAttribute.create("sentSecondaryTCChars", "TASK.commsRequests", "CHAROUTSEC", Long.class, new CICSAttributeValidator(
			CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getALLOCATERequestCount()}.
	 */
	public static final ICICSAttribute<Long> ALLOCATE_REQUEST_COUNT = CICSAttribute.create("ALLOCATERequestCount", "TASK.commsRequests", "ALLOCATES", Long.class, new CICSAttributeValidator(
			CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getUserGETMAINRequestsBelow16MB()}.
	 */
	public static final ICICSAttribute<Long> USER_GETMAIN_REQUESTS_BELOW_16MB = CICSAttribute.create("userGETMAINRequestsBelow16MB", "TASK.storageUsage", "USTG24CNT", Long.class, new CICSAttributeValidator(
			CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getUserGETMAINRequestsAbove16MB()}.
	 */
	public static final ICICSAttribute<Long> USER_GETMAIN_REQUESTS_ABOVE_16MB = CICSAttribute.create("userGETMAINRequestsAbove16MB", "TASK.storageUsage", "USTG31CNT", Long.class, new CICSAttributeValidator(
			CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getCDSARequestGETMAIN()}.
	 */
	public static final ICICSAttribute<Long> CDSA_REQUEST_GETMAIN = CICSAttribute.create("CDSARequestGETMAIN", "TASK.storageUsage", "CDSAGETM", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(
			Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getGETMAINRequestsECDSA()}.
	 */
	public static final ICICSAttribute<Long> GETMAIN_REQUESTS_ECDSA = CICSAttribute.create("GETMAINRequestsECDSA", "TASK.storageUsage", "ECDSAGETM", Long.class, new CICSAttributeValidator(CICSAttributeHint
			.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getUDSAPeakBytes()}.
	 */
	public static final ICICSAttribute<Long> UDSA_PEAK_BYTES = CICSAttribute.create("UDSAPeakBytes", "TASK.storageUsage", "USTG24HWM", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,
			Long.MAX_VALUE)), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getEUDSAPeakBytes()}.
	 */
	public static final ICICSAttribute<Long> EUDSA_PEAK_BYTES = CICSAttribute.create("EUDSAPeakBytes", "TASK.storageUsage", "USTG31HWM", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,
			Long.MAX_VALUE)), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getCDSATaskPeakBytes()}.
	 */
	public static final ICICSAttribute<Long> CDSA_TASK_PEAK_BYTES = CICSAttribute.create("CDSATaskPeakBytes", "TASK.storageUsage", "CDSASHWM", Long.class, new CICSAttributeValidator(
			CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getPeakBytesECDSA()}.
	 */
	public static final ICICSAttribute<Long> PEAK_BYTES_ECDSA = CICSAttribute.create("peakBytesECDSA", "TASK.storageUsage", "ECDSASHWM", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,
			Long.MAX_VALUE)), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getAvgStorageUsageBelow16MB()}.
	 */
	public static final ICICSAttribute<Long> AVG_STORAGE_USAGE_BELOW_16MB = CICSAttribute.create("avgStorageUsageBelow16MB", "default", "USTG24OCC", Long.class, new CICSAttributeValidator(
			CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getAvgStorageUsageAbove16MB()}.
	 */
	public static final ICICSAttribute<Long> AVG_STORAGE_USAGE_ABOVE_16MB = CICSAttribute.create("avgStorageUsageAbove16MB", "default", "USTG31OCC", Long.class, new CICSAttributeValidator(CICSAttributeHint
			.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getAvgCDSAStorage()}.
	 */
	public static final ICICSAttribute<Long> AVG_CDSA_STORAGE = CICSAttribute.create("avgCDSAStorage", "default", "CDSASOCC", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
			null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getAverageStorageECDSA()}.
	 */
	public static final ICICSAttribute<Long> AVERAGE_STORAGE_ECDSA = CICSAttribute.create("averageStorageECDSA", "default", "ECDSASOCC", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,
			Long.MAX_VALUE)), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getMaxProgStorageAllDSAs()}.
	 */
	public static final ICICSAttribute<Long> MAX_PROG_STORAGE_ALL_DS_AS = CICSAttribute.create("maxProgStorageAllDSAs", "TASK.storageUsage", "PSTGHWM", Long.class, new CICSAttributeValidator(
			CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getMaxProgStorageBelow16MB()}.
	 */
	public static final ICICSAttribute<Long> MAX_PROG_STORAGE_BELOW_16MB = CICSAttribute.create("maxProgStorageBelow16MB", "TASK.storageUsage", "PSTG24HWM", Long.class, new CICSAttributeValidator(
			CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getMaxProgStorageAbove16MB()}.
	 */
	public static final ICICSAttribute<Long> MAX_PROG_STORAGE_ABOVE_16MB = CICSAttribute.create("maxProgStorageAbove16MB", "TASK.storageUsage", "PSTG31HWM", Long.class, new CICSAttributeValidator(
			CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getMaxEUDSAProgramStorage()}.
	 */
	public static final ICICSAttribute<Long> MAX_EUDSA_PROGRAM_STORAGE = CICSAttribute.create("maxEUDSAProgramStorage", "TASK.storageUsage", "USRPS31HWM", Long.class, new CICSAttributeValidator(
			CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getMaxUDSAProgramStorage()}.
	 */
	public static final ICICSAttribute<Long> MAX_UDSA_PROGRAM_STORAGE = CICSAttribute.create("maxUDSAProgramStorage", "TASK.storageUsage", "USRPS24HWM", Long.class, new CICSAttributeValidator(
			CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getMaxProgStorageECDSA()}.
	 */
	public static final ICICSAttribute<Long> MAX_PROG_STORAGE_ECDSA = CICSAttribute.create("maxProgStorageECDSA", "TASK.storageUsage", "ECDSAPSHWM", Long.class, new CICSAttributeValidator(
			CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getCDSAMaxProgramStorage()}.
	 */
	public static final ICICSAttribute<Long> CDSA_MAX_PROGRAM_STORAGE = CICSAttribute.create("CDSAMaxProgramStorage", "TASK.storageUsage", "CDSAPSHWM", Long.class, new CICSAttributeValidator(
			CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getMaxStorageERDSA()}.
	 */
	public static final ICICSAttribute<Long> MAX_STORAGE_ERDSA = CICSAttribute.create("maxStorageERDSA", "TASK.storageUsage", "ROPS31HWM", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(
			Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getFileREADCount()}.
	 */
	public static final ICICSAttribute<Long> FILE_READ_COUNT = CICSAttribute.create("fileREADCount", "TASK.requestCounts", "FCGETCNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,
			Long.MAX_VALUE)), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getFileREWRITECount()}.
	 */
	public static final ICICSAttribute<Long> FILE_REWRITE_COUNT = CICSAttribute.create("fileREWRITECount", "TASK.requestCounts", "FCPUTCNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(
			Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getFileBrowseCount()}.
	 */
	public static final ICICSAttribute<Long> FILE_BROWSE_COUNT = CICSAttribute.create("fileBrowseCount", "TASK.requestCounts", "FCBRWCNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,
			Long.MAX_VALUE)), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getFileWRITECount()}.
	 */
	public static final ICICSAttribute<Long> FILE_WRITE_COUNT = CICSAttribute.create("fileWRITECount", "TASK.requestCounts", "FCADDCNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,
			Long.MAX_VALUE)), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getFileDELETECount()}.
	 */
	public static final ICICSAttribute<Long> FILE_DELETE_COUNT = CICSAttribute.create("fileDELETECount", "TASK.requestCounts", "FCDELCNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(
			Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getTotalFileControlCount()}.
	 */
	public static final ICICSAttribute<Long> TOTAL_FILE_CONTROL_COUNT = CICSAttribute.create("totalFileControlCount", "TASK.requestCounts", "FCCOUNT", Long.class, new CICSAttributeValidator(CICSAttributeHint
			.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getFileAccessCount()}.
	 */
	public static final ICICSAttribute<Long> FILE_ACCESS_COUNT = CICSAttribute.create("fileAccessCount", "TASK.requestCounts", "FCAMCNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,
			Long.MAX_VALUE)), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getTDGetCount()}.
	 */
	public static final ICICSAttribute<Long> TD_GET_COUNT = CICSAttribute.create("TDGetCount", "TASK.requestCounts", "TDGETCNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
			null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getTDPutCount()}.
	 */
	public static final ICICSAttribute<Long> TD_PUT_COUNT = CICSAttribute.create("TDPutCount", "TASK.requestCounts", "TDPUTCNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
			null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getTDPurgeCount()}.
	 */
	public static final ICICSAttribute<Long> TD_PURGE_COUNT = CICSAttribute.create("TDPurgeCount", "TASK.requestCounts", "TDPURCNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
			null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getTotalTDCount()}.
	 */
	public static final ICICSAttribute<Long> TOTAL_TD_COUNT = CICSAttribute.create("totalTDCount", "TASK.requestCounts", "TDCOUNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
			null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getTSGetCount()}.
	 */
	public static final ICICSAttribute<Long> TS_GET_COUNT = CICSAttribute.create("TSGetCount", "TASK.requestCounts", "TSGETCNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
			null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getTSPutAUXCount()}.
	 */
	public static final ICICSAttribute<Long> TS_PUT_AUX_COUNT = CICSAttribute.create("TSPutAUXCount", "TASK.requestCounts", "TSPUTACNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(
			Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getTSPutMAINCount()}.
	 */
	public static final ICICSAttribute<Long> TS_PUT_MAIN_COUNT = CICSAttribute.create("TSPutMAINCount", "TASK.requestCounts", "TSPUTMCNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(
			Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getTSRequestCount()}.
	 */
	public static final ICICSAttribute<Long> TS_REQUEST_COUNT = CICSAttribute.create("TSRequestCount", "TASK.requestCounts", "TSCOUNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,
			Long.MAX_VALUE)), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getBMSMap()}.
	 */
	public static final ICICSAttribute<Long> BMS_MAP = CICSAttribute.create("BMSMap", "TASK.requestCounts", "BMSMAPCNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null,
			null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getBMSMapIn()}.
	 */
	public static final ICICSAttribute<Long> BMS_MAP_IN = CICSAttribute.create("BMSMapIn", "TASK.requestCounts", "BMSINCNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null,
			null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getBMSMapOut()}.
	 */
	public static final ICICSAttribute<Long> BMS_MAP_OUT = CICSAttribute.create("BMSMapOut", "TASK.requestCounts", "BMSOUTCNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
			null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getBMSTotal()}.
	 */
	public static final ICICSAttribute<Long> BMS_TOTAL = CICSAttribute.create("BMSTotal", "TASK.requestCounts", "BMSCOUNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
			null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getLINKCount()}.
	 */
	public static final ICICSAttribute<Long> LINK_COUNT = CICSAttribute.create("LINKCount", "TASK.requestCounts", "PCLINKCNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
			null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getXCTLCount()}.
	 */
	public static final ICICSAttribute<Long> XCTL_COUNT = CICSAttribute.create("XCTLCount", "TASK.requestCounts", "PCXCTLCNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
			null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getProgramLoadCount()}.
	 */
	public static final ICICSAttribute<Long> PROGRAM_LOAD_COUNT = CICSAttribute.create("programLoadCount", "TASK.requestCounts", "PCLOADCNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(
			Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getJournalOutputCount()}.
	 */
	public static final ICICSAttribute<Long> JOURNAL_OUTPUT_COUNT = CICSAttribute.create("journalOutputCount", "TASK.requestCounts", "JCUSRWCNT", Long.class, new CICSAttributeValidator(CICSAttributeHint
			.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getICSTARTCount()}.
	 */
	public static final ICICSAttribute<Long> ICSTART_COUNT = CICSAttribute.create("ICSTARTCount", "TASK.requestCounts", "ICCOUNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
			null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getSyncpointCount()}.
	 */
	public static final ICICSAttribute<Long> SYNCPOINT_COUNT = CICSAttribute.create("syncpointCount", "TASK.requestCounts", "SYNCCOUNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,
			Long.MAX_VALUE)), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getTotalDocLength()}.
	 */
	public static final ICICSAttribute<String> TOTAL_DOC_LENGTH = CICSAttribute.create("totalDocLength", "TASK.requestCounts", "DISPTIME", String.class, new CICSAttributeValidator(
			CICSAttributeHint.NONE), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getCPUTime()}.
	 */
	public static final ICICSAttribute<String> CPU_TIME = CICSAttribute.create("CPUTime", "TASK.CPUAndTCBInformation", "CPUTIME", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null,
			null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getTaskSuspendTime()}.
	 */
	public static final ICICSAttribute<String> TASK_SUSPEND_TIME = CICSAttribute.create("taskSuspendTime", "TASK.clocksAndTimings", "SUSPTIME", String.class, new CICSAttributeValidator(CICSAttributeHint
			.NONE), null, null, null);

	/**
	 * The attribute based on TASK: TASK.clocksAndTimings, WAITTIME.
	 */
	public static final ICICSAttribute<String> DISPATCH_WAIT_TIME = CICSAttribute.create("dispatchWaitTime", "TASK.clocksAndTimings", "WAITTIME", String.class, new CICSAttributeValidator(CICSAttributeHint
			.NONE), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getExceptionWaitTime()}.
	 */
	public static final ICICSAttribute<String> EXCEPTION_WAIT_TIME = CICSAttribute.create("exceptionWaitTime", "TASK.clocksAndTimings", "EXWAIT", String.class, new CICSAttributeValidator(
			CICSAttributeHint.NONE), null, null, null);

	/**
	 * The attribute based on TASK: TASK.commsRequests, TCIOTIME.
	 */
	public static final ICICSAttribute<String> TERMINAL_IO_WAIT_TIME = CICSAttribute.create("terminalIOWaitTime", "TASK.commsRequests", "TCIOTIME", String.class, new CICSAttributeValidator(CICSAttributeHint
			.NONE), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getFileIOWaitTime()}.
	 */
	public static final ICICSAttribute<String> FILE_IO_WAIT_TIME = CICSAttribute.create("fileIOWaitTime", "TASK.clocksAndTimings", "FCIOTIME", String.class, new CICSAttributeValidator(CICSAttributeHint
			.NONE), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getJournalIOWaitTime()}.
	 */
	public static final ICICSAttribute<String> JOURNAL_IO_WAIT_TIME = CICSAttribute.create("journalIOWaitTime", "TASK.clocksAndTimings", "JCIOTIME", String.class, new CICSAttributeValidator(CICSAttributeHint
			.NONE), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getTSIOWaitTime()}.
	 */
	public static final ICICSAttribute<String> TSIO_WAIT_TIME = CICSAttribute.create("TSIOWaitTime", "TASK.clocksAndTimings", "TSIOTIME", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE),
			null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getIRIOTime()}.
	 */
	public static final ICICSAttribute<String> IRIOTIME = CICSAttribute.create("iriotime", "default", "IRIOTIME", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getTDIOWaitTime()}.
	 */
	public static final ICICSAttribute<String> TDIO_WAIT_TIME = CICSAttribute.create("TDIOWaitTime", "TASK.clocksAndTimings", "TDIOTIME", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE),
			null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getProgramLoadTime()}.
	 */
	public static final ICICSAttribute<String> PROGRAM_LOAD_TIME = CICSAttribute.create("programLoadTime", "TASK.clocksAndTimings", "PCLOADTM", String.class, new CICSAttributeValidator(CICSAttributeHint
			.NONE), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getDataIsolationType()}.
	 */
	public static final ICICSAttribute<ICompletedTask.DataIsolationTypeValue> DATA_ISOLATION_TYPE = CICSAttribute.create("dataIsolationType", "TASK.storageUsage", "ISOLATEST",
			ICompletedTask.DataIsolationTypeValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

	/**
	 * The attribute based on TASK: TASK.storageUsage, TASKDATAKEY.
	 */
	public static final ICICSAttribute<ICompletedTask.DataStorageKeyValue> DATA_STORAGE_KEY = CICSAttribute.create("dataStorageKey", "TASK.storageUsage", "TASKDATAKEY",
			ICompletedTask.DataStorageKeyValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

	/**
	 * The attribute based on TASK: TASK.storageUsage, TASKDATALOC.
	 */
	public static final ICICSAttribute<ICompletedTask.DataLocationValue> DATA_LOCATION = CICSAttribute.create("dataLocation", "TASK.storageUsage", "TASKDATALOC",
			ICompletedTask.DataLocationValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getRemoteSystemID()}.
	 */
	public static final ICICSAttribute<String> REMOTE_SYSTEM_ID = CICSAttribute.create("remoteSystemID", "TASK.settings", "RSYSID", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)),
			null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getRecvdSecondaryLU62Messages()}.
	 */
	public static final ICICSAttribute<Long> RECVD_SECONDARY_LU62_MESSAGES = CICSAttribute.create("recvdSecondaryLU62Messages", "TASK.commsRequests", "TCM62IN2", Long.class, new CICSAttributeValidator(
			CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getSecondaryLU62CharReceiveCount()}.
	 */
	public static final ICICSAttribute<Long> SECONDARY_LU62_CHAR_RECEIVE_COUNT = CICSAttribute.create("secondaryLU62CharReceiveCount", "TASK.commsRequests", "TCC62IN2", Long.class, new CICSAttributeValidator(
			CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getSentSecondaryLU62Message()}.
	 */
	public static final ICICSAttribute<Long> SENT_SECONDARY_LU62_MESSAGE = CICSAttribute.create("sentSecondaryLU62Message", "TASK.commsRequests", "TCM62OU2", Long.class, new CICSAttributeValidator(
			CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getSecondaryLU62CharSendCount()}.
	 */
	public static final ICICSAttribute<Long> SECONDARY_LU62_CHAR_SEND_COUNT = CICSAttribute.create("secondaryLU62CharSendCount", "TASK.commsRequests", "TCC62OU2", Long.class, new CICSAttributeValidator(
			CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getMaxRDSAReadOnlyStorage()}.
	 */
	public static final ICICSAttribute<Long> MAX_RDSA_READ_ONLY_STORAGE = CICSAttribute.create("maxRDSAReadOnlyStorage", "TASK.storageUsage", "PC24RHWM", Long.class, new CICSAttributeValidator(
			CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getMaxESDSASharedStorage()}.
	 */
	public static final ICICSAttribute<Long> MAX_ESDSA_SHARED_STORAGE = CICSAttribute.create("maxESDSASharedStorage", "TASK.storageUsage", "PC31SHWM", Long.class, new CICSAttributeValidator(CICSAttributeHint
			.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getMaxSDSASharedStorage()}.
	 */
	public static final ICICSAttribute<Long> MAX_SDSA_SHARED_STORAGE = CICSAttribute.create("maxSDSASharedStorage", "TASK.storageUsage", "PC24SHWM", Long.class, new CICSAttributeValidator(CICSAttributeHint
			.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getFEPIAllocateRequestCount()}.
	 */
	public static final ICICSAttribute<Long> FEPI_ALLOCATE_REQUEST_COUNT = CICSAttribute.create("FEPIAllocateRequestCount", "TASK.commsRequests", "SZALLOCT", Long.class, new CICSAttributeValidator(
			CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getFEPIReceiveCount()}.
	 */
	public static final ICICSAttribute<Long> FEPI_RECEIVE_COUNT = CICSAttribute.create("FEPIReceiveCount", "TASK.commsRequests", "SZRCVCT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(
			Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getFEPISendCount()}.
	 */
	public static final ICICSAttribute<Long> FEPI_SEND_COUNT = CICSAttribute.create("FEPISendCount", "TASK.commsRequests", "SZSENDCT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,
			Long.MAX_VALUE)), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getFEPIStartCount()}.
	 */
	public static final ICICSAttribute<Long> FEPI_START_COUNT = CICSAttribute.create("FEPIStartCount", "TASK.commsRequests", "SZSTRTCT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,
			Long.MAX_VALUE)), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getFEPICharSendCount()}.
	 */
	public static final ICICSAttribute<Long> FEPI_CHAR_SEND_COUNT = CICSAttribute.create("FEPICharSendCount", "TASK.commsRequests", "SZCHROUT", Long.class, new CICSAttributeValidator(CICSAttributeHint
			.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getFEPICharReceiveCount()}.
	 */
	public static final ICICSAttribute<Long> FEPI_CHAR_RECEIVE_COUNT = CICSAttribute.create("FEPICharReceiveCount", "TASK.commsRequests", "SZCHRIN", Long.class, new CICSAttributeValidator(CICSAttributeHint
			.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getFEPIAllocateTimeoutCount()}.
	 */
	public static final ICICSAttribute<Long> FEPI_ALLOCATE_TIMEOUT_COUNT = CICSAttribute.create("FEPIAllocateTimeoutCount", "TASK.commsRequests", "SZALLCTO", Long.class, new CICSAttributeValidator(
			CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getFEPIReceiveTimeoutCount()}.
	 */
	public static final ICICSAttribute<Long> FEPI_RECEIVE_TIMEOUT_COUNT = CICSAttribute.create("FEPIReceiveTimeoutCount", "TASK.commsRequests", "SZRCVTO", Long.class, new CICSAttributeValidator(
			CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getFEPITotalCount()}.
	 */
	public static final ICICSAttribute<Long> FEPI_TOTAL_COUNT = CICSAttribute.create("FEPITotalCount", "TASK.commsRequests", "SZTOTCT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,
			Long.MAX_VALUE)), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getFEPISuspendTime()}.
	 */
	public static final ICICSAttribute<String> FEPI_SUSPEND_TIME = CICSAttribute.create("FEPISuspendTime", "TASK.commsRequests", "SZWAIT", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE),
			null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getDispatchDelayTime()}.
	 */
	public static final ICICSAttribute<String> DISPATCH_DELAY_TIME = CICSAttribute.create("dispatchDelayTime", "TASK.clocksAndTimings", "DSPDELAY", String.class, new CICSAttributeValidator(CICSAttributeHint
			.NONE), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getTCLDelayTime()}.
	 */
	public static final ICICSAttribute<String> TCL_DELAY_TIME = CICSAttribute.create("TCLDelayTime", "TASK.clocksAndTimings", "TCLDELAY", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE),
			null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getMXTLimit1stDispatchDelayTime()}.
	 */
	public static final ICICSAttribute<String> MXT_LIMIT_1_ST_DISPATCH_DELAY_TIME = CICSAttribute.create("MXTLimit1stDispatchDelayTime", "TASK.clocksAndTimings", "MXTDELAY", String.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getEnqueueDelay()}.
	 */
	public static final ICICSAttribute<String> ENQUEUE_DELAY = CICSAttribute.create("enqueueDelay", "TASK.clocksAndTimings", "ENQDELAY", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE),
			null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getLU61IOWaitTime()}.
	 */
	public static final ICICSAttribute<String> LU61IO_WAIT_TIME = CICSAttribute.create("LU61IOWaitTime", "TASK.commsRequests", "LU61WTT", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE),
			null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getLU62IOWaitTime()}.
	 */
	public static final ICICSAttribute<String> LU62IO_WAIT_TIME = CICSAttribute.create("LU62IOWaitTime", "TASK.commsRequests", "LU62WTT", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE),
			null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getRMITime()}.
	 */
	public static final ICICSAttribute<String> RMI_TIME = CICSAttribute.create("RMITime", "TASK.clocksAndTimings", "RMITIME", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null,
			null);

	/**
	 * The attribute representing {@link ICompletedTask#getRMISUSP()}.
	 */
	public static final ICICSAttribute<String> RMISUSP = CICSAttribute.create("rmisusp", "default", "RMISUSP", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getWLMServiceClassName()}.
	 */
	public static final ICICSAttribute<String> WLM_SERVICE_CLASS_NAME = CICSAttribute.create("WLMServiceClassName", "TASK.identificationDetails", "WLMSRVCNAME", String.class, new CICSAttributeValidator(
			CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getWLMReportClassName()}.
	 */
	public static final ICICSAttribute<String> WLM_REPORT_CLASS_NAME = CICSAttribute.create("WLMReportClassName", "TASK.identificationDetails", "WLMRPTRCNAME", String.class, new CICSAttributeValidator(
			CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getTransactionFlags()}.
	 */
	public static final ICICSAttribute<String> TRANSACTION_FLAGS = CICSAttribute.create("transactionFlags", "default", "TRANFLAGS", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null,
			null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getPerformanceRecordCount()}.
	 */
	public static final ICICSAttribute<Long> PERFORMANCE_RECORD_COUNT = CICSAttribute.create("performanceRecordCount", "TASK.identificationDetails", "PERFRECCNT", Long.class, new CICSAttributeValidator(
			CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getTerminalConnectionName()}.
	 */
	public static final ICICSAttribute<String> TERMINAL_CONNECTION_NAME = CICSAttribute.create("terminalConnectionName", "TASK.commsRequests", "TERMCONNAME", String.class, new CICSAttributeValidator(
			CICSAttributeHint.maxLength(4)), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getGETMAINRequestsBelow16MB()}.
	 */
	public static final ICICSAttribute<Long> GETMAIN_REQUESTS_BELOW_16MB = CICSAttribute.create("GETMAINRequestsBelow16MB", "TASK.storageUsage", "SHSTGGMCBEL", Long.class, new CICSAttributeValidator(
			CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getGETMAINBytesBelow16MB()}.
	 */
	public static final ICICSAttribute<Long> GETMAIN_BYTES_BELOW_16MB = CICSAttribute.create("GETMAINBytesBelow16MB", "TASK.storageUsage", "SHSTGBYTEGMB", Long.class, new CICSAttributeValidator(CICSAttributeHint
			.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getFREEMAINBytesBelow16MB()}.
	 */
	public static final ICICSAttribute<Long> FREEMAIN_BYTES_BELOW_16MB = CICSAttribute.create("FREEMAINBytesBelow16MB", "TASK.storageUsage", "SHSTGBYTEFMB", Long.class, new CICSAttributeValidator(CICSAttributeHint
			.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getGETMAINRequestsAbove16MB()}.
	 */
	public static final ICICSAttribute<Long> GETMAIN_REQUESTS_ABOVE_16MB = CICSAttribute.create("GETMAINRequestsAbove16MB", "TASK.storageUsage", "SHSTGGMCABV", Long.class, new CICSAttributeValidator(
			CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getGETMAINBytesAbove16MB()}.
	 */
	public static final ICICSAttribute<Long> GETMAIN_BYTES_ABOVE_16MB = CICSAttribute.create("GETMAINBytesAbove16MB", "TASK.storageUsage", "SHSTGBYTEGMA", Long.class, new CICSAttributeValidator(CICSAttributeHint
			.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getFREEMAINBytesAbove16MB()}.
	 */
	public static final ICICSAttribute<Long> FREEMAIN_BYTES_ABOVE_16MB = CICSAttribute.create("FREEMAINBytesAbove16MB", "TASK.storageUsage", "SHSTGBYTEFMA", Long.class, new CICSAttributeValidator(CICSAttributeHint
			.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getJournalWriteCount()}.
	 */
	public static final ICICSAttribute<Long> JOURNAL_WRITE_COUNT = CICSAttribute.create("journalWriteCount", "TASK.requestCounts", "JRNLWRITREQ", Long.class, new CICSAttributeValidator(CICSAttributeHint
			.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getCICSLoggerWriteCount()}.
	 */
	public static final ICICSAttribute<Long> CICS_LOGGER_WRITE_COUNT = CICSAttribute.create("CICSLoggerWriteCount", "TASK.requestCounts", "LOGGRWRITREQ", Long.class, new CICSAttributeValidator(CICSAttributeHint
			.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getTerminalInformation()}.
	 */
	public static final ICICSAttribute<String> TERMINAL_INFORMATION = CICSAttribute.create("terminalInformation", "default", "TERMNALINFO", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE),
			null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getSyncpointWaitTime()}.
	 */
	public static final ICICSAttribute<String> SYNCPOINT_WAIT_TIME = CICSAttribute.create("syncpointWaitTime", "TASK.clocksAndTimings", "SYNCPTWAITTM", String.class, new CICSAttributeValidator(
			CICSAttributeHint.NONE), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getVSAMRecordSharingWaitTime()}.
	 */
	public static final ICICSAttribute<String> VSAM_RECORD_SHARING_WAIT_TIME = CICSAttribute.create("VSAMRecordSharingWaitTime", "TASK.clocksAndTimings", "RLSWAITTIME", String.class, new CICSAttributeValidator(
			CICSAttributeHint.NONE), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getNetUOWIDSeq()}.
	 */
	public static final ICICSAttribute<String> NET_UOWID_SEQ = CICSAttribute.create("netUOWIDSeq", "TASK.identificationDetails", "UOWINSTSEQ", String.class, new CICSAttributeValidator(CICSAttributeHint
			.NONE), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getIndoubtAction()}.
	 */
	public static final ICICSAttribute<ICompletedTask.IndoubtActionValue> INDOUBT_ACTION = CICSAttribute.create("indoubtAction", "TASK.settings", "INDOUBT", ICompletedTask.IndoubtActionValue.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getIndoubtWait()}.
	 */
	public static final ICICSAttribute<ICompletedTask.IndoubtWaitValue> INDOUBT_WAIT = CICSAttribute.create("indoubtWait", "TASK.settings", "INDOUBTWAIT", ICompletedTask.IndoubtWaitValue.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getBridgeTransactionID()}.
	 */
	public static final ICICSAttribute<String> BRIDGE_TRANSACTION_ID = CICSAttribute.create("bridgeTransactionID", "TASK.identificationDetails", "BRIDGE", String.class, new CICSAttributeValidator(
			CICSAttributeHint.maxLength(4)), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getStartedByBridge()}.
	 */
	public static final ICICSAttribute<ICICSEnums.YesNoValue> STARTED_BY_BRIDGE = CICSAttribute.create("startedByBridge", "TASK.identificationDetails", "BRDGTRAN", ICICSEnums.YesNoValue.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getLockManagerWaitTime()}.
	 */
	public static final ICICSAttribute<String> LOCK_MANAGER_WAIT_TIME = CICSAttribute.create("lockManagerWaitTime", "TASK.clocksAndTimings", "LOCKMGRWAIT", String.class, new CICSAttributeValidator(
			CICSAttributeHint.NONE), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getExternalWaitTime()}.
	 */
	public static final ICICSAttribute<String> EXTERNAL_WAIT_TIME = CICSAttribute.create("externalWaitTime", "TASK.clocksAndTimings", "EXTERNWAIT", String.class, new CICSAttributeValidator(
			CICSAttributeHint.NONE), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getCICSEventWait()}.
	 */
	public static final ICICSAttribute<String> CICS_EVENT_WAIT = CICSAttribute.create("CICSEventWait", "TASK.clocksAndTimings", "CICSWAIT", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE),
			null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getICDelay()}.
	 */
	public static final ICICSAttribute<String> IC_DELAY = CICSAttribute.create("ICDelay", "TASK.clocksAndTimings", "INTVLWAIT", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null,
			null);

	/**
	 * The attribute representing {@link ICompletedTask#getControlWaitTime()}.
	 */
	public static final ICICSAttribute<String> CONTROL_WAIT_TIME = CICSAttribute.create("controlWaitTime", "TASK.clocksAndTimings", "CONTROLWAIT", String.class, new CICSAttributeValidator(CICSAttributeHint
			.NONE), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getSharedTSWaitTime()}.
	 */
	public static final ICICSAttribute<String> SHARED_TS_WAIT_TIME = CICSAttribute.create("sharedTSWaitTime", "TASK.clocksAndTimings", "SHAREDTSWAIT", String.class, new CICSAttributeValidator(CICSAttributeHint
			.NONE), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getVSAMRecordSharingCPUTime()}.
	 */
	public static final ICICSAttribute<String> VSAM_RECORD_SHARING_CPU_TIME = CICSAttribute.create("VSAMRecordSharingCPUTime", "TASK.clocksAndTimings", "RLSCPUT", String.class, new CICSAttributeValidator(
			CICSAttributeHint.NONE), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getTotalICCount()}.
	 */
	public static final ICICSAttribute<Long> TOTAL_IC_COUNT = CICSAttribute.create("totalICCount", "TASK.requestCounts", "INTVLC", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
			null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getURMLinkCount()}.
	 */
	public static final ICICSAttribute<Long> URM_LINK_COUNT = CICSAttribute.create("URMLinkCount", "TASK.requestCounts", "PCLURMCT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
			null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getCFDTWaitTime()}.
	 */
	public static final ICICSAttribute<String> CFDT_WAIT_TIME = CICSAttribute.create("CFDTWaitTime", "TASK.clocksAndTimings", "CFDTWAIT", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE),
			null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getCFDTSyncWaitTime()}.
	 */
	public static final ICICSAttribute<String> CFDT_SYNC_WAIT_TIME = CICSAttribute.create("CFDTSyncWaitTime", "TASK.clocksAndTimings", "SRVSYWTT", String.class, new CICSAttributeValidator(CICSAttributeHint
			.NONE), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getBTSProcessName()}.
	 */
	public static final ICICSAttribute<String> BTS_PROCESS_NAME = CICSAttribute.create("BTSProcessName", "TASK.CICSBTSRequests", "PRCSNAME", String.class, new CICSAttributeValidator(CICSAttributeHint
			.maxLength(36)), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getBTSProcessID()}.
	 */
	public static final ICICSAttribute<String> BTS_PROCESS_ID = CICSAttribute.create("BTSProcessID", "default", "PRCSID", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getBTSProcessType()}.
	 */
	public static final ICICSAttribute<String> BTS_PROCESS_TYPE = CICSAttribute.create("BTSProcessType", "TASK.CICSBTSRequests", "PRCSTYPE", String.class, new CICSAttributeValidator(CICSAttributeHint
			.maxLength(8)), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getActivityName()}.
	 */
	public static final ICICSAttribute<String> ACTIVITY_NAME = CICSAttribute.create("activityName", "TASK.CICSBTSRequests", "ACTVTYNM", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(
			16)), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getActivityID()}.
	 */
	public static final ICICSAttribute<String> ACTIVITY_ID = CICSAttribute.create("activityID", "default", "ACTVTYID", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getBTSRunSync()}.
	 */
	public static final ICICSAttribute<Long> BTS_RUN_SYNC = CICSAttribute.create("BTSRunSync", "TASK.CICSBTSRequests", "BARSYNCT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
			null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getBTSRunAsync()}.
	 */
	public static final ICICSAttribute<Long> BTS_RUN_ASYNC = CICSAttribute.create("BTSRunAsync", "TASK.CICSBTSRequests", "BARASYCT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
			null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getBTSLink()}.
	 */
	public static final ICICSAttribute<Long> BTS_LINK = CICSAttribute.create("BTSLink", "TASK.CICSBTSRequests", "BALKPACT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null,
			null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getBTSDefineProcess()}.
	 */
	public static final ICICSAttribute<Long> BTS_DEFINE_PROCESS = CICSAttribute.create("BTSDefineProcess", "TASK.CICSBTSRequests", "BADPROCT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(
			Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getBTSDefineActivity()}.
	 */
	public static final ICICSAttribute<Long> BTS_DEFINE_ACTIVITY = CICSAttribute.create("BTSDefineActivity", "TASK.CICSBTSRequests", "BADACTCT", Long.class, new CICSAttributeValidator(CICSAttributeHint
			.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getBTSReset()}.
	 */
	public static final ICICSAttribute<Long> BTS_RESET = CICSAttribute.create("BTSReset", "TASK.CICSBTSRequests", "BARSPACT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
			null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getBTSSuspend()}.
	 */
	public static final ICICSAttribute<Long> BTS_SUSPEND = CICSAttribute.create("BTSSuspend", "TASK.CICSBTSRequests", "BASUPACT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
			null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getBTSResume()}.
	 */
	public static final ICICSAttribute<Long> BTS_RESUME = CICSAttribute.create("BTSResume", "TASK.CICSBTSRequests", "BARMPACT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
			null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getBTSDeleteAndCancel()}.
	 */
	public static final ICICSAttribute<Long> BTS_DELETE_AND_CANCEL = CICSAttribute.create("BTSDeleteAndCancel", "TASK.CICSBTSRequests", "BADCPACT", Long.class, new CICSAttributeValidator(CICSAttributeHint
			.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getBTSAcquire()}.
	 */
	public static final ICICSAttribute<Long> BTS_ACQUIRE = CICSAttribute.create("BTSAcquire", "TASK.CICSBTSRequests", "BAACQPCT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
			null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getBTSTotal()}.
	 */
	public static final ICICSAttribute<Long> BTS_TOTAL = CICSAttribute.create("BTSTotal", "TASK.CICSBTSRequests", "BATOTPCT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
			null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getBTSProcessDataContainer()}.
	 */
	public static final ICICSAttribute<Long> BTS_PROCESS_DATA_CONTAINER = CICSAttribute.create("BTSProcessDataContainer", "TASK.CICSBTSRequests", "BAPRDCCT", Long.class, new CICSAttributeValidator(
			CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getBTSActivityDataContainer()}.
	 */
	public static final ICICSAttribute<Long> BTS_ACTIVITY_DATA_CONTAINER = CICSAttribute.create("BTSActivityDataContainer", "TASK.CICSBTSRequests", "BAACDCCT", Long.class, new CICSAttributeValidator(
			CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getBTSTotalDataContainer()}.
	 */
	public static final ICICSAttribute<Long> BTS_TOTAL_DATA_CONTAINER = CICSAttribute.create("BTSTotalDataContainer", "TASK.CICSBTSRequests", "BATOTCCT", Long.class, new CICSAttributeValidator(CICSAttributeHint
			.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getBTSRetrieveReattachEvent()}.
	 */
	public static final ICICSAttribute<Long> BTS_RETRIEVE_REATTACH_EVENT = CICSAttribute.create("BTSRetrieveReattachEvent", "TASK.CICSBTSRequests", "BARATECT", Long.class, new CICSAttributeValidator(
			CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getBTSDefineInputEvent()}.
	 */
	public static final ICICSAttribute<Long> BTS_DEFINE_INPUT_EVENT = CICSAttribute.create("BTSDefineInputEvent", "TASK.CICSBTSRequests", "BADFIECT", Long.class, new CICSAttributeValidator(CICSAttributeHint
			.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getBTSTimerAssoc()}.
	 */
	public static final ICICSAttribute<Long> BTS_TIMER_ASSOC = CICSAttribute.create("BTSTimerAssoc", "TASK.CICSBTSRequests", "BATIAECT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(
			Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getBTSTotalEvent()}.
	 */
	public static final ICICSAttribute<Long> BTS_TOTAL_EVENT = CICSAttribute.create("BTSTotalEvent", "TASK.CICSBTSRequests", "BATOTECT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,
			Long.MAX_VALUE)), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getBTSRunSyncWaitTime()}.
	 */
	public static final ICICSAttribute<String> BTS_RUN_SYNC_WAIT_TIME = CICSAttribute.create("BTSRunSyncWaitTime", "TASK.clocksAndTimings", "RUNTRWTT", String.class, new CICSAttributeValidator(
			CICSAttributeHint.NONE), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getParentSyncpointWaitTime()}.
	 */
	public static final ICICSAttribute<String> PARENT_SYNCPOINT_WAIT_TIME = CICSAttribute.create("parentSyncpointWaitTime", "TASK.clocksAndTimings", "SYNCDLY", String.class, new CICSAttributeValidator(
			CICSAttributeHint.NONE), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getWEBReceiveCount2()}.
	 */
	public static final ICICSAttribute<Long> WEB_RECEIVE_COUNT_2 = CICSAttribute.create("WEBReceiveCount2", "TASK.TCPIPUsage", "WBRCVCT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(
			Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getRecvdWEBChars()}.
	 */
	public static final ICICSAttribute<Long> RECVD_WEB_CHARS = CICSAttribute.create("recvdWEBChars", "TASK.TCPIPUsage", "WBCHRIN", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
			null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getWEBSendCount2()}.
	 */
	public static final ICICSAttribute<Long> WEB_SEND_COUNT_2 = CICSAttribute.create("WEBSendCount2", "TASK.TCPIPUsage", "WBSENDCT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
			null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getSentWEBChars()}.
	 */
	public static final ICICSAttribute<Long> SENT_WEB_CHARS = CICSAttribute.create("sentWEBChars", "TASK.TCPIPUsage", "WBCHROUT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
			null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getWEBTotalCount()}.
	 */
	public static final ICICSAttribute<Long> WEB_TOTAL_COUNT = CICSAttribute.create("WEBTotalCount", "TASK.TCPIPUsage", "WBTOTCT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
			null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getWEBRepositoryWriteCount()}.
	 */
	public static final ICICSAttribute<Long> WEB_REPOSITORY_WRITE_COUNT = CICSAttribute.create("WEBRepositoryWriteCount", "TASK.TCPIPUsage", "WBREPWCT", Long.class, new CICSAttributeValidator(CICSAttributeHint
			.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getDocCreates()}.
	 */
	public static final ICICSAttribute<Long> DOC_CREATES = CICSAttribute.create("docCreates", "TASK.requestCounts", "DHCRECT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
			null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getDocInserts()}.
	 */
	public static final ICICSAttribute<Long> DOC_INSERTS = CICSAttribute.create("docInserts", "TASK.requestCounts", "DHINSCT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
			null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getDocSets()}.
	 */
	public static final ICICSAttribute<Long> DOC_SETS = CICSAttribute.create("docSets", "TASK.requestCounts", "DHSETCT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null,
			null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getDocRetrieves()}.
	 */
	public static final ICICSAttribute<Long> DOC_RETRIEVES = CICSAttribute.create("docRetrieves", "TASK.requestCounts", "DHRETCT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,
			Long.MAX_VALUE)), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getTotalDocRequests()}.
	 */
	public static final ICICSAttribute<Long> TOTAL_DOC_REQUESTS = CICSAttribute.create("totalDocRequests", "TASK.requestCounts", "DHTOTCT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(
			Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getDHTOTDCL()}.
	 */
	public static final ICICSAttribute<Long> DHTOTDCL = CICSAttribute.create("dhtotdcl", "default", "DHTOTDCL", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null,
			null);

	/**
	 * The attribute representing {@link ICompletedTask#getIMSWaitTime()}.
	 */
	public static final ICICSAttribute<String> IMS_WAIT_TIME = CICSAttribute.create("IMSWaitTime", "TASK.clocksAndTimings", "IMSWAIT", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null,
			null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getDB2ReadyQWaitTime()}.
	 */
	public static final ICICSAttribute<String> DB2_READY_Q_WAIT_TIME = CICSAttribute.create("DB2ReadyQWaitTime", "TASK.clocksAndTimings", "DB2RDYQW", String.class, new CICSAttributeValidator(CICSAttributeHint
			.NONE), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getDB2ConnWaitTime()}.
	 */
	public static final ICICSAttribute<String> DB2_CONN_WAIT_TIME = CICSAttribute.create("DB2ConnWaitTime", "TASK.clocksAndTimings", "DB2CONWT", String.class, new CICSAttributeValidator(CICSAttributeHint
			.NONE), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getDB2WaitTime()}.
	 */
	public static final ICICSAttribute<String> DB2_WAIT_TIME = CICSAttribute.create("DB2WaitTime", "TASK.clocksAndTimings", "DB2WAIT", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE),
			null, null, CICSRelease.e670);

	/**
	 * The attribute representing {@link ICompletedTask#getMaxOpenTCBDelayTime()}.
	 */
	public static final ICICSAttribute<String> MAX_OPEN_TCB_DELAY_TIME = CICSAttribute.create("maxOpenTCBDelayTime", "TASK.CPUAndTCBInformation", "MXTOTDLY", String.class, new CICSAttributeValidator(
			CICSAttributeHint.NONE), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getQRDelayTime()}.
	 */
	public static final ICICSAttribute<String> QR_DELAY_TIME = CICSAttribute.create("QRDelayTime", "TASK.CPUAndTCBInformation", "QRMODDLY", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE),
			null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getQRDispatchTime()}.
	 */
	public static final ICICSAttribute<String> QR_DISPATCH_TIME = CICSAttribute.create("QRDispatchTime", "TASK.CPUAndTCBInformation", "QRDISPT", String.class, new CICSAttributeValidator(CICSAttributeHint
			.NONE), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getQRCPUTime()}.
	 */
	public static final ICICSAttribute<String> QRCPU_TIME = CICSAttribute.create("QRCPUTime", "TASK.CPUAndTCBInformation", "QRCPUT", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE),
			null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getOtherTCBDispatchTime()}.
	 */
	public static final ICICSAttribute<String> OTHER_TCB_DISPATCH_TIME = CICSAttribute.create("otherTCBDispatchTime", "TASK.CPUAndTCBInformation", "MSDISPT", String.class, new CICSAttributeValidator(
			CICSAttributeHint.NONE), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getOtherTCBCPUTime()}.
	 */
	public static final ICICSAttribute<String> OTHER_TCBCPU_TIME = CICSAttribute.create("otherTCBCPUTime", "TASK.CPUAndTCBInformation", "MSCPUT", String.class, new CICSAttributeValidator(CICSAttributeHint
			.NONE), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getL8CPUTime()}.
	 */
	public static final ICICSAttribute<String> L8CPU_TIME = CICSAttribute.create("L8CPUTime", "TASK.CPUAndTCBInformation", "L8CPUT", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE),
			null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getJ8CPUTime()}.
	 */
	public static final ICICSAttribute<String> J8CPU_TIME = CICSAttribute.create("J8CPUTime", "TASK.CPUAndTCBInformation", "J8CPUT", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE),
			null, null, CICSRelease.e670);

	/**
	 * The attribute representing {@link ICompletedTask#getS8CPUTime()}.
	 */
	public static final ICICSAttribute<String> S8CPU_TIME = CICSAttribute.create("S8CPUTime", "TASK.CPUAndTCBInformation", "S8CPUT", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE),
			null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getTotalIMSCount()}.
	 */
	public static final ICICSAttribute<Long> TOTAL_IMS_COUNT = CICSAttribute.create("totalIMSCount", "TASK.requestCounts", "IMSREQCT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,
			Long.MAX_VALUE)), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getTotalDB2Requests()}.
	 */
	public static final ICICSAttribute<Long> TOTAL_DB2_REQUESTS = CICSAttribute.create("totalDB2Requests", "TASK.requestCounts", "DB2REQCT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(
			Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getDispatcherChangeModes()}.
	 */
	public static final ICICSAttribute<Long> DISPATCHER_CHANGE_MODES = CICSAttribute.create("dispatcherChangeModes", "TASK.CPUAndTCBInformation", "CHMODECT", Long.class, new CICSAttributeValidator(
			CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e530, CICSRelease.e630);

	/**
	 * The attribute representing {@link ICompletedTask#getDispatcherTCBAttachCount()}.
	 */
	public static final ICICSAttribute<Long> DISPATCHER_TCB_ATTACH_COUNT = CICSAttribute.create("dispatcherTCBAttachCount", "TASK.CPUAndTCBInformation", "TCBATTCT", Long.class, new CICSAttributeValidator(
			CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getGlobalENQDelay()}.
	 */
	public static final ICICSAttribute<String> GLOBAL_ENQ_DELAY = CICSAttribute.create("globalENQDelay", "TASK.clocksAndTimings", "GNQDELAY", String.class, new CICSAttributeValidator(CICSAttributeHint
			.NONE), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getRRMSWaitTime()}.
	 */
	public static final ICICSAttribute<String> RRMS_WAIT_TIME = CICSAttribute.create("RRMSWaitTime", "TASK.clocksAndTimings", "RRMSWAIT", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE),
			null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getTCPIPIOWaitTime()}.
	 */
	public static final ICICSAttribute<String> TCPIPIO_WAIT_TIME = CICSAttribute.create("TCPIPIOWaitTime", "TASK.TCPIPUsage", "SOIOWTT", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE),
			null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getRRMSURID()}.
	 */
	public static final ICICSAttribute<String> RRMSURID = CICSAttribute.create("RRMSURID", "TASK.identificationDetails", "RRMSURID", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE),
			null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getClientIPAddress()}.
	 */
	public static final ICICSAttribute<String> CLIENT_IP_ADDRESS = CICSAttribute.create("clientIPAddress", "TASK.TCPIPUsage", "CLIPADDR", String.class, new CICSAttributeValidator(CICSAttributeHint
			.maxLength(40)), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getDPLCount()}.
	 */
	public static final ICICSAttribute<Long> DPL_COUNT = CICSAttribute.create("DPLCount", "TASK.requestCounts", "PCDPLCT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null,
			null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getEncryptedSocketBytes()}.
	 */
	public static final ICICSAttribute<Long> ENCRYPTED_SOCKET_BYTES = CICSAttribute.create("encryptedSocketBytes", "TASK.TCPIPUsage", "SOBYENCT", Long.class, new CICSAttributeValidator(CICSAttributeHint
			.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getDecryptedSocketBytes()}.
	 */
	public static final ICICSAttribute<Long> DECRYPTED_SOCKET_BYTES = CICSAttribute.create("decryptedSocketBytes", "TASK.TCPIPUsage", "SOBYDECT", Long.class, new CICSAttributeValidator(CICSAttributeHint
			.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getTerminalID()}.
	 */
	public static final ICICSAttribute<String> TERMINAL_ID = CICSAttribute.create("terminalID", "TASK.commsRequests", "TERMID", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)),
			null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getTotalJVMElapsedTime()}.
	 */
	public static final ICICSAttribute<String> TOTAL_JVM_ELAPSED_TIME = CICSAttribute.create("totalJVMElapsedTime", "TASK.clocksAndTimings", "JVMTIME", String.class, new CICSAttributeValidator(
			CICSAttributeHint.NONE), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getTotalJVMSuspendTime()}.
	 */
	public static final ICICSAttribute<String> TOTAL_JVM_SUSPEND_TIME = CICSAttribute.create("totalJVMSuspendTime", "TASK.clocksAndTimings", "JVMSUSP", String.class, new CICSAttributeValidator(
			CICSAttributeHint.NONE), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getTaskID()}.
	 */
	public static final ICICSAttribute<String> TASK_ID = CICSAttribute.create("taskID", "default", "TASK", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getTransactionGroupID()}.
	 */
	public static final ICICSAttribute<String> TRANSACTION_GROUP_ID = CICSAttribute.create("transactionGroupID", "default", "TMRTGPID", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE),
			null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getNetworkID()}.
	 */
	public static final ICICSAttribute<String> NETWORK_ID = CICSAttribute.create("networkID", "default", "TMRNETID", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null,
			CICSRelease.e620, null);

	/**
	 * The attribute representing {@link ICompletedTask#getRealLUNAME()}.
	 */
	public static final ICICSAttribute<String> REAL_LUNAME = CICSAttribute.create("realLUNAME", "default", "TMRRLUNM", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null,
			CICSRelease.e620, null);

	/**
	 * The attribute representing {@link ICompletedTask#getTCPIPServicePort()}.
	 */
	public static final ICICSAttribute<Long> TCPIP_SERVICE_PORT = CICSAttribute.create("TCPIPServicePort", "default", "TMRPORTN", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
			null, CICSRelease.e620, null);

	/**
	 * The attribute representing {@link ICompletedTask#getOTSTransactionID()}.
	 */
	public static final ICICSAttribute<String> OTS_TRANSACTION_ID = CICSAttribute.create("OTSTransactionID", "default", "TMROTSID", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(128)),
			null, CICSRelease.e620, null);

	/**
	 * The attribute representing {@link ICompletedTask#getOOClassLibraryAPICount()}.
	 */
	public static final ICICSAttribute<Long> OO_CLASS_LIBRARY_API_COUNT = CICSAttribute.create("OOClassLibraryAPICount", "default", "TMRCFACT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(
			Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getRepositoryReadCount()}.
	 */
	public static final ICICSAttribute<Long> REPOSITORY_READ_COUNT = CICSAttribute.create("repositoryReadCount", "default", "TMRWBRPR", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,
			Long.MAX_VALUE)), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getWEBEXTRACTCount()}.
	 */
	public static final ICICSAttribute<Long> WEB_EXTRACT_COUNT = CICSAttribute.create("webEXTRACTCount", "default", "TMRWBERC", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
			null, CICSRelease.e620, null);

	/**
	 * The attribute representing {@link ICompletedTask#getServerWebBrowseCount()}.
	 */
	public static final ICICSAttribute<Long> SERVER_WEB_BROWSE_COUNT = CICSAttribute.create("serverWebBrowseCount", "default", "TMRWBBRC", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,
			Long.MAX_VALUE)), null, CICSRelease.e620, null);

	/**
	 * The attribute representing {@link ICompletedTask#getServerWebREADCount()}.
	 */
	public static final ICICSAttribute<Long> SERVER_WEB_READ_COUNT = CICSAttribute.create("serverWebREADCount", "default", "TMRWBRRC", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,
			Long.MAX_VALUE)), null, CICSRelease.e620, null);

	/**
	 * The attribute representing {@link ICompletedTask#getServerWebWRITECount()}.
	 */
	public static final ICICSAttribute<Long> SERVER_WEB_WRITE_COUNT = CICSAttribute.create("serverWebWRITECount", "default", "TMRWBWRC", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,
			Long.MAX_VALUE)), null, CICSRelease.e620, null);

	/**
	 * The attribute representing {@link ICompletedTask#getEXTRACTTCPIPAndCERTIFICATECount()}.
	 */
	public static final ICICSAttribute<Long> EXTRACTTCPIP_AND_CERTIFICATE_COUNT = CICSAttribute.create("EXTRACTTCPIPAndCERTIFICATECount", "default", "TMRSOERC", Long.class, new CICSAttributeValidator(
			CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e620, null);

	/**
	 * The attribute representing {@link ICompletedTask#getCREATENonPersistentSocketCount()}.
	 */
	public static final ICICSAttribute<Long> CREATE_NON_PERSISTENT_SOCKET_COUNT = CICSAttribute.create("CREATENonPersistentSocketCount", "default", "TMRSOCNS", Long.class, new CICSAttributeValidator(
			CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e620, null);

	/**
	 * The attribute representing {@link ICompletedTask#getCREATEPersistentSocketCount()}.
	 */
	public static final ICICSAttribute<Long> CREATE_PERSISTENT_SOCKET_COUNT = CICSAttribute.create("CREATEPersistentSocketCount", "default", "TMRSOCPS", Long.class, new CICSAttributeValidator(CICSAttributeHint
			.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e620, null);

	/**
	 * The attribute representing {@link ICompletedTask#getNonpersistentSocketHWM()}.
	 */
	public static final ICICSAttribute<Long> NONPERSISTENT_SOCKET_HWM = CICSAttribute.create("nonpersistentSocketHWM", "default", "TMRSONHW", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(
			Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e620, null);

	/**
	 * The attribute representing {@link ICompletedTask#getPersistentSocketHWM()}.
	 */
	public static final ICICSAttribute<Long> PERSISTENT_SOCKET_HWM = CICSAttribute.create("persistentSocketHWM", "default", "TMRSOPHW", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,
			Long.MAX_VALUE)), null, CICSRelease.e620, null);

	/**
	 * The attribute representing {@link ICompletedTask#getSocketReceiveCount()}.
	 */
	public static final ICICSAttribute<Long> SOCKET_RECEIVE_COUNT = CICSAttribute.create("socketReceiveCount", "default", "TMRSORCT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,
			Long.MAX_VALUE)), null, CICSRelease.e620, null);

	/**
	 * The attribute representing {@link ICompletedTask#getRecvdSocketChars()}.
	 */
	public static final ICICSAttribute<Long> RECVD_SOCKET_CHARS = CICSAttribute.create("recvdSocketChars", "default", "TMRSOCIN", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
			null, CICSRelease.e620, null);

	/**
	 * The attribute representing {@link ICompletedTask#getSocketSendCount()}.
	 */
	public static final ICICSAttribute<Long> SOCKET_SEND_COUNT = CICSAttribute.create("socketSendCount", "default", "TMRSOSCT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
			null, CICSRelease.e620, null);

	/**
	 * The attribute representing {@link ICompletedTask#getSentSocketChars()}.
	 */
	public static final ICICSAttribute<Long> SENT_SOCKET_CHARS = CICSAttribute.create("sentSocketChars", "default", "TMRSOCOT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
			null, CICSRelease.e620, null);

	/**
	 * The attribute representing {@link ICompletedTask#getSocketTotalRequestCount()}.
	 */
	public static final ICICSAttribute<Long> SOCKET_TOTAL_REQUEST_COUNT = CICSAttribute.create("socketTotalRequestCount", "default", "TMRSOTC", Long.class, new CICSAttributeValidator(CICSAttributeHint
			.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e620, null);

	/**
	 * The attribute representing {@link ICompletedTask#getRecvdInboundSocketCount()}.
	 */
	public static final ICICSAttribute<Long> RECVD_INBOUND_SOCKET_COUNT = CICSAttribute.create("recvdInboundSocketCount", "default", "TMRSOIMC", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(
			Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e620, null);

	/**
	 * The attribute representing {@link ICompletedTask#getRecvdInboundSocketChars()}.
	 */
	public static final ICICSAttribute<Long> RECVD_INBOUND_SOCKET_CHARS = CICSAttribute.create("recvdInboundSocketChars", "default", "TMRSOI1C", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(
			Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e620, null);

	/**
	 * The attribute representing {@link ICompletedTask#getSendInboundSocketCount()}.
	 */
	public static final ICICSAttribute<Long> SEND_INBOUND_SOCKET_COUNT = CICSAttribute.create("sendInboundSocketCount", "default", "TMRSOOMC", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(
			Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e620, null);

	/**
	 * The attribute representing {@link ICompletedTask#getSendInboundSocketChars()}.
	 */
	public static final ICICSAttribute<Long> SEND_INBOUND_SOCKET_CHARS = CICSAttribute.create("sendInboundSocketChars", "default", "TMRSOO1C", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(
			Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e620, null);

	/**
	 * The attribute representing {@link ICompletedTask#getRODispatchTime()}.
	 */
	public static final ICICSAttribute<String> RO_DISPATCH_TIME = CICSAttribute.create("RODispatchTime", "default", "TMRRODSP", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null,
			CICSRelease.e620, null);

	/**
	 * The attribute representing {@link ICompletedTask#getROCPUTime()}.
	 */
	public static final ICICSAttribute<String> ROCPU_TIME = CICSAttribute.create("ROCPUTime", "default", "TMRROCPU", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e610,
			CICSRelease.e520);

	/**
	 * The attribute representing {@link ICompletedTask#getKey8DispatchTime()}.
	 */
	public static final ICICSAttribute<String> KEY_8_DISPATCH_TIME = CICSAttribute.create("key8DispatchTime", "default", "TMRKY8DS", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null,
			CICSRelease.e610, CICSRelease.e520);

	/**
	 * The attribute representing {@link ICompletedTask#getKey8CPUTime()}.
	 */
	public static final ICICSAttribute<String> KEY_8CPU_TIME = CICSAttribute.create("key8CPUTime", "default", "TMRKY8CP", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e610,
			CICSRelease.e520);

	/**
	 * The attribute representing {@link ICompletedTask#getMaxJVMTCBDelayTime()}.
	 */
	public static final ICICSAttribute<String> MAX_JVMTCB_DELAY_TIME = CICSAttribute.create("maxJVMTCBDelayTime", "default", "TMRJTDLY", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE),
			null, null, CICSRelease.e670);

	/**
	 * The attribute representing {@link ICompletedTask#getMaxHotPoolingTCBDelay()}.
	 */
	public static final ICICSAttribute<String> MAX_HOT_POOLING_TCB_DELAY = CICSAttribute.create("maxHotPoolingTCBDelay", "default", "TMRHTDLY", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE),
			null, CICSRelease.e620, CICSRelease.e630);

	/**
	 * The attribute representing {@link ICompletedTask#getOutboundSocketIOWaitTime()}.
	 */
	public static final ICICSAttribute<String> OUTBOUND_SOCKET_IO_WAIT_TIME = CICSAttribute.create("outboundSocketIOWaitTime", "default", "TMRSOOWT", String.class, new CICSAttributeValidator(
			CICSAttributeHint.NONE), null, CICSRelease.e610, CICSRelease.e520);

	/**
	 * The attribute representing {@link ICompletedTask#getRequestReceiverWaitTime()}.
	 */
	public static final ICICSAttribute<String> REQUEST_RECEIVER_WAIT_TIME = CICSAttribute.create("requestReceiverWaitTime", "default", "TMRRQRWT", String.class, new CICSAttributeValidator(CICSAttributeHint
			.NONE), null, CICSRelease.e610, CICSRelease.e520);

	/**
	 * The attribute representing {@link ICompletedTask#getRequestProcessorWaitTime()}.
	 */
	public static final ICICSAttribute<String> REQUEST_PROCESSOR_WAIT_TIME = CICSAttribute.create("requestProcessorWaitTime", "default", "TMRRQPWT", String.class, new CICSAttributeValidator(CICSAttributeHint
			.NONE), null, CICSRelease.e610, CICSRelease.e520);

	/**
	 * The attribute representing {@link ICompletedTask#getOTSInDoubtWaitTime()}.
	 */
	public static final ICICSAttribute<String> OTS_IN_DOUBT_WAIT_TIME = CICSAttribute.create("OTSInDoubtWaitTime", "default", "TMROIDWT", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE),
			null, CICSRelease.e610, CICSRelease.e520);

	/**
	 * The attribute representing {@link ICompletedTask#getJVMInitializeElapsedTime()}.
	 */
	public static final ICICSAttribute<String> JVM_INITIALIZE_ELAPSED_TIME = CICSAttribute.create("JVMInitializeElapsedTime", "default", "TMRJVMIT", String.class, new CICSAttributeValidator(CICSAttributeHint
			.NONE), null, CICSRelease.e620, null);

	/**
	 * The attribute representing {@link ICompletedTask#getJVMResetElapsedTime()}.
	 */
	public static final ICICSAttribute<String> JVM_RESET_ELAPSED_TIME = CICSAttribute.create("JVMResetElapsedTime", "default", "TMRJVMRT", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE),
			null, CICSRelease.e620, null);

	/**
	 * The attribute representing {@link ICompletedTask#getPartnerWaitTime()}.
	 */
	public static final ICICSAttribute<String> PARTNER_WAIT_TIME = CICSAttribute.create("partnerWaitTime", "default", "TMRPTPWT", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null,
			CICSRelease.e620, null);

	/**
	 * The attribute representing {@link ICompletedTask#getLU62UOWSequenceNumber()}.
	 */
	public static final ICICSAttribute<String> LU62UOW_SEQUENCE_NUMBER = CICSAttribute.create("LU62UOWSequenceNumber", "default", "TMRNETSX", String.class, new CICSAttributeValidator(
			CICSAttributeHint.NONE), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getTCPIPServiceName()}.
	 */
	public static final ICICSAttribute<String> TCPIP_SERVICE_NAME = CICSAttribute.create("TCPIPServiceName", "default", "TMRTCPSV", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(
			8)), null, CICSRelease.e620, null);

	/**
	 * The attribute representing {@link ICompletedTask#getNetworkUOWID()}.
	 */
	public static final ICICSAttribute<String> NETWORK_UOWID = CICSAttribute.create("networkUOWID", "default", "NETUOWID", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null,
			null);

	/**
	 * The attribute representing {@link ICompletedTask#getTransactionTypeDetails()}.
	 */
	public static final ICICSAttribute<ICompletedTask.TransactionTypeDetailsValue> TRANSACTION_TYPE_DETAILS = CICSAttribute.create("transactionTypeDetails", "default", "DETTRANTYPE",
			ICompletedTask.TransactionTypeDetailsValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getBTEPhaseComplete()}.
	 */
	public static final ICICSAttribute<ICICSEnums.YesNoValue> BTE_PHASE_COMPLETE = CICSAttribute.create("BTEPhaseComplete", "default", "BTECOMP", ICICSEnums.YesNoValue.class, new CICSAttributeValidator(
			CICSAttributeHint.NONE), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getWLMExecComplete()}.
	 */
	public static final ICICSAttribute<ICICSEnums.YesNoValue> WLM_EXEC_COMPLETE = CICSAttribute.create("WLMExecComplete", "default", "EXECOMP", ICICSEnums.YesNoValue.class, new CICSAttributeValidator(CICSAttributeHint
			.NONE), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getWLMSubsetExecComplete()}.
	 */
	public static final ICICSAttribute<ICICSEnums.YesNoValue> WLM_SUBSET_EXEC_COMPLETE = CICSAttribute.create("WLMSubsetExecComplete", "default", "SUBEXECOMP", ICICSEnums.YesNoValue.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getTransOriginType()}.
	 */
	public static final ICICSAttribute<ICompletedTask.TransOriginTypeValue> TRANS_ORIGIN_TYPE = CICSAttribute.create("transOriginType", "default", "ORIGINTYPE",
			ICompletedTask.TransOriginTypeValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getUOWResolvedIndoubt()}.
	 */
	public static final ICICSAttribute<ICICSEnums.YesNoValue> UOW_RESOLVED_INDOUBT = CICSAttribute.create("UOWResolvedIndoubt", "default", "RESOLVEACT", ICICSEnums.YesNoValue.class, new CICSAttributeValidator(
			CICSAttributeHint.NONE), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getRecoveryManagerUOWShunted()}.
	 */
	public static final ICICSAttribute<ICICSEnums.YesNoValue> RECOVERY_MANAGER_UOW_SHUNTED = CICSAttribute.create("recoveryManagerUOWShunted", "default", "SHUNTED", ICICSEnums.YesNoValue.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getUOWUnshunted()}.
	 */
	public static final ICICSAttribute<ICICSEnums.YesNoValue> UOW_UNSHUNTED = CICSAttribute.create("UOWUnshunted", "default", "UNSHUNTED", ICICSEnums.YesNoValue.class, new CICSAttributeValidator(CICSAttributeHint
			.NONE), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getIndoubtFailure()}.
	 */
	public static final ICICSAttribute<ICICSEnums.YesNoValue> INDOUBT_FAILURE = CICSAttribute.create("indoubtFailure", "default", "INDOUBTFAIL", ICICSEnums.YesNoValue.class, new CICSAttributeValidator(
			CICSAttributeHint.NONE), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getUOWResourceOwnerFailure()}.
	 */
	public static final ICICSAttribute<ICICSEnums.YesNoValue> UOW_RESOURCE_OWNER_FAILURE = CICSAttribute.create("UOWResourceOwnerFailure", "default", "ROFAIL", ICICSEnums.YesNoValue.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

	/**
	 * The attribute representing {@link ICompletedTask#getResponseTime()}.
	 */
	public static final ICICSAttribute<String> RESPONSE_TIME = CICSAttribute.create("responseTime", "default", "RESPTIME", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null,
			null);

	/**
	 * The attribute representing {@link ICompletedTask#getCorrelationUOW()}.
	 */
	public static final ICICSAttribute<String> CORRELATION_UOW = CICSAttribute.create("correlationUOW", "default", "CORREUOW", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null,
			null);

	/**
	 * The attribute representing {@link ICompletedTask#getSubtype()}.
	 */
	public static final ICICSAttribute<String> SUBTYPE = CICSAttribute.create("subtype", "default", "SUBTYPE", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(1)), null, CICSRelease.e660, null);

	/**
	 * The attribute representing {@link ICompletedTask#getCORBAServerName()}.
	 */
	public static final ICICSAttribute<String> CORBA_SERVER_NAME = CICSAttribute.create("CORBAServerName", "default", "TMRCBRNM", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)),
			null, null, CICSRelease.e670);

	/**
	 * The attribute representing {@link ICompletedTask#getDispatcherTCBHWM()}.
	 */
	public static final ICICSAttribute<Long> DISPATCHER_TCBHWM = CICSAttribute.create("dispatcherTCBHWM", "default", "TMRDSTHW", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
			null, CICSRelease.e630, null);

	/**
	 * The attribute representing {@link ICompletedTask#getBeanStateActivationCount()}.
	 */
	public static final ICICSAttribute<Long> BEAN_STATE_ACTIVATION_COUNT = CICSAttribute.create("beanStateActivationCount", "default", "TMREJBAC", Long.class, new CICSAttributeValidator(CICSAttributeHint
			.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, CICSRelease.e670);

	/**
	 * The attribute representing {@link ICompletedTask#getBeanStatePassivationCount()}.
	 */
	public static final ICICSAttribute<Long> BEAN_STATE_PASSIVATION_COUNT = CICSAttribute.create("beanStatePassivationCount", "default", "TMREJBPC", Long.class, new CICSAttributeValidator(CICSAttributeHint
			.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, CICSRelease.e670);

	/**
	 * The attribute representing {@link ICompletedTask#getBeanCreationCount()}.
	 */
	public static final ICICSAttribute<Long> BEAN_CREATION_COUNT = CICSAttribute.create("beanCreationCount", "default", "TMREJBCC", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
			null, null, CICSRelease.e670);

	/**
	 * The attribute representing {@link ICompletedTask#getBeanRemovalCount()}.
	 */
	public static final ICICSAttribute<Long> BEAN_REMOVAL_COUNT = CICSAttribute.create("beanRemovalCount", "default", "TMREJBRC", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
			null, null, CICSRelease.e670);

	/**
	 * The attribute representing {@link ICompletedTask#getBeanMethodCallCount()}.
	 */
	public static final ICICSAttribute<Long> BEAN_METHOD_CALL_COUNT = CICSAttribute.create("beanMethodCallCount", "default", "TMREJMCT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,
			Long.MAX_VALUE)), null, null, CICSRelease.e670);

	/**
	 * The attribute representing {@link ICompletedTask#getKey9DispatchTime()}.
	 */
	public static final ICICSAttribute<String> KEY_9_DISPATCH_TIME = CICSAttribute.create("key9DispatchTime", "default", "TMRKY9DS", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null,
			CICSRelease.e630, null);

	/**
	 * The attribute representing {@link ICompletedTask#getKey9CPUTime()}.
	 */
	public static final ICICSAttribute<String> KEY_9CPU_TIME = CICSAttribute.create("key9CPUTime", "default", "TMRKY9CP", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e630, null);

	/**
	 * The attribute representing {@link ICompletedTask#getJ9CPUTime()}.
	 */
	public static final ICICSAttribute<String> J9CPU_TIME = CICSAttribute.create("J9CPUTime", "TASK.CPUAndTCBInformation", "TMRJ9CPU", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null,
			null, CICSRelease.e670);

	/**
	 * The attribute representing {@link ICompletedTask#getDispatcherTCBMismatchWaitTime()}.
	 */
	public static final ICICSAttribute<String> DISPATCHER_TCB_MISMATCH_WAIT_TIME = CICSAttribute.create("dispatcherTCBMismatchWaitTime", "default", "TMRDSMWT", String.class, new CICSAttributeValidator(
			CICSAttributeHint.NONE), null, CICSRelease.e630, null);

	/**
	 * The attribute representing {@link ICompletedTask#getDSStorageWaitTime()}.
	 */
	public static final ICICSAttribute<String> DS_STORAGE_WAIT_TIME = CICSAttribute.create("DSStorageWaitTime", "TASK.clocksAndTimings", "TMRDSCWT", String.class, new CICSAttributeValidator(
			CICSAttributeHint.NONE), null, CICSRelease.e630, null);

	/**
	 * The attribute representing {@link ICompletedTask#getBeanTotalCount()}.
	 */
	public static final ICICSAttribute<Long> BEAN_TOTAL_COUNT = CICSAttribute.create("beanTotalCount", "default", "TMREJBTC", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
			null, null, CICSRelease.e670);

	/**
	 * The attribute representing {@link ICompletedTask#getDPLWithChannelDataLength()}.
	 */
	public static final ICICSAttribute<Long> DPL_WITH_CHANNEL_DATA_LENGTH = CICSAttribute.create("DPLWithChannelDataLength", "TASK.channelUsage", "TMRPCDLL", Long.class, new CICSAttributeValidator(
			CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e640, null);

	/**
	 * The attribute representing {@link ICompletedTask#getDPLReturnWithChannelDataLength()}.
	 */
	public static final ICICSAttribute<Long> DPL_RETURN_WITH_CHANNEL_DATA_LENGTH = CICSAttribute.create("DPLReturnWithChannelDataLength", "TASK.channelUsage", "TMRPCDRL", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e640, null);

	/**
	 * The attribute representing {@link ICompletedTask#getProgramLinkWithChannelCount()}.
	 */
	public static final ICICSAttribute<Long> PROGRAM_LINK_WITH_CHANNEL_COUNT = CICSAttribute.create("programLinkWithChannelCount", "TASK.channelUsage", "TMRPCLCC", Long.class, new CICSAttributeValidator(
			CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e640, null);

	/**
	 * The attribute representing {@link ICompletedTask#getXCTLWithChannelCount()}.
	 */
	public static final ICICSAttribute<Long> XCTL_WITH_CHANNEL_COUNT = CICSAttribute.create("XCTLWithChannelCount", "TASK.channelUsage", "TMRPCXCC", Long.class, new CICSAttributeValidator(CICSAttributeHint
			.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e640, null);

	/**
	 * The attribute representing {@link ICompletedTask#getDPLWithChannelCount()}.
	 */
	public static final ICICSAttribute<Long> DPL_WITH_CHANNEL_COUNT = CICSAttribute.create("DPLWithChannelCount", "TASK.channelUsage", "TMRPCDCC", Long.class, new CICSAttributeValidator(CICSAttributeHint
			.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e640, null);

	/**
	 * The attribute representing {@link ICompletedTask#getProgramReturnWithChannelCount()}.
	 */
	public static final ICICSAttribute<Long> PROGRAM_RETURN_WITH_CHANNEL_COUNT = CICSAttribute.create("programReturnWithChannelCount", "TASK.channelUsage", "TMRPCRCC", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e640, null);

	/**
	 * The attribute representing {@link ICompletedTask#getProgramReturnWithChannelDataLength()}.
	 */
	public static final ICICSAttribute<Long> PROGRAM_RETURN_WITH_CHANNEL_DATA_LENGTH = CICSAttribute.create("programReturnWithChannelDataLength", "TASK.channelUsage", "TMRPCRCL", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e640, null);

	/**
	 * The attribute representing {@link ICompletedTask#getTotalChannelContainerCount()}.
	 */
	public static final ICICSAttribute<Long> TOTAL_CHANNEL_CONTAINER_COUNT = CICSAttribute.create("totalChannelContainerCount", "TASK.channelUsage", "TMRPGCTC", Long.class, new CICSAttributeValidator(
			CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e640, null);

	/**
	 * The attribute representing {@link ICompletedTask#getChannelContainerBrowseCount()}.
	 */
	public static final ICICSAttribute<Long> CHANNEL_CONTAINER_BROWSE_COUNT = CICSAttribute.create("channelContainerBrowseCount", "TASK.channelUsage", "TMRPGBCC", Long.class, new CICSAttributeValidator(
			CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e640, null);

	/**
	 * The attribute representing {@link ICompletedTask#getChannelContainerGETCount()}.
	 */
	public static final ICICSAttribute<Long> CHANNEL_CONTAINER_GET_COUNT = CICSAttribute.create("channelContainerGETCount", "TASK.channelUsage", "TMRPGGCC", Long.class, new CICSAttributeValidator(
			CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e640, null);

	/**
	 * The attribute representing {@link ICompletedTask#getTMRPGPCC()}.
	 */
	public static final ICICSAttribute<Long> TMRPGPCC = CICSAttribute.create("tmrpgpcc", "default", "TMRPGPCC", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e640,
			null);

	/**
	 * The attribute representing {@link ICompletedTask#getChannelContainerMOVECount()}.
	 */
	public static final ICICSAttribute<Long> CHANNEL_CONTAINER_MOVE_COUNT = CICSAttribute.create("channelContainerMOVECount", "TASK.channelUsage", "TMRPGMCC", Long.class, new CICSAttributeValidator(
			CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e640, null);

	/**
	 * The attribute representing {@link ICompletedTask#getChannelContainerGETDataLength()}.
	 */
	public static final ICICSAttribute<Long> CHANNEL_CONTAINER_GET_DATA_LENGTH = CICSAttribute.create("channelContainerGETDataLength", "TASK.channelUsage", "TMRPGGCL", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e640, null);

	/**
	 * The attribute representing {@link ICompletedTask#getChannelContainerPUTDataLength()}.
	 */
	public static final ICICSAttribute<Long> CHANNEL_CONTAINER_PUT_DATA_LENGTH = CICSAttribute.create("channelContainerPUTDataLength", "TASK.channelUsage", "TMRPGPCL", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e640, null);

	/**
	 * The attribute representing {@link ICompletedTask#getInvokeWebServiceCount()}.
	 */
	public static final ICICSAttribute<Long> INVOKE_WEB_SERVICE_COUNT = CICSAttribute.create("invokeWebServiceCount", "TASK.TCPIPUsage", "TMRWBIWC", Long.class, new CICSAttributeValidator(CICSAttributeHint
			.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e640, null);

	/**
	 * The attribute representing {@link ICompletedTask#getClientWebREADCount()}.
	 */
	public static final ICICSAttribute<Long> CLIENT_WEB_READ_COUNT = CICSAttribute.create("clientWebREADCount", "TASK.TCPIPUsage", "TMRWBROC", Long.class, new CICSAttributeValidator(CICSAttributeHint
			.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e640, null);

	/**
	 * The attribute representing {@link ICompletedTask#getClientWebWRITECount()}.
	 */
	public static final ICICSAttribute<Long> CLIENT_WEB_WRITE_COUNT = CICSAttribute.create("clientWebWRITECount", "TASK.TCPIPUsage", "TMRWBWOC", Long.class, new CICSAttributeValidator(CICSAttributeHint
			.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e640, null);

	/**
	 * The attribute representing {@link ICompletedTask#getWebRECEIVECount()}.
	 */
	public static final ICICSAttribute<Long> WEB_RECEIVE_COUNT = CICSAttribute.create("webRECEIVECount", "TASK.TCPIPUsage", "TMRWBIRC", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,
			Long.MAX_VALUE)), null, CICSRelease.e640, null);

	/**
	 * The attribute representing {@link ICompletedTask#getWebRECEIVEBytes()}.
	 */
	public static final ICICSAttribute<Long> WEB_RECEIVE_BYTES = CICSAttribute.create("webRECEIVEBytes", "TASK.TCPIPUsage", "TMRWBI1C", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,
			Long.MAX_VALUE)), null, CICSRelease.e640, null);

	/**
	 * The attribute representing {@link ICompletedTask#getWebSENDCount()}.
	 */
	public static final ICICSAttribute<Long> WEB_SEND_COUNT = CICSAttribute.create("webSENDCount", "TASK.TCPIPUsage", "TMRWBOSC", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
			null, CICSRelease.e640, null);

	/**
	 * The attribute representing {@link ICompletedTask#getWebSENDBytes()}.
	 */
	public static final ICICSAttribute<Long> WEB_SEND_BYTES = CICSAttribute.create("webSENDBytes", "TASK.TCPIPUsage", "TMRWBO1C", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
			null, CICSRelease.e640, null);

	/**
	 * The attribute representing {@link ICompletedTask#getWebPARSEURLCount()}.
	 */
	public static final ICICSAttribute<Long> WEB_PARSEURL_COUNT = CICSAttribute.create("webPARSEURLCount", "TASK.TCPIPUsage", "TMRWBPRC", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(
			Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e640, null);

	/**
	 * The attribute representing {@link ICompletedTask#getClientWebBrowseCount()}.
	 */
	public static final ICICSAttribute<Long> CLIENT_WEB_BROWSE_COUNT = CICSAttribute.create("clientWebBrowseCount", "TASK.TCPIPUsage", "TMRWBBOC", Long.class, new CICSAttributeValidator(CICSAttributeHint
			.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e640, null);

	/**
	 * The attribute representing {@link ICompletedTask#getMaxCICSSSLTCBDelayTime()}.
	 */
	public static final ICICSAttribute<String> MAX_CICSSSLTCB_DELAY_TIME = CICSAttribute.create("maxCICSSSLTCBDelayTime", "TASK.clocksAndTimings", "TMRSTDLY", String.class, new CICSAttributeValidator(
			CICSAttributeHint.NONE), null, CICSRelease.e640, null);

	/**
	 * The attribute representing {@link ICompletedTask#getMaxCICSXPLinkTCBDelayTime()}.
	 */
	public static final ICICSAttribute<String> MAX_CICSXP_LINK_TCB_DELAY_TIME = CICSAttribute.create("maxCICSXPLinkTCBDelayTime", "TASK.clocksAndTimings", "TMRXTDLY", String.class, new CICSAttributeValidator(
			CICSAttributeHint.NONE), null, CICSRelease.e640, null);

	/**
	 * The attribute representing {@link ICompletedTask#getTCBChangeModeDelayTime()}.
	 */
	public static final ICICSAttribute<String> TCB_CHANGE_MODE_DELAY_TIME = CICSAttribute.create("TCBChangeModeDelayTime", "TASK.clocksAndTimings", "TMRCMDLY", String.class, new CICSAttributeValidator(
			CICSAttributeHint.NONE), null, CICSRelease.e640, null);

	/**
	 * The attribute representing {@link ICompletedTask#getX8CPUTime()}.
	 */
	public static final ICICSAttribute<String> X8CPU_TIME = CICSAttribute.create("X8CPUTime", "TASK.CPUAndTCBInformation", "TMRX8CPU", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE),
			null, CICSRelease.e640, null);

	/**
	 * The attribute representing {@link ICompletedTask#getX9CPUTime()}.
	 */
	public static final ICICSAttribute<String> X9CPU_TIME = CICSAttribute.create("X9CPUTime", "TASK.CPUAndTCBInformation", "TMRX9CPU", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE),
			null, CICSRelease.e640, null);

	/**
	 * The attribute representing {@link ICompletedTask#getLocalSTARTCHANNELTotalCount()}.
	 */
	public static final ICICSAttribute<Long> LOCAL_STARTCHANNEL_TOTAL_COUNT = CICSAttribute.create("localSTARTCHANNELTotalCount", "TASK.channelUsage", "TMRICSCC", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e640, null);

	/**
	 * The attribute representing {@link ICompletedTask#getLocalSTARTCHANNELDataLength()}.
	 */
	public static final ICICSAttribute<Long> LOCAL_STARTCHANNEL_DATA_LENGTH = CICSAttribute.create("localSTARTCHANNELDataLength", "TASK.channelUsage", "TMRICSCD", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e640, null);

	/**
	 * The attribute representing {@link ICompletedTask#getRemoteSTARTCHANNELTotalCount()}.
	 */
	public static final ICICSAttribute<Long> REMOTE_STARTCHANNEL_TOTAL_COUNT = CICSAttribute.create("remoteSTARTCHANNELTotalCount", "TASK.channelUsage", "TMRICSRC", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e640, null);

	/**
	 * The attribute representing {@link ICompletedTask#getRemoteSTARTCHANNELDataLength()}.
	 */
	public static final ICICSAttribute<Long> REMOTE_STARTCHANNEL_DATA_LENGTH = CICSAttribute.create("remoteSTARTCHANNELDataLength", "TASK.channelUsage", "TMRICSRD", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e640, null);

	/**
	 * The attribute representing {@link ICompletedTask#getL9CPUTime()}.
	 */
	public static final ICICSAttribute<String> L9CPU_TIME = CICSAttribute.create("L9CPUTime", "TASK.CPUAndTCBInformation", "TMRL9CPU", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE),
			null, CICSRelease.e640, null);

	/**
	 * The attribute representing {@link ICompletedTask#getRepositoryReadDataLength()}.
	 */
	public static final ICICSAttribute<Long> REPOSITORY_READ_DATA_LENGTH = CICSAttribute.create("repositoryReadDataLength", "TASK.TCPIPUsage", "TMRWBRDL", Long.class, new CICSAttributeValidator(CICSAttributeHint
			.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e640, null);

	/**
	 * The attribute representing {@link ICompletedTask#getRepositoryWriteDataLength()}.
	 */
	public static final ICICSAttribute<Long> REPOSITORY_WRITE_DATA_LENGTH = CICSAttribute.create("repositoryWriteDataLength", "TASK.TCPIPUsage", "TMRWBWDL", Long.class, new CICSAttributeValidator(CICSAttributeHint
			.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e640, null);

	/**
	 * The attribute representing {@link ICompletedTask#getChannelContainerCreateCount()}.
	 */
	public static final ICICSAttribute<Long> CHANNEL_CONTAINER_CREATE_COUNT = CICSAttribute.create("channelContainerCreateCount", "TASK.channelUsage", "TMRPGCCC", Long.class, new CICSAttributeValidator(
			CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e640, null);

	/**
	 * The attribute representing {@link ICompletedTask#getTransactionApplName()}.
	 */
	public static final ICICSAttribute<String> TRANSACTION_APPL_NAME = CICSAttribute.create("transactionApplName", "TASK.identificationDetails", "APPLNAMETRAN", String.class, new CICSAttributeValidator(
			CICSAttributeHint.maxLength(4)), null, CICSRelease.e620, null);

	/**
	 * The attribute representing {@link ICompletedTask#getProgramApplName()}.
	 */
	public static final ICICSAttribute<String> PROGRAM_APPL_NAME = CICSAttribute.create("programApplName", "TASK.identificationDetails", "APPLNAMEPROG", String.class, new CICSAttributeValidator(
			CICSAttributeHint.maxLength(8)), null, CICSRelease.e620, null);

	/**
	 * The attribute representing {@link ICompletedTask#getRMITotalTime()}.
	 */
	public static final ICICSAttribute<String> RMI_TOTAL_TIME = CICSAttribute.create("RMITotalTime", "TASK.clocksAndTimings", "RMITOTALTIME", String.class, new CICSAttributeValidator(CICSAttributeHint
			.NONE), null, CICSRelease.e620, null);

	/**
	 * The attribute representing {@link ICompletedTask#getRMIOTHERTIME()}.
	 */
	public static final ICICSAttribute<String> RMIOTHERTIME = CICSAttribute.create("rmiothertime", "default", "RMIOTHERTIME", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null,
			CICSRelease.e620, null);

	/**
	 * The attribute representing {@link ICompletedTask#getRMIDB2TIME()}.
	 */
	public static final ICICSAttribute<String> RMIDB2_TIME = CICSAttribute.create("rmidb2time", "default", "RMIDB2TIME", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e620,
			null);

	/**
	 * The attribute representing {@link ICompletedTask#getRMIDBCTLTIME()}.
	 */
	public static final ICICSAttribute<String> RMIDBCTLTIME = CICSAttribute.create("rmidbctltime", "default", "RMIDBCTLTIME", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null,
			CICSRelease.e620, null);

	/**
	 * The attribute representing {@link ICompletedTask#getRMIEXECDLITM()}.
	 */
	public static final ICICSAttribute<String> RMIEXECDLITM = CICSAttribute.create("rmiexecdlitm", "default", "RMIEXECDLITM", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null,
			CICSRelease.e620, null);

	/**
	 * The attribute representing {@link ICompletedTask#getRMIMQSERIEST()}.
	 */
	public static final ICICSAttribute<String> RMIMQSERIEST = CICSAttribute.create("rmimqseriest", "default", "RMIMQSERIEST", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null,
			CICSRelease.e620, null);

	/**
	 * The attribute representing {@link ICompletedTask#getRMICPSMTIME()}.
	 */
	public static final ICICSAttribute<String> RMICPSMTIME = CICSAttribute.create("rmicpsmtime", "default", "RMICPSMTIME", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null,
			CICSRelease.e620, null);

	/**
	 * The attribute representing {@link ICompletedTask#getRMITCPIPTIME()}.
	 */
	public static final ICICSAttribute<String> RMITCPIPTIME = CICSAttribute.create("rmitcpiptime", "default", "RMITCPIPTIME", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null,
			CICSRelease.e620, null);

	/**
	 * The attribute representing {@link ICompletedTask#getDocumentDeleteCount()}.
	 */
	public static final ICICSAttribute<Long> DOCUMENT_DELETE_COUNT = CICSAttribute.create("documentDeleteCount", "TASK.requestCounts", "TMRDHDLC", Long.class, new CICSAttributeValidator(CICSAttributeHint
			.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e650, null);

	/**
	 * The attribute representing {@link ICompletedTask#getOriginStartTime()}.
	 */
	public static final ICICSAttribute<String> ORIGIN_START_TIME = CICSAttribute.create("originStartTime", "TASK.taskAssociationData", "OSTART", String.class, new CICSAttributeValidator(CICSAttributeHint
			.NONE), null, CICSRelease.e650, null);

	/**
	 * The attribute representing {@link ICompletedTask#getMaxContainerStorage()}.
	 */
	public static final ICICSAttribute<Long> MAX_CONTAINER_STORAGE = CICSAttribute.create("maxContainerStorage", "TASK.channelUsage", "PGCSTHWM", Long.class, new CICSAttributeValidator(CICSAttributeHint
			.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e650, null);

	/**
	 * The attribute representing {@link ICompletedTask#getOriginNetID()}.
	 */
	public static final ICICSAttribute<String> ORIGIN_NET_ID = CICSAttribute.create("originNetID", "TASK.taskAssociationData", "ONETWKID", String.class, new CICSAttributeValidator(CICSAttributeHint
			.maxLength(8)), null, CICSRelease.e650, null);

	/**
	 * The attribute representing {@link ICompletedTask#getOriginAPPLID()}.
	 */
	public static final ICICSAttribute<String> ORIGIN_APPLID = CICSAttribute.create("originAPPLID", "TASK.taskAssociationData", "OAPPLID", String.class, new CICSAttributeValidator(CICSAttributeHint
			.maxLength(8)), null, CICSRelease.e650, null);

	/**
	 * The attribute representing {@link ICompletedTask#getOriginTaskID()}.
	 */
	public static final ICICSAttribute<String> ORIGIN_TASK_ID = CICSAttribute.create("originTaskID", "TASK.taskAssociationData", "OTRANNUM", String.class, new CICSAttributeValidator(CICSAttributeHint
			.NONE), null, CICSRelease.e650, null);

	/**
	 * The attribute representing {@link ICompletedTask#getOriginTransID()}.
	 */
	public static final ICICSAttribute<String> ORIGIN_TRANS_ID = CICSAttribute.create("originTransID", "TASK.taskAssociationData", "OTRAN", String.class, new CICSAttributeValidator(CICSAttributeHint
			.maxLength(4)), null, CICSRelease.e650, null);

	/**
	 * The attribute representing {@link ICompletedTask#getOriginUserID()}.
	 */
	public static final ICICSAttribute<String> ORIGIN_USER_ID = CICSAttribute.create("originUserID", "TASK.taskAssociationData", "OUSERID", String.class, new CICSAttributeValidator(CICSAttributeHint
			.maxLength(8)), null, CICSRelease.e650, null);

	/**
	 * The attribute representing {@link ICompletedTask#getOriginUserCorrelation()}.
	 */
	public static final ICICSAttribute<String> ORIGIN_USER_CORRELATION = CICSAttribute.create("originUserCorrelation", "TASK.taskAssociationData", "OUSERCOR", String.class, new CICSAttributeValidator(
			CICSAttributeHint.maxLength(64)), null, CICSRelease.e650, null);

	/**
	 * The attribute representing {@link ICompletedTask#getOriginTCPIPSERVICE()}.
	 */
	public static final ICICSAttribute<String> ORIGIN_TCPIPSERVICE = CICSAttribute.create("originTCPIPSERVICE", "TASK.taskAssociationData", "OTCPSVCE", String.class, new CICSAttributeValidator(
			CICSAttributeHint.maxLength(8)), null, CICSRelease.e650, null);

	/**
	 * The attribute representing {@link ICompletedTask#getOriginPort()}.
	 */
	public static final ICICSAttribute<Long> ORIGIN_PORT = CICSAttribute.create("originPort", "TASK.taskAssociationData", "OPORTNUM", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,
			Long.MAX_VALUE)), null, CICSRelease.e650, null);

	/**
	 * The attribute representing {@link ICompletedTask#getOriginClientIP()}.
	 */
	public static final ICICSAttribute<String> ORIGIN_CLIENT_IP = CICSAttribute.create("originClientIP", "TASK.taskAssociationData", "OCLIPADR", String.class, new CICSAttributeValidator(
			CICSAttributeHint.maxLength(40)), null, CICSRelease.e650, null);

	/**
	 * The attribute representing {@link ICompletedTask#getOriginClientPort()}.
	 */
	public static final ICICSAttribute<Long> ORIGIN_CLIENT_PORT = CICSAttribute.create("originClientPort", "TASK.taskAssociationData", "OCLIPORT", Long.class, new CICSAttributeValidator(CICSAttributeHint
			.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e650, null);

	/**
	 * The attribute representing {@link ICompletedTask#getOriginTransFlags()}.
	 */
	public static final ICICSAttribute<String> ORIGIN_TRANS_FLAGS = CICSAttribute.create("originTransFlags", "TASK.taskAssociationData", "OTRANFLG", String.class, new CICSAttributeValidator(
			CICSAttributeHint.NONE), null, CICSRelease.e650, null);

	/**
	 * The attribute representing {@link ICompletedTask#getOriginFacility()}.
	 */
	public static final ICICSAttribute<String> ORIGIN_FACILITY = CICSAttribute.create("originFacility", "TASK.taskAssociationData", "OFCTYNME", String.class, new CICSAttributeValidator(CICSAttributeHint
			.maxLength(8)), null, CICSRelease.e650, null);

	/**
	 * The attribute representing {@link ICompletedTask#getWMQRequestTotalCount()}.
	 */
	public static final ICICSAttribute<Long> WMQ_REQUEST_TOTAL_COUNT = CICSAttribute.create("WMQRequestTotalCount", "TASK.requestCounts", "TMRWMQRC", Long.class, new CICSAttributeValidator(
			CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e650, null);

	/**
	 * The attribute representing {@link ICompletedTask#getWMQGETWAITTime()}.
	 */
	public static final ICICSAttribute<String> WMQGETWAIT_TIME = CICSAttribute.create("WMQGETWAITTime", "TASK.clocksAndTimings", "TMRMQGWT", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE),
			null, CICSRelease.e650, null);

	/**
	 * The attribute representing {@link ICompletedTask#getClientPort()}.
	 */
	public static final ICICSAttribute<Long> CLIENT_PORT = CICSAttribute.create("clientPort", "TASK.identificationDetails", "TMRCIPOR", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,
			Long.MAX_VALUE)), null, CICSRelease.e650, null);

	/**
	 * The attribute representing {@link ICompletedTask#getIPCONNName()}.
	 */
	public static final ICICSAttribute<String> IPCONN_NAME = CICSAttribute.create("IPCONNName", "TASK.identificationDetails", "TMRISCNM", String.class, new CICSAttributeValidator(CICSAttributeHint
			.maxLength(8)), null, CICSRelease.e650, null);

	/**
	 * The attribute representing {@link ICompletedTask#getIPCONNAllocateCount()}.
	 */
	public static final ICICSAttribute<Long> IPCONN_ALLOCATE_COUNT = CICSAttribute.create("IPCONNAllocateCount", "TASK.TCPIPUsage", "TMRISACT", Long.class, new CICSAttributeValidator(CICSAttributeHint
			.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e650, null);

	/**
	 * The attribute representing {@link ICompletedTask#getIPCONNIOWaitTime()}.
	 */
	public static final ICICSAttribute<String> IPCONNIO_WAIT_TIME = CICSAttribute.create("IPCONNIOWaitTime", "TASK.clocksAndTimings", "TMRISWT", String.class, new CICSAttributeValidator(CICSAttributeHint
			.NONE), null, CICSRelease.e650, null);

	/**
	 * The attribute representing {@link ICompletedTask#getJVMServerThreadWaitTime()}.
	 */
	public static final ICICSAttribute<String> JVM_SERVER_THREAD_WAIT_TIME = CICSAttribute.create("JVMServerThreadWaitTime", "TASK.clocksAndTimings", "TMRJSTWT", String.class, new CICSAttributeValidator(
			CICSAttributeHint.NONE), null, CICSRelease.e660, null);

	/**
	 * The attribute representing {@link ICompletedTask#getEXECCICSXMLTRANSFORMCount()}.
	 */
	public static final ICICSAttribute<Long> EXECCICSXMLTRANSFORM_COUNT = CICSAttribute.create("EXECCICSXMLTRANSFORMCount", "TASK.requestCounts", "TMRMLXTC", Long.class, new CICSAttributeValidator(
			CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e660, null);

	/**
	 * The attribute representing {@link ICompletedTask#getWSACONTEXTBUILDCount()}.
	 */
	public static final ICICSAttribute<Long> WSACONTEXTBUILD_COUNT = CICSAttribute.create("WSACONTEXTBUILDCount", "TASK.TCPIPUsage", "TMRWSCBC", Long.class, new CICSAttributeValidator(CICSAttributeHint
			.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e660, null);

	/**
	 * The attribute representing {@link ICompletedTask#getWSACONTEXTGETCount()}.
	 */
	public static final ICICSAttribute<Long> WSACONTEXTGET_COUNT = CICSAttribute.create("WSACONTEXTGETCount", "TASK.TCPIPUsage", "TMRWSCGC", Long.class, new CICSAttributeValidator(CICSAttributeHint
			.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e660, null);

	/**
	 * The attribute representing {@link ICompletedTask#getWSAEPRCreateCount()}.
	 */
	public static final ICICSAttribute<Long> WSAEPR_CREATE_COUNT = CICSAttribute.create("WSAEPRCreateCount", "TASK.TCPIPUsage", "TMRWSEPC", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(
			Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e660, null);

	/**
	 * The attribute representing {@link ICompletedTask#getWSAddressingRequestCount()}.
	 */
	public static final ICICSAttribute<Long> WS_ADDRESSING_REQUEST_COUNT = CICSAttribute.create("WSAddressingRequestCount", "TASK.TCPIPUsage", "TMRWSATC", Long.class, new CICSAttributeValidator(
			CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e660, null);

	/**
	 * The attribute representing {@link ICompletedTask#getT8CPUTime()}.
	 */
	public static final ICICSAttribute<String> T8CPU_TIME = CICSAttribute.create("T8CPUTime", "TASK.CPUAndTCBInformation", "TMRT8CPU", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE),
			null, CICSRelease.e660, null);

	/**
	 * The attribute representing {@link ICompletedTask#getMaxThreadTCBDelayTime()}.
	 */
	public static final ICICSAttribute<String> MAX_THREAD_TCB_DELAY_TIME = CICSAttribute.create("maxThreadTCBDelayTime", "TASK.CPUAndTCBInformation", "TMRTTDLY", String.class, new CICSAttributeValidator(
			CICSAttributeHint.NONE), null, CICSRelease.e660, null);

	/**
	 * The attribute representing {@link ICompletedTask#getTotalEXECCICSCount()}.
	 */
	public static final ICICSAttribute<Long> TOTAL_EXECCICS_COUNT = CICSAttribute.create("totalEXECCICSCount", "TASK.requestCounts", "TMREICTC", Long.class, new CICSAttributeValidator(
			CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e660, null);

	/**
	 * The attribute representing {@link ICompletedTask#getSIGNALEVENTCount()}.
	 */
	public static final ICICSAttribute<Long> SIGNALEVENT_COUNT = CICSAttribute.create("SIGNALEVENTCount", "TASK.requestCounts", "TMRECSGE", Long.class, new CICSAttributeValidator(CICSAttributeHint
			.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e660, null);

	/**
	 * The attribute representing {@link ICompletedTask#getEVENTFilterCount()}.
	 */
	public static final ICICSAttribute<Long> EVENT_FILTER_COUNT = CICSAttribute.create("EVENTFilterCount", "TASK.requestCounts", "TMRECFOC", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(
			Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e660, null);

	/**
	 * The attribute representing {@link ICompletedTask#getEVENTCapturedCount()}.
	 */
	public static final ICICSAttribute<Long> EVENT_CAPTURED_COUNT = CICSAttribute.create("EVENTCapturedCount", "TASK.requestCounts", "TMRECEVC", Long.class, new CICSAttributeValidator(CICSAttributeHint
			.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e660, null);

	/**
	 * The attribute representing {@link ICompletedTask#getURIMapName()}.
	 */
	public static final ICICSAttribute<String> URI_MAP_NAME = CICSAttribute.create("URIMapName", "TASK.TCPIPUsage", "TMRURIMN", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),
			null, CICSRelease.e660, null);

	/**
	 * The attribute representing {@link ICompletedTask#getPipelineName()}.
	 */
	public static final ICICSAttribute<String> PIPELINE_NAME = CICSAttribute.create("pipelineName", "TASK.TCPIPUsage", "TMRPIPLN", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),
			null, CICSRelease.e660, null);

	/**
	 * The attribute representing {@link ICompletedTask#getAtomServiceName()}.
	 */
	public static final ICICSAttribute<String> ATOM_SERVICE_NAME = CICSAttribute.create("atomServiceName", "TASK.TCPIPUsage", "TMRATMSN", String.class, new CICSAttributeValidator(CICSAttributeHint
			.maxLength(8)), null, CICSRelease.e660, null);

	/**
	 * The attribute representing {@link ICompletedTask#getWebserviceName()}.
	 */
	public static final ICICSAttribute<String> WEBSERVICE_NAME = CICSAttribute.create("webserviceName", "TASK.TCPIPUsage", "TMRWSVCN", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(
			32)), null, CICSRelease.e660, null);

	/**
	 * The attribute representing {@link ICompletedTask#getProgramName()}.
	 */
	public static final ICICSAttribute<String> PROGRAM_NAME = CICSAttribute.create("programName", "TASK.TCPIPUsage", "TMRWPBMN", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),
			null, CICSRelease.e660, null);

	/**
	 * The attribute representing {@link ICompletedTask#getEXECCICSASKTIMECount()}.
	 */
	public static final ICICSAttribute<Long> EXECCICSASKTIME_COUNT = CICSAttribute.create("EXECCICSASKTIMECount", "TASK.requestCounts", "TMRTIATC", Long.class, new CICSAttributeValidator(CICSAttributeHint
			.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e660, null);

	/**
	 * The attribute representing {@link ICompletedTask#getEXECCICSXxxTIMECount()}.
	 */
	public static final ICICSAttribute<Long> EXECCICS_XXX_TIME_COUNT = CICSAttribute.create("EXECCICSXxxTIMECount", "TASK.requestCounts", "TMRTITC", Long.class, new CICSAttributeValidator(CICSAttributeHint
			.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e660, null);

	/**
	 * The attribute representing {@link ICompletedTask#getBIFDIGESTCount()}.
	 */
	public static final ICICSAttribute<Long> BIFDIGEST_COUNT = CICSAttribute.create("BIFDIGESTCount", "TASK.requestCounts", "TMRBFDGC", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,
			Long.MAX_VALUE)), null, CICSRelease.e660, null);

	/**
	 * The attribute representing {@link ICompletedTask#getBIFCount()}.
	 */
	public static final ICICSAttribute<Long> BIF_COUNT = CICSAttribute.create("BIFCount", "TASK.requestCounts", "TMRBFTC", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
			null, CICSRelease.e660, null);

	/**
	 * The attribute representing {@link ICompletedTask#getTotalDocumentLength()}.
	 */
	public static final ICICSAttribute<Long> TOTAL_DOCUMENT_LENGTH = CICSAttribute.create("totalDocumentLength", "default", "TMRMLTDL", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,
			Long.MAX_VALUE)), null, CICSRelease.e660, null);

	/**
	 * The attribute representing {@link ICompletedTask#getXMLSSCPUTime()}.
	 */
	public static final ICICSAttribute<String> XMLSSCPU_TIME = CICSAttribute.create("XMLSSCPUTime", "TASK.CPUAndTCBInformation", "TMRMLCTM", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE),
			null, CICSRelease.e660, null);

	/**
	 * The attribute representing {@link ICompletedTask#getWebServicesOperationName()}.
	 */
	public static final ICICSAttribute<String> WEB_SERVICES_OPERATION_NAME = CICSAttribute.create("webServicesOperationName", "TASK.TCPIPUsage", "TMRWSOPN", String.class, new CICSAttributeValidator(
			CICSAttributeHint.maxLength(64)), null, CICSRelease.e660, null);

	/**
	 * The attribute representing {@link ICompletedTask#getWMQAPISRBTime()}.
	 */
	public static final ICICSAttribute<String> WMQAPISRB_TIME = CICSAttribute.create("WMQAPISRBTime", "default", "TMRMQAST", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e660,
			null);

	/**
	 * The attribute representing {@link ICompletedTask#getSyncEmissionEVENTCapturedCount()}.
	 */
	public static final ICICSAttribute<Long> SYNC_EMISSION_EVENT_CAPTURED_COUNT = CICSAttribute.create("syncEmissionEVENTCapturedCount", "TASK.requestCounts", "TMRECSEC", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e670, null);

	/**
	 * The attribute representing {@link ICompletedTask#getOriginAdapterID()}.
	 */
	public static final ICICSAttribute<String> ORIGIN_ADAPTER_ID = CICSAttribute.create("originAdapterID", "default", "OADID", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(64)),
			null, CICSRelease.e670, null);

	/**
	 * The attribute representing {@link ICompletedTask#getOriginAdapterData1()}.
	 */
	public static final ICICSAttribute<String> ORIGIN_ADAPTER_DATA_1 = CICSAttribute.create("originAdapterData1", "default", "OADATA1", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(
			64)), null, CICSRelease.e670, null);

	/**
	 * The attribute representing {@link ICompletedTask#getOriginAdapterData2()}.
	 */
	public static final ICICSAttribute<String> ORIGIN_ADAPTER_DATA_2 = CICSAttribute.create("originAdapterData2", "default", "OADATA2", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(
			64)), null, CICSRelease.e670, null);

	/**
	 * The attribute representing {@link ICompletedTask#getOriginAdapterData3()}.
	 */
	public static final ICICSAttribute<String> ORIGIN_ADAPTER_DATA_3 = CICSAttribute.create("originAdapterData3", "default", "OADATA3", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(
			64)), null, CICSRelease.e670, null);

	/**
	 * The attribute representing {@link ICompletedTask#getPrevHopDataNetworkid()}.
	 */
	public static final ICICSAttribute<String> PREV_HOP_DATA_NETWORKID = CICSAttribute.create("prevHopDataNetworkid", "default", "PHNTWKID", String.class, new CICSAttributeValidator(CICSAttributeHint
			.maxLength(8)), null, CICSRelease.e670, null);

	/**
	 * The attribute representing {@link ICompletedTask#getPrevHopDataApplid()}.
	 */
	public static final ICICSAttribute<String> PREV_HOP_DATA_APPLID = CICSAttribute.create("prevHopDataApplid", "default", "PHAPPLID", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),
			null, CICSRelease.e670, null);

	/**
	 * The attribute representing {@link ICompletedTask#getPrevHopDataTaskStartTime()}.
	 */
	public static final ICICSAttribute<String> PREV_HOP_DATA_TASK_START_TIME = CICSAttribute.create("prevHopDataTaskStartTime", "default", "PHSTART", String.class, new CICSAttributeValidator(
			CICSAttributeHint.NONE), null, CICSRelease.e670, null);

	/**
	 * The attribute representing {@link ICompletedTask#getPrevHopDataTaskID()}.
	 */
	public static final ICICSAttribute<String> PREV_HOP_DATA_TASK_ID = CICSAttribute.create("prevHopDataTaskID", "default", "PHTRANNO", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE),
			null, CICSRelease.e670, null);

	/**
	 * The attribute representing {@link ICompletedTask#getPrevHopDataTransID()}.
	 */
	public static final ICICSAttribute<String> PREV_HOP_DATA_TRANS_ID = CICSAttribute.create("prevHopDataTransID", "default", "PHTRAN", String.class, new CICSAttributeValidator(CICSAttributeHint
			.maxLength(4)), null, CICSRelease.e670, null);

	/**
	 * The attribute representing {@link ICompletedTask#getPrevHopDataCount()}.
	 */
	public static final ICICSAttribute<Long> PREV_HOP_DATA_COUNT = CICSAttribute.create("prevHopDataCount", "default", "PHCOUNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
			null, CICSRelease.e670, null);

	/**
	 * The attribute representing {@link ICompletedTask#getTDIntraLockTime()}.
	 */
	public static final ICICSAttribute<String> TD_INTRA_LOCK_TIME = CICSAttribute.create("TDIntraLockTime", "TASK.clocksAndTimings", "TDILWTT", String.class, new CICSAttributeValidator(CICSAttributeHint
			.NONE), null, CICSRelease.e680, null);

	/**
	 * The attribute representing {@link ICompletedTask#getTDExtraLockTime()}.
	 */
	public static final ICICSAttribute<String> TD_EXTRA_LOCK_TIME = CICSAttribute.create("TDExtraLockTime", "TASK.clocksAndTimings", "TDELWTT", String.class, new CICSAttributeValidator(CICSAttributeHint
			.NONE), null, CICSRelease.e680, null);

	/**
	 * The attribute representing {@link ICompletedTask#getRODelayTime()}.
	 */
	public static final ICICSAttribute<String> RO_DELAY_TIME = CICSAttribute.create("RODelayTime", "TASK.clocksAndTimings", "ROMODDLY", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE),
			null, CICSRelease.e680, null);

	/**
	 * The attribute representing {@link ICompletedTask#getSODelayTime()}.
	 */
	public static final ICICSAttribute<String> SO_DELAY_TIME = CICSAttribute.create("SODelayTime", "TASK.clocksAndTimings", "SOMODDLY", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE),
			null, CICSRelease.e680, null);

	/**
	 * The attribute representing {@link ICompletedTask#getSessionAllocationWaitTime()}.
	 */
	public static final ICICSAttribute<String> SESSION_ALLOCATION_WAIT_TIME = CICSAttribute.create("sessionAllocationWaitTime", "default", "TCALWTT", String.class, new CICSAttributeValidator(
			CICSAttributeHint.NONE), null, CICSRelease.e680, null);

	/**
	 * The attribute representing {@link ICompletedTask#getISAllocateWaitTime()}.
	 */
	public static final ICICSAttribute<String> I_S_ALLOCATE_WAIT_TIME = CICSAttribute.create("iSAllocateWaitTime", "TASK.clocksAndTimings", "ISALWTT", String.class, new CICSAttributeValidator(
			CICSAttributeHint.NONE), null, CICSRelease.e680, null);

	/**
	 * The attribute representing {@link ICompletedTask#getCipherSelected()}.
	 */
	public static final ICICSAttribute<String> CIPHER_SELECTED = CICSAttribute.create("cipherSelected", "TASK.TCPIPUsage", "SOCIPHER", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE),
			null, CICSRelease.e680, null);

	/**
	 * The attribute representing {@link ICompletedTask#getMaxTasks()}.
	 */
	public static final ICICSAttribute<Long> MAX_TASKS = CICSAttribute.create("maxTasks", "default", "MAXTASKS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e680,
			null);

	/**
	 * The attribute representing {@link ICompletedTask#getCurrentTasks()}.
	 */
	public static final ICICSAttribute<Long> CURRENT_TASKS = CICSAttribute.create("currentTasks", "default", "CURTASKS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null,
			CICSRelease.e680, null);

	/**
	 * The attribute representing {@link ICompletedTask#getCECMachineType()}.
	 */
	public static final ICICSAttribute<String> CEC_MACHINE_TYPE = CICSAttribute.create("CECMachineType", "default", "CECMCHTP", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)),
			null, CICSRelease.e680, null);

	/**
	 * The attribute representing {@link ICompletedTask#getCECModel()}.
	 */
	public static final ICICSAttribute<String> CEC_MODEL = CICSAttribute.create("CECModel", "default", "CECMDLID", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(16)), null, CICSRelease.e680,
			null);

	/**
	 * The attribute representing {@link ICompletedTask#getGETMAINRequestsGCDSA()}.
	 */
	public static final ICICSAttribute<Long> GETMAIN_REQUESTS_GCDSA = CICSAttribute.create("GETMAINRequestsGCDSA", "TASK.storageUsage", "GCDSAGETM", Long.class, new CICSAttributeValidator(
			CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e680, null);

	/**
	 * The attribute representing {@link ICompletedTask#getPeakStorageGCDSA()}.
	 */
	public static final ICICSAttribute<Long> PEAK_STORAGE_GCDSA = CICSAttribute.create("peakStorageGCDSA", "TASK.storageUsage", "GCDSASHWM", Long.class, new CICSAttributeValidator(CICSAttributeHint
			.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e680, null);

	/**
	 * The attribute representing {@link ICompletedTask#getGETMAINRequestsGUDSA()}.
	 */
	public static final ICICSAttribute<Long> GETMAIN_REQUESTS_GUDSA = CICSAttribute.create("GETMAINRequestsGUDSA", "TASK.storageUsage", "GUDSAGETM", Long.class, new CICSAttributeValidator(
			CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e680, null);

	/**
	 * The attribute representing {@link ICompletedTask#getPeakStorageGUDSA()}.
	 */
	public static final ICICSAttribute<Long> PEAK_STORAGE_GUDSA = CICSAttribute.create("peakStorageGUDSA", "TASK.storageUsage", "GUDSASHWM", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(
			Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e680, null);

	/**
	 * The attribute representing {@link ICompletedTask#getGETMAINRequestsAbove2GB()}.
	 */
	public static final ICICSAttribute<Long> GETMAIN_REQUESTS_ABOVE_2GB = CICSAttribute.create("GETMAINRequestsAbove2GB", "TASK.storageUsage", "SHSTGGMCBAR", Long.class, new CICSAttributeValidator(
			CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e680, null);

	/**
	 * The attribute representing {@link ICompletedTask#getGETMAINBytesAbove2GB()}.
	 */
	public static final ICICSAttribute<Long> GETMAIN_BYTES_ABOVE_2GB = CICSAttribute.create("GETMAINBytesAbove2GB", "TASK.storageUsage", "SHSTGBYTEGMG", Long.class, new CICSAttributeValidator(
			CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e680, null);

	/**
	 * The attribute representing {@link ICompletedTask#getFREEMAINBytesAbove2GB()}.
	 */
	public static final ICICSAttribute<Long> FREEMAIN_BYTES_ABOVE_2GB = CICSAttribute.create("FREEMAINBytesAbove2GB", "TASK.storageUsage", "SHSTGBYTEFMG", Long.class, new CICSAttributeValidator(
			CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e680, null);

	/**
	 * The attribute representing {@link ICompletedTask#getFileExclusiveControlWaitTime()}.
	 */
	public static final ICICSAttribute<String> FILE_EXCLUSIVE_CONTROL_WAIT_TIME = CICSAttribute.create("fileExclusiveControlWaitTime", "TASK.clocksAndTimings", "FCXCWTT", String.class, new CICSAttributeValidator(
			CICSAttributeHint.NONE), null, CICSRelease.e680, null);

	/**
	 * The attribute representing {@link ICompletedTask#getFileVSAMStringWaitTime()}.
	 */
	public static final ICICSAttribute<String> FILE_VSAM_STRING_WAIT_TIME = CICSAttribute.create("fileVSAMStringWaitTime", "TASK.clocksAndTimings", "FCVSWTT", String.class, new CICSAttributeValidator(
			CICSAttributeHint.NONE), null, CICSRelease.e680, null);

	/**
	 * The attribute representing {@link ICompletedTask#getApplicationName()}.
	 */
	public static final ICICSAttribute<String> APPLICATION_NAME = CICSAttribute.create("applicationName", "HTASK.initialApplicationContext", "ACAPPLNAME", String.class, new CICSAttributeValidator(
			CICSAttributeHint.maxLength(64)), null, CICSRelease.e680, null);

	/**
	 * The attribute representing {@link ICompletedTask#getApplicationPlatformName()}.
	 */
	public static final ICICSAttribute<String> APPLICATION_PLATFORM_NAME = CICSAttribute.create("applicationPlatformName", "HTASK.initialApplicationContext", "ACPLATNAME", String.class, new CICSAttributeValidator(
			CICSAttributeHint.maxLength(64)), null, CICSRelease.e680, null);

	/**
	 * The attribute representing {@link ICompletedTask#getApplicationOperationName()}.
	 */
	public static final ICICSAttribute<String> APPLICATION_OPERATION_NAME = CICSAttribute.create("applicationOperationName", "HTASK.initialApplicationContext", "ACOPERNAME", String.class, new CICSAttributeValidator(
			CICSAttributeHint.maxLength(64)), null, CICSRelease.e680, null);

	/**
	 * The attribute representing {@link ICompletedTask#getApplicationMajorVersion()}.
	 */
	public static final ICICSAttribute<String> APPLICATION_MAJOR_VERSION = CICSAttribute.create("applicationMajorVersion", "HTASK.initialApplicationContext", "ACMAJORVER", String.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e680, null);

	/**
	 * The attribute representing {@link ICompletedTask#getApplicationMinorVersion()}.
	 */
	public static final ICICSAttribute<String> APPLICATION_MINOR_VERSION = CICSAttribute.create("applicationMinorVersion", "HTASK.initialApplicationContext", "ACMINORVER", String.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e680, null);

	/**
	 * The attribute representing {@link ICompletedTask#getApplicationMicroVersion()}.
	 */
	public static final ICICSAttribute<String> APPLICATION_MICRO_VERSION = CICSAttribute.create("applicationMicroVersion", "HTASK.initialApplicationContext", "ACMICROVER", String.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e680, null);

	/**
	 * The attribute representing {@link ICompletedTask#getCPUTimeOnCP()}.
	 */
	public static final ICICSAttribute<String> CPU_TIME_ON_CP = CICSAttribute.create("CPUTimeOnCP", "TASK.CPUAndTCBInformation", "CPUTONCP", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE),
			null, CICSRelease.e680, null);

	/**
	 * The attribute representing {@link ICompletedTask#getOffloadEligibleCPUTimeOnStandardCP()}.
	 */
	public static final ICICSAttribute<String> OFFLOAD_ELIGIBLE_CPU_TIME_ON_STANDARD_CP = CICSAttribute.create("offloadEligibleCPUTimeOnStandardCP", "TASK.CPUAndTCBInformation", "OFFLCPUT", String.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e680, null);

	/**
	 * The attribute representing {@link ICompletedTask#getThresholdCount()}.
	 */
	public static final ICICSAttribute<String> THRESHOLD_COUNT = CICSAttribute.create("thresholdCount", "default", "MPPRTXCD", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null,
			CICSRelease.e680, null);

	/**
	 * The attribute representing {@link ICompletedTask#getWBSFCRCT()}.
	 */
	public static final ICICSAttribute<Long> WBSFCRCT = CICSAttribute.create("wbsfcrct", "default", "WBSFCRCT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e660,
			null);

	/**
	 * The attribute representing {@link ICompletedTask#getWBSFTOCT()}.
	 */
	public static final ICICSAttribute<Long> WBSFTOCT = CICSAttribute.create("wbsftoct", "default", "WBSFTOCT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null,
			CICSRelease.e660, null);

	/**
	 * The attribute representing {@link ICompletedTask#getWBISSFCT()}.
	 */
	public static final ICICSAttribute<Long> WBISSFCT = CICSAttribute.create("wbissfct", "default", "WBISSFCT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e660,
			null);

	/**
	 * The attribute representing {@link ICompletedTask#getWBSREQBL()}.
	 */
	public static final ICICSAttribute<Long> WBSREQBL = CICSAttribute.create("wbsreqbl", "default", "WBSREQBL", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e660,
			null);

	/**
	 * The attribute representing {@link ICompletedTask#getWBSRSPBL()}.
	 */
	public static final ICICSAttribute<Long> WBSRSPBL = CICSAttribute.create("wbsrspbl", "default", "WBSRSPBL", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e660,
			null);

	/**
	 * The attribute representing {@link ICompletedTask#getTSGetSHAREDCount()}.
	 */
	public static final ICICSAttribute<Long> TS_GET_SHARED_COUNT = CICSAttribute.create("TSGetSHAREDCount", "TASK.requestCounts", "TSGETSCNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(
			Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e700, null);

	/**
	 * The attribute representing {@link ICompletedTask#getTSPutSHAREDCount()}.
	 */
	public static final ICICSAttribute<Long> TS_PUT_SHARED_COUNT = CICSAttribute.create("TSPutSHAREDCount", "TASK.requestCounts", "TSPUTSCNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(
			Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e700, null);

	/**
	 * The attribute representing {@link ICompletedTask#getNamedCounterGetCount()}.
	 */
	public static final ICICSAttribute<Long> NAMED_COUNTER_GET_COUNT = CICSAttribute.create("namedCounterGetCount", "TASK.requestCounts", "NCGETCNT", Long.class, new CICSAttributeValidator(
			CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e700, null);

	/**
	 * The attribute representing {@link ICompletedTask#getJSONRequestBodyLength()}.
	 */
	public static final ICICSAttribute<Long> JSON_REQUEST_BODY_LENGTH = CICSAttribute.create("JSONRequestBodyLength", "default", "WBJSNRQL", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(
			Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e700, null);

	/**
	 * The attribute representing {@link ICompletedTask#getJSONResponseBodyLength()}.
	 */
	public static final ICICSAttribute<Long> JSON_RESPONSE_BODY_LENGTH = CICSAttribute.create("JSONResponseBodyLength", "default", "WBJSNRPL", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(
			Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e700, null);

	/**
	 * Shared instance, created during static initialisation of the class. Java runs static
	 * initialisers in textual order, so this field must stay below every attribute constant. The
	 * constructor reads TIME_KEY, and if this line moved above that constant, the key array would
	 * capture null instead of the attribute.
	 */
	private static final CompletedTaskType instance = new CompletedTaskType();

	/**
	 * Returns the one instance built at class load. It never builds a new object, so every caller,
	 * including getPrimaryKey, shares the same resource-type object and its registered key
	 * attribute.
	 */
	public static CompletedTaskType getInstance() {
		// No lazy creation or locking is needed here, because the JVM finishes static
		// initialisation of the class before any thread can run this method.
		return instance;
	}

	/**
	 * Private so that no second instance can be created from outside. The only instance is the one
	 * held in the static field above, which makes this type a singleton.
	 */
	private CompletedTaskType() {
		// Passes the superclass, in this order, the read-only and mutable implementation classes
		// with their interfaces, the table name "HTASK", the string "USERID" and a one-element key
		// array holding TIME_KEY, then two nulls. TIME_KEY is already initialised here, because
		// its declaration precedes the instance field. "USERID" is the same column name given to
		// USER_ID.
		super(CompletedTask.class, ICompletedTask.class, "HTASK", MutableCompletedTask.class, IMutableCompletedTask.class, "USERID", new ICICSAttribute[] { TIME_KEY }, null, null);
	}

	/**
	 * Create an {@link IPrimaryKey} for this resource type from the primary key attributes.
	 * 
	 * @param context for which the primary key exists
	 * @param timeKey attribute
	 * @return primary key
	 */
	public static IPrimaryKey getPrimaryKey(IContext context, String timeKey) {

		// Goes through getInstance() so that the key is built against the registered TIME_KEY
		// definition. The one-element value array matches the one-element key array given to the
		// superclass in the constructor. For example, getPrimaryKey(ctx, t) hands
		// constructPrimaryKey the context and the array {t}, so t is paired with TIME_KEY. If a
		// key attribute were ever added to the constructor's array, this array would need a
		// matching value in the same position.
		return getInstance().constructPrimaryKey(context,
				new Object[] {
						timeKey });
	}

}
