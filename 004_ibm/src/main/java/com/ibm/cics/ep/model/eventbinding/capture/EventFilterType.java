/*
 * Lists the kinds of event filter and converts between each constant and its name.
 */
package com.ibm.cics.ep.model.eventbinding.capture;

import java.util.ArrayList;
import java.util.List;

public enum EventFilterType {
	CICS_API,
	PROGRAM_INIT,
	SYSTEM,
	UNDEFINED;
	
	public String value() {
		return name();
	}

	public static EventFilterType fromValue(String v) {
		// valueOf needs the exact constant name: an unknown name throws IllegalArgumentException,
		// and null throws NullPointerException.
		return valueOf(v);
	}

	public static List<String> getValueList() {
		List<String> valuesList = new ArrayList<String>(EventFilterType.values().length);

		// Names come out in declaration order, so UNDEFINED is last.
		for (EventFilterType operator : EventFilterType.values()) {
			valuesList.add(operator.value());
		}
		return valuesList;
	}
}
