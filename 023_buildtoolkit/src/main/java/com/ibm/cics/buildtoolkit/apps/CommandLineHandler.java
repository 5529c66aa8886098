/*
 * Implements a java.util.logging Handler that prints records to two PrintStreams, by default the
 * standard output and error streams. publish drops records below the handler's level. It sends
 * WARNING and above to the error stream and everything else to the output stream. Text is built
 * from the raw message plus a printed parameter list, without any Formatter. close leaves the
 * streams open.
 */
package com.ibm.cics.buildtoolkit.apps;

import java.io.PrintStream;
import java.util.Arrays;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

/**
 * Write logging information to console
 * 
 */
public class CommandLineHandler extends Handler {

	private PrintStream output;
	private PrintStream error;

	public CommandLineHandler() {
		this(System.out, System.err);
	}

	/**
	 * Lets callers substitute their own streams, for example to capture output.
	 */
	protected CommandLineHandler(PrintStream output, PrintStream error) {
		this.output = output;
		this.error = error;
	}

	/**
	 * Does nothing, so the process-wide standard streams are never closed by the logging
	 * framework.
	 */
	public void close() throws SecurityException {
	}

	public void flush() {
		output.flush();
		error.flush();
	}

	public void publish(LogRecord record) {
		// A Handler's level defaults to Level.ALL, so every record passes unless setLevel has been
		// called.
		if (isLevelEqualToOrGreaterThan(record.getLevel(), getLevel())) {
			// SEVERE and WARNING go to the error stream; INFO and finer go to the output stream.
			if (isLevelEqualToOrGreaterThan(record.getLevel(), Level.WARNING)) {
				error.println(createMessage(record));
			} else {
				output.println(createMessage(record));
			}
		}
	}

	@SuppressWarnings("nls")
	private String createMessage(LogRecord record) {
		StringBuilder messageSB = new StringBuilder();
		// Messages of one character or fewer are dropped, and only the parameters are printed.
		if (record.getMessage().length() > 1) {
			messageSB.append(record.getMessage());
			messageSB.append(" ");
		}
		if (record.getParameters() != null) {
			// Message "Done" with parameters {3} produces "Done [3]".
			messageSB.append(Arrays.asList(record.getParameters()).toString());
		}

		// With no usable message, parameters {a, b} give "[a, b]", which becomes "a, b"; "Done
		// [3]" keeps its brackets.
		return trimSquareBrackets(messageSB.toString());
	}

	@SuppressWarnings("nls")
	private String trimSquareBrackets(String string) {
		string = string.trim();

		if (string.startsWith("[") && string.endsWith("]")) {
			string = string.substring(1, string.length() - 1);
		}
		return string;
	}

	@SuppressWarnings("nls")
	private boolean isLevelEqualToOrGreaterThan(Level levelToTest, Level referenceLevel) {
		// Compares numeric level values, so any custom Level ranks by its intValue.
		if (levelToTest.intValue() >= referenceLevel.intValue()) {
			return true;
		}
		return false;
	}

}
