/*
 * Parses a CM response block as a SAX handler and rebuilds an indented copy of the raw XML in
 * rawMessageBuffer. The status field drives parsing. It goes from INITIAL to STARTED at
 * OUTPUTDATA, after which header values such as RETURNCODE and INTEGRITYTOKEN are captured.
 * ERRORELEMENT moves it to ERROR_OBJECT and MSGELEMENT moves it to ERROR_MESSAGE; ErrorObject and
 * ErrorMessage nodes are appended to fErrorObjects along the way. Element text builds up in buffer
 * through characters() and is taken into tempVal at each end tag, which subclasses read after
 * calling super.
 */
package com.ibm.cics.cm.model.runtime;

import com.ibm.cics.cm.model.CMUtilities;
import com.ibm.cics.common.util.StringUtil;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * A parsed version of the response block returned from CM
 *
 */
public class MessageResponse extends DefaultHandler {
	
	static final String COPYRIGHT = 
			"Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2011, 2012 All Rights Reserved. " +
					"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule " +
					"Contract with IBM Corp."; 

	/**
	 * Wrapper tags in this list neither raise nor lower depth, so the raw copy is indented only
	 * from the first non-wrapper element.
	 */
	static List<String> SCAFFOLD_TAGS = new ArrayList<String>();
	/**
	 * Reconstruction of the raw message
	 */
	public StringBuffer rawMessageBuffer = new StringBuffer();
	private int depth = 0;
	public String integrityToken;
	public int returnCode;
	public String reasonCode; 
	public int taskNumber;
	
	/**
	 * Only the first RETURNCODE and REASONCODE seen while STARTED are kept; later ones are
	 * ignored.
	 */
	private boolean returnCodeAlreadyProcessed = false;
	private boolean reasonCodeAlreadyProcessed = false;
	
	private Object changeTime;
	private Object createTime;

	/**
	 * The temporary value read in from the response block
	 */
	protected String tempVal;
	protected StringBuffer buffer = new StringBuffer();
	
	/** 
	 * The state of parsing of the response
	 */
	protected int status;
	
	protected Exception exception;
	protected String errorDescription; 

	/**
	 * A node within the message response
	 *
	 */
	public class ResponseNode{
		/**
		 * Once closed, setAttributeValue silently drops further values.
		 */
		boolean isClosed = false;
		protected Map<String, String> fAttributeValues = new HashMap<String, String>();
		protected void setAttributeValue(String name,String currentTagValue) {
			if (!isClosed){
				fAttributeValues .put(name, currentTagValue);
			}
		}
		public String toString(){
			return getClass().getSimpleName() + ":" + fAttributeValues.toString();
		}
		void close(){
			isClosed = true;
		}
	}
	
	/**
	 * An error object reported in the response, holding its error messages
	 *
	 */
	public class ErrorObject extends ResponseNode{

		private List<ErrorMessage> fErrorMessages = new ArrayList<ErrorMessage>();
		
		
		protected void setAttributeValue(String name,String currentTagValue) {
			  super.setAttributeValue(name, currentTagValue);
		}
		
		public List<ErrorMessage> getErrorMessages() {
			return fErrorMessages;
		}
		void addErrorMessage(ErrorMessage errorMessage) {
			fErrorMessages.add(errorMessage);
			
		}
		/**
		 * Assumes at least one message has been added; an empty list throws
		 * IndexOutOfBoundsException.
		 */
		ErrorMessage getCurrentErrorMessage() {
			return fErrorMessages.get(fErrorMessages.size()-1);
		}
		
		
	}
	public class ErrorMessage extends ResponseNode{

		protected void setAttributeValue(String name,String currentTagValue) {
			  super.setAttributeValue(name, currentTagValue);
		}

		public String getMessage() {
			return fAttributeValues.get("MSGELEMENT");
		}
	
	}

	private List<ErrorObject> fErrorObjects = new ArrayList<ErrorObject>();
	private boolean type;
	
