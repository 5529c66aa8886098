/*
 * Describes a transaction group through getters: its name, description, affinity relation and
 * lifetime, match key, status, algorithm type, abend figures and the set of entries it contains.
 * The nested enums share the pattern used throughout this package. getTransactionsInGroup returns
 * an ICICSObjectSet of ITransactionGroupEntry, the same set type the group reference exposes, so
 * members can be reached from either the group or its reference.
 */
package com.ibm.cics.model;

public interface ITransactionGroup extends ICPSMDefinition {
	public interface AbendLoadLevelValue {

	}
	/**
	 * Two ordinary INOUT constants, LUNAME and USERID, plus the special underscore constants;
	 * AffinityRelationValue below repeats both names as constants of its own type.
	 */
	public enum MatchKeyValue implements ICICSEnum {
		LUNAME,
		USERID,
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
		private final boolean specialValue;
		private final Direction direction;
		private MatchKeyValue() {
			this(Direction.INOUT);
		}
		private MatchKeyValue(Direction direction) {
			this(direction, false);
		}
		private MatchKeyValue(Direction direction, boolean specialValue) {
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
			// Empty string for _UNSPECIFIED, otherwise the name, so USERID prints "USERID".
			if ("_UNSPECIFIED".equals(this.name())) return "";
			return super.toString();
		}
	}
	/**
	 * Six ordinary values including N_A; these are distinct from MatchKeyValue's constants of the
	 * same names, so matching across the two enums works by name() and never by identity.
	 */
	public enum AffinityRelationValue implements ICICSEnum {
		BAPPL,
		GLOBAL,
		LOCKED,
		LUNAME,
		N_A,
		USERID,
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
		private final boolean specialValue;
		private final Direction direction;
		private AffinityRelationValue() {
			this(Direction.INOUT);
		}
		private AffinityRelationValue(Direction direction) {
			this(direction, false);
		}
		private AffinityRelationValue(Direction direction, boolean specialValue) {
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
			if ("_UNSPECIFIED".equals(this.name())) return "";
			return super.toString();
		}
	}
	/**
	 * ACTIVE and DORMANT are the only ordinary values; the rest are the special underscore
	 * constants.
	 */
	public enum StatusValue implements ICICSEnum {
		ACTIVE,
		DORMANT,
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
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
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}
		@Override
		public String toString() {
			if ("_UNSPECIFIED".equals(this.name())) return "";
			return super.toString();
		}
	}
	/**
	 * Five ordinary algorithm constants, each INOUT and not special.
	 */
	public enum AlgorithmTypeValue implements ICICSEnum {
		GOAL,
		INHERIT,
		LNGOAL,
		LNQUEUE,
		QUEUE,
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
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
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}
		@Override
		public String toString() {
			if ("_UNSPECIFIED".equals(this.name())) return "";
			return super.toString();
		}
	}
	/**
	 * The largest enum here, with ten ordinary constants from ACTIVITY to UOW, N_A among them; all
	 * go through the no-argument constructor and so are INOUT and not special.
	 */
	public enum AffinityLifetimeValue implements ICICSEnum {
		ACTIVITY,
		DELIMIT,
		LOGON,
		N_A,
		PCONV,
		PERMANENT,
		PROCESS,
		SIGNON,
		SYSTEM,
		UOW,
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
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
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}
		@Override
		public String toString() {
			if ("_UNSPECIFIED".equals(this.name())) return "";
			return super.toString();
		}
	}
	/**
	 * Holds the same NO, N_A and YES names as LocalQueueingValue in ITransactionDefinition, but
	 * the two types are separate and not interchangeable.
	 */
	public enum CreateAffinityValue implements ICICSEnum {
		NO,
		N_A,
		YES,
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
		private final boolean specialValue;
		private final Direction direction;
		private CreateAffinityValue() {
			this(Direction.INOUT);
		}
		private CreateAffinityValue(Direction direction) {
			this(direction, false);
		}
		private CreateAffinityValue(Direction direction, boolean specialValue) {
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
			if ("_UNSPECIFIED".equals(this.name())) return "";
			return super.toString();
		}
	}
	public ICICSType<ITransactionGroup> getObjectType();

	public String getName();

	public AffinityRelationValue getAffinityRelation();

	public AffinityLifetimeValue getAffinityLifetime();

	public MatchKeyValue getMatchKey();

	public StatusValue getStatus();

	public String getDescription();

	public String getRtaEvent();

	/**
	 * Both abend figures are Long objects; unboxing a null one throws NullPointerException.
	 */
	public Long getAbendProbability();

	public Long getAbendLoadLevel();

	public CreateAffinityValue getCreateAffinity();

	public AlgorithmTypeValue getAlgorithmType();

	/**
	 * Returns the group's entries as an ICICSObjectSet; each entry's getContainingGroup leads back
	 * to a group reference.
	 */
	public ICICSObjectSet<ITransactionGroupEntry> getTransactionsInGroup();

	/**
	 * Narrows the reference type to ITransactionGroupReference, which carries the name and the
	 * same entries getter.
	 */
	public ITransactionGroupReference getCICSObjectReference();}
