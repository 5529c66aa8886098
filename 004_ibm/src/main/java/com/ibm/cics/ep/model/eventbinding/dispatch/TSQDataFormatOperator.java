package com.ibm.cics.ep.model.eventbinding.dispatch;

import java.util.ArrayList;
import java.util.List;

/**
 * Same members as the TDQ set, but DSIE comes before WBE, so getValueList orders them differently.
 */
public enum TSQDataFormatOperator {
	CFE, CBE, CBER, DSIE, WBE;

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
	 * @return   {@link TSQDataFormatOperator} value representing the string 
	 */
	public static TSQDataFormatOperator fromValue(String v) {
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
		TSQDataFormatOperator[] values = TSQDataFormatOperator.values();
		List<String> valuesList = new ArrayList<String>(values.length);
		for (TSQDataFormatOperator operator: values) {
			valuesList.add(operator.value());
		}
		return valuesList;
	}

}
