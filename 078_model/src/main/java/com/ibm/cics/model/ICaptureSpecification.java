/*
 * Models a capture specification resource as read-only getters for its name, event binding,
 * capture type, event counters and filter predicates, where each filter on current program,
 * transaction ID, user ID or the primary predicate is a pattern string paired with an operator
 * enum. Six nested enums hold the allowed typed values, and all of them have the same shape. Each
 * constant carries a Direction and a flag that marks the three underscore-prefixed constants as
 * special. toString renders _UNSPECIFIED as an empty string, and every other constant renders as
 * its name.
 */
package com.ibm.cics.model;

/**
 *  A capture specification
 */
public interface ICaptureSpecification extends ICICSResource {

	public ICICSType<ICaptureSpecification> getObjectType();

	/**
	 * Capture specification name
	 *         The name of the capture specification.
	 */
	public String getCaptureSpecification();

	/**
	 * Bundle event binding
	 *         The name of the event binding associated with this capture specification.
	 */
	public String getEventBinding();

	/**
	 * Capture specification type
	 */
	public CaptureTypeValue getCaptureType();

	/**
	 * Unit-of-work event name
	 */
	public String getEventName();

	/**
	 * Events captured
	 */
	public Long getEventsCaptured();

	/**
	 * Capture point
	 */
	public String getCapturePoint();

	/**
	 * Events capture failures
	 */
	public Long getEvntcapfail();

	/**
	 * Current program pattern
	 */
	public String getCurrpgm();

	/**
	 * Current program operator
	 */
	public CurrpgmopValue getCurrpgmop();

	/**
	 * Current transaction ID pattern
	 */
	public String getCurrtranid();

	/**
	 * Current transaction ID operator
	 */
	public CurrtranidopValue getCurrtranidop();

	/**
	 * Current user ID pattern
	 */
	public String getCurruserid();

	/**
	 * Current user ID operator
	 */
	public CurruseridopValue getCurruseridop();

	/**
	 * Primary predicate pattern
	 */
	public String getPrimpred();

	/**
	 * Primary predicate operator
	 */
	public PrimpredopValue getPrimpredop();

	/**
	 * Primary predicate type
	 */
	public PrimpredtypeValue getPrimpredtype();

	/**
	 * Number of capture options
	 */
	public Long getNumoptpred();

	/**
	 * Number of data capture
	 */
	public Long getNumdatapred();

	/**
	 * Number of information sources
	 */
	public Long getNuminfosrce();

	/**
	 *  Gets the ICICS object reference for this capture specification
	 */
	public ICaptureSpecificationReference getCICSObjectReference();
	
	/**
	 * Capture Type
	 */
    public enum CaptureTypeValue implements ICICSEnum{
        /**
         * Each real capture type uses the one-argument constructor, so it is OUT and non-special.
         */
        POSTCOMMAND(Direction.OUT),
        PRECOMMAND(Direction.OUT),
        PROGRAMINIT(Direction.OUT),
        SYSTEM(Direction.OUT),
        /**
         * _UNSPECIFIED is the only constant here marked INOUT, and it is special, so
         * isSpecialValue returns true for it.
         */
        _UNSPECIFIED(Direction.INOUT, true),
        /**
         * _UNSUPPORTED and _UNEXPECTED are OUT like the real values, so only isSpecialValue
         * separates them from genuine capture types.
         */
        _UNSUPPORTED(Direction.OUT, true),
        _UNEXPECTED(Direction.OUT, true);
        private final boolean specialValue;
        private final Direction direction;
        /**
         * Defaults to INOUT and non-special through the one-argument constructor, but no constant
         * in this enum is declared without arguments.
         */
        CaptureTypeValue(){
        	this(Direction.INOUT);
		}
        
        /**
         * Chains to the two-argument constructor with special set to false, so special constants
         * must name the flag explicitly.
         */
        CaptureTypeValue(Direction i){
        	this(i, false);
        }

    	/**
    	 * The only place both final fields are assigned, so every constant's state passes through
    	 * here.
    	 */
    	CaptureTypeValue(Direction i, boolean special){
        	this.direction = i;
			this.specialValue = special;
		}
    	
    	/**
    	 * Returns true only for _UNSPECIFIED, _UNSUPPORTED and _UNEXPECTED, because those are the
    	 * only constants built with special set to true.
    	 */
    	public boolean isSpecialValue(){
    		return specialValue;
    	}
    	
