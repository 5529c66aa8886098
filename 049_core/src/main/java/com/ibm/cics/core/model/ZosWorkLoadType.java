package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.MutableZosWorkLoad;
import com.ibm.cics.core.model.internal.ZosWorkLoad;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.IZosWorkLoad;
import com.ibm.cics.model.mutable.IMutableZosWorkLoad;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

/**
 * CICS ZosWorkLoad type
 */

@SuppressWarnings("all")
public class ZosWorkLoadType extends AbstractCICSResourceType<IZosWorkLoad> {
	/**
	 * The domain specific attribute name
	 */
	public static final String GOAL_MODE_ID = "goalMode";
	/**
	 * The domain specific attribute reference key
	 */
	public static final String GOAL_MODE_KEY = "MNGWLMMD";
	/**
	 * Whether transaction response time or velocity goals are used in workload
	 * management:
	 * 
	 * RESPTIME Response time goals. Transaction response times are directly
	 * monitored VELOCITY Velocity goals
	 */

	public static final ICICSAttribute<IZosWorkLoad.GoalModeValue> GOAL_MODE = CICSAttribute
			.create(GOAL_MODE_ID, "default", GOAL_MODE_KEY,
					IZosWorkLoad.GoalModeValue.class,
					new CICSAttributeValidator(CICSAttributeHint.NONE), null,
					null, null);

	/**
	 * The domain specific attribute name
	 */
	public static final String WLM_SERVER_ID = "wlmServer";
	/**
	 * The domain specific attribute reference key
	 */
	public static final String WLM_SERVER_KEY = "MNGWLMST";
	/**
	 * Whether or not WLM(MVS) should attempt to manage the number of CICS
	 * connections:
	 * 
	 * NONE
	 * 
	 * ACTIVE
	 */

	public static final ICICSAttribute<IZosWorkLoad.WlmServerValue> WLM_SERVER = CICSAttribute
			.create(WLM_SERVER_ID, "default", WLM_SERVER_KEY,
					IZosWorkLoad.WlmServerValue.class,
					new CICSAttributeValidator(CICSAttributeHint.NONE), null,
					null, null);

	/**
	 * The domain specific attribute name
	 */
	public static final String SERVICE_CLASS_ID = "serviceClass";
	/**
	 * The domain specific attribute reference key
	 */
	public static final String SERVICE_CLASS_KEY = "MNGWLMSC";
	/**
	 * WLM(CICS) service class
	 */

	public static final ICICSAttribute<String> SERVICE_CLASS = CICSAttribute
			.create(SERVICE_CLASS_ID, "default", SERVICE_CLASS_KEY,
					String.class, new CICSAttributeValidator(CICSAttributeHint
							.maxLength(8)), null, null, null);

	/**
	 * The domain specific attribute name
	 */
	public static final String REPORT_CLASS_ID = "reportClass";
	/**
	 * The domain specific attribute reference key
	 */
	public static final String REPORT_CLASS_KEY = "MNGWLMRC";
	/**
	 * WLM(CICS) report class
	 */

	public static final ICICSAttribute<String> REPORT_CLASS = CICSAttribute
			.create(REPORT_CLASS_ID, "default", REPORT_CLASS_KEY,
					String.class, new CICSAttributeValidator(CICSAttributeHint
							.maxLength(8)), null, null, null);

	/**
	 * The domain specific attribute name
	 */
	public static final String RESOURCE_GROUP_ID = "resourceGroup";
	/**
	 * The domain specific attribute reference key
	 */
	public static final String RESOURCE_GROUP_KEY = "MNGWLMRG";
	/**
	 * WLM(CICS) resource group or defined capacity. Valid only for Response
	 * Time goals.
	 */

	public static final ICICSAttribute<String> RESOURCE_GROUP = CICSAttribute
			.create(RESOURCE_GROUP_ID, "default", RESOURCE_GROUP_KEY,
					String.class, new CICSAttributeValidator(CICSAttributeHint
							.maxLength(8)), null, null, null);

