/*
 * Sends messages through one shared java.util.logging logger to rotating files in a logs
 * subdirectory under the user's home directory. setupLogging must run before records reach a file.
 * It sets the record format, reads file count and size limits from a bundled properties file,
 * attaches a FileHandler and purges old files when the directory grows large. Each logging method
 * finds its caller from the stack, joins its arguments into one string and logs it with that class
 * and method as the source.
 */
package com.ibm.cics.resourcebuilder.logging;

import com.ibm.cics.resourcebuilder.Console;
import com.ibm.cics.resourcebuilder.Message;
import com.ibm.cics.resourcebuilder.ResourceBuilder;
import com.ibm.cics.resourcebuilder.ZrbDirectory;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Properties;
import java.util.logging.FileHandler;
import java.util.logging.Level;
import java.util.logging.LogManager;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.filefilter.AgeFileFilter;
import org.apache.commons.lang3.tuple.ImmutablePair;

/**
 * Main logger class for Resource Builder command line interface
 * <p>
 * Instances of the {@code ResourceBuilderLogger} class are used to manage and
 * initialise logging for the Resource Builder command line interface.
 */
public class ResourceBuilderLogger implements IResourceBuilderLogger {
	static final String COPYRIGHT = "Copyright Sample Vendor 2021, 2022."; //$NON-NLS-1$
	static final String CONFIG_DIR = ".zrb"; //$NON-NLS-1$
	static final String LOG_DIR = "logs"; //$NON-NLS-1$
	
	public static final Level PRINT = new PrintLevel();
	public static final Level PRINTLN = new PrintlnLevel();
	public static final String RESOURCEBUILDER_LOG_PROPERTIES = "logging.properties"; //$NON-NLS-1$

	/**
	 * Static, so every instance writes through the same named logger and the handler added in
	 * setupLogging.
	 */
	private final static Logger logger = Logger.getLogger("com.ibm.cics.resourcebuilder"); //$NON-NLS-1$

