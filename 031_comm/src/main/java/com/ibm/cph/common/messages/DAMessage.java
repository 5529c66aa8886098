package com.ibm.cph.common.messages;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.osgi.util.NLS;

/** A message of the deployment tools: its code, level and inserts, and its text. */
public class DAMessage {

	public enum Level {
		INFO, WARNING, ERROR, SEVERE
	}

	private final String code;
	private final Level level;
	private final List<String> inserts;

	/**
	 * Package-private: messages are made through DAMessageFactory.
	 */
	DAMessage(String code, Level level, List<String> inserts) {
		this.code = code;
		this.level = level;
		// Copied; null gives an empty list.
		this.inserts = inserts == null ? new ArrayList<String>() : new ArrayList<String>(inserts);
	}

	public String getMessageCode() {
		return code;
	}

	public Level getMessageLevel() {
		return level;
	}

	public List<String> getInserts() {
		return inserts;
	}

	/** The message text with its inserts, after its code. */
	public String getNLSMessage() {
		// The code, a space, then the code's text with {0}, {1} and so on replaced by the inserts
		// in order.
		return code + " " + NLS.bind(Messages.getString(code), inserts.toArray()); //$NON-NLS-1$
	}

	@Override
	public String toString() {
		return getNLSMessage();
	}
}
