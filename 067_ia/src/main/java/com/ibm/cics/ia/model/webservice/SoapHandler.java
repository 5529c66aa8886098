/*
 * Records HTTP status details from each JAX-WS exchange. handleMessage and handleFault let every
 * message pass unchanged. close runs when the exchange ends and reads the response code and
 * headers from the message context. The reason phrase comes from the first header value that
 * parses as an HTTP status line, and the getters then report the values from the exchange that
 * closed last.
 */
package com.ibm.cics.ia.model.webservice;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.namespace.QName;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.handler.soap.SOAPHandler;
import javax.xml.ws.handler.soap.SOAPMessageContext;

@SuppressWarnings("nls")
public class SoapHandler implements SOAPHandler<SOAPMessageContext> {
	static final String COPYRIGHT = "Licensed Materials - Property of Acme Software 5655-Y04 (c) Copyright Acme Software 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software.";
	private static final Logger logger = Logger.getLogger(SoapHandler.class.getPackage().getName());
	
	// Captures the reason phrase following the status code of an HTTP status line
	private static Pattern HTTP_RESPONSE_PATTERN = Pattern.compile("HTTP.*?\\s[0-9]+\\s(.+)");
	
	/**
	 * The fields start as 0 and an empty string. The message is replaced only when a match is
	 * found, so a response without a status-line header keeps the previous message.
	 */
	private int lastHttpResponseCode = 0;
	private String lastHttpResponseMsg = "";
	
	public Set<QName> getHeaders() {
		return Collections.emptySet();
	}

	public boolean handleFault(SOAPMessageContext messageContext) {
		// Returning true lets fault processing go on to the remaining handlers.
		return true;
	}

	public boolean handleMessage(SOAPMessageContext messageContext) {
        return true;
    }

	@SuppressWarnings("unchecked")
	public void close(MessageContext messageContext) {
		Debug.enter(logger, this.getClass().getName(), "close", "Thread ID: " + Thread.currentThread().getId());
		// A missing response code is recorded as 0.
		Integer responseCode = (Integer) messageContext.get("javax.xml.ws.http.response.code");
		lastHttpResponseCode = (responseCode != null) ? responseCode.intValue() : 0;
		Map<String, List<String>> headers = (Map<String, List<String>>) messageContext.get("javax.xml.ws.http.response.headers");
		if (headers == null) {
			// An absent header map is treated as empty, so the loop does nothing.
			headers = Collections.emptyMap();
		}
		// The labelled break leaves both loops at the first match, and the map's iteration order
		// decides which header wins if several match.
		found: for (Entry<String, List<String>> entry : headers.entrySet()) {
			Iterator<String> it = entry.getValue().iterator();
			while (it.hasNext()) {
				String header = it.next();
				String headerResponseMsg = extractResponseMessage(header);
				if (IAUtilities.hasContent(headerResponseMsg)) { 
					lastHttpResponseMsg = headerResponseMsg;
					break found;
				}
			}
		}
		Debug.exit(logger, this.getClass().getName(), "close");
	}
	
	private static String extractResponseMessage(String header) {
		Debug.enter(logger, SoapHandler.class.getName(), "extractResponseMessage", "Thread ID: " + Thread.currentThread().getId());
		// find lets the match start anywhere in the value, so "HTTP/1.1 500 Internal Server Error"
		// yields "Internal Server Error". A value without a numeric status code followed by text
		// yields null.
		Matcher matcher = HTTP_RESPONSE_PATTERN.matcher(header);
		if (matcher.find()) {
			Debug.exit(logger, SoapHandler.class.getName(), "extractResponseMessage");
			return matcher.group(1);
		}
		Debug.exit(logger, SoapHandler.class.getName(), "extractResponseMessage");
		return null;
	}
	
	public int getLastHttpResponseCode() {
		return this.lastHttpResponseCode;
	}
	
	public String getLastHttpResponseMsg() {
		return this.lastHttpResponseMsg;
	}
}
