package com.ibm.cics.ep.model.eventbinding.capture;

import java.util.ArrayList;
import java.util.List;

/**
 * Same constants and order as FilterOperator, including EXS and NEX.
 */
public enum TextFilterOperator {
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
	LTE;
	
	/**
     * Returns the {@link TextFilterOperator} that corresponds to the supplied {@link String} value.
     * The string is assumed to be 1 of the valid enumeration values.
     * 
     * @param v the {@link TextFilterOperator} value to return
     * 
     * @return the corresponding {@link TextFilterOperator}
     */
    public static TextFilterOperator fromValue(String v) {
        // Throws IllegalArgumentException for an unknown name and NullPointerException for null.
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
     * Returns a list of text filter {@link TextFilterOperator} values
     * 
     * @return list of text filter {@link TextFilterOperator} values
     */
    public static List<String> getValueList() {
    	// Produces all eleven names in declaration order.
    	TextFilterOperator[] values = TextFilterOperator.values();
    	List<String> valuesList = new ArrayList<String>(values.length);
    	for (TextFilterOperator operator : values) {
    		valuesList.add(operator.value());
    	}
    	return valuesList;
    }

}
