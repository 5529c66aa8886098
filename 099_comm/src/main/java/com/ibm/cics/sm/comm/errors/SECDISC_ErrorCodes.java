/*
 * Holds one shared SECDISC_ErrorCodes object, returned by getInstance; it defines no codes itself.
 */
package com.ibm.cics.sm.comm.errors;

public class SECDISC_ErrorCodes extends AbstractResourceErrors {

	private final static SECDISC_ErrorCodes instance = new SECDISC_ErrorCodes();

	public static final SECDISC_ErrorCodes getInstance() {
		return instance;
	}
}
