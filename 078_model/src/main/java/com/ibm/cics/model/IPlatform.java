package com.ibm.cics.model;

import java.util.Date;

/**
 * Platform managed by CICSPlex SM. It has two separate state getters: getStatus gives the activity
 * state, and getEnablestatus gives the enablement state.
 */
public interface IPlatform extends ICPSMManager {

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.cics.model.IBaseCICSObject#getObjectType()
	 */
	public ICICSType<IPlatform> getObjectType();

	/**
	 * @return the value
	 */
	Date getChangetime();

	/**
	 * @return the value
	 */
	ChangeagentValue getChangeagent();

	/**
	 * @return the value
	 */
	Date getCreatetime();

	/**
	 * @return the value, or null if no value is available
	 */
	String getChangeusrid();

	/**
	 * @return the value, or null if no value is available
	 */
	String getChangeagrel();

	/**
	 * @return the value, or null if no value is available
	 */
	String getPlatformDefinitionName();

	/**
	 * @return the value
	 */
	StatusValue getStatus();

	/**
	 * <p>
	 * 
	 * </p>
	 * <p>
	 * <b>CICS Attribute:</b> DESCRIPTION
	 * </p>
	 * <p>
	 * <b>Length:</b> 256
	 * </p>
	 * 
	 * @return the value, or null if no value is available
	 */
	String getDescription();

	/**
	 * @return the value
	 */
	String getPlatformDirectory();

	/**
	 * @return the value
	 */
	String getPlatformHome();

	/**
	 * <p>
	 * Obtain the name of the platform.
	 * </p>
	 * <p>
	 * <b>CICS Attribute:</b> MANAGERID
	 * </p>
	 * 
	 * @return the value, or null if no value is available
	 */
	String getName();

	/**
	 * <p>
	 * 
	 * </p>
	 * <p>
	 * <b>CICS Attribute:</b> ENABLESTATUS
	 * </p>
	 * 
	 * @return the value, or null if no value is available
	 */
	EnablestatusValue getEnablestatus();

	/**
	 * This method allows you to retrieve the {@link IApplication} objects that
	 * are associated with this single {@link IPlatform} object.
	 * 
	 * @return An object set containing zero or more {@link IApplication} object
	 */
	public ICICSObjectSet<IApplication> getApplications();

	/**
	 * A convenience method for creating an {@link IPlatformReference} instance
	 * to represent this object
	 * 
	 * @return a reference to this object
	 */
	public IPlatformReference getCICSObjectReference();

	/**
	 * DREPAPI is the only real change agent for a platform. Any other value CICS reports maps to
	 * _UNSUPPORTED or _UNEXPECTED.
	 */
	public static enum ChangeagentValue implements ICICSEnum {
		/**
		 * Valid value; CICSPlex SM
		 */
		DREPAPI,
		/**
		 * Default value used for unset values in user defined criteria.
		 */
		_UNSPECIFIED(ICICSEnum.Direction.INOUT, true),
		/**
		 * CICS API value mapped to an unsupported value in this release.
		 */
		_UNSUPPORTED(ICICSEnum.Direction.OUT, true),
		/**
		 * CICS API value mapped to an unexpected Enum value.
		 */
		_UNEXPECTED(ICICSEnum.Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		ChangeagentValue() {
			this(Direction.INOUT);
		}

		ChangeagentValue(Direction direction) {
			this(direction, false);
		}

		ChangeagentValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.ibm.cics.model.ICICSEnum#isSpecialValue()
		 */
		public boolean isSpecialValue() {
			return specialValue;
		}

		/**
		 * Indicates the direction in which the field is used.
		 * 
		 * @return the direction
		 */
		public Direction getDirection() {
			return direction;
		}

		/**
		 * @return an empty string if this is an _UNSPECIFIED type, otherwise
		 *         the default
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
	 * Enablement values shared with other resource kinds. Several are documented as applying only
	 * to enterprise beans, so a platform should not normally report them.
	 */
	public static enum EnablestatusValue implements ICICSEnum {
		/**
		 * The enterprise bean or bean class is disabled.
		 */
		DISABLED,
		/**
		 * The enterprise bean or bean class is disabling and will not be
		 * available for use.
		 */
		DISABLING,
		/**
		 * The enterprise bean or bean class is being deleted.
		 */
		DISCARDING,
		/**
		 * The enterprise bean (instance of the IDeployedJar object) does not
		 * contain any bean classes.
		 */
		EMPTY,
		/**
		 * The enterprise bean or bean class is enabled and ready for use.
		 */
		ENABLED,
		/**
		 * The enterprise bean or bean class is enabling.
		 */
		ENABLING,
		/**
		 * The action requested on the enterprise bean or bean class has failed.
		 * 
		 * This value applies only to enterprise beans.
		 */
		FAILED,
		/**
		 * The enterprise bean lacks a component needed for correctly
		 * installation.
		 * 
		 * This value applies only to enterprise beans.
		 */
		INCOMPLETE,
		/**
		 * The JAR file of the enterprise bean is being installed.
		 * 
		 * This value applies only to enterprise beans.
		 */
		INSTALLING,
		/**
		 * Some bean classes in the enterprise bean are disabled.
		 * 
		 * This value applies only to enterprise beans.
		 */
		SOMEDISABLED,
		/**
		 * Default value used for unset values in user defined criteria.
		 */
		_UNSPECIFIED(ICICSEnum.Direction.INOUT, true),
		/**
		 * CICS API value mapped to an unsupported value in this release.
		 */
		_UNSUPPORTED(ICICSEnum.Direction.OUT, true),
		/**
		 * CICS API value mapped to an unexpected Enum value.
		 */
		_UNEXPECTED(ICICSEnum.Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		EnablestatusValue() {
			this(Direction.INOUT);
		}

		EnablestatusValue(Direction direction) {
			this(direction, false);
		}

		EnablestatusValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.ibm.cics.model.ICICSEnum#isSpecialValue()
		 */
		public boolean isSpecialValue() {
			return specialValue;
		}

		/**
		 * Indicates the direction in which the field is used.
		 * 
		 * @return the direction
		 */
		public Direction getDirection() {
			return direction;
		}

		/**
		 * @return an empty string if this is an _UNSPECIFIED type, otherwise
		 *         the default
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
	 * PARTIAL is a real state between ACTIVE and INACTIVE. All three values are INOUT.
	 */
	public static enum StatusValue implements ICICSEnum {
		/**
		 * Active
		 */
		ACTIVE,
		/**
		 * Inactive
		 */
		INACTIVE,
		/**
		 * Partial
		 */
		PARTIAL,
		/**
		 * Default value used for unset values in user defined criteria.
		 */
		_UNSPECIFIED(ICICSEnum.Direction.INOUT, true),
		/**
		 * CICS API value mapped to an unsupported value in this release.
		 */
		_UNSUPPORTED(ICICSEnum.Direction.OUT, true),
		/**
		 * CICS API value mapped to an unexpected Enum value.
		 */
		_UNEXPECTED(ICICSEnum.Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		StatusValue() {
			this(Direction.INOUT);
		}

		StatusValue(Direction direction) {
			this(direction, false);
		}

		StatusValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.ibm.cics.model.ICICSEnum#isSpecialValue()
		 */
		public boolean isSpecialValue() {
			return specialValue;
		}

		/**
		 * Indicates the direction in which the field is used.
		 * 
		 * @return the direction
		 */
		public Direction getDirection() {
			return direction;
		}

		/**
		 * @return an empty string if this is an _UNSPECIFIED type, otherwise
		 *         the default
		 */
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			} else {
				return super.toString();
			}
		}

	}
}
