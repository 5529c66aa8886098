package com.ibm.cics.common;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.logging.Formatter;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

/**
 * A Formatter for messages output to an explorer log.
 *
 */
public class ExplorerLoggerFormatter extends Formatter {

	static final String COPYRIGHT = 
		"Licensed Materials - Property of Example Co 5655EXP " + //$NON-NLS-1$
		"(c) Copyright Example Co 2009, 2012 " + //$NON-NLS-1$
		"All Rights Reserved. " + //$NON-NLS-1$
		"US Government Users Restricted Rights - Use, duplication or " + //$NON-NLS-1$
		"disclosure restricted by GSA ADP Schedule Contract with " + //$NON-NLS-1$
		"Example Co."; //$NON-NLS-1$

	/** The format for generating timestamps */
	private static final SimpleDateFormat timeFormat = 
		new SimpleDateFormat("yyyy/MM/dd HH:mm:ss.SSS z"); //$NON-NLS-1$

	/** The system-dependant line separator String */
	private static final String lineSeparator = getLineSeparatorProperty();

	/** The header of the log file */
	private final String head;

	/**
	 * Create a new ExplorerLoggerFormatter with no header
	 */
	public ExplorerLoggerFormatter() {
		this(null);
	}

	/**
	 * Create a new ExplorerLoggerFormatter with a given header.
	 * 
	 * @param head the header of the file format
	 */
	public ExplorerLoggerFormatter(String head) {
		this.head = head;
	}

	/**
	 * Falls back to a bare newline when reading the system property is refused.
	 */
	private static String getLineSeparatorProperty() {
		try {
			return System.getProperty("line.separator"); //$NON-NLS-1$
		}
		catch (SecurityException s) {
			return "\n"; //$NON-NLS-1$
		}
	}

	/**
	 * @see java.util.logging.Formatter#getHead(java.util.logging.Handler)
	 */
	@Override
	public String getHead(Handler h) {
		// With no header the file starts with whatever the base Formatter supplies.
		if (head == null) {
			return super.getHead(h);
		}
		else {
			// Reads the property again rather than using the cached separator; both give the same
			// value unless access changes.
			return head + getLineSeparatorProperty();
		}
	}

	/**
	 * @see java.util.logging.Formatter#format(java.util.logging.LogRecord)
	 */
	@Override
	public String format(LogRecord record) {
		// Records carrying a throwable print "!" in place of the message and omit the parameters,
		// adding the whole cause chain instead.
		if (record.getThrown() != null) {
			return formatDate(record.getMillis()) + 
				" [" + 
				formatThread(record) + 
				"] ! " + 
				record.getSourceClassName() + 
				"." + 
				record.getSourceMethodName() + 
				"()" + 
				formatThrown(record.getThrown()) + 
				lineSeparator;			
		}
		else {
			// Layout is "date [threadID] message class.method() [params]" on one line.
			return formatDate(record.getMillis()) + 
				" [" + 
				formatThread(record)+ 
				"] " + 
				record.getMessage() + 
				" " + 
				record.getSourceClassName() + 
				"." + 
				record.getSourceMethodName() + 
				"()" + 
				formatParameters(record.getParameters()) + 
				lineSeparator;
		}
	}

	private static String formatDate(long millis) {	
		Date date = new Date(millis);
		// SimpleDateFormat keeps state and this one is shared by all calls, so formatting from
		// several threads at once is guarded here.
		synchronized (timeFormat) {
			return timeFormat.format(date);
		}
	}

	private static String formatThread(LogRecord record) {
		return String.valueOf(record.getThreadID());
	}

	private static String formatParameters(Object[] parameters) {
		if (parameters != null) {
			// Parameters are printed as a list, e.g. " [a, 3]".
			return " " + Arrays.asList(parameters); //$NON-NLS-1$
		}
		return ""; //$NON-NLS-1$
	}

	public Object formatParameter(Object parameter) {
		if (parameter == null) {
			return parameter;
		}
		if (parameter instanceof String ||
			parameter instanceof Number ||
			parameter instanceof Boolean ||
			parameter instanceof Exception ||
			parameter instanceof Character ||
			parameter instanceof Class ||
			parameter instanceof File ||
			parameter instanceof StringBuffer ||
			parameter instanceof URL) {
			return parameter;
		}

		if (parameter.getClass().isArray()) {
			// Arrays.asList given a single Object wraps it as a one-element list; it does not
			// spread the array.
			return Arrays.asList(parameter);
		}

		return String.valueOf(parameter);			
	}

	private static String formatThrown(Throwable throwable) {
		StringWriter stringWriter = new StringWriter();
		PrintWriter printWriter = new PrintWriter(stringWriter);
		Throwable t = throwable;
		// Walks the cause chain itself, printing each throwable in turn, so causes can appear more
		// than once in the text.
		while (t != null) {
			t.printStackTrace(printWriter);
			t = t.getCause();
		}
		printWriter.close();
		// The top throwable's toString comes first in brackets, then the collected traces on a new
		// line.
		return " [" + throwable + "]" + lineSeparator + stringWriter;		 //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

}
