package com.ibm.cics.common.util;

import java.io.File;
import java.net.URL;
import java.util.Arrays;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A class for generating debugging messages.
 * 
 */
public class Debug {

	static final String COPYRIGHT = 
		"Licensed Materials - Property of Example Co 5655EXP " + //$NON-NLS-1$
		"(c) Copyright Example Co 2009, 2011 " + //$NON-NLS-1$
		"All Rights Reserved. " + //$NON-NLS-1$
		"US Government Users Restricted Rights - Use, duplication or " + //$NON-NLS-1$
		"disclosure restricted by GSA ADP Schedule Contract with " + //$NON-NLS-1$
		"Example Co."; //$NON-NLS-1$

	/** The Level used for normal messages */
	public static final Level NORMAL_LEVEL = Level.FINER;

	/** The Level used for detailed or processing messages */
	public static final Level DETAIL_LEVEL = Level.FINEST;

	/** The name of the class being debugged */
	private final String className;

	/** The Logger used to generate log messages */
	private final Logger logger;

	/** The default Level used for logging, when not otherwise specified */
	private final Level level;

	/**
	 * Create a Debug object for the debugger class
	 * using the NORMAL_LEVEL
	 */
	protected Debug() {
		// Logs under the Debug class itself, at FINER.
		this(Debug.class, NORMAL_LEVEL);
	}

	/**
	 * Create a Debug object for the specified class
	 * using the NORMAL_LEVEL.
	 * 
	 * @param clazz the class being debugged
	 */
	public Debug(Class clazz) {
		this(clazz, NORMAL_LEVEL);
	}

	/**
	 * Create a Debug object for the specified class
	 * using a specified level
	 * 
	 * @param clazz the class being debugged
	 * @param level the Level used for logging
	 */
	public Debug(Class clazz, Level level) {
		this.className = clazz.getName();
		// One logger per package, so all classes in a package share its level and handlers. The
		// class name is only passed to each call as the source class. getPackage can return null
		// for classes with no package, which would throw here.
		this.logger = Logger.getLogger(clazz.getPackage().getName());
		this.level = level;
	}

	/**
	 * Log an entry to a method
	 * 
	 * @param sourceMethod the method (without an argument list)
	 */
	public final void enter(String sourceMethod) {
		// ">" marks entry, "<" marks exit, "-" marks an event and "?" marks info and warning
		// entries, with the parameters carrying the detail.
		logger.logp(level, className, sourceMethod, ">"); //$NON-NLS-1$
	}

	/**
	 * Log an entry to a method which takes a parameter argument
	 * 
	 * @param sourceMethod the method
	 * @param param1 a method argument
	 */
	public final void enter(String sourceMethod, Object param1) {
		logger.logp(level, className, sourceMethod, ">", param1); //$NON-NLS-1$
	}
	
	/**
	 * Log an entry to a method which takes an array of parameter arguments
	 * 
	 * @param sourceMethod the method
	 * @param params the method arguments
	 */
	public final void enter(String sourceMethod, Object[] params) {
		logger.logp(level, className, sourceMethod, ">", params); //$NON-NLS-1$
	}
	
	/**
	 * Log an entry to a method which takes 2 parameter arguments
	 * 
	 * @param sourceMethod the method
	 * @param param1 a method argument
	 * @param param2 another method argument
	 */
	public final void enter(String sourceMethod, Object param1, Object param2) {
		// The parameters are packed into an array so the logger substitutes them as {0}, {1} and
		// so on; the ">" text holds no placeholders, so formatters show them separately.
		logger.logp(level, className, sourceMethod, ">", new Object[] {param1, param2}); //$NON-NLS-1$
	}
	
	/**
	 * Log an entry to a method which takes 3 parameter arguments
	 * 
	 * @param sourceMethod the method
	 * @param param1 a method argument
	 * @param param2 another method argument
	 * @param param3 another method argument
	 */
	public final void enter(String sourceMethod, Object param1, Object param2, Object param3) {
		logger.logp(level, className, sourceMethod, ">", new Object[] {param1, param2, param3}); //$NON-NLS-1$
	}
	
	/**
	 * Log an entry to a method which takes 4 parameter arguments
	 * 
	 * @param sourceMethod the method
	 * @param param1 a method argument
	 * @param param2 another method argument
	 * @param param3 another method argument
	 * @param param4 another method argument
	 */
	public final void enter(String sourceMethod, Object param1, Object param2, Object param3, Object param4) {
		logger.logp(level, className, sourceMethod, ">", new Object[] {param1, param2, param3, param4}); //$NON-NLS-1$
	}
	
