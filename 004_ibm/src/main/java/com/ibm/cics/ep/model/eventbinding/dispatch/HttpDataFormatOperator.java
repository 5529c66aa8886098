/*
 * Lists the accepted HTTP adapter data formats; getValueList gives each constant's name as a
 * string, in declaration order, for a list-based field validator.
 */
package com.ibm.cics.ep.model.eventbinding.dispatch;

import java.util.ArrayList;
import java.util.List;

public enum HttpDataFormatOperator {

	CBE,

	CBEP,

	WBE;

	public String value() {
		return name();
	}

	public static HttpDataFormatOperator fromValue(String v) {
		// Enum.valueOf throws IllegalArgumentException for an unknown name.
		return valueOf(v);
	}

	public static List<String> getValueList() {
		HttpDataFormatOperator[] values = HttpDataFormatOperator.values();
		List<String> valuesList = new ArrayList<String>(values.length);
		for (HttpDataFormatOperator operator : values) {
			valuesList.add(operator.value());
		}
		return valuesList;
	}

}
