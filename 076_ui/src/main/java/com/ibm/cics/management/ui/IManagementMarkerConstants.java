package com.ibm.cics.management.ui;

/**
 * Provides definitions relating to management bundle builder problem markers.
 */
public interface IManagementMarkerConstants {

	/**
	 * The marker id for problem markers.
	 */
	public static final String PROBLEM_MARKER = "com.ibm.cics.management.ui.problem_marker"; //$NON-NLS-1$


}
