/*
 * Describes a managed region as a read-only model: every method is a getter returning a String, a
 * boxed Long or one of the nested enums declared here, and getCICSObjectReference yields an
 * IManagedRegionReference for the same object. Each nested enum implements ICICSEnum and is built
 * the same way, with three chained constructors, a per-constant Direction and a specialValue flag.
 * Every enum ends with the special constants _UNSPECIFIED, _UNSUPPORTED and _UNEXPECTED, and each
 * toString prints _UNSPECIFIED as an empty string. Several severity enums repeat one constant list
 * but remain separate types.
 */
package com.ibm.cics.model;

public interface IManagedRegion extends ICPSMManager {

	/**
	 * Values returned by getAinsfail. Plain constants such as CONTINUE use the no-argument
	 * constructor, so they get Direction.INOUT and specialValue false; every later enum in this
	 * interface follows the same constructor chain, fields and toString.
	 */
	static public enum AinsfailValue implements ICICSEnum {
		CONTINUE,
		N_A,
		PROMPT,
		SHUTDOWN,
		TERMINATE,
		/**
		 * _UNSPECIFIED is the only special constant kept as INOUT; its specialValue is true, so a
		 * caller testing isSpecialValue can tell it apart from a real setting.
		 */
		_UNSPECIFIED(ICICSEnum.Direction.INOUT, true),
		/**
		 * _UNSUPPORTED and the constant after it are special and carry Direction.OUT rather than
		 * INOUT, unlike every ordinary constant of this enum.
		 */
		_UNSUPPORTED(ICICSEnum.Direction.OUT, true),
		_UNEXPECTED(ICICSEnum.Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		/**
		 * Default for constants declared without arguments: delegates to the one-argument
		 * constructor with INOUT, which in turn passes specialValue false.
		 */
		private AinsfailValue() {
			this(Direction.INOUT);
		}

		/**
		 * Used by constants that give only a direction; the flag always ends up false on this
		 * path, so a special constant has to use the two-argument form.
		 */
		private AinsfailValue(Direction direction) {
			this(direction, false);
		}

		/**
		 * Only constructor that assigns the fields; both are final, so a constant's direction and
		 * flag cannot change once the enum is initialised.
		 */
		private AinsfailValue(Direction direction, boolean specialValue) {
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
		 * Replaces the enum name for _UNSPECIFIED only: it prints as an empty string instead of
		 * "_UNSPECIFIED", while every other constant prints its own name, so N_A prints as "N_A".
		 */
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			} else {
				return super.toString();
			}
		}
	}

	/**
	 * Values returned by getAutoinst; same constructor chain and toString as AinsfailValue, with
	 * all five ordinary constants taking the INOUT default.
	 */
	static public enum AutoinstValue implements ICICSEnum {
		ALWAYS,
		COLDONLY,
		NEVER,
		N_A,
		WARMONLY,
		_UNSPECIFIED(ICICSEnum.Direction.INOUT, true),
		_UNSUPPORTED(ICICSEnum.Direction.OUT, true),
		_UNEXPECTED(ICICSEnum.Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		private AutoinstValue() {
			this(Direction.INOUT);
		}

		private AutoinstValue(Direction direction) {
			this(direction, false);
		}

		private AutoinstValue(Direction direction, boolean specialValue) {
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
			} else {
				return super.toString();
			}
		}
	}

	/**
	 * Values returned by getDaylightSaving: NO, N_A and YES as ordinary INOUT constants, plus the
	 * three special ones.
	 */
	static public enum DaylightSavingValue implements ICICSEnum {
		NO,
		N_A,
		YES,
		_UNSPECIFIED(ICICSEnum.Direction.INOUT, true),
		_UNSUPPORTED(ICICSEnum.Direction.OUT, true),
		_UNEXPECTED(ICICSEnum.Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		private DaylightSavingValue() {
			this(Direction.INOUT);
		}

		private DaylightSavingValue(Direction direction) {
			this(direction, false);
		}

		private DaylightSavingValue(Direction direction, boolean specialValue) {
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
			} else {
				return super.toString();
			}
		}
	}

