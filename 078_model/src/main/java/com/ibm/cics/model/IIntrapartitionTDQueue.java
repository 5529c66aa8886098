package com.ibm.cics.model;

import java.util.Date;

/**
 * Interface representing an Intrapartition TDQueue.
 *
 * @see IIntrapartitionTDQueueReference
 */
public interface IIntrapartitionTDQueue extends ICICSResource, IInstalledCICSResource {

	/**
	 * Each constant records a Direction and whether it is a special value. Constants declared
	 * without arguments default to INOUT and are not special; NOTAPPLIC is OUT only.
	 */
	public enum ATIFacilityValue implements ICICSEnum {
		NOTAPPLIC(Direction.OUT), NOTERMINAL, TERMINAL,
		/**
		 * The three underscore constants are the special values, and only _UNSPECIFIED is INOUT.
		 * The other two are OUT only.
		 */
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
		
		private final boolean specialValue;
		private final Direction direction;
		/**
		 * Instantiate a {@link ATIFacilityValue} enum with direction {@link Direction INOUT}
		 */
		private ATIFacilityValue() {
			// This no-argument constructor makes plain constants such as TERMINAL INOUT and not
			// special.
			this(Direction.INOUT);
		}
		/**
		 * Instantiate a {@link ATIFacilityValue} enum
		 * @param direction
		 */
		private ATIFacilityValue(Direction direction) {
			// A direction given alone always yields a non-special constant, so only the
			// two-argument form can set the special flag.
			this(direction, false);
		}
		/**
		 * Instantiate a {@link ATIFacilityValue} enum
		 * @param direction
		 * @param specialValue
		 */
		private ATIFacilityValue(Direction direction, boolean specialValue) {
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
			// _UNSPECIFIED prints as an empty string, while every other constant, special or not,
			// prints its name. Code that looks constants up by their toString() text will not find
			// _UNSPECIFIED that way.
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			} else {
				return super.toString();
			}
		}

	}

	/**
	 * CREATESPI through SYSTEM are declared without arguments and so are INOUT. Only the three
	 * underscore constants are special.
	 */
	public enum ChangeAgentValue implements ICICSEnum {
		CREATESPI, CSDAPI, CSDBATCH, DREPAPI, DREPBATCH, NOTAPPLIC, SYSTEM,
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
		
		private final boolean specialValue;
		private final Direction direction;
		/**
		 * Instantiate a {@link ChangeAgentValue} enum with direction {@link Direction INOUT}
		 */
		private ChangeAgentValue() {
			this(Direction.INOUT);
		}
		/**
		 * Instantiate a {@link ChangeAgentValue} enum
		 * @param direction
		 */
		private ChangeAgentValue(Direction direction) {
			this(direction, false);
		}
		/**
		 * Instantiate a {@link ChangeAgentValue} enum
		 * @param direction
		 * @param specialValue
		 */
		private ChangeAgentValue(Direction direction, boolean specialValue) {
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
			// _UNSPECIFIED renders as an empty string here as well.
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			} else {
				return super.toString();
			}
		}

	}

	/**
	 * Every real constant is OUT only, so none of them is INOUT apart from _UNSPECIFIED.
	 */
	public enum IndoubtValue implements ICICSEnum {
		NOTAPPLIC(Direction.OUT), QUEUE(Direction.OUT), REJECT(Direction.OUT),
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
		
		private final boolean specialValue;
		private final Direction direction;
		/**
		 * Instantiate a {@link IndoubtValue} enum with direction {@link Direction INOUT}
		 */
		private IndoubtValue() {
			this(Direction.INOUT);
		}
		/**
		 * Instantiate a {@link IndoubtValue} enum
		 * @param direction
		 */
		private IndoubtValue(Direction direction) {
			this(direction, false);
		}
		/**
		 * Instantiate a {@link IndoubtValue} enum
		 * @param direction
		 * @param specialValue
		 */
		private IndoubtValue(Direction direction, boolean specialValue) {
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
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			} else {
				return super.toString();
			}
		}

	}

	/**
	 * NOTAPPLIC, NOWAIT and WAIT are all OUT only, which leaves _UNSPECIFIED as the one INOUT
	 * constant.
	 */
	public enum IndoubtWaitValue implements ICICSEnum {
		NOTAPPLIC(Direction.OUT), NOWAIT(Direction.OUT), WAIT(Direction.OUT),
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
		
		private final boolean specialValue;
		private final Direction direction;
		/**
		 * Instantiate a {@link IndoubtWaitValue} enum with direction {@link Direction INOUT}
		 */
		private IndoubtWaitValue() {
			this(Direction.INOUT);
		}
		/**
		 * Instantiate a {@link IndoubtWaitValue} enum
		 * @param direction
		 */
		private IndoubtWaitValue(Direction direction) {
			this(direction, false);
		}
		/**
		 * Instantiate a {@link IndoubtWaitValue} enum
		 * @param direction
		 * @param specialValue
		 */
		private IndoubtWaitValue(Direction direction, boolean specialValue) {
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
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			} else {
				return super.toString();
			}
		}

	}

	/**
	 * The four real constants use the default INOUT direction.
	 */
	public enum InstallAgentValue implements ICICSEnum {
		CREATESPI, CSDAPI, GRPLIST, SYSTEM,
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
		
		private final boolean specialValue;
		private final Direction direction;
		/**
		 * Instantiate a {@link InstallAgentValue} enum with direction {@link Direction INOUT}
		 */
		private InstallAgentValue() {
			this(Direction.INOUT);
		}
		/**
		 * Instantiate a {@link InstallAgentValue} enum
		 * @param direction
		 */
		private InstallAgentValue(Direction direction) {
			this(direction, false);
		}
		/**
		 * Instantiate a {@link InstallAgentValue} enum
		 * @param direction
		 * @param specialValue
		 */
		private InstallAgentValue(Direction direction, boolean specialValue) {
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
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			} else {
				return super.toString();
			}
		}

	}

	/**
	 * NOTRECOVABLE is spelled as it stands, and name() and toString() return that exact text.
	 * Renaming the constant changes both.
	 */
	public enum RecoveryStatusValue implements ICICSEnum {
		LOGICAL(Direction.OUT), NOTAPPLIC(Direction.OUT),
		NOTRECOVABLE(Direction.OUT), PHYSICAL(Direction.OUT),
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
		
		private final boolean specialValue;
		private final Direction direction;
		/**
		 * Instantiate a {@link RecoveryStatusValue} enum with direction {@link Direction INOUT}
		 */
		private RecoveryStatusValue() {
			this(Direction.INOUT);
		}
		/**
		 * Instantiate a {@link RecoveryStatusValue} enum
		 * @param direction
		 */
		private RecoveryStatusValue(Direction direction) {
			this(direction, false);
		}
		/**
		 * Instantiate a {@link RecoveryStatusValue} enum
		 * @param direction
		 * @param specialValue
		 */
		private RecoveryStatusValue(Direction direction, boolean specialValue) {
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
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			} else {
				return super.toString();
			}
		}

	}

	/**
	 * NOTAPPLIC is OUT only, while DISABLED and ENABLED are INOUT.
	 */
	public enum StatusValue implements ICICSEnum {
		DISABLED, ENABLED, NOTAPPLIC(Direction.OUT),
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
		
		private final boolean specialValue;
		private final Direction direction;
		/**
		 * Instantiate a {@link StatusValue} enum with direction {@link Direction INOUT}
		 */
		private StatusValue() {
			this(Direction.INOUT);
		}
		/**
		 * Instantiate a {@link StatusValue} enum
		 * @param direction
		 */
		private StatusValue(Direction direction) {
			this(direction, false);
		}
		/**
		 * Instantiate a {@link StatusValue} enum
		 * @param direction
		 * @param specialValue
		 */
		private StatusValue(Direction direction, boolean specialValue) {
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
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			} else {
				return super.toString();
			}
		}

	}

	@Override
	ICICSType<IIntrapartitionTDQueue> getObjectType();

	@Override
	String getName();

	ATIFacilityValue getATIFacility();

	String getATITerminal();

	String getATITransaction();

	StatusValue getStatus();

	/**
	 * Numeric attributes are boxed Long, so callers must allow for null.
	 */
	Long getItemCount();

	RecoveryStatusValue getRecoveryStatus();

	Long getTriggerLevel();

	Long getRequestCount();

	String getATIUserID();

	IndoubtValue getIndoubt();

	IndoubtWaitValue getIndoubtWait();

	ChangeAgentValue getChangeAgent();

	String getChangeUserID();

	String getChangeAgentRelease();

	InstallAgentValue getInstallAgent();

	Date getChangeTime();

	String getDefineSource();

	Date getDefineTime();

	String getInstallUserID();

	Date getInstallTime();

	Long getBasdefinever();

	/**
	 * Returns the reference type that identifies this queue.
	 */
	IIntrapartitionTDQueueReference getCICSObjectReference();
}
