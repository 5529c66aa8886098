package com.ibm.cics.model;

import java.util.Date;

/**
 * Represents a local TRANSACTION.
 */
public interface ILocalTransaction extends ICICSResource, IInstalledCICSResource {

	/**
	 * Gets the type associated with this local transaction object.
	 * 
	 * @return the parent type
	 */
	@Override
	ICICSType<ILocalTransaction> getObjectType();

	/**
	 * Gets the name of this local transaction.
	 * 
	 * @return the name
	 */
	@Override
	String getName();

	/**
	 * Indicates whether command security checking applies to this transaction.
	 *
	 * @return the value of command security
	 */
	CommandSecurityValue getCommandSecurity();

	/**
	 * Maximum period that the transaction can wait for a data management lock
	 *
	 * @return the deadlock time out
	 */
	Long getDeadlockTimeout();

	/**
	 * Indicates whether a transaction dump is taken for this transaction.
	 *
	 * @return the value of dumping
	 */
	DumpingValue getDumping();

	/**
	 * Priority level of the transaction.
	 *
	 * @return the priority level
	 */
	Long getPriority();

	/**
	 * Name of initial program.
	 *
	 * @return the name of initial program
	 */
	String getProgram();

	/**
	 * Indicates whether the transaction is purgeable.
	 *
	 * @return the value of purgeability
	 */
	PurgeabilityValue getPurgeability();

	/**
	 * Maximum time for reading a screen or transferring large quantities of data.
	 *
	 * @return the read time out
	 */
	Long getReadTimeout();

	/**
	 * Whether the default or the alternate screen size is used.
	 *
	 * @return the value of screen size
	 */
	ScreenSizeValue getScreenSize();

	/**
	 * Resource status
	 *
	 * @return the status of this local transaction
	 */
	ICICSEnums.EnablementValue getStatus();

	/**
	 * Control type of tracing for this transaction in this CICS region.
	 *
	 * @return the value of tracing
	 */
	TracingValue getTracing();

	/**
	 * Number of bytes of storage for Transaction Work Area for the transaction.
	 *
	 * @return the TWA size
	 */
	Long getTWASize();

	/**
	 * Count of how many times transaction was started since statistics were last collected.
	 *
	 * @return the total use count
	 */
	Long getUseCount();

	/**
	 * Count of how many times transaction was started by this CICS region since statistics were last
	 * collected.
	 *
	 * @return the local use count
	 */
	Long getLocalUseCount();

	/**
	 * Count of storage violations detected for this transaction since statistics were last
	 * collected.
	 *
	 * @return the storage violation count
	 */
	Long getStorageViolationCount();

	/**
	 * Name of the profile used by the transaction.
	 *
	 * @return the profile
	 */
	String getProfile();

	/**
	 * Indicates whether resource security checking applies to this transaction.
	 *
	 * @return the value of resource security
	 */
	ResourceSecurityValue getResourceSecurity();

	/**
	 * Indicates the location of task data storage.
	 *
	 * @return the task location value
	 */
	TaskDataLocationValue getTaskDataLocation();

	/**
	 * Indicates the storage key of the task data storage.
	 *
	 * @return the value of task data key
	 */
	TaskDataKeyValue getTaskDataKey();

	/**
	 * Indicates whether the transaction is subject to dynamic routing.
	 *
	 * @return the value of routing
	 */
	RoutingValue getRouting();

	/**
	 * How often a transaction has been restarted.
	 *
	 * @return the restart count
	 */
	Long getRestartCount();

	/**
	 * Count of how many times this CICS region attached the transaction but it was run remotely
	 * since statistics were last collected.
	 *
	 * @return the remote count
	 */
	Long getRemoteCount();

	/**
	 * Number of times that this transaction has been started remotely.
	 *
	 * @return the remote start count
	 */
	Long getRemoteStartCount();

	/**
	 * Indicates whether this transaction uses data isolation.
	 *
	 * @return the value of data isolation
	 */
	DataIsolationValue getDataIsolation();