	/**
	 * Values returned by getMonitoringStatus; FORCE sits beside NO, N_A and YES, and all four
	 * ordinary constants take the INOUT default.
	 */
	static public enum MonitoringStatusValue implements ICICSEnum {
		FORCE,
		NO,
		N_A,
		YES,
		_UNSPECIFIED(ICICSEnum.Direction.INOUT, true),
		_UNSUPPORTED(ICICSEnum.Direction.OUT, true),
		_UNEXPECTED(ICICSEnum.Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		private MonitoringStatusValue() {
			this(Direction.INOUT);
		}

		private MonitoringStatusValue(Direction direction) {
			this(direction, false);
		}

		private MonitoringStatusValue(Direction direction, boolean specialValue) {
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
			} else {
				return super.toString();
			}
		}
	}

	/**
	 * Severity values returned by getMxtsev. NrmsevValue, SamsevValue, SdmsevValue, SossevValue,
	 * StlsevValue and TdmsevValue declare the same seven ordinary constants, yet each is its own
	 * type, so a constant from one cannot be passed where another is expected without converting
	 * by name.
	 */
	static public enum MxtsevValue implements ICICSEnum {
		HS,
		HW,
		LS,
		LW,
		N_A,
		VHS,
		VLS,
		_UNSPECIFIED(ICICSEnum.Direction.INOUT, true),
		_UNSUPPORTED(ICICSEnum.Direction.OUT, true),
		_UNEXPECTED(ICICSEnum.Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		private MxtsevValue() {
			this(Direction.INOUT);
		}

		private MxtsevValue(Direction direction) {
			this(direction, false);
		}

		private MxtsevValue(Direction direction, boolean specialValue) {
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
			} else {
				return super.toString();
			}
		}
	}

	/**
	 * Severity values returned by getNrmsev; identical in constants and behaviour to MxtsevValue.
	 */
	static public enum NrmsevValue implements ICICSEnum {
		HS,
		HW,
		LS,
		LW,
		N_A,
		VHS,
		VLS,
		_UNSPECIFIED(ICICSEnum.Direction.INOUT, true),
		_UNSUPPORTED(ICICSEnum.Direction.OUT, true),
		_UNEXPECTED(ICICSEnum.Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		private NrmsevValue() {
			this(Direction.INOUT);
		}

		private NrmsevValue(Direction direction) {
			this(direction, false);
		}

		private NrmsevValue(Direction direction, boolean specialValue) {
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
			} else {
				return super.toString();
			}
		}
	}

	/**
	 * Values returned by getRTAStatus; MRM and SAM join NO, N_A and YES, all INOUT.
	 */
	static public enum RTAStatusValue implements ICICSEnum {
		MRM,
		NO,
		N_A,
		SAM,
		YES,
		_UNSPECIFIED(ICICSEnum.Direction.INOUT, true),
		_UNSUPPORTED(ICICSEnum.Direction.OUT, true),
		_UNEXPECTED(ICICSEnum.Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		private RTAStatusValue() {
			this(Direction.INOUT);
		}

		private RTAStatusValue(Direction direction) {
			this(direction, false);
		}

		private RTAStatusValue(Direction direction, boolean specialValue) {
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
			} else {
				return super.toString();
			}
		}
	}

	/**
	 * Severity values for getSamsev, with the same seven ordinary constants as MxtsevValue.
	 */
	static public enum SamsevValue implements ICICSEnum {
		HS,
		HW,
		LS,
		LW,
		N_A,
		VHS,
		VLS,
		_UNSPECIFIED(ICICSEnum.Direction.INOUT, true),
		_UNSUPPORTED(ICICSEnum.Direction.OUT, true),
		_UNEXPECTED(ICICSEnum.Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		private SamsevValue() {
			this(Direction.INOUT);
		}

		private SamsevValue(Direction direction) {
			this(direction, false);
		}

		private SamsevValue(Direction direction, boolean specialValue) {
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
			} else {
				return super.toString();
			}
		}
	}

	/**
	 * Severity values for getSdmsev, matching MxtsevValue constant for constant.
	 */
	static public enum SdmsevValue implements ICICSEnum {
		HS,
		HW,
		LS,
		LW,
		N_A,
		VHS,
		VLS,
		_UNSPECIFIED(ICICSEnum.Direction.INOUT, true),
		_UNSUPPORTED(ICICSEnum.Direction.OUT, true),
		_UNEXPECTED(ICICSEnum.Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		private SdmsevValue() {
			this(Direction.INOUT);
		}

		private SdmsevValue(Direction direction) {
			this(direction, false);
		}

		private SdmsevValue(Direction direction, boolean specialValue) {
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
			} else {
				return super.toString();
			}
		}
	}

