package com.ibm.cph.common.messages;

import java.util.List;

/** Makes the message for a code and its inserts, at the level the messages give the code. */
public class DAMessageFactory {

	private DAMessageFactory() {
	}

	public static DAMessage createDAMessage(String code, List<String> inserts) {
		// The level is the one the messages give the code.
		return new DAMessage(code, Messages.getLevel(code), inserts);
	}

	public static DAMessage createDAMessage(DAMessage.Level level, String code, List<String> inserts) {
		return new DAMessage(code, level, inserts);
	}
}
