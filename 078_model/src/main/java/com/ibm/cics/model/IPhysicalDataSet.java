/*
 * Declares the read-only view of a physical data set: three strings, two Long values and nine
 * attributes typed by nested enums. The first group of enums uses constant-specific bodies. In it,
 * ordinary constants either keep the enum-level defaults (not special, INOUT) or override
 * getDirection to OUT. Every enum in that group ends with the special markers _UNSPECIFIED (INOUT,
 * printed as an empty string), _UNSUPPORTED and _UNEXPECTED (both OUT). A second group of
 * camel-case enums holds only those three markers and stores direction and specialness in
 * constructor fields instead of overriding methods. The getters return the first group's types.
 */
package com.ibm.cics.model;

public interface IPhysicalDataSet extends ICICSResource

{

	/**
	 * Every ordinary constant here keeps the defaults, so BDAM, NOTAPPLIC and VSAM are all INOUT
	 * and not special; only the three markers override anything.
	 */
	public enum AccessmethodValue implements ICICSEnum {
		BDAM,
		NOTAPPLIC,
		VSAM,
		/**
		 * Returning an empty string from toString hides this marker when printed, but name() and
		 * valueOf still use "_UNSPECIFIED".
		 */
		_UNSPECIFIED
		{
			@Override
			public String toString()
			{
				return "";
			}
			public boolean isSpecialValue()
			{
				return true;
			}

			public Direction getDirection()
			{
				return ICICSEnum.Direction.INOUT;
			}
		},
		/**
		 * _UNSUPPORTED and _UNEXPECTED keep Enum.toString, so they print their own names.
		 */
		_UNSUPPORTED
		{
			public boolean isSpecialValue()
			{
				return true;
			}

			public Direction getDirection()
			{
				return ICICSEnum.Direction.OUT;
			}
		},
		_UNEXPECTED
		{
			public boolean isSpecialValue()
			{
				return true;
			}

			public Direction getDirection()
			{
				return ICICSEnum.Direction.OUT;
			}
		};

		/**
		 * Default implementation. Returns false.
		 */
		public boolean isSpecialValue()
		{
			return false;
		}

		/**
		 * Default implementation. Returns INOUT.
		 */
		public Direction getDirection()
		{
			return ICICSEnum.Direction.INOUT;
		}
	}

	public enum AvailabilityValue implements ICICSEnum {
		AVAILABLE,
		/**
		 * NOTAPPLIC is the only ordinary constant of this enum with a body: it narrows its
		 * Direction to OUT, while AVAILABLE and UNAVAILABLE stay INOUT. So
		 * AVAILABLE.getDirection() gives INOUT and NOTAPPLIC.getDirection() gives OUT, yet both
		 * report isSpecialValue false.
		 */
		NOTAPPLIC
		{
			public Direction getDirection()
			{
				return ICICSEnum.Direction.OUT;
			}
		},
		UNAVAILABLE,
		_UNSPECIFIED
		{
			@Override
			public String toString()
			{
				return "";
			}
			public boolean isSpecialValue()
			{
				return true;
			}

			public Direction getDirection()
			{
				return ICICSEnum.Direction.INOUT;
			}
		},
		_UNSUPPORTED
		{
			public boolean isSpecialValue()
			{
				return true;
			}

			public Direction getDirection()
			{
				return ICICSEnum.Direction.OUT;
			}
		},
		_UNEXPECTED
		{
			public boolean isSpecialValue()
			{
				return true;
			}

			public Direction getDirection()
			{
				return ICICSEnum.Direction.OUT;
			}
		};

		/**
		 * Default implementation. Returns false.
		 */
		public boolean isSpecialValue()
		{
			return false;
		}

		/**
		 * Default implementation. Returns INOUT.
		 */
		public Direction getDirection()
		{
			return ICICSEnum.Direction.INOUT;
		}
	}

