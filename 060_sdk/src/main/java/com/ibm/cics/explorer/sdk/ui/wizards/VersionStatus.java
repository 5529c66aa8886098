package com.ibm.cics.explorer.sdk.ui.wizards;

import org.eclipse.core.runtime.Status;

/**
 * An {@link IStatus} that contains the field to which this error applies
 *
 */
public class VersionStatus extends Status {

	static final String COPYRIGHT = "Licensed Materials - Property of Northwind 5655-Y04 (c) Copyright Northwind Ltd. 2015 All Rights Reserved. US Government " + //$NON-NLS-1$
			"Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Ltd."; //$NON-NLS-1$

	/**
	 * Codes for the field in error; a plain Status with any other code answers false to all four
	 * checks below.
	 */
	public static final int MINIMUM_VERSION = 1;
	public static final int MAXIMUM_VERSION = 2;
	public static final int MINIMUM_BOUND = 3;
	public static final int MAXIMUM_BOUND = 4;

	/**
	 * Creates a status with the given severity, and field
	 * 
	 * @param severity
	 * @param code the field to which this status applies
	 * @param message i.e. the message associated with this status
	 * @param exception the cause of this status or <code>null</code>
	 */
	public VersionStatus(int severity, int code, String message, Throwable exception) {
		// The plugin id is fixed, so every VersionStatus reports this plugin.
		super(severity, "com.ibm.cics.explorer.sdk", code, message, exception); //$NON-NLS-1$
	}		

	/**
	 * Returns whether this status represents an error with the minimum version
	 * 
	 * @return <code>true</code> if this status represents an error with the
	 *         minimum version
	 */
	public boolean isMinimumVersion() {
		if (getCode() == MINIMUM_VERSION) {
			return true;
		}
		return false;
	}

	/**
	 * Returns whether this status represents an error with the maximum version
	 * 
	 * @return <code>true</code> if this status represents an error with the
	 *         maximum version
	 */
	public boolean isMaximumVersion() {
		if (getCode() == MAXIMUM_VERSION) {
			return true;
		}
		return false;
	}

	/**
	 * Returns whether this status represents an error with the bundle
	 * minimum bound
	 * 
	 * @return <code>true</code> if this status represents an error with the
	 *         minimum bound
	 */
	public boolean isMinimumBound() {
		if (getCode() == MINIMUM_BOUND) {
			return true;
		}
		return false;
	}

	/**
	 * Returns whether this status represents an error with the bundle
	 * maximum bound
	 * 
	 * @return <code>true</code> if this status represents an error with the
	 *         maximum bound
	 */
	public boolean isMaximumBound() {
		if (getCode() == MAXIMUM_BOUND) {
			return true;
		}
		return false;
	}

}