	/**
	 * Log an entry to a method which takes 5 parameter arguments
	 * 
	 * @param sourceMethod the method
	 * @param param1 a method argument
	 * @param param2 another method argument
	 * @param param3 another method argument
	 * @param param4 another method argument
	 * @param param5 another method argument
	 */
	public final void enter(String sourceMethod, Object param1, Object param2, Object param3, Object param4, Object param5) {
		logger.logp(level, className, sourceMethod, ">", new Object[] {param1, param2, param3, param4, param5}); //$NON-NLS-1$
	}
	
	/**
	 * Log an event in a method, using the default level of this object
	 * 
	 * @param sourceMethod the method currently being processed
	 * @param message the event message
	 */
	public final void event(String sourceMethod, String message) {
		// Unlike the other event methods on this object, this one uses the instance level, not a
		// fixed FINER.
		logger.logp(level, className, sourceMethod, message);
	}
	
	/**
	 * Log an event in a method, using the NORMAL_LEVEL
	 * 
	 * @param sourceMethod the method currently being processed
	 * @param param an event parameter
	 */
	public final void event(String sourceMethod, Object param) {
		// The static helpers called here log at FINER, whatever level this object was built with.
		event(logger, className, sourceMethod, new Object[] {param});
	}
	
	/**
	 * Log an event in a method, using the NORMAL_LEVEL
	 * 
	 * @param sourceMethod the method currently being processed
	 * @param params the event parameters
	 */
	public final void event(String sourceMethod, Object[] params) {
		event(logger, className, sourceMethod, params);
	}
	
	/**
	 * Log an event in a method, using the NORMAL_LEVEL
	 * 
	 * @param sourceMethod the method currently being processed
	 * @param param1 an event parameter
	 * @param param2 another event parameter
	 */
	public final void event(String sourceMethod, Object param1, Object param2) {
		event(logger, className, sourceMethod, new Object[] {param1, param2});
	}
	
	/**
	 * Log an event in a method, using the NORMAL_LEVEL
	 * 
	 * @param sourceMethod the method currently being processed
	 * @param param1 an event parameter
	 * @param param2 another event parameter
	 * @param param3 another event parameter
	 */
	public final void event(String sourceMethod, Object param1, Object param2, Object param3) {
		event(logger, className, sourceMethod, new Object[] {param1, param2, param3});
	}
	
	/**
	 * Log an event in a method, using the NORMAL_LEVEL
	 * 
	 * @param sourceMethod the method currently being processed
	 * @param cause an exception to include in the log
	 * @param parameters a Map containing the parameters to include in the log entry.
	 */
	public final void event(String sourceMethod, Throwable cause, Map<String, String> parameters) {
		// A null cause or a null map throws NullPointerException.
		event(logger, className, sourceMethod, cause, parameters);
	}

	/**
	 * Log an info event, using the INFO level
	 * 
	 * @param sourceMethod the method currently being processed
	 * @param message the event message
	 * @param thrown a throwable to include in the log
	 */
	public final void info(String sourceMethod, String message, Throwable thrown) {
		// Uses log, not logp, so sourceMethod and className are not recorded; the logger infers
		// the caller instead.
		logger.log(Level.INFO, message, thrown);
	}
	
	/**
	 * Log an info event in a method, using the INFO level
	 * 
	 * @param sourceMethod the method currently being processed
	 * @param param the event message
	 */
	public final void info(String sourceMethod, Object param) {
		// The String-and-Throwable overload is chosen over this one only when the static types
		// match exactly.
		info(logger, className, sourceMethod, param);
	}
	
	/**
	 * Log an info event in a method, using the INFO level
	 * 
	 * @param sourceMethod the method currently being processed
	 * @param params the event parameters, logged as a list
	 */
	public final void info(String sourceMethod, Object ...params) {
		// A varargs call with a single argument resolves to the Object overload instead, so only
		// two or more arguments end up here as a list.
		info(logger, className, sourceMethod, Arrays.asList(params));
	}
	
