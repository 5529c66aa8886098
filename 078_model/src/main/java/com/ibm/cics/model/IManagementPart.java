package com.ibm.cics.model;

/**
 * Read-only view of a management part. Every member here is a getter, and no setter is declared.
 */
public interface IManagementPart extends ICPSMManager {

	public ICICSType<IManagementPart> getObjectType();
	
	public java.util.Date getChangetime();

	 /**
	  * DREPAPI uses the no-argument constructor, so it is INOUT and non-special. The three
	  * underscore values are marked special.
	  */
	 public enum ChangeagentValue implements ICICSEnum {
		DREPAPI,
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
		private ChangeagentValue() {
			// Constants declared without arguments default to Direction.INOUT, and this chains on
			// so that specialValue is false.
			this(Direction.INOUT);
		}
		private ChangeagentValue(final Direction direction) {
			this(direction, false);
		}
		private ChangeagentValue(final Direction direction, final boolean specialValue) {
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
			// _UNSPECIFIED prints as an empty string, so an unset value shows as blank. Every
			// other constant prints its name. Compare constants by identity or name(), not by
			// toString().
			if ("_UNSPECIFIED".equals(this.name())) {
				return "";
			} else {
				return super.toString();
			}
		}
	}
	
	public ChangeagentValue getChangeagent();
	
	public java.util.Date getCreatetime();
	
	public java.lang.String getChangeusrid();
	
	public java.lang.String getChangeagrel();
	
	//Object variables
	public String getId();
	
	public String getPlatformName();
	
	public String getPlatformDefinitionName();
	
	public String getApplicationName();
	
	public String getApplicationDefinitionName();
	
	/**
	 * The version parts are boxed Long values. Unboxing a null result throws NullPointerException.
	 */
	public Long getApplicationMajorVersion();
	
	public Long getApplicationMinorVersion();
	
	public Long getApplicationMicroVersion();
	
	public String getRegionType();
	
	public String getInstallScope();
	
	public String getBundleID();
	
	public Long getBundleMajorVersion();
	
	public Long getBundleMinorVersion();
	
	public Long getBundleMicroVersion();
	
	/**
	 * Every real status is declared Direction.OUT, and only _UNSPECIFIED is INOUT. A getter can
	 * still return a special value, so check isSpecialValue before switching on the real ones.
	 */
	public static enum EnableStatusValue implements ICICSEnum {
		DISABLED(Direction.OUT),
		DISABLING(Direction.OUT),
		EMPTY(Direction.OUT),
		ENABLED(Direction.OUT),
		ENABLING(Direction.OUT),
		IMPORTONLY(Direction.OUT),
		INCOMPLETE(Direction.OUT),
		INVALIDSCOPE(Direction.OUT),
		SOMEDISABLED(Direction.OUT),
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
		private EnableStatusValue() {
			this(Direction.INOUT);
		}
		private EnableStatusValue(final Direction direction) {
			this(direction, false);
		}
		private EnableStatusValue(final Direction direction, final boolean specialValue) {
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
	 * As with EnableStatusValue, the real availability values are all Direction.OUT, and only
	 * _UNSPECIFIED is INOUT.
	 */
	public static enum AvailabilityValue implements ICICSEnum {
		AVAILABLE(Direction.OUT),
		NONE(Direction.OUT),
		SOMEAVAIL(Direction.OUT),
		UNAVAILABLE(Direction.OUT),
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
		private AvailabilityValue() {
			this(Direction.INOUT);
		}
		private AvailabilityValue(final Direction direction) {
			this(direction, false);
		}
		private AvailabilityValue(final Direction direction, final boolean specialValue) {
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
	 * Returns the enablestatus.
	 */
	public EnableStatusValue getEnableStatus();
	
	/**
	 * Returns the availability.
	 */
	public AvailabilityValue getAvailability();
	
	/**
	 * Returns a reference to this CICS resource.
	 * @return a reference to this CICS resource.
	 */
	public IManagementPartReference getCICSObjectReference();
	
}
