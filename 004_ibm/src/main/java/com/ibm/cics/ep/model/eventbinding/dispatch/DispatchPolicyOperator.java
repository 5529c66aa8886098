/*
 * Enumerates the two dispatch priorities, normal and high, whose constant names serve as their
 * string values in both directions.
 */
package com.ibm.cics.ep.model.eventbinding.dispatch;

import java.util.ArrayList;
import java.util.List;

public enum DispatchPolicyOperator
{        
    normal,
    high;
    
	public String value(){
    	return name();
    }

    public static DispatchPolicyOperator fromValue(String v) {
        // Matching is case-sensitive; an unknown name throws IllegalArgumentException.
        return valueOf(v);
    }
    
    public static List<String> getValueList()
    {
    	DispatchPolicyOperator[] values;
    	List<String> valuesList = null;
    	
    	values = DispatchPolicyOperator.values();
    	
    	valuesList = new ArrayList<String>(values.length);
    	
    	// Keeps declaration order, giving [normal, high].
    	for(DispatchPolicyOperator operator : values)
    	{
    		valuesList.add(operator.value());
    	}
    	
    	return valuesList;
    }
    
}
