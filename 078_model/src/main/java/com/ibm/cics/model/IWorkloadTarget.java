package com.ibm.cics.model;

/**
*CPSMWlmTarget
*/
public interface IWorkloadTarget extends ICPSMManager {
	/**
	 * Values for the task load queue mode. ALL, MAXTASK and N_A use the no-argument constructor,
	 * so they take the INOUT direction and are not special. Most of the enums below declare their
	 * ordinary values OUT. The three underscore constants are the only special values, and only
	 * _UNSPECIFIED among them is INOUT.
	 */
	public static enum TaskLoadQueueModeValue implements ICICSEnum {
		/**
		*All
		*/
		ALL, 
		/**
		*MaxTasks
		*/
		MAXTASK, 
		/**
		*N/A
		*/
		N_A,
		/**
		*<<unspecified>>
		*/
		_UNSPECIFIED(Direction.INOUT, true),
		/**
		*<<unsupported>>
		*/
		_UNSUPPORTED(Direction.OUT, true),
		/**
		*<<unexpected>>
		*/
		_UNEXPECTED(Direction.OUT, true);
		private final Direction direction;
		/**
		 * Defaults the direction to INOUT and chains down, so every constant assigns both final
		 * fields through the same constructor.
		 */
		private TaskLoadQueueModeValue() {
			this(Direction.INOUT);
		}
		/**
		 * Used by constants that give a direction but are not special.
		 */
		private TaskLoadQueueModeValue(Direction direction) {
			this(direction, false);
		}

		/**
		 * The only constructor that assigns the fields. specialValue is true only for the three
		 * underscore constants.
		 */
		private TaskLoadQueueModeValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		/**
		 * Declared after the constructors, which Java allows. The final field is still assigned
		 * exactly once per constant.
		 */
		private final boolean specialValue;

		/**
		 * True only for _UNSPECIFIED, _UNSUPPORTED and _UNEXPECTED.
		 */
		public boolean isSpecialValue() {
			return specialValue;
		}

		public ICICSEnum.Direction getDirection() {
			return direction;
		}

		/**
		 * _UNSPECIFIED renders as an empty string. Every other constant prints its declared name,
		 * including _UNSUPPORTED and _UNEXPECTED.
		 */
		@Override
		public String toString() {
			// Matches on name() rather than on the constant itself, so renaming _UNSPECIFIED would
			// quietly drop the empty-string case.
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	};

	/**
	 * NO and YES are OUT, so only _UNSPECIFIED here carries INOUT. The fields, constructors and
	 * toString follow the same pattern as TaskLoadQueueModeValue.
	 */
	public static enum HealthMaxtasksValue implements ICICSEnum {
		/**
		*No
		*<p>The region is not approaching MAXTASK yet.</p>
		*/
		NO(Direction.OUT), 
		/**
		*Yes
		*<p>Region tasks are approaching MAXTASK limit</p>
		*/
		YES(Direction.OUT),
		/**
		*<<unspecified>>
		*/
		_UNSPECIFIED(Direction.INOUT, true),
		/**
		*<<unsupported>>
		*/
		_UNSUPPORTED(Direction.OUT, true),
		/**
		*<<unexpected>>
		*/
		_UNEXPECTED(Direction.OUT, true);
		private final Direction direction;
		private HealthMaxtasksValue() {
			this(Direction.INOUT);
		}
		private HealthMaxtasksValue(Direction direction) {
			this(direction, false);
		}

		private HealthMaxtasksValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		private final boolean specialValue;

		public boolean isSpecialValue() {
			return specialValue;
		}

		public ICICSEnum.Direction getDirection() {
			return direction;
		}

		@Override
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	};

