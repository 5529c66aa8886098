/*
 * Declares a getter-only view of a workload target status record: target region and CMAS names as
 * strings, routing and task counters as boxed Long, and ten enum-typed getters whose allowed
 * values are the nested enums. Every nested enum follows one pattern. Each constant carries a
 * Direction and a special-value flag, set through a chain of private constructors, and toString
 * blanks out only _UNSPECIFIED. getCICSObjectReference returns the matching reference type, whose
 * declared keys are getTargetRegion and getReportingCMAS.
 */
package com.ibm.cics.model;

public interface IWorkloadTargetStatus extends ICPSMManager {

	/**
	 * Values returned by getStatus. The three underscore constants at the end are the special
	 * values, and every enum in this interface appends them after its ordinary constants.
	 */
	public enum StatusValue implements ICICSEnum {
		/**
		 * ACTIVE and QUIESCE take the no-argument constructor and so are Direction.INOUT, while
		 * QUIESCED and QUIESCING are OUT. The direction tag is all that tells these two pairs
		 * apart. A new constant written without arguments becomes INOUT and non-special by
		 * default.
		 */
		ACTIVE, QUIESCE, QUIESCED(Direction.OUT), QUIESCING(Direction.OUT), _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true);
		/**
		 * True only for constants built with the two-argument constructor and true, which here
		 * means the three underscore-prefixed ones.
		 */
		private final boolean specialValue;
		private final Direction direction;

		/**
		 * The constructors chain. No arguments delegates with INOUT, one argument adds false, and
		 * only the two-argument form assigns the final fields, so each constant sets both fields
		 * through that one path.
		 */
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

		public boolean isSpecialValue() {
			return this.specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		/**
		 * Returns name() for every constant except _UNSPECIFIED, which prints as an empty string.
		 * Enum.valueOf(toString()) therefore throws IllegalArgumentException for _UNSPECIFIED, so
		 * round-trips should go through name().
		 */
		public String toString() {
			// The literal must match the constant's name exactly. If _UNSPECIFIED were renamed
			// without updating this string, the check would stop matching and the constant would
			// print its name.
			if ("_UNSPECIFIED".equals(name())) { //$NON-NLS-1$
				return ""; //$NON-NLS-1$
			}
			return super.toString();
		}
	}

	/**
	 * Values of getContactStatus. LOSTCON and N_A are both OUT, so no ordinary constant here
	 * shares the INOUT direction of _UNSPECIFIED.
	 */
	public enum ContactStatusValue implements ICICSEnum {
		LOSTCON(Direction.OUT), N_A(Direction.OUT), _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true);
		private final boolean specialValue;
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

