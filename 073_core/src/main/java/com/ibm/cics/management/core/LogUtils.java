package com.ibm.cics.management.core;

import java.util.logging.Level;
import java.util.logging.Logger;

/** Logs the exceptions the management, application and binding builders catch. */
public class LogUtils {

	private static final Logger LOGGER = Logger.getLogger("com.ibm.cics.management.core"); //$NON-NLS-1$

	private LogUtils() {
	}

	public static void logException(Throwable e) {
		// Logged at SEVERE with the throwable attached, so its stack trace is kept.
		LOGGER.log(Level.SEVERE, e.getMessage(), e);
	}
}