	static {
		SCAFFOLD_TAGS.add("SOAP-ENV:Envelope");
		SCAFFOLD_TAGS.add("SOAP-ENV:Body");
		SCAFFOLD_TAGS.add("CCV120.1");
		SCAFFOLD_TAGS.add("CCV210");
		SCAFFOLD_TAGS.add("INQUIRE");
	}

	public List<ErrorObject> getErrorObjects() {
		return fErrorObjects;
	}

	public static final int INITIAL = 0;
	public static final int STARTED = 1;
	public static final int COMPLETE = 2;
	public static final int ERROR = 3;
	public static final int ERROR_OBJECT = 4;
	public static final int ERROR_MESSAGE = 5;
	private static final int RETURN_CODE_OK = 0;
	
	protected static final String OUTPUTDATA = "OUTPUTDATA";
	protected static final String TYPE = "TYPE";
	protected static final String ERRORELEMENT = "ERRORELEMENT";
	protected static final String TARGET = "TARGET";
	protected static final String MSGELEMENT = "MSGELEMENT";
	protected static final String MESSAGES = "MESSAGES";
	
	protected void setException(String errorMessage, Exception e){
		exception = e;
		errorDescription = errorMessage;
		status = ERROR;
	}

	
	private void appendSpaces() {
		for (int i = 1; i <= depth; i++) {
			
			rawMessageBuffer.append("  ");
			
		}
		
	}
	

	// ===========================================================
	// SAX DocumentHandler methods
	// ===========================================================
	public void startElement(String uri, String localName, String name,
			Attributes attributes) throws SAXException {
		
		// Depth is raised before the tag is written, so a top-level non-wrapper element gets one
		// two-space indent.
		if (!SCAFFOLD_TAGS.contains(name)) {
			depth++;
		}
		
		rawMessageBuffer.append(CMUtilities.LINE_SEPARATOR);
		appendSpaces();
		rawMessageBuffer.append("<" + name + ">");
		
		if (OUTPUTDATA.equalsIgnoreCase(name)) {
			status = STARTED;
		}
		
		if (TYPE.equals(name)) {
			type = true;
		} else {
			type = false;
		}
		
		// Error parsing needs a TARGET before any MSGELEMENT, because getCurrentErrorObject reads
		// the last ErrorObject and throws if none exists. A MSGELEMENT met while already in
		// ERROR_MESSAGE adds another message to the same error object.
		if (ERRORELEMENT.equals(name)) {
			status = ERROR_OBJECT;
		} else if (status == ERROR_OBJECT && TARGET.equals(name)) {
			fErrorObjects.add(new ErrorObject());
		} else if (status == ERROR_OBJECT && MSGELEMENT.equals(name)) {
			status = ERROR_MESSAGE;
			getCurrentErrorObject().addErrorMessage(new ErrorMessage());
			
		} else if (status == ERROR_MESSAGE && MSGELEMENT.equals(name)){
			getCurrentErrorObject().addErrorMessage(new ErrorMessage());
		}
		
	}

