package com.ibm.cics.model;

/**
 *  The options associated with a capture specification
 */
public interface ICaptureSpecificationOptions extends ICICSResource {

	/**
	 * Bound to ICaptureSpecificationOptions, matching the type argument of
	 * ICaptureSpecificationOptionsReference.
	 */
	public ICICSType<ICaptureSpecificationOptions> getObjectType();

	/**
	 * Capture specification
	 *         The name of the capture specification
	 */
	public String getCapturespec();

	/**
	 * Eventbinding
	 *         The name of the event binding of the capture specification.
	 */
	public String getEventbinding();

	/**
	 * Option name
	 *         The name of the data to be captured as an option.
	 */
	public String getOptionname();

	/**
	 * Operator
	 */
	public OperatorValue getOperator();

	/**
	 * Sequence Number
	 *         The unique sequence number of this parameter within 
	 *         the capture specification
	 */
	public Long getSeqnumber();

	/**
	 * Data value
	 *         The value the operator compares against.
	 */
	public String getFiltervalue();

	/**
	 *  Gets the ICICS object reference for this capture specification option
	 */
	public ICaptureSpecificationOptionsReference getCICSObjectReference();
	
	/**
	 * Operator
	 */
    public enum OperatorValue implements ICICSEnum{
        /**
         * A superset of ICaptureSpecificationData.OperatorValue that adds GOHIGHERTHAN and
         * GOLOWERTHAN. Both enums have the same simple name in one package, so qualify the
         * intended one, and convert values only by name().
         */
        DOESNOTEQUAL(Direction.OUT),
        DOESNOTEXIST(Direction.OUT),
        DOESNOTSTART(Direction.OUT),
        EQUALS(Direction.OUT),
        EXISTS(Direction.OUT),
        GOHIGHERTHAN(Direction.OUT),
        GOLOWERTHAN(Direction.OUT),
        GREATERTHAN(Direction.OUT),
        ISNOTGREATER(Direction.OUT),
        ISNOTLESS(Direction.OUT),
        LESSTHAN(Direction.OUT),
        STARTSWITH(Direction.OUT),
        /**
         * Only these three constants are special, and _UNSPECIFIED alone is INOUT.
         */
        _UNSPECIFIED(Direction.INOUT, true),
        _UNSUPPORTED(Direction.OUT, true),
        _UNEXPECTED(Direction.OUT, true);
        private final boolean specialValue;
        private final Direction direction;
        OperatorValue(){
        	this(Direction.INOUT);
		}
        
        OperatorValue(Direction i){
        	this(i, false);
        }

    	OperatorValue(Direction i, boolean special){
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
			// _UNSPECIFIED prints as "", so valueOf(toString()) fails for it; use name() instead.
			if ( "_UNSPECIFIED".equals(name())){
				return "";				
			}
			return super.toString();
		}
    }

	
}
