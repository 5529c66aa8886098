package com.ibm.cics.ep.model.eventbinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Enumeration for binding format data types
 * <p>
 * The format data types supported by the API reflect
 * those supported by the binding file format attribute
 * of the event information element. 
 */
public enum FormatDataType {
	text,
	numeric;
	
	/**
	 * Return the string representation of the enumerator
	 * 
	 * @return String value
	 */
	public String value() {
		return name();
	}
	
	/**
	 * Find the enumerator matching a string representation
	 * <p>
	 * @param v string representation of the enumerator
	 * @return the enumerator in this class
	 */
	public static FormatDataType fromValue(String v) {
		// Matching is exact and case-sensitive. For example "Text" throws
		// IllegalArgumentException, and null throws NullPointerException.
		return valueOf(v);
	}
	
	/**
	 * Return a list of the string representations of the enumerators
	 * in this class
	 * @return List<String>
	 */
	public static List<String> getValueList() {
		// The list follows declaration order, which gives ["text", "numeric"].
		FormatDataType[] values = values();
		List<String> valuesList = new ArrayList<String>(values.length);
		for (FormatDataType operator : values) {
			valuesList.add(operator.value());
		}
		return valuesList;
	}
	
}
