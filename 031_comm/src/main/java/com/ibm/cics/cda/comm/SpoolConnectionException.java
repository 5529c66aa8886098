/*
 * Turns the attributes gathered by an ErrorHandler into a spool connection exception whose text
 * comes from message number lookups. throwFor reads the message number from the handler's error
 * attributes, defaulting to CPHEX999, and throws either a subclass chosen by that number or this
 * base class. The constructor keeps the handler's attribute maps and sets the exception type for
 * two numbers. getMessage later resolves the number's text and argument keys through
 * DACommMessages and fills the arguments from the error attributes.
 */
package com.ibm.cics.cda.comm;

import com.ibm.cics.cda.comm.handlers.ErrorHandler;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.ConnectionException;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.eclipse.osgi.util.NLS;

public class SpoolConnectionException extends ConnectionException {

	private static final Logger logger = Logger
			.getLogger(SpoolConnectionException.class.getPackage().getName());

	private static final long serialVersionUID = 1L;

	/**
	 * Key in the error attribute map that holds the message number, read by both the constructor
	 * and throwFor.
	 */
	public static final String MESSAGE_NUM = "message_num";
	private final Map<String, String> errorAttributes;
	private final Map<String, String> debugAttributes;
	private String messageNum;
	private StringBuilder additionalErrorInfo;
	/**
	 * May be null; getMessage appends one bound message per entry only when it is set.
	 */
	private Map<String, String> feedbackAttributes;

	public SpoolConnectionException(ErrorHandler handler) {
		// The message is left empty because getMessage builds the text on demand from the message
		// number.
		super("");
		this.errorAttributes = handler.getErrorAttributes();
		this.debugAttributes = handler.getDebugAttributes();
		this.additionalErrorInfo = handler.getAdditionalErrorInfo();
		this.feedbackAttributes = handler.getFeedbackAttributes();
		messageNum = errorAttributes.get(MESSAGE_NUM);

		// A handler with no message number still yields an exception, numbered CPHEX999.
		if (messageNum == null) {
			messageNum = "CPHEX999";
			Debug.event(logger, getClass().getName(),
					"SpoolConnectionException");
		}

		// The subclasses built by throwFor set these same types again after this constructor
		// returns.
		if (messageNum.equals("CPHSP029")) {
			setExceptionType(ConnectionException.Type.FILE_NOT_FOUND);
		} else if (messageNum.equals("CPHSP121")) {
			setExceptionType(ConnectionException.Type.INVALID_JOB_ID);
		} 
	}

	public Map<String, String> getErrorAttributes() {
		return errorAttributes;
	}

	public String getMessageNum() {
		return messageNum;
	}

	public Map<String, String> getDebugAttributes() {
		return debugAttributes;
	}

	/**
	 * Return the message associated with this error, prefixed with the
	 * message number and followed by any feedback attributes. If the number
	 * of message arguments cannot be parsed, the unformatted message is
	 * returned.
	 */
	@Override
	public String getMessage() {
		String messageNum = getMessageNum();
		String message = DACommMessages.getString(messageNum);
		String arguments = DACommMessages.getArgsString(messageNum);

		try {
			// The argument count is text from the message table. For example, "2" makes the loop
			// fetch the keys for indexes 0 and 1 and fill {0} and {1} from the error attributes; a
			// key with no attribute gives a null argument.
			int count = Integer.parseInt(arguments);
			List<String> args = new ArrayList<String>();
			for (int i = 0; i < count; i++) {
				String key = DACommMessages.getValueString(messageNum, i);
				String value = errorAttributes.get(key);
				args.add(value);
			}

			message = MessageFormat.format(message, args.toArray());

			StringBuffer buffer = new StringBuffer();
			buffer.append(messageNum);
			buffer.append(": ");
			buffer.append(message);

			// Update the message if additional Feedback attributes were
			//  provided
			if ( feedbackAttributes != null) {
			  for (Map.Entry<String, String> entry: feedbackAttributes.entrySet() ) {
			    String errorAttribute = DACommMessages.getString(entry.getKey());
			    errorAttribute = NLS.bind(errorAttribute, entry.getValue());
			    buffer.append(" ");
			    buffer.append(errorAttribute);
			  }
			}  
			message = buffer.toString();

		} catch (NumberFormatException ee) {
			Debug.event(logger, SpoolConnectionException.class.getName(),
					"getMessage", ee);
		}

		return message;
	}

	/**
	 * @param handler
	 * @throws SpoolConnectionException
	 */
	public static void throwFor(ErrorHandler handler)
			throws SpoolConnectionException {
		// Always throws. Messages CPHSP029, CPHSP121, CPHRC008 and CPHSP068 map to their own
		// subclasses; every other number, including the CPHEX999 default, maps to this class.
		Debug.enter(logger, SpoolConnectionException.class.getName(),
				"SpoolConnectionException");

		String messageNumber = handler.getErrorAttributes().get(MESSAGE_NUM);
		if (messageNumber == null) {
			messageNumber = "CPHEX999";
		}
		if (messageNumber.equals("CPHSP029")) {
			Debug.exit(logger, SpoolConnectionException.class.getName(),
					messageNumber);
			throw new SpoolConnectionFileNotFoundException(handler);
		} else if (messageNumber.equals("CPHSP121")) {
			Debug.exit(logger, SpoolConnectionException.class.getName(),
					messageNumber);
			throw new SpoolConnectionInvalidJobIDException(handler);
		} else if (messageNumber.equals("CPHRC008")) {
			Debug.exit(logger, SpoolConnectionException.class.getName(),
					messageNumber);
			throw new SpoolConnectionNoCommandResponseReceivedException(handler);
		} else if (messageNumber.equals("CPHSP068")) {
			Debug.exit(logger, SpoolConnectionException.class.getName(),
					messageNumber);
			throw new SpoolConnectionPermissionDeniedHandler(handler);
		}

		Debug.exit(logger, SpoolConnectionException.class.getName(),
				messageNumber);
		throw new SpoolConnectionException(handler);
	}
}
