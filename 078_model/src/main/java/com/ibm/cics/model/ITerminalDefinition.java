/*
 * Declares the getters of a terminal resource definition, with two holder interfaces for named
 * Long constants and three nested enums for attributes drawn from fixed sets. Regular enum
 * constants here take no arguments, so the no-argument constructor makes them INOUT and
 * non-special. Only the three underscore constants are flagged special, and _UNSPECIFIED prints as
 * an empty string.
 */
package com.ibm.cics.model;

/**
 * A terminal resource definition
 */
public interface ITerminalDefinition extends ICICSDefinition {
	ICICSType<ITerminalDefinition> getObjectType();
	/**
	 * Holds a single named Long. Long.valueOf caches only -128 to 127, so a value compared with NO
	 * needs equals rather than ==.
	 */
	interface ConsoleValue {
		public final static Long NO = Long.valueOf(-38120151L);
	};

	/**
	 * Same rule as ConsoleValue: this value lies outside the Long cache, so compare it with
	 * equals.
	 */
	interface TasklimitValue {
		public final static Long NO = Long.valueOf(-38120291L);
	};

	public static enum AttachsecValue implements ICICSEnum {

		/**
		 * Having no arguments, IDENTIFY through VERIFY each become INOUT and non-special through
		 * the constructor chain below.
		 */
		IDENTIFY,
		LOCAL,
		MIXIDPE,
		PERSISTENT,
		VERIFY,
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
		private final ICICSEnum.Direction direction;
		private final boolean specialValue;

		AttachsecValue() {
			this(Direction.INOUT);
		}

		AttachsecValue(Direction direction) {
			this(direction, false);
		}

		AttachsecValue(Direction direction, boolean specialValue) {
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

	public static enum AutoinsmodelValue implements ICICSEnum {

		/**
		 * This NO is an enum constant, distinct from the Long constants named NO in the holder
		 * interfaces above.
		 */
		NO,
		ONLY,
		YES,
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
		private final ICICSEnum.Direction direction;
		private final boolean specialValue;

		AutoinsmodelValue() {
			this(Direction.INOUT);
		}

		AutoinsmodelValue(Direction direction) {
			this(direction, false);
		}

		AutoinsmodelValue(Direction direction, boolean specialValue) {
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

	public static enum UsedfltuserValue implements ICICSEnum {

		NO,
		/**
		 * N_A keeps its underscore when printed, because toString remaps only _UNSPECIFIED.
		 */
		N_A,
		YES,
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
		private final ICICSEnum.Direction direction;
		private final boolean specialValue;

		UsedfltuserValue() {
			this(Direction.INOUT);
		}

		UsedfltuserValue(Direction direction) {
			this(direction, false);
		}

		UsedfltuserValue(Direction direction, boolean specialValue) {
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

	String getAlternatePrinterName();

	ICICSEnums.YesNoValue getAltprintcopy();

	AttachsecValue getAttachsec();

	AutoinsmodelValue getAutoinsmodel();

	String getAutoinsname();

	ICICSEnums.YesNoValue getBindsecurity();

	/**
	 * Boxed, as are getTasklimit and getTermpriority, so unboxing a null result throws
	 * NullPointerException.
	 */
	Long getConsole();

	String getConsname();

	String getModename();

	String getNetname();

	String getPool();

	String getPrinter();

	String getRemotesystem();

	String getRemotesysnet();

	String getRemotename();

	String getSecurityname();

	String getTransaction();

	String getTypeterm();

	String getUserid();

	String getBindpassword();

	Long getTasklimit();

	Long getTermpriority();

	ICICSEnums.YesNoValue getPrintercopy();

	ICICSEnums.YesNoValue getInservice();

	String getNatlang();

	String getAssocprntr();

	String getUserdata1();

	String getUserdata2();

	String getUserdata3();

	UsedfltuserValue getUsedfltuser();

	/**
	 * Gets the ICICSDefinitionReference for this resource
	 */
	ICICSDefinitionReference<ITerminalDefinition> getCICSObjectReference();
}
