package com.ibm.cics.model;

/**
 *  The data predicates associated with a capture specification
 */
public interface ICaptureSpecificationData extends ICICSResource {

	/**
	 * Bound to ICaptureSpecificationData, matching the type argument of
	 * ICaptureSpecificationDataReference.
	 */
	public ICICSType<ICaptureSpecificationData> getObjectType();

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
	 * Container name pattern
	 */
	public String getContainer();

	/**
	 * Field length
	 *         The length, in bytes, of the data source field.
	 */
	public Long getFieldlength();

	/**
	 * Field offset
	 *         The offset, in bytes, of the data source field.
	 */
	public Long getFieldoffset();

	/**
	 * File name
	 */
	public String getFilename();

	/**
	 * File keys pattern
	 */
	public String getLocation();

	/**
	 * Structure name
	 */
	public String getStructname();
	/**
	 * Variable name pattern
	 */
	
	public String getVariablename();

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
	 *  Gets the ICICS object reference for this capture specification data
	 */
	public ICaptureSpecificationDataReference getCICSObjectReference();
	
	/**
	 * Operator
	 */
    public enum OperatorValue implements ICICSEnum{
        /**
         * Unlike the operators in ICaptureSpecification, this set has EXISTS and DOESNOTEXIST and
         * has no ALLVALUES. It also differs from ICaptureSpecificationOptions.OperatorValue, which
         * has the same simple name.
         */
        DOESNOTEQUAL(Direction.OUT),
        DOESNOTEXIST(Direction.OUT),
        DOESNOTSTART(Direction.OUT),
        EQUALS(Direction.OUT),
        EXISTS(Direction.OUT),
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
			// _UNSPECIFIED prints as "", so valueOf(toString()) fails for it; name() round-trips.
			if ( "_UNSPECIFIED".equals(name())){
				return "";				
			}
			return super.toString();
		}
    }

	
}
