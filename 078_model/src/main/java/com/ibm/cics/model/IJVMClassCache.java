/*
 * Declares the attributes of one resource type in the CICS model as getters on top of
 * ICICSResource. Two nested enums type its reuse state and status. Each constant carries a
 * Direction and a special-value flag, set through a chain of constructors that defaults the flag
 * to false. The three underscore constants are flagged special, and _UNSPECIFIED renders as an
 * empty string. getCICSObjectReference returns the matching IJVMClassCacheReference type.
 */
package com.ibm.cics.model;

import java.util.Date;

public interface IJVMClassCache extends ICICSResource {

	public enum ReusestValue implements ICICSEnum {
		/**
		 * Every ordinary constant here is Direction.OUT, so _UNSPECIFIED is the only INOUT
		 * constant in this enum.
		 */
		RESET(Direction.OUT), REUSE(Direction.OUT), UNKNOWN(Direction.OUT),
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
		
		/**
		 * True only for the three underscore constants, so isSpecialValue separates them from the
		 * ordinary values.
		 */
		private final boolean specialValue;
		private final Direction direction;
		/**
		 * Instantiate a {@link ReusestValue} enum with direction {@link Direction INOUT}
		 */
		private ReusestValue() {
			this(Direction.INOUT);
		}
		/**
		 * Instantiate a {@link ReusestValue} enum
		 * @param direction
		 */
		private ReusestValue(Direction direction) {
			// Ordinary constants reach the full constructor through here, so their specialValue is
			// always false.
			this(direction, false);
		}
		/**
		 * Instantiate a {@link ReusestValue} enum
		 * @param direction
		 * @param specialValue
		 */
		private ReusestValue(Direction direction, boolean specialValue) {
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
			// Compares by name, so only _UNSPECIFIED prints as an empty string, while _UNSUPPORTED
			// and _UNEXPECTED still print their names.
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			} else {
				return super.toString();
			}
		}

	}

	public enum StatusValue implements ICICSEnum {
		/**
		 * All four ordinary states are OUT-only, following the same pattern as ReusestValue.
		 */
		RELOADING(Direction.OUT), STARTED(Direction.OUT),
		STARTING(Direction.OUT), STOPPED(Direction.OUT),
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
	ICICSType<IJVMClassCache> getObjectType();

	Long getPhasingOut();

	/**
	 * Uses the shared ICICSEnums.EnablementValue rather than a nested enum, unlike getStatus and
	 * getReusest.
	 */
	ICICSEnums.EnablementValue getAutostartst();

	Long getOldcaches();

	String getProfile();

	Long getCachesize();

	Long getCachefree();

	StatusValue getStatus();

	Date getStarttime();

	Long getTotaljvms();

	ReusestValue getReusest();

	Long getPeakcachejvm();

	Long getJvmreqscache();

	/**
	 * Declared with the class-cache reference type, so callers need no cast to reach it.
	 */
	IJVMClassCacheReference getCICSObjectReference();
}
