package com.ibm.cics.ep.model.eventbinding.capture;

import java.util.ArrayList;
import java.util.List;

/**
 * Subset of the text operators offering equality tests only.
 */
public enum LimitedTextFilterOperator {
	/** No filtering */
	OFF,
	/** Equal to */
	EQ,
	/** Not equal to */
	NEQ;

	/**
     * Returns the {@link LimitedTextFilterOperator} that corresponds to the supplied {@link String} value.
     * The string is assumed to be 1 of the valid enumeration values.
     * 
     * @param v the {@link LimitedTextFilterOperator} value to return
     * 
     * @return the corresponding {@link LimitedTextFilterOperator}
     */
    public static LimitedTextFilterOperator fromValue(String v) {
        // Throws IllegalArgumentException for a name outside OFF, EQ and NEQ, and
        // NullPointerException for null.
        return valueOf(v);
    }
    
    /**
     * Returns the {@link String} representation for the enumeration value
     * 
     * @return the {@link String} value
     */
    public String value() {
        return name();
    }
    
    /**
     * Returns a list of limited text filter {@link LimitedTextFilterOperator} values
     * 
     * @return list of limited text filter {@link LimitedTextFilterOperator} values
     */
    public static List<String> getValueList() {
    	// Produces OFF, EQ, NEQ in declaration order.
    	LimitedTextFilterOperator[] values = LimitedTextFilterOperator.values();
    	List<String> valuesList = new ArrayList<String>(values.length);
    	for (LimitedTextFilterOperator operator : values) {
    		valuesList.add(operator.value());
    	}
    	return valuesList;
    }

}