	/**
	 * NO and YES are OUT, so only _UNSPECIFIED carries INOUT. The rest of the enum repeats the
	 * TaskLoadQueueModeValue pattern.
	 */
	public static enum HealthMasNonresponsiveValue implements ICICSEnum {
		/**
		*No
		*<p>Region is responsive in the workload</p>
		*/
		NO(Direction.OUT), 
		/**
		*Yes
		*<p>Region is not responding in the workload.</p>
		*/
		YES(Direction.OUT),
		/**
		*<<unspecified>>
		*/
		_UNSPECIFIED(Direction.INOUT, true),
		/**
		*<<unsupported>>
		*/
		_UNSUPPORTED(Direction.OUT, true),
		/**
		*<<unexpected>>
		*/
		_UNEXPECTED(Direction.OUT, true);
		private final Direction direction;
		private HealthMasNonresponsiveValue() {
			this(Direction.INOUT);
		}
		private HealthMasNonresponsiveValue(Direction direction) {
			this(direction, false);
		}

		private HealthMasNonresponsiveValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		private final boolean specialValue;

		public boolean isSpecialValue() {
			return specialValue;
		}

		public ICICSEnum.Direction getDirection() {
			return direction;
		}

		@Override
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	};

	/**
	 * NO and YES are OUT, so only _UNSPECIFIED carries INOUT. The rest repeats the
	 * TaskLoadQueueModeValue pattern.
	 */
	public static enum HealthStallValue implements ICICSEnum {
		/**
		*No
		*<p>Region is not stalling.</p>
		*/
		NO(Direction.OUT), 
		/**
		*Yes
		*<p>Region is stalling.</p>
		*/
		YES(Direction.OUT),
		/**
		*<<unspecified>>
		*/
		_UNSPECIFIED(Direction.INOUT, true),
		/**
		*<<unsupported>>
		*/
		_UNSUPPORTED(Direction.OUT, true),
		/**
		*<<unexpected>>
		*/
		_UNEXPECTED(Direction.OUT, true);
		private final Direction direction;
		private HealthStallValue() {
			this(Direction.INOUT);
		}
		private HealthStallValue(Direction direction) {
			this(direction, false);
		}

		private HealthStallValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		private final boolean specialValue;

		public boolean isSpecialValue() {
			return specialValue;
		}

		public ICICSEnum.Direction getDirection() {
			return direction;
		}

		@Override
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	};

	/**
	 * NO and YES are OUT, so only _UNSPECIFIED carries INOUT. The rest repeats the
	 * TaskLoadQueueModeValue pattern.
	 */
	public static enum HealthDumpValue implements ICICSEnum {
		/**
		*No
		*<p>Region has no dumps in the last minute</p>
		*/
		NO(Direction.OUT), 
		/**
		*Yes
		*<p>In the last minute, 1 or more dumps occurred in the region.</p>
		*/
		YES(Direction.OUT),
		/**
		*<<unspecified>>
		*/
		_UNSPECIFIED(Direction.INOUT, true),
		/**
		*<<unsupported>>
		*/
		_UNSUPPORTED(Direction.OUT, true),
		/**
		*<<unexpected>>
		*/
		_UNEXPECTED(Direction.OUT, true);
		private final Direction direction;
		private HealthDumpValue() {
			this(Direction.INOUT);
		}
		private HealthDumpValue(Direction direction) {
			this(direction, false);
		}

		private HealthDumpValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		private final boolean specialValue;

		public boolean isSpecialValue() {
			return specialValue;
		}

		public ICICSEnum.Direction getDirection() {
			return direction;
		}

		@Override
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	};

	/**
	 * NO and YES are OUT, so only _UNSPECIFIED carries INOUT. The rest repeats the
	 * TaskLoadQueueModeValue pattern.
	 */
	public static enum HealthShortOnStorageValue implements ICICSEnum {
		/**
		*No
		*<p>The region has not recently reported SOS.</p>
		*/
		NO(Direction.OUT), 
		/**
		*Yes
		*<p>The region has reported SOS recently.</p>
		*/
		YES(Direction.OUT),
		/**
		*<<unspecified>>
		*/
		_UNSPECIFIED(Direction.INOUT, true),
		/**
		*<<unsupported>>
		*/
		_UNSUPPORTED(Direction.OUT, true),
		/**
		*<<unexpected>>
		*/
		_UNEXPECTED(Direction.OUT, true);
		private final Direction direction;
		private HealthShortOnStorageValue() {
			this(Direction.INOUT);
		}
		private HealthShortOnStorageValue(Direction direction) {
			this(direction, false);
		}

