package com.ibm.cics.model;

/**
 * Debug switches of the model API. The plug-in's Activator sets them from its debug options.
 */
public class Debug {

	/** Log attribute values that could not be converted. */
	public static boolean DEBUG_ATTRIBUTES = false;
}
