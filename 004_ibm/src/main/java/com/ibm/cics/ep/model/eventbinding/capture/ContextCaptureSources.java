package com.ibm.cics.ep.model.eventbinding.capture;

import java.util.ArrayList;
import java.util.List;

/**
 * Context values that can be captured; the constant names are also their string values.
 */
public  enum ContextCaptureSources {
    USERID,
    PROGRAM,
    TRANSID;

    public String value() {
        return name();
    }

    public static ContextCaptureSources fromValue(String v) {
        return valueOf(v);
    }

	/**
	 * The context items offered for a system event or an application event; the same items serve
	 * both here.
	 */
	public static List<String> getValueList(boolean systemEvent)
	{
		return getValueList();
	}

	/**
	 * Returns the constant names in declaration order.
	 */
	public static List<String> getValueList()
	{
	    ContextCaptureSources[] values = ContextCaptureSources.values();
		List<String> valuesList = new ArrayList<String>(values.length);
		for(ContextCaptureSources operator: values)
		{
			valuesList.add(operator.value());
		}
		
		return valuesList;
	}
}
