package com.ibm.cics.model;

/**
 * Definition-side view of a transient data queue; each enumerated attribute pairs its real values
 * with three reserved markers (_UNSPECIFIED, _UNSUPPORTED, _UNEXPECTED) that report true from
 * isSpecialValue.
 */
public interface ITDQueueDefinition extends ICICSDefinition {

	String COPYRIGHT = "Licensed Materials - Property of IBM 5655-S97"
			+ " (c) Copyright IBM Corp. 2009, 2012 All Rights Reserved. " + "US Government Users Restricted Rights "
			+ "- Use, duplication or disclosure restricted by GSA ADP"
			+ " Schedule Contract with IBM Corp.";

	/**
	 * Every enum here follows one pattern: plain values default to INOUT and report false from
	 * isSpecialValue. Only _UNSPECIFIED among the reserved markers stays INOUT; the others are OUT
	 * only.
	 */
	public enum AtifacilityValue implements ICICSEnum {
		/**
		 * N_A is not an ordinary value here. It reports true from isExtraValue and is OUT only, so
		 * it can be read back but should not be supplied as input.
		 */
		FILE, SYSTEM, TERMINAL, N_A {

			public boolean isExtraValue() {
				return true;
			}

			public Direction getDirection() {
				return Direction.OUT;
			}
		},
		/**
		 * Special value, reserved
		 */
		_UNSPECIFIED {

			// _UNSPECIFIED prints as an empty string. Code that builds text from toString() gets
			// nothing for it rather than the constant name, so check isSpecialValue before relying
			// on the text.
			public String toString() {
				return "";
			}

			public boolean isSpecialValue() {
				return true;
			}

			// _UNSPECIFIED is the only reserved marker that is INOUT, so it is the one marker that
			// may travel in both directions.
			public Direction getDirection() {
				return Direction.INOUT;
			}
		},
		/**
		 * Special value, reserved
		 */
		_UNSUPPORTED {

			// _UNSUPPORTED and _UNEXPECTED are OUT only. They can appear in returned data but are
			// not values to send.
			public boolean isSpecialValue() {
				return true;
			}

			public Direction getDirection() {
				return Direction.OUT;
			}
		},
		/**
		 * Special value, reserved
		 */
		_UNEXPECTED {

			public boolean isSpecialValue() {
				return true;
			}

			public Direction getDirection() {
				return Direction.OUT;
			}
		};

		/**
		 * This default applies to every constant without its own override, including N_A. Only the
		 * reserved markers return true.
		 */
		public boolean isSpecialValue() {
			return false;
		}

		/**
		 * This default covers the plain values. N_A and the OUT-only reserved markers override it.
		 */
		public Direction getDirection() {
			return Direction.INOUT;
		}
	}