		private HealthShortOnStorageValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		private final boolean specialValue;

		public boolean isSpecialValue() {
			return specialValue;
		}

		public ICICSEnum.Direction getDirection() {
			return direction;
		}

		@Override
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	};

	/**
	 * ACTIVE, INACTIVE and N_A are all OUT. Only _UNSPECIFIED carries INOUT.
	 */
	public static enum OptimizationStatusValue implements ICICSEnum {
		/**
		*Active
		*<p>The routing algorithm gathers real-time workload information from the targets and uses it to assist in routing decisions when necessary.</p>
		*/
		ACTIVE(Direction.OUT), 
		/**
		*Inactive
		*<p>The routing algorithm does not gather or use the real-time workload information.</p>
		*/
		INACTIVE(Direction.OUT),
		/**
		*N/A
		*<p>The Optimization status cannot be determined.</p>
		*/
		N_A(Direction.OUT),
		/**
		*<<unspecified>>
		*/
		_UNSPECIFIED(Direction.INOUT, true),
		/**
		*<<unsupported>>
		*/
		_UNSUPPORTED(Direction.OUT, true),
		/**
		*<<unexpected>>
		*/
		_UNEXPECTED(Direction.OUT, true);
		private final Direction direction;
		private OptimizationStatusValue() {
			this(Direction.INOUT);
		}
		private OptimizationStatusValue(Direction direction) {
			this(direction, false);
		}

		private OptimizationStatusValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		private final boolean specialValue;

		public boolean isSpecialValue() {
			return specialValue;
		}

		public ICICSEnum.Direction getDirection() {
			return direction;
		}

		@Override
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	};

	/**
	 * NO and YES are OUT, so only _UNSPECIFIED carries INOUT. The rest repeats the
	 * TaskLoadQueueModeValue pattern.
	 */
	public static enum EventsValue implements ICICSEnum {
		/**
		*No
		*<p>Statistical events are not generated for subsequent transactions routed using this target.</p>
		*/
		NO(Direction.OUT), 
		/**
		*Yes
		*<p>Statistical events are generated for each subsequent transaction routed using this target.</p>
		*/
		YES(Direction.OUT),
		/**
		*<<unspecified>>
		*/
		_UNSPECIFIED(Direction.INOUT, true),
		/**
		*<<unsupported>>
		*/
		_UNSUPPORTED(Direction.OUT, true),
		/**
		*<<unexpected>>
		*/
		_UNEXPECTED(Direction.OUT, true);
		private final Direction direction;
		private EventsValue() {
			this(Direction.INOUT);
		}
		private EventsValue(Direction direction) {
			this(direction, false);
		}

		private EventsValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		private final boolean specialValue;

		public boolean isSpecialValue() {
			return specialValue;
		}

		public ICICSEnum.Direction getDirection() {
			return direction;
		}

		@Override
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	};

	/**
	 * LOSTCON and N_A are the only ordinary values, and both are OUT. Any other reported state can
	 * only map to one of the special constants.
	 */
	public static enum ContactStatusValue implements ICICSEnum {
		/**
		*Lost contact
		*<p>The routing region has lost contact with the target, which is a generic server that, as a result, will not receive any work.</p><p>Consider further contact attempts to have failed when lost contact is detected. When a routing region has lost contact with the target, routing region recovery is attempted immediately and further attempts to contact the target will be made at timed intervals until they are successful.</p>
		*/
		LOSTCON(Direction.OUT), 
		/**
		*N/A
		*<p>The contact status cannot be determined because the target is not a generic server (for example, it may be local or a MAS).</p>
		*/
		N_A(Direction.OUT),
		/**
		*<<unspecified>>
		*/
		_UNSPECIFIED(Direction.INOUT, true),
		/**
		*<<unsupported>>
		*/
		_UNSUPPORTED(Direction.OUT, true),
		/**
		*<<unexpected>>
		*/
		_UNEXPECTED(Direction.OUT, true);
		private final Direction direction;
		private ContactStatusValue() {
			this(Direction.INOUT);
		}
		private ContactStatusValue(Direction direction) {
			this(direction, false);
		}

