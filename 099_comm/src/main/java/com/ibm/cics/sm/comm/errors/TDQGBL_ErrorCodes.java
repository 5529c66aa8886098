/*
 * Holds one shared TDQGBL_ErrorCodes object, returned by getInstance; it defines no codes itself.
 */
package com.ibm.cics.sm.comm.errors;

public class TDQGBL_ErrorCodes extends AbstractResourceErrors {

	private final static TDQGBL_ErrorCodes instance = new TDQGBL_ErrorCodes();

	public static final TDQGBL_ErrorCodes getInstance() {
		return instance;
	}
}
