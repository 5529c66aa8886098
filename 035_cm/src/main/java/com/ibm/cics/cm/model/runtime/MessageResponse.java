package com.ibm.cics.cm.model.runtime;

import com.ibm.cics.cm.model.CMUtilities;
import com.ibm.cics.common.util.StringUtil;

import java.io.UnsupportedEncodingException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Common class to process the message returned from a call to the runtime adapter. It keeps a
 * reformatted copy of the raw XML and collects return and reason codes and error objects.
 */
public class MessageResponse extends DefaultHandler {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2011, 2018 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/** The tags that should not be padded when formatted */
	static List<String> SCAFFOLD_TAGS = new ArrayList<String>();

	static {
		// These wrapper tags do not change the depth, so indentation starts at the payload.
		SCAFFOLD_TAGS.add("SOAP-ENV:Envelope"); //$NON-NLS-1$
		SCAFFOLD_TAGS.add("SOAP-ENV:Body"); //$NON-NLS-1$
		SCAFFOLD_TAGS.add("CCV120.1"); //$NON-NLS-1$
		SCAFFOLD_TAGS.add("CCV210"); //$NON-NLS-1$
		SCAFFOLD_TAGS.add("INQUIRE"); //$NON-NLS-1$
	}

	/** The document, downloaded and reformatted */
	public StringBuffer rawMessageBuffer = new StringBuffer();

	/** The element depth in the document */
	private int depth = 0;

	/** The integrity token, if returned */
	public String integrityToken;

	/** The return code. */
	public int returnCode;

	/** The reason code. */
	public String reasonCode;

	/** The task number. */
	public int taskNumber;

	/**
	 * Only the first RETURNCODE and REASONCODE are kept; nested ones later in the document are
	 * ignored.
	 */
	private boolean returnCodeAlreadyProcessed = false;

	private boolean reasonCodeAlreadyProcessed = false;

	/** The change time, if returned */
	private Object changeTime;

	/** The create time, if returned */
	private Object createTime;

	// working vars and objects
	/** Contains the element's text */
	protected String tempVal;

	/** As each chunk of text is read, it is added to this buffer. The SAXParser sometimes breaks in the middle of a string */
	protected StringBuffer buffer = new StringBuffer();

	/** The status of parsing, from {@link #INITIAL} to {@link #COMPLETE} */
	protected int status = INITIAL;

	/** The exception */
	protected Exception exception;

	/** The error description */
	protected String errorDescription;

	/** The type code */
	private boolean type;

	/** Data structures used only if error elements encountered */
	private List<ErrorObject> fErrorObjects = new ArrayList<ErrorObject>();

	/**
	 * This class represents an error node in the ErrorElement structure
	 */
	public class ErrorObject extends ResponseNode {
		/** The list of messages, if any */
		private List<ErrorMessage> fErrorMessages = new ArrayList<ErrorMessage>();

		@Override
		protected void setAttributeValue(String name, String currentTagValue) {
			super.setAttributeValue(name, currentTagValue);
		}

		/**
		 * @return the list of messages, if any
		 */
		public List<ErrorMessage> getErrorMessages() {
			return fErrorMessages;
		}

		/** Adds this message */
		void addErrorMessage(ErrorMessage errorMessage) {
			fErrorMessages.add(errorMessage);
		}

		/** Returns the last ErrorMessage in the list */
		ErrorMessage getCurrentErrorMessage() {
			// Assumes at least one message was added; an empty list throws.
			return fErrorMessages.get(fErrorMessages.size() - 1);
		}
	}

	/**
	 * This class represents an error message within the ErrorElement structure
	 */
	public class ErrorMessage extends ResponseNode {

		@Override
		protected void setAttributeValue(String name, String currentTagValue) {
			super.setAttributeValue(name, currentTagValue);
		}

		/**
		 * @return the text of the message, if any
		 */
		public String getMessage() {
			// Null if no MSGELEMENT text was recorded for this message.
			return fAttributeValues.get(MSGELEMENT);
		}
	}

