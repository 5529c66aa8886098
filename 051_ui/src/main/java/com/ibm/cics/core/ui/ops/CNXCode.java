/*
 * Holds operation codes spaced two apart, so each code's informational message uses the code
 * itself and its error message uses the next number, formatted as "CNX", four zero-padded digits
 * and a suffix.
 */
package com.ibm.cics.core.ui.ops;

import org.eclipse.core.runtime.Assert;

/**
 * Operation codes for messages
 */
public class CNXCode {

	public static final int ADD = 601; // E
	public static final int DELETE = ADD + 2; // E
	public static final int DISCARD = DELETE + 2; // E
	public static final int GET = DISCARD + 2; // E
	public static final int INSTALL = GET + 2; // E
	public static final int PERFORM = INSTALL + 2; // E
	public static final int REMOVE_FROM_CSD_LIST = PERFORM + 2; // E
	public static final int REMOVE_FROM_RESOURCE_DESCRIPTION = REMOVE_FROM_CSD_LIST + 2; // E
	public static final int REMOVE_FROM_RESOURCE_GROUP = REMOVE_FROM_RESOURCE_DESCRIPTION + 2; // E
	public static final int UPDATE = REMOVE_FROM_RESOURCE_GROUP + 2; // E
	public static final int CREATE = UPDATE + 2; // E

	private CNXCode() {
	}

	public static String getCNXError(int code) {
		// ADD gives "CNX0602E", while getCNXInfo(ADD) gives "CNX0601I".
		return formatCNXCode(code + 1, 'E');
	}

	public static String getCNXInfo(int code) {
		return formatCNXCode(code, 'I');
	}

	private static String formatCNXCode(int code, char suffix) {
		// Only 1 to 9999 fits four digits; anything else fails the assertion.
		Assert.isLegal(code < 10000 && code > 0);
		return "CNX" + String.format("%04d", code) + suffix; //$NON-NLS-1$ //$NON-NLS-2$
	}
}
