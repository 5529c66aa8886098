package com.ibm.cics.common.util;

/**
 * A class containing constants describing CNX error codes, and an
 * utility method to create the strings for those error codes.
 *
 */
public class CNXCode {

	static final String COPYRIGHT = 
		"Licensed Materials - Property of Example Co 5655EXP " + //$NON-NLS-1$
		"(c) Copyright Example Co 2010, 2013 " + //$NON-NLS-1$
		"All Rights Reserved. " + //$NON-NLS-1$
		"US Government Users Restricted Rights - Use, duplication or " + //$NON-NLS-1$
		"disclosure restricted by GSA ADP Schedule Contract with " + //$NON-NLS-1$
		"Example Co."; //$NON-NLS-1$

	/**
	 * Codes are spaced two apart because getCNXError adds one, so an error code never takes the
	 * next base value.
	 */
	public static final int ADD = 601;

	public static final int DELETE = 603;

	/**
     * An error occurred while discarding a resource in the CICS region.
	 */
	public static final int DISCARD = 605;

	/**
     * An error occurred while retrieving a resource from the CICS region.
	 */
	public static final int GET_ONE = 607;
	
	/**
     * An error occurred while installing a resource in the CICS region.
	 */
	public static final int INSTALL = 609;
	
	/**
     * An error occurred while running CICS Remote Perform.
	 */
	public static final int PERFORM = 611;
	
	/**
     * An error occurred while calling Remove From CSD List Method
	 */
	public static final int REMOVE_FROM_CSD_LIST = 613;
	
	/**
     * An error occurred while calling Remove From Resource Description Method
	 */
	public static final int REMOVE_FROM_RESOURCE_DESCRIPTION = 615;
	
	/**
     * An error occurred while calling Remove From Resource Group Method
	 */
	public static final int REMOVE_FROM_RESOURCE_GROUP = 617;
	
	public static final int UPDATE = 619;

	/**
     * An error occurred while calling the create method
	 */
	public static final int CREATE = 621;

	public static final int GET_MANY= 623;

	public static final int ADD_BUNDLE = 627;

	public static final int REMOVE_BUNDLE = 629;

	// ---------------------------------------------
	// Specific to zOS Explorer
	// ---------------------------------------------

	/** The range start of messages specific to zOS Explorer */
	private static final int ZOS_EXPLORER_MESSAGE_RANGE_START = 800;
	
	/**
     * An error occurred while trying to delete a dataset or job
	 */
	public static final int DELETE_ENTRY = 801;
	
	/**
     * An error occurred while trying to delete an HFS directory or file
	 */
	public static final int DELETE_HFS_ENTRY = 803;
	
	/**
	 * A job has been requested to be cancelled. 
	 */
	public static final int CANCEL_JOB = 805;
	
	/**
     * An error occurred while trying to delete a job
	 */
	public static final int DELETE_JOB = 807;

	/** 
	 * A jobfile has been requested to be submitted to ZOS
	 */
	public static final int SUBMIT_JOB = 809;
	
	/**
	 * Default private constructor. This class should not be constructed
	 */
	private CNXCode() {
	}


	/**
	 * Get a CNX error code. This determines an error prefix and adds one
	 * to the base code to create the full code.
	 * 
	 * @param errCode the base error code
	 * @return the new CNX code
	 */
	public static String getCNXError(int errCode) {
		// The error form takes base + 1, e.g. INSTALL 609 gives "CNX0610E", while getCNXInfo(609)
		// gives "CNX0609I".
		return formatCNXCode(errCode + 1, 'E');
	}
	
	/**
	 * Get a CNX information code. This determines an information prefix
	 * to create the full code.
	 * 
	 * @param infoCode the base information code
	 * @return the new CNX code
	 */
	public static String getCNXInfo(int infoCode) {
		return formatCNXCode(infoCode, 'I');
	}
	
	private static String formatCNXCode(int code, char typeChLetter) {
		// Zero-padded to at least four digits, e.g. 5 gives "0005". Codes above 9999 simply grow
		// longer.
		return getMessagePrefix(code) + String.format("%04d", code) + typeChLetter; //$NON-NLS-1$
	}
	
	/**
	 * Get the message prefix for a given code
	 * 
	 * @param code a message code
	 * @return the message prefix
	 */
	private static String getMessagePrefix(int code) {
		// The prefix is chosen from the code after the error offset is added, so 799 + 1 would
		// already fall into the "IZE" range.
		return (code < ZOS_EXPLORER_MESSAGE_RANGE_START) ? "CNX" : "IZE"; //$NON-NLS-1$ //$NON-NLS-2$
	}
}