	/**
	 * A generic node for the response object structure
	 */
	public class ResponseNode {
		/** Used to force events to be closed */
		boolean isClosed = false;

		/**
		 * Holds any listed attribute values as a HashMap (key = 'attribute name', value = 'attribute
		 * value')
		 */
		protected Map<String, String> fAttributeValues = new HashMap<String, String>();

		/**
		 * Adds this name/value pair to the attribute list, if not closed
		 */
		protected void setAttributeValue(String name, String currentTagValue) {
			// Just in case something sends a text string after the element was closed
			if (!isClosed) {
				// Once closed, later text cannot overwrite the node's values.
				fAttributeValues.put(name, currentTagValue);
			}
		}

		@Override
		public String toString() {
			return this.getClass().getSimpleName() + ":" + fAttributeValues.toString(); //$NON-NLS-1$
		}

		/** Forces the node to be closed */
		void close() {
			isClosed = true;
		}
	}

	/**
	 * @return the list of fErrorObjects, if any
	 */
	public List<ErrorObject> getErrorObjects() {
		return fErrorObjects;
	}

	/** Constant: the XML tag for the TYPE element */
	protected static final String TYPE = "TYPE"; //$NON-NLS-1$

	/** Constant: the XML tag for the ERRORELEMENT element */
	protected static final String ERRORELEMENT = "ERRORELEMENT"; //$NON-NLS-1$

	/** Constant: the XML tag for the TARGET element */
	protected static final String TARGET = "TARGET"; //$NON-NLS-1$

	/** Constant: the XML tag for the MSGELEMENT element */
	protected static final String MSGELEMENT = "MSGELEMENT"; //$NON-NLS-1$

	/** Constant: the XML tag for the MESSAGES element */
	protected static final String MESSAGES = "MESSAGES"; //$NON-NLS-1$

	/** Constant: the XML tag for the OUTPUTDATA element */
	protected static final String OUTPUTDATA = "OUTPUTDATA"; //$NON-NLS-1$

	/** The limit exceeded reason code */
	public static final String limitExceededCode = "00B9"; //$NON-NLS-1$

	// SAX parser status codes, exposed for use by subclasses.
	/** Constant: the parser status code for no parsing yet performed */
	public static final int INITIAL = 0;
	/** Constant: the parser status code for the document started */
	public static final int STARTED = 1;
	/** Constant: the parser status code for the document complete */
	public static final int COMPLETE = 2;
	/** Constant: the parser status code if an error was encountered */
	public static final int ERROR = 3;
	/**
	 * Constant: the parser status code if an error object node, record or message was encountered
	 */
	public static final int ERROR_OBJECT = 4;

	/**
	 * Indicates that a message element of an error object is being processed
	 */
	public static final int ERROR_MESSAGE = 5;

	/** Constant: the return code if no errors */
	private static final int RETURN_CODE_OK = 0;

	/**
	 * Constructor
	 */
	public MessageResponse() {}

	/**
	 * Sets the exception and error info, and changes the status
	 */
	protected void setException(String errorMessage, Exception e) {
		// Parsing is not stopped; status becomes ERROR and later elements skip the STARTED
		// branches.
		exception = e;
		errorDescription = errorMessage;
		status = ERROR;
	}

	/**
	 * Appends an amount of spacing equal to the current indent level
	 */
	private void appendSpaces() {
		// Two spaces per depth level; depth 3 gives six spaces.
		for (int i = 1; i <= depth; i++) {
			rawMessageBuffer.append("  "); //$NON-NLS-1$
		}
	}