	/**
	 * The domain specific attribute name
	 */
	public static final String WORKLOAD_NAME_ID = "workloadName";
	/**
	 * The domain specific attribute reference key
	 */
	public static final String WORKLOAD_NAME_KEY = "MNGWLMWN";
	/**
	 * Workload name provided by WLM(MVS)
	 */

	public static final ICICSAttribute<String> WORKLOAD_NAME = CICSAttribute
			.create(WORKLOAD_NAME_ID, "default", WORKLOAD_NAME_KEY,
					String.class, new CICSAttributeValidator(CICSAttributeHint
							.maxLength(8)), null, null, null);

	/**
	 * The domain specific attribute name
	 */
	public static final String GOAL_TYPE_ID = "goalType";
	/**
	 * The domain specific attribute reference key
	 */
	public static final String GOAL_TYPE_KEY = "MNGWLMGT";
	/**
	 * WLM(CICS) goal type. Whether to activate a workload based on
	 * achieving velocity goals or based on importance.
	 * 
	 * VELOCITY
	 * 
	 * IMPORTANCE
	 */

	public static final ICICSAttribute<IZosWorkLoad.GoalTypeValue> GOAL_TYPE = CICSAttribute
			.create(GOAL_TYPE_ID, "default", GOAL_TYPE_KEY,
					IZosWorkLoad.GoalTypeValue.class,
					new CICSAttributeValidator(CICSAttributeHint.NONE), null,
					CICSRelease.e650, null);

	/**
	 * The domain specific attribute name
	 */
	public static final String VELOCITY_GOAL_VALUE_ID = "velocityGoalValue";
	/**
	 * The domain specific attribute reference key
	 */
	public static final String VELOCITY_GOAL_VALUE_KEY = "MNGWLMGV";
	/**
	 * WLM(CICS) velocity goal percentage when WLM service class goal is
	 * velocity based
	 */

	public static final ICICSAttribute<Long> VELOCITY_GOAL_VALUE = CICSAttribute
			.create(VELOCITY_GOAL_VALUE_ID, "default", VELOCITY_GOAL_VALUE_KEY,
					Long.class, new CICSAttributeValidator(CICSAttributeHint
							.range(Long.MIN_VALUE, Long.MAX_VALUE)), null,
					CICSRelease.e650, null);

	/**
	 * The domain specific attribute name
	 */
	public static final String CPU_CRITICAL_ID = "cpuCritical";
	/**
	 * The domain specific attribute reference key
	 */
	public static final String CPU_CRITICAL_KEY = "MNGWLMCC";
	/**
	 * WLM(CICS) CPU critical status.
	 */

	public static final ICICSAttribute<IZosWorkLoad.CpuCriticalValue> CPU_CRITICAL = CICSAttribute
			.create(CPU_CRITICAL_ID, "default", CPU_CRITICAL_KEY,
					IZosWorkLoad.CpuCriticalValue.class,
					new CICSAttributeValidator(CICSAttributeHint.NONE), null,
					CICSRelease.e650, null);

	/**
	 * The domain specific attribute name
	 */
	public static final String STORAGE_CRITICAL_ID = "storageCritical";
	/**
	 * The domain specific attribute reference key
	 */
	public static final String STORAGE_CRITICAL_KEY = "MNGWLMSK";
	/**
	 * WLM(CICS) storage critical status.
	 */

	public static final ICICSAttribute<IZosWorkLoad.StorageCriticalValue> STORAGE_CRITICAL = CICSAttribute
			.create(STORAGE_CRITICAL_ID, "default", STORAGE_CRITICAL_KEY,
					IZosWorkLoad.StorageCriticalValue.class,
					new CICSAttributeValidator(CICSAttributeHint.NONE), null,
					CICSRelease.e650, null);

