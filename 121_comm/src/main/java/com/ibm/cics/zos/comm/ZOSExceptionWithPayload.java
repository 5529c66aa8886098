/*
 * Reports a z/OS condition as a ConnectionException whose message is the name of a payload type.
 */
package com.ibm.cics.zos.comm;

import com.ibm.cics.core.comm.ConnectionException;

public class ZOSExceptionWithPayload extends ConnectionException {

	/**
	 * The payload error types
	 */
	static public enum PayloadType {
		IZE0800W,
	}
	static final String COPYRIGHT = "Licensed Materials - Property of ExampleCo 5655EXP (c) Copyright ExampleCo Corp. 2011, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with ExampleCo Corp."; 
	
	private static final long serialVersionUID = 314251698074687968L;
	
	/**
	 * The message is the constant's name, e.g. payload(PayloadType.IZE0800W) has the message
	 * "IZE0800W", so getMessage can be compared with PayloadType names.
	 */
	public static ZOSExceptionWithPayload payload(PayloadType aPayloadType){
		return new ZOSExceptionWithPayload(aPayloadType.name());
	}

	public ZOSExceptionWithPayload(String aReason) {
		super(aReason);
	}

}
