package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.MutableWorkload;
import com.ibm.cics.core.model.internal.Workload;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.IWorkload;
import com.ibm.cics.model.mutable.IMutableWorkload;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

/**
 * CICS Workload type
 */

@SuppressWarnings("all")
public class WorkloadType extends AbstractCICSType<IWorkload> {
	/**
	 * The domain specific attribute name
	 */
	public static final String NAME_ID = "name";
	/**
	 * The domain specific attribute reference key
	 */
	public static final String NAME_KEY = "WORKLOAD";
	/**
	 * Workload name
	 */
	
	public static final ICICSAttribute<String> NAME = CICSAttribute.create(NAME_ID, "default", NAME_KEY, String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	

	/**
	 * The domain specific attribute name
	 */
	public static final String DEFAULT_AFFINITY_TYPE_ID = "defaultAffinityType";
	/**
	 * The domain specific attribute reference key
	 */
	public static final String DEFAULT_AFFINITY_TYPE_KEY = "AFFINITY";
	/**
	 * Default Affinity for the workload.
	 */
	
	public static final ICICSAttribute<IWorkload.DefaultAffinityTypeValue> DEFAULT_AFFINITY_TYPE = CICSAttribute.create(DEFAULT_AFFINITY_TYPE_ID, "default", DEFAULT_AFFINITY_TYPE_KEY, IWorkload.DefaultAffinityTypeValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	

	/**
	 * The domain specific attribute name
	 */
	public static final String DEFAULT_AFFINITY_LIFETIME_ID = "defaultAffinityLifetime";
	/**
	 * The domain specific attribute reference key
	 */
	public static final String DEFAULT_AFFINITY_LIFETIME_KEY = "AFFLIFE";
	/**
	 * Default length of time after which the affinity is inhibited.
	 */
	
	public static final ICICSAttribute<IWorkload.DefaultAffinityLifetimeValue> DEFAULT_AFFINITY_LIFETIME = CICSAttribute.create(DEFAULT_AFFINITY_LIFETIME_ID, "default", DEFAULT_AFFINITY_LIFETIME_KEY, IWorkload.DefaultAffinityLifetimeValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	

	/**
	 * The domain specific attribute name
	 */
	public static final String ACTIVE_ROUTING_REGIONS_ID = "activeRoutingRegions";
	/**
	 * The domain specific attribute reference key
	 */
	public static final String ACTIVE_ROUTING_REGIONS_KEY = "TORCNT";
	/**
	 * Active routing regions. The number of TORs being managed by this region that have this workload active (at least one transaction in the workload is active on the TOR).
	 */
	
	public static final ICICSAttribute<Long> ACTIVE_ROUTING_REGIONS = CICSAttribute.create(ACTIVE_ROUTING_REGIONS_ID, "default", ACTIVE_ROUTING_REGIONS_KEY, Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	

	/**
	 * The domain specific attribute name
	 */
	public static final String ACTIVE_TARGET_REGIONS_ID = "activeTargetRegions";
	/**
	 * The domain specific attribute reference key
	 */
	public static final String ACTIVE_TARGET_REGIONS_KEY = "AORCNT";
	/**
	 * Active target regions. The number of AORs which are enabled to run transactions from this workload and which currently have at least one transaction in the workload enabled.
	 */
	
	public static final ICICSAttribute<Long> ACTIVE_TARGET_REGIONS = CICSAttribute.create(ACTIVE_TARGET_REGIONS_ID, "default", ACTIVE_TARGET_REGIONS_KEY, Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	

	/**
	 * The domain specific attribute name
	 */
	public static final String DEFAULT_TARGET_SCOPE_ID = "defaultTargetScope";
	/**
	 * The domain specific attribute reference key
	 */
	public static final String DEFAULT_TARGET_SCOPE_KEY = "AORSCOPE";
	/**
	 * Name of the workload scope, which is a list of AORs from which target AORs may be chosen for transactions in this workload.
	 * 
	 * This is the default scope, since individual transactions within the workload may override this and define their own scope.
	 */
	
	public static final ICICSAttribute<String> DEFAULT_TARGET_SCOPE = CICSAttribute.create(DEFAULT_TARGET_SCOPE_ID, "default", DEFAULT_TARGET_SCOPE_KEY, String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	

	/**
	 * The domain specific attribute name
	 */
	public static final String DESCRIPTION_ID = "description";
	/**
	 * The domain specific attribute reference key
	 */
	public static final String DESCRIPTION_KEY = "DESC";
	/**
	 * Description of the workload
	 */
	
	public static final ICICSAttribute<String> DESCRIPTION = CICSAttribute.create(DESCRIPTION_ID, "default", DESCRIPTION_KEY, String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(58)), null, null, null);
	

	/**
	 * The domain specific attribute name
	 */
	public static final String WORKLOAD_STATUS_ID = "workloadStatus";
	/**
	 * The domain specific attribute reference key
	 */
	public static final String WORKLOAD_STATUS_KEY = "STATUS";
	/**
	 * Status of the workload:
	 * 
	 * CONNECTING
	 * Workload manager application is about to connect
	 * 
	 * DISCONNECTED
	 * Workload manager application is disconnected
	 * 
	 * CONNECTED
	 * Workload manager application is connected
	 * 
	 * DISCONNECTING
	 * Workload manager application is about to disconnect.
	 */
	
	public static final ICICSAttribute<IWorkload.WorkloadStatusValue> WORKLOAD_STATUS = CICSAttribute.create(WORKLOAD_STATUS_ID, "default", WORKLOAD_STATUS_KEY, IWorkload.WorkloadStatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	

	/**
	 * The domain specific attribute name
	 */
	public static final String ALGORITHM_TYPE_ID = "algorithmType";
	/**
	 * The domain specific attribute reference key
	 */
	public static final String ALGORITHM_TYPE_KEY = "ALGTYPE";
	/**
	 * Type of the distribution algorithm used by this workload to determine the AOR that will receive a transaction.
	 */
	
	public static final ICICSAttribute<IWorkload.AlgorithmTypeValue> ALGORITHM_TYPE = CICSAttribute.create(ALGORITHM_TYPE_ID, "default", ALGORITHM_TYPE_KEY, IWorkload.AlgorithmTypeValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	

	/**
	 * The domain specific attribute name
	 */
	public static final String ABENDCRIT_ID = "abendcrit";
	/**
	 * The domain specific attribute reference key
	 */
	public static final String ABENDCRIT_KEY = "ABENDCRIT";
	/**
	 * The number of transaction abends permitted within the time interval specified by the ABENDTHRESH attribute after which a workload is marked as blocked.
	 */
	
	public static final ICICSAttribute<Long> ABENDCRIT = CICSAttribute.create(ABENDCRIT_ID, "default", ABENDCRIT_KEY, Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	

	/**
	 * The domain specific attribute name
	 */
	public static final String ABENDTHRESH_ID = "abendthresh";
	/**
	 * The domain specific attribute reference key
	 */
	public static final String ABENDTHRESH_KEY = "ABENDTHRESH";
	/**
	 * The time interval during which the transaction abends are counted using the ABENDCRIT attribute.
	 */
	
	public static final ICICSAttribute<Long> ABENDTHRESH = CICSAttribute.create(ABENDTHRESH_ID, "default", ABENDTHRESH_KEY, Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	

	/**
	 * The domain specific attribute name
	 */
	public static final String EVENT_NAME_ID = "eventName";
	/**
	 * The domain specific attribute reference key
	 */
	public static final String EVENT_NAME_KEY = "EVENTNAME";
	/**
	 * Name of the user-defined event which, when set, causes the workload to be marked as blocked.
	 */
	
	public static final ICICSAttribute<String> EVENT_NAME = CICSAttribute.create(EVENT_NAME_ID, "default", EVENT_NAME_KEY, String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	

	/**
	 * The domain specific attribute name
	 */
	public static final String OWNING_SYSTEM_ID_ID = "owningSystemID";
	/**
	 * The domain specific attribute reference key
	 */
	public static final String OWNING_SYSTEM_ID_KEY = "WRKLOWNER";
	/**
	 * Identifier of the system that owns the workload.
	 */
	
	public static final ICICSAttribute<String> OWNING_SYSTEM_ID = CICSAttribute.create(OWNING_SYSTEM_ID_ID, "default", OWNING_SYSTEM_ID_KEY, String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, null, null);
	

	/**
	 * The domain specific attribute name
	 */
	public static final String AUTOMATIC_AFFINITY_CREATION_ID = "automaticAffinityCreation";
	/**
	 * The domain specific attribute reference key
	 */
	public static final String AUTOMATIC_AFFINITY_CREATION_KEY = "AFFAUTO";
	/**
	 * Whether affinities will be created automatically for a management environment that owns the workload.
	 */
	
	public static final ICICSAttribute<IWorkload.AutomaticAffinityCreationValue> AUTOMATIC_AFFINITY_CREATION = CICSAttribute.create(AUTOMATIC_AFFINITY_CREATION_ID, "default", AUTOMATIC_AFFINITY_CREATION_KEY, IWorkload.AutomaticAffinityCreationValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	

	/**
	 * The domain specific attribute name
	 */
	public static final String SHARED_ID = "shared";
	/**
	 * The domain specific attribute reference key
	 */
	public static final String SHARED_KEY = "SHARED";
	/**
	 * Whether the workload can be joined by more than one management environment.
	 */
	
	public static final ICICSAttribute<IWorkload.SharedValue> SHARED = CICSAttribute.create(SHARED_ID, "default", SHARED_KEY, IWorkload.SharedValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	

	/**
	 * The domain specific attribute name
	 */
	public static final String OPTIMIZATION_STATUS_ID = "optimizationStatus";
	/**
	 * The domain specific attribute reference key
	 */
	public static final String OPTIMIZATION_STATUS_KEY = "OWSTATE";
	/**
	 * The optimization state of the workload.
	 * 
	 * NONOPT
	 * TORs are not automatically being optimised.
	 * 
	 * OPTIMAL
	 * The routing service application has determined that the current workload is optimal.
	 * 
	 * REOPTLOCAL
	 * The routing service application has determined that the workload requires local optimisation.
	 * 
	 * REOPTGLOBAL
	 * The routing service application has determined that the workload requires global optimization.
	 */
	
	public static final ICICSAttribute<IWorkload.OptimizationStatusValue> OPTIMIZATION_STATUS = CICSAttribute.create(OPTIMIZATION_STATUS_ID, "default", OPTIMIZATION_STATUS_KEY, IWorkload.OptimizationStatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e660, null);
	

	/**
	 * The domain specific attribute name
	 */
	public static final String WDEFCNT_ID = "wdefcnt";
	/**
	 * The domain specific attribute reference key
	 */
	public static final String WDEFCNT_KEY = "WDEFCNT";
	/**
	 * Defer request count for workload. The number of ticks that a local optimisation request has deferred.
	 * 
	 * This is reset when the current workload is optimized.
	 */
	
	public static final ICICSAttribute<Long> WDEFCNT = CICSAttribute.create(WDEFCNT_ID, "default", WDEFCNT_KEY, Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e670, null);
	

	/**
	 * The domain specific attribute name
	 */
	public static final String WTRNCNT_ID = "wtrncnt";
	/**
	 * The domain specific attribute reference key
	 */
	public static final String WTRNCNT_KEY = "WTRNCNT";
	/**
	 * Transaction count for workload
	 */
	
	public static final ICICSAttribute<Long> WTRNCNT = CICSAttribute.create(WTRNCNT_ID, "default", WTRNCNT_KEY, Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e670, null);
	

	/**
	 * The domain specific attribute name
	 */
	public static final String WTGPCNT_ID = "wtgpcnt";
	/**
	 * The domain specific attribute reference key
	 */
	public static final String WTGPCNT_KEY = "WTGPCNT";
	/**
	 * Transaction Group count. Number of transaction groups in workload.
	 */
	
	public static final ICICSAttribute<Long> WTGPCNT = CICSAttribute.create(WTGPCNT_ID, "default", WTGPCNT_KEY, Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e670, null);
	

	/**
	 * The domain specific attribute name
	 */
	public static final String WAFFCNT_ID = "waffcnt";
	/**
	 * The domain specific attribute reference key
	 */
	public static final String WAFFCNT_KEY = "WAFFCNT";
	/**
	 * Affinity count. Number of affinities in workload.
	 */
	
	public static final ICICSAttribute<Long> WAFFCNT = CICSAttribute.create(WAFFCNT_ID, "default", WAFFCNT_KEY, Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e670, null);
	

	

	// Helper methods
	/**
	 * Construct a primary key for a Workload
	 * 
	 * @param _workload WORKLOAD
	 * @param _wrklowner WRKLOWNER
	 * @return {@link IPrimaryKey}
	 */

	public static IPrimaryKey getPrimaryKey(IContext context, String _workload, String _wrklowner) {
		// The values must follow the order of the key attribute array in the constructor: workload
		// name first, owning system second. Swapping the two arguments builds a key for a
		// different workload or for none.
		return getInstance().constructPrimaryKey(context, new Object[]{_workload, _wrklowner});
	}

	/**
	 * Static fields are set in textual order, so this line has to stay below every attribute
	 * constant. The constructor reads NAME and OWNING_SYSTEM_ID, and if this were moved above them
	 * it would put nulls into the key array.
	 */
	private static final WorkloadType instance = new WorkloadType();

	/**
	 * Get the type instance
	 * 
	 * @return {@link WorkloadType} object
	 */
	public static WorkloadType getInstance() {
		// This is the only instance, because the constructor is private. Callers can compare types
		// by identity.
		return instance;
	}

	/**
	 * This is private so that getInstance() is the only way to reach the type object.
	 */
	private WorkloadType() {
		// The key is made of two attributes, NAME and OWNING_SYSTEM_ID, in that order.
		// getPrimaryKey and any caller building keys by hand must match this order and this count.
		super(Workload.class, IWorkload.class, "WLMAWORK", MutableWorkload.class, IMutableWorkload.class, NAME_KEY, new ICICSAttribute[]{NAME, OWNING_SYSTEM_ID}, null, null);
		
	}
}