	/**
	 * Values returned by getSecbypass; the same NO, N_A, YES shape as SeccmdchkValue and
	 * SecreschkValue, but each of the three is a separate type.
	 */
	static public enum SecbypassValue implements ICICSEnum {
		NO,
		N_A,
		YES,
		_UNSPECIFIED(ICICSEnum.Direction.INOUT, true),
		_UNSUPPORTED(ICICSEnum.Direction.OUT, true),
		_UNEXPECTED(ICICSEnum.Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		private SecbypassValue() {
			this(Direction.INOUT);
		}

		private SecbypassValue(Direction direction) {
			this(direction, false);
		}

		private SecbypassValue(Direction direction, boolean specialValue) {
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
			} else {
				return super.toString();
			}
		}
	}

	/**
	 * Values returned by getSeccmdchk.
	 */
	static public enum SeccmdchkValue implements ICICSEnum {
		NO,
		N_A,
		YES,
		_UNSPECIFIED(ICICSEnum.Direction.INOUT, true),
		_UNSUPPORTED(ICICSEnum.Direction.OUT, true),
		_UNEXPECTED(ICICSEnum.Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		private SeccmdchkValue() {
			this(Direction.INOUT);
		}

		private SeccmdchkValue(Direction direction) {
			this(direction, false);
		}

		private SeccmdchkValue(Direction direction, boolean specialValue) {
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
			} else {
				return super.toString();
			}
		}
	}

	/**
	 * Values returned by getSecreschk.
	 */
	static public enum SecreschkValue implements ICICSEnum {
		NO,
		N_A,
		YES,
		_UNSPECIFIED(ICICSEnum.Direction.INOUT, true),
		_UNSUPPORTED(ICICSEnum.Direction.OUT, true),
		_UNEXPECTED(ICICSEnum.Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		private SecreschkValue() {
			this(Direction.INOUT);
		}

		private SecreschkValue(Direction direction) {
			this(direction, false);
		}

		private SecreschkValue(Direction direction, boolean specialValue) {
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
			} else {
				return super.toString();
			}
		}
	}

	/**
	 * Severity values for getSossev, with the MxtsevValue constant list.
	 */
	static public enum SossevValue implements ICICSEnum {
		HS,
		HW,
		LS,
		LW,
		N_A,
		VHS,
		VLS,
		_UNSPECIFIED(ICICSEnum.Direction.INOUT, true),
		_UNSUPPORTED(ICICSEnum.Direction.OUT, true),
		_UNEXPECTED(ICICSEnum.Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		private SossevValue() {
			this(Direction.INOUT);
		}

		private SossevValue(Direction direction) {
			this(direction, false);
		}

		private SossevValue(Direction direction, boolean specialValue) {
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
			} else {
				return super.toString();
			}
		}
	}

	/**
	 * Values returned by getState. Unlike most enums here, every ordinary constant passes
	 * Direction.OUT explicitly, so _UNSPECIFIED is the only INOUT constant and no constant uses
	 * the no-argument constructor.
	 */
	static public enum StateValue implements ICICSEnum {
		ACTIVE(ICICSEnum.Direction.OUT),
		INACTIVE(ICICSEnum.Direction.OUT),
		LOSTCMAS(ICICSEnum.Direction.OUT),
		LOSTCON(ICICSEnum.Direction.OUT),
		LOSTMAS(ICICSEnum.Direction.OUT),
		_UNSPECIFIED(ICICSEnum.Direction.INOUT, true),
		_UNSUPPORTED(ICICSEnum.Direction.OUT, true),
		_UNEXPECTED(ICICSEnum.Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		private StateValue() {
			this(Direction.INOUT);
		}

		private StateValue(Direction direction) {
			this(direction, false);
		}

		private StateValue(Direction direction, boolean specialValue) {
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
			} else {
				return super.toString();
			}
		}
	}

	/**
	 * Severity values for getStlsev, with the MxtsevValue constant list.
	 */
	static public enum StlsevValue implements ICICSEnum {
		HS,
		HW,
		LS,
		LW,
		N_A,
		VHS,
		VLS,
		_UNSPECIFIED(ICICSEnum.Direction.INOUT, true),
		_UNSUPPORTED(ICICSEnum.Direction.OUT, true),
		_UNEXPECTED(ICICSEnum.Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		private StlsevValue() {
			this(Direction.INOUT);
		}

		private StlsevValue(Direction direction) {
			this(direction, false);
		}

		private StlsevValue(Direction direction, boolean specialValue) {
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
			} else {
				return super.toString();
			}
		}
	}