    	public Direction getDirection(){
    		return direction;
    	}
    	
		@Override
		public String toString() {
			// Compares by name() rather than identity, which gives the same result, since enum
			// names are fixed. For example, _UNSPECIFIED.toString() returns "", while
			// POSTCOMMAND.toString() falls through to Enum.toString and returns "POSTCOMMAND".
			if ( "_UNSPECIFIED".equals(name())){
				return "";				
			}
			return super.toString();
		}
    }

	
	/**
	 * Current program operator
	 */
    public enum CurrpgmopValue implements ICICSEnum{
        /**
         * Nine real comparison operators, all OUT, followed by the same three special constants as
         * the other enums.
         */
        ALLVALUES(Direction.OUT),
        DOESNOTEQUAL(Direction.OUT),
        DOESNOTSTART(Direction.OUT),
        EQUALS(Direction.OUT),
        GREATERTHAN(Direction.OUT),
        ISNOTGREATER(Direction.OUT),
        ISNOTLESS(Direction.OUT),
        LESSTHAN(Direction.OUT),
        STARTSWITH(Direction.OUT),
        /**
         * Only INOUT constant of this enum; with toString it renders as "" rather than its name.
         */
        _UNSPECIFIED(Direction.INOUT, true),
        _UNSUPPORTED(Direction.OUT, true),
        _UNEXPECTED(Direction.OUT, true);
        private final boolean specialValue;
        private final Direction direction;
        /**
         * Unused default constructor; every constant here passes at least a Direction.
         */
        CurrpgmopValue(){
        	this(Direction.INOUT);
		}
        
        CurrpgmopValue(Direction i){
        	this(i, false);
        }

    	CurrpgmopValue(Direction i, boolean special){
        	this.direction = i;
			this.specialValue = special;
		}
    	
    	public boolean isSpecialValue(){
    		return specialValue;
    	}
    	
    	public Direction getDirection(){
    		return direction;
    	}
    	
		@Override
		public String toString() {
			// Empty output for _UNSPECIFIED lets a display show a blank instead of the placeholder
			// name, and any other operator prints its name unchanged.
			if ( "_UNSPECIFIED".equals(name())){
				return "";				
			}
			return super.toString();
		}
    }

	
	/**
	 * Current transaction ID operator
	 */
    public enum CurrtranidopValue implements ICICSEnum{
        /**
         * Declares the same constants as CurrpgmopValue but is a separate type, so a
         * CurrpgmopValue cannot be passed where this is expected, and edits to one list do not
         * carry over to the other.
         */
        ALLVALUES(Direction.OUT),
        DOESNOTEQUAL(Direction.OUT),
        DOESNOTSTART(Direction.OUT),
        EQUALS(Direction.OUT),
        GREATERTHAN(Direction.OUT),
        ISNOTGREATER(Direction.OUT),
        ISNOTLESS(Direction.OUT),
        LESSTHAN(Direction.OUT),
        STARTSWITH(Direction.OUT),
        /**
         * Special INOUT constant, rendered as an empty string by toString below.
         */
        _UNSPECIFIED(Direction.INOUT, true),
        _UNSUPPORTED(Direction.OUT, true),
        _UNEXPECTED(Direction.OUT, true);
        private final boolean specialValue;
        private final Direction direction;
        CurrtranidopValue(){
        	this(Direction.INOUT);
		}
        
        CurrtranidopValue(Direction i){
        	this(i, false);
        }

    	CurrtranidopValue(Direction i, boolean special){
        	this.direction = i;
			this.specialValue = special;
		}
    	
    	public boolean isSpecialValue(){
    		return specialValue;
    	}
    	
    	public Direction getDirection(){
    		return direction;
    	}
    	
		@Override
		public String toString() {
			// Same name-based check as the other enums; only _UNSPECIFIED maps to "".
			if ( "_UNSPECIFIED".equals(name())){
				return "";				
			}
			return super.toString();
		}
    }

	
	/**
	 * Current user ID operator
	 */
    public enum CurruseridopValue implements ICICSEnum{
        /**
         * Same operator set and behaviour as the program and transaction ID operator enums, kept
         * as a distinct type for the user ID filter.
         */
        ALLVALUES(Direction.OUT),
        DOESNOTEQUAL(Direction.OUT),
        DOESNOTSTART(Direction.OUT),
        EQUALS(Direction.OUT),
        GREATERTHAN(Direction.OUT),
        ISNOTGREATER(Direction.OUT),
        ISNOTLESS(Direction.OUT),
        LESSTHAN(Direction.OUT),
        STARTSWITH(Direction.OUT),
        /**
         * Only INOUT constant here; the other special values are OUT.
         */
        _UNSPECIFIED(Direction.INOUT, true),
        _UNSUPPORTED(Direction.OUT, true),
        _UNEXPECTED(Direction.OUT, true);
        private final boolean specialValue;
        private final Direction direction;
        CurruseridopValue(){
        	this(Direction.INOUT);
		}
        
