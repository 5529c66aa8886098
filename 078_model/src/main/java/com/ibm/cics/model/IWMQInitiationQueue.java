package com.ibm.cics.model;

import java.util.Date;

/**
 * 
 * A WMQInitiationQueue object represents a connection between CICS and a WebSphere MQ initiation queue that is used to
 * trigger a transaction in CICS.
 * <p>
 * 
 */
public interface IWMQInitiationQueue extends ICICSResource {

	/**
	 * <p>Get the unique type of a CICS resource or definition.
	 * </p>
	 */
	public ICICSType<IWMQInitiationQueue> getObjectType();

	/**
	 * <p>Get the name of the WebSphere MQ initiation queue.
	 * </p>
	 */
	public String getName();

	/**
	 * <p>Get the queue name.
	 * </p>
	 */
	public String getInitqname();

	/**
	 * <p>Get the network user ID of the user who last changed the resource.
	 * </p>
	 */
	public String getChangeUserID();

	/**
	 * <p>Get the way in which the resource was created or changed.
	 * </p>
	 */
	public IWMQInitiationQueue.ChangeAgentValue getChangeAgent();

	/**
	 * <p>Get the CICS release level in which the change agent was used.
	 * </p>
	 */
	public String getChangeAgentRelease();

	/**
	 * <p>Get the time at which the resource was last changed.
	 * </p>
	 */
	public Date getChangeTime();

	/**
	 * <p>Get the name of the CSD group from which the resource was installed (blank if not installed from a CSD group).
	 * </p>
	 */
	public String getDefineSource();

	/**
	 * <p>Get the time at which the resource was defined.
	 * </p>
	 */
	public Date getDefineTime();

	/**
	 * <p>Get the network user ID of the user who installed the resource (blank if not installed).
	 * </p>
	 */
	public String getInstallUserID();

	/**
	 * <p>Get the time at which the resource was installed (blank if not installed).
	 * </p>
	 */
	public Date getInstallTime();

	/**
	 * <p>Get the way in which the resource was installed (blank if not installed).
	 * </p>
	 */
	public IWMQInitiationQueue.InstallAgentValue getInstallAgent();

	/**
	 * <p>Get the version of the resource definition, if it has the BASIC definition signature.
	 * </p>
	 */
	public Long getBasdefinever();

	/**
	 * Narrows the reference type to the initiation queue reference, which is keyed by name.
	 */
	public IWMQInitiationQueueReference getCICSObjectReference();

	/**
	 * Way in which the resource was created or changed.
	 */
	public enum ChangeAgentValue implements ICICSEnum {
		/** AUTOINSTALL */
		AUTOINSTALL,
		/** DYNAMIC */
		DYNAMIC,
		/** Placeholder for an unspecified ChangeAgentValue */
		_UNSPECIFIED(Direction.INOUT, true),
		/** Placeholder for an unsupported ChangeAgentValue */
		_UNSUPPORTED(Direction.OUT, true),
		/** Placeholder for an unexpected ChangeAgentValue */
		_UNEXPECTED(Direction.OUT, true);

		/**
		 * True only for the three underscore placeholders.
		 */
		private final boolean specialValue;
		private final Direction direction;

		/**
		 * AUTOINSTALL and DYNAMIC are declared without arguments and get INOUT.
		 */
		private ChangeAgentValue() {
			this(Direction.INOUT);
		}

		private ChangeAgentValue(Direction direction) {
			this(direction, false);
		}

		/**
		 * Only the placeholders pass true.
		 */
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

		/**
		 * _UNSPECIFIED prints as an empty string; all other constants print their names.
		 */
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			} else {
				return super.toString();
			}
		}
	};

	/**
	 * Way in which the resource was installed.
	 */
	public enum InstallAgentValue implements ICICSEnum {
		/** AUTOINSTALL */
		AUTOINSTALL,
		/** DYNAMIC */
		DYNAMIC,
		/** Placeholder for an unspecified InstallAgentValue */
		_UNSPECIFIED(Direction.INOUT, true),
		/** Placeholder for an unsupported InstallAgentValue */
		_UNSUPPORTED(Direction.OUT, true),
		/** Placeholder for an unexpected InstallAgentValue */
		_UNEXPECTED(Direction.OUT, true);

		/**
		 * True only for the three underscore placeholders.
		 */
		private final boolean specialValue;
		private final Direction direction;

		/**
		 * AUTOINSTALL and DYNAMIC get INOUT here. This enum has the same constants as
		 * ChangeAgentValue but is a distinct type, so the two values are not interchangeable.
		 */
		private InstallAgentValue() {
			this(Direction.INOUT);
		}

		private InstallAgentValue(Direction direction) {
			this(direction, false);
		}

		/**
		 * Only the placeholders pass true.
		 */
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

		/**
		 * _UNSPECIFIED prints as an empty string; all other constants print their names.
		 */
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			} else {
				return super.toString();
			}
		}
	};
}
