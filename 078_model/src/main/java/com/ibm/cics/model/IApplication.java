/*
 * Declares read-only getters for an application: change and create times, version numbers,
 * directories, status values and links to its platform and to a lighter reference. Three nested
 * enums type the coded values, and each constant carries a Direction and a special-value flag set
 * through chained constructors. In each enum the underscore constants are the special ones:
 * _UNSPECIFIED is INOUT, while _UNSUPPORTED and _UNEXPECTED are OUT.
 */
package com.ibm.cics.model;

import java.util.Date;

/**
 * Represents a CPSM resource or resource signature installed in a CICS region.
 * 
 *
 */
public interface IApplication extends ICPSMManager {

	/**
	 * @return the object type
	 */
	public ICICSType<IApplication> getObjectType();

	/**
	 * @return changetime
	 */
	public Date getChangetime();

	/**
	 * @return changeagent
	 */
	public ChangeagentValue getChangeagent();

	/**
	 * @return createtime
	 */
	public Date getCreatetime();

	/**
	 * @return changeusrid
	 */
	public String getChangeusrid();

	/**
	 * @return changeagrel
	 */
	public String getChangeagrel();

	/**
	 * @return applicationDefinitionName
	 */
	public String getApplicationDefinitionName();

	/**
	 * @return the name
	 */
	public String getName();

	/**
	 * @return majorVersion
	 */
	public Long getMajorVersion();

	/**
	 * @return minorVersion
	 */
	public Long getMinorVersion();

	/**
	 * @return microVersion
	 */
	public Long getMicroVersion();

	/**
	 * @return platformDefinitionName
	 */
	public String getPlatformDefinitionName();

	/**
	 * @return applicationDirectory
	 */
	public String getApplicationDirectory();

	/**
	 * @return description
	 */
	public String getDescription();

	/**
	 * @return enableStatus
	 */
	public EnableStatusValue getEnableStatus();

	/**
	 * @return bindingDirectory
	 */
	public String getBindingDirectory();

	/**
	 * @return availability
	 */
	public AvailabilityValue getAvailability();

	/**
	 * @return platformReference
	 */
	public IPlatformReference getPlatformReference();

	/**
	 * Returns a reference to this object that can be used in views that only need to know about the essential identity attributes
	 * @see IApplicationReference
	 */
	public IApplicationReference getCICSObjectReference();

	/**
	 * All four ordinary constants pass Direction.OUT, so none of them relies on the INOUT default.
	 */
	public enum AvailabilityValue implements ICICSEnum {
		AVAILABLE(Direction.OUT), NONE(Direction.OUT), SOMEAVAIL(Direction.OUT), UNAVAILABLE(Direction.OUT), _UNSPECIFIED(ICICSEnum.Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		/**
		 * Defaults to INOUT and non-special; no AvailabilityValue constant calls it.
		 */
		private AvailabilityValue() {
			this(Direction.INOUT);
		}

		/**
		 * Chains with specialValue false, so only constants that pass true are special.
		 */
		private AvailabilityValue(Direction direction) {
			this(direction, false);
		}

		private AvailabilityValue(Direction direction, boolean specialValue) {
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
			// Matched by name; _UNSPECIFIED prints as an empty string, while every other constant,
			// special or not, prints its name, e.g. SOMEAVAIL.
			if ("_UNSPECIFIED".equals(this.name())) {
				return "";
			} else {
				return super.toString();
			}
		}

	}

	public enum ChangeagentValue implements ICICSEnum {
		/**
		 * DREPAPI uses the no-arg constructor, so unlike the ordinary constants of the other two
		 * enums it is INOUT, and it is non-special.
		 */
		DREPAPI, _UNSPECIFIED(ICICSEnum.Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		/**
		 * Reached only by DREPAPI; passes INOUT, then specialValue false through the next
		 * constructor.
		 */
		private ChangeagentValue() {
			this(Direction.INOUT);
		}

		private ChangeagentValue(Direction direction) {
			this(direction, false);
		}

		private ChangeagentValue(Direction direction, boolean specialValue) {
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
			// _UNEXPECTED still prints its own name here; only _UNSPECIFIED is blanked.
			if ("_UNSPECIFIED".equals(this.name())) {
				return "";
			} else {
				return super.toString();
			}
		}

	}

	public enum EnableStatusValue implements ICICSEnum {
		/**
		 * All ten ordinary states are OUT and non-special, so no constant here uses the no-arg
		 * constructor.
		 */
		DISABLED(Direction.OUT), DISABLING(Direction.OUT), DISCARDING(Direction.OUT), EMPTY(Direction.OUT), ENABLED(Direction.OUT), ENABLING(Direction.OUT), FAILED(Direction.OUT), INCOMPLETE(Direction.OUT), INSTALLING(Direction.OUT), SOMEDISABLED(Direction.OUT), _UNSPECIFIED(ICICSEnum.Direction.INOUT, true), _UNSUPPORTED(
				Direction.OUT, true), _UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		private EnableStatusValue() {
			this(Direction.INOUT);
		}

		private EnableStatusValue(Direction direction) {
			this(direction, false);
		}

		private EnableStatusValue(Direction direction, boolean specialValue) {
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
			// Same rule as the other enums: e.g. FAILED prints FAILED, and _UNSPECIFIED prints
			// nothing.
			if ("_UNSPECIFIED".equals(this.name())) {
				return "";
			} else {
				return super.toString();
			}
		}

	}
}
