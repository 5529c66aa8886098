package com.ibm.cics.wsdl.common;

import com.ibm.cics.schema.util.MessageHandler;
import com.ibm.cics.wsdl.CICSWSDLException;

import java.io.FileNotFoundException;
import java.io.PrintStream;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * This class is a common means of outputting messages to the correct target,
 * keeping track of errors and warnings and also handling of certain exceptions.
 */
public class Logging {

	private static final String COPYRIGHT =	"Licensed Materials - Property of IBM 5697-E93 (c) "
											+ "Copyright IBM Corp. 2004, 2006 All Rights Reserved. "
											+ "US Government Users Restricted Rights - Use, duplication "
											+ "or disclosure restricted by GSA ADP Schedule Contract with "
											+ "IBM Corp.";
	
	private static final String SCCSID = "@(#) PIJV/WSDL/com/ibm/cics/wsdl/common/Logging.java, PIJV, R650, PK73150 1.28.1.3 08/08/14 15:39:32";

	// Return codes to be passed to exit()
	public static final int SUCCESS = 0;

	public static final int INVALID_PARAMS = 8;

	public static final int WARNING = 4;

	public static final int ERROR = 12;

	// Message types to be passed to writeMessage
	public static final int MSG_PARM_ERROR = 8;

	public static final int MSG_ERROR = 12;

	public static final int MSG_WARNING = 4;

	public static final int MSG_INFO = 1;


	/**
	 * Each thread gets its own MessagesStore, so the error and warning flags, the log stream, the
	 * cached pre-log messages and the set of messages already shown are never shared between
	 * threads.
	 */
	private static ThreadLocal messagesStoreByThread = new ThreadLocal() {
		protected synchronized Object initialValue() {
			return new MessagesStore();
		}
	};

	/*
	 * Sets whether a warning has occured
	 */
	private static final void setWarning(boolean value) {
		MessagesStore ms = ((MessagesStore)messagesStoreByThread.get());
		ms.setWarningIssued(value);
	}

	/*
	 * Sets an error to have occured
	 */
	public static final void setErrorTrue() {
		MessagesStore ms = ((MessagesStore)messagesStoreByThread.get());
		ms.setErrorIssued(true);
	}

	private static final void setError(boolean value) {
		MessagesStore ms = ((MessagesStore)messagesStoreByThread.get());
		ms.setErrorIssued(value);
	}

	/*
	 * Queries whether a warning has occured
	 */
	public static final boolean getWarning() {
		return ((MessagesStore)messagesStoreByThread.get()).isWarningIssued();
	}

	/*
	 * Queries whether an error has occured
	 */
	public static final boolean getError() {
		return ((MessagesStore)messagesStoreByThread.get()).isErrorIssued();
	}

	/*
	 * Set a PrintStream to log all messages to. Things are printed out as they
	 * are found
	 */
	public static final void setPrintStream(PrintStream printStream) {
		MessagesStore ms = ((MessagesStore)messagesStoreByThread.get());
		ms.setLogPrintStream(printStream);
		// Passing null also drains the pre-log cache, so those messages are dropped rather than
		// written to a stream set later.
		if (printStream == null) {
			// Empty the cache of logged messages
			ms.getPreLogFileMsgs();
		}
	}

	/*
	 * Print all the "logged" messages to the PrintStream
	 * 
	 */
	public static final void addPreLogFileMsgsToLog() {
		MessagesStore ms = ((MessagesStore)messagesStoreByThread.get());
		// Reading the cache also empties it, so a second call writes nothing more. The log stream
		// must have been set first.
		String[] msgs = ms.getPreLogFileMsgs();
		for (int i = 0; i < msgs.length; i++) {
			ms.getLogPrintStream().println(msgs[i]);
		}
	}

	protected static final void setMessagesProxy(AssistantResponse proxy) {
		MessagesStore ms = ((MessagesStore)messagesStoreByThread.get());
		ms.setProxy(proxy);
		// From here on, messages are routed to the proxy instead of standard output, for the
		// current thread only.
		ms.setAPI(true);
	}

	/*
	 * Returns the current Log PrintStream. If it hasn't been set yet then
	 * defaults to standard error
	 */
	public static final PrintStream getPrintStream() {
		MessagesStore ms = ((MessagesStore)messagesStoreByThread.get());
		PrintStream out = ms.getLogPrintStream();
		if (out == null) {
			out = System.err;
		}
		return out;
	}

