package com.ibm.cics.platform.ui;

/**
 * The IDs used for the registered marker types for this plugin.
 * <p>
 * Do not reference the interface directly in your client. For example, a client wishing to
 * reference the {@code PROBLEM_MARKER} constant should do so as
 * {@code IPlatformMarkerConstants.PROBLEM_MARKER}.
 * </p>
 */
public interface IPlatformMarkerConstants {

	/**
	 * The marker type ID is a plain string, so it must match the registered marker type ID exactly
	 * or no marker of this type is found.
	 */
	final public static String PROBLEM_MARKER = "com.ibm.cics.platform.ui.problem_marker";

}
