/*
 * Names the kinds of capture filter, using each constant's own name as its string form, converting
 * both ways and listing every name in declaration order.
 */
package com.ibm.cics.ep.model.eventbinding.capture;

import java.util.ArrayList;
import java.util.List;

public enum FilterType
{
	CICS_API, PROGRAM_INIT, UNDEFINED;

	public String value()
	{
		return name();
	}

	public static FilterType fromValue(String v)
	{
		// Enum.valueOf needs an exact, case-sensitive constant name; it throws
		// IllegalArgumentException for an unknown name and NullPointerException for null.
		return valueOf(v);
	}

	public static List<String> getValueList()
	{
		FilterType values[] = FilterType.values();
		// Sized to the three constants, so the result holds "CICS_API", "PROGRAM_INIT",
		// "UNDEFINED" in that order.
		List<String> valuesList = new ArrayList<String>(
				values.length);
		for (FilterType operator : values)
		{
			valuesList.add(operator.value());
		}
		return valuesList;
	}

}
