/*
 * Describes read access to an installed DB2TRAN resource, joining ICICSResource with
 * IInstalledCICSResource. Its two enums follow one pattern: plain constants are INOUT and not
 * special, three underscore markers are special, and _UNSPECIFIED prints as empty text. Getters
 * expose the linked entry, transaction and plan, plus change and install details as strings, Dates
 * and a Long. The reference they return is typed as IDB2TransactionReference.
 */
package com.ibm.cics.model;

import java.util.Date;

/**
 * Provides access to attributes of a CICS DB2TRAN resource.
 */
public interface IDB2Transaction extends ICICSResource, IInstalledCICSResource {
	
	/**
	 * Change agent values; the seven plain constants use the no-argument constructor, so each is
	 * INOUT with the special flag false.
	 */
	public enum ChangeAgentValue implements ICICSEnum {
		CREATESPI, CSDAPI, CSDBATCH, DREPAPI, DREPBATCH, DYNAMIC, NOTAPPLIC, 
		_UNSPECIFIED(Direction.INOUT, true), 
		/**
		 * _UNSUPPORTED and _UNEXPECTED carry Direction.OUT, while _UNSPECIFIED is the only marker
		 * that keeps INOUT.
		 */
		_UNSUPPORTED(Direction.OUT, true), 
		_UNEXPECTED(Direction.OUT, true), 
		;
		private final boolean specialValue;
		private final Direction direction;
	
		/**
		 * Each shorter constructor delegates to the next, so every constant ends with both final
		 * fields set exactly once.
		 */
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
			// The comparison by name makes _UNSPECIFIED render as an empty string; any other
			// constant, for example CSDAPI, renders as its name.
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			} else {
				return super.toString();
			}
		}
	}

	/**
	 * Install agent values, built the same way as ChangeAgentValue but with four plain constants.
	 */
	public enum InstallAgentValue implements ICICSEnum {
		CREATESPI, CSDAPI, DYNAMIC, GRPLIST, 
		_UNSPECIFIED(Direction.INOUT, true), 
		_UNSUPPORTED(Direction.OUT, true), 
		_UNEXPECTED(Direction.OUT, true), 
		;
		private final boolean specialValue;
		private final Direction direction;
	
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
			// As in ChangeAgentValue, only _UNSPECIFIED yields empty text here; GRPLIST, for
			// example, still prints its name.
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			} else {
				return super.toString();
			}
		}
	}

	/**
	 * 
	 * @return a valid CICSObjectType for this object
	 */
	@Override
	ICICSType<IDB2Transaction> getObjectType();

	/**
	 * DB2 transaction
	 */
	@Override
	String getName();

	/**
	 * DB2entry
	 */
	String getDB2Entry();

	/**
	 * Transaction
	 */
	String getTransaction();

	/**
	 * Plan
	 */
	String getPlan();

	/**
	 * Plan exit
	 */
	String getPlanExit();

	/**
	 * Change agent
	 */
	ChangeAgentValue getChangeAgent();

	/**
	 * Change USERID
	 */
	String getChangeUserID();

	/**
	 * Change agent release
	 */
	String getChangeAgentRelease();

	/**
	 * Install agent
	 */
	InstallAgentValue getInstallAgent();

	/**
	 * Change time
	 */
	Date getChangeTime();

	/**
	 * Definition source
	 */
	String getDefineSource();

	/**
	 * Definition time
	 */
	Date getDefineTime();

	/**
	 * Install userid
	 */
	String getInstallUserID();

	/**
	 * Install time
	 */
	Date getInstallTime();

	/**
	 * Basdefinever
	 */
	Long getBasdefinever();

	/**
	 * Gets an ICICSObjectReference for this resource
	 * 
	 * @return an ICICSObjectReference for this resource. 
	 */
	IDB2TransactionReference getCICSObjectReference();

}
