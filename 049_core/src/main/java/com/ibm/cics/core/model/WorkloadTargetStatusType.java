/*
 * Describes the workload target status resource: its counters, enumerated health and state flags,
 * tunable settings, and how its two-part primary key is made. Every attribute is a static constant
 * built with CICSAttribute.create from a Java name, the "default" second argument, an upper-case
 * external name, a value class and a validator hint. TARGET_REGION and REPORTING_CMAS form the
 * key, in that order, and the constructor, getPrimaryKey and WorkloadTargetStatusReference all
 * follow it. The singleton is created after every constant, so its key array is fully set.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.MutableWorkloadTargetStatus;
import com.ibm.cics.core.model.internal.WorkloadTargetStatus;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.IWorkloadTargetStatus;
import com.ibm.cics.model.mutable.IMutableWorkloadTargetStatus;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

public class WorkloadTargetStatusType extends AbstractCICSType<IWorkloadTargetStatus> {

	/**
	 * First key attribute, capped at 8 characters by its hint; the same constant keys both the
	 * reference and the primary key.
	 */
	public static final ICICSAttribute<String> TARGET_REGION = CICSAttribute.create("targetRegion", "default", "AOR", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * Enumerated attributes like this one carry the NONE hint rather than a length or range; their
	 * possible values come from the enum class given as the fourth argument.
	 */
	public static final ICICSAttribute<IWorkloadTargetStatus.StatusValue> STATUS = CICSAttribute.create("status", "default", "STATUS", IWorkloadTargetStatus.StatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

	public static final ICICSAttribute<IWorkloadTargetStatus.ContactStatusValue> CONTACT_STATUS = CICSAttribute.create("contactStatus", "default", "CON_STATUS", IWorkloadTargetStatus.ContactStatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

	public static final ICICSAttribute<IWorkloadTargetStatus.OptimizationStatusValue> OPTIMIZATION_STATUS = CICSAttribute.create("optimizationStatus", "default", "OWSTATE", IWorkloadTargetStatus.OptimizationStatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

	/**
	 * Counters and measures like this one use a range of Long.MIN_VALUE to Long.MAX_VALUE, which
	 * every Long satisfies, so the hint bounds nothing beyond the type itself.
	 */
	public static final ICICSAttribute<Long> ROUTING_WEIGHT = CICSAttribute.create("routingWeight", "default", "ROUTEWGHT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	public static final ICICSAttribute<Long> WORKLOAD_COUNT = CICSAttribute.create("workloadCount", "default", "WRKLDCNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	public static final ICICSAttribute<Long> EVENTS = CICSAttribute.create("events", "default", "EVENTS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * One of six attributes in this class with a non-null sixth create argument; here it is the
	 * ALL enum constant.
	 */
	public static final ICICSAttribute<IWorkloadTargetStatus.TaskLoadQueueModeValue> TASK_LOAD_QUEUE_MODE = CICSAttribute.create("taskLoadQueueMode", "default", "WLMQMODE", IWorkloadTargetStatus.TaskLoadQueueModeValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), IWorkloadTargetStatus.TaskLoadQueueModeValue.ALL, null, null);

	public static final ICICSAttribute<Long> TASK_LOAD = CICSAttribute.create("taskLoad", "default", "TASKLOAD", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	public static final ICICSAttribute<Long> ROUTE_SELECTIONS = CICSAttribute.create("routeSelections", "default", "RTSELECT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	public static final ICICSAttribute<Long> ROUTE_ERRORS = CICSAttribute.create("routeErrors", "default", "RTERROR", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	public static final ICICSAttribute<Long> ROUTE_TERMINATES = CICSAttribute.create("routeTerminates", "default", "RTTERMINATE", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	public static final ICICSAttribute<Long> ROUTE_NOTIFIES = CICSAttribute.create("routeNotifies", "default", "RTNOTIFY", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	public static final ICICSAttribute<Long> ROUTE_ABENDS = CICSAttribute.create("routeAbends", "default", "RTABEND", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	public static final ICICSAttribute<Long> ROUTE_INITIATES = CICSAttribute.create("routeInitiates", "default", "RTINITIATE", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	public static final ICICSAttribute<Long> ROUTE_COMPLETES = CICSAttribute.create("routeCompletes", "default", "RTCOMPLETE", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * These four health flags are enums with the NONE hint; HEALTH_MAS_NONRESPONSIVE further down
	 * is a fifth, set apart by its release argument.
	 */
	public static final ICICSAttribute<IWorkloadTargetStatus.HealthShortOnStorageValue> HEALTH_SHORT_ON_STORAGE = CICSAttribute.create("healthShortOnStorage", "default", "HLTHSOS", IWorkloadTargetStatus.HealthShortOnStorageValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

	public static final ICICSAttribute<IWorkloadTargetStatus.HealthStallValue> HEALTH_STALL = CICSAttribute.create("healthStall", "default", "HLTHSTALL", IWorkloadTargetStatus.HealthStallValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

	public static final ICICSAttribute<IWorkloadTargetStatus.HealthDumpValue> HEALTH_DUMP = CICSAttribute.create("healthDump", "default", "HLTHDUMP", IWorkloadTargetStatus.HealthDumpValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

	public static final ICICSAttribute<IWorkloadTargetStatus.HealthMaxtasksValue> HEALTH_MAXTASKS = CICSAttribute.create("healthMaxtasks", "default", "HLTHMAXT", IWorkloadTargetStatus.HealthMaxtasksValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

	/**
	 * Another unbounded Long; the hint neither rejects negatives nor caps the value.
	 */
	public static final ICICSAttribute<Long> ROUTING_LOAD = CICSAttribute.create("routingLoad", "default", "ROUTINGLOAD", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	public static final ICICSAttribute<Long> MAXTASKS = CICSAttribute.create("maxtasks", "default", "MAXTASKS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	public static final ICICSAttribute<Long> CF_UPDATE_COUNT = CICSAttribute.create("cfUpdateCount", "default", "CFUPDCNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * Shares the 8-character cap used by TARGET_REGION, OWNING_CMAS and REPORTING_CMAS.
	 */
	public static final ICICSAttribute<String> RS_POOL_ID = CICSAttribute.create("rsPoolID", "default", "RSPOOLID", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	public static final ICICSAttribute<String> OWNING_CMAS = CICSAttribute.create("owningCMAS", "default", "OWNINGCMAS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	public static final ICICSAttribute<Long> TASK_COUNT_INCREMENT = CICSAttribute.create("taskCountIncrement", "default", "TASKINC", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * Range 0 to 2000, with 200L as the sixth argument, which lies inside that range.
	 */
	public static final ICICSAttribute<Long> RS_SERVER_READ_INTERVAL = CICSAttribute.create("rsServerReadInterval", "default", "READRS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(0L, 2000L)), 200L, null, null);

	/**
	 * Unlike its tunable neighbours it keeps the unbounded Long range, yet still passes 15L as the
	 * sixth argument.
	 */
	public static final ICICSAttribute<Long> RS_SERVER_UPDATE_FREQ = CICSAttribute.create("rsServerUpdateFreq", "default", "UPDATERS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), 15L, null, null);

	/**
	 * Range 1 to 100 with 60L as the sixth argument; 0 falls outside this hint, unlike the
	 * special-0 hints in WorkloadSpecificationType.
	 */
	public static final ICICSAttribute<Long> TASK_LOAD_HEALTH_THRESHOLD = CICSAttribute.create("taskLoadHealthThreshold", "default", "WLMTHRSH", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(1L, 100L)), 60L, null, null);

	/**
	 * Top and bottom tier share the range 1 to 25, with 5L and 10L as sixth arguments; no code
	 * here requires one to be below the other.
	 */
	public static final ICICSAttribute<Long> RS_SERVER_TOP_TIER = CICSAttribute.create("rsServerTopTier", "default", "TOPRSUPD", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(1L, 25L)), 5L, null, null);

	public static final ICICSAttribute<Long> RS_SERVER_BOTTOM_TIER = CICSAttribute.create("rsServerBottomTier", "default", "BOTRSUPD", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(1L, 25L)), 10L, null, null);

	public static final ICICSAttribute<IWorkloadTargetStatus.OptimizationEnablementValue> OPTIMIZATION_ENABLEMENT = CICSAttribute.create("optimizationEnablement", "default", "WLMOPTEN", IWorkloadTargetStatus.OptimizationEnablementValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

	/**
	 * Second key attribute, also capped at 8 characters; it comes after TARGET_REGION in the key
	 * array, which fixes the order of key values.
	 */
	public static final ICICSAttribute<String> REPORTING_CMAS = CICSAttribute.create("reportingCMAS", "default", "RPTINGCMAS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * This and the next two attributes are the only ones here with CICSRelease.e670 as the seventh
	 * create argument; every other attribute passes null there.
	 */
	public static final ICICSAttribute<IWorkloadTargetStatus.HealthMasNonresponsiveValue> HEALTH_MAS_NONRESPONSIVE = CICSAttribute.create("healthMasNonresponsive", "default", "HLTHNRM", IWorkloadTargetStatus.HealthMasNonresponsiveValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e670, null);

	/**
	 * Capped at 4 characters, the shortest string limit in this class.
	 */
	public static final ICICSAttribute<String> CPSMVER = CICSAttribute.create("cpsmver", "default", "CPSMVER", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, CICSRelease.e670, null);

	public static final ICICSAttribute<Long> CFREADCT = CICSAttribute.create("cfreadct", "default", "CFREADCT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e670, null);

	/**
	 * Static initialisers run top to bottom, so declaring this after every attribute gives the
	 * constructor's key array non-null TARGET_REGION and REPORTING_CMAS; placed earlier, those
	 * entries would be null.
	 */
	private static final WorkloadTargetStatusType instance = new WorkloadTargetStatusType();

	public static WorkloadTargetStatusType getInstance() {
		return instance;
	}

	private WorkloadTargetStatusType() {
		// The key array lists target region, then reporting CMAS, and both getPrimaryKey and
		// WorkloadTargetStatusReference supply values in that order.
		super(WorkloadTargetStatus.class, IWorkloadTargetStatus.class, "WLMATARG", MutableWorkloadTargetStatus.class, IMutableWorkloadTargetStatus.class, "AOR", new ICICSAttribute<?>[] { TARGET_REGION, REPORTING_CMAS }, null, null);
	}

	/**
	 * Wraps the two values in an array in key order; swapping the arguments would put the CMAS
	 * value in the region slot and the region value in the CMAS slot.
	 */
	public static IPrimaryKey getPrimaryKey(IContext context, String _aor, String _rptingcmas) {
		return getInstance().constructPrimaryKey(context, new Object[] { _aor, _rptingcmas });
	}

}