	/**
	 * Maximum time that the transaction can run before it is treated as a runaway task.
	 *
	 * @return the runaway time
	 */
	Long getRunawayTime();

	/**
	 * Indicates whether the runaway timer for this transaction is the system or the user interval.
	 *
	 * @return the value of runaway type
	 */
	RunawayTypeValue getRunawayType();

	/**
	 * Indicates whether shutdown is enabled or disabled for this transaction.
	 *
	 * @return the shutdown value
	 */
	ShutdownValue getShutdown();

	/**
	 * Indicates whether the storage used by this transaction is cleared when it is released.
	 *
	 * @return the storage clearance value
	 */
	StorageClearanceValue getStorageClearance();

	/**
	 * Name of the transaction class to which this transaction is assigned.
	 *
	 * @return the name of transaction class
	 */
	String getTransactionClass();

	/**
	 * Name of the transaction as seen by the remote system.
	 *
	 * @return the transaction name as defined in the remote system
	 */
	String getRemoteName();

	/**
	 * The name of the SYSIDNT
	 *
	 * @return the name of the SYSIDNT
	 */
	String getRemoteSystem();

	/**
	 * Name of the transaction routing profile.
	 *
	 * @return the name of a transaction routing profile
	 */
	String getTransactionRoutingProfile();

	/**
	 * Whether the transaction waits for the resolution of in-doubt resources.
	 *
	 * @return the wait state
	 */
	IndoubtWaitValue getIndoubtWait();

	/**
	 * Action to be taken for protected resources for which the transaction is in-doubt.
	 *
	 * @return the action to be taken on in-doubt failures
	 */
	IndoubtValue getIndoubt();

	/**
	 * Total time spent waiting for resolution of indoubt URs
	 *
	 * @return the indoubt wait time
	 */
	Long getIndoubtWaitTime();

	/**
	 * Number of times UORs waiting on indoubt resolution for this transaction
	 *
	 * @return the indoubt wait count
	 */
	Long getIndoubtWaitCount();

	/**
	 * Number of times a transaction has forced a resource to commit or backout.
	 *
	 * @return the transaction forced action count
	 */
	Long getTransactionForcedActionCount();

	/**
	 * Number of times a timeout has forced a resource to commit or backout.
	 *
	 * @return the timeout forced action count
	 */
	Long getTimeoutForcedActionCount();

	/**
	 * Number of times a UOW wait has forced a resource to commit or backout.
	 *
	 * @return the wait forced action count
	 */
	Long getWaitForcedActionCount();

	/**
	 * Number of times that an operator has forced a resource to commit or backout.
	 *
	 * @return the operator forced action count
	 */
	Long getOperatorForcedActionCount();

	/**
	 * Number of times CICS has forced a resource to commit or backout due to a cause other than
	 * transaction intervention, timeout, UOW wait or operator purge.
	 *
	 * @return the other forced action count
	 */
	Long getOtherForcedActionCount();

	/**
	 * Number of times that a forced action against this transaction has mismatched the eventual
	 * in-doubt resolution.
	 *
	 * @return the indoubt action mismatch count
	 */
	Long getIndoubtActionMismatchCount();

	/**
	 * The facility-like value of this transaction.
	 *
	 * @return the facility like
	 */
	String getFacilityLike();

	/**
	 * Name of the bridge exit program.
	 *
	 * @return the bridge exit program name
	 */
	String getBridgeExitProgram();

	/**
	 * Whether this transaction is routable.
	 *
	 * @return the routing status
	 */
	RoutingStatusValue getRoutingStatus();

	/**
	 * Transaction timeout value for OTS.
	 *
	 * @return the OTS timeout
	 */
	Long getOTSTimeout();

	/**
	 * Indicates the agent that made the last change to the resource.
	 *
	 * @return the change agent value
	 */
	ChangeAgentValue getChangeAgent();

	/**
	 * Name of the user who made the change.
	 *
	 * @return the change user ID
	 */
	String getChangeUserID();

