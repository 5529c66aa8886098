/*
 * Describes a JVM server resource through read-only getters for its name, enable status, install
 * and change history, thread and system-thread counters, heap and garbage-collection figures, and
 * a reference to itself. Three nested enums supply its coded values. Each enum implements
 * ICICSEnum by pairing a Direction with a special-value flag, and each ends with the same three
 * special constants: _UNSPECIFIED, _UNSUPPORTED and _UNEXPECTED. In each enum, _UNSPECIFIED prints
 * as an empty string rather than its name.
 */
package com.ibm.cics.model;

import java.util.Date;

public interface IJVMServer extends ICICSResource, IInstalledCICSResource {
	
	
	/**
	 * {@inheritDoc}
	 */
	public ICICSType<IJVMServer> getObjectType();
	
	/**
	 * {@inheritDoc}
	 */
	public String getName();

	/**
	 * Returns an EnableStatusValue constant, which may be one of the special constants rather than
	 * ENABLED or DISABLED.
	 */
	public EnableStatusValue getEnableStatus();

	/**
	 * The types of an InstallAgent value.
	 */
	public enum InstallAgentValue implements ICICSEnum {
		/**
		 * An InstallAgentValue type
		 */
		BUNDLE,
		/**
		 * An InstallAgentValue type
		 */
		CREATESPI,
		/**
		 * An InstallAgentValue type
		 */
		CSDAPI,
		/**
		 * An InstallAgentValue type
		 */
		GRPLIST,
		/**
		 * Only these three constants pass true for specialValue. _UNSPECIFIED keeps INOUT while
		 * the other two use OUT, whereas every ordinary value gets INOUT.
		 */
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;
		
		/**
		 * The three constructors chain. An ordinary constant such as BUNDLE calls this one, which
		 * passes INOUT on, and the next adds false, so BUNDLE ends with direction INOUT and
		 * specialValue false.
		 */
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
		
		/**
		 * {@inheritDoc}
		 */
		public boolean isSpecialValue() {
			return specialValue;
		}
		
		/**
		 * {@inheritDoc}
		 */
		public Direction getDirection() {
			return direction;
		}
		
		/**
		 * {@inheritDoc}
		 */
		@Override
		public String toString() {
			// The check compares name() rather than the constant itself, so the same rule reads
			// identically in each enum. _UNSPECIFIED gives "", and GRPLIST, for example, gives
			// "GRPLIST" from Enum's default.
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			else {
				return super.toString();
			}
		}
		
	}

	public InstallAgentValue getInstallAgent();

	public String getChangeUserID();

	/**
	 * The types of a ChangeAgent value.
	 */
	public enum ChangeAgentValue implements ICICSEnum {
		/**
		 * A ChangeAgentValue type
		 */
		CREATESPI,
		/**
		 * A ChangeAgentValue type
		 */
		CSDAPI,
		/**
		 * A ChangeAgentValue type
		 */
		CSDBATCH,
		/**
		 * A ChangeAgentValue type
		 */
		DREPAPI,
		/**
		 * A ChangeAgentValue type
		 */
		DREPBATCH,
		/**
		 * A ChangeAgentValue type
		 */
		NOTAPPLIC,
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;
		
		/**
		 * Follows the same chain as InstallAgentValue, so a constant declared without arguments
		 * ends up INOUT and not special.
		 */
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
		
		/**
		 * {@inheritDoc}
		 */
		public boolean isSpecialValue() {
			return specialValue;
		}
		
		/**
		 * {@inheritDoc}
		 */
		public Direction getDirection() {
			return direction;
		}
		
		/**
		 * {@inheritDoc}
		 */
		@Override
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			else {
				return super.toString();
			}
		}
		
	}

	public ChangeAgentValue getChangeAgent();

	public String getChangeAgentRelease();

	public Date getChangeTime();

	public String getDefineSource();

	public Date getDefineTime();

	public String getInstallUserID();

	public Date getInstallTime();

	public Long getBasdefinever();

	public String getJvmProfile();

	public String getLerunopts();

	public Long getMaxThreads();

	public Long getUseCount();

	public Long getThreads();

	public Long getPeakThreads();

	public Long getThreadWaits();

	public String getThreadWaitTime();

	public Long getWaitingThreads();

	public Long getPeakWaitingThreads();

	public Long getHeap();

	public String getGcPolicy();

	public Long getInitHeap();

	public Long getMaxHeap();

	public Long getGcMinHeap();

	public Long getPid();

	public Long getSysThreadUsage();

	public Long getSysThreadWaits();

	public Long getSysThreadWaitTime();

	public Long getWaitingThreadsSysThread();

	public Long getSysThreadPeakWait();

	public Date getJvmCreatedGMT();

	public Date getJvmCreatedLocalTime();

	public Long getPeakHeap();

	public Long getGcEventsMajor();

	public Long getGcTimeMajor();

	public Long getGcHeapFreedMajor();

	public Long getGcEventsMinor();

	public Long getGcTimeMinor();

	public Long getGcHeapFreedMinor();

	public String getProfiledir();
	/**
	 * Returns an immutable reference to this object
	 */
	public IJVMServerReference getCICSObjectReference();
	

	/**
	 * Unlike the other two enums, this one has only two constructors, and the no-argument one sets
	 * INOUT and false in a single step.
	 */
	public static enum EnableStatusValue implements ICICSEnum {
		ENABLED,
		DISABLED,
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final Direction direction;

		private final boolean specialValue;

		EnableStatusValue() {
			this(Direction.INOUT, false);
		}

		EnableStatusValue(Direction direction, boolean specialValue) {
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
