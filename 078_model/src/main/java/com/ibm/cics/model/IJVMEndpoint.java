/*
 * Declares the enable status values for an installed JVM endpoint: two real ones and three special
 * ones, each carrying its direction and whether it stands for no real value.
 */
package com.ibm.cics.model;

/**
 * A JVM endpoint installed in a region.
 */
public interface IJVMEndpoint extends ICICSResource {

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

		/**
		 * _UNSPECIFIED prints as an empty string, so an unset status shows blank; every other
		 * constant prints its own name.
		 */
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}
}
