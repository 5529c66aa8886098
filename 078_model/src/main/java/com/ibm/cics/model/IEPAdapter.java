/*
 * Describes an event-processing adapter resource as a read-only model: ten nested enums list the
 * allowed values of its coded attributes, and getters return every attribute, any of which may be
 * null. All ten enums follow one pattern. Ordinary constants take the no-argument constructor,
 * which chains to direction INOUT and specialValue false. Three trailing sentinels, _UNSPECIFIED,
 * _UNSUPPORTED and _UNEXPECTED, pass their direction and true explicitly, and only _UNSPECIFIED
 * prints as an empty string. getCICSObjectReference hands out a smaller reference type that
 * carries only the name and object type.
 */
package com.ibm.cics.model;

import java.util.Date;

/**
 * A resource that represents a CICS EPADAPTER resource from CICS
 * <p>
 * This may also be referred to as a EPADAPTER definition
 * </p>
 */
public interface IEPAdapter extends ICICSResource {

	/**
	 * The constants before the sentinels pass no arguments, so each gets direction INOUT and
	 * specialValue false. The sentinels sit last, so adding a new ordinary constant above them
	 * keeps them grouped at the end of values().
	 */
	public static enum AuthorityValue implements ICICSEnum {
		CONTEXT,

		REGION,

		USERID,

		/**
		 * Of the three sentinels, only _UNSPECIFIED has direction INOUT; _UNSUPPORTED and
		 * _UNEXPECTED are OUT. All three report isSpecialValue true, so callers can tell them from
		 * real values without comparing names.
		 */
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		/**
		 * Both fields are final and assigned once per constant by the three-argument constructor,
		 * so a constant's flags cannot change after class initialisation.
		 */
		private final boolean specialValue;
		private final Direction direction;

