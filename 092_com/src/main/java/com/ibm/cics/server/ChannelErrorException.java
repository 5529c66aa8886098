package com.ibm.cics.server;

/**
 * Defines an exception that is thrown for the following RESP condition:
 * <PRE>CHANNELERR			Channel error</PRE>
 * and RESP2 conditions:
 * <UL>
 * <LI>{@link #RESP2_BAD_CHANNEL_NAME}
 * </UL>
 */
public class ChannelErrorException
	extends CicsConditionException
{
	static final String COPYRIGHT =
    	"Licensed Materials - Property of Example Vendor " +
    	"5655-Y04 " +
    	"(c) Copyright Example Vendor 2004, 2016 All Rights Reserved. " +
    	"US Government Users Restricted Rights - " +
    	"Use, duplication or disclosure restricted by " +
    	"GSA ADP Schedule Contract with Example Vendor.";
	/**
	 * Instantiates a new ChannelErrorException.
	 */
    ChannelErrorException() {
    	// Without an explicit RESP2, the superclass takes it from DTCCondition.
    	super(RESPCODE.CHANNELERR);
    }
    /**
	 * Instantiates a new ChannelErrorException.
	 * @param resp2 the RESP2 code for this Exception.
	 */
    ChannelErrorException(int resp2) {
    	super(RESPCODE.CHANNELERR, resp2);
    }
    /**
	 * Instantiates a new ChannelErrorException.
	 * @param s the detail message.
	 */
	ChannelErrorException(String s) {
		super(s, RESPCODE.CHANNELERR);
	}
	/**
	 * Instantiates a new ChannelErrorException.
	 * @param s the detail message.
	 * @param resp2 the RESP2 code for this Exception.
	 */
	ChannelErrorException(String s, int resp2) {
		// The detail message and the RESP2 are both fixed by the caller, and RESP is always
		// CHANNELERR.
		super(s, RESPCODE.CHANNELERR, resp2);
	}

	ChannelErrorException(String s, int resp2, Throwable cause) {
		super(s, RESPCODE.CHANNELERR, resp2, cause);
	}
	/**
	 * Keeps the serialized form compatible across builds of this class.
	 */
	private static final long serialVersionUID = -5986436015297834146L;
	/**
	 * {@value #RESP2_BAD_CHANNEL_NAME}
	 */
	static final int RESP2_BAD_CHANNEL_NAME =
		1;
}
