/*
 * Singleton table of five error codes, numbered 1 to 5, which the inherited reflection finds
 * through its public static fields.
 */
package com.ibm.cics.sm.comm.errors;

import com.ibm.cics.sm.comm.IResourceErrorCode;

@SuppressWarnings("all")
public class DB2PKGST_ErrorCodes extends AbstractResourceErrors {

	/**
	 * Field names and mnemonic strings start with DB2PKGSET, not the class's DB2PKGST, so
	 * findErrorCodeByMnemonic needs names such as DB2PKGSET_INV_PLATFORM exactly.
	 */
	final public static IResourceErrorCode DB2PKGSET_INV_PLATFORM = new ResourceErrorCode(1, "DB2PKGSET_INV_PLATFORM");
	final public static IResourceErrorCode DB2PKGSET_INV_APPLICATION = new ResourceErrorCode(2, "DB2PKGSET_INV_APPLICATION");
	final public static IResourceErrorCode DB2PKGSET_INV_MAJVER = new ResourceErrorCode(3, "DB2PKGSET_INV_MAJVER");
	final public static IResourceErrorCode DB2PKGSET_INV_MINVER = new ResourceErrorCode(4, "DB2PKGSET_INV_MINVER");
	final public static IResourceErrorCode DB2PKGSET_INV_MICVER = new ResourceErrorCode(5, "DB2PKGSET_INV_MICVER");

	private static final DB2PKGST_ErrorCodes instance = new DB2PKGST_ErrorCodes();
	
	/**
	 * Get singleton instance
	 * @return singleton instance
	 */
	public static final DB2PKGST_ErrorCodes getInstance() {
		return instance;
	}
	
}