	public void endElement(String uri, String localName, String name)
			throws SAXException {

		// Before OUTPUTDATA, text is not taken out of buffer, so it keeps growing until the first
		// end tag after status leaves INITIAL.
		if (status != INITIAL) {
			tempVal = buffer.toString();
			buffer = new StringBuffer();
			if (status == STARTED) {
				if ("INTEGRITYTOKEN".equals(name)) {
					integrityToken = tempVal;
				} else if ("RETURNCODE".equals(name)) {
					if (!returnCodeAlreadyProcessed){
						// Integer.parseInt throws NumberFormatException on non-numeric text, and
						// that exception propagates out of the SAX callback.
						returnCode = Integer.parseInt(tempVal);
						returnCodeAlreadyProcessed = true;
					}
				} else if ("REASONCODE".equals(name)) {
					if (!reasonCodeAlreadyProcessed){
						reasonCode = tempVal;
						reasonCodeAlreadyProcessed = true;
					}
				} else if ("TASKNO".equals(name)) {
					taskNumber = Integer.parseInt(tempVal);
				}else if ("CHANGETIME".equals(name)) {
					changeTime = tempVal;
				}else if ("CREATETIME".equals(name)) {
					createTime = tempVal;
				}
			}
			
			rawMessageBuffer.append(tempVal);
			
		
		}
		
		// Closing MESSAGES returns to ERROR_OBJECT. Any other end tag, including MSGELEMENT
		// itself, is stored on the latest message, which is how getMessage finds its text.
		if (status == ERROR_MESSAGE) {
			if (MESSAGES.equals(name)) {
				status = ERROR_OBJECT;
			} else {	
				getCurrentErrorObject().getCurrentErrorMessage().setAttributeValue(name,getCurrentTagValue());
			} 
			
		} else if (status == ERROR_OBJECT){
			// Closing ERRORELEMENT resumes normal STARTED parsing. Closing TARGET closes the
			// current error object, so later siblings inside ERRORELEMENT are not recorded on it.
			if (ERRORELEMENT.equals(name)) {
				status = STARTED;
			} else if (TARGET.equals(name)) {
				getCurrentErrorObject().close();
			} else {
				getCurrentErrorObject().setAttributeValue(name,getCurrentTagValue());
			}  
		} 
		
		// A non-empty value puts the closing tag on its own indented line. Otherwise the closing
		// tag follows the opening tag directly.
		if(StringUtil.hasContent(tempVal)){
			rawMessageBuffer.append(CMUtilities.LINE_SEPARATOR);
			appendSpaces();
		}
		
		rawMessageBuffer.append("</" + name + ">");
		
		
		if (!SCAFFOLD_TAGS.contains(name)) {
			depth--;
		}
		
	}

	/**
	 * On a decoding failure the handler switches to ERROR status and the caller gets an empty
	 * string.
	 */
	protected String getCurrentTagValue() {
		try {
			return CMUtilities.decodeFromEBCDICValue(tempVal).trim();
		} catch (UnsupportedEncodingException e) {
			setException("Error decoding " + tempVal,e);
			return "";
		}
	}

	/**
	 * SAX may deliver one text node in several calls, so chunks are appended rather than replacing
	 * earlier ones.
	 */
	public void characters(char[] ch, int start, int length)
			throws SAXException {
		for (int i = start; i < start + length; i++) {
			buffer.append(ch[i]);
		}

	}

	public void startDocument() throws SAXException {
	}

	public void endDocument() throws SAXException {
		status = COMPLETE;
	}

	/**
	 * Return a response to an interaction complete eg for UI
	 */
	
	public String getReturnResponse() { 
		StringBuffer buffer = new StringBuffer();
		buffer.append(getReadableReturnCode());
		buffer.append(" : ");
		buffer.append(getReadableReasonCode());
		
		
		return buffer.toString();
	}

	protected ErrorObject getCurrentErrorObject() {
		return (ErrorObject) fErrorObjects.get(fErrorObjects.size() - 1);
	}
	
	public static String getReadableReasonCode(String fullReasonCode){
		// The key drops the first four characters of the reason code; for example, an
		// eight-character code yields "ReasonCode_" plus its last four characters plus ".message".
		// A code shorter than four characters throws StringIndexOutOfBoundsException.
		return Messages.getString("ReasonCode_" + fullReasonCode.substring(4) + ".message");
	}
	
	public String getReadableReasonCode(){
		return getReadableReasonCode(reasonCode);
	}
	
	public static String getReadableReturnCode(int returnCode){
		// For example, a returnCode of 8 looks up "ReturnCode_8.message".
		return Messages.getString("ReturnCode_" + returnCode + ".message");
	}
	
	public String getReadableReturnCode(){
		return getReadableReturnCode(returnCode);
	}
	
	public String toString(){
		return rawMessageBuffer.toString();
	}	

}
