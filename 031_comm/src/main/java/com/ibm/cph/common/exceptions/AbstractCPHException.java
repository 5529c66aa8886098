package com.ibm.cph.common.exceptions;

import com.ibm.cph.common.messages.Messages;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.osgi.util.NLS;

/**
 * An error of the deployment tools or server, named by a message code with inserts; the text
 * is the code's message with the inserts bound in.
 */
public abstract class AbstractCPHException extends Exception {

	private static final long serialVersionUID = 1L;

	private final String messageCode;
	private final List<String> inserts;
	/**
	 * -1 while no feature is set.
	 */
	private int featureID = -1;

	protected AbstractCPHException(String messageCode, List<String> inserts) {
		// The superclass message is the bare code; getMessage below adds the text.
		super(messageCode);
		this.messageCode = messageCode;
		// Copied, so later changes to the caller's list don't reach the exception. Null gives an
		// empty list.
		this.inserts = inserts == null ? new ArrayList<String>() : new ArrayList<String>(inserts);
	}

	protected AbstractCPHException(String messageCode, Throwable cause) {
		// The cast picks the list constructor rather than this one.
		this(messageCode, (List<String>) null);
		if (cause != null) {
			initCause(cause);
			// The cause's message becomes the first insert, "null" when it has none.
			inserts.add(String.valueOf(cause.getMessage()));
		}
	}

	public String getMessageCode() {
		return messageCode;
	}

	public List<String> getInserts() {
		return inserts;
	}

	/** The message text with its inserts. */
	public String getMessageText() {
		return NLS.bind(Messages.getString(messageCode), inserts.toArray());
	}

	@Override
	public String getMessage() {
		return messageCode + " " + getMessageText(); //$NON-NLS-1$
	}

	@Override
	public String getLocalizedMessage() {
		return getMessage();
	}

	/** The ID of the model feature the error is about, or -1. */
	public int getFeatureID() {
		return featureID;
	}

	public void setFeatureID(int featureID) {
		this.featureID = featureID;
	}
}