		/**
		 * The chain runs from the no-argument constructor to (INOUT), then to (INOUT, false). For
		 * example, REGION is built through this path and ends with direction INOUT and
		 * specialValue false.
		 */
		private AuthorityValue() {
			this(Direction.INOUT);
		}
		/**
		 * Used only through the chain from the no-argument constructor in this enum. It fixes
		 * specialValue to false for any direction it receives.
		 */
		private AuthorityValue(Direction direction) {
			this(direction, false);
		}
		private AuthorityValue(Direction direction, boolean specialValue) {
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
		 * The check uses name(), so the empty string is returned only for _UNSPECIFIED. Every
		 * other constant, including _UNSUPPORTED and _UNEXPECTED, falls back to Enum.toString and
		 * prints its declared name. Enum.valueOf on the empty string throws
		 * IllegalArgumentException, so this text does not map back to _UNSPECIFIED that way.
		 */
		@Override
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * Same layout as AuthorityValue: CREATESPI through NOTAPPLIC, six constants, take the
	 * no-argument path and get INOUT and false. The three sentinels behave as in AuthorityValue.
	 */
	public static enum ChangeAgentValue implements ICICSEnum {
		CREATESPI,

		CSDAPI,

		CSDBATCH,

		DREPAPI,

		DREPBATCH,

		NOTAPPLIC,

		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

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
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * Five ordinary constants, CUSTOM through WMQ, each with direction INOUT and not special. The
	 * sentinels and the empty-string toString for _UNSPECIFIED work as in AuthorityValue.
	 */
	public static enum AdaptertypeValue implements ICICSEnum {
		CUSTOM,

		HTTP,

		TRANSTART,

		TSQUEUE,

		WMQ,

		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		private AdaptertypeValue() {
			this(Direction.INOUT);
		}
		private AdaptertypeValue(Direction direction) {
			this(direction, false);
		}
		private AdaptertypeValue(Direction direction, boolean specialValue) {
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
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * Six ordinary constants, from CBE to WBE, built through the no-argument constructor. The
	 * sentinels match those of the other enums.
	 */
	public static enum DataformatValue implements ICICSEnum {
		CBE,

		CBER,

		CCE,

		CFE,

		USER,

		WBE,

		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		private DataformatValue() {
			this(Direction.INOUT);
		}
		private DataformatValue(Direction direction) {
			this(direction, false);
		}
		private DataformatValue(Direction direction, boolean specialValue) {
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
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * Only two ordinary constants, ASYNCHRONOUS and SYNCHRONOUS. Any other state this attribute
	 * reports can only be carried by one of the three sentinels.
	 */
	public static enum EmitmodeValue implements ICICSEnum {
		ASYNCHRONOUS,

		SYNCHRONOUS,

		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		private EmitmodeValue() {
			this(Direction.INOUT);
		}
		private EmitmodeValue(Direction direction) {
			this(direction, false);
		}
		private EmitmodeValue(Direction direction, boolean specialValue) {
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
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * DISABLED and ENABLED are the only non-sentinel values, both INOUT. getEnablestatus may still
	 * return null in addition to these constants.
	 */
	public static enum EnablestatusValue implements ICICSEnum {
		DISABLED,

		ENABLED,

		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		private EnablestatusValue() {
			this(Direction.INOUT);
		}
		private EnablestatusValue(Direction direction) {
			this(direction, false);
		}
		private EnablestatusValue(Direction direction, boolean specialValue) {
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
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * BUNDLE is the only non-sentinel constant here. The enum has four constants in total, and
	 * three of them report isSpecialValue true.
	 */
	public static enum InstallAgentValue implements ICICSEnum {
		BUNDLE,

		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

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
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * ATTACH and LINK are the ordinary values, each INOUT and not special. The sentinels follow
	 * the shared pattern.
	 */
	public static enum InvoketypeValue implements ICICSEnum {
		ATTACH,

		LINK,

		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		private InvoketypeValue() {
			this(Direction.INOUT);
		}
		private InvoketypeValue(Direction direction) {
			this(direction, false);
		}
		private InvoketypeValue(Direction direction, boolean specialValue) {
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
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * HIGH and NORMAL are the ordinary values. The sentinels and toString behave as in
	 * AuthorityValue.
	 */
	public static enum PriorityValue implements ICICSEnum {
		HIGH,

		NORMAL,

		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		private PriorityValue() {
			this(Direction.INOUT);
		}
		private PriorityValue(Direction direction) {
			this(direction, false);
		}
		private PriorityValue(Direction direction, boolean specialValue) {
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
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * NONTRANS and TRANS are the ordinary values, each built with INOUT and false. The three
	 * sentinels close the enum as elsewhere.
	 */
	public static enum TransmodeValue implements ICICSEnum {
		NONTRANS,

		TRANS,

		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		private TransmodeValue() {
			this(Direction.INOUT);
		}
		private TransmodeValue(Direction direction) {
			this(direction, false);
		}
		private TransmodeValue(Direction direction, boolean specialValue) {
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
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * Parameterised with IEPAdapter, so the returned type descriptor is tied to this interface
	 * rather than to a general resource type.
	 */
	ICICSType<IEPAdapter> getObjectType();

	/**
	 * @return the name value, may be <code>null</code>
	 */
	String getName();

	/**
	 * @return the enablestatus value, may be <code>null</code>
	 */
	EnablestatusValue getEnablestatus();

	/**
	 * @return the adaptertype value, may be <code>null</code>
	 */
	AdaptertypeValue getAdaptertype();

	/**
	 * @return the authority value, may be <code>null</code>
	 */
	AuthorityValue getAuthority();

	/**
	 * @return the changeagent value, may be <code>null</code>
	 */
	ChangeAgentValue getChangeAgent();

	/**
	 * @return the changeagrel value, may be <code>null</code>
	 */
	String getChangeAgentRelease();

	/**
	 * @return the changeuserid value, may be <code>null</code>
	 */
	String getChangeUserID();

	/**
	 * @return the definesource value, may be <code>null</code>
	 */
	String getDefineSource();

	/**
	 * @return the installagent value, may be <code>null</code>
	 */
	InstallAgentValue getInstallAgent();

	/**
	 * @return the installuserid value, may be <code>null</code>
	 */
	String getInstallUserID();

	/**
	 * @return the definetime value, may be <code>null</code>
	 */
	Date getDefineTime();

	/**
	 * @return the changetime value, may be <code>null</code>
	 */
	Date getChangeTime();

	/**
	 * @return the installtme value, may be <code>null</code>
	 */
	Date getInstallTime();

	/**
	 * @return the authuserid value, may be <code>null</code>
	 */
	String getAuthuserid();

	/**
	 * @return the configdata1 value, may be <code>null</code>
	 */
	String getConfigdata1();

	/**
	 * @return the dataformat value, may be <code>null</code>
	 */
	DataformatValue getDataformat();

	/**
	 * @return the emitmode value, may be <code>null</code>
	 */
	EmitmodeValue getEmitmode();

	/**
	 * @return the invoketype value, may be <code>null</code>
	 */
	InvoketypeValue getInvoketype();

	/**
	 * @return the priority value, may be <code>null</code>
	 */
	PriorityValue getPriority();

	/**
	 * @return the program value, may be <code>null</code>
	 */
	String getProgram();

	/**
	 * @return the tran value, may be <code>null</code>
	 */
	String getTransaction();

	/**
	 * @return the transmode value, may be <code>null</code>
	 */
	TransmodeValue getTransmode();

	/**
	 * @return the bundle value, may be <code>null</code>
	 */
	String getBundle();

	/**
	 * @return the putevents value, may be <code>null</code>
	 */
	Long getPutevents();

	/**
	 * Returns IEPAdapterReference, which declares only getName and getObjectType. It is a much
	 * smaller handle than the full attribute set exposed by this interface.
	 */
	IEPAdapterReference getCICSObjectReference();

}
