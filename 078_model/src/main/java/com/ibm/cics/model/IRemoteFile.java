/*
 * Declares the getters a remote file resource exposes: its remote name and system, key length,
 * per-operation request counts, and the users, agents and times of its change, definition and
 * install, plus typed object-type and reference accessors. Two nested enums type the change and
 * install agent getters. Both chain their constructors the same way, so plain constants get INOUT
 * and are not special, and both print _UNSPECIFIED as an empty string.
 */
package com.ibm.cics.model;

import java.util.Date;

/**
 * 
 * Representation of a Remote File resource
 * 
 */
public interface IRemoteFile extends ICICSResource, IInstalledCICSResource {

	/**
	 * Narrows the inherited result type so callers get an ICICSType bound to IRemoteFile without a
	 * cast.
	 */
	@Override
	ICICSType<IRemoteFile> getObjectType();
	
	/*
	 * Attributes
	 */
	
	@Override
	String getName();

	String getRemoteName();

	String getRemoteSystem();

	Long getKeyLength();

	Long getRemoteDeleteCount();

	Long getReadCount();

	Long getReadUpdateCount();

	Long getBrowseCount();

	Long getAddCount();

	Long getUpdateCount();

	String getChangeUserID();

	ChangeAgentValue getChangeAgent();

	String getChangeAgentRelease();

	InstallAgentValue getInstallAgent();

	Date getChangeTime();

	String getDefineSource();

	Date getDefineTime();

	String getInstallUserID();

	Date getInstallTime();

	Long getBasdefinever();
	
	/**
	 * Obtain a reference to this resource
	 */
	IRemoteFileReference getCICSObjectReference();

	/*
	 * Enums
	 */
	
	public enum ChangeAgentValue implements ICICSEnum {
		/**
		 * Constants with no arguments go through the no-argument constructor, so they are INOUT
		 * and not special; the three underscore constants pass true, _UNSPECIFIED with INOUT and
		 * the other two with OUT.
		 */
		CREATESPI, CSDAPI, CSDBATCH, DREPAPI, DREPBATCH, NOTAPPLIC, SYSTEM, TABLE, _UNSPECIFIED(
				Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(
					Direction.OUT, true);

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
			return this.specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		/**
		 * Only _UNSPECIFIED is rendered blank; every other constant falls back to Enum's name, so
		 * CSDAPI prints as CSDAPI.
		 */
		public String toString() {
			if("_UNSPECIFIED".equals(name()))
				return "";
			return super.toString();
		}

		private final boolean specialValue;
		private final Direction direction;
	}

	public enum InstallAgentValue implements ICICSEnum {
		CREATESPI, CSDAPI, GRPLIST, SYSTEM, TABLE, _UNSPECIFIED(Direction.INOUT,
				true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(
				Direction.OUT, true);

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

		public String toString() {
			if("_UNSPECIFIED".equals(name()))
				return "";
			return super.toString();
		}

		private final boolean specialValue;
		private final Direction direction;
	}
}