	/**
	 * Handles an Exception not passed to a low level exception handler. The
	 * stack trace is written to the log (or standard error) and the Exception
	 * and its causes are then reported as messages.
	 * 
	 * @param e
	 *            the Exception to process
	 */
	public static void handleExc(Exception e) {
		// The error flag is set before anything is written, so it stays set even if printing the
		// trace fails.
		setError(true);
		MessagesStore ms = ((MessagesStore)messagesStoreByThread.get());
		PrintStream logger = ms.getLogPrintStream();
		if (logger != null) {
			logger.println(" ");
			logger.println("Error Details:");
			logger.println("--------------");
			e.printStackTrace(logger);
		} else {
			e.printStackTrace();
		}
		
		// The top exception is passed as not expected, so DFHPI9500E is added unless the exception
		// is a CICSWSDLException or carries a DFHPI message.
		handleNestedExc(e, false, null);
	}

	/**
	 * This method is used to do all Exception handling, configuring parameter
	 * data for error message and passing that data to the handling core.
	 * 
	 * @param t
	 *            Throwable to be processed
	 * @param expected
	 *            true if this Throwable is methodically expected to be thrown
	 *            from another
	 * @param parentMsg
	 *            message of the parent Throwable so that any messages being
	 *            repeated using nested exceptions are only printed once
	 */
	public static void handleNestedExc(Throwable t, boolean expected,
			String parentMsg) {
		boolean localExpected = expected;
		// A CICSWSDLException carries ready-made message texts. Each one is written, and its
		// causes are then handled as expected.
		if (t instanceof CICSWSDLException) {
			CICSWSDLException cwe = (CICSWSDLException) t;
			String[] errors = cwe.getMessages();
			for (int i = 0; i < errors.length; i++) {
				writePreFormattedMessage(ERROR, addPrefix(ERROR, errors[i]));
			}
			// Treat the causes of this exception as expected
			localExpected = true;
		} else {
			String message = t.getLocalizedMessage();

			if (message == null) {
				message = t.getMessage();
			}

			// A text starting with DFHPI is taken as an already formatted product message. Its
			// causes are then treated as expected.
			if (message != null && message.startsWith("DFHPI")) {
				writePreFormattedMessage(ERROR, addPrefix(ERROR, message));
				localExpected = true;
			} else if (t instanceof FileNotFoundException) {
				writePreFormattedMessage(ERROR, addPrefix(ERROR, message));
			} else {
				// A cause's message is skipped when the parent's message already contains it. This
				// suits exceptions whose message repeats the cause's text.
				if (message != null
						&& (parentMsg == null || parentMsg.indexOf(message) == -1)) {
					writePreFormattedMessage(ERROR, addPrefix(ERROR, message));
				}
				if (!localExpected) {
					writeMessage(ERROR, "DFHPI9500E", new Object[] {});
				}
			}
		}
		// The recursion follows the getCause chain. A chain that loops back on itself would never
		// end.
		if (t.getCause() != null) {
			handleNestedExc(t.getCause(), localExpected, t
					.getLocalizedMessage());
		}
	}

	public static final void writeMessage(int msgType, String msgKey,
			Object[] msgParms) {

		String msg = null;
		// A null parameter array selects the plain message lookup. An empty array still goes
		// through buildMessage.
		if (msgParms != null) {
			msg = MessageHandler.buildMessage(msgKey, msgParms);
		} else {
			msg = MessageHandler.getMessage(msgKey);
		}

		writePreFormattedMessage(msgType, msg);

	}

