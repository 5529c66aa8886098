/*
 * Declares the getters of a task-related user exit resource. Names and addresses come back as
 * strings, counts and lengths as boxed Longs, and each status attribute as one of the nested
 * enums, while getCICSObjectReference returns a reference typed to this interface. Every nested
 * enum follows one pattern. Each constant carries a Direction and a special-value flag, set
 * through a chain of three constructors, and only the three underscore-prefixed constants are
 * flagged special. toString prints _UNSPECIFIED as an empty string and every other constant as its
 * name.
 */
package com.ibm.cics.model;

/**
 * Task related dynamic global user exit statistics
 */
public interface ITaskRelatedUserExit extends ICICSResource {
	/**
	 * Returns the type descriptor parameterised by this interface, so code holding it gets
	 * ITaskRelatedUserExit without a cast.
	 */
	ICICSType<ITaskRelatedUserExit> getObjectType();

	/**
	 * The name of the task-related user exit program.
	 */
	String getProgramName();

	/**
	 * The name of the entry that is to be used at the task-related user exit point.
	 */
	String getEntryName();

	String getGAEntryName();

	FormatEDFStatusValue getFormatEDFStatus();

	ShutdownStatusValue getShutdownStatus();

	StartStatusValue getStartStatus();

	TaskStartStatusValue getTaskStartStatus();

	/**
	 * The return type is boxed, so unboxing it straight into a long throws NullPointerException if
	 * an implementation returns null; the same holds for the two length getters below.
	 */
	Long getGAUserCount();

	Long getGALength();

	Long getLocalWorkAreaLength();

	/**
	 * The entry address that is used at the task-related user exit point.
	 */
	String getEntry();

	ConnectStatusValue getConnectStatus();

	INDOUBTWAITStatusValue getINDOUBTWAITStatus();

	String getSPIQualifier();

	/**
	 * Defines whether system programming commands can be used by the task-related user exit program.
	 */
	SPICallEnablementValue getSPICallEnablement();

	ConcurrencyTypeValue getConcurrencyType();

	OpenAPIStatusValue getOpenAPIStatus();

	PurgeableStatusValue getPurgeableStatus();

	/**
	 * Gets the ITaskRelatedUserExitReference for this resource
	 *
	 */
	ITaskRelatedUserExitReference getCICSObjectReference();

	/**
	 * Each constant here passes its Direction explicitly, so none of them takes the INOUT default
	 * of the no-argument constructor. Regular constants come first in alphabetical order, which
	 * puts _UNSPECIFIED at ordinal 4; code that stores ordinals breaks if a constant is inserted.
	 */
	public static enum ConcurrencyTypeValue implements ICICSEnum {

		NOTAPPLIC(Direction.OUT),
		QUASIRENT(Direction.OUT),
		REQUIRED(Direction.OUT),
		THREADSAFE(Direction.OUT),
		/**
		 * _UNSPECIFIED is the only INOUT constant; the other two special constants are OUT, so
		 * selecting by Direction.INOUT yields just this one.
		 */
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
		/**
		 * Both fields are final and set once per constant while the enum class initialises, so a
		 * constant's direction and flag never change afterwards.
		 */
		private final ICICSEnum.Direction direction;
		private final boolean specialValue;

		/**
		 * Defaults the direction to INOUT and, through the next constructor, the flag to false.
		 */
		ConcurrencyTypeValue() {
			this(Direction.INOUT);
		}

		ConcurrencyTypeValue(Direction direction) {
			this(direction, false);
		}

		/**
		 * The only constructor that assigns the fields; the other two delegate here, so any new
		 * field must also be set in this body.
		 */
		ConcurrencyTypeValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		/**
		 * True for _UNSPECIFIED, _UNSUPPORTED and _UNEXPECTED, false for NOTAPPLIC, QUASIRENT,
		 * REQUIRED and THREADSAFE.
		 */
		public boolean isSpecialValue() {
			return specialValue;
		}

		public ICICSEnum.Direction getDirection() {
			return direction;
		}

		/**
		 * For example, THREADSAFE gives "THREADSAFE" but _UNSPECIFIED gives "". name() still
		 * returns "_UNSPECIFIED", and valueOf("") throws IllegalArgumentException, so round-trip
		 * constants with name() rather than toString().
		 */
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	};

	/**
	 * Same constructor chain and toString rule as ConcurrencyTypeValue, with _UNSPECIFIED again at
	 * ordinal 4.
	 */
	public static enum ConnectStatusValue implements ICICSEnum {

		CONNECTED(Direction.OUT),
		NOTAPPLIC(Direction.OUT),
		NOTCONNECTED(Direction.OUT),
		/**
		 * UNKNOWN is an ordinary OUT constant whose isSpecialValue is false, unlike the underscore
		 * constants that follow it.
		 */
		UNKNOWN(Direction.OUT),
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
		private final ICICSEnum.Direction direction;
		private final boolean specialValue;

		ConnectStatusValue() {
			this(Direction.INOUT);
		}

		ConnectStatusValue(Direction direction) {
			this(direction, false);
		}

		ConnectStatusValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public ICICSEnum.Direction getDirection() {
			return direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	};

	/**
	 * With only three regular constants, _UNSPECIFIED sits at ordinal 3 here, as in the next four
	 * enums.
	 */
	public static enum FormatEDFStatusValue implements ICICSEnum {

