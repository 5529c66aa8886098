/*
 * Forwards java.util.logging records to an Eclipse plug-in's log. publish drops records below the
 * handler's level, fills the message with its parameters, maps the level to a Status severity, and
 * logs a Status carrying the bundle's symbolic name and the record's throwable. Nothing is
 * buffered, so close and flush have no work.
 */
package com.ibm.cics.core;

import java.text.MessageFormat;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

import org.eclipse.core.runtime.Plugin;
import org.eclipse.core.runtime.Status;

public class EclipseLoggerHandler extends Handler {

	private final Plugin plugin;

	public EclipseLoggerHandler(Plugin plugin) {
		this.plugin = plugin;
	}
	
	@Override
	public void close() throws SecurityException {
		// Nothing
	}

	@Override
	public void flush() {
		// Nothing
	}

	/**
	 * Fixed at CONFIG whatever setLevel was given, so isLoggable rejects FINE, FINER and FINEST
	 * records.
	 */
	@Override
	public synchronized Level getLevel() {
		return Level.CONFIG;
	}

	@Override
	public void publish(LogRecord record) {
		
		if (!isLoggable(record)){
			return;
		}
		
		String fmtMessage = getFormattedMessage(record);

		int severity = level2severity(record.getLevel());
		// The severity is also used as the status code.
		Status status = new Status(severity, plugin.getBundle().getSymbolicName(), severity, fmtMessage, record.getThrown());
		plugin.getLog().log(status);
		
	}

	/**
	 * Formats the record's message with its parameters, if it has any.
	 */
	private String getFormattedMessage(LogRecord record) {
		String message = record.getMessage();
		// Formatting is skipped when the message is null or empty or has no parameters, so such
		// messages pass through unchanged even if they contain braces.
		if (message != null && message.length() > 0 && record.getParameters() != null && record.getParameters().length > 0){
			try {
				// Example: pattern "Opened {0}" with parameters ["FILEA"] becomes "Opened FILEA".
				message = MessageFormat.format(record.getMessage(), record.getParameters());
			}
			catch (RuntimeException exception){
				// Formatting failed: keep the raw message and append the error
				message += "\n" + exception.getLocalizedMessage();
			}
		}
		return message;
	}

	private int level2severity(Level level){
		
		if (Level.SEVERE == level){
			return Status.ERROR;
		}
		else if (Level.WARNING == level){
			return Status.WARNING;
		}
		else if (Level.INFO == level
				|| Level.CONFIG == level) {
			return Status.INFO;
		}
		else {
			// Any other level, such as a custom one at or above CONFIG, is logged as OK.
			return Status.OK;
		}
	}
	
}