	/**
	 * Same layout as AtifacilityValue. NOTAPPLIC is a plain INOUT value, unlike N_A, which is OUT
	 * only and marked as an extra value.
	 */
	public enum BlockformatValue implements ICICSEnum {
		BLOCKED, NOTAPPLIC, UNBLOCKED, N_A {

			public boolean isExtraValue() {
				return true;
			}

			public Direction getDirection() {
				return Direction.OUT;
			}
		},
		/**
		 * Special value, reserved
		 */
		_UNSPECIFIED {

			public String toString() {
				return "";
			}

			public boolean isSpecialValue() {
				return true;
			}

			public Direction getDirection() {
				return Direction.INOUT;
			}
		},
		/**
		 * Special value, reserved
		 */
		_UNSUPPORTED {

			public boolean isSpecialValue() {
				return true;
			}

			public Direction getDirection() {
				return Direction.OUT;
			}
		},
		/**
		 * Special value, reserved
		 */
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
	 * Same layout as AtifacilityValue: N_A is an OUT-only extra value, and the reserved markers
	 * follow the shared pattern.
	 */
	public enum DispositionValue implements ICICSEnum {
		MOD, OLD, SHR, N_A {

			public boolean isExtraValue() {
				return true;
			}

			public Direction getDirection() {
				return Direction.OUT;
			}
		},
		/**
		 * Special value, reserved
		 */
		_UNSPECIFIED {

			public String toString() {
				return "";
			}

			public boolean isSpecialValue() {
				return true;
			}

			public Direction getDirection() {
				return Direction.INOUT;
			}
		},
		/**
		 * Special value, reserved
		 */
		_UNSUPPORTED {

			public boolean isSpecialValue() {
				return true;
			}

			public Direction getDirection() {
				return Direction.OUT;
			}
		},
		/**
		 * Special value, reserved
		 */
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
	 * Same layout as AtifacilityValue: N_A is an OUT-only extra value.
	 */
	public enum ErroroptionValue implements ICICSEnum {
		IGNORE, SKIP, N_A {

			public boolean isExtraValue() {
				return true;
			}

			public Direction getDirection() {
				return Direction.OUT;
			}
		},
		/**
		 * Special value, reserved
		 */
		_UNSPECIFIED {

			public String toString() {
				return "";
			}

			public boolean isSpecialValue() {
				return true;
			}

			public Direction getDirection() {
				return Direction.INOUT;
			}
		},
		/**
		 * Special value, reserved
		 */
		_UNSUPPORTED {

			public boolean isSpecialValue() {
				return true;
			}

			public Direction getDirection() {
				return Direction.OUT;
			}
		},
		/**
		 * Special value, reserved
		 */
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
	 * Same layout as AtifacilityValue: N_A is an OUT-only extra value.
	 */
	public enum OpentimeValue implements ICICSEnum {
		DEFERRED, INITIAL, N_A {

			public boolean isExtraValue() {
				return true;
			}

			public Direction getDirection() {
				return Direction.OUT;
			}
		},
		/**
		 * Special value, reserved
		 */
		_UNSPECIFIED {

			public String toString() {
				return "";
			}

			public boolean isSpecialValue() {
				return true;
			}

			public Direction getDirection() {
				return Direction.INOUT;
			}
		},
		/**
		 * Special value, reserved
		 */
		_UNSUPPORTED {

			public boolean isSpecialValue() {
				return true;
			}

			public Direction getDirection() {
				return Direction.OUT;
			}
		},
		/**
		 * Special value, reserved
		 */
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
	 * Unlike most enums in this interface, N_A has no body here. It keeps the INOUT default and
	 * does not override isExtraValue, so it behaves as an ordinary value.
	 */
	public enum PrintcontrolValue implements ICICSEnum {
		ASA, MACHINE, N_A,
		/**
		 * Special value, reserved
		 */
		_UNSPECIFIED {

			public String toString() {
				return "";
			}

			public boolean isSpecialValue() {
				return true;
			}

			public Direction getDirection() {
				return Direction.INOUT;
			}
		},
		/**
		 * Special value, reserved
		 */
		_UNSUPPORTED {

			public boolean isSpecialValue() {
				return true;
			}

			public Direction getDirection() {
				return Direction.OUT;
			}
		},
		/**
		 * Special value, reserved
		 */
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
	 * Same layout as AtifacilityValue: N_A is an OUT-only extra value.
	 */
	public enum RecordformatValue implements ICICSEnum {
		FIXED, UNDEFINED, VARIABLE, N_A {

			public boolean isExtraValue() {
				return true;
			}

			public Direction getDirection() {
				return Direction.OUT;
			}
		},
		/**
		 * Special value, reserved
		 */
		_UNSPECIFIED {

			public String toString() {
				return "";
			}

			public boolean isSpecialValue() {
				return true;
			}

			public Direction getDirection() {
				return Direction.INOUT;
			}
		},
		/**
		 * Special value, reserved
		 */
		_UNSUPPORTED {

			public boolean isSpecialValue() {
				return true;
			}

			public Direction getDirection() {
				return Direction.OUT;
			}
		},
		/**
		 * Special value, reserved
		 */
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
	 * Same layout as AtifacilityValue: N_A is an OUT-only extra value. NO is a plain value, not a
	 * special marker.
	 */
	public enum RecovstatusValue implements ICICSEnum {
		LOGICAL, NO, PHYSICAL, N_A {

			public boolean isExtraValue() {
				return true;
			}

			public Direction getDirection() {
				return Direction.OUT;
			}
		},
		/**
		 * Special value, reserved
		 */
		_UNSPECIFIED {

			public String toString() {
				return "";
			}

			public boolean isSpecialValue() {
				return true;
			}

			public Direction getDirection() {
				return Direction.INOUT;
			}
		},
		/**
		 * Special value, reserved
		 */
		_UNSUPPORTED {

			public boolean isSpecialValue() {
				return true;
			}

			public Direction getDirection() {
				return Direction.OUT;
			}
		},
		/**
		 * Special value, reserved
		 */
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
	 * NOTAPPLIC is a plain INOUT value, while N_A is OUT only and an extra value. The two are not
	 * interchangeable.
	 */
	public enum RewindValue implements ICICSEnum {
		LEAVE, NOTAPPLIC, REREAD, N_A {

			public boolean isExtraValue() {
				return true;
			}

			public Direction getDirection() {
				return Direction.OUT;
			}
		},
		/**
		 * Special value, reserved
		 */
		_UNSPECIFIED {

			public String toString() {
				return "";
			}

			public boolean isSpecialValue() {
				return true;
			}

			public Direction getDirection() {
				return Direction.INOUT;
			}
		},
		/**
		 * Special value, reserved
		 */
		_UNSUPPORTED {

			public boolean isSpecialValue() {
				return true;
			}

			public Direction getDirection() {
				return Direction.OUT;
			}
		},
		/**
		 * Special value, reserved
		 */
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
	 * There is no N_A constant here. Every real queue type is a plain INOUT value.
	 */
	public enum TDQTypeValue implements ICICSEnum {
		EXTRA, INDIRECT, INTRA, REMOTE,
		/**
		 * Special value, reserved
		 */
		_UNSPECIFIED {

			public String toString() {
				return "";
			}

			public boolean isSpecialValue() {
				return true;
			}

			public Direction getDirection() {
				return Direction.INOUT;
			}
		},
		/**
		 * Special value, reserved
		 */
		_UNSUPPORTED {

			public boolean isSpecialValue() {
				return true;
			}

			public Direction getDirection() {
				return Direction.OUT;
			}
		},
		/**
		 * Special value, reserved
		 */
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
	 * Same layout as AtifacilityValue: N_A is an OUT-only extra value.
	 */
	public enum TypefileValue implements ICICSEnum {
		INPUT, OUTPUT, RDBACK, N_A {

			public boolean isExtraValue() {
				return true;
			}

			public Direction getDirection() {
				return Direction.OUT;
			}
		},
		/**
		 * Special value, reserved
		 */
		_UNSPECIFIED {

			public String toString() {
				return "";
			}

			public boolean isSpecialValue() {
				return true;
			}

			public Direction getDirection() {
				return Direction.INOUT;
			}
		},
		/**
		 * Special value, reserved
		 */
		_UNSUPPORTED {

			public boolean isSpecialValue() {
				return true;
			}

			public Direction getDirection() {
				return Direction.OUT;
			}
		},
		/**
		 * Special value, reserved
		 */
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
	 * N_A sits between NO and YES and has no body, so it is a plain INOUT value with no
	 * isExtraValue override. Code using ordinal() sees it at position 1.
	 */
	public enum WaitValue implements ICICSEnum {
		NO, N_A, YES,
		/**
		 * Special value, reserved
		 */
		_UNSPECIFIED {

			public String toString() {
				return "";
			}

			public boolean isSpecialValue() {
				return true;
			}

			public Direction getDirection() {
				return Direction.INOUT;
			}
		},
		/**
		 * Special value, reserved
		 */
		_UNSUPPORTED {

			public boolean isSpecialValue() {
				return true;
			}

			public Direction getDirection() {
				return Direction.OUT;
			}
		},
		/**
		 * Special value, reserved
		 */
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
	 * N_A is declared first and has no body, so it is a plain INOUT value at ordinal 0, unlike the
	 * OUT-only N_A in most other enums here.
	 */
	public enum WaitactionValue implements ICICSEnum {
		N_A, QUEUE, REJECT,
		/**
		 * Special value, reserved
		 */
		_UNSPECIFIED {

			public String toString() {
				return "";
			}

			public boolean isSpecialValue() {
				return true;
			}

			public Direction getDirection() {
				return Direction.INOUT;
			}
		},
		/**
		 * Special value, reserved
		 */
		_UNSUPPORTED {

			public boolean isSpecialValue() {
				return true;
			}

			public Direction getDirection() {
				return Direction.OUT;
			}
		},
		/**
		 * Special value, reserved
		 */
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
	 * May return N_A or one of the reserved markers instead of a real facility type.
	 */
	AtifacilityValue getAtifacility();

