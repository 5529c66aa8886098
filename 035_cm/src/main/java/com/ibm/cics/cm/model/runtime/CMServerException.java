package com.ibm.cics.cm.model.runtime;

import com.ibm.cics.cm.model.CMUtilities;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Exception thrown when the CICS Configuration Manager server responds with a failure.
 */
public class CMServerException extends Exception {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2011, 2018 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private MessageResponse response;
	private Map<String, String> additionalInfo;

	/** The serial version UID. */
	private static final long serialVersionUID = -3512983000574255867L;

	private String additionalAttribute;

	/**
	 * Constructor
	 * 
	 * @param messageResponse the MessageResponse
	 */
	public CMServerException(MessageResponse messageResponse) {
		super();
		this.response = messageResponse;
	}

	/**
	 * @return a text string describing the response
	 */
	public String getReturnResponse() {
		// Delegates to the response, so a response whose reason code is not yet set fails here.
		return response.getReturnResponse();
	}

	/**
	 * @return true if the return code is greater than 4
	 */
	public boolean isError() {
		// Return code 4 is treated as a warning, not an error; only 8 and above count.
		if (response.returnCode > 4)
			return true;
		else
			return false;
	}

	/**
	 * @return true if the response may be incomplete (return code 8, reason ending in 002A)
	 */
	public boolean isMaybeIncomplete() {
		return is(8, "002A");
	}

	/**
	 * @return true if any aspect of the request was valid but the object or sub-object or
	 *         qualification was not found.
	 */
	public boolean isSpecifiedObjectNotFound() {
		// Not-found is reported both as a warning (4) and as a failure (8) with the same reason
		// suffix.
		if (is(8, "0003") || is(4, "0003"))
			return true;
		return false;
	}

	/**
	 * @return true if the CREATE command failed because the resource definition already exists.
	 */
	public boolean isObjectAlreadyExists() {
		return is(8, "0029");
	}

	/**
	 * @return true if any aspect of the request failed because zFS file not found
	 */
	public boolean isZfsFileNotFound() {
		return is(8, "0102");
	}

	/**
	 * @return true if the path has already been defined under zFS
	 */
	public boolean isZfsPathAlreadyDefined() {
		return is(8, "0103");
	}

	/**
	 * @return true if the return code matches and the reason code ends with the given value
	 */
	public boolean is(int returnCode, String reasonCodeEndsWith) {
		// Only the trailing digits of the reason code are compared, so "002A" matches any prefix;
		// a null reason code throws here.
		if (response.returnCode == returnCode && response.reasonCode.endsWith(reasonCodeEndsWith))
			return true;
		return false;
	}

	private int feedbackErrorCode = -1;
	private int additionalReasonCode = -1;
	private int additionalResponseCode = -1;

	public MessageResponse getMessageResponse() {
		return response;
	}

	/**
	 * @return true if the return code is 16 and the reason code ends with 0007
	 */
	public boolean isIntegrityTokenMismatch() {
		return is(16, "0007");
	}

	/**
	 * @return the return response followed by any additional messages, one per line
	 */
	@Override
	public String getMessage() {
		// The message is rebuilt on each call from the response, so error objects parsed later
		// still appear.
		StringBuffer sb = new StringBuffer(response.getReturnResponse());

		List<String> additionalMessages = getAdditionalMessages();
		for (String next : additionalMessages) {
			sb.append("\n");
			sb.append(next);
		}

		return sb.toString();
	}

	/**
	 * @return true if return code is 16
	 */
	public boolean isSeverError() {
		if (response.returnCode == 16)
			return true;
		else
			return false;
	}

	/**
	 * @return true if the resource type was invalid (return code 8, reason ending in 002C)
	 */
	public boolean isInvalidResourceType() {
		return is(8, "002C");
	}

