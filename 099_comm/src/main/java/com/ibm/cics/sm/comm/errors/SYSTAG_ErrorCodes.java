/*
 * Holds one shared SYSTAG_ErrorCodes object, returned by getInstance; it defines no codes itself.
 */
package com.ibm.cics.sm.comm.errors;

public class SYSTAG_ErrorCodes extends AbstractResourceErrors {

	private final static SYSTAG_ErrorCodes instance = new SYSTAG_ErrorCodes();

	public static final SYSTAG_ErrorCodes getInstance() {
		return instance;
	}
}
