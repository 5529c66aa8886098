package com.ibm.cics.appbinding.ui;

/**
 * Constants for annotating resources with markers.
 */
public interface IApplicationBindingMarkerConstants {
	
	/**
	 * Problem marker specific to application bindings
	 */
	public static final String PROBLEM_MARKER = "com.ibm.cics.appbinding.ui.problem_marker"; //$NON-NLS-1$
}