	/**
	 * The release and maintenance level of CICS when the resource was changed.
	 *
	 * @return the change agent release
	 */
	String getChangeAgentRelease();

	/**
	 * Indicates the agent that installed the resource.
	 * 
	 * @return the install agent value
	 */
	InstallAgentValue getInstallAgent();

	/**
	 * The date and time when the resource was last changed.
	 *
	 * @return the change time date
	 */
	Date getChangeTime();

	/**
	 * The source of the resource definition.
	 * 
	 * @return the definition source
	 */
	String getDefineSource();

	/**
	 * The date and time when this resource was last defined.
	 *
	 * @return the define time
	 */
	Date getDefineTime();

	/**
	 * Name of the user who installed the resource.
	 *
	 * @return the install user ID
	 */
	String getInstallUserID();

	/**
	 * The date and time when this resource was last installed.
	 *
	 * @return the install time
	 */
	Date getInstallTime();

	/**
	 * The version of the csd at the time the resource was defined.
	 *
	 * @return the basdefinever
	 */
	Long getBasdefinever();

	/**
	 * Name of the application to which a resource belongs.
	 *
	 * @return the name of the application to which a resource belongs
	 */
	String getApplicationName();

	/**
	 * The name of the platform.
	 *
	 * @return the name of the platform
	 */
	String getPlatformName();

	/**
	 * The external identifier of an operation.
	 *
	 * @return the operation name
	 */
	String getOperationName();

	/**
	 * Major Version of an application to which a resource belongs.
	 *
	 * @return the major version
	 */
	Long getMajorVersion();

	/**
	 * Minor version of an application to which a resource belongs.
	 *
	 * @return the minor version
	 */
	Long getMinorVersion();

	/**
	 * Micro-version of an application to which a resource belongs.
	 *
	 * @return the micro version
	 */
	Long getMicroVersion();

	/**
	 * Availability
	 *
	 * @return the value of availability
	 */
	AvailabilityValue getAvailability();

	/**
	 * This narrows the reference type to ILocalTransactionReference for this resource.
	 */
	ILocalTransactionReference getCICSObjectReference();

	/**
	 * Indicates whether command security checking applies to this transaction.
	 *
	 */
	public enum CommandSecurityValue implements ICICSEnum {

		/**
		 * CMDSECNO and CMDSECYES are OUT only. Of this enum's constants, only _UNSPECIFIED carries
		 * INOUT.
		 */
		CMDSECNO(Direction.OUT),

		CMDSECYES(Direction.OUT),

		/**
		 * Unspecified enumeration - use where parameter is valid but unspecified
		 */
		_UNSPECIFIED(Direction.INOUT, true),

		/**
		 * _UNSUPPORTED and _UNEXPECTED are OUT and special, so they can be told apart from real
		 * values with isSpecialValue().
		 */
		_UNSUPPORTED(Direction.OUT, true),

		_UNEXPECTED(Direction.OUT, true);

		/**
		 * Both fields are final and are set once per constant by the three-argument constructor.
		 */
		private final boolean specialValue;
		private final Direction direction;

		/**
		 * The no-argument constructor makes a plain constant INOUT and not special. None of this
		 * enum's constants use it, because each one names its direction.
		 */
		private CommandSecurityValue() {
			this(Direction.INOUT);
		}

		/**
		 * Ordinary constants go through here, so specialValue is false unless the two-argument
		 * form is used. For example, CMDSECYES(Direction.OUT) ends up with OUT and false.
		 */
		private CommandSecurityValue(Direction direction) {
			this(direction, false);
		}

		/**
		 * Only the three underscore constants pass true, so isSpecialValue() marks exactly
		 * _UNSPECIFIED, _UNSUPPORTED and _UNEXPECTED.
		 */
		private CommandSecurityValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		/**
		 * This is true for the three underscore constants and false for every real setting.
		 */
		public boolean isSpecialValue() {
			return specialValue;
		}

		/**
		 * The direction is fixed per constant when the enum is created and never changes.
		 */
		public Direction getDirection() {
			return direction;
		}