	/*
	 * Inherited methods
	 */
	/**
	 * @see org.xml.sax.helpers.DefaultHandler#startElement(java.lang.String, java.lang.String,
	 *      java.lang.String, org.xml.sax.Attributes)
	 */
	@Override
	public void startElement(String uri, String localName, String name, Attributes attributes) throws SAXException {

		// The depth is raised before indenting, so a child sits one level deeper than its parent.
		if (!SCAFFOLD_TAGS.contains(name)) {
			depth++;
		}
		rawMessageBuffer.append(CMUtilities.LINE_SEPARATOR);
		appendSpaces();
		rawMessageBuffer.append("<" + name + ">"); //$NON-NLS-1$ //$NON-NLS-2$
		// data parsing starts at the OUTPUTDATA element
		if (OUTPUTDATA.equalsIgnoreCase(name)) {
			status = STARTED;
		}

		if (TYPE.equals(name)) {
			type = true;
		}
		else {
			type = false;
		}

		// An ERRORELEMENT takes over the status from STARTED until it closes.
		if (ERRORELEMENT.equals(name)) {
			status = ERROR_OBJECT;
		}
		else if ((status == ERROR_OBJECT) && (TARGET.equals(name))) {
			fErrorObjects.add(new ErrorObject());
		}
		else if ((status == ERROR_OBJECT) && (MSGELEMENT.equals(name))) {
			// The first message switches mode; later MSGELEMENTs only add another message to the
			// same object.
			status = ERROR_MESSAGE;
			getCurrentErrorObject().addErrorMessage(new ErrorMessage());
		}
		else if ((status == ERROR_MESSAGE) && (MSGELEMENT.equals(name))) {
			getCurrentErrorObject().addErrorMessage(new ErrorMessage());
		}
	}

	/**
	 * @see org.xml.sax.helpers.DefaultHandler#endElement(java.lang.String, java.lang.String,
	 *      java.lang.String)
	 */
	/* Set or alter the appropriate field in the returning data structure. */
	@Override
	public void endElement(String uri, String localName, String name) throws SAXException {
		// Text read before parsing starts stays in the buffer and joins the first value read after
		// it.
		if (status != INITIAL) {
			tempVal = buffer.toString();

			// reset
			buffer = new StringBuffer();

			if (status == STARTED) {

				if ("INTEGRITYTOKEN".equals(name)) { //$NON-NLS-1$
					integrityToken = tempVal;
				}
				else if ("RETURNCODE".equals(name)) { //$NON-NLS-1$
					// Only process the first of many
					if (!returnCodeAlreadyProcessed) {
						// Throws NumberFormatException on non-numeric text, which ends the SAX
						// parse.
						returnCode = Integer.parseInt(tempVal);
						returnCodeAlreadyProcessed = true;
					}
				}
				else if ("REASONCODE".equals(name)) { //$NON-NLS-1$
					// Only process the first of many
					if (!reasonCodeAlreadyProcessed) {
						reasonCode = tempVal;
						reasonCodeAlreadyProcessed = true;
					}
				}
				else if ("TASKNO".equals(name)) { //$NON-NLS-1$
					// Unlike the return code, every TASKNO overwrites the last one.
					taskNumber = Integer.parseInt(tempVal);
				}
				else if ("CHANGETIME".equals(name)) { //$NON-NLS-1$
					changeTime = tempVal;
				}
				else if ("CREATETIME".equals(name)) { //$NON-NLS-1$
					createTime = tempVal;
				}
			}
			rawMessageBuffer.append(tempVal);
		}

		if (status == ERROR_MESSAGE) {
			if (MESSAGES.equals(name)) {
				// Closing MESSAGES ends message mode; the closing MSGELEMENT itself is stored as
				// an attribute.
				status = ERROR_OBJECT;
			}
			else {
				// Assumes a message was opened; a stray tag here throws on an empty list.
				getCurrentErrorObject().getCurrentErrorMessage().setAttributeValue(name, getCurrentTagValue());
			}
		}
		else if (status == ERROR_OBJECT) {
			// Closing ERRORELEMENT resumes normal parsing.
			if (ERRORELEMENT.equals(name)) {
				// End of the error objects
				status = STARTED;
			}
			else if (TARGET.equals(name)) {
				// End of this error object
				getCurrentErrorObject().close();
			}
			else {
				getCurrentErrorObject().setAttributeValue(name, getCurrentTagValue());
			}
		}

		// If the element had text, put the closing tag on a new, indented line
		if (StringUtil.hasContent(tempVal)) {
			rawMessageBuffer.append(CMUtilities.LINE_SEPARATOR);
			appendSpaces();
		}
		rawMessageBuffer.append("</" + name + ">"); //$NON-NLS-1$ //$NON-NLS-2$
		// Mirrors startElement so the depth returns to its level before the element.
		if (!SCAFFOLD_TAGS.contains(name)) {
			depth--;
		}
	}

