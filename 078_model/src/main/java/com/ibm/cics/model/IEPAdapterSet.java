package com.ibm.cics.model;

import java.util.Date;

/**
 * A resource that represents a CICS EPADAPSET resource from CICS
 * <p>
 * This may also be referred to as a EPADAPTERSET definition
 * </p>
 */
public interface IEPAdapterSet extends ICICSResource {

	/**
	 * This is separate from IEPAdapter.ChangeAgentValue despite sharing its constants, so values
	 * cannot be passed across without mapping by name.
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

		private final boolean specialValue;
		private final Direction direction;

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

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		@Override
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	public static enum InstallAgentValue implements ICICSEnum {
		BUNDLE,

		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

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

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		@Override
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * The adapter set names this StatusValue, where the adapter calls it EnablestatusValue; the
	 * constants are the same but the types differ.
	 */
	public static enum StatusValue implements ICICSEnum {
		DISABLED,

		ENABLED,

		/**
		 * Only this special value is INOUT; the others arise only on output.
		 */
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		private StatusValue() {
			this(Direction.INOUT);
		}
		private StatusValue(Direction direction) {
			this(direction, false);
		}
		private StatusValue(Direction direction, boolean specialValue) {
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
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * The type is narrowed to IEPAdapterSet.
	 */
	ICICSType<IEPAdapterSet> getObjectType();

	/**
	 * @return the name value, may be <code>null</code>
	 */
	String getName();

	/**
	 * @return the status value, may be <code>null</code>
	 */
	StatusValue getStatus();

	/**
	 * @return the epadapno value, may be <code>null</code>
	 */
	Long getEpAdapterNumber();

	/**
	 * @return the changeagent value, may be <code>null</code>
	 */
	ChangeAgentValue getChangeAgent();

	/**
	 * @return the changeagrel value, may be <code>null</code>
	 */
	String getChangeAgentRelease();

	/**
	 * @return the changeuserid value, may be <code>null</code>
	 */
	String getChangeUserID();

	/**
	 * @return the definesource value, may be <code>null</code>
	 */
	String getDefineSource();

	/**
	 * @return the installagent value, may be <code>null</code>
	 */
	InstallAgentValue getInstallAgent();

	/**
	 * @return the installuserid value, may be <code>null</code>
	 */
	String getInstallUserID();

	/**
	 * @return the definetime value, may be <code>null</code>
	 */
	Date getDefineTime();

	/**
	 * @return the changetime value, may be <code>null</code>
	 */
	Date getChangeTime();

	/**
	 * @return the installtme value, may be <code>null</code>
	 */
	Date getInstallTime();

	/**
	 * The reference carries only the set name.
	 */
	IEPAdapterSetReference getCICSObjectReference();

}