		@Override
		public String toString() {
			// Only _UNSPECIFIED prints as an empty string. Every other constant, including
			// _UNSUPPORTED and _UNEXPECTED, prints its enum name, so code that builds text from
			// toString() gets nothing at all for an unspecified command security value.
			if ("_UNSPECIFIED".equals(name())) { //$NON-NLS-1$
				return ""; //$NON-NLS-1$
			}
			return super.toString();
		}
	}

	/**
	 * Indicates whether a transaction dump is taken for this transaction.
	 *
	 */
	public enum DumpingValue implements ICICSEnum {

		/**
		 * NOTRANDUMP and TRANDUMP declare no arguments, so they use the no-argument constructor
		 * and become INOUT and not special. The OUT-only constants in other enums differ here.
		 */
		NOTRANDUMP,

		TRANDUMP,

		/**
		 * Unspecified enumeration - use where parameter is valid but unspecified
		 */
		_UNSPECIFIED(Direction.INOUT, true),

		_UNSUPPORTED(Direction.OUT, true),

		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		/**
		 * This is the path taken by NOTRANDUMP and TRANDUMP: INOUT, with specialValue false.
		 */
		private DumpingValue() {
			this(Direction.INOUT);
		}

		private DumpingValue(Direction direction) {
			this(direction, false);
		}

		private DumpingValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		@Override
		public String toString() {
			// A dumping value of _UNSPECIFIED prints as "". The real constants print their names.
			if ("_UNSPECIFIED".equals(name())) { //$NON-NLS-1$
				return ""; //$NON-NLS-1$
			}
			return super.toString();
		}
	}

	/**
	 * Indicates whether the transaction is purgeable.
	 *
	 */
	public enum PurgeabilityValue implements ICICSEnum {

		/**
		 * NOTPURGEABLE and PURGEABLE take the no-argument constructor, so both are INOUT, unlike
		 * the OUT-only constants of enums such as ScreenSizeValue.
		 */
		NOTPURGEABLE,

		PURGEABLE,

		/**
		 * Unspecified enumeration - use where parameter is valid but unspecified
		 */
		_UNSPECIFIED(Direction.INOUT, true),

		_UNSUPPORTED(Direction.OUT, true),

		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		/**
		 * This is used by NOTPURGEABLE and PURGEABLE. It delegates to the one-argument constructor
		 * with INOUT, which then sets specialValue to false.
		 */
		private PurgeabilityValue() {
			this(Direction.INOUT);
		}

		private PurgeabilityValue(Direction direction) {
			this(direction, false);
		}

		private PurgeabilityValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		@Override
		public String toString() {
			// _UNSPECIFIED prints as an empty string. The other five constants print their own
			// names.
			if ("_UNSPECIFIED".equals(name())) { //$NON-NLS-1$
				return ""; //$NON-NLS-1$
			}
			return super.toString();
		}
	}

	/**
	 * Whether the default or the alternate screen size is used.
	 *
	 */
	public enum ScreenSizeValue implements ICICSEnum {

		/**
		 * ALTERNATE and DEFAULT are declared OUT, so in this enum only _UNSPECIFIED reports INOUT.
		 */
		ALTERNATE(Direction.OUT),

		DEFAULT(Direction.OUT),

		/**
		 * Unspecified enumeration - use where parameter is valid but unspecified
		 */
		_UNSPECIFIED(Direction.INOUT, true),

		_UNSUPPORTED(Direction.OUT, true),

		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		private ScreenSizeValue() {
			this(Direction.INOUT);
		}

		private ScreenSizeValue(Direction direction) {
			this(direction, false);
		}

		private ScreenSizeValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		@Override
		public String toString() {
			// The empty string is returned only for _UNSPECIFIED.
			if ("_UNSPECIFIED".equals(name())) { //$NON-NLS-1$
				return ""; //$NON-NLS-1$
			}
			return super.toString();
		}
	}

	/**
	 * Control type of tracing for this transaction in this CICS region.
	 *
	 */
	public enum TracingValue implements ICICSEnum {

