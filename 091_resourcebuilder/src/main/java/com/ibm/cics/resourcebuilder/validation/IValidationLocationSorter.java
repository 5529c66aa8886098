package com.ibm.cics.resourcebuilder.validation;

import java.util.Comparator;

/**
 * This class is here as a comparator for IValidationLocation elements.<br>
 * Sorting can be done with this class using Collections.sort<br>
 *
 */
public class IValidationLocationSorter implements Comparator<IValidationLocation> {

	static final String COPYRIGHT = "Copyright IBM Corp. 2021";

	@Override
	public int compare(IValidationLocation location1, IValidationLocation location2) {

		// The arguments are reversed on purpose, because compareTo returns a positive result when
		// the argument comes later. So the sort runs in ascending source order.
		return location2.compareTo(location1);
	}

}
