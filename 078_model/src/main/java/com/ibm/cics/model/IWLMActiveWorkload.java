/*
 * Read-only view of an active workload. Names, counts and limits come back as String or Long, and
 * each coded attribute comes back as one of the nested enums. Every nested enum holds only the
 * three special constants, so any constant these getters can return is special: blank text when
 * unspecified, or an OUT-only marker when the value is unsupported or unexpected. No enum here
 * overrides isExtraValue, so each inherits false from ICICSEnum.
 */
package com.ibm.cics.model;

import java.util.Date;

/**
 * The WLMActiveWorkload resource table (WLMAWORK), as its attributes are read.
 */
public interface IWLMActiveWorkload extends ICPSMManager {

	public ICICSType<IWLMActiveWorkload> getObjectType();

	public String getName();

	public DefaultAffinityTypeValue getDefaultaffinitytype();

	public DefaultAffinityLifetimeValue getDefaultaffinitylifetime();

	public Long getActiveroutingregions();

	public Long getActivetargetregions();

	public String getDefaulttargetscope();

	public String getDescription();

	public WorkloadStatusValue getWorkloadstatus();

	public AlgorithmTypeValue getAlgorithmtype();

	public Long getAbendcrit();

	public Long getAbendthresh();

	public String getEventname();

	public String getOwningsystemid();

	public AutomaticAffinityCreationValue getAutomaticaffinitycreation();

	public SharedValue getShared();

	public OptimizationStatusValue getOptimizationstatus();

	public Long getWdefcnt();

	public Long getWtrncnt();

	public Long getWtgpcnt();

	public Long getWaffcnt();

	/**
	 * Each constant passes its direction and special flag explicitly. _UNSPECIFIED is INOUT, so it
	 * may also be sent, while the other two are OUT and only reported.
	 */
	public static enum DefaultAffinityTypeValue implements ICICSEnum {
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final Direction direction;

		private final boolean specialValue;

		/**
		 * Would make a constant INOUT and not special; every constant here uses the two-argument
		 * form instead.
		 */
		DefaultAffinityTypeValue() {
			this(Direction.INOUT, false);
		}

		DefaultAffinityTypeValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		/**
		 * Returns the stored flag rather than the interface default of false, which lets callers
		 * tell these markers from real values.
		 */
		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		/**
		 * Returns "" only for _UNSPECIFIED, so an unset attribute shows blank; _UNEXPECTED, for
		 * example, still prints as "_UNEXPECTED".
		 */
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * Same layout as DefaultAffinityTypeValue: three special constants, with _UNSPECIFIED the only
	 * one that may be sent.
	 */
	public static enum DefaultAffinityLifetimeValue implements ICICSEnum {
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final Direction direction;

		private final boolean specialValue;

		DefaultAffinityLifetimeValue() {
			this(Direction.INOUT, false);
		}

		DefaultAffinityLifetimeValue(Direction direction, boolean specialValue) {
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

	/**
	 * Holds only the three special constants, so isSpecialValue is true for every workload status
	 * this type can carry.
	 */
	public static enum WorkloadStatusValue implements ICICSEnum {
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final Direction direction;

		private final boolean specialValue;

		WorkloadStatusValue() {
			this(Direction.INOUT, false);
		}

		WorkloadStatusValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		/**
		 * Returns the direction fixed at construction: INOUT for _UNSPECIFIED, OUT for
		 * _UNSUPPORTED and _UNEXPECTED.
		 */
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

	/**
	 * Again only special constants, so callers must check isSpecialValue before treating an
	 * algorithm type as real.
	 */
	public static enum AlgorithmTypeValue implements ICICSEnum {
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final Direction direction;

		private final boolean specialValue;

		AlgorithmTypeValue() {
			this(Direction.INOUT, false);
		}

		AlgorithmTypeValue(Direction direction, boolean specialValue) {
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

	/**
	 * Three special constants; only _UNSPECIFIED has direction INOUT and may be sent.
	 */
	public static enum AutomaticAffinityCreationValue implements ICICSEnum {
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final Direction direction;

		private final boolean specialValue;

		AutomaticAffinityCreationValue() {
			this(Direction.INOUT, false);
		}

		AutomaticAffinityCreationValue(Direction direction, boolean specialValue) {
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

	/**
	 * Holds the same three special constants, with the same directions and flags as the other
	 * enums here.
	 */
	public static enum SharedValue implements ICICSEnum {
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final Direction direction;

		private final boolean specialValue;

		SharedValue() {
			this(Direction.INOUT, false);
		}

		SharedValue(Direction direction, boolean specialValue) {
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

	/**
	 * The last of the nested enums, built the same way as the others: every constant is special.
	 */
	public static enum OptimizationStatusValue implements ICICSEnum {
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final Direction direction;

		private final boolean specialValue;

		OptimizationStatusValue() {
			this(Direction.INOUT, false);
		}

		OptimizationStatusValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		/**
		 * Overrides Enum.toString only to blank out _UNSPECIFIED; the other names print unchanged.
		 */
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

}