	/**
	 * @return The format (fixed, variable, or undefined) of the records to be
	 *         written to the extrapartition destination.
	 */
	RecordformatValue getRecordformat();

	/**
	 * @return The block format of the records to be written to the
	 *         extrapartition destination.
	 */
	BlockformatValue getBlockformat();

	/**
	 * @return How the extrapartition destination access method requests access
	 *         to the file.
	 */
	DispositionValue getDisposition();

	/**
	 * @return What action is to be taken if an input/output error occurs while
	 *         accessing the TDQ.
	 */
	ErroroptionValue getErroroption();

	/**
	 * @return When the extrapartition destination is opened.
	 */
	OpentimeValue getOpentime();

	/**
	 * @return The format the system will use to print each record being written
	 *         to the extrapartition destination.
	 */
	PrintcontrolValue getPrintcontrol();

	/**
	 * @return For intrapartition queues, whether individual logical units of
	 *         work additions to this queue are recoverable between CICS system
	 *         restarts.
	 */
	RecovstatusValue getRecovstatus();

	/**
	 * @return For input TDQs, whether the file is to be rewound after
	 *         end-of-file when reading the TDQ.
	 */
	RewindValue getRewind();

	/**
	 * May return N_A, which in this enum is an ordinary value rather than an extra one.
	 */
	WaitValue getWait();