	/**
	 * All four ordinary constants override getDirection to OUT, so _UNSPECIFIED is the only INOUT
	 * constant in this enum. isSpecialValue is still false for each ordinary one.
	 */
	public enum BackuptypeValue implements ICICSEnum {
		DYNAMIC
		{
			public Direction getDirection()
			{
				return ICICSEnum.Direction.OUT;
			}
		},
		NOTAPPLIC
		{
			public Direction getDirection()
			{
				return ICICSEnum.Direction.OUT;
			}
		},
		STATIC
		{
			public Direction getDirection()
			{
				return ICICSEnum.Direction.OUT;
			}
		},
		UNDETERMINED
		{
			public Direction getDirection()
			{
				return ICICSEnum.Direction.OUT;
			}
		},
		_UNSPECIFIED
		{
			@Override
			public String toString()
			{
				return "";
			}
			public boolean isSpecialValue()
			{
				return true;
			}

			public Direction getDirection()
			{
				return ICICSEnum.Direction.INOUT;
			}
		},
		_UNSUPPORTED
		{
			public boolean isSpecialValue()
			{
				return true;
			}

			public Direction getDirection()
			{
				return ICICSEnum.Direction.OUT;
			}
		},
		_UNEXPECTED
		{
			public boolean isSpecialValue()
			{
				return true;
			}

			public Direction getDirection()
			{
				return ICICSEnum.Direction.OUT;
			}
		};

		/**
		 * Default implementation. Returns false.
		 */
		public boolean isSpecialValue()
		{
			return false;
		}

		/**
		 * Default implementation. Returns INOUT.
		 */
		public Direction getDirection()
		{
			return ICICSEnum.Direction.INOUT;
		}
	}

	/**
	 * Same layout as BackuptypeValue: NOLOSTLOCKS, NOTAPPLIC, RECOVERLOCKS and REMLOSTLOCKS are
	 * OUT and not special.
	 */
	public enum LostlocksValue implements ICICSEnum {
		NOLOSTLOCKS
		{
			public Direction getDirection()
			{
				return ICICSEnum.Direction.OUT;
			}
		},
		NOTAPPLIC
		{
			public Direction getDirection()
			{
				return ICICSEnum.Direction.OUT;
			}
		},
		RECOVERLOCKS
		{
			public Direction getDirection()
			{
				return ICICSEnum.Direction.OUT;
			}
		},
		REMLOSTLOCKS
		{
			public Direction getDirection()
			{
				return ICICSEnum.Direction.OUT;
			}
		},
		_UNSPECIFIED
		{
			@Override
			public String toString()
			{
				return "";
			}
			public boolean isSpecialValue()
			{
				return true;
			}

			public Direction getDirection()
			{
				return ICICSEnum.Direction.INOUT;
			}
		},
		_UNSUPPORTED
		{
			public boolean isSpecialValue()
			{
				return true;
			}

			public Direction getDirection()
			{
				return ICICSEnum.Direction.OUT;
			}
		},
		_UNEXPECTED
		{
			public boolean isSpecialValue()
			{
				return true;
			}

			public Direction getDirection()
			{
				return ICICSEnum.Direction.OUT;
			}
		};

		/**
		 * Default implementation. Returns false.
		 */
		public boolean isSpecialValue()
		{
			return false;
		}

		/**
		 * Default implementation. Returns INOUT.
		 */
		public Direction getDirection()
		{
			return ICICSEnum.Direction.INOUT;
		}
	}

	/**
	 * BASE, NOTAPPLIC and PATH are each OUT and not special; only _UNSPECIFIED keeps INOUT.
	 */
	public enum ObjectValue implements ICICSEnum {
		BASE
		{
			public Direction getDirection()
			{
				return ICICSEnum.Direction.OUT;
			}
		},
		NOTAPPLIC
		{
			public Direction getDirection()
			{
				return ICICSEnum.Direction.OUT;
			}
		},
		PATH
		{
			public Direction getDirection()
			{
				return ICICSEnum.Direction.OUT;
			}
		},
		_UNSPECIFIED
		{
			@Override
			public String toString()
			{
				return "";
			}
			public boolean isSpecialValue()
			{
				return true;
			}

			public Direction getDirection()
			{
				return ICICSEnum.Direction.INOUT;
			}
		},
		_UNSUPPORTED
		{
			public boolean isSpecialValue()
			{
				return true;
			}

			public Direction getDirection()
			{
				return ICICSEnum.Direction.OUT;
			}
		},
		_UNEXPECTED
		{
			public boolean isSpecialValue()
			{
				return true;
			}

			public Direction getDirection()
			{
				return ICICSEnum.Direction.OUT;
			}
		};

