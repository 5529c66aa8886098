package com.ibm.cics.sm.comm;

/**
 * Stores error codes pertaining to failed install operations of a resource. The
 * resource defnition will also have failed.
 * 
 */
public class InstallError {

	/**
	 * The constants below must match ISystemManagerInstallErrorValues. getErrorCodeName looks up a
	 * name from this class's own fields by their value.
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * CSD not in correct state to issue command
	 * 
	 */
	public static final int SYSSTATE = 1;

	/**
	 * User not authorised to INSTALL resource
	 * 
	 */
	public static final int INSTNAUT = 2;

	/**
	 * User not authorised to DISCARD resource
	 * 
	 */
	public static final int DSCDNAUT = 3;

	/**
	 * Install failed
	 * 
	 */
	public static final int INSTFAIL = 4;

	/**
	 * Discard failed
	 * 
	 */
	public static final int DSCDFAIL = 5;

	/**
	 * Install failed - compatibility problems
	 * 
	 */
	public static final int INSTCPFL = 6;

	/**
	 * Install failed - consent not obtained for member
	 * 
	 */
	public static final int INSTNCON = 7;

	/**
	 * Cannot install - status must be available
	 * 
	 */
	public static final int INSTSTAT = 8;

	/**
	 * Cannot install - this type of definition is not installable
	 * 
	 */
	public static final int INSTNSUP = 9;

	/**
	 * Install failed - force not specified
	 * 
	 */
	public static final int FORCENO = 10;

	/**
	 * Discard failed - definition is not discardable
	 * 
	 */
	public static final int DSCRDERR = 11;

	/**
	 * Discard failed - method not available
	 * 
	 */
	public static final int METHFAIL = 12;

	/**
	 * COMMAREA is not large enough to create chained records
	 * 
	 */
	public static final int NOCREATE = 13;

	/**
	 * Each constructor sets only one group of fields. Fields from the other group keep their
	 * defaults: null strings and a zero int.
	 */
	private final String regionName;

	private String functionName;
	private String resp1Name;
	private int resp2;
	private int errorCode;

	/**
	 * This constructor reports a failed function together with its response values. errorCode
	 * stays 0, and 0 matches no constant here.
	 */
	public InstallError(String regionName, String functionName,
			String resp1Name, int resp2) {
		this.regionName = regionName;
		this.functionName = functionName;
		this.resp1Name = resp1Name;
		this.resp2 = resp2;
	}

	/**
	 * This constructor reports a numbered install error. functionName and resp1Name stay null, and
	 * resp2 stays 0.
	 */
	public InstallError(String regionName, int errorCode) {
		this.regionName = regionName;
		this.errorCode = errorCode;
	}

	/**
	 * @return the regionName
	 */
	public String getRegionName() {
		return regionName;
	}

	public String getResp1Name() {
		return resp1Name;
	}

	public int getResp2() {
		return resp2;
	}

	public String getFunctionName() {
		return functionName;
	}

	/**
	 * The name is resolved by reflection on getClass(), so a subclass adding same-valued fields
	 * may change the result. An errorCode of 0 matches none of the constants 1 to 13.
	 */
	public String getErrorCodeName() {
		return SystemManagerConnectionException.getFieldName(getClass(),
				errorCode);
	}
}
