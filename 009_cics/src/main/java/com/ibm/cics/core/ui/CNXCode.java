package com.ibm.cics.core.ui;

import org.eclipse.core.runtime.Assert;

/**
 * Class of constants to represent the CICS Explorer message codes.
 * <p>
 * Note that error messages are shown with the number following the code.
 * 
 */
public class CNXCode {

	/**
	 * Holds only static helpers and constants and is never instantiated.
	 */
	private CNXCode() {
		//Nothing to do
	}

	public static String getCNXError(int errorNumber) {
		// Error codes are shifted up by one from the passed number, so getCNXError(ADD) with ADD =
		// 601 gives "CNX0602E", while getCNXInfo(ADD) gives "CNX0601I".
		return formatCNXCode(errorNumber + 1, 'E');
	}

	public static String getCNXInfo(int errorNumber) {
		return formatCNXCode(errorNumber, 'I');
	}

	private static String formatCNXCode(int errorNumber, char type) {
		// Only 1 to 9999 is accepted, so the code always has exactly four digits; zero, negatives
		// or 10000 and above raise an IllegalArgumentException.
		Assert.isLegal(errorNumber < 10000 && errorNumber>0);

		StringBuilder sb = new StringBuilder();
		sb.append("CNX"); //$NON-NLS-1$
		// Pads with leading zeros, so 5 becomes "0005" and the result reads as "CNX0005I".
		sb.append(String.format("%04d", errorNumber)); //$NON-NLS-1$
		sb.append(type);

		return sb.toString();
	}

	/** Start of range of UI commands */
	private static final int RANGE_UI_MIN = 600;

	/** Adding a resource */
	public static final int ADD = RANGE_UI_MIN + 1;

	/** Deleting a resource */
	public static final int DELETE = RANGE_UI_MIN + 3;

	/** Removing a resource from the display */
	public static final int DISCARD = RANGE_UI_MIN + 5;

	/** Fetching one resource */
	public static final int GET_ONE = RANGE_UI_MIN + 7;

	/** Installing a resource */
	public static final int INSTALL = RANGE_UI_MIN + 9;

	/** Performing a general action */
	public static final int PERFORM = RANGE_UI_MIN + 11;

	/** Removing a resource from a CSD list */
	public static final int REMOVE_FROM_CSD_LIST = 613;

	/** Removing a resource from a resource description. */
	public static final int REMOVE_FROM_RESOURCE_DESCRIPTION = 615;

	/** Removing a resource from a resource group. */
	public static final int REMOVE_FROM_RESOURCE_GROUP = 617;

	/** Updating a resource */
	public static final int UPDATE = RANGE_UI_MIN + 19;
	
	/** Creating a resource */
	public static final int CREATE = RANGE_UI_MIN + 21;
	
	/** Fetching many resources */
	public static final int GET_MANY = RANGE_UI_MIN + 23;
}
