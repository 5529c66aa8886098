/*
 * Holds the marker type identifier used for platform problem markers.
 */
package com.ibm.cics.platform.core;

public interface IPlatformMarkerConstants {
	/**
	 * Platform marker
	 */
	public static final String PROBLEM_MARKER = "com.ibm.cics.platform.ui.problem_marker"; //$NON-NLS-1$
}