	public static final void writePreFormattedMessage(int msgType, String msg) {
		// A null message is dropped silently and sets no flags.
		if (msg == null) {
			return;
		}
		switch (msgType) {
		case MSG_ERROR:
			setError(true);
			break;
		case MSG_PARM_ERROR:
			break;
		case MSG_WARNING:
			setWarning(true);
			break;
		case MSG_INFO:
			// nothing to do.
			break;
		// An unknown type still gets written, with its text wrapped in an internal error notice.
		// It sets no flag and is not passed to the proxy.
		default:
			msg = "INTERNAL ERROR: invalid message type \"" + msgType
					+ "\" requested for message \"" + msg + "\".";
			break;
		}
		MessagesStore ms = ((MessagesStore)messagesStoreByThread.get());
		msg = addPrefix(msgType, msg);
		// In API mode the proxy receives every message, with no duplicate check. Otherwise each
		// distinct text goes to standard output only once per thread until reset.
		if (ms.isAPISet()) {
			switch (msgType) {
			case MSG_PARM_ERROR:
			case MSG_ERROR:
				ms.addErrorMessage(msg);
				break;

			case MSG_WARNING:

				ms.addWarningMessage(msg);
				break;

			case MSG_INFO:
				ms.addInformationMessage(msg);
				break;
			}
		} else {
			if (!ms.messageIssuedAlready(msg)) {
				System.out.println(msg);
				ms.registerMessage(msg);
			}
		}

		// Every message is also logged, or cached until a log stream exists, whether or not it was
		// shown before.
		PrintStream logger = ms.getLogPrintStream();
		if (logger != null) {
			logger.println(msg);
		} else {
			ms.addPreLogFileMsg(msg);
		}
	}

	/**
	 * The message type is not used, and the text is returned unchanged.
	 */
	public static String addPrefix(int msgType, String msg) {
		return msg;
	}

	/**
	 * This clears the flags and the duplicate-message set. The log stream, the proxy and the
	 * pre-log cache are kept.
	 */
	public static final void reset() {
		setWarning(false);
		setError(false);
		MessagesStore ms = ((MessagesStore)messagesStoreByThread.get());
		ms.emptyMessageCache();

	}

	static  class MessagesStore {

		private boolean warningIssued = false;

		private boolean errorIssued = false;

		private boolean APISet = false;

		private PrintStream logPrintStream = null;

		private AssistantResponse proxy = null;

		private List preLogFileMsgs = new LinkedList();

		private Set allMessages = new HashSet();

		void addPreLogFileMsg(String msg) {
			preLogFileMsgs.add(msg);
		}

		/**
		 * This returns a snapshot and then clears the list, so each cached message is handed out
		 * once.
		 */
		String[] getPreLogFileMsgs() {
			String[] msgs = (String[]) preLogFileMsgs
					.toArray(new String[preLogFileMsgs.size()]);
			preLogFileMsgs.clear();
			return msgs;
		}

		void setProxy(AssistantResponse proxy) {
			this.proxy = proxy;
		}

		/**
		 * These require that a proxy has been set. setMessagesProxy sets it together with the API
		 * flag.
		 */
		final void addInformationMessage(String msg) {
			proxy.addInformation(msg);
		}

		final void addWarningMessage(String msg) {
			proxy.addWarning(msg);
		}

		final void addErrorMessage(String msg) {
			proxy.addError(msg);
		}

		boolean isAPISet() {
			return APISet;
		}

		void setAPI(boolean set) {
			APISet = set;

		}

		boolean isErrorIssued() {
			return errorIssued;
		}

		void setErrorIssued(boolean errorIssued) {
			this.errorIssued = errorIssued;
		}

		PrintStream getLogPrintStream() {
			return logPrintStream;
		}

		void setLogPrintStream(PrintStream logPrintStream) {
			this.logPrintStream = logPrintStream;
		}

		boolean isWarningIssued() {
			return warningIssued;
		}

		void setWarningIssued(boolean warningIssued) {
			this.warningIssued = warningIssued;
		}

		/**
		 * This message registers the given message as having been sent to the
		 * user already. This is a complete message.
		 * 
		 * @param msg
		 *            Complete message
		 */
		void registerMessage(String msg) {
			allMessages.add(msg);
		}

		/**
		 * This method checks whether the given message has been sent to the
		 * user already. If the message is complete, it will return true if the
		 * message has been sent.
		 * 
		 * @param msg
		 *            Complete message
		 * 
		 */
		boolean messageIssuedAlready(String msg) {
			// Interning does not affect a HashSet lookup, which compares with equals.
			return allMessages.contains(msg.intern());
		}

		/**
		 * This method removes all messages from the Cache. This must be called
		 * only when all text generation is finished.
		 * 
		 */
		void emptyMessageCache() {
			allMessages.clear();
		}
	}

}
