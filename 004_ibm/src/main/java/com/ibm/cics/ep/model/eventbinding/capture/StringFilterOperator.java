package com.ibm.cics.ep.model.eventbinding.capture;

import java.util.ArrayList;
import java.util.List;

/**
 * Text operators without EXS and NEX, for string comparisons only.
 */
public enum StringFilterOperator {
	/** No filtering */
	OFF,
	/** Equal to */
	EQ,
	/** Not equal to */
	NEQ,
	/** Starts with */
	SW,
	/** Does not start with */
	NSW,
	/** Less than */
	LT,
	/** Greater than or equal to */
	GTE,
	/** Greater than */
	GT,
	/** Less than or equal to */
	LTE;
	
	/**
     * Returns the {@link String} representation for the enumeration value
     * 
     * @return the {@link String} value
     */
    public String value() {
        return name();
    }
    
    /**
     * Returns the {@link StringFilterOperator} that corresponds to the supplied {@link String} value.
     * The string is assumed to be 1 of the valid enumeration values.
     * 
     * @param v the {@link StringFilterOperator} value to return
     * 
     * @return the corresponding {@link StringFilterOperator}
     */
    public static StringFilterOperator fromValue(String v) {
        // Throws IllegalArgumentException for an unknown name, including EXS and NEX, and
        // NullPointerException for null.
        return valueOf(v);
    }
    
    /**
     * Returns a list of string filter {@link StringFilterOperator} values
     * 
     * @return list of string filter {@link StringFilterOperator} values
     */
    public static List<String> getValueList() {
    	// Produces names in declaration order, for building a choice list.
    	StringFilterOperator[] values = StringFilterOperator.values();
    	List<String> valuesList = new ArrayList<String>(values.length);
    	for (StringFilterOperator operator : values) {
    		valuesList.add(operator.value());
    	}
    	return valuesList;
    }

}
