package com.ibm.cics.sm.comm.errors;

/**
 * Definition of error codes for the JVM resource.
 */
public class JVM_ErrorCodes extends AbstractResourceErrors {

	/**
	 * Created once at class initialisation, so getInstance needs no locking.
	 */
	private static final JVM_ErrorCodes instance = new JVM_ErrorCodes();

	public static final JVM_ErrorCodes getInstance() {
		return instance;
	}
}