		/**
		 * The three tracing constants declare no direction and so are INOUT through the
		 * no-argument constructor.
		 */
		SPECTRACE,

		SPRSTRACE,

		STANTRACE,

		/**
		 * Unspecified enumeration - use where parameter is valid but unspecified
		 */
		_UNSPECIFIED(Direction.INOUT, true),

		_UNSUPPORTED(Direction.OUT, true),

		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		/**
		 * This is reached by SPECTRACE, SPRSTRACE and STANTRACE. It gives INOUT and not special.
		 */
		private TracingValue() {
			this(Direction.INOUT);
		}

		private TracingValue(Direction direction) {
			this(direction, false);
		}

		private TracingValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		@Override
		public String toString() {
			// A tracing value of _UNSPECIFIED renders as "".
			if ("_UNSPECIFIED".equals(name())) { //$NON-NLS-1$
				return ""; //$NON-NLS-1$
			}
			return super.toString();
		}
	}

	/**
	 * Indicates whether resource security checking applies to this transaction.
	 *
	 */
	public enum ResourceSecurityValue implements ICICSEnum {

		/**
		 * Both real constants are OUT. Only _UNSPECIFIED is INOUT.
		 */
		RESSECNO(Direction.OUT),

		RESSECYES(Direction.OUT),

		/**
		 * Unspecified enumeration - use where parameter is valid but unspecified
		 */
		_UNSPECIFIED(Direction.INOUT, true),

		_UNSUPPORTED(Direction.OUT, true),

		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		private ResourceSecurityValue() {
			this(Direction.INOUT);
		}

		private ResourceSecurityValue(Direction direction) {
			this(direction, false);
		}

		private ResourceSecurityValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		@Override
		public String toString() {
			// _UNSPECIFIED renders as "". RESSECNO and RESSECYES render their names.
			if ("_UNSPECIFIED".equals(name())) { //$NON-NLS-1$
				return ""; //$NON-NLS-1$
			}
			return super.toString();
		}
	}

	/**
	 * Indicates the location of task data storage.
	 *
	 */
	public enum TaskDataLocationValue implements ICICSEnum {

		/**
		 * ANY and BELOW are OUT. The two-way direction is kept for _UNSPECIFIED.
		 */
		ANY(Direction.OUT),

		BELOW(Direction.OUT),

		/**
		 * Unspecified enumeration - use where parameter is valid but unspecified
		 */
		_UNSPECIFIED(Direction.INOUT, true),

		_UNSUPPORTED(Direction.OUT, true),

		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		private TaskDataLocationValue() {
			this(Direction.INOUT);
		}

		private TaskDataLocationValue(Direction direction) {
			this(direction, false);
		}

		private TaskDataLocationValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		@Override
		public String toString() {
			// An unspecified task data location prints as an empty string.
			if ("_UNSPECIFIED".equals(name())) { //$NON-NLS-1$
				return ""; //$NON-NLS-1$
			}
			return super.toString();
		}
	}

	/**
	 * Indicates the storage key of the task data storage.
	 *
	 */
	public enum TaskDataKeyValue implements ICICSEnum {

		/**
		 * CICSDATAKEY and USERDATAKEY are OUT-only constants.
		 */
		CICSDATAKEY(Direction.OUT),

		USERDATAKEY(Direction.OUT),

		/**
		 * Unspecified enumeration - use where parameter is valid but unspecified
		 */
		_UNSPECIFIED(Direction.INOUT, true),

		_UNSUPPORTED(Direction.OUT, true),

		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		private TaskDataKeyValue() {
			this(Direction.INOUT);
		}

		private TaskDataKeyValue(Direction direction) {
			this(direction, false);
		}

		private TaskDataKeyValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		@Override
		public String toString() {
			// Only _UNSPECIFIED gives "".
			if ("_UNSPECIFIED".equals(name())) { //$NON-NLS-1$
				return ""; //$NON-NLS-1$
			}
			return super.toString();
		}
	}

