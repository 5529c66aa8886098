package com.ibm.cics.eclipse.common.runtime;

import com.ibm.cics.eclipse.common.internal.ServiceDataCollector;

import java.io.File;
import java.io.IOException;
import java.util.logging.FileHandler;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.MemoryHandler;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;

/**
 * Holds the runtime services of the common plug-in: the in-memory debug trace, which is written
 * to the trace file in the workspace metadata when it is flushed, and the collection of service
 * data.
 */
public class Activator {

	/** Name of the trace file; it ends in .log so that it is collected with the service data */
	public static final String TRACE_FILE_NAME = "explorer_trace.log"; //$NON-NLS-1$

	private static final int TRACE_RECORDS = 10000;

	private static Activator plugin;

	private MemoryHandler inMemoryHandler;

	private Handler traceHandler;

	/**
	 * @return the shared instance
	 */
	public static synchronized Activator getDefault() {
		if (plugin == null) {
			plugin = new Activator();
		}
		return plugin;
	}

	/**
	 * @return the handler which keeps the latest debug records in memory until the trace is flushed
	 */
	public synchronized MemoryHandler getInMemoryHandler() {
		if (inMemoryHandler == null) {
			traceHandler = createTraceHandler();
			inMemoryHandler = new MemoryHandler(traceHandler, TRACE_RECORDS, Level.SEVERE);
			inMemoryHandler.setLevel(Level.ALL);
		}
		return inMemoryHandler;
	}

	/**
	 * Writes the debug records held in memory to the trace file.
	 */
	public static void flushTrace() {
		Activator activator = getDefault();
		activator.getInMemoryHandler().push();
		activator.traceHandler.flush();
	}

	/**
	 * Collects the service data into a zip file.
	 * 
	 * @param absoluteFilePath where to write the zip file
	 * @param monitor the progress monitor, or null
	 */
	public static void collectServiceData(String absoluteFilePath, IProgressMonitor monitor) throws Exception {
		new ServiceDataCollector(absoluteFilePath).createZip(monitor == null ? new NullProgressMonitor() : monitor);
	}

	private static Handler createTraceHandler() {
		Handler handler;
		try {
			File dir;
			try {
				dir = WorkspaceUtilities.getWorkspaceMetadataDir();
			} catch (Exception | LinkageError e) {
				// no workspace, e.g. when run outside the platform
				dir = new File(System.getProperty("java.io.tmpdir")); //$NON-NLS-1$
			}
			dir.mkdirs();
			handler = new FileHandler(new File(dir, TRACE_FILE_NAME).getAbsolutePath(), true);
		} catch (IOException e) {
			handler = new StreamHandler(System.err, new SimpleFormatter());
		}
		handler.setFormatter(new SimpleFormatter());
		handler.setLevel(Level.ALL);
		return handler;
	}
}
