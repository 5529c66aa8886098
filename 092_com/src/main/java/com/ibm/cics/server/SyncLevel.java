package com.ibm.cics.server;

import java.io.Serializable;

/**
 * Defines the levels of synchronization between recoverable resources.
 * 
 */
public class SyncLevel implements Serializable {

	/**
	 * Fixed stream identifier, so serialized instances stay readable while the class shape is
	 * unchanged.
	 */
	private static final long serialVersionUID = 5386503310614811736L;

	/**
	 * These codes are what lookup accepts and what hashCode returns; 0, 1 and 2 are the only
	 * values in use.
	 */
	private static final int NONE_VALUE = 0;
	private static final int CONFIRM_VALUE = 1;
	private static final int SYNCPOINT_VALUE = 2;

	/**
	 * Synchronization level: NONE.
	 */
	public static final SyncLevel NONE = new SyncLevel(NONE_VALUE);

	/**
	 * Synchronization level: CONFIRM.
	 */
	public static final SyncLevel CONFIRM = new SyncLevel(CONFIRM_VALUE);

	/**
	 * Synchronization level: SYNCPOINT.
	 */
	public static final SyncLevel SYNCPOINT = new SyncLevel(SYNCPOINT_VALUE);

	/**
	 * Only the private constructor assigns this, so an instance always holds one of the three
	 * codes above.
	 */
	private int value = NONE_VALUE;

	private SyncLevel(final int value) {
		this.value = value;
	}

	/**
	 * Two levels are equal when their codes match, because hashCode returns the code; equals and
	 * hashCode must change together.
	 */
	@Override
	public boolean equals(final Object obj) {
		boolean isEqual = false;
		if (obj instanceof SyncLevel) {
			if (value == obj.hashCode()) {
				isEqual = true;
			}
		}
		return isEqual;
	}

	@Override
	public int hashCode() {
		return value;
	}

	/**
	 * Looks up the SyncLevel object associated with the input value.
	 * 
	 * @param value
	 *            the value of the SyncLevel
	 * @return the SyncLevel object associated with value
	 */
	public static SyncLevel lookup(final int value) {
		// Maps a code back to one of the shared constants, so callers get the same instance and
		// can compare with ==.
		SyncLevel result = null;
		switch (value) {
		case NONE_VALUE:
			result = SyncLevel.NONE;
			break;
		case CONFIRM_VALUE:
			result = SyncLevel.CONFIRM;
			break;
		case SYNCPOINT_VALUE:
			result = SyncLevel.SYNCPOINT;
			break;
		default:
			// Any code other than 0, 1 or 2 is rejected rather than mapped to a default level.
			throw new IllegalArgumentException("value " + value);
		}

		return result;
	}

	@Override
	public String toString() {
		String result = null;
		if (value == NONE_VALUE) {
			result = "NONE";
		} else if (value == CONFIRM_VALUE) {
			result = "CONFIRM";
		} else if (value == SYNCPOINT_VALUE) {
			result = "SYNCPOINT";
		} else {
			// Cannot be reached through the public API, since every instance holds a known code.
			result = "<UNKNOWN>";
		}
		return result;
	}

}