	/**
	 * Log an info event in a method, using the INFO level
	 * 
	 * @param logger the logger used to generate log entries
	 * @param className the name of the class being debugged
	 * @param sourceMethod the method currently being processed
	 * @param param the event parameter
	 */
	public static final void info(Logger logger, String className, String sourceMethod, Object param) {
		logger.logp(Level.INFO, className, sourceMethod, "?", param); //$NON-NLS-1$
	}
	
	/**
	 * Log a warning event, using the WARNING level
	 * 
	 * @param sourceMethod the method currently being processed
	 * @param message the event message
	 * @param thrown information about the warning
	 */
	public final void warning(String sourceMethod, String message, Throwable thrown) {
		// Like info with a throwable, this skips the supplied source class and method.
		logger.log(Level.WARNING, message, thrown);
	}
	
	/**
	 * Log a warning event in a method, using the WARNING level
	 * 
	 * @param sourceMethod the method currently being processed
	 * @param cause an exception to include in the log
	 * @param parameters a Map containing the parameters to include in the log entry.
	 */
	public final void warning(String sourceMethod, Throwable cause, Map<String, String> parameters) {
		warning(logger, className, sourceMethod, cause, parameters);
	}
	
	/**
	 * Log a warning event in a method, using the WARNING level
	 * 
	 * @param sourceMethod the method currently being processed
	 * @param param information about the warning
	 */
	public final void warning(String sourceMethod, Object param) {
		warning(logger, className, sourceMethod, param);
	}
	
	/**
	 * Log a warning event in a method, using the WARNING level
	 * 
	 * @param sourceMethod the method currently being processed
	 * @param param1 information about the warning
	 * @param param2 more information about the warning
	 */
	public final void warning(String sourceMethod, Object param1, Object param2) {
		// Resolves to the static Object[] overload, logging both values as separate parameters.
		warning(logger, className, sourceMethod, new Object[] {param1, param2});
	}
	
	/**
	 * Log an error using the SEVERE level
	 * 
	 * @param sourceMethod the method currently being processed
	 * @param message the error message
	 * @param cause information about the error
	 */
	public final void error(String sourceMethod, String message, Throwable cause) {
		logger.logp(Level.SEVERE, className, sourceMethod, message, cause);
	}
	
	/**
	 * Log an error using the SEVERE level
	 * 
	 * If the Throwable has not been thrown, use the error method with an
	 * additional message string parameter instead.
	 * 
	 * @param sourceMethod the method currently being processed
	 * @param cause information about the error
	 */
	public final void error(String sourceMethod, Throwable cause) {
		// A null cause throws NullPointerException before anything is logged.
		logger.logp(Level.SEVERE, className, sourceMethod, cause.toString(), cause);
	}
		
	/**
	 * Log an error using the SEVERE level. The log will not include the 
	 * String representation of any Throwable created during the method
	 * using this method invocation
	 * 
	 * If a Throwable is available, use the error method with a Throwable
	 * parameter instead to include the String representation of the Throwable.
	 * 
	 * @param sourceMethod the method currently being processed
	 * @param message the error message
	 */
	public final void error(String sourceMethod, String message) {
		logger.logp(Level.SEVERE, className, sourceMethod, message);
	}
	
	/**
	 * Log an exit from a method
	 * 
	 * @param sourceMethod the method being exited
	 */
	public final void exit(String sourceMethod) {
		logger.logp(level, className, sourceMethod, "<"); //$NON-NLS-1$
	}

	/**
	 * Log an exit from a method, logging the return value.
	 * 
	 * @param sourceMethod the method being exited
	 * @param param the return value of the method
	 */
	public final void exit(String sourceMethod, Object param) {
		logger.logp(level, className, sourceMethod, "<", param); //$NON-NLS-1$
	}

	// ---------------------------------------------
	// Generic Static methods - all take logger, classname and method name
	// ---------------------------------------------

	/**
	 * Log an entry to a method, using the NORMAL_LEVEL.
	 * 
	 * @param logger the logger used to generate log entries
	 * @param className the name of the class being debugged
	 * @param sourceMethod the method currently being processed
	 */
	public static final void enter(Logger logger,
			String className, String sourceMethod) {
		// Hardcoded FINER, which is the same as NORMAL_LEVEL; changing NORMAL_LEVEL does not
		// change these static methods.
		logger.logp(Level.FINER, className, sourceMethod, ">"); //$NON-NLS-1$
	}
	