	/**
	 * The domain specific attribute name
	 */
	public static final String GOAL_IMPORTANCE_ID = "goalImportance";
	/**
	 * The domain specific attribute reference key
	 */
	public static final String GOAL_IMPORTANCE_KEY = "MNGWLMGI";
	/**
	 * WLM(CICS) goal importance
	 */

	public static final ICICSAttribute<Long> GOAL_IMPORTANCE = CICSAttribute
			.create(GOAL_IMPORTANCE_ID, "default", GOAL_IMPORTANCE_KEY,
					Long.class, new CICSAttributeValidator(CICSAttributeHint
							.range(Long.MIN_VALUE, Long.MAX_VALUE)), null,
					CICSRelease.e650, null);

	/**
	 * The domain specific attribute name
	 */
	public static final String GOAL_MANAGEMENT_ID = "goalManagement";
	/**
	 * The domain specific attribute reference key
	 */
	public static final String GOAL_MANAGEMENT_KEY = "MNGWLMGM";
	/**
	 * Whether transaction response time goals are managed by CICS, z/OS or not
	 * managed.
	 */

	public static final ICICSAttribute<IZosWorkLoad.GoalManagementValue> GOAL_MANAGEMENT = CICSAttribute
			.create(GOAL_MANAGEMENT_ID, "default", GOAL_MANAGEMENT_KEY,
					IZosWorkLoad.GoalManagementValue.class,
					new CICSAttributeValidator(CICSAttributeHint.NONE), null,
					CICSRelease.e680, null);

	/**
	 * The domain specific attribute name
	 */
	public static final String CEC_MACHINE_TYPE_ID = "CECMachineType";
	/**
	 * The domain specific attribute reference key
	 */
	public static final String CEC_MACHINE_TYPE_KEY = "MNGMCHTP";
	/**
	 * The machine type value obtained from the first CPC machine type
	 */

	public static final ICICSAttribute<String> CEC_MACHINE_TYPE = CICSAttribute
			.create(CEC_MACHINE_TYPE_ID, "default", CEC_MACHINE_TYPE_KEY, String.class,
					new CICSAttributeValidator(CICSAttributeHint.maxLength(4)),
					null, CICSRelease.e680, null);

	/**
	 * The domain specific attribute name
	 */
	public static final String CEC_MODEL_ID = "CECModel";
	/**
	 * The domain specific attribute reference key
	 */
	public static final String CEC_MODEL_KEY = "MNGMDLID";
	/**
	 * The machine model value obtained from the first CPC model
	 */

	public static final ICICSAttribute<String> CEC_MODEL = CICSAttribute
			.create(CEC_MODEL_ID, "default", CEC_MODEL_KEY, String.class,
					new CICSAttributeValidator(CICSAttributeHint.maxLength(16)),
					null, CICSRelease.e680, null);

	// Helper methods
	/**
	 * Construct a primary key for a ZosWorkLoad
	 * 
	 * @return {@link IPrimaryKey}
	 */

	public static IPrimaryKey getPrimaryKey(IContext context) {
		// The key array is empty because the type declares no key attributes. At most one such
		// resource is addressed per context.
		return getInstance().constructPrimaryKey(context, new Object[0]);
	}

	/**
	 * This has to stay below the attribute constants, because static fields are set in textual
	 * order.
	 */
	private static final ZosWorkLoadType instance = new ZosWorkLoadType();

	/**
	 * Get the type instance
	 * 
	 * @return {@link ZosWorkLoadType} object
	 */
	public static ZosWorkLoadType getInstance() {
		// This is the single shared instance. The constructor is private.
		return instance;
	}

	private ZosWorkLoadType() {
		// WORKLOAD_NAME_KEY is passed as the name key, but the key attribute array is empty. Keys
		// built by getPrimaryKey therefore hold no values, and the workload name is not used to
		// identify the resource.
		super(ZosWorkLoad.class, IZosWorkLoad.class, "MVSWLM",
				MutableZosWorkLoad.class, IMutableZosWorkLoad.class,
				WORKLOAD_NAME_KEY, new ICICSAttribute[] {}, null, null);

	}
}
