package com.ibm.cics.model;

/**
 * Map set definition. Each enum below follows one pattern: real values first, then three special
 * values the remote system may return instead of a real one.
 */
public interface IMapSetDefinition extends ICICSDefinition {

	public ICICSType<IMapSetDefinition> getObjectType();
	
	/**
	 * NO and YES use the no-argument constructor, so both are INOUT and non-special, unlike the
	 * three specials.
	 */
	public static enum UselpacopyValue implements ICICSEnum {
		NO,
		YES,
		/**
		 * The special _UNSPECIFIED value is returned when the remote system has not provided a value.
		 */
		_UNSPECIFIED(Direction.INOUT, true),
		/**
		 * The special _UNSUPPORTED value is returned when the remote system does not support this value.
		 */
		_UNSUPPORTED(Direction.OUT, true),
		/**
		 * The special _UNEXPECTED value is returned when the remote system has returned a value that is not expected.
		 */
		_UNEXPECTED(Direction.OUT, true);
		private final boolean specialValue;
		private final Direction direction;
		//Private constructors
		private UselpacopyValue() {
			// This is the default for plain constants. It delegates with INOUT and then false, so
			// specialValue is set only through the three-argument form.
			this(Direction.INOUT);
		}
		private UselpacopyValue(final Direction direction) {
			this(direction, false);
		}
		private UselpacopyValue(final Direction direction, final boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		@Override
		public boolean isSpecialValue() {
			return specialValue;
		}
		@Override
		public Direction getDirection() {
			return direction;
		}
		@Override
		public String toString() {
			// Only _UNSPECIFIED renders as an empty string. Code that reads toString() back as a
			// name must treat blank as _UNSPECIFIED.
			if ("_UNSPECIFIED".equals(this.name())) {
				return "";
			} else {
				return super.toString();
			}
		}
	}
	
	/**
	 * The result may be a special value rather than NO or YES, so check isSpecialValue first.
	 */
	public UselpacopyValue getUselpacopy();
	
	public static enum UsageValue implements ICICSEnum {
		NORMAL,
		TRANSIENT,
		/**
		 * The special _UNSPECIFIED value is returned when the remote system has not provided a value.
		 */
		_UNSPECIFIED(Direction.INOUT, true),
		/**
		 * The special _UNSUPPORTED value is returned when the remote system does not support this value.
		 */
		_UNSUPPORTED(Direction.OUT, true),
		/**
		 * The special _UNEXPECTED value is returned when the remote system has returned a value that is not expected.
		 */
		_UNEXPECTED(Direction.OUT, true);
		private final boolean specialValue;
		private final Direction direction;
		//Private constructors
		private UsageValue() {
			this(Direction.INOUT);
		}
		private UsageValue(final Direction direction) {
			this(direction, false);
		}
		private UsageValue(final Direction direction, final boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		@Override
		public boolean isSpecialValue() {
			return specialValue;
		}
		@Override
		public Direction getDirection() {
			return direction;
		}
		@Override
		public String toString() {
			if ("_UNSPECIFIED".equals(this.name())) {
				return "";
			} else {
				return super.toString();
			}
		}
	}
	
	/**
	 * The result may be a special value rather than NORMAL or TRANSIENT, so a switch needs cases
	 * or a default for the specials.
	 */
	public UsageValue getUsage();
	
	public static enum StatusValue implements ICICSEnum {
		DISABLED,
		ENABLED,
		/**
		 * The special _UNSPECIFIED value is returned when the remote system has not provided a value.
		 */
		_UNSPECIFIED(Direction.INOUT, true),
		/**
		 * The special _UNSUPPORTED value is returned when the remote system does not support this value.
		 */
		_UNSUPPORTED(Direction.OUT, true),
		/**
		 * The special _UNEXPECTED value is returned when the remote system has returned a value that is not expected.
		 */
		_UNEXPECTED(Direction.OUT, true);
		private final boolean specialValue;
		private final Direction direction;
		//Private constructors
		private StatusValue() {
			this(Direction.INOUT);
		}
		private StatusValue(final Direction direction) {
			this(direction, false);
		}
		private StatusValue(final Direction direction, final boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		@Override
		public boolean isSpecialValue() {
			return specialValue;
		}
		@Override
		public Direction getDirection() {
			return direction;
		}
		@Override
		public String toString() {
			if ("_UNSPECIFIED".equals(this.name())) {
				return "";
			} else {
				return super.toString();
			}
		}
	}
	
	/**
	 * The result may be a special value as well as DISABLED or ENABLED. Testing for "not ENABLED"
	 * also catches the specials.
	 */
	public StatusValue getStatus();
	
	public static enum ResidentValue implements ICICSEnum {
		NO,
		YES,
		/**
		 * The special _UNSPECIFIED value is returned when the remote system has not provided a value.
		 */
		_UNSPECIFIED(Direction.INOUT, true),
		/**
		 * The special _UNSUPPORTED value is returned when the remote system does not support this value.
		 */
		_UNSUPPORTED(Direction.OUT, true),
		/**
		 * The special _UNEXPECTED value is returned when the remote system has returned a value that is not expected.
		 */
		_UNEXPECTED(Direction.OUT, true);
		private final boolean specialValue;
		private final Direction direction;
		//Private constructors
		private ResidentValue() {
			this(Direction.INOUT);
		}
		private ResidentValue(final Direction direction) {
			this(direction, false);
		}
		private ResidentValue(final Direction direction, final boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		@Override
		public boolean isSpecialValue() {
			return specialValue;
		}
		@Override
		public Direction getDirection() {
			return direction;
		}
		@Override
		public String toString() {
			if ("_UNSPECIFIED".equals(this.name())) {
				return "";
			} else {
				return super.toString();
			}
		}
	}
	
	public ResidentValue getResident();
	
	//Object variables
	public String getUserdata1();
	
	public String getUserdata2();
	
	public String getUserdata3();
	
	/**
	 * Returns a reference to this CICS resource.
	 * @return a reference to this CICS resource.
	 */
	public ICICSDefinitionReference<IMapSetDefinition> getCICSObjectReference();
	
}
