/*
 * Lists the eleven data filter operators. Each operator's string form is its constant name:
 * fromValue parses it back, and getValueList returns all names in declaration order.
 */
package com.ibm.cics.ep.model.eventbinding.capture;

import java.util.ArrayList;
import java.util.List;

public  enum DataFilterOperator {
    OFF,
    EQ,
    NEQ,
    SW,
    NSW,
    EXS,
    NEX,
    LT,
    GTE,
    GT,
    LTE;
    /** The raw value of the operator, as the editors show and store it. */
    public String getValue() {
        return value();
    }


    public String value() {
        return name();
    }

    /**
     * As with Enum.valueOf, an unknown name throws IllegalArgumentException and null throws
     * NullPointerException.
     */
    public static DataFilterOperator fromValue(String v) {
        return valueOf(v);
    }
    
    public static List<String> getValueList()
    {
    	DataFilterOperator[] values = DataFilterOperator.values();
    	List<String> valuesList = new ArrayList<String>(values.length);
    	for(DataFilterOperator operator: values)
    	{
    		valuesList.add(operator.value());
    	}
    	
    	return valuesList;
    }
}
