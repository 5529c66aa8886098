package com.ibm.cics.ep.model.eventbinding.capture;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the text operators, the "or equal" forms here are NLT and NGT, and the bit tests LAN and
 * LOR apply only to numbers.
 */
public enum NumericFilterOperator {
	/**
	 * No filtering
	 */
	OFF,
	/**
	 * Checks that the values are equal
	 */
	EQ,
	/**
	 * Checks that the values are not equal
	 */
	NEQ,
	/**
	 * Checks that any bit is set in both values, i.e. logical AND
	 */
	LAN,
	/**
	 * Checks that any bit is set in either value, i.e. logical OR
	 */
	LOR,
	/**
	 * Checks that the value in the first field is less than the second field
	 */
	LT,
	/**
	 * Checks that the value in the first field is not less than the second field
	 */
	NLT,
	/**
	 * Checks that the value in the first field is greater than the second field
	 */	
	GT,
	/**
	 * Checks that the value in the first field is not greater than the second field
	 */
	NGT;
	
	
	/**
     * Returns the {@link String} representation for the enumeration value
     * 
     * @return the {@link String} value
     */
    /** The raw value of the operator, as the editors show and store it. */
    public String getValue() {
        return value();
    }

    public String value() {
        return name();
    }
    
    /**
     * Returns the {@link NumericFilterOperator} that corresponds to the supplied {@link String} value.
     * The string is assumed to be 1 of the valid enumeration values.
     * 
     * @param v the {@link NumericFilterOperator} value to return
     * 
     * @return the corresponding {@link NumericFilterOperator}
     */
    public static NumericFilterOperator fromValue(String v) {
        // Throws IllegalArgumentException for an unknown name and NullPointerException for null.
        return valueOf(v);
    }
        
    /**
     * Returns a list of numeric {@link NumericFilterOperator} values
     * 
     * @return list of numeric {@link NumericFilterOperator} values
     */
    public static List<String> getValueList() {
    	// Produces nine names in declaration order, starting with OFF.
    	NumericFilterOperator[] values = NumericFilterOperator.values();
    	List<String> valuesList = new ArrayList<String>(values.length);
    	for (NumericFilterOperator operator : values) {
    		valuesList.add(operator.value());
    	}
    	return valuesList;
    }    
	
}