	/**
	 * Returns true once the file handler is attached. It prints an error and returns false if the
	 * properties resource is missing, a directory cannot be made, an I/O error occurs or a
	 * property value is not a valid number.
	 */
	public boolean setupLogging(String command) {
		String userid = System.getProperty("user.name"); //$NON-NLS-1$
		try {
			// Set before the SimpleFormatter below is created so that formatter uses it. The
			// fields are timestamp with milliseconds, level padded to six, source class and
			// method, message, any throwable, newline.
			System.setProperty("java.util.logging.SimpleFormatter.format", "%1$tY-%1$tm-%1$td %1$tH:%1$tM:%1$tS.%1$tL %4$-6s %2$s %5$s%6$s %n"); //$NON-NLS-1$
			// Looks one package above ResourceBuilder's package first, then in that package
			// itself.
			InputStream in = ResourceBuilder.class.getResourceAsStream("../" + RESOURCEBUILDER_LOG_PROPERTIES); //$NON-NLS-1$
			if (in == null) {
				in = ResourceBuilder.class.getResourceAsStream(RESOURCEBUILDER_LOG_PROPERTIES);
				if (in == null) {
					Console.err(Message.getString("CKI0003E_LOGGING_0003", RESOURCEBUILDER_LOG_PROPERTIES)); //$NON-NLS-1$
					return false;
				}
			}
			Properties logProps = new Properties();
			logProps.load(in);
			LogManager logManager = LogManager.getLogManager();
			// Re-reads the JVM-wide logging configuration; the stream loaded above is not passed
			// to it.
			logManager.readConfiguration();

			// Keeps records away from parent handlers, so output goes only to the file handler
			// added below.
			logger.setUseParentHandlers(false);
			logger.setLevel(Level.FINEST);
			
			ZrbDirectory zrbdirectory = new ZrbDirectory(Paths.get(System.getProperty("user.home"))); //$NON-NLS-1$
			ImmutablePair<Integer, Path> rcAndPath = zrbdirectory.createDir();
			
			// A non-zero left value is a failure code; the right value holds the resulting path.
			if (rcAndPath.left != 0) {
				return false;
			}
			
			Path logPath = Paths.get(LOG_DIR);
			ImmutablePair<Integer, Path> rcAndSubdirPath = zrbdirectory.createSubDir(logPath);
			
			if (rcAndSubdirPath.left != 0) {
				return false;
			}

			Path fullLogPath = rcAndSubdirPath.right;
			// A date stamp for a log file based on the start of a run
			SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd-HHmmss"); //$NON-NLS-1$
			String dateStamp = sdf.format(new Date());
			// For command "build" the root is log_build_<yyyyMMdd-HHmmss>; an empty command gives
			// log_<yyyyMMdd-HHmmss>.
			command = command.length() == 0 ? "" : command + "_"; //$NON-NLS-1$ //$NON-NLS-2$
			Path logFileRoot = Paths.get(fullLogPath.toString(), "log_" + command + dateStamp); //$NON-NLS-1$
			// Define a log file handler, using the properties to get values like the maximum size and number of files to use. 
			int fileCount = Integer.parseInt(logProps.getProperty("java.util.logging.FileHandler.count", "20")); //$NON-NLS-1$ //$NON-NLS-2$
			int fileLimit = Integer.parseInt(logProps.getProperty("java.util.logging.FileHandler.limit", "1000000")); //$NON-NLS-1$
			// The pattern has no %g, so FileHandler appends .0, .1 and so on for each generation,
			// and append=false truncates any existing file.
			FileHandler fileHandler = new FileHandler(logFileRoot.toString(), fileLimit, fileCount, false);
			fileHandler.setLevel(Level.FINEST);
			fileHandler.setFormatter(new SimpleFormatter());
			logger.addHandler(fileHandler);
			// Called after the handler is built because the constructor creates the .0 file being
			// tagged.
			setLogfileCodepageTag(logFileRoot.toString());
			
			// Purge log files older than two weeks once the directory holds too many files
			long olderThanTwoWeeksAgo = System.currentTimeMillis() - (14 * 24 * 60 * 60 * 1000L);
			long fileCountPurgeThreshold = 10000L;
			purgeStaleLogFiles(fullLogPath, olderThanTwoWeeksAgo, fileCountPurgeThreshold);
			
			logger.finer("Logging setup completed"); //$NON-NLS-1$
			return true;
		} catch (IOException e) {
			Console.err(Message.getString("CKI0001E_LOGGING_0001", userid, e)); //$NON-NLS-1$
			return false;
		} catch (IllegalArgumentException e) {
			Console.err(Message.getString("CKI0002E_LOGGING_0002")); //$NON-NLS-1$
			return false;
		}
	}
		
	/**
	 * Starts the chtag command to tag the first generation file (root plus .0) with a text
	 * codepage. It does not wait for the process, and any failure to start it is ignored so
	 * logging continues.
	 */
	private void setLogfileCodepageTag(String logFileRoot) {
		try {
			Runtime.getRuntime().exec("/bin/chtag -tc IBM-1047 " + logFileRoot + ".0"); //$NON-NLS-1$ //$NON-NLS-2$
		} catch (Exception e) {
			/* No-op */
		}
	}

	/**
	 * PRINT and PRINTLN sit above SEVERE, so a handler at any standard level still records them.
	 */
	public void print(Object... message) {
		StackTraceElement ste = getClassAndMethod();
		logger.logp(PRINT, ste.getClassName(), ste.getMethodName(), buildMessage(message));
	}

	public void println(Object... message) {
		StackTraceElement ste = getClassAndMethod();
		logger.logp(PRINTLN, ste.getClassName(), ste.getMethodName(), buildMessage(message));
	}
	
	public void info(Object... message) {
		StackTraceElement ste = getClassAndMethod();
		logger.logp(Level.INFO, ste.getClassName(), ste.getMethodName(), buildMessage(message));
	}

	public void warning(Object... message) {
		StackTraceElement ste = getClassAndMethod();
		logger.logp(Level.WARNING, ste.getClassName(), ste.getMethodName(), buildMessage(message));
	}

	public void finest(Object... message) {
		StackTraceElement ste = getClassAndMethod();
		logger.logp(Level.FINEST, ste.getClassName(), ste.getMethodName(), buildMessage(message));
	}

	public void event(Object... message) {
		StackTraceElement ste = getClassAndMethod();
		// Event messages use FINER, one step above FINEST.
		logger.logp(Level.FINER, ste.getClassName(), ste.getMethodName(), buildMessage(message));
	}

