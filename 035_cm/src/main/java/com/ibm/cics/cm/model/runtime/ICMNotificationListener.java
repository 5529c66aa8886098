package com.ibm.cics.cm.model.runtime;

/**
 * Told of messages from the configuration model that the user interface should show.
 */
public interface ICMNotificationListener {

	/**
	 * The message is text ready to show to the user.
	 */
	void event(String message);
}
