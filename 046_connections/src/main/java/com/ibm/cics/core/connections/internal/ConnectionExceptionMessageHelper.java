package com.ibm.cics.core.connections.internal;

import java.net.UnknownHostException;
import java.text.MessageFormat;

/**
 * Turns the exception of a failed connection into the message shown and logged.
 */
public class ConnectionExceptionMessageHelper {

	/**
	 * @return the message for the exception of the named connection
	 */
	public static String getMessage(Exception connectionException, String connectionName) {
		// Only the direct cause is examined; deeper causes in the chain are not looked at.
		Throwable cause = connectionException.getCause();
		if (cause == null) {
			String exceptionMessage = connectionException.getLocalizedMessage();
			// With no cause, the exception's own message is used, trimmed; its class name stands
			// in when it has no message.
			return MessageFormat.format(Messages.ConnectionExceptionMessageHelper_IZE0106E_failedWithError,
					exceptionMessage == null ? connectionException.getClass().getName() : exceptionMessage.trim(), connectionName);
		} else if (cause instanceof UnknownHostException) {
			// For an unknown host the cause's plain message is used, which holds the host name
			// that could not be resolved.
			return MessageFormat.format(Messages.ConnectionExceptionMessageHelper_IZE0104E_failedUnknownHost, cause.getMessage(), connectionName);
		} else {
			String causeMessage = cause.getLocalizedMessage();
			// The class name stands in when the cause has no message; unlike the no-cause case,
			// the message is not trimmed.
			return MessageFormat.format(Messages.ConnectionExceptionMessageHelper_IZE0105E_failedWithException,
					causeMessage == null ? cause.getClass().getName() : causeMessage, connectionName);
		}
	}
}
