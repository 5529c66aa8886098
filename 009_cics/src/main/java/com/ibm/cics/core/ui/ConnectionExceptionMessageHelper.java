package com.ibm.cics.core.ui;

import java.net.UnknownHostException;

/**
 * Formats within UI modules specific Exceptions into error messages.
 */
public class ConnectionExceptionMessageHelper {
	
	/**
	 * Returns a message describing the given {@link Exception}.
	 * 
	 * @param connectionException
	 * @return the message describing the exception
	 */
	public static String getMessage(Exception connectionException) {
		String message; 
		
		// With no cause, the exception's own message is used, trimmed, and the text "null" is
		// shown when it has none.
		if (connectionException.getCause()==null) {
		
			String exceptionMessage = connectionException.getLocalizedMessage();
			message = Messages.getString(
					"ConnectionStatusTrimWidget.ConnectionError", //$NON-NLS-1$
					exceptionMessage==null ? "null" : exceptionMessage.trim()); //$NON-NLS-1$
		
		} else if (connectionException.getCause() instanceof UnknownHostException) {
						
			// For an unknown host the cause message is passed as the unknown host name.
			String unknownHost = connectionException.getCause().getMessage();
			message = Messages.getString("ConnectionStatusTrimWidget.ConnectionException.UnknwnHost", unknownHost); //$NON-NLS-1$
		
		} else {
				
			// Any other cause is reported through its localized message rather than the outer
			// exception's message.
			message = Messages.getString("ConnectionStatusTrimWidget.ConnectionException", //$NON-NLS-1$ 
							connectionException.getCause().getLocalizedMessage());
		}
			
		return message;
	}
}