	/**
	 * Indicates whether the transaction is subject to dynamic routing.
	 *
	 */
	public enum RoutingValue implements ICICSEnum {

		/**
		 * DYNAMIC and STATIC are OUT. _UNSPECIFIED is the only INOUT constant here.
		 */
		DYNAMIC(Direction.OUT),

		STATIC(Direction.OUT),

		/**
		 * Unspecified enumeration - use where parameter is valid but unspecified
		 */
		_UNSPECIFIED(Direction.INOUT, true),

		_UNSUPPORTED(Direction.OUT, true),

		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		private RoutingValue() {
			this(Direction.INOUT);
		}

		private RoutingValue(Direction direction) {
			this(direction, false);
		}

		private RoutingValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		@Override
		public String toString() {
			// An unspecified routing value prints as "".
			if ("_UNSPECIFIED".equals(name())) { //$NON-NLS-1$
				return ""; //$NON-NLS-1$
			}
			return super.toString();
		}
	}

	/**
	 * Indicates whether this transaction uses data isolation.
	 *
	 */
	public enum DataIsolationValue implements ICICSEnum {

		/**
		 * ISOLATE and NOISOLATE are OUT-only.
		 */
		ISOLATE(Direction.OUT),

		NOISOLATE(Direction.OUT),

		/**
		 * Unspecified enumeration - use where parameter is valid but unspecified
		 */
		_UNSPECIFIED(Direction.INOUT, true),

		_UNSUPPORTED(Direction.OUT, true),

		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		private DataIsolationValue() {
			this(Direction.INOUT);
		}

		private DataIsolationValue(Direction direction) {
			this(direction, false);
		}

		private DataIsolationValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		@Override
		public String toString() {
			// Only _UNSPECIFIED maps to an empty string.
			if ("_UNSPECIFIED".equals(name())) { //$NON-NLS-1$
				return ""; //$NON-NLS-1$
			}
			return super.toString();
		}
	}

	/**
	 * Indicates whether the runaway timer for this transaction is the system or the user interval.
	 *
	 */
	public enum RunawayTypeValue implements ICICSEnum {

		/**
		 * SYSTEM and USER declare no direction, so the no-argument constructor makes them INOUT
		 * and not special.
		 */
		SYSTEM,

		USER,

		/**
		 * Unspecified enumeration - use where parameter is valid but unspecified
		 */
		_UNSPECIFIED(Direction.INOUT, true),

		_UNSUPPORTED(Direction.OUT, true),

		_UNEXPECTED(Direction.OUT, true);

		/**
		 * Like the other enums, every constant gets these two fields through the chained
		 * constructors, with the final assignment in the three-argument constructor.
		 */
		private final boolean specialValue;
		private final Direction direction;

		/**
		 * This is used by SYSTEM and USER, giving INOUT and false.
		 */
		private RunawayTypeValue() {
			this(Direction.INOUT);
		}

		private RunawayTypeValue(Direction direction) {
			this(direction, false);
		}

		private RunawayTypeValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		@Override
		public String toString() {
			// This toString has no braces, but it behaves exactly like the others: _UNSPECIFIED
			// gives "" and every other constant gives its name.
			if ("_UNSPECIFIED".equals(name()))
				return "";
			return super.toString();
		}
	}

	/**
	 * Indicates whether shutdown is enabled or disabled for this transaction.
	 *
	 */
	public enum ShutdownValue implements ICICSEnum {

		/**
		 * SHUTDISABLED and SHUTENABLED use the no-argument constructor and are therefore INOUT.
		 */
		SHUTDISABLED,

		SHUTENABLED,

		/**
		 * Unspecified enumeration - use where parameter is valid but unspecified
		 */
		_UNSPECIFIED(Direction.INOUT, true),

		_UNSUPPORTED(Direction.OUT, true),

		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		/**
		 * This path is taken by both shutdown constants and yields INOUT and not special.
		 */
		private ShutdownValue() {
			this(Direction.INOUT);
		}

		private ShutdownValue(Direction direction) {
			this(direction, false);
		}

