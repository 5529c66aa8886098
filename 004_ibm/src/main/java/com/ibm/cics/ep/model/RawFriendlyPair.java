package com.ibm.cics.ep.model;

/**
 * A tiny data type to hold a friendly/raw value.
 *
 */
public class RawFriendlyPair {
	
	/**
	 * This is the stored form compared by rawValueToFriendlyString. Being final, a pair cannot
	 * change once it is in the lookup table.
	 */
	public final String rawValue;
	public final String friendlyValue;

	public RawFriendlyPair(String raw, String friendly) {
		this.rawValue = raw;
		this.friendlyValue = friendly;
	}

}