	/**
	 * Log an entry to a method, using the NORMAL_LEVEL.
	 * 
	 * @param logger the logger used to generate log entries
	 * @param className the name of the class being debugged
	 * @param sourceMethod the method currently being processed
	 * @param params the event parameters
	 */
	public static final void enter(Logger logger,
			String className, String sourceMethod, Object[] params) {
		logger.logp(Level.FINER, className, sourceMethod, ">", params); //$NON-NLS-1$
	}
	
	/**
	 * Log an entry to a method, using the NORMAL_LEVEL.
	 * 
	 * @param logger the logger used to generate log entries
	 * @param className the name of the class being debugged
	 * @param sourceMethod the method currently being processed
	 * @param param an event parameter
	 */
	public static final void enter(Logger logger,
			String className, String sourceMethod, Object param) {
		// Wraps the single value in an array so it reaches the Object[] overload rather than
		// calling itself again.
		enter(logger, className, sourceMethod, new Object[] {param});
	}
	
	/**
	 * Log an entry to a method, using the NORMAL_LEVEL.
	 * 
	 * @param logger the logger used to generate log entries
	 * @param className the name of the class being debugged
	 * @param sourceMethod the method currently being processed
	 * @param param1 an event parameter
	 * @param param2 another event parameter
	 */
	public static final void enter(Logger logger,
			String className, String sourceMethod, Object param1, Object param2) {
		enter(logger, className, sourceMethod, new Object[] {param1, param2});
	}
	
	/**
	 * Log an entry to a method, using the NORMAL_LEVEL.
	 * 
	 * @param logger the logger used to generate log entries
	 * @param className the name of the class being debugged
	 * @param sourceMethod the method currently being processed
	 * @param param1 an event parameter
	 * @param param2 another event parameter
	 * @param param3 another event parameter
	 */
	public static final void enter(Logger logger,
			String className, String sourceMethod, Object param1, Object param2, Object param3) {
		enter(logger, className, sourceMethod, new Object[] {param1, param2, param3});
	}
	
	/**
	 * Log an entry to a method, using the NORMAL_LEVEL.
	 * 
	 * @param logger the logger used to generate log entries
	 * @param className the name of the class being debugged
	 * @param sourceMethod the method currently being processed
	 * @param param1 an event parameter
	 * @param param2 another event parameter
	 * @param param3 another event parameter
	 * @param param4 another event parameter
	 */
	public static final void enter(Logger logger,
			String className, String sourceMethod, Object param1, Object param2, Object param3, Object param4) {
		enter(logger, 
				className, 
				sourceMethod, new Object[] {param1, param2, param3, param4});
	}
	
	/**
	 * Log an entry to a method, using the NORMAL_LEVEL.
	 * 
	 * @param logger the logger used to generate log entries
	 * @param className the name of the class being debugged
	 * @param sourceMethod the method currently being processed
	 * @param param1 an event parameter
	 * @param param2 another event parameter
	 * @param param3 another event parameter
	 * @param param4 another event parameter
	 * @param param5 another event parameter
	 */
	public static final void enter(Logger logger,
			String className, String sourceMethod, Object param1, Object param2, Object param3, Object param4, Object param5) {
		enter(logger, 
				className, 
				sourceMethod, new Object[] {param1, param2, param3, param4, param5});
	}
	
	/**
	 * Log an exit from a method, using the NORMAL_LEVEL.
	 * 
	 * @param logger the logger used to generate log entries
	 * @param className the name of the class being debugged
	 * @param sourceMethod the method currently being processed
	 */
	public static final void exit(Logger logger, String className, String sourceMethod) {
		logger.logp(Level.FINER, className, sourceMethod, "<"); //$NON-NLS-1$
	}

	/**
	 * Log an exit from a method, using the NORMAL_LEVEL.
	 * 
	 * @param logger the logger used to generate log entries
	 * @param className the name of the class being debugged
	 * @param sourceMethod the method currently being processed
	 * @param param the return value of the method
	 */
	public static final void exit(Logger logger,
			String className, String sourceMethod, Object param) {
		logger.logp(Level.FINER, className, sourceMethod, "<", param); //$NON-NLS-1$
	}

	
	/**
	 * Log an event in a method, using the NORMAL_LEVEL.
	 * 
	 * @param logger the logger used to generate log entries
	 * @param className the name of the class being debugged
	 * @param sourceMethod the method currently being processed
	 */
	public static final void event(Logger logger, String className, String sourceMethod) {
		logger.logp(Level.FINER, className, sourceMethod, "-"); //$NON-NLS-1$
	}

