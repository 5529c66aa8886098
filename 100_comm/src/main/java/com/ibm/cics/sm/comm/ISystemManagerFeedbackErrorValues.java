package com.ibm.cics.sm.comm;

/**
 * The feedback error values that can be returned from SystemManager server
 * 
 * 
 */
public interface ISystemManagerFeedbackErrorValues {

	/**
	 * These are bit-style hex values, not a sequence. The codes 0x0002, 0x0003 and 0x0005 through
	 * 0x001E are not defined here.
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Invalid data
	 */
	public static final int INV_DATA = 0x0001;

	/**
	 * Record already exists
	 */
	public static final int REC_EXISTS = 0x0004;

	/**
	 * Nothing installed
	 */
	public static final int NOTHING_INSTALLED = 0x001F;

}