	/**
	 * @return For extrapartition TDQs, whether a task issuing a get is to be
	 *         put to sleep or rejected by an input/output error when the
	 *         extrapartition file the TDQ is associated with is in use.
	 */
	WaitactionValue getWaitaction();

	/**
	 * @return Whether the file pointed to by the destination is to be read,
	 *         written or read backward.
	 */
	TypefileValue getTypefile();

	/**
	 * @return The size of the input or output record blocks.
	 */
	Long getBlocksize();

	/**
	 * @return The size of the input or output records.
	 */
	Long getRecordsize();

	/**
	 * @return The number of buffers reserved for this TDQ.
	 */
	Long getDatabuffers();

	/**
	 * Returns a boxed Long, so callers must allow for null before unboxing.
	 */
	Long getTriggerlevel();

	/**
	 * @return The record length.
	 */
	Long getRemotelength();

	/**
	 * @return What kind of destination the request refers to, such as an
	 *         extrapartition TDQ.
	 */
	TDQTypeValue getTDQType();

	/**
	 * @return The SYSOUT class for an extrapartition TDQ.
	 */
	String getSysoutclass();

	/**
	 * @return Specifies the name of a DD statement in the startup job for this
	 *         CICS region.
	 */
	String getDdname();

	/**
	 * @return The name of the data set referred to by the DD name.
	 */
	String getDsname();

	/**
	 * Returns the raw attribute string. _UNSPECIFIED handling in the enums does not apply to plain
	 * String attributes.
	 */
	String getFacilityid();

	String getTransid();

	String getUserid();

	/**
	 * @return Specifies the name of an indirect TDQ, that is, a TDQ that refers
	 *         to another TDQ.
	 */
	String getIndirectname();

	/**
	 * @return The queue name used by the remote system for the remote TDQ.
	 */
	String getRemotename();

	/**
	 * @return The system ID for an ISC remote TDQ.
	 */
	String getRemotesystem();

	/**
	 * Returns the raw attribute string as held in the definition.
	 */
	String getTermid();

	/**
	 * @return The first user data field.
	 */
	String getUserdata1();

	/**
	 * @return The second user data field.
	 */
	String getUserdata2();

	/**
	 * @return The third user data field.
	 */
	String getUserdata3();
}
