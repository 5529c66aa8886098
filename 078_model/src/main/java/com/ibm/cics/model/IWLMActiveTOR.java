/*
 * Declares a read-only view of one record that extends ICPSMManager: it returns a few Strings and
 * two nested ICICSEnum enums. Both enums follow the pattern of their siblings: ordinary constants,
 * then _UNSPECIFIED, _UNSUPPORTED and _UNEXPECTED, whose isSpecialValue returns true, with
 * _UNSPECIFIED printing as an empty string.
 */
package com.ibm.cics.model;

public interface IWLMActiveTOR extends ICPSMManager {

	public String getWorkload();

	public String getName();

	public IWLMActiveTOR.ContactStatusValue getContactStatus();

	public String getWorkloadOwner();

	public String getTorowner();

	public IWLMActiveTOR.OptimizationStatusValue getOptimizationStatus();

	/**
	 * LOSTCON and N_A override getDirection to OUT. So only _UNSPECIFIED reports INOUT, and the
	 * default at the end of the enum is never reached.
	 */
	public static enum ContactStatusValue implements ICICSEnum {
		LOSTCON {
			public Direction getDirection() {
				return Direction.OUT;
			}
		},
		N_A {
			public Direction getDirection() {
				return Direction.OUT;
			}
		},
		_UNSPECIFIED {
			public boolean isSpecialValue() {
				return true;
			}
			public String toString() {
				return ""; 
			}
			public Direction getDirection() {
				return Direction.INOUT;
			}
		},
		_UNSUPPORTED {
			public boolean isSpecialValue() {
				return true;
			}
			public Direction getDirection() {
				return Direction.OUT;
			}
		},
		_UNEXPECTED {
			public boolean isSpecialValue() {
				return true;
			}
			public Direction getDirection() {
				return Direction.OUT;
			}
		};
		public boolean isSpecialValue() {
			return false;
		}
		public Direction getDirection() {
			return Direction.INOUT;
		}
	}

	/**
	 * ACTIVE, INACTIVE and N_A all return OUT. As in ContactStatusValue, _UNSPECIFIED is the only
	 * constant with direction INOUT.
	 */
	public static enum OptimizationStatusValue implements ICICSEnum {
		ACTIVE {
			public Direction getDirection() {
				return Direction.OUT;
			}
		},
		INACTIVE {
			public Direction getDirection() {
				return Direction.OUT;
			}
		},
		N_A {
			public Direction getDirection() {
				return Direction.OUT;
			}
		},
		_UNSPECIFIED {
			public boolean isSpecialValue() {
				return true;
			}
			// This empty string replaces the constant name in toString. name() still returns
			// "_UNSPECIFIED".
			public String toString() {
				return ""; 
			}
			public Direction getDirection() {
				return Direction.INOUT;
			}
		},
		_UNSUPPORTED {
			public boolean isSpecialValue() {
				return true;
			}
			public Direction getDirection() {
				return Direction.OUT;
			}
		},
		_UNEXPECTED {
			public boolean isSpecialValue() {
				return true;
			}
			public Direction getDirection() {
				return Direction.OUT;
			}
		};
		public boolean isSpecialValue() {
			return false;
		}
		public Direction getDirection() {
			return Direction.INOUT;
		}
	}
}