		/**
		 * Default implementation. Returns false.
		 */
		public boolean isSpecialValue()
		{
			return false;
		}

		/**
		 * Default implementation. Returns INOUT.
		 */
		public Direction getDirection()
		{
			return ICICSEnum.Direction.INOUT;
		}
	}

	/**
	 * A mixed enum: QUIESCED and UNQUIESCED have no body and take the default INOUT, while
	 * NOTAPPLIC and QUIESCING override getDirection to OUT. None of the four is special.
	 */
	public enum QuiescestateValue implements ICICSEnum {
		NOTAPPLIC
		{
			public Direction getDirection()
			{
				return ICICSEnum.Direction.OUT;
			}
		},
		QUIESCED,
		QUIESCING
		{
			public Direction getDirection()
			{
				return ICICSEnum.Direction.OUT;
			}
		},
		UNQUIESCED,
		_UNSPECIFIED
		{
			@Override
			public String toString()
			{
				return "";
			}
			public boolean isSpecialValue()
			{
				return true;
			}

			public Direction getDirection()
			{
				return ICICSEnum.Direction.INOUT;
			}
		},
		_UNSUPPORTED
		{
			public boolean isSpecialValue()
			{
				return true;
			}

			public Direction getDirection()
			{
				return ICICSEnum.Direction.OUT;
			}
		},
		_UNEXPECTED
		{
			public boolean isSpecialValue()
			{
				return true;
			}

			public Direction getDirection()
			{
				return ICICSEnum.Direction.OUT;
			}
		};

		/**
		 * Default implementation. Returns false.
		 */
		public boolean isSpecialValue()
		{
			return false;
		}

		/**
		 * Default implementation. Returns INOUT.
		 */
		public Direction getDirection()
		{
			return ICICSEnum.Direction.INOUT;
		}
	}

	/**
	 * All five ordinary constants, FWDRECOVABLE through UNDETERMINED, are OUT and not special.
	 */
	public enum RecovstatusValue implements ICICSEnum {
		FWDRECOVABLE
		{
			public Direction getDirection()
			{
				return ICICSEnum.Direction.OUT;
			}
		},
		NOTAPPLIC
		{
			public Direction getDirection()
			{
				return ICICSEnum.Direction.OUT;
			}
		},
		NOTRECOVABLE
		{
			public Direction getDirection()
			{
				return ICICSEnum.Direction.OUT;
			}
		},
		RECOVERABLE
		{
			public Direction getDirection()
			{
				return ICICSEnum.Direction.OUT;
			}
		},
		UNDETERMINED
		{
			public Direction getDirection()
			{
				return ICICSEnum.Direction.OUT;
			}
		},
		_UNSPECIFIED
		{
			@Override
			public String toString()
			{
				return "";
			}
			public boolean isSpecialValue()
			{
				return true;
			}

			public Direction getDirection()
			{
				return ICICSEnum.Direction.INOUT;
			}
		},
		_UNSUPPORTED
		{
			public boolean isSpecialValue()
			{
				return true;
			}

			public Direction getDirection()
			{
				return ICICSEnum.Direction.OUT;
			}
		},
		_UNEXPECTED
		{
			public boolean isSpecialValue()
			{
				return true;
			}

			public Direction getDirection()
			{
				return ICICSEnum.Direction.OUT;
			}
		};

		/**
		 * Default implementation. Returns false.
		 */
		public boolean isSpecialValue()
		{
			return false;
		}

		/**
		 * Default implementation. Returns INOUT.
		 */
		public Direction getDirection()
		{
			return ICICSEnum.Direction.INOUT;
		}
	}

