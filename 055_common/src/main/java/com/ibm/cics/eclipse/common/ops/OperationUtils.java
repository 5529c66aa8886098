/*
 * Builds localized outcome messages for an operation from a code string and a description, through
 * one message key for failure and one for success. OperationPerformingRunnable uses both to build
 * the statuses it logs.
 */
package com.ibm.cics.eclipse.common.ops;

import com.ibm.cics.eclipse.common.Messages;

/**
 * A utilities class for operations
 */
public class OperationUtils {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655EXP (c) Copyright IBM Corp. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	public static String getOperationFailureDescription(String cnxCode, String description) {
		return Messages.getString("operation.failure", cnxCode, description); //$NON-NLS-1$
	}

	public static String getOperationSuccessDescription(String cnxCode, String description) {
		return Messages.getString("operation.success", cnxCode, description); //$NON-NLS-1$
	}

}
