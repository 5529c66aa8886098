/*
 * Wraps a failed system-manager request, either building its message from a URL, function name,
 * response and reason values or passing structured error details up to
 * SystemManagerConnectionException. Its own responseCode field backs getResponseCode, but only two
 * constructors set it, so every other form reports 200.
 */
package com.ibm.cics.sm.comm.sm;

import com.ibm.cics.sm.comm.IResourceErrorCode;
import com.ibm.cics.sm.comm.SystemManagerConnectionException;

import java.net.URL;
import java.util.List;

@SuppressWarnings("nls")
public class SMConnectionException extends SystemManagerConnectionException
{
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	private static final long	serialVersionUID	= 1L;

	private int responseCode = 200;

	/**
	 * Constructor
	 * 
	 * @param msg
	 *            Message
	 */
	public SMConnectionException(String msg)
	{
		super(msg);
	}

	/**
	 * Constructor
	 * 
	 * @param ex
	 *            Underlying exception
	 */
	public SMConnectionException(Exception ex)
	{
		super(ex);
	}

	/**
	 * Constructor
	 */
	public SMConnectionException(URL url, String response)
	{
		// Produces "request=" + URL + ", status=" + response; a null url throws
		// NullPointerException before the superclass is reached.
		super("request="+url.toString()+", status="+response);//$NON-NLS-1$//$NON-NLS-2$
	}

	/**
	 * Constructor
	 */
	public SMConnectionException(URL url, int response, String errorMessage)
	{
		super(url, response, errorMessage);
		responseCode = response;
	}
	
	/**
	 * Constructor
	 */
	public SMConnectionException(URL url, String function, int response, String errorMessage)
	{
		// For function F, response 8 and message M the text reads "url=" + URL + ", request=F,
		// code=8, message=M".
		super("url="+url.toString()+", request="+function+", code="+response+", message="+errorMessage);//$NON-NLS-1$//$NON-NLS-2$
		responseCode = response;
	}

	public SMConnectionException(URL url, int response, int reason){
			super(response, reason);
	}
	
	@Deprecated
	public SMConnectionException(URL url, int response, int reason, String function, int resp1, String resp1Name, int resp2, int errorCode, List<String> attributeNames)
	{
		// Only the first attribute name is passed on; an empty list throws
		// IndexOutOfBoundsException and a null list throws NullPointerException.
		super(response, reason, function, resp1, resp1Name, resp2, errorCode, attributeNames.get(0));
	}
	
	public SMConnectionException(String keyFieldName, int response, int reason, String function, int resp1, String resp1Name, int resp2, IResourceErrorCode errorCode, List<String> attributeNames){
		// The same first-element rule applies here, so attributeNames must hold at least one
		// entry.
		super(keyFieldName, response, reason, function, resp1, resp1Name, resp2, errorCode, attributeNames.get(0));
	}

	public SMConnectionException(URL url, int response, int reason, String errorMessage){
		super(errorMessage, response, reason);
	}
	
	public SMConnectionException(String key, URL url, int response, int reason, String eibFunctionName, int resp1,
			String respName, int resp2) {
				super(key, response, reason, eibFunctionName, resp1,
			respName, resp2);
	}
	
 /**
  * For example, new SMConnectionException(url, 404, "x") returns 404 here, while new
  * SMConnectionException(url, 404, 3) returns 200 because that form leaves the field untouched.
  */
 @Override
	public int getResponseCode() {
		return responseCode;
	}
}
