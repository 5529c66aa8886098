package com.ibm.cics.cda.cpsm.model;

import java.util.Collection;

/**
 * Helpers of the system model.
 */
public class Utilities {

	/** True when the collection is there and holds at least one element. */
	public static boolean hasContent(Collection<?> aCollection) {
		// Null and empty both give false.
		return aCollection != null && !aCollection.isEmpty();
	}
}
