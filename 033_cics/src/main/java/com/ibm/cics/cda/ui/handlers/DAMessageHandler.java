/*
 * Static helpers that turn a throwable into text for display and send a `DAMessage` to several
 * outputs. The outputs are the z/OS console, the status line, the debug trace and the plug-in log.
 * Every `writeOutMessage` overload and both shorter `writeAndGetIStatus` overloads pass through to
 * the four-argument `writeAndGetIStatus`. The defaults are console on and status line off.
 */
package com.ibm.cics.cda.ui.handlers;

import com.ibm.cics.cda.ui.CDAUIActivator;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.eclipse.common.ViewHelper;
import com.ibm.cics.zos.core.ui.ZOSConsole;
import com.ibm.cph.common.exceptions.AbstractCPHException;
import com.ibm.cph.common.messages.DAMessage;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class DAMessageHandler {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM "
			+ "5655-Y29 "
			+ "(c) Copyright IBM Corp. 2012, 2014 "
			+ "All Rights Reserved. "
			+ "US Government Users Restricted Rights - "
			+ "Use, duplication or disclosure restricted by GSA ADP Schedule "
			+ "Contract with IBM Corp."; //$NON-NLS-1$

	private final static Debug debug = new Debug(DAMessageHandler.class);

	public static String getErrorMessage(Throwable throwable) {
		// Stays empty when the throwable is null, or when it is an `InvocationTargetException`
		// with no cause.
		String errorMessage = ""; //$NON-NLS-1$
		Throwable exception = throwable; 
		// Only one wrapper level is removed; an exception nested deeper is reported through its
		// wrapper.
		if (exception instanceof InvocationTargetException) {
			// Extract a nested exception from the wrapper
			exception = exception.getCause();
		}

		if (exception != null) {
			if (exception instanceof AbstractCPHException) {
				errorMessage = ((AbstractCPHException) exception).getMessageText();
			} else {
				// Falls back to `toString()` so an exception with no message still yields its
				// class name rather than null.
				errorMessage = exception.getLocalizedMessage();
				if (errorMessage == null) {
					errorMessage = exception.toString();
				}
			}
		}
		return errorMessage;
	}

	public static void writeOutMessage(String METHOD, DAMessage messageToWriteOut) {
		// Discards the returned status; callers that need it use `writeAndGetIStatus`.
		writeOutMessage(METHOD, messageToWriteOut, true, false);
	}
	
	public static void writeOutMessage(String METHOD, DAMessage messageToWriteOut, boolean printToZOS) {
		writeOutMessage(METHOD, messageToWriteOut, printToZOS, false);
	}

	public static void writeOutMessage(String METHOD, DAMessage messageToWriteOut, boolean printToZOS, boolean printToStatus) {
		 writeAndGetIStatus(METHOD, messageToWriteOut, printToZOS, printToStatus) ;
	}

	public static IStatus writeAndGetIStatus(String METHOD, DAMessage messageToWriteOut) {
		return writeAndGetIStatus(METHOD, messageToWriteOut, true, false);
	}

	public static IStatus writeAndGetIStatus(String METHOD, DAMessage messageToWriteOut, boolean printToZOS) {
		return writeAndGetIStatus(METHOD, messageToWriteOut, printToZOS, false);
	}

	public static IStatus writeAndGetIStatus(String METHOD, DAMessage messageToWriteOut, boolean printToZOS, boolean printToStatus) {
		IStatus iStatus = null;
		if (messageToWriteOut != null) {
			if (printToZOS) {
				ZOSConsole.printToConsole(messageToWriteOut.getNLSMessage(), true, true);
			}

			if (printToStatus) {
				// ERROR and SEVERE messages become a deferred status-line error; every other level
				// becomes an information message.
				if (messageToWriteOut.getMessageLevel() == DAMessage.Level.ERROR || messageToWriteOut.getMessageLevel() == DAMessage.Level.SEVERE) {
					ViewHelper.setDeferredStatusErrorMessage(messageToWriteOut.getNLSMessage());
				} else {
					ViewHelper.setDeferredStatusInformationMessage(messageToWriteOut.getNLSMessage());
				}
			}

			// The trace and log entries are written whatever the two flags say.
			debug.event(METHOD, messageToWriteOut.getNLSMessage());
			int severity;
			// Only ERROR and WARNING map to matching severities; any other level is logged as
			// INFO.
			if (messageToWriteOut.getMessageLevel() == DAMessage.Level.ERROR) {
				severity = IStatus.ERROR;
			} else if (messageToWriteOut.getMessageLevel() == DAMessage.Level.WARNING) {
				severity = IStatus.WARNING;
			} else {
				severity = IStatus.INFO;
			}
			iStatus = new Status(severity, "com.ibm.cics.cda.ui", messageToWriteOut.getNLSMessage());
			CDAUIActivator.getDefault().getLog().log(iStatus);
		} else {
			// A null message writes nothing anywhere and yields `OK_STATUS`.
			iStatus = Status.OK_STATUS;
		}
		return iStatus;
	}
}
