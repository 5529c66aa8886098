/*
 * Holds up to 5000 log records in memory and writes them to a rotating trace file in the workspace
 * metadata directory, or to the console if that file cannot be opened, once a record at or above
 * the push level arrives. The constructor builds the target handler before the superclass receives
 * it. Each published record is first copied, with its parameters reduced to simple types or
 * strings. The target's formatter gets a header made of the UI bundle's symbolic name and version.
 */
package com.ibm.cics.core.ui.logging;

import com.ibm.cics.common.ExplorerLoggerFormatter;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.eclipse.common.Utilities;

import java.io.File;
import java.lang.reflect.Array;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Dictionary;
import java.util.logging.ConsoleHandler;
import java.util.logging.FileHandler;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.MemoryHandler;

import org.eclipse.core.runtime.Platform;
import org.osgi.framework.Bundle;

/**
 * Handler to store logging in memory before flushing to disk for reviewing later. No logging will be outputted to any other destinations
 */
public class InMemoryLoggerHandler extends MemoryHandler {

	/**
	 * Each trace file holds up to 2 MB, and FileHandler rotates through at most ten of them.
	 */
	private static final int FILE_SIZE = 2 * 1024 * 1024;
	private static final int BUFFER_SIZE = 5000;
	private static final int FILE_COUNT = 10;

	public InMemoryLoggerHandler(Level pushLevel) throws URISyntaxException {
		// The target has to come from a static method because it is built before super runs.
		super(createTargetHandler(), BUFFER_SIZE, pushLevel);
	}

	private static Handler createTargetHandler() throws URISyntaxException {
		String fileName = getFileName();
		Handler handler;
		try {
			// Append mode keeps writing into the existing trace files instead of truncating them.
			handler = new FileHandler(fileName, FILE_SIZE, FILE_COUNT, true);
		} catch (Exception ex) {
			UIPlugin.logError(ex);
			// Fall back to console if anything goes wrong.
			handler = new ConsoleHandler();
		}

		String head = getHead();
		// The formatter is set on whichever handler was created, file or console.
		handler.setFormatter(new ExplorerLoggerFormatter(head));
		return handler;
	}

	private static String getHead() {
		Bundle bundle = Platform.getBundle("com.ibm.cics.core.ui");
		Dictionary headers = bundle.getHeaders();
		String version = (String) headers.get("Bundle-Version");
		return new StringBuilder(bundle.getSymbolicName()).append("_").append(version).toString();
	}

	private static String getFileName() throws URISyntaxException {
		File directory = Utilities.getWorkspaceMetadataDir();
		// FileHandler replaces %g with the generation number, so the files are named from 0 to 9.
		File file = new File(directory, ".cicsexplorer.trace.%g.log");
		return file.getAbsolutePath();
	}

	@Override
	public synchronized void publish(LogRecord record) {
		//Makes a copy of the record, turning any parameters of types other than
		//simple well-known ones into strings before they are buffered.
		super.publish(new ExplorerLogRecord(record));
	}

	private static class ExplorerLogRecord extends LogRecord {

		private static final long serialVersionUID = 3644002897913948804L;

		public ExplorerLogRecord(LogRecord record) {
			super(record.getLevel(), record.getMessage());
			this.setLoggerName(record.getLoggerName());
			this.setMillis(record.getMillis());
			// Parameters are converted when the record is published, so their text shows each
			// object as it was then, not when the buffer is later pushed.
			this.setParameters(processParameters(record.getParameters()));
			this.setResourceBundle(record.getResourceBundle());
			this.setResourceBundleName(record.getResourceBundleName());
			this.setSequenceNumber(record.getSequenceNumber());

			this.setSourceClassName(record.getSourceClassName());
			this.setSourceMethodName(record.getSourceMethodName());
			this.setThreadID(record.getThreadID());
			this.setThrown(record.getThrown());
		}

		private Object[] processParameters(Object[] oldParameters) {
			// A record with no parameters keeps null rather than an empty array.
			Object[] newParameters = null;
			if (oldParameters != null) {
				newParameters = new Object[oldParameters.length];
				for (int i = 0; i < newParameters.length; i++) {
					newParameters[i] = formatParameter(oldParameters[i]);
				}
				return newParameters;
			}
			return newParameters;
		}

		private static Object formatParameter(Object parameter) {
			// Null and the listed simple types are kept as they are, and any other object becomes
			// its string form.
			if (parameter != null //
					&& !(parameter instanceof String) //
					&& !(parameter instanceof Number) //
					&& !(parameter instanceof Boolean) //
					&& !(parameter instanceof Exception) //
					&& !(parameter instanceof Character) //
					&& !(parameter instanceof Class) //
					&& !(parameter instanceof File) //
					&& !(parameter instanceof StringBuffer) //
					&& !(parameter instanceof URL)//
			) {
				if (parameter.getClass().isArray()) {
					return formatArray(parameter);
				}
				return String.valueOf(parameter);
			}
			return parameter;
		}

		private static Object formatArray(Object array) {
			Class componentType = array.getClass().getComponentType();
			String hashCode = Integer.toHexString(System.identityHashCode(array));
			int length = Array.getLength(array);
			// For example, a String array of four elements becomes "java.lang.String@" followed by
			// its hex identity hash and "[4]".
			return new StringBuilder(componentType.getName()).append("@").append(hashCode).append("[").append(length).append("]").toString();
		}
	}
}
