package com.ibm.cics.core.ui.logging;

import java.text.MessageFormat;
import java.util.logging.Filter;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.core.runtime.Status;

/**
 * Simple handler that will forward all logging through to the Eclipse logs for
 * the given Plugin.
 * <p>
 * The constructor also initializes a filter to make sure that classes with the
 * given "loggerToFilter" will not log in this handler. This is to stop infinite
 * looping with logging.
 * </p>
 */
public class ToEclipseLoggerHandler extends Handler {

	private final Plugin plugin;
	private final Level level;
	private final Logger loggerToFilterOut;

	/**
	 * @param plugin
	 *            Plugin messages will be logged into
	 * @param level
	 *            minimum level that will be logged.
	 * @param loggerToFilter
	 *            messages from this logger will be filtered
	 */
	public ToEclipseLoggerHandler(final Plugin plugin, final Level level, final Logger loggerToFilter) {
		this.plugin = plugin;
		this.level = level;
		this.loggerToFilterOut = loggerToFilter;

		this.setLevel(level);
		// This filter repeats the name check that isLoggable makes. It stops records from the
		// listener's own logger from coming back to Eclipse and forming a loop.
		final Filter filter = new Filter() {
			@Override
			public boolean isLoggable(LogRecord record) {
				return !loggerToFilter.getName().equals(record.getLoggerName());
			}
		};
		setFilter(filter);
	}

	@Override
	public void close() throws SecurityException {
		/* do nothing */
	}

	@Override
	public void flush() {
		/* do nothing */
	}

	/**
	 * Checking the minimum level
	 */
	@Override
	public final boolean isLoggable(LogRecord record) {
		// Only the level given at construction counts here. A later setLevel call does not change
		// which records pass.
		if (record.getLevel().intValue() >= this.level.intValue() && !loggerToFilterOut.getName().equals(record.getLoggerName())) {
			return true;
		}

		return false;
	}

	@Override
	public void publish(LogRecord record) {
		if (!isLoggable(record)) {
			return;
		}

		String fmtMessage = getFormattedMessage(record);
		int severity = level2severity(record.getLevel());
		// The severity is passed both as the status severity and as the status code.
		Status status = new Status(severity, plugin.getBundle().getSymbolicName(), severity, fmtMessage, record.getThrown());
		plugin.getLog().log(status);
	}

	private String getFormattedMessage(LogRecord record) {
		String message = record.getMessage();
		// Messages with no parameters are passed through as they are, so braces or quotes in them
		// are not interpreted by MessageFormat.
		if (message != null && message.length() > 0 && record.getParameters() != null && record.getParameters().length > 0) {
			try {
				message = MessageFormat.format(record.getMessage(), record.getParameters());
			} catch (RuntimeException rexc) {
				// A bad pattern or argument does not lose the record. The raw pattern is logged
				// with the error text added after it.
				message += "\n" + rexc.getLocalizedMessage();
			}
		}
		return message;
	}

	/**
	 * Comparison is by identity with the standard constants. FINE, custom levels and null all map
	 * to OK.
	 */
	public static int level2severity(Level level) {
		if (Level.SEVERE == level) {
			return IStatus.ERROR;
		}

		if (Level.WARNING == level) {
			return IStatus.WARNING;
		}

		if (Level.INFO == level || Level.CONFIG == level) {
			return IStatus.INFO;
		}

		// Default
		return IStatus.OK;
	}
}
