package com.ibm.cics.sm.comm;

/**
 * The feedback error values that can be returned from SystemManager server as a
 * result of an install or discard operation
 * 
 * 
 */
public interface ISystemManagerInstallErrorValues {

	/**
	 * These numbers are duplicated in InstallError, which resolves names by reflection on its own
	 * class. Both sets must be changed together.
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
}