	/**
	 * Log an event in a method, using the NORMAL_LEVEL.
	 * 
	 * @param logger the logger used to generate log entries
	 * @param className the name of the class being debugged
	 * @param sourceMethod the method currently being processed
	 * @param param an event parameter
	 */
	public static final void event(Logger logger,
			String className, String sourceMethod, Object param) {
		event(logger, className, sourceMethod, new Object[] {param});
	}
	
	/**
	 * Log an event in a method, using a given Level
	 * 
	 * @param logger the logger used to generate log entries
	 * @param level the level of logging for this log
	 * @param className the name of the class being debugged
	 * @param sourceMethod the method currently being processed
	 * @param param an event parameter
	 */
	public static final void event(Logger logger, Level level,
			String className, String sourceMethod, Object param) {
		event(logger, level, className, sourceMethod, new Object[] {param});
	}
	
	/**
	 * Log an event in a method, using the NORMAL_LEVEL.
	 * 
	 * @param logger the logger used to generate log entries
	 * @param className the name of the class being debugged
	 * @param sourceMethod the method currently being processed
	 * @param param1 an event parameter
	 * @param param2 another event parameter
	 */
	public static final void event(Logger logger,
			String className, String sourceMethod, Object param1, Object param2) {
		event(logger, className, sourceMethod, new Object[] {param1, param2});
	}
	
	/**
	 * Log an event in a method, using the NORMAL_LEVEL.
	 * 
	 * @param logger the logger used to generate log entries
	 * @param className the name of the class being debugged
	 * @param sourceMethod the method currently being processed
	 * @param param1 an event parameter
	 * @param param2 another event parameter
	 * @param param3 another event parameter
	 */
	public static final void event(Logger logger,
			String className, String sourceMethod, Object param1, Object param2, Object param3) {
		event(logger, className, sourceMethod, new Object[] {param1, param2, param3});
	}
	
	/**
	 * Log an event in a method, using the NORMAL_LEVEL.
	 * 
	 * @param logger the logger used to generate log entries
	 * @param className the name of the class being debugged
	 * @param sourceMethod the method currently being processed
	 * @param parameters an array of event parameters
	 */
	public static final void event(Logger logger,
			String className, String sourceMethod, Object[] parameters) {
		// The event marker for all static FINER events; the parameters carry the content.
		logger.logp(Level.FINER, className, sourceMethod, "-", parameters); //$NON-NLS-1$
	}
	
	/**
	 * Log an event in a method, using the NORMAL_LEVEL.
	 * 
	 * @param logger the logger used to generate log entries
	 * @param className the name of the class being debugged
	 * @param sourceMethod the method currently being processed
	 * @param cause an exception to include in the log
	 * @param parameters a Map containing the parameters to include in the log entry.
	 */
	public static final void event(Logger logger,
			String className, String sourceMethod, Throwable cause, Map<String, String> parameters) {
		// Map entries are logged as parameters in the map's own iteration order.
		Object[] paramsArray = parameters.entrySet().toArray();
		// The cause goes in as the message text only; it is not attached as the record's
		// throwable, so handlers print no stack trace.
		logger.logp(Level.FINER, className, sourceMethod, cause.toString(), paramsArray);
	}
	
	/**
	 * Log an event in a method, using a specified level.
	 * 
	 * @param logger the logger used to generate log entries
	 * @param level the level of logging for this log
	 * @param className the name of the class being debugged
	 * @param sourceMethod the method currently being processed
	 * @param parameters an array of event parameters
	 */
	public static final void event(Logger logger, Level level,
			String className, String sourceMethod, Object[] parameters) {
		logger.logp(level, className, sourceMethod, "-", parameters); //$NON-NLS-1$
	}

	/**
	 * Log a warning event in a method, using the WARNING level.
	 * 
	 * @param logger the logger used to generate log entries
	 * @param className the name of the class being debugged
	 * @param sourceMethod the method currently being processed
	 * @param params information about the warning to include in the log
	 */
	public static final void warning(Logger logger, String className, String sourceMethod, Object[] params) {
		// Passing a null array logs the record with no parameters.
		logger.logp(Level.WARNING, className, sourceMethod, "?", params); //$NON-NLS-1$
	}
	
