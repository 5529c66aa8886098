/*
 * Declares the getters a remote TD queue resource exposes: remote name and system, a request
 * count, change, define and install details, and typed object-type and reference accessors. Its
 * nested ChangeAgentValue and InstallAgentValue enums are distinct types from any same-named enums
 * nested in other interfaces, so a constant from one cannot be passed where the other is expected.
 */
package com.ibm.cics.model;

import java.util.Date;

/**
 * 
 * Representation of a Remote TD Queue resource
 * 
 */

public interface IRemoteTDQueue extends ICICSResource, IInstalledCICSResource {

	@Override
	ICICSType<IRemoteTDQueue> getObjectType();

	/*
	 * Attributes
	 */

	@Override
	String getName();

	String getRemoteName();

	String getRemoteSystem();

	Long getRequestCount();

	ChangeAgentValue getChangeAgent();

	String getChangeUserID();

	String getChangeAgentRelease();

	Date getChangeTime();

	String getDefineSource();

	Date getDefineTime();

	String getInstallUserID();

	Date getInstallTime();

	InstallAgentValue getInstallAgent();

	Long getBasdefinever();
	
	/**
	 * Obtain a reference to this resource
	 */
	IRemoteTDQueueReference getCICSObjectReference();

	/*
	 * Enums
	 */
	
	public enum ChangeAgentValue implements ICICSEnum {
		/**
		 * Plain constants take INOUT through the no-argument constructor, while the three
		 * underscore constants are flagged special; of those, only _UNSPECIFIED keeps INOUT.
		 */
		CREATESPI, CSDAPI, CSDBATCH, DREPAPI, DREPBATCH, NOTAPPLIC, SYSTEM, _UNSPECIFIED(
				Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(
				Direction.OUT, true);

		private ChangeAgentValue() {
			this(Direction.INOUT);
		}

		private ChangeAgentValue(Direction direction) {
			this(direction, false);
		}

		/**
		 * Both shorter constructors end here, so specialValue is false unless a constant passes
		 * true explicitly.
		 */
		private ChangeAgentValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return this.specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		public String toString() {
			if("_UNSPECIFIED".equals(name()))
				return "";
			return super.toString();
		}

		private final boolean specialValue;
		private final Direction direction;
	}

	public enum InstallAgentValue implements ICICSEnum {
		CREATESPI, CSDAPI, GRPLIST, SYSTEM,
		_UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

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
			return this.specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		/**
		 * Returns an empty string only for _UNSPECIFIED; all other constants print their declared
		 * name.
		 */
		public String toString() {
			if("_UNSPECIFIED".equals(name()))
				return "";
			return super.toString();
		}

		private final boolean specialValue;
		private final Direction direction;
	}
}
