/*
 * Describes a transaction definition through getters only, returning strings, Long numbers, shared
 * yes/no and enablement enums, and four enums of its own. Every nested enum follows one pattern:
 * ordinary constants carry Direction.INOUT and are not special, while three underscore constants
 * stand for unspecified, unsupported or unexpected values. Two nested interfaces hold negative
 * Long constants of the same type as getRunawayTime and getDtimout.
 */
package com.ibm.cics.model;

public interface ITransactionDefinition extends ICICSDefinition {

	public interface RunawayTimeValue {
		/**
		 * Being negative, SYSTEM stays apart from any non-negative time; since new Long builds a
		 * distinct object, compare a returned Long with equals, because == tests identity and
		 * fails even for an equal value.
		 */
		public static final Long SYSTEM = new Long(-38130401L);

	}
	public interface DtimoutValue {
		/**
		 * The same rule holds for NO: it is a fresh Long object, so only equals matches it.
		 */
		public static final Long NO = new Long(-38130411L);

	}
	/**
	 * The no-argument constructor chains to the one-argument form with INOUT, which chains on with
	 * specialValue false, so CICS and USER end as INOUT and not special; only the three underscore
	 * constants pass true.
	 */
	public enum TaskDataKeyValue implements ICICSEnum {
		CICS,
		USER,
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
			// Enum.toString gives the constant's name, so USER prints "USER" while _UNSPECIFIED
			// prints an empty string; _UNSUPPORTED and _UNEXPECTED still print their names.
			if ("_UNSPECIFIED".equals(this.name())) return "";
			return super.toString();
		}
	}
	/**
	 * Same pattern as TaskDataKeyValue, with N_A as an ordinary INOUT constant beside NO and YES.
	 */
	public enum LocalQueueingValue implements ICICSEnum {
		NO,
		N_A,
		YES,
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
		private final boolean specialValue;
		private final Direction direction;
		private LocalQueueingValue() {
			this(Direction.INOUT);
		}
		private LocalQueueingValue(Direction direction) {
			this(direction, false);
		}
		private LocalQueueingValue(Direction direction, boolean specialValue) {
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
	public enum FailactionValue implements ICICSEnum {
		BACKOUT,
		COMMIT,
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
		private final boolean specialValue;
		private final Direction direction;
		private FailactionValue() {
			this(Direction.INOUT);
		}
		private FailactionValue(Direction direction) {
			this(direction, false);
		}
		private FailactionValue(Direction direction, boolean specialValue) {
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
	public enum TaskDataLocationValue implements ICICSEnum {
		ANY,
		BELOW,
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
			if ("_UNSPECIFIED".equals(this.name())) return "";
			return super.toString();
		}
	}
	/**
	 * Ties this view to its type descriptor, parameterized on ITransactionDefinition.
	 */
	public ICICSType<ITransactionDefinition> getObjectType();

	public String getAlias();

	public String getProgramName();

	public String getRemotename();

	public String getRemotesystem();

	public String getProfile();

	public FailactionValue getFailaction();

	public ICICSEnums.YesNoValue getCmdsec();

	public ICICSEnums.EnablementValue getShutdown();

	public ICICSEnums.EnablementValue getStatus();

	public TaskDataKeyValue getTaskDataKey();

	public TaskDataLocationValue getTaskDataLocation();

	public String getTaskreq();

	public LocalQueueingValue getLocalQueueing();

	public ICICSEnums.YesNoValue getRessec();

	public ICICSEnums.YesNoValue getStorageclear();

	public ICICSEnums.YesNoValue getRestart();

	public ICICSEnums.YesNoValue getSystemPurge();

	public ICICSEnums.YesNoValue getTerminalPurge();

	public ICICSEnums.YesNoValue getWait();

	public ICICSEnums.YesNoValue getTrace();

	public String getTrprof();

	public String getTranclass();

	public Long getTwasize();

	public String getPartitionset();

	public String getXtranid();

	public ICICSEnums.YesNoValue getIsolation();

	public ICICSEnums.YesNoValue getDump();

	public ICICSEnums.YesNoValue getDynamicRoutingOption();

	public Long getPriority();

	public Long getRunawayTime();

	/**
	 * Returns a Long, so it can be tested against DtimoutValue.NO with equals, just as
	 * getRunawayTime against RunawayTimeValue.SYSTEM.
	 */
	public Long getDtimout();

	/**
	 * The wait time is read as three separate Long parts through getWaittimedd, getWaittimehh and
	 * getWaittimemm; combining them is left to the caller.
	 */
	public Long getWaittimedd();

	public Long getWaittimehh();

	public Long getWaittimemm();

	public String getTpname();

	public String getXtpname();

	public ICICSEnums.YesNoValue getSuppressUserData();

	public String getUserdata1();

	public String getUserdata2();

	public String getUserdata3();

	public String getBrexit();

	public ICICSEnums.YesNoValue getRoutable();

	public String getOtstimeout();

	/**
	 * Unlike the dump and group types, this returns the generic ICICSDefinitionReference typed on
	 * this interface rather than a dedicated reference interface.
	 */
	public ICICSDefinitionReference<ITransactionDefinition> getCICSObjectReference();}