		public boolean isSpecialValue() {
			return this.specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(name())) { //$NON-NLS-1$
				return ""; //$NON-NLS-1$
			}
			return super.toString();
		}
	}

	/**
	 * Values of getOptimizationStatus. Its ACTIVE is a separate constant from StatusValue.ACTIVE
	 * and is OUT rather than INOUT, even though both print as the same text.
	 */
	public enum OptimizationStatusValue implements ICICSEnum {
		ACTIVE(Direction.OUT), INACTIVE(Direction.OUT), N_A(Direction.OUT), _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true);
		private final boolean specialValue;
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

		public boolean isSpecialValue() {
			return this.specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(name())) { //$NON-NLS-1$
				return ""; //$NON-NLS-1$
			}
			return super.toString();
		}
	}

	/**
	 * ALL, MAXTASK and N_A take the no-argument constructor and so are INOUT, as ACTIVE and
	 * QUIESCE are in StatusValue. The other enums in this interface mark their ordinary constants
	 * OUT.
	 */
	public enum TaskLoadQueueModeValue implements ICICSEnum {
		ALL, MAXTASK, N_A, _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true);
		private final boolean specialValue;
		private final Direction direction;

		private TaskLoadQueueModeValue() {
			this(Direction.INOUT);
		}

		private TaskLoadQueueModeValue(Direction direction) {
			this(direction, false);
		}

		private TaskLoadQueueModeValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return this.specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(name())) { //$NON-NLS-1$
				return ""; //$NON-NLS-1$
			}
			return super.toString();
		}
	}

	/**
	 * HealthShortOnStorageValue, HealthStallValue, HealthDumpValue, HealthMaxtasksValue and
	 * HealthMasNonresponsiveValue all declare NO and YES as OUT constants. They are separate
	 * types, so a value from one cannot be passed where another is expected without converting
	 * through name().
	 */
	public enum HealthShortOnStorageValue implements ICICSEnum {
		NO(Direction.OUT), YES(Direction.OUT), _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true);
		private final boolean specialValue;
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

		public boolean isSpecialValue() {
			return this.specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(name())) { //$NON-NLS-1$
				return ""; //$NON-NLS-1$
			}
			return super.toString();
		}
	}

	/**
	 * Same NO/YES layout as HealthShortOnStorageValue, used only by getHealthStall.
	 */
	public enum HealthStallValue implements ICICSEnum {
		NO(Direction.OUT), YES(Direction.OUT), _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true);
		private final boolean specialValue;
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

		public boolean isSpecialValue() {
			return this.specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(name())) { //$NON-NLS-1$
				return ""; //$NON-NLS-1$
			}
			return super.toString();
		}
	}

	public enum HealthDumpValue implements ICICSEnum {
		NO(Direction.OUT), YES(Direction.OUT), _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true);
		private final boolean specialValue;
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

		public boolean isSpecialValue() {
			return this.specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(name())) { //$NON-NLS-1$
				return ""; //$NON-NLS-1$
			}
			return super.toString();
		}
	}

	public enum HealthMaxtasksValue implements ICICSEnum {
		NO(Direction.OUT), YES(Direction.OUT), _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true);
		private final boolean specialValue;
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

		public boolean isSpecialValue() {
			return this.specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(name())) { //$NON-NLS-1$
				return ""; //$NON-NLS-1$
			}
			return super.toString();
		}
	}

	/**
	 * Values of getOptimizationEnablement. DISABLED and ENABLED are OUT, like the status enums
	 * above, unlike the INOUT constants of TaskLoadQueueModeValue.
	 */
	public enum OptimizationEnablementValue implements ICICSEnum {
		DISABLED(Direction.OUT), ENABLED(Direction.OUT), _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true);
		private final boolean specialValue;
		private final Direction direction;

		private OptimizationEnablementValue() {
			this(Direction.INOUT);
		}

		private OptimizationEnablementValue(Direction direction) {
			this(direction, false);
		}

		private OptimizationEnablementValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return this.specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(name())) { //$NON-NLS-1$
				return ""; //$NON-NLS-1$
			}
			return super.toString();
		}
	}

	public enum HealthMasNonresponsiveValue implements ICICSEnum {
		NO(Direction.OUT), YES(Direction.OUT), _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true);
		private final boolean specialValue;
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

		public boolean isSpecialValue() {
			return this.specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(name())) { //$NON-NLS-1$
				return ""; //$NON-NLS-1$
			}
			return super.toString();
		}
	}

	/**
	 * Narrows the inherited getObjectType to this interface, so callers get
	 * ICICSType<IWorkloadTargetStatus> without a cast.
	 */
	@Override
	public ICICSType<IWorkloadTargetStatus> getObjectType();

	String getTargetRegion();

	StatusValue getStatus();

	ContactStatusValue getContactStatus();

	OptimizationStatusValue getOptimizationStatus();

	/**
	 * This and the other counters are boxed Long. Auto-unboxing into a long throws
	 * NullPointerException if an implementation returns null, so check before arithmetic.
	 */
	Long getRoutingWeight();

	Long getWorkloadCount();

	Long getEvents();

	TaskLoadQueueModeValue getTaskLoadQueueMode();

	Long getTaskLoad();

	Long getRouteSelections();

	Long getRouteErrors();

	Long getRouteTerminates();

	Long getRouteNotifies();

	Long getRouteAbends();

	Long getRouteInitiates();

	Long getRouteCompletes();

	HealthShortOnStorageValue getHealthShortOnStorage();

	HealthStallValue getHealthStall();

	HealthDumpValue getHealthDump();

	HealthMaxtasksValue getHealthMaxtasks();

	Long getRoutingLoad();

	Long getMaxtasks();

	Long getCfUpdateCount();

	String getRsPoolID();

	String getOwningCMAS();

	Long getTaskCountIncrement();

	Long getRsServerReadInterval();

	Long getRsServerUpdateFreq();

	Long getTaskLoadHealthThreshold();

	Long getRsServerTopTier();

	Long getRsServerBottomTier();

	OptimizationEnablementValue getOptimizationEnablement();

	String getReportingCMAS();

	HealthMasNonresponsiveValue getHealthMasNonresponsive();

	String getCpsmver();

	Long getCfreadct();

	/**
	 * Returns the reference type rather than this interface. Its declared keys are getTargetRegion
	 * and getReportingCMAS, the same getter names as on this interface.
	 */
	IWorkloadTargetStatusReference getCICSObjectReference();

}
