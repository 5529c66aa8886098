package com.ibm.cics.ep.model.eventbinding.capture;

import java.util.ArrayList;
import java.util.List;

/**
 * Same name-based mapping as DataType; it holds the text operators including EXS and NEX, which
 * the string-only operator set leaves out.
 */
public enum FilterOperator {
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
	/** Exists */
	EXS,
	/** Does not exist */
	NEX,
	/** Less than */
	LT,
	/** Greater than or equal to */
	GTE,
	/** Greater than */
	GT,
	/** Less than or equal to */
	LTE,
	/** Goes higher than (a threshold) */
	GHT,
	/** Goes lower than (a threshold) */
	GLT;
	
	/**
     * Returns the {@link FilterOperator} that corresponds to the supplied {@link String} value.
     * The string is assumed to be 1 of the valid enumeration values.
     * 
     * @param v the {@link FilterOperator} value to return
     * 
     * @return the corresponding {@link FilterOperator}
     */
    public static FilterOperator fromValue(String v) {
        // Throws IllegalArgumentException for a name that is not an exact, case-matching constant,
        // and NullPointerException for null.
        return valueOf(v);
    }
    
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
     * Returns a list of string filter {@link FilterOperator} values
     * 
     * @return list of string filter {@link FilterOperator} values
     */
    public static List<String> getValueList() {
    	// A new list is built on every call, so callers may modify it without affecting later
    	// calls.
    	FilterOperator[] values = FilterOperator.values();
    	List<String> valuesList = new ArrayList<String>(values.length);
    	for (FilterOperator operator : values) {
    		valuesList.add(operator.value());
    	}
    	return valuesList;
    }

}