	/**
	 * NORETAINED, NOTAPPLIC and RETAINED each override getDirection to OUT.
	 */
	public enum RetlocksValue implements ICICSEnum {
		NORETAINED
		{
			public Direction getDirection()
			{
				return ICICSEnum.Direction.OUT;
			}
		},
		NOTAPPLIC
		{
			public Direction getDirection()
			{
				return ICICSEnum.Direction.OUT;
			}
		},
		RETAINED
		{
			public Direction getDirection()
			{
				return ICICSEnum.Direction.OUT;
			}
		},
		_UNSPECIFIED
		{
			@Override
			public String toString()
			{
				return "";
			}
			public boolean isSpecialValue()
			{
				return true;
			}

			public Direction getDirection()
			{
				return ICICSEnum.Direction.INOUT;
			}
		},
		_UNSUPPORTED
		{
			public boolean isSpecialValue()
			{
				return true;
			}

			public Direction getDirection()
			{
				return ICICSEnum.Direction.OUT;
			}
		},
		_UNEXPECTED
		{
			public boolean isSpecialValue()
			{
				return true;
			}

			public Direction getDirection()
			{
				return ICICSEnum.Direction.OUT;
			}
		};

		/**
		 * Default implementation. Returns false.
		 */
		public boolean isSpecialValue()
		{
			return false;
		}

		/**
		 * Default implementation. Returns INOUT.
		 */
		public Direction getDirection()
		{
			return ICICSEnum.Direction.INOUT;
		}
	}

	/**
	 * Each of the five constants overrides getDirection, so the enum-level getDirection below is
	 * never reached, as in BackuptypeValue. INVALID and VALID still take the default
	 * isSpecialValue of false.
	 */
	public enum ValidityValue implements ICICSEnum {
		INVALID
		{
			public Direction getDirection()
			{
				return ICICSEnum.Direction.OUT;
			}
		},
		VALID
		{
			public Direction getDirection()
			{
				return ICICSEnum.Direction.OUT;
			}
		},
		_UNSPECIFIED
		{
			@Override
			public String toString()
			{
				return "";
			}
			public boolean isSpecialValue()
			{
				return true;
			}

			public Direction getDirection()
			{
				return ICICSEnum.Direction.INOUT;
			}
		},
		_UNSUPPORTED
		{
			public boolean isSpecialValue()
			{
				return true;
			}

			public Direction getDirection()
			{
				return ICICSEnum.Direction.OUT;
			}
		},
		_UNEXPECTED
		{
			public boolean isSpecialValue()
			{
				return true;
			}

			public Direction getDirection()
			{
				return ICICSEnum.Direction.OUT;
			}
		};

		/**
		 * Default implementation. Returns false.
		 */
		public boolean isSpecialValue()
		{
			return false;
		}

		/**
		 * Default implementation. Returns INOUT.
		 */
		public Direction getDirection()
		{
			return ICICSEnum.Direction.INOUT;
		}
	}

	/**
	 * The nine enum-typed getters return the constant-body enums declared first, not the
	 * camel-case enums further down. This holds even where names differ only in case, such as
	 * AccessmethodValue and AccessMethodValue.
	 */
	public String getDsname();
	public AccessmethodValue getAccessmethod();
	public BackuptypeValue getBackuptype();
	public String getBasedsname();
	/**
	 * Long is a wrapper type, so unboxing the returned value into a long throws
	 * NullPointerException if it is null.
	 */
	public Long getFilecount();
	public ObjectValue getObject();
	public RecovstatusValue getRecovstatus();
	public ValidityValue getValidity();
	public Long getFwdrecovlog();
	public String getFwdrecovlsn();
	public AvailabilityValue getAvailability();
	public LostlocksValue getLostlocks();
	public QuiescestateValue getQuiescestate();
	public RetlocksValue getRetlocks();
	/**
	 * Interface fields are implicitly public, static and final, so this is a compile-time
	 * constant.
	 */
	final String COPYRIGHT = "Licensed Materials - Property of Acme Holdings 5655-S97 (c) Copyright Acme Holdings 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Holdings.";

