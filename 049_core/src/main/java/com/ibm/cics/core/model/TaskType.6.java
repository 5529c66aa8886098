package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.MutableTask;
import com.ibm.cics.core.model.internal.Task;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ITask;
import com.ibm.cics.model.mutable.IMutableTask;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

/**
 * Describes the CICS TASK resource. It declares each attribute with its CICS name, Java type,
 * validation hint and release. It also binds the Task and MutableTask classes to the ITask and
 * IMutableTask interfaces for this resource.
 */
public class TaskType extends AbstractCICSResourceType<ITask> {

	/**
	 * This is the only attribute passed a null release, and it is the one placed in the
	 * constructor's array. Its CICS name, "TASK", is the same string as the resource name.
	 */
	public static final ICICSAttribute<String>				TASK_ID							= CICSAttribute.create("taskID", "default", "TASK", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

	/**
	 * Times in this class are typed as String with hint NONE. No range or length check applies to
	 * them, and nothing here parses them as numbers. Changing the type to Long would also need a
	 * range hint like the one on the counts.
	 */
	public static final ICICSAttribute<String>				T8CPU_TIME						= CICSAttribute.create("T8CPUTime", "TASK.CPUAndTCBInformation", "TMRT8CPU", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e660, null);

	public static final ICICSAttribute<String>				MAX_THREAD_TCB_DELAY_TIME		= CICSAttribute.create("maxThreadTCBDelayTime", "TASK.CPUAndTCBInformation", "TMRTTDLY", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e660, null);

	/**
	 * A range hint from Long.MIN_VALUE to Long.MAX_VALUE admits every long value, negatives
	 * included, so the validator places no bound on this count. Every Long attribute below uses
	 * the same open range.
	 */
	public static final ICICSAttribute<Long>				TOTAL_EXECCICS_COUNT			= CICSAttribute.create("totalEXECCICSCount", "TASK.requestCounts", "TMREICTC", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e660, null);

	public static final ICICSAttribute<Long>				SIGNALEVENT_COUNT				= CICSAttribute.create("SIGNALEVENTCount", "TASK.requestCounts", "TMRECSGE", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e660, null);

	public static final ICICSAttribute<Long>				EVENT_FILTER_COUNT				= CICSAttribute.create("EVENTFilterCount", "TASK.requestCounts", "TMRECFOC", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e660, null);

	public static final ICICSAttribute<Long>				EVENT_CAPTURED_COUNT			= CICSAttribute.create("EVENTCapturedCount", "TASK.requestCounts", "TMRECEVC", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e660, null);

	/**
	 * maxLength caps the string length: 8 characters here, so a nine-character URI map name fails
	 * the hint. Other names allow different lengths: 32 for the web service name, 64 for the
	 * operation and application names, 4 for the CEC machine type and 16 for the CEC model.
	 */
	public static final ICICSAttribute<String>				URI_MAP_NAME					= CICSAttribute.create("URIMapName", "TASK.TCPIPUsage", "TMRURIMN", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e660, null);

	public static final ICICSAttribute<String>				PIPELINE_NAME					= CICSAttribute.create("pipelineName", "TASK.TCPIPUsage", "TMRPIPLN", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e660, null);

	public static final ICICSAttribute<String>				ATOM_SERVICE_NAME				= CICSAttribute.create("atomServiceName", "TASK.TCPIPUsage", "TMRATMSN", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e660, null);

	public static final ICICSAttribute<String>				WEBSERVICE_NAME					= CICSAttribute.create("webserviceName", "TASK.TCPIPUsage", "TMRWSVCN", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(32)), null, CICSRelease.e660, null);

	public static final ICICSAttribute<String>				PROGRAM_NAME					= CICSAttribute.create("programName", "TASK.TCPIPUsage", "TMRWPBMN", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e660, null);

	public static final ICICSAttribute<Long>				EXECCICSASKTIME_COUNT			= CICSAttribute.create("EXECCICSASKTIMECount", "TASK.requestCounts", "TMRTIATC", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e660, null);

