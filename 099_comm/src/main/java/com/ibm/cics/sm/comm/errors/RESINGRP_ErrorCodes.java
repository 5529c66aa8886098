package com.ibm.cics.sm.comm.errors;

/**
 * Definition of error codes for the RESINGRP resource.
 */
public class RESINGRP_ErrorCodes extends AbstractResourceErrors {

	/**
	 * Created when the class loads, so getInstance always returns this one object.
	 */
	private static final RESINGRP_ErrorCodes instance = new RESINGRP_ErrorCodes();

	public static final RESINGRP_ErrorCodes getInstance() {
		return instance;
	}
}
