/*
 * Holds one shared TCPIPGBL_ErrorCodes object, returned by getInstance; it defines no codes
 * itself.
 */
package com.ibm.cics.sm.comm.errors;

public class TCPIPGBL_ErrorCodes extends AbstractResourceErrors {

	private final static TCPIPGBL_ErrorCodes instance = new TCPIPGBL_ErrorCodes();

	public static final TCPIPGBL_ErrorCodes getInstance() {
		return instance;
	}
}