		private ContactStatusValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		private final boolean specialValue;

		public boolean isSpecialValue() {
			return specialValue;
		}

		public ICICSEnum.Direction getDirection() {
			return direction;
		}

		@Override
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	};

	/**
	 * Directions are mixed here. ACTIVE and QUIESCE use the INOUT default, while QUIESCED and
	 * QUIESCING are OUT. So ACTIVE and QUIESCE are the only ordinary values that share the
	 * direction of _UNSPECIFIED.
	 */
	public static enum StatusValue implements ICICSEnum {
		/**
		*Active
		*<p>The target is available to accept new transaction requests from the WLM topology.</p>
		*/
		ACTIVE, 
		/**
		*Quiesce
		*<p>The target is temporarily taken out of use, and it will not accept any new transaction requests from the WLM topology.</p><p>You can deactivate a Quiesce request for this target while it is quiescing, unless it is a MAS.</p>
		*/
		QUIESCE, 
		/**
		*Quiesced
		*<p>The target is not accepting new transaction bids.</p>
		*/
		QUIESCED(Direction.OUT),
		/**
		*Quiescing
		*<p>Any transactions already in flight continue to run, and new bids will not be honored.</p>
		*/
		QUIESCING(Direction.OUT),
		/**
		*<<unspecified>>
		*/
		_UNSPECIFIED(Direction.INOUT, true),
		/**
		*<<unsupported>>
		*/
		_UNSUPPORTED(Direction.OUT, true),
		/**
		*<<unexpected>>
		*/
		_UNEXPECTED(Direction.OUT, true);
		private final Direction direction;
		private StatusValue() {
			this(Direction.INOUT);
		}
		private StatusValue(Direction direction) {
			this(direction, false);
		}

		private StatusValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		private final boolean specialValue;

		public boolean isSpecialValue() {
			return specialValue;
		}

		public ICICSEnum.Direction getDirection() {
			return direction;
		}

		@Override
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	};

	/**
	 * Narrows the type to IWorkloadTarget.
	 */
	public ICICSType<IWorkloadTarget> getObjectType();

	/**
	* Workload
	*/
	public String getWorkload();

	/**
	* Target region
	*/
	public String getTargetRegion();

	/**
	* Status
	*/
	public StatusValue getStatus();

	/**
	 * Yields a ContactStatusValue, whose ordinary values are only LOSTCON and N_A.
	 */
	public ContactStatusValue getContactStatus();

	/**
	* Workload owner
	*/
	public String getWorkloadOwner();

	/**
	* RS Server read interval
	*<p> <p>The default value for this parameter is 2000 milliseconds.</p> </p>
	*/
	public Long getRsServerReadInterval();

	/**
	* RS Server update frequency
	*<p> <p>This controls how many transactions between 'big updates' to CFORM by a Routing server (usually at MRO) - so that it can act as a routing-server for its own WLM topology.</p> <p>The default value for this parameter is 10.</p> </p>
	*/
	public Long getRsServerUpdateFreq();

	/**
	* Task load health threshold
	*<p> <p>This percentage sets a threshold for the proportion of tasks allowed to be in overload, as a percentage of the maximum running tasks allowed in a region before that region is regarded as unhealthy. For example, if the optimized routing algorithm detects that 60% or more of the maximum tasks for a region are overloaded, the region is regarded as unhealthy for that workload.</p> <p>The default value for this parameter is 60.</p> </p>
	*<p> <p>The threshold you set helps the MAS decide which of the regions in a topology are unhealthy, as part of its workload optimization algorithm. See Specifying parameters for optimized workload distribution.</p> </p>
	*/
	public Long getTaskLoadHealthThreshold();

