/*
 * Holds one shared SECREC_ErrorCodes object, returned by getInstance; it defines no codes itself.
 */
package com.ibm.cics.sm.comm.errors;

public class SECREC_ErrorCodes extends AbstractResourceErrors {

	private final static SECREC_ErrorCodes instance = new SECREC_ErrorCodes();

	public static final SECREC_ErrorCodes getInstance() {
		return instance;
	}
}
