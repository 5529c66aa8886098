package com.ibm.cics.management.core;

/**
 * Constants for managementbundle problem markers.
 */
public interface IManagementMarkerConstants {
	/** A marker ID for a generic management problem */
	public static final String PROBLEM_MARKER= "com.ibm.cics.management.ui.problem_marker";
	
}