	public static final ICICSAttribute<Long>				EXECCICS_XXX_TIME_COUNT			= CICSAttribute.create("EXECCICSXxxTIMECount", "TASK.requestCounts", "TMRTITC", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e660, null);

	public static final ICICSAttribute<Long>				BIFDIGEST_COUNT					= CICSAttribute.create("BIFDIGESTCount", "TASK.requestCounts", "TMRBFDGC", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e660, null);

	public static final ICICSAttribute<Long>				BIF_COUNT						= CICSAttribute.create("BIFCount", "TASK.requestCounts", "TMRBFTC", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e660, null);

	/**
	 * This length sits in the "default" group, not in "TASK.requestCounts" with the counts around
	 * it. The group string is taken as written for each attribute.
	 */
	public static final ICICSAttribute<Long>				TOTAL_DOCUMENT_LENGTH			= CICSAttribute.create("totalDocumentLength", "default", "TMRMLTDL", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e660, null);

	public static final ICICSAttribute<String>				XMLSSCPU_TIME					= CICSAttribute.create("XMLSSCPUTime", "TASK.CPUAndTCBInformation", "TMRMLCTM", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e660, null);

	public static final ICICSAttribute<String>				WEB_SERVICES_OPERATION_NAME		= CICSAttribute.create("webServicesOperationName", "TASK.TCPIPUsage", "TMRWSOPN", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(64)), null, CICSRelease.e660, null);

	public static final ICICSAttribute<String>				WMQAPISRB_TIME					= CICSAttribute.create("WMQAPISRBTime", "default", "TMRMQAST", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e660, null);

	/**
	 * This is the only attribute tagged e670; the ones around it are e660 or e680. The release is
	 * set one attribute at a time, not per block, so a new attribute needs its own release value.
	 */
	public static final ICICSAttribute<Long>				SYNC_EMISSION_EVENT_CAPTURED_COUNT			= CICSAttribute.create("syncEmissionEVENTCapturedCount", "TASK.requestCounts", "TMRECSEC", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e670, null);

	public static final ICICSAttribute<String>				TD_INTRA_LOCK_TIME				= CICSAttribute.create("TDIntraLockTime", "TASK.clocksAndTimings", "TDILWTT", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e680, null);

	public static final ICICSAttribute<String>				TD_EXTRA_LOCK_TIME				= CICSAttribute.create("TDExtraLockTime", "TASK.clocksAndTimings", "TDELWTT", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e680, null);

	public static final ICICSAttribute<String>				RO_DELAY_TIME					= CICSAttribute.create("RODelayTime", "TASK.clocksAndTimings", "ROMODDLY", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e680, null);

	public static final ICICSAttribute<String>				SO_DELAY_TIME					= CICSAttribute.create("SODelayTime", "TASK.clocksAndTimings", "SOMODDLY", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e680, null);

	public static final ICICSAttribute<String>				SESSION_ALLOCATION_WAIT_TIME	= CICSAttribute.create("sessionAllocationWaitTime", "default", "TCALWTT", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e680, null);

	public static final ICICSAttribute<String>				I_S_ALLOCATE_WAIT_TIME			= CICSAttribute.create("iSAllocateWaitTime", "TASK.clocksAndTimings", "ISALWTT", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e680, null);

	public static final ICICSAttribute<String>				CIPHER_SELECTED					= CICSAttribute.create("cipherSelected", "TASK.TCPIPUsage", "SOCIPHER", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e680, null);

	public static final ICICSAttribute<Long>				MAX_TASKS						= CICSAttribute.create("maxTasks", "default", "MAXTASKS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e680, null);

	public static final ICICSAttribute<Long>				CURRENT_TASKS					= CICSAttribute.create("currentTasks", "default", "CURTASKS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e680, null);

	public static final ICICSAttribute<String>				CEC_MACHINE_TYPE				= CICSAttribute.create("CECMachineType", "default", "CECMCHTP", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, CICSRelease.e680, null);

	public static final ICICSAttribute<String>				CEC_MODEL						= CICSAttribute.create("CECModel", "default", "CECMDLID", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(16)), null, CICSRelease.e680, null);

	public static final ICICSAttribute<Long>				GETMAIN_REQUESTS_GCDSA			= CICSAttribute.create("GETMAINRequestsGCDSA", "TASK.storageUsage", "GCDSAGETM", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e680, null);

	public static final ICICSAttribute<Long>				PEAK_STORAGE_GCDSA				= CICSAttribute.create("peakStorageGCDSA", "TASK.storageUsage", "GCDSASHWM", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e680, null);

	public static final ICICSAttribute<Long>				GETMAIN_REQUESTS_GUDSA			= CICSAttribute.create("GETMAINRequestsGUDSA", "TASK.storageUsage", "GUDSAGETM", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e680, null);

	public static final ICICSAttribute<Long>				PEAK_STORAGE_GUDSA				= CICSAttribute.create("peakStorageGUDSA", "TASK.storageUsage", "GUDSASHWM", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e680, null);

	public static final ICICSAttribute<Long>				GETMAIN_REQUESTS_ABOVE_2GB		= CICSAttribute.create("GETMAINRequestsAbove2GB", "TASK.storageUsage", "SHSTGGMCBAR", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e680, null);

	public static final ICICSAttribute<Long>				GETMAIN_BYTES_ABOVE_2GB			= CICSAttribute.create("GETMAINBytesAbove2GB", "TASK.storageUsage", "SHSTGBYTEGMG", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e680, null);

	public static final ICICSAttribute<Long>				FREEMAIN_BYTES_ABOVE_2GB		= CICSAttribute.create("FREEMAINBytesAbove2GB", "TASK.storageUsage", "SHSTGBYTEFMG", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e680, null);

	public static final ICICSAttribute<String>				FILE_EXCLUSIVE_CONTROL_WAIT_TIME 		= CICSAttribute.create("fileExclusiveControlWaitTime", "TASK.clocksAndTimings", "FCXCWTT", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e680, null);

	public static final ICICSAttribute<String>				FILE_VSAM_STRING_WAIT_TIME 		= CICSAttribute.create("fileVSAMStringWaitTime", "TASK.clocksAndTimings", "FCVSWTT", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e680, null);

	public static final ICICSAttribute<String>				APPLICATION_NAME 		= CICSAttribute.create("applicationName", "TASK.initialApplicationContext", "ACAPPLNAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(64)), null, CICSRelease.e680, null);

	public static final ICICSAttribute<String>				APPLICATION_PLATFORM_NAME 		= CICSAttribute.create("applicationPlatformName", "TASK.initialApplicationContext", "ACPLATNAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(64)), null, CICSRelease.e680, null);

	public static final ICICSAttribute<String>				APPLICATION_OPERATION_NAME 		= CICSAttribute.create("applicationOperationName", "TASK.initialApplicationContext", "ACOPERNAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(64)), null, CICSRelease.e680, null);

	public static final ICICSAttribute<String>				APPLICATION_MAJOR_VERSION 		= CICSAttribute.create("applicationMajorVersion", "TASK.initialApplicationContext", "ACMAJORVER", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e680, null);

	public static final ICICSAttribute<String>				APPLICATION_MINOR_VERSION 		= CICSAttribute.create("applicationMinorVersion", "TASK.initialApplicationContext", "ACMINORVER", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e680, null);

	public static final ICICSAttribute<String>				APPLICATION_MICRO_VERSION 		= CICSAttribute.create("applicationMicroVersion", "TASK.initialApplicationContext", "ACMICROVER", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e680, null);

	public static final ICICSAttribute<String>				CPU_TIME_ON_CP 		= CICSAttribute.create("CPUTimeOnCP", "TASK.CPUAndTCBInformation", "CPUTONCP", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e680, null);

	public static final ICICSAttribute<String>				OFFLOAD_ELIGIBLE_CPU_TIME_ON_STANDARD_CP 		= CICSAttribute.create("offloadEligibleCPUTimeOnStandardCP", "TASK.CPUAndTCBInformation", "OFFLCPUT", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e680, null);

	public static final ICICSAttribute<String>				THRESHOLD_COUNT 		= CICSAttribute.create("thresholdCount", "default", "MPPRTXCD", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e680, null);

	public static final ICICSAttribute<Long>				GCDSA_PEAK_BYTES 		= CICSAttribute.create("GCDSAPeakBytes", "TASK.storageUsage", "DFHSTOR442", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e680, null);

	public static final ICICSAttribute<Long>				GUDSA_PEAK_BYTES 		= CICSAttribute.create("GUDSAPeakBytes", "TASK.storageUsage", "DFHSTOR444", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e680, null);

	/**
	 * These five carry e660 even though they are declared after the e680 block. Declaration order
	 * in this class says nothing about release; it only matters relative to the instance field
	 * below.
	 */
	public static final ICICSAttribute<Long>				WBSFCRCT 		= CICSAttribute.create("wbsfcrct", "default", "WBSFCRCT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e660, null);

	public static final ICICSAttribute<Long>				WBSFTOCT 		= CICSAttribute.create("wbsftoct", "default", "WBSFTOCT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e660, null);

	public static final ICICSAttribute<Long>				WBISSFCT 		= CICSAttribute.create("wbissfct", "default", "WBISSFCT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e660, null);

	public static final ICICSAttribute<Long>				WBSREQBL 		= CICSAttribute.create("wbsreqbl", "default", "WBSREQBL", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e660, null);

	public static final ICICSAttribute<Long>				WBSRSPBL 		= CICSAttribute.create("wbsrspbl", "default", "WBSRSPBL", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e660, null);

	/**
	 * The e700 counts use the same "TASK.requestCounts" group as the earlier counts. The two JSON
	 * body lengths that follow use "default".
	 */
	public static final ICICSAttribute<Long>				TS_GET_SHARED_COUNT			= CICSAttribute.create("TSGetSHAREDCount", "TASK.requestCounts", "TSGETSCNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e700, null);

	public static final ICICSAttribute<Long>				TS_PUT_SHARED_COUNT			= CICSAttribute.create("TSPutSHAREDCount", "TASK.requestCounts", "TSPUTSCNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e700, null);

	public static final ICICSAttribute<Long>				NAMED_COUNTER_GET_COUNT		= CICSAttribute.create("namedCounterGetCount", "TASK.requestCounts", "NCGETCNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e700, null);

	public static final ICICSAttribute<Long>				JSON_REQUEST_BODY_LENGTH	= CICSAttribute.create("JSONRequestBodyLength", "default", "WBJSNRQL", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e700, null);

	public static final ICICSAttribute<Long>				JSON_RESPONSE_BODY_LENGTH	= CICSAttribute.create("JSONResponseBodyLength", "default", "WBJSNRPL", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e700, null);

	/**
	 * This field must stay below every attribute constant. Static fields are initialised in
	 * textual order, and the constructor reads TASK_ID into its attribute array. If this line
	 * moved above TASK_ID, the singleton would be built while TASK_ID is still null, and that null
	 * would sit in the array for good.
	 */
	private static final TaskType instance = new TaskType();

	/**
	 * Returns the single instance created during class initialisation; every caller gets the same
	 * object.
	 */
	public static TaskType getInstance() {
		return instance;
	}

	/**
	 * Private, so the static field above is the only place an instance is created.
	 */
	private TaskType(){	
		// Both the read-only pair (Task, ITask) and the mutable pair (MutableTask, IMutableTask)
		// are registered under the same name "TASK". The array lists TASK_ID alone, the attribute
		// whose value getPrimaryKey supplies. The two trailing arguments are null.
		super(Task.class, ITask.class, "TASK", MutableTask.class, IMutableTask.class, "TASK", new ICICSAttribute[]{
			TASK_ID,
		}, null, null);
	}

	/**
	 * Builds the key for one TASK from its identifier. The Object array is positional and matches
	 * the one-element attribute array given to the constructor, which holds only TASK_ID. So it
	 * carries exactly one value. If an attribute is added to that array, its value has to be added
	 * here in the same position.
	 */
	public static IPrimaryKey getPrimaryKey(IContext context, String _task) {
		return getInstance().constructPrimaryKey(context, new Object[] { _task });
	}

}
