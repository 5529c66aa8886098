/*
 * Declares the monitor status values for an installed message queue monitor: two real ones and
 * three special ones, each carrying its direction and special flag.
 */
package com.ibm.cics.model;

/**
 * A message queue monitor installed in a region.
 */
public interface IWMQMonitor extends ICICSResource {

	public static enum MonitorStatusValue implements ICICSEnum {
		STARTED,
		STOPPED,
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final Direction direction;

		private final boolean specialValue;

		/**
		 * STARTED and STOPPED use this form, so they are INOUT and not special.
		 */
		MonitorStatusValue() {
			this(Direction.INOUT, false);
		}

		MonitorStatusValue(Direction direction, boolean specialValue) {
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
		 * _UNSPECIFIED prints as "", so an unset status shows blank.
		 */
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}
}