        CurruseridopValue(Direction i){
        	this(i, false);
        }

    	CurruseridopValue(Direction i, boolean special){
        	this.direction = i;
			this.specialValue = special;
		}
    	
    	public boolean isSpecialValue(){
    		return specialValue;
    	}
    	
    	public Direction getDirection(){
    		return direction;
    	}
    	
		@Override
		public String toString() {
			if ( "_UNSPECIFIED".equals(name())){
				return "";				
			}
			return super.toString();
		}
    }

	
	/**
	 * Primary predicate operator
	 */
    public enum PrimpredopValue implements ICICSEnum{
        /**
         * Operators for the primary predicate, with the same nine real values and three special
         * values as the other operator enums.
         */
        ALLVALUES(Direction.OUT),
        DOESNOTEQUAL(Direction.OUT),
        DOESNOTSTART(Direction.OUT),
        EQUALS(Direction.OUT),
        GREATERTHAN(Direction.OUT),
        ISNOTGREATER(Direction.OUT),
        ISNOTLESS(Direction.OUT),
        LESSTHAN(Direction.OUT),
        STARTSWITH(Direction.OUT),
        _UNSPECIFIED(Direction.INOUT, true),
        _UNSUPPORTED(Direction.OUT, true),
        _UNEXPECTED(Direction.OUT, true);
        private final boolean specialValue;
        private final Direction direction;
        PrimpredopValue(){
        	this(Direction.INOUT);
		}
        
        PrimpredopValue(Direction i){
        	this(i, false);
        }

    	PrimpredopValue(Direction i, boolean special){
        	this.direction = i;
			this.specialValue = special;
		}
    	
    	public boolean isSpecialValue(){
    		return specialValue;
    	}
    	
    	public Direction getDirection(){
    		return direction;
    	}
    	
		@Override
		public String toString() {
			if ( "_UNSPECIFIED".equals(name())){
				return "";				
			}
			return super.toString();
		}
    }

	
	/**
	 * Primary predicate Type
	 */
    public enum PrimpredtypeValue implements ICICSEnum{
        /**
         * Thirteen real predicate types, all OUT and non-special, listed alphabetically before the
         * special constants.
         */
        CONTAINER(Direction.OUT),
        CURRENTPGM(Direction.OUT),
        EVENT(Direction.OUT),
        FILE(Direction.OUT),
        MAP(Direction.OUT),
        MESSAGEID(Direction.OUT),
        /**
         * NONE is an ordinary non-special value, distinct from _UNSPECIFIED, and toString prints
         * it as "NONE" rather than an empty string.
         */
        NONE(Direction.OUT),
        PROGRAM(Direction.OUT),
        SERVICE(Direction.OUT),
        TDQUEUE(Direction.OUT),
        TRANCLASS(Direction.OUT),
        TRANSACTION(Direction.OUT),
        TSQUEUE(Direction.OUT),
        /**
         * Special INOUT placeholder, and the only constant of this enum that toString blanks out.
         */
        _UNSPECIFIED(Direction.INOUT, true),
        _UNSUPPORTED(Direction.OUT, true),
        _UNEXPECTED(Direction.OUT, true);
        private final boolean specialValue;
        private final Direction direction;
        PrimpredtypeValue(){
        	this(Direction.INOUT);
		}
        
        PrimpredtypeValue(Direction i){
        	this(i, false);
        }

    	PrimpredtypeValue(Direction i, boolean special){
        	this.direction = i;
			this.specialValue = special;
		}
    	
    	public boolean isSpecialValue(){
    		return specialValue;
    	}
    	
    	public Direction getDirection(){
    		return direction;
    	}
    	
		@Override
		public String toString() {
			// Matches on the exact name "_UNSPECIFIED", so renaming that constant would make it
			// print its name instead of an empty string.
			if ( "_UNSPECIFIED".equals(name())){
				return "";				
			}
			return super.toString();
		}
    }

	
}
