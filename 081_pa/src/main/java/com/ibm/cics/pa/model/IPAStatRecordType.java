package com.ibm.cics.pa.model;

import java.sql.Time;
import java.util.Date;

public interface IPAStatRecordType
{

	public static final String COPYRIGHT = "Licensed Materials - Property of IBM " //$NON-NLS-1$
            + "5655-Y23 " //$NON-NLS-1$
            + "(c) Copyright IBM Corp. 2010 All Rights Reserved. " //$NON-NLS-1$
            + "US Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
            + "restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Generic to the statistical records obtained from the DMFE facilities; those parsed from STAT
	 * files. Some maintain APPLID while all contain both a start date and a start time
	 * 
	 * Ensures all the STAT record types contain APPLID and START_DATE \ START_TIME elements
	 */
	public String getAPPLID();

	/**
	 * Every STAT record type supplies a start date and time; the APPLID may be absent on some.
	 */
	public Date getSTART_DATE();

	public Time getSTART_TIME();

}