	/**
	 * Log an error in a method, using the SEVERE level.
	 * 
	 * The message is the string form of the error, which is also logged as
	 * the thrown object
	 * 
	 * @param logger the logger used to generate log entries
	 * @param className the name of the class being debugged
	 * @param sourceMethod the method currently being processed
	 * @param cause an exception to include in the log
	 */
	public static final void error(Logger logger,
			String className, String sourceMethod, Throwable cause) {
		logger.logp(Level.SEVERE, className, sourceMethod, cause.toString(), cause);
	}
	
	/**
	 * Log a warning event in a method, using the WARNING level
	 * 
	 * @param logger the logger used to generate log entries
	 * @param className the name of the class being debugged
	 * @param sourceMethod the method currently being processed
	 * @param param information about the warning to include in the log
	 */
	public static final void warning(Logger logger,
			String className, String sourceMethod, Object param) {
		logger.logp(Level.WARNING, className, sourceMethod, "?", param); //$NON-NLS-1$
	}
	
	/**
	 * Log a warning event in a method, using the WARNING level.
	 * 
	 * @param logger the logger used to generate log entries
	 * @param className the name of the class being debugged
	 * @param sourceMethod the method currently being processed
	 * @param param1 an event parameter
	 * @param param2 another event parameter
	 */
	public static final void warning(Logger logger,
			String className, String sourceMethod, Object param1, Object param2) {
		logger.logp(Level.WARNING, className, sourceMethod, "?", new Object[] {param1, param2}); //$NON-NLS-1$
	}
	
	/**
	 * Log a warning event in a method, using the WARNING level.
	 * 
	 * @param logger the logger used to generate log entries
	 * @param className the name of the class being debugged
	 * @param sourceMethod the method currently being processed
	 * @param param1 an event parameter
	 * @param param2 another event parameter
	 * @param param3 another event parameter
	 */
	public static final void warning(Logger logger,
			String className, String sourceMethod, Object param1, Object param2, Object param3) {
		logger.logp(Level.WARNING, className, sourceMethod, "?", new Object[] {param1, param2, param3}); //$NON-NLS-1$
	}
	
	/**
	 * Log a warning event in a method, using the WARNING level.
	 * 
	 * @param logger the logger used to generate log entries
	 * @param className the name of the class being debugged
	 * @param sourceMethod the method currently being processed
	 * @param cause an exception to include in the log
	 * @param parameters a Map containing the parameters to include in the log entry.
	 */
	public static final void warning(Logger logger,
			String className, String sourceMethod, Throwable cause, Map<String, String> parameters) {
		// Same form as event with a map, but at WARNING; again the cause appears only as text.
		Object[] paramsArray = parameters.entrySet().toArray();
		logger.logp(Level.WARNING, className, sourceMethod, cause.toString(), paramsArray);
	}
	
	/**
	 * Log a warning event in a method, using the WARNING level.
	 * 
	 * @param logger the logger used to generate log entries
	 * @param className the name of the class being debugged
	 * @param sourceMethod the method currently being processed
	 * @param message the warning message
	 * @param cause the thrown object to include in the log
	 */
	public static final void warning(Logger logger,
			String className, String sourceMethod, String message, Throwable cause) {
		logger.logp(Level.WARNING, className, sourceMethod, message, cause);
	}
	
	/**
	 * Print the identity hashcode of an object
	 * @param obj the object to convert to a string
	 * @return the String representation of obj.
	 */
	public static Object formatObj(Object obj) {
		// Objects of the listed types are returned as they are, so the logger prints their own
		// toString; anything else gets an identity tag instead, so its toString is never called.
		if (obj == null) {
			return obj;
		}
		if (obj instanceof String ||
				obj instanceof Number ||
				obj instanceof Boolean ||
				obj instanceof Exception ||
				obj instanceof Character ||
				obj instanceof Class ||
				obj instanceof File ||
				obj instanceof StringBuffer ||
				obj instanceof URL) {
			return obj;
		}
		
		try {
			// The form is class name, "@" and the hex identity hash, e.g.
			// "java.lang.Object@1b6d3586".
			return obj.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(obj)); //$NON-NLS-1$
		}
		/*
		 * If the object is managing the getClass or identityHashcode then
		 * an exception can be thrown. We should just catch this and instead of
		 * creating a proper hash just show the class name
		 */
		catch (Exception e) {
			// Used in place of a real hash when building the tagged form fails.
			return obj.getClass().getName() + "@FFFFFFFF"; //$NON-NLS-1$
		}
	}
}