	/**
	 * Gets the current tag value, decoded from EBCDIC and trimmed.
	 * 
	 * @return the current tag value
	 */
	protected String getCurrentTagValue() {
		try {
			// The value is decoded from EBCDIC before trimming; on failure the status becomes
			// ERROR and an empty string is returned.
			return CMUtilities.decodeFromEBCDICValue(tempVal).trim();
		}
		catch (UnsupportedEncodingException e) {
			setException("Error decoding " + tempVal, e); //$NON-NLS-1$
			return ""; //$NON-NLS-1$
		}
	}

	/**
	 * Appends the text to the buffer.
	 * 
	 * @see org.xml.sax.helpers.DefaultHandler#characters(char[], int, int)
	 */
	@Override
	public void characters(char ch[], int start, int length) throws SAXException {
		// SAX may deliver one text value in several chunks, so they are joined here until
		// endElement.
		for (int i = start; i < start + length; i++) {
			buffer.append(ch[i]);
		}
	}

	/**
	 * @see org.xml.sax.helpers.DefaultHandler#startDocument()
	 */
	@Override
	public void startDocument() throws SAXException {}

	/**
	 * @see org.xml.sax.helpers.DefaultHandler#endDocument()
	 */
	@Override
	public void endDocument() throws SAXException {
		// Overwrites any ERROR status set during parsing.
		status = COMPLETE;
	}

	/*
	 * Specialized accessors and utils.
	 */
	/**
	 * @return a text string describing the response
	 */
	public String getReturnResponse() {
		// Retrieval limit exceeded gets its own message
		if ((returnCode == 8) && (reasonCode.substring(4).equals(limitExceededCode))) {
			return Messages.getString("RetrievalLimitExceeded.message"); //$NON-NLS-1$ 
		}
		else {
			StringBuffer buffer = new StringBuffer();
			buffer.append(getReadableReturnCode());
			buffer.append(" : ");
			buffer.append(getReadableReasonCode());
			return buffer.toString();
		}
	}

	/**
	 * Returns the last ErrorObject in the list
	 */
	protected ErrorObject getCurrentErrorObject() {
		return fErrorObjects.get(fErrorObjects.size() - 1);
	}

	/**
	 * Return the reason description for this reason code
	 * 
	 * @param fullReasonCode the full reason code
	 * @return the reason description
	 */
	public static String getReadableReasonCode(String fullReasonCode) {
		// Only the part after the first four characters picks the message key.
		String message = Messages.getString("ReasonCode_" + fullReasonCode.substring(4) + ".message"); //$NON-NLS-1$ //$NON-NLS-2$
		// If there is no translation for this reason code then the key will have been returned.
		// We can resolve this by appending the reason code to the message indicating there is no
		// translation available
		if (CMUtilities.isNoMessageAvailable(message)) {
			message = MessageFormat.format(Messages.getString("ReasonCode.message"), fullReasonCode.substring(4)); //$NON-NLS-1$
		}
		return message;
	}

	/**
	 * Return the reason description for this reason code
	 * 
	 * @return the reason description
	 */
	public String getReadableReasonCode() {
		return getReadableReasonCode(reasonCode);
	}

	public static String getReadableReturnCode(int returnCode) {
		return Messages.getString("ReturnCode_" + returnCode + ".message"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Return the description for this return code
	 * 
	 * @return the return code description
	 */
	public String getReadableReturnCode() {
		return getReadableReturnCode(returnCode);
	}

	/*
	 * End of specialized methods
	 */
	/**
	 * @return the reformatted raw message
	 */
	@Override
	public String toString() {
		return rawMessageBuffer.toString();
	}
}