		FORMATEDF(Direction.OUT),
		NOFORMATEDF(Direction.OUT),
		NOTAPPLIC(Direction.OUT),
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
		private final ICICSEnum.Direction direction;
		private final boolean specialValue;

		FormatEDFStatusValue() {
			this(Direction.INOUT);
		}

		FormatEDFStatusValue(Direction direction) {
			this(direction, false);
		}

		FormatEDFStatusValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public ICICSEnum.Direction getDirection() {
			return direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	};

	/**
	 * Every regular constant is OUT and non-special, so isSpecialValue separates NOTAPPLIC, NOWAIT
	 * and WAIT from the three placeholders.
	 */
	public static enum INDOUBTWAITStatusValue implements ICICSEnum {

		NOTAPPLIC(Direction.OUT),
		NOWAIT(Direction.OUT),
		WAIT(Direction.OUT),
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
		private final ICICSEnum.Direction direction;
		private final boolean specialValue;

		INDOUBTWAITStatusValue() {
			this(Direction.INOUT);
		}

		INDOUBTWAITStatusValue(Direction direction) {
			this(direction, false);
		}

		INDOUBTWAITStatusValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public ICICSEnum.Direction getDirection() {
			return direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	};

	/**
	 * Same shape as FormatEDFStatusValue: three OUT states, then the three special constants.
	 */
	public static enum OpenAPIStatusValue implements ICICSEnum {

		BASEAPI(Direction.OUT),
		NOTAPPLIC(Direction.OUT),
		OPENAPI(Direction.OUT),
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
		private final ICICSEnum.Direction direction;
		private final boolean specialValue;

		OpenAPIStatusValue() {
			this(Direction.INOUT);
		}

		OpenAPIStatusValue(Direction direction) {
			this(direction, false);
		}

		OpenAPIStatusValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public ICICSEnum.Direction getDirection() {
			return direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	};

	/**
	 * isSpecialValue is false for NOTAPPLIC, NOTPURGEABLE and PURGEABLE and true for the rest.
	 */
	public static enum PurgeableStatusValue implements ICICSEnum {

		NOTAPPLIC(Direction.OUT),
		NOTPURGEABLE(Direction.OUT),
		PURGEABLE(Direction.OUT),
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
		private final ICICSEnum.Direction direction;
		private final boolean specialValue;

		PurgeableStatusValue() {
			this(Direction.INOUT);
		}

		PurgeableStatusValue(Direction direction) {
			this(direction, false);
		}

		PurgeableStatusValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public ICICSEnum.Direction getDirection() {
			return direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	};

	/**
	 * Follows the same pattern; SPI and NOSPI are both regular OUT constants.
	 */
	public static enum SPICallEnablementValue implements ICICSEnum {

		NOSPI(Direction.OUT),
		NOTAPPLIC(Direction.OUT),
		SPI(Direction.OUT),
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
		private final ICICSEnum.Direction direction;
		private final boolean specialValue;

		SPICallEnablementValue() {
			this(Direction.INOUT);
		}

		SPICallEnablementValue(Direction direction) {
			this(direction, false);
		}

		SPICallEnablementValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public ICICSEnum.Direction getDirection() {
			return direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	};

	/**
	 * Three OUT states followed by the three special constants, _UNSPECIFIED at ordinal 3.
	 */
	public static enum ShutdownStatusValue implements ICICSEnum {

		NOSHUTDOWN(Direction.OUT),
		NOTAPPLIC(Direction.OUT),
		SHUTDOWN(Direction.OUT),
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
		private final ICICSEnum.Direction direction;
		private final boolean specialValue;

		ShutdownStatusValue() {
			this(Direction.INOUT);
		}

		ShutdownStatusValue(Direction direction) {
			this(direction, false);
		}

		ShutdownStatusValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public ICICSEnum.Direction getDirection() {
			return direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	};

	/**
	 * Unlike the other status enums here it has no NOTAPPLIC, so it holds five constants, and
	 * _UNSPECIFIED is at ordinal 2.
	 */
	public static enum StartStatusValue implements ICICSEnum {

		STARTED(Direction.OUT),
		STOPPED(Direction.OUT),
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
		private final ICICSEnum.Direction direction;
		private final boolean specialValue;

		StartStatusValue() {
			this(Direction.INOUT);
		}

		StartStatusValue(Direction direction) {
			this(direction, false);
		}

		StartStatusValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public ICICSEnum.Direction getDirection() {
			return direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	};

	/**
	 * Same pattern as the others, with _UNSPECIFIED at ordinal 3.
	 */
	public static enum TaskStartStatusValue implements ICICSEnum {

		NOTAPPLIC(Direction.OUT),
		NOTASKSTART(Direction.OUT),
		TASKSTART(Direction.OUT),
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
		private final ICICSEnum.Direction direction;
		private final boolean specialValue;

		TaskStartStatusValue() {
			this(Direction.INOUT);
		}

		TaskStartStatusValue(Direction direction) {
			this(direction, false);
		}

		TaskStartStatusValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public ICICSEnum.Direction getDirection() {
			return direction;
		}

		/**
		 * Only _UNSPECIFIED is remapped; TASKSTART prints "TASKSTART".
		 */
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	};

}