	public void entering(Object... traceObject) {
		StackTraceElement ste = getClassAndMethod();
		// Logger.entering records at FINER as "ENTRY {0}" with the joined trace text as parameter;
		// exiting works the same way with "RETURN {0}".
		logger.entering(ste.getClassName(), ste.getMethodName(), buildMessage(traceObject));
	}

	public void exiting(Object... traceObject) {
		StackTraceElement ste = getClassAndMethod();
		logger.exiting(ste.getClassName(), ste.getMethodName(), buildMessage(traceObject));
	}

	public void severe(Object... message) {
		StackTraceElement ste = getClassAndMethod();
		logger.logp(Level.SEVERE, ste.getClassName(), ste.getMethodName(), buildMessage(message));
	}
	
	/**
	 * Nothing is logged when e is null. The exception text is passed as parameter {0}, so the
	 * formatter shows it only if message contains that placeholder.
	 */
	public void severe(String message, Exception e) {
		if (null == e) {
			return;
		}
		StackTraceElement ste = getClassAndMethod();
		logger.logp(Level.SEVERE, ste.getClassName(), ste.getMethodName(), message, e.toString());
	}

	/**
	 * With a message, this delegates to the two-argument severe. Without one, it passes the
	 * throwable itself so the format's throwable field prints the stack trace.
	 */
	public void severe(Exception e) {
		if (e.getMessage() != null) {
			severe(e.getMessage(), e);
		} else {
			logger.log(Level.SEVERE, "An unexpected exception occurred", e);
		}
	}
	
	/**
	 * Writes separate SEVERE records for toString, the localized message, then one record per
	 * stack frame. A null exception logs nothing.
	 */
	public void exception(Exception e) {
		if (null == e) {
			return;
		}
		StackTraceElement ste = getClassAndMethod();
		StackTraceElement[] stackTrace = e.getStackTrace();
		logger.logp(Level.SEVERE, ste.getClassName(), ste.getMethodName(), e.toString());
		logger.logp(Level.SEVERE, ste.getClassName(), ste.getMethodName(), e.getLocalizedMessage());
		for (int i = 0; i < stackTrace.length; i++) {
			logger.logp(Level.SEVERE, ste.getClassName(), ste.getMethodName(), e.getStackTrace()[i].toString());
		}
	}

	/**
	 * Index 0 is this method and index 1 the logging method that called it, so index 2 is that
	 * method's caller. This holds only when a public logging method calls it directly.
	 */
	private StackTraceElement getClassAndMethod() {
		StackTraceElement[] elements = new Throwable().getStackTrace();
		return elements[2];
	}

	/**
	 * Appends each argument plus a space, then trims. For ("a", null, 3) this gives "a null 3"; no
	 * arguments give "".
	 */
	private String buildMessage(Object... objects) {
		StringBuilder builder = new StringBuilder();
		for (Object o : objects) {
			builder.append(o + " "); //$NON-NLS-1$
		}
		return builder.toString().trim();
	}
	
	/**
	 * Counts every entry in the directory and acts only when that count is strictly above the
	 * threshold. It then deletes each top-level file last modified at or before olderThan.
	 */
	public void purgeStaleLogFiles(Path logsDirectory, long olderThan, long fileCountPurgeThreshold) {
		long logsDirFileCount = logsDirectory.toFile().list().length;
		if (logsDirFileCount > fileCountPurgeThreshold) { 
			logger.finer(MessageFormat.format("Current logs directory count: {0}, exceeds purge threshold: {1}", logsDirFileCount, fileCountPurgeThreshold)); //$NON-NLS-1$
			// A null directory filter keeps the walk to the top level. AgeFileFilter with one
			// argument accepts files not newer than the cutoff.
			FileUtils.iterateFiles(logsDirectory.toFile(), new AgeFileFilter(olderThan), null).forEachRemaining(file -> {
				try {
					logger.finer(MessageFormat.format("Purging log file {0}", file.getName())); //$NON-NLS-1$
					// A failed delete is logged at SEVERE and iteration moves on to the next file.
					Files.delete(file.toPath());
				} catch (IOException e) {
					String msg = Message.getString("CKI0051E_UNEXPECTED_ERROR",e.getClass().getCanonicalName()); //$NON-NLS-1$
					logger.severe(msg);
				}
			});
		}
	}
}
