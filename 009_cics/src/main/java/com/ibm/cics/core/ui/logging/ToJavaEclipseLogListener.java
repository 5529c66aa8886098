package com.ibm.cics.core.ui.logging;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.ILogListener;
import org.eclipse.core.runtime.IStatus;

/**
 * Stores log {@link IStatus logged data} into a {@link Logger}.
 * <p>
 * The log data can be additionally filtered by an error level, plug-in ID prefix or both of them.
 * </p>
 * 
 * @see org.eclipse.core.runtime.Plugin#getLog()
 * @see Logger
 */
public class ToJavaEclipseLogListener implements ILogListener {

	// to prevent infinite logging loop (java -> eclipse -> java -> eclipse -> ...)
	public static final Logger logger = Logger.getLogger(ToJavaEclipseLogListener.class.getPackage().getName());

	private final int severity;
	private final String pluginIdPrefixToFilter;

	public ToJavaEclipseLogListener(int severity, String pluginIdPrefixToFilter) {
		this.severity = severity;
		this.pluginIdPrefixToFilter = pluginIdPrefixToFilter;
	}

	@Override
	public void logging(IStatus status, String plugin) {
		// Statuses from plug-ins whose id starts with the prefix are skipped, because they came
		// from Java logging and would otherwise be logged again. A null prefix or a null plugin id
		// would throw here.
		if (status.getSeverity() >= severity && !status.getPlugin().startsWith(pluginIdPrefixToFilter)) {
			// The listener's own logger is the one that ToEclipseLoggerHandler filters out by
			// name, which breaks the cycle.
			logger.log(severity2level(status.getSeverity()), status.getMessage(), status.getException());
		}
	}

	/**
	 * OK, CANCEL or any combined severity value falls through to FINE.
	 */
	public static Level severity2level(int statusSeverity) {
		// java.util.logging.Level.FINE(500), INFO(800), WARNING(900), SEVERE(1000);

		if (statusSeverity == IStatus.ERROR) {
			return Level.SEVERE;
		} else if (statusSeverity == IStatus.WARNING) {
			return Level.WARNING;
		} else if (statusSeverity == IStatus.INFO) {
			return Level.INFO;
		}
		return Level.FINE;
	}
}
