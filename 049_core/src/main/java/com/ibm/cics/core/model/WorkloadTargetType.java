/*
 * Describes the WLMAWAOR resource as a set of typed attribute descriptors and a single shared type
 * object. Each static ICICSAttribute pairs a Java-side name with a manager-side name, a value
 * class and a validator hint. The private constructor hands three of them to AbstractCICSType as
 * key attributes, along with the read-only and mutable implementation classes. Callers reach the
 * type only through getInstance, and getPrimaryKey builds a key by passing three strings to
 * constructPrimaryKey on that shared object.
 */
package com.ibm.cics.core.model;

import static com.ibm.cics.model.CICSAttributeHint.NONE;
import static com.ibm.cics.model.CICSAttributeHint.maxLength;
import static com.ibm.cics.model.CICSAttributeHint.range;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.MutableWorkloadTarget;
import com.ibm.cics.core.model.internal.WorkloadTarget;
import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.IWorkloadTarget;
import com.ibm.cics.model.mutable.IMutableWorkloadTarget;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

/**
 * Meta-Model definition for the WLMAWAOR CPSM Manager
 * 
 */
public class WorkloadTargetType extends AbstractCICSType<IWorkloadTarget> {

	/**
	 * First key attribute. Its validator caps the string at 8 characters, the same cap as
	 * TARGET_REGION and RS_SERVER_POOL_ID.
	 */
	public static final ICICSAttribute<String> WORKLOAD = CICSAttribute.create("workload", "default", "WORKLOAD", String.class, new CICSAttributeValidator(maxLength(8)), null, null, null);
	public static final ICICSAttribute<String> TARGET_REGION = CICSAttribute.create("targetRegion", "default", "AOR", String.class, new CICSAttributeValidator(maxLength(8)), null, null, null);
	/**
	 * Enum-typed attributes such as this one use the NONE hint, so no length or range check is
	 * attached to them.
	 */
	public static final ICICSAttribute<IWorkloadTarget.StatusValue> STATUS = CICSAttribute.create("status", "default", "STATUS", IWorkloadTarget.StatusValue.class, new CICSAttributeValidator(NONE), null, null, null);
	public static final ICICSAttribute<IWorkloadTarget.ContactStatusValue> CONTACT_STATUS = CICSAttribute.create("contactStatus", "default", "CON_STATUS", IWorkloadTarget.ContactStatusValue.class, new CICSAttributeValidator(NONE), null, null, null);
	/**
	 * Third key attribute. It is capped at 4 characters rather than 8, as is CPSMVER.
	 */
	public static final ICICSAttribute<String> WORKLOAD_OWNER = CICSAttribute.create("workloadOwner", "default", "WRKLOWNER", String.class, new CICSAttributeValidator(maxLength(4)), null, null, null);
	/**
	 * From here on, each attribute passes CICSRelease.e660 in the seventh slot, or e670 for the
	 * last two; the attributes above leave that slot null. This one also passes 200L in the sixth
	 * slot, inside the 0 to 2000 range its validator allows.
	 */
	public static final ICICSAttribute<Long> RS_SERVER_READ_INTERVAL = CICSAttribute.create("rsServerReadInterval", "default", "READRS", Long.class, new CICSAttributeValidator(range(0L, 2000L)), 200L, CICSRelease.e660, null);
	/**
	 * A range from Long.MIN_VALUE to Long.MAX_VALUE spans every long, so this validator and the
	 * identical ones below put no bound on the number. 15L is passed in the sixth slot.
	 */
	public static final ICICSAttribute<Long> RS_SERVER_UPDATE_FREQ = CICSAttribute.create("rsServerUpdateFreq", "default", "UPDATERS", Long.class, new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)), 15L, CICSRelease.e660, null);
	/**
	 * Only this attribute and RS_SERVER_READ_INTERVAL have a narrow numeric range. Here 60L in the
	 * sixth slot lies inside 1 to 100, just as 200L lies inside 0 to 2000 above.
	 */
	public static final ICICSAttribute<Long> TASK_LOAD_HEALTH_THRESHOLD = CICSAttribute.create("taskLoadHealthThreshold", "default", "WLMTHRSH", Long.class, new CICSAttributeValidator(range(1L, 100L)), 60L, CICSRelease.e660, null);
	/**
	 * The only enum attribute with a non-null sixth argument, which is the ALL constant.
	 */
	public static final ICICSAttribute<IWorkloadTarget.TaskLoadQueueModeValue> TASK_LOAD_QUEUE_MODE = CICSAttribute.create("taskLoadQueueMode", "default", "WLMQMODE", IWorkloadTarget.TaskLoadQueueModeValue.class, new CICSAttributeValidator(NONE), IWorkloadTarget.TaskLoadQueueModeValue.ALL, CICSRelease.e660, null);
	public static final ICICSAttribute<Long> TASK_COUNT_INCREMENT = CICSAttribute.create("taskCountIncrement", "default", "TASKINC", Long.class, new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e660, null);
	public static final ICICSAttribute<Long> TASK_LOAD = CICSAttribute.create("taskLoad", "default", "TASKLOAD", Long.class, new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e660, null);
	public static final ICICSAttribute<IWorkloadTarget.OptimizationStatusValue> OPTIMIZATION_STATUS = CICSAttribute.create("optimizationStatus", "default", "OWSTATE", IWorkloadTarget.OptimizationStatusValue.class, new CICSAttributeValidator(NONE), null, CICSRelease.e660, null);
	public static final ICICSAttribute<IWorkloadTarget.HealthShortOnStorageValue> HEALTH_SHORT_ON_STORAGE = CICSAttribute.create("healthShortOnStorage", "default", "HLTHSOS", IWorkloadTarget.HealthShortOnStorageValue.class, new CICSAttributeValidator(NONE), null, CICSRelease.e660, null);
	public static final ICICSAttribute<IWorkloadTarget.HealthStallValue> HEALTH_STALL = CICSAttribute.create("healthStall", "default", "HLTHSTALL", IWorkloadTarget.HealthStallValue.class, new CICSAttributeValidator(NONE), null, CICSRelease.e660, null);
	public static final ICICSAttribute<IWorkloadTarget.HealthDumpValue> HEALTH_DUMP = CICSAttribute.create("healthDump", "default", "HLTHDUMP", IWorkloadTarget.HealthDumpValue.class, new CICSAttributeValidator(NONE), null, CICSRelease.e660, null);
	public static final ICICSAttribute<IWorkloadTarget.HealthMaxtasksValue> HEALTH_MAXTASKS = CICSAttribute.create("healthMaxtasks", "default", "HLTHMAXT", IWorkloadTarget.HealthMaxtasksValue.class, new CICSAttributeValidator(NONE), null, CICSRelease.e660, null);
	public static final ICICSAttribute<Long> ROUTING_LOAD = CICSAttribute.create("routingLoad", "default", "ROUTINGLOAD", Long.class, new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e660, null);
	public static final ICICSAttribute<Long> MAXTASKS = CICSAttribute.create("maxtasks", "default", "MAXTASKS", Long.class, new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e660, null);
	public static final ICICSAttribute<Long> ROUTING_WEIGHT = CICSAttribute.create("routingWeight", "default", "ROUTEWGHT", Long.class, new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e660, null);
	public static final ICICSAttribute<Long> CF_UPDATE_COUNT = CICSAttribute.create("cfUpdateCount", "default", "CFUPDCNT", Long.class, new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e660, null);
	public static final ICICSAttribute<IWorkloadTarget.EventsValue> EVENTS = CICSAttribute.create("events", "default", "EVENTS", IWorkloadTarget.EventsValue.class, new CICSAttributeValidator(NONE), null, CICSRelease.e660, null);
	public static final ICICSAttribute<String> RS_SERVER_POOL_ID = CICSAttribute.create("rsServerPoolId", "default", "RSPOOLID", String.class, new CICSAttributeValidator(maxLength(8)), null, CICSRelease.e660, null);
	/**
	 * This attribute and CPSMVER are the only ones tied to CICSRelease.e670 rather than e660.
	 */
	public static final ICICSAttribute<IWorkloadTarget.HealthMasNonresponsiveValue> HEALTH_MAS_NONRESPONSIVE = CICSAttribute.create("healthMasNonresponsive", "default", "HLTHNRM", IWorkloadTarget.HealthMasNonresponsiveValue.class, new CICSAttributeValidator(NONE), null, CICSRelease.e670, null);
	public static final ICICSAttribute<String> CPSMVER = CICSAttribute.create("cpsmver", "default", "CPSMVER", String.class, new CICSAttributeValidator(maxLength(4)), null, CICSRelease.e670, null);

	/**
	 * Created during static initialization after every attribute constant above. This order
	 * matters because the constructor reads WORKLOAD, TARGET_REGION and WORKLOAD_OWNER; if this
	 * line were declared above them, the key array would be built from still-null fields.
	 */
	private static final WorkloadTargetType instance = new WorkloadTargetType();
	
	/**
	 * The constructor is private, so callers outside this class cannot create another instance.
	 */
	public static WorkloadTargetType getInstance() {
		return instance;
	}

	/**
	 * Passes the implementation and interface classes, WLMAWAOR, the string AOR, and the key
	 * attributes in the order WORKLOAD, TARGET_REGION, WORKLOAD_OWNER. The two trailing arguments
	 * are null.
	 */
	private WorkloadTargetType() {
		super(WorkloadTarget.class, IWorkloadTarget.class, "WLMAWAOR", MutableWorkloadTarget.class, IMutableWorkloadTarget.class, "AOR", new ICICSAttribute<?>[] { 
WORKLOAD, 
TARGET_REGION, 
WORKLOAD_OWNER }, null, null);
	}
	
	/**
	 * Puts the strings in the same order as the constructor's key attributes: workload, then
	 * target region, then owner. The shared instance then builds the key for the given context.
	 * Keep this order in step with that list when changing either.
	 */
	public static IPrimaryKey getPrimaryKey(IContext context, String _workload, String _aor, String _wrklowner) {
		return getInstance().constructPrimaryKey(context, new Object[] { 
_workload, 
_aor, 
_wrklowner });
	}

}