	/**
	 * Severity values for getTdmsev, with the MxtsevValue constant list.
	 */
	static public enum TdmsevValue implements ICICSEnum {
		HS,
		HW,
		LS,
		LW,
		N_A,
		VHS,
		VLS,
		_UNSPECIFIED(ICICSEnum.Direction.INOUT, true),
		_UNSUPPORTED(ICICSEnum.Direction.OUT, true),
		_UNEXPECTED(ICICSEnum.Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		private TdmsevValue() {
			this(Direction.INOUT);
		}

		private TdmsevValue(Direction direction) {
			this(direction, false);
		}

		private TdmsevValue(Direction direction, boolean specialValue) {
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
			} else {
				return super.toString();
			}
		}
	}

	/**
	 * Values returned by getType; like StateValue, each ordinary constant, N_A included, is OUT,
	 * leaving _UNSPECIFIED as the only INOUT constant.
	 */
	static public enum TypeValue implements ICICSEnum {
		LOCAL(ICICSEnum.Direction.OUT),
		N_A(ICICSEnum.Direction.OUT),
		REMOTE(ICICSEnum.Direction.OUT),
		_UNSPECIFIED(ICICSEnum.Direction.INOUT, true),
		_UNSUPPORTED(ICICSEnum.Direction.OUT, true),
		_UNEXPECTED(ICICSEnum.Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		private TypeValue() {
			this(Direction.INOUT);
		}

		private TypeValue(Direction direction) {
			this(direction, false);
		}

		private TypeValue(Direction direction, boolean specialValue) {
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
			} else {
				return super.toString();
			}
		}
	}

	/**
	 * Values returned by getWLMStatus, the one enum here whose ordinary constants do not all share
	 * a direction.
	 */
	static public enum WLMStatusValue implements ICICSEnum {
		/**
		 * NO and N_A pass Direction.OUT explicitly.
		 */
		NO(ICICSEnum.Direction.OUT),
		N_A(ICICSEnum.Direction.OUT),
		/**
		 * YES has no arguments, so it takes the INOUT default; changing it to OUT would leave
		 * _UNSPECIFIED as this enum's only INOUT constant.
		 */
		YES,
		_UNSPECIFIED(ICICSEnum.Direction.INOUT, true),
		_UNSUPPORTED(ICICSEnum.Direction.OUT, true),
		_UNEXPECTED(ICICSEnum.Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		private WLMStatusValue() {
			this(Direction.INOUT);
		}

		private WLMStatusValue(Direction direction) {
			this(direction, false);
		}

		private WLMStatusValue(Direction direction, boolean specialValue) {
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
			} else {
				return super.toString();
			}
		}
	}

	/**
	 * Values returned by getWlmopten; DISABLED, ENABLED and N_A are all INOUT.
	 */
	static public enum WlmoptenValue implements ICICSEnum {
		DISABLED,
		ENABLED,
		N_A,
		_UNSPECIFIED(ICICSEnum.Direction.INOUT, true),
		_UNSUPPORTED(ICICSEnum.Direction.OUT, true),
		_UNEXPECTED(ICICSEnum.Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		private WlmoptenValue() {
			this(Direction.INOUT);
		}

		private WlmoptenValue(Direction direction) {
			this(direction, false);
		}

		private WlmoptenValue(Direction direction, boolean specialValue) {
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
			} else {
				return super.toString();
			}
		}
	}

	/**
	 * Values returned by getWlmqmode; ALL, MAXTASK and N_A are all INOUT.
	 */
	static public enum WlmqmodeValue implements ICICSEnum {
		ALL,
		MAXTASK,
		N_A,
		_UNSPECIFIED(ICICSEnum.Direction.INOUT, true),
		_UNSUPPORTED(ICICSEnum.Direction.OUT, true),
		_UNEXPECTED(ICICSEnum.Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		private WlmqmodeValue() {
			this(Direction.INOUT);
		}

		private WlmqmodeValue(Direction direction) {
			this(direction, false);
		}

		private WlmqmodeValue(Direction direction, boolean specialValue) {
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
			} else {
				return super.toString();
			}
		}
	}

	/**
	 * Type descriptor for this interface, typed to IManagedRegion itself rather than to a
	 * reference type.
	 */
	public ICICSType<IManagedRegion> getObjectType();