	/**
	 * Interface member types are implicitly static, so the static modifier changes nothing. Unlike
	 * the enums above, direction and specialness live in final fields set by the constructor. Each
	 * of the three constants passes them explicitly: _UNSPECIFIED gets INOUT and true, the other
	 * two get OUT and true.
	 */
	public static enum AccessMethodValue implements ICICSEnum {
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		/**
		 * Set once per constant; getDirection returns it unchanged.
		 */
		private final Direction direction;

		private final boolean specialValue;

		/**
		 * A constant added without arguments would get INOUT and not special through this
		 * delegating constructor.
		 */
		AccessMethodValue() {
			this(Direction.INOUT, false);
		}

		/**
		 * Enum constructors are implicitly private; this one runs once per constant when the enum
		 * class initialises.
		 */
		AccessMethodValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		/**
		 * Reads the stored flag rather than an override, so every constant shares this one method
		 * body.
		 */
		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		/**
		 * Chooses the printed form by name(): _UNSPECIFIED prints as an empty string, and the
		 * others fall back to Enum.toString, which returns the name. For example, _UNSUPPORTED
		 * prints "_UNSUPPORTED". name() is final and unaffected, so valueOf still needs the full
		 * constant name.
		 */
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * Same constructor-field layout as AccessMethodValue, with the same three markers and the same
	 * direction and specialness values.
	 */
	public static enum BackUpTypeValue implements ICICSEnum {
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final Direction direction;

		private final boolean specialValue;

		BackUpTypeValue() {
			this(Direction.INOUT, false);
		}

		BackUpTypeValue(Direction direction, boolean specialValue) {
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
	 * Holds only the three markers; _UNSPECIFIED is INOUT and the other two are OUT, and all three
	 * are special.
	 */
	public static enum DataSetTypeValue implements ICICSEnum {
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final Direction direction;

		private final boolean specialValue;

		DataSetTypeValue() {
			this(Direction.INOUT, false);
		}

		DataSetTypeValue(Direction direction, boolean specialValue) {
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
	 * Three special markers only, each built through the two-argument constructor.
	 */
	public static enum DataSetValidityValue implements ICICSEnum {
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final Direction direction;

		private final boolean specialValue;

		DataSetValidityValue() {
			this(Direction.INOUT, false);
		}

		DataSetValidityValue(Direction direction, boolean specialValue) {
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
	 * LostLocksValue is a separate type from LostlocksValue above; getLostlocks returns the
	 * latter.
	 */
	public static enum LostLocksValue implements ICICSEnum {
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final Direction direction;

		private final boolean specialValue;

		LostLocksValue() {
			this(Direction.INOUT, false);
		}

		LostLocksValue(Direction direction, boolean specialValue) {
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
	 * Related to QuiescestateValue only by name: this one has no QUIESCED or other ordinary
	 * constants, just the three markers.
	 */
	public static enum QuiesceStateValue implements ICICSEnum {
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final Direction direction;

		private final boolean specialValue;

		QuiesceStateValue() {
			this(Direction.INOUT, false);
		}

		QuiesceStateValue(Direction direction, boolean specialValue) {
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
	 * Each of the three constants is special, so isSpecialValue returns true for every value of
	 * this enum.
	 */
	public static enum RecoveryStatusValue implements ICICSEnum {
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final Direction direction;

		private final boolean specialValue;

		RecoveryStatusValue() {
			this(Direction.INOUT, false);
		}

		RecoveryStatusValue(Direction direction, boolean specialValue) {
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
	 * getDirection reads the stored field, so each constant's direction is fixed when the enum
	 * class initialises.
	 */
	public static enum ReplicationLoggingStatusValue implements ICICSEnum {
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final Direction direction;

		private final boolean specialValue;

		ReplicationLoggingStatusValue() {
			this(Direction.INOUT, false);
		}

		ReplicationLoggingStatusValue(Direction direction, boolean specialValue) {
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
	 * toString compares name() with a literal, so renaming _UNSPECIFIED would make it print its
	 * name instead of an empty string.
	 */
	public static enum RetainedRecordLocksValue implements ICICSEnum {
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final Direction direction;

		private final boolean specialValue;

		RetainedRecordLocksValue() {
			this(Direction.INOUT, false);
		}

		RetainedRecordLocksValue(Direction direction, boolean specialValue) {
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

}
