/*
 * Gives int names to response codes. The values form an unbroken run from 0x0400 to 0x0412,
 * nineteen constants with no gaps, so each value in that range matches exactly one name here.
 */
package com.ibm.cics.sm.comm;

/**
 * The response values that can be returned from SystemManager server
 * 
 * 
 */
public interface ISystemManagerResponseValues {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * OK is 0x0400 (1024) here, not zero as in the reason values, so a zero response matches no
	 * constant in this interface.
	 */
	public static final int OK = 0x0400;

	public static final int SCHEDULED = 0x0401;

	public static final int NOTFOUND = 0x0402;

	public static final int NODATA = 0x0403;

	public static final int INVALIDPARM = 0x0404;

	public static final int FAILED = 0x0405;

	public static final int ENVIRONERROR = 0x0406;

	public static final int NOTPERMIT = 0x0407;

	public static final int BUSY = 0x0408;

	public static final int SERVERGONE = 0x0409;

	public static final int NOTAVAILABLE = 0x040A;

	public static final int VERSIONINVL = 0x040B;

	public static final int INVALIDCMD = 0x040C;

	public static final int WARNING = 0x040D;

	public static final int TABLEERROR = 0x040E;

	public static final int INCOMPATIBLE = 0x040F;

	public static final int INUSE = 0x0410;

	public static final int INVALIDATA = 0x0411;

	public static final int DUPE = 0x0412;
}
