/*
 * Defines the three boolean filter operators. Each operator's string form is its constant name:
 * fromValue parses it back, and getValueList returns every name in declaration order.
 */
package com.ibm.cics.ep.model.eventbinding.capture;

import java.util.ArrayList;
import java.util.List;

public  enum BooleanFilterOperator {
    OFF,
    EXS,
    NEX;

    public String value() {
        return name();
    }

    public static BooleanFilterOperator fromValue(String v) {
        return valueOf(v);
    }
    
    public static List<String> getValueList()
    {
    	BooleanFilterOperator[] values = BooleanFilterOperator.values();
    	List<String> valuesList = new ArrayList<String>(values.length);
    	for(BooleanFilterOperator operator: values)
    	{
    		valuesList.add(operator.value());
    	}
    	
    	return valuesList;
    }
}
