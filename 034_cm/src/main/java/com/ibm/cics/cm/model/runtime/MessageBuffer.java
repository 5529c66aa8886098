package com.ibm.cics.cm.model.runtime;

import com.ibm.cics.cm.model.Constants;

/**
 * Assists in construction the message to be sent
 *
 */
public class MessageBuffer {
	
	static final String COPYRIGHT = 
			"Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2011 All Rights Reserved. " +
					"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule " +
					"Contract with IBM Corp."; 
	
	private StringBuffer buffer = new StringBuffer();
	
	/**
	 * Append a line to the message, with newline character
	 * 
	 * @param aString to append
	 */
	public void append(String aString){
		buffer.append(aString);
		buffer.append(Constants.LINE_SEPARATOR);
	}
	
	/**
	 * @return the message as String
	 */
	public String toString(){
		return buffer.toString();
	}
	
	/**
	 * Append text to the message without a newline character
	 * 
	 * @param aString to append
	 */
	public void appendInline(String aString){
		buffer.append(aString);
	}	
}
