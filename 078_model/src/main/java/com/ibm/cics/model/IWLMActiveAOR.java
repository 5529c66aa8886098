/*
 * Declares a read-only view of one record that extends ICPSMManager: its getters return a String,
 * a Long, or one of the enums nested below. Each nested enum implements ICICSEnum in the same
 * shape: ordinary constants first, then _UNSPECIFIED, _UNSUPPORTED and _UNEXPECTED, which are the
 * only constants whose isSpecialValue returns true. Every constant reports a Direction, either
 * from the enum-wide default of INOUT or from its own override to OUT. The interface holds no
 * state, and its methods need no call order.
 */
package com.ibm.cics.model;

public interface IWLMActiveAOR extends ICPSMManager {

	public String getWorkload();

	public String getName();

	public IWLMActiveAOR.StatusValue getStatus();

	public IWLMActiveAOR.Con_statusValue getCon_status();

	public String getWrklowner();

	public Long getReadrs();

	public Long getUpdaters();

	public Long getWlmthrsh();

	public IWLMActiveAOR.WlmqmodeValue getWlmqmode();

	public Long getTaskinc();

	public Long getTaskload();

	public IWLMActiveAOR.OwstateValue getOwstate();

	public IWLMActiveAOR.HlthsosValue getHlthsos();

	public IWLMActiveAOR.HlthstallValue getHlthstall();

	public IWLMActiveAOR.HlthdumpValue getHlthdump();

	public IWLMActiveAOR.HlthmaxtValue getHlthmaxt();

	public Long getRoutingload();

	public Long getMaxtasks();

	public Long getRoutewght();

	public Long getCfupdcnt();

	public IWLMActiveAOR.EventsValue getEvents();

	public String getRspoolid();

	/**
	 * ACTIVE and QUIESCE have no bodies, so they take the defaults at the end of the enum:
	 * isSpecialValue false and direction INOUT. QUIESCED and QUIESCING override only getDirection.
	 * For example, QUIESCE.getDirection() returns INOUT while QUIESCED.getDirection() returns OUT.
	 */
	public static enum StatusValue implements ICICSEnum {
		ACTIVE,
		QUIESCE,
		QUIESCED {
			public Direction getDirection() {
				return Direction.OUT;
			}
		},
		QUIESCING {
			public Direction getDirection() {
				return Direction.OUT;
			}
		},
		/**
		 * toString returns an empty string instead of the constant name, but name() is final in
		 * Java and still returns "_UNSPECIFIED". Code that looks constants up by their printed
		 * text must allow for this. Its direction is INOUT, the same as the default.
		 */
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
		/**
		 * Unlike _UNSPECIFIED, this constant keeps the inherited toString, so it prints its own
		 * name. It reports direction OUT.
		 */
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
		/**
		 * These defaults apply to every constant without its own body. Ordinals follow declaration
		 * order, so a new ordinary constant inserted before _UNSPECIFIED shifts the ordinals of
		 * all three special constants.
		 */
		public boolean isSpecialValue() {
			return false;
		}
		public Direction getDirection() {
			return Direction.INOUT;
		}
	}

	/**
	 * Every constant here overrides getDirection, and only _UNSPECIFIED returns INOUT. No constant
	 * reaches the default at the end of this enum.
	 */
	public static enum Con_statusValue implements ICICSEnum {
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
	 * ALL and MAXTASK use the defaults, direction INOUT. N_A overrides getDirection to OUT.
	 */
	public static enum WlmqmodeValue implements ICICSEnum {
		ALL,
		MAXTASK,
		/**
		 * N_A is the only constant in this file that overrides isExtraValue, returning true. Its
		 * isSpecialValue stays false, so it is extra without being special.
		 */
		N_A {
			public boolean isExtraValue() {
				return true;
			}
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
	 * All three ordinary constants, ACTIVE, INACTIVE and N_A, override getDirection to OUT. As a
	 * result, only _UNSPECIFIED reports INOUT.
	 */
	public static enum OwstateValue implements ICICSEnum {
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
	 * NO and YES both return OUT, so, as in Con_statusValue, only _UNSPECIFIED is INOUT. The next
	 * four enums repeat this exact shape.
	 */
	public static enum HlthsosValue implements ICICSEnum {
		NO {
			public Direction getDirection() {
				return Direction.OUT;
			}
		},
		YES {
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
	 * The same shape as HlthsosValue: NO and YES are OUT, the three special constants follow, and
	 * only _UNSPECIFIED is INOUT.
	 */
	public static enum HlthstallValue implements ICICSEnum {
		NO {
			public Direction getDirection() {
				return Direction.OUT;
			}
		},
		YES {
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
	 * The same shape as HlthsosValue. The enum-level getDirection default of INOUT is never used
	 * by any of its constants.
	 */
	public static enum HlthdumpValue implements ICICSEnum {
		NO {
			public Direction getDirection() {
				return Direction.OUT;
			}
		},
		YES {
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
	 * The same shape as HlthsosValue. A change to one of these five yes/no enums is not carried to
	 * the others, because each declares its own constants.
	 */
	public static enum HlthmaxtValue implements ICICSEnum {
		NO {
			public Direction getDirection() {
				return Direction.OUT;
			}
		},
		YES {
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
	 * The same shape as HlthsosValue. getEvents returns one of these constants, and isSpecialValue
	 * separates the three trailing special constants from NO and YES.
	 */
	public static enum EventsValue implements ICICSEnum {
		NO {
			public Direction getDirection() {
				return Direction.OUT;
			}
		},
		YES {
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
}
