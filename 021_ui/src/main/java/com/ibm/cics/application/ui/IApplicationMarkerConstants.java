package com.ibm.cics.application.ui;

/**
 * Marker constants.
 */
public interface IApplicationMarkerConstants {

	/**
	 * The marker id of a problem marker on an application project.
	 */
	public static final String PROBLEM_MARKER = "com.ibm.cics.application.ui.problem_marker"; //$NON-NLS-1$
	
}
