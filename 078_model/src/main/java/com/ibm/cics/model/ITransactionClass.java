package com.ibm.cics.model;

import java.util.Date;

/**
 * A transaction class resource statistics
 */
public interface ITransactionClass extends ICICSResource, IInstalledCICSResource {
	/**
	 * The type is narrowed so typed lookups need no cast.
	 */
	ICICSType<ITransactionClass> getObjectType();

	/**
	 * The name of the transaction class.
	 */
	String getName();

	/**
	 * The maximum number of active transactions allowed at any one time for the transaction class.
	 */
	Long getMaxActiveTrans();

	/**
	 * The number of currently active tasks in the transaction class.
	 */
	Long getActiveTrans();

	/**
	 * The current number of queued tasks.
	 */
	Long getQueued();

	Long getPurgethresh();

	/**
	 * The number of attaches to the transaction class.
	 */
	Long getAttaches();

	Long getPurgeimmed();

	Long getTotquedcnt();

	/**
	 * The number of tasks that were accepted immediately.
	 */
	Long getAcceptimmed();

	/**
	 * The number of tasks that were accepted after being queued.
	 */
	Long getAcceptaftrqd();

	Long getPurgewhileqd();

	Long getInstalldefs();

	/**
	 * The peak number of concurrently active tasks in the transaction class.
	 */
	Long getPeakActiveTrans();

	Long getQueuedpeak();

	/**
	 * The number of times the maximum number of active transactions was reached for the transaction class.
	 */
	Long getMaxReachedCount();

	Long getPurgthrtimes();

	/**
	 * The time is returned as a String, not a number, so callers must parse it before doing
	 * arithmetic.
	 */
	String getQueuetime();

	String getCurquedtime();

	/**
	 * The user ID associated with the last change to this transaction class.
	 */
	String getChangeUserID();

	/**
	 * The real values use the no-argument constructor, so they are INOUT and may be passed in as
	 * well as read.
	 */
	ChangeAgentValue getChangeAgent();

	/**
	 * The release level of the change agent that last was used to change this transaction class.
	 */
	String getChangeAgentRelease();

	/**
	 * The agent that installed the resource.
	 */
	InstallAgentValue getInstallAgent();

	/**
	 * Returns a java.util.Date, which is mutable.
	 */
	Date getChangeTime();

	/**
	 * The resource definition source that is used to create the transaction class resource.
	 */
	String getDefineSource();

	/**
	 * The date and time when the resource was created.
	 */
	Date getDefineTime();

	/**
	 * The user ID associated with the last install of this transaction class.
	 */
	String getInstallUserID();

	/**
	 * The date and time when this transaction class was installed.
	 */
	Date getInstallTime();

	/**
	 * The version number of this transaction class definition.
	 */
	Long getBasdefinever();

	/**
	 * Gets the ITransactionClassReference for this resource
	 *
	 */
	ITransactionClassReference getCICSObjectReference();

	/**
	 * Real values are INOUT; the underscore values are special markers, and _UNSPECIFIED prints as
	 * an empty string.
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
		private final ICICSEnum.Direction direction;
		private final boolean specialValue;

		ChangeAgentValue() {
			this(Direction.INOUT);
		}

		ChangeAgentValue(Direction direction) {
			this(direction, false);
		}

		ChangeAgentValue(Direction direction, boolean specialValue) {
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
	 * Real values are INOUT; the underscore values are special markers, and _UNSPECIFIED prints as
	 * an empty string.
	 */
	public static enum InstallAgentValue implements ICICSEnum {

		CREATESPI,
		CSDAPI,
		GRPLIST,
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
		private final ICICSEnum.Direction direction;
		private final boolean specialValue;

		InstallAgentValue() {
			this(Direction.INOUT);
		}

		InstallAgentValue(Direction direction) {
			this(direction, false);
		}

		InstallAgentValue(Direction direction, boolean specialValue) {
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

}
