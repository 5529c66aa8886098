/*
 * Declares a getter-only view of a workload transaction group: strings naming the group, workload,
 * owner and event, Long thresholds and counts, and six enum-typed getters whose allowed values are
 * the nested enums. Every nested enum here shares one pattern. In all of them the ordinary
 * constants are written without arguments, so they get Direction.INOUT and a false special flag
 * from the no-argument constructor. The returned reference is keyed by transaction group, workload
 * and workload owner.
 */
package com.ibm.cics.model;

public interface IWorkloadTransactionGroup extends ICPSMManager {

	/**
	 * A different type from IWorkloadTargetStatus.StatusValue even though both have ACTIVE. Code
	 * that uses both must qualify each by its enclosing interface.
	 */
	public enum StatusValue implements ICICSEnum {
		ACTIVE, DORMANT, _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true);
		private final boolean specialValue;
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
	 * FilterValue and AffinityValue both contain LUNAME and USERID as constants of separate types.
	 * Moving a value between them needs name() and valueOf, not a cast.
	 */
	public enum FilterValue implements ICICSEnum {
		LUNAME, USERID, _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true);
		private final boolean specialValue;
		private final Direction direction;

		private FilterValue() {
			this(Direction.INOUT);
		}

		private FilterValue(Direction direction) {
			this(direction, false);
		}

		private FilterValue(Direction direction, boolean specialValue) {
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
	 * NONE and N_A are ordinary, non-special constants here, distinct from the special
	 * _UNSPECIFIED that ends every enum in this file.
	 */
	public enum AffinityValue implements ICICSEnum {
		BAPPL, GLOBAL, LOCKED, LUNAME, NONE, N_A, USERID, _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true);
		private final boolean specialValue;
		private final Direction direction;

		private AffinityValue() {
			this(Direction.INOUT);
		}

		private AffinityValue(Direction direction) {
			this(direction, false);
		}

		private AffinityValue(Direction direction, boolean specialValue) {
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
	 * Eleven ordinary constants come before the three special ones. Inserting a constant shifts
	 * every later ordinal(), so anything that stores ordinals would change meaning.
	 */
	public enum AffinityLifetimeValue implements ICICSEnum {
		ACTIVITY, DELIMIT, LOGON, NONE, N_A, PCONV, PERMANENT, PROCESS, SIGNON, SYSTEM, UOW, _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true);
		private final boolean specialValue;
		private final Direction direction;

		private AffinityLifetimeValue() {
			this(Direction.INOUT);
		}

		private AffinityLifetimeValue(Direction direction) {
			this(direction, false);
		}

		private AffinityLifetimeValue(Direction direction, boolean specialValue) {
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
		 * Because _UNSPECIFIED prints as an empty string, any list built from toString shows a
		 * blank entry for it instead of its name.
		 */
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) { //$NON-NLS-1$
				return ""; //$NON-NLS-1$
			}
			return super.toString();
		}
	}

	public enum AutomaticAffinityCreationValue implements ICICSEnum {
		NO, N_A, YES, _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true);
		private final boolean specialValue;
		private final Direction direction;

		private AutomaticAffinityCreationValue() {
			this(Direction.INOUT);
		}

		private AutomaticAffinityCreationValue(Direction direction) {
			this(direction, false);
		}

		private AutomaticAffinityCreationValue(Direction direction, boolean specialValue) {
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
	 * Values returned by getAlgorithmType. Like every enum in this interface, its ordinary
	 * constants are INOUT, unlike the OUT-only constants of most target status enums.
	 */
	public enum AlgorithmTypeValue implements ICICSEnum {
		GOAL, INHERIT, LNGOAL, LNQUEUE, QUEUE, _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true);
		private final boolean specialValue;
		private final Direction direction;

		private AlgorithmTypeValue() {
			this(Direction.INOUT);
		}

		private AlgorithmTypeValue(Direction direction) {
			this(direction, false);
		}

		private AlgorithmTypeValue(Direction direction, boolean specialValue) {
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
	 * Narrows the inherited getObjectType to ICICSType<IWorkloadTransactionGroup>, so callers need
	 * no cast.
	 */
	@Override
	public ICICSType<IWorkloadTransactionGroup> getObjectType();

	String getTransactionGroup();

	String getWorkload();

	StatusValue getStatus();

	FilterValue getFilter();

	AffinityValue getAffinity();

	AffinityLifetimeValue getAffinityLifetime();

	/**
	 * getAbendCrit, getAbendThreshold and getTransactionCount return boxed Long. Unboxing a null
	 * result throws NullPointerException.
	 */
	Long getAbendCrit();

	Long getAbendThreshold();

	String getEventName();

	String getWorkloadOwner();

	AutomaticAffinityCreationValue getAutomaticAffinityCreation();

	AlgorithmTypeValue getAlgorithmType();

	Long getTransactionCount();

	/**
	 * Returns the reference type. Its declared keys are getTransactionGroup, getWorkload and
	 * getWorkloadOwner, which share their names with getters on this interface.
	 */
	IWorkloadTransactionGroupReference getCICSObjectReference();

}
