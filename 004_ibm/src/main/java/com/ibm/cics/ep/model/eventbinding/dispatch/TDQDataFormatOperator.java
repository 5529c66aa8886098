package com.ibm.cics.ep.model.eventbinding.dispatch;

import java.util.ArrayList;
import java.util.List;

/**
 * Listing order matters: getValueList returns names in declaration order, and valueOf is case
 * sensitive.
 */
public enum TDQDataFormatOperator {
	CFE, CBE, CBER, WBE, DSIE;

	/**
	 * Get the enum name as a string.
	 * 
	 * @return  String representing the name of the enum
	 */
	public String value() {
		return name();
	}

	/**
	 * Get the enum value for the string provided.
	 * 
	 * @param v  String representing one of the enum values
	 * @return   {@link TDQDataFormatOperator} value representing the string 
	 */
	public static TDQDataFormatOperator fromValue(String v) {
		// Throws IllegalArgumentException for an unknown name and NullPointerException for null.
		return valueOf(v);
	}

	/**
	 * Get a list of all values as strings that could be used in creation of
	 * an enum from this enum set.
	 * 
	 * @return   List of string values that could create enums.
	 */
	public static List<String> getValueList() {
		TDQDataFormatOperator[] values = TDQDataFormatOperator.values();
		List<String> valuesList = new ArrayList<String>(values.length);
		for (TDQDataFormatOperator operator: values) {
			valuesList.add(operator.value());
		}
		return valuesList;
	}
}
