package com.ibm.cics.cda.ui;

import java.util.Map;

/** Helpers of the compare editor and the property sheets that feed it. */
public class DACompareUtilities {

	private DACompareUtilities() {
	}

	/** Puts the attribute into the map when it has a value (a null value is left out). */
	public static void addToMapChecked(Map<String, String> map, String name, String value) {
		if (name != null && value != null) {
			map.put(name, value);
		}
	}
}