	/**
	 * The ordinary values of TaskLoadQueueModeValue are INOUT, unlike the health and optimization
	 * enums, which are OUT.
	 */
	public TaskLoadQueueModeValue getTaskLoadQueueMode();

	/**
	* Task load increment
	*<p> <p>This value is the number of extra tasks over which a region that is overloaded needs to increase before its task load is calculated in terms of the number of these extra tasks. For example, a value of 2 means that once a running tasks number is more than 2 tasks above the tasks' threshold for overload, the algorithm counts each pair of extra transaction activities as 1 to be added to the region's task load count.</p> <p>The default value for this parameter is 5.</p> </p>
	*<p> <p>The parameter provides a way of increasing the load score for a region as the number of overloaded tasks rises. It can make the system easier to tune, as it helps to distinguish between a region that is only just overloaded and another where the same number of transactions is overloaded, but in a region with a higher running task limit. See Specifying parameters for optimized workload distribution.</p> </p>
	*/
	public Long getTaskCountIncrement();

	/**
	* Task load
	*/
	public Long getTaskLoad();

	/**
	* Optimization status
	*/
	public OptimizationStatusValue getOptimizationStatus();

	/**
	* Health: Short on storage
	*<p>The routing region has alerted the MAS that it may be Short On Storage.</p>
	*/
	public HealthShortOnStorageValue getHealthShortOnStorage();

	/**
	* Health: Stall
	*<p>The region has stalled.</p>
	*/
	public HealthStallValue getHealthStall();

	/**
	* Health: Dump
	*<p>The number of recent dumps (from the consolidated SMF/RMF records) is not zero.</p>
	*/
	public HealthDumpValue getHealthDump();

	/**
	* Health: MaxTasks
	*<p>The region is nearing its MAXTASK limit.</p>
	*/
	public HealthMaxtasksValue getHealthMaxtasks();

	/**
	* Routing load
	*<p>The current value of the base workload distribution value before it is multiplied to give the health score, and the other values used by the optimization algorithm are applied.</p>
	*/
	public Long getRoutingLoad();

	/**
	* MaxTasks
	*<p>The total number of running Tasks.</p>
	*/
	public Long getMaxtasks();

	/**
	* Routing weight
	*<p>This value is the routing region's current record of the assigned WorkLoadDistribution default value.</p><p><b>Note:</b> The value you can set here is the base workload distribution value. The actual value used in the optimization algorithm is the actual load multiplied by the health multiplied by this workload distribution default value.</p>
	*/
	public Long getRoutingWeight();

	/**
	* CF update count
	*<p>The total number of CFORM writes by this routing region.</p><p><b>Note:</b> The count counts only updates that change the load score, routing weight, most healthy flag, least loaded flag or the 'qualify for routing' flag, or that update any other information that the algorithm uses to determine the workload manager health and routing status of each target for a workload. It does not count CFORM refreshes.</p>
	*/
	public Long getCfUpdateCount();

	/**
	* Events
	*<p>Whether statistical events are to be generated for subsequent transactions routed using this target.</p>
	*/
	public EventsValue getEvents();

	/**
	* Routing servers
	*/
	public String getRsServerPoolId();

	/**
	* Health: Mas non-responsive
	*<p>The MAS is non-responsive.</p>
	*/
	public HealthMasNonresponsiveValue getHealthMasNonresponsive();

	public String getCpsmver();

	/**
	 * Narrows the return to IWorkloadTargetReference, which exposes workload, target region and
	 * workload owner.
	 */
	public IWorkloadTargetReference getCICSObjectReference();

	public static enum HlthnrmValue implements ICICSEnum {
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final Direction direction;

		private final boolean specialValue;

		HlthnrmValue() {
			this(Direction.INOUT, false);
		}

		HlthnrmValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

}