	/**
	 * Name and CMAS name are plain strings; this interface imposes no format on them.
	 */
	public String getName();

	public String getCMASName();

	/**
	 * Type and state come back as the OUT-only enums TypeValue and StateValue.
	 */
	public TypeValue getType();

	public StateValue getState();

	/**
	 * The three status getters each return their own enum, so a NO from getMonitoringStatus and a
	 * NO from getWLMStatus are different constants and never equal.
	 */
	public MonitoringStatusValue getMonitoringStatus();

	public RTAStatusValue getRTAStatus();

	public WLMStatusValue getWLMStatus();

	/**
	 * Numeric attributes are boxed Long rather than long; compare them with equals, because == on
	 * two Long objects compares references, not values.
	 */
	public Long getRetention();

	/**
	 * Sample intervals are given per resource kind, each in its own getter alongside the general
	 * and global ones; nothing in this interface links their values.
	 */
	public Long getSampleInterval();

	public Long getGlobalSampleInterval();

	public Long getDB2SampleInterval();

	public Long getConnectionSampleInterval();

	public Long getFileSampleInterval();

	public Long getJournalSampleInterval();

	public Long getProgramSampleInterval();

	public Long getTerminalSampleInterval();

	public Long getTDQSampleInterval();

	public Long getTransactionSampleInterval();

	/**
	 * Trace settings are returned as raw strings rather than enums, so any checking of their
	 * content is left to callers.
	 */
	public String getKernelTrace();

	public String getTratrace();

	public String getMessageTrace();

	public String getServicesTrace();

	public String getChetrace();

	public String getQuetrace();

	public String getComtrace();

	public String getMASTrace();

	public String getWLMTrace();

	public String getToptrace();

	public String getRtatrace();

	public String getDattrace();

	public String getBastrace();

	/**
	 * The three security getters share the constant names NO, N_A and YES but return distinct enum
	 * types.
	 */
	public SeccmdchkValue getSeccmdchk();

	public SecreschkValue getSecreschk();

	public SecbypassValue getSecbypass();

	/**
	 * Each severity getter returns its own enum type even though all of them share one constant
	 * list; see MxtsevValue.
	 */
	public SamsevValue getSamsev();

	public SossevValue getSossev();

	public SdmsevValue getSdmsev();

	public TdmsevValue getTdmsev();

	public MxtsevValue getMxtsev();

	public StlsevValue getStlsev();

	/**
	 * Action settings are plain strings; each shares its prefix with a severity getter above, and
	 * no enum restricts their values.
	 */
	public String getSamaction();

	public String getSosaction();

	public String getSdmaction();

	public String getTdmaction();

	public String getMxtaction();

	public String getStlaction();

	public String getPrimaryCMAS();

	/**
	 * Activation time is a String here, not a numeric or date type, so its format is whatever the
	 * implementation supplies.
	 */
	public String getActvtime();

	public String getDescription();

	/**
	 * Time zone offset is numeric while the zone itself is a string; daylight saving comes back as
	 * DaylightSavingValue.
	 */
	public Long getTimeZoneOffset();

	public String getTimeZone();

	public DaylightSavingValue getDaylightSaving();

	/**
	 * Autoinst and Ainsfail return the first two enums declared above, AutoinstValue and
	 * AinsfailValue.
	 */
	public AutoinstValue getAutoinst();

	public AinsfailValue getAinsfail();

	/**
	 * Host and network id are strings, and the port is a boxed Long rather than an int.
	 */
	public String getHost();

	public String getNetworkid();

	public Long getPort();

	/**
	 * Readrs, Updaters, Toprsupd, Botrsupd and Wlmthrsh are numeric and, like the other Long
	 * getters, return boxed values.
	 */
	public Long getReadrs();

	public Long getUpdaters();

	public Long getToprsupd();

	public Long getBotrsupd();

	public Long getWlmthrsh();

	/**
	 * The two WLM option getters return enums, unlike the numeric threshold just above.
	 */
	public WlmqmodeValue getWlmqmode();

	public WlmoptenValue getWlmopten();

	/**
	 * Nrmsev pairs by prefix with getNrmaction below, declared apart from the other severity and
	 * action getters.
	 */
	public NrmsevValue getNrmsev();

	public String getNrmaction();

	public String getCpsmver();

	/**
	 * Reference form of this object, typed as IManagedRegionReference.
	 */
	public IManagedRegionReference getCICSObjectReference();

}
