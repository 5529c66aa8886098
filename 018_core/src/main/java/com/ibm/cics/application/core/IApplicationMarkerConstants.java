package com.ibm.cics.application.core;

/**
 * Marker constants for the Application model.
 */
public interface IApplicationMarkerConstants {
	/**
	 * Identifier of the application problem marker
	 */
	String PROBLEM_MARKER = "com.ibm.cics.application.ui.problem_marker"; //$NON-NLS-1$
}