		private ShutdownValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		@Override
		public String toString() {
			// An unspecified shutdown value prints as "".
			if ("_UNSPECIFIED".equals(name())) { //$NON-NLS-1$
				return ""; //$NON-NLS-1$
			}
			return super.toString();
		}
	}

	/**
	 * Indicates whether the storage used by this transaction is cleared when it is released.
	 *
	 */
	public enum StorageClearanceValue implements ICICSEnum {

		/**
		 * CLEAR and NOCLEAR are OUT-only.
		 */
		CLEAR(Direction.OUT),

		NOCLEAR(Direction.OUT),

		/**
		 * Unspecified enumeration - use where parameter is valid but unspecified
		 */
		_UNSPECIFIED(Direction.INOUT, true),

		_UNSUPPORTED(Direction.OUT, true),

		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		private StorageClearanceValue() {
			this(Direction.INOUT);
		}

		private StorageClearanceValue(Direction direction) {
			this(direction, false);
		}

		private StorageClearanceValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		@Override
		public String toString() {
			// Only _UNSPECIFIED prints empty.
			if ("_UNSPECIFIED".equals(name())) { //$NON-NLS-1$
				return ""; //$NON-NLS-1$
			}
			return super.toString();
		}
	}

	/**
	 * Whether the transaction waits for the resolution of in-doubt resources.
	 *
	 */
	public enum IndoubtWaitValue implements ICICSEnum {

		/**
		 * All three wait states, including NOTAPPLIC, are OUT. _UNSPECIFIED is still the only
		 * INOUT constant.
		 */
		NOWAIT(Direction.OUT),

		WAIT(Direction.OUT),

		NOTAPPLIC(Direction.OUT),

		/**
		 * Unspecified enumeration - use where parameter is valid but unspecified
		 */
		_UNSPECIFIED(Direction.INOUT, true),

		_UNSUPPORTED(Direction.OUT, true),

		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		private IndoubtWaitValue() {
			this(Direction.INOUT);
		}

		private IndoubtWaitValue(Direction direction) {
			this(direction, false);
		}

		private IndoubtWaitValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		@Override
		public String toString() {
			// _UNSPECIFIED gives "". NOTAPPLIC is an ordinary constant and prints its name.
			if ("_UNSPECIFIED".equals(name())) { //$NON-NLS-1$
				return ""; //$NON-NLS-1$
			}
			return super.toString();
		}
	}

	/**
	 * Action to be taken for protected resources for which the transaction is in-doubt.
	 *
	 */
	public enum IndoubtValue implements ICICSEnum {

		/**
		 * BACKOUT and COMMIT are OUT-only.
		 */
		BACKOUT(Direction.OUT),

		COMMIT(Direction.OUT),

		/**
		 * Unspecified enumeration - use where parameter is valid but unspecified
		 */
		_UNSPECIFIED(Direction.INOUT, true),

		_UNSUPPORTED(Direction.OUT, true),

		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		private IndoubtValue() {
			this(Direction.INOUT);
		}

		private IndoubtValue(Direction direction) {
			this(direction, false);
		}

		private IndoubtValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		@Override
		public String toString() {
			// An unspecified in-doubt action prints as "".
			if ("_UNSPECIFIED".equals(name())) { //$NON-NLS-1$
				return ""; //$NON-NLS-1$
			}
			return super.toString();
		}
	}

	/**
	 * Indicates the agent that made the last change to the resource.
	 *
	 */
	public enum ChangeAgentValue implements ICICSEnum {

		/**
		 * The seven change agents declare no direction, so all of them are INOUT and not special.
		 * NOTAPPLIC here is a different constant from IndoubtWaitValue.NOTAPPLIC.
		 */
		CREATESPI,

		CSDAPI,

		CSDBATCH,

		DREPAPI,

		DREPBATCH,

		NOTAPPLIC,

		SYSTEM,

		/**
		 * Unspecified enumeration - use where parameter is valid but unspecified
		 */
		_UNSPECIFIED(Direction.INOUT, true),

		_UNSUPPORTED(Direction.OUT, true),

