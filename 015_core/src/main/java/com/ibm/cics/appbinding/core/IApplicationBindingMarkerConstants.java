package com.ibm.cics.appbinding.core;

/**
 * Marker constants for application binding projects.
 */
public interface IApplicationBindingMarkerConstants {
	/**
	 * ID of the application binding problem marker type.
	 */
	String PROBLEM_MARKER = "com.ibm.cics.appbinding.ui.problem_marker"; //$NON-NLS-1$
}
