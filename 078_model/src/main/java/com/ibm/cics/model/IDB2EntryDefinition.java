/*
 * Defines read access to the attributes of a DB2ENTRY definition, with an enum for each attribute
 * whose values come from a fixed set. Each enum pairs its plain constants with three special
 * markers. A chain of constructors gives every constant a Direction and a special-value flag, and
 * _UNSPECIFIED prints as empty text. Getters return these enums, strings, Longs or the shared
 * YesNoValue. getCICSObjectReference yields a reference typed to this definition.
 */
package com.ibm.cics.model;

/**
 * Provides access to attributes of a CICS DB2ENTRY definition.
 */
public interface IDB2EntryDefinition extends ICICSDefinition {
	
	/**
	 * Accounting record values; the four plain constants use the no-argument constructor, so each
	 * is INOUT with the special flag false.
	 */
	public enum AccountrecValue implements ICICSEnum {
		NONE, TASK, TXID, UOW, 
		/**
		 * Only the three underscore constants pass true for the special flag, which isSpecialValue
		 * later reports.
		 */
		_UNSPECIFIED(Direction.INOUT, true), 
		/**
		 * _UNSUPPORTED and _UNEXPECTED carry Direction.OUT, whereas _UNSPECIFIED carries INOUT
		 * like the plain constants.
		 */
		_UNSUPPORTED(Direction.OUT, true), 
		_UNEXPECTED(Direction.OUT, true), 
		;
		/**
		 * Both fields are final and set once in the three-argument constructor, which every other
		 * constructor reaches.
		 */
		private final boolean specialValue;
		private final Direction direction;
	
		/**
		 * The constructors chain: no arguments gives (INOUT, false), and a single Direction gives
		 * (direction, false).
		 */
		AccountrecValue() {
			this(Direction.INOUT);
		}
		
		AccountrecValue(Direction direction) {
			this(direction, false);
		}
		
		AccountrecValue(Direction direction, boolean specialValue) {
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
			// The check compares the constant's name, so _UNSPECIFIED prints as an empty string,
			// while TASK, for example, prints as TASK through Enum.toString.
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			} else {
				return super.toString();
			}
		}
	}

	/**
	 * Follows the same pattern as AccountrecValue, with seven plain INOUT constants and the three
	 * special markers.
	 */
	public enum AuthtypeValue implements ICICSEnum {
		GROUP, NOTAPPLIC, OPID, SIGN, TERM, TX, USERID, 
		_UNSPECIFIED(Direction.INOUT, true), 
		_UNSUPPORTED(Direction.OUT, true), 
		_UNEXPECTED(Direction.OUT, true), 
		;
		private final boolean specialValue;
		private final Direction direction;
	
		AuthtypeValue() {
			this(Direction.INOUT);
		}
		
		AuthtypeValue(Direction direction) {
			this(direction, false);
		}
		
		AuthtypeValue(Direction direction, boolean specialValue) {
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

	/**
	 * Follows the same pattern again, with three priority levels as the plain constants.
	 */
	public enum PriorityValue implements ICICSEnum {
		EQUAL, HIGH, LOW, 
		_UNSPECIFIED(Direction.INOUT, true), 
		_UNSUPPORTED(Direction.OUT, true), 
		_UNEXPECTED(Direction.OUT, true), 
		;
		private final boolean specialValue;
		private final Direction direction;
	
		PriorityValue() {
			this(Direction.INOUT);
		}
		
		PriorityValue(Direction direction) {
			this(direction, false);
		}
		
		PriorityValue(Direction direction, boolean specialValue) {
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

	/**
	 * Follows the same pattern again, with NO, POOL and YES as the plain constants; as in the
	 * other enums, only _UNSPECIFIED renders as empty text.
	 */
	public enum ThreadwaitValue implements ICICSEnum {
		NO, POOL, YES, 
		_UNSPECIFIED(Direction.INOUT, true), 
		_UNSUPPORTED(Direction.OUT, true), 
		_UNEXPECTED(Direction.OUT, true), 
		;
		private final boolean specialValue;
		private final Direction direction;
	
		ThreadwaitValue() {
			this(Direction.INOUT);
		}
		
		ThreadwaitValue(Direction direction) {
			this(direction, false);
		}
		
		ThreadwaitValue(Direction direction, boolean specialValue) {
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

	/**
	 * 
	 * @return a valid CICSObjectType for this object
	 */
	@Override
	ICICSType<IDB2EntryDefinition> getObjectType();

	/**
	 * Transaction ID
	 */
	String getTransid();

	/**
	 * Accounting record generation
	 */
	AccountrecValue getAccountrec();

	/**
	 * Threadlimit
	 */
	Long getThreadlimit();

	/**
	 * Authid
	 */
	String getAuthid();

	/**
	 * Authtype
	 */
	AuthtypeValue getAuthtype();

	/**
	 * Drollback
	 */
	ICICSEnums.YesNoValue getDrollback();

	/**
	 * Plan
	 */
	String getPlan();

	/**
	 * Name of plan exit program
	 */
	String getPlanexitname();

	/**
	 * Priority
	 */
	PriorityValue getPriority();

	/**
	 * Protectnum
	 */
	Long getProtectnum();

	/**
	 * Threadwait
	 */
	ThreadwaitValue getThreadwait();

	/**
	 * User data
	 */
	String getUserdata1();

	/**
	 * User data
	 */
	String getUserdata2();

	/**
	 * User data
	 */
	String getUserdata3();

	/**
	 * Gets an ICICSObjectReference for this resource
	 * 
	 * @return an ICICSObjectReference for this resource. 
	 */
	ICICSDefinitionReference<IDB2EntryDefinition> getCICSObjectReference();
}
