/*
 * Declares a named profile resource as getters on top of ICICSResource, with two nested enums for
 * its class-cache status and reuse state. Each enum constant stores a Direction and a
 * special-value flag through chained private constructors. Only the three underscore constants are
 * special, and toString hides _UNSPECIFIED as an empty string. The rest of the interface is a long
 * run of paired counters, and getCICSObjectReference returns the profile's own reference type,
 * which also exposes getName.
 */
package com.ibm.cics.model;

public interface IJVMProfile extends ICICSResource {

	public enum ClassCacheStatusValue implements ICICSEnum {
		/**
		 * Both ordinary constants are OUT-only, so _UNSPECIFIED is the only INOUT constant in this
		 * enum.
		 */
		CLASSCACHE(Direction.OUT), NOCLASSCACHE(Direction.OUT),
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
		
		/**
		 * Becomes true only through the three-argument constructor, which the underscore constants
		 * call directly.
		 */
		private final boolean specialValue;
		private final Direction direction;
		/**
		 * Instantiate a {@link ClassCacheStatusValue} enum with direction {@link Direction INOUT}
		 */
		private ClassCacheStatusValue() {
			this(Direction.INOUT);
		}
		/**
		 * Instantiate a {@link ClassCacheStatusValue} enum
		 * @param direction
		 */
		private ClassCacheStatusValue(Direction direction) {
			this(direction, false);
		}
		/**
		 * Instantiate a {@link ClassCacheStatusValue} enum
		 * @param direction
		 * @param specialValue
		 */
		private ClassCacheStatusValue(Direction direction, boolean specialValue) {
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
			// Matches by name, so only _UNSPECIFIED yields an empty string and every other
			// constant prints its name.
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			} else {
				return super.toString();
			}
		}

	}

	public enum ReusestValue implements ICICSEnum {
		/**
		 * This set has NOREUSE but no UNKNOWN, unlike IJVMClassCache.ReusestValue, so the two
		 * enums are distinct types and their values cannot be swapped.
		 */
		NOREUSE(Direction.OUT), RESET(Direction.OUT), REUSE(Direction.OUT),
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
		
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
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			} else {
				return super.toString();
			}
		}

	}

	@Override
	ICICSType<IJVMProfile> getObjectType();

	/**
	 * Redeclared here, unlike in IJVMClassCache and IJVMPool, and matched by getName on
	 * IJVMProfileReference.
	 */
	@Override
	String getName();

	String getHfsname();

	ClassCacheStatusValue getClassCacheStatus();

	ReusestValue getReusest();

	/**
	 * The getters that follow come in C- and U-prefixed pairs with matching suffixes; all return
	 * Long except the two xmx values, which return String.
	 */
	Long getCprofilereqs();

	Long getUprofilereqs();

	Long getCcurprofuse();

	Long getUcurprofuse();

	Long getCpeakprofuse();

	Long getUpeakprofuse();

	Long getCnewjvmscrt();

	Long getUnewjvmscrt();

	Long getCjvmsunreset();

	Long getUjvmsunreset();

	Long getCmismstealer();

	Long getUmismstealer();

	Long getCmismavictim();

	Long getUmismavictim();

	Long getCleheaphwm();

	Long getUleheaphwm();

	Long getCjvmheaphwm();

	Long getUjvmheaphwm();

	Long getCjvmdestrsos();

	Long getUjvmdestrsos();

	String getCprofxmxvalu();

	String getUprofxmxvalu();

	/**
	 * Returns the profile-specific reference, which carries the name as well as the object type.
	 */
	IJVMProfileReference getCICSObjectReference();
}
