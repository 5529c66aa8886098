package com.ibm.cics.zosmf.comm;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.Utilities;

import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * Wraps the error response from an HTTP request to REST API
 * Attributes will be of type "key":value.
 */
public class ErrorStreamHandler {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM " + //$NON-NLS-1$
    "5655EXP (c) Copyright IBM Corp. 2011, 2013 All Rights Reserved. " + //$NON-NLS-1$
    "US Government Users Restricted Rights - Use, duplication or " + //$NON-NLS-1$
    "disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$


	private InputStream errorStream;
	
	String errorString;
	
	private Map<String, String> attributes = new HashMap<String,String>();
	
	/*
	 * Main application response code for a request that is not authorized.
	 */
	private static final int NOT_AUTHORIZED = 12;
	
	Integer returnCode;
	Integer reasonCode;
	Integer categoryCode;
	
	private final static Debug DEBUG = new Debug(ErrorStreamHandler.class);
	
	public static ErrorStreamHandler newFrom(InputStream aStream) {
		ErrorStreamHandler result = new ErrorStreamHandler(aStream);
		result.analyze();
		return result;
	}

	private ErrorStreamHandler(InputStream aStream) {
		this.errorStream = aStream;
	}
	
	private void analyze() {
		// A null stream leaves every field null and the attribute map empty.
		if (this.errorStream == null){
			return;
		}
		try {
			StringBuffer buffer = new StringBuffer();
			// Each byte is cast straight to a char, so any multi-byte character in the body comes
			// out as several separate chars.
			int nextChar = errorStream.read();
			while(nextChar != -1) {
				buffer.append((char) nextChar);
				nextChar = errorStream.read();
			}
			parse(buffer.toString());
		} catch (IOException e) {
			// ignored; no error details can be provided
		}
	}
	
	private void parse(String anErrorString) {
		DEBUG.enter("parse",anErrorString);
		// Braces are stripped before splitting so the first and last pairs parse like the others;
		// commas inside a value still split it.
		this.errorString = anErrorString.replace("{", "").replace("}","");
		
		StringTokenizer outerTokenizer = new StringTokenizer(this.errorString, ",");
		while (outerTokenizer.hasMoreElements()) {
			String outerToken = (String) outerTokenizer.nextElement();
			DEBUG.event("parse", "outerToken: " + outerToken);
			int indexOfSplit = outerToken.indexOf(":");
			if (indexOfSplit == -1) {
				// fragment of a value that contained a comma
				continue;
			}
			// The key is taken from one past the start to one before the colon, which drops the
			// quotes around a key written as "rc":12; an unquoted or space-padded key loses real
			// characters instead.
			String key = outerToken.substring(1,indexOfSplit -1);
			String value = outerToken.substring(indexOfSplit + 1, outerToken.length());
			// check and remove any enclosing double quotes
			value = Utilities.ensureNotEnclosedByDoubleQuotes(value);
			attributes.put(key, value);
			if (key.equals("rc")) {
				try {
					returnCode = Integer.valueOf(value);
				} catch (NumberFormatException e) {
					DEBUG.event("parse", e);
				}
			} else if (key.equals("reason")) {
				try {
					reasonCode = Integer.valueOf(value);
				} catch (NumberFormatException e) {
					DEBUG.event("parse", e);
				}
			} else if (key.equals("category")) {
				try {
					categoryCode = Integer.valueOf(value);
				} catch (NumberFormatException e) {
					DEBUG.event("parse", e);
				}
			}
		}
		
		DEBUG.exit("parse", anErrorString);
	}
	
	boolean isNotAuthorized() {
			// Both codes must have been parsed; if the body lacked "rc" or "reason", or they were
			// not integers, the request is not treated as not authorized.
			if (returnCode != null && reasonCode != null && returnCode.intValue() == NOT_AUTHORIZED && reasonCode.intValue() ==1) {
				return true;
			}
			else {
				return false;
			}
		}

	String getMessage() {
		return attributes.get("message");
	}
	
	/**
	 * @return the message together with the category, return and reason codes
	 */
	String getMessageWithCodes() {
		String message = Messages.ErrorStreamHandler_message_with_responseCodes;
		// Codes that were never parsed are passed as null to the format.
		return MessageFormat.format(message,
				getMessage(), categoryCode,
				returnCode, reasonCode);
	}

}