	/**
	 * @return a list of additional messages.
	 */
	public List<String> getAdditionalMessages() {
		List<String> messages = new ArrayList<String>();
		List<MessageResponse.ErrorObject> errorObjects = response.getErrorObjects();
		// Messages from every error object are flattened in document order; an empty list yields
		// only the return response.
		for (MessageResponse.ErrorObject errorObject : errorObjects) {
			List<MessageResponse.ErrorMessage> errorMessages = errorObject.getErrorMessages();
			for (MessageResponse.ErrorMessage errorMessage : errorMessages) {
				messages.add(errorMessage.getMessage());
			}
		}
		return messages;
	}

	/**
	 * @return true if the reason code ends with 0000 and the return code is 8 or 4
	 */
	public boolean isOKWarning() {
		// A zero reason with return code 4 or 8 is still reported as a warning.
		if (is(8, "0000") || is(4, "0000"))
			return true;
		return false;
	}

	/**
	 * @return true if the server reported an API mismatch (return code 8, reason ending in 0079)
	 */
	public boolean isAPIMismatch() {
		return is(8, "0079");
	}

	/**
	 * @return true if the return code is 4 and the reason code ends with 0024
	 */
	public boolean isDFHEDAPWarning() {
		if (is(4, "0024"))
			return true;
		else
			return false;
	}

	/**
	 * Always returns false.
	 */
	public boolean isInvalidResourceGroup() {
		return false;
	}

	/**
	 * @return included supporting information from the message response.
	 */
	public Map<String, String> getAdditionalInfo() {
		// Parsed once and cached; later calls reuse the same map even if the response changes.
		if (additionalInfo == null) {
			additionalInfo = CMUtilities.parseAdditionalErrorInfo(this);
		}
		return additionalInfo;
	}

	/**
	 * @return the field in error (if specified, null otherwise)
	 */
	public String getAdditionalAttribute() {
		// Relies on getAdditionalInfo having filled the field; a missing ATT1 key leaves it null,
		// so the lookup repeats on each call.
		if (additionalAttribute == null) {
			getAdditionalInfo();
			additionalAttribute = additionalInfo.get("ATT1");
		}
		return additionalAttribute;
	}

	/**
	 * @return true if the message has additional supporting information
	 */
	public boolean hasAdditionalInfo() {
		getAdditionalInfo();
		return !additionalInfo.isEmpty();
	}

	/**
	 * @return the ErrorCode from the additional info, or -1 if absent or not a number
	 */
	public int getFeedbackErrorCode() {
		// -1 doubles as "not yet computed", so a missing or unparsable value is looked up again on
		// every call.
		if (feedbackErrorCode == -1) {
			getAdditionalInfo();
			String string = additionalInfo.get("ErrorCode");
			try {
				// A null or non-numeric string throws here and the catch keeps -1.
				int fec = Integer.parseInt(string);
				feedbackErrorCode = fec;
			}
			catch (Exception e) {
				// Ignore
			}
		}
		return feedbackErrorCode;
	}

	/**
	 * @return the ReasonCode from the additional info, or -1 if absent or not a number
	 */
	public int getAdditionalReasonCode() {
		// -1 is used both as the sentinel and as the result when the key is absent.
		if (additionalReasonCode == -1) {
			getAdditionalInfo();
			String string = additionalInfo.get("ReasonCode");
			try {
				int arc = Integer.parseInt(string);
				additionalReasonCode = arc;
			}
			catch (Exception e) {
				// Ignore
			}
		}
		return additionalReasonCode;
	}

	/**
	 * @return the ReturnCode from the additional info, or -1 if absent or not a number
	 */
	public int getAdditionalResponseCode() {
		// Reads the "ReturnCode" key, though the field is named as a response code.
		if (additionalResponseCode == -1) {
			getAdditionalInfo();
			String string = additionalInfo.get("ReturnCode");
			try {
				int arc = Integer.parseInt(string);
				additionalResponseCode = arc;
			}
			catch (Exception e) {
				// Ignore
			}
		}
		return additionalResponseCode;
	}

	/**
	 * @return true if the return code is 4 and the reason code ends with 0054
	 */
	public boolean isWarningCopyReplaced() {
		return is(4, "0054");
	}

	/**
	 * @return true if the return code is 4 and the reason code ends with 0029
	 */
	public boolean isWarningObjectAlreadyExists() {
		return is(4, "0029");
	}
}