		_UNEXPECTED(Direction.OUT, true);

		/**
		 * The fields are final. A constant's direction and special flag are fixed when the enum is
		 * created.
		 */
		private final boolean specialValue;
		private final Direction direction;

		/**
		 * This is used by every real change agent and gives INOUT and false.
		 */
		private ChangeAgentValue() {
			this(Direction.INOUT);
		}

		private ChangeAgentValue(Direction direction) {
			this(direction, false);
		}

		private ChangeAgentValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		@Override
		public String toString() {
			// _UNSPECIFIED maps to "" here as in the other enums. Callers that need the constant's
			// identity should use name(), which still returns "_UNSPECIFIED".
			if ("_UNSPECIFIED".equals(name()))
				return "";
			return super.toString();
		}
	}

	/**
	 * Indicates the agent that installed the resource.
	 *
	 */
	public enum InstallAgentValue implements ICICSEnum {

		/**
		 * The five install agents use the no-argument constructor and are INOUT. SYSTEM and
		 * CREATESPI share names with ChangeAgentValue constants but belong to this type.
		 */
		BUNDLE,

		CREATESPI,

		CSDAPI,

		GRPLIST,

		SYSTEM,

		/**
		 * Unspecified enumeration - use where parameter is valid but unspecified
		 */
		_UNSPECIFIED(Direction.INOUT, true),

		_UNSUPPORTED(Direction.OUT, true),

		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		/**
		 * This is reached by all five install agents and yields INOUT and not special.
		 */
		private InstallAgentValue() {
			this(Direction.INOUT);
		}

		private InstallAgentValue(Direction direction) {
			this(direction, false);
		}

		private InstallAgentValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		@Override
		public String toString() {
			// The empty string is returned only for _UNSPECIFIED. BUNDLE, GRPLIST and the other
			// install agents print unchanged.
			if ("_UNSPECIFIED".equals(name()))
				return "";
			return super.toString();
		}
	}

	/**
	 * Whether this transaction is routable.
	 *
	 */
	public enum RoutingStatusValue implements ICICSEnum {

		/**
		 * NOTROUTABLE and ROUTABLE are OUT-only.
		 */
		NOTROUTABLE(Direction.OUT),

		ROUTABLE(Direction.OUT),

		/**
		 * Unspecified enumeration - use where parameter is valid but unspecified
		 */
		_UNSPECIFIED(Direction.INOUT, true),

		_UNSUPPORTED(Direction.OUT, true),

		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		private RoutingStatusValue() {
			this(Direction.INOUT);
		}

		private RoutingStatusValue(Direction direction) {
			this(direction, false);
		}

		private RoutingStatusValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		@Override
		public String toString() {
			// _UNSPECIFIED prints as "".
			if ("_UNSPECIFIED".equals(name())) { //$NON-NLS-1$
				return ""; //$NON-NLS-1$
			}
			return super.toString();
		}
	}

	/**
	 * Availability
	 *
	 */
	public enum AvailabilityValue implements ICICSEnum {

		/**
		 * AVAILABLE, NONE and UNAVAILABLE are OUT. NONE is a real, non-special value and is
		 * distinct from _UNSPECIFIED.
		 */
		AVAILABLE(Direction.OUT),

		NONE(Direction.OUT),

		UNAVAILABLE(Direction.OUT),

		/**
		 * Unspecified enumeration - use where parameter is valid but unspecified
		 */
		_UNSPECIFIED(Direction.INOUT, true),

		_UNSUPPORTED(Direction.OUT, true),

		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		private AvailabilityValue() {
			this(Direction.INOUT);
		}

		private AvailabilityValue(Direction direction) {
			this(direction, false);
		}

		private AvailabilityValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		@Override
		public String toString() {
			// Only _UNSPECIFIED maps to an empty string. NONE prints its name.
			if ("_UNSPECIFIED".equals(name())) { //$NON-NLS-1$
				return ""; //$NON-NLS-1$
			}
			return super.toString();
		}
	}

}
