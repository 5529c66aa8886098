/*
 * Acts as the plug-in's lifecycle object and process-wide hub for logging, listener notification
 * and shared resources. A single instance is published through getDefault from construction until
 * stop. Each thread gets a lazily assigned number, and logMessage uses it to group that thread's
 * messages under one MultiStatus in threadIDsToStatus until taskEnded or clearLogging drops the
 * group. Changes to the SQL and command logging flags, logged statuses and collection id changes
 * are pushed to registered listeners. start enables FINER logging and loads the DB2 JDBC driver
 * class, and stop disconnects the shared DB2 host.
 */
package com.ibm.cics.ia.runtime;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.DB2Host;
import com.ibm.cics.eclipse.common.IConnectionPasswordStorage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.core.runtime.Status;
import org.osgi.framework.BundleContext;

public class IAPlugin extends Plugin {
	
	static final String COPYRIGHT =
	  "Licensed Materials - Property of Example Corp 5655-Y22 " + //$NON-NLS-1$
	  "(c) Copyright Example Corp. 2009, 2011 " + //$NON-NLS-1$
	  "All Rights Reserved. US Government Users Restricted Rights - " + //$NON-NLS-1$
	  "Use, duplication or disclosure restricted by GSA ADP Schedule " + //$NON-NLS-1$
	  "Contract with Example Corp."; //$NON-NLS-1$
	
	// Per-thread number used to group a thread's log messages into one MultiStatus.
	private static int nextThreadNum = 0;
	/**
	 * initialValue runs once per thread, on its first get, and is synchronized on this ThreadLocal
	 * so two threads never read the same counter value; the first thread gets 0, the next 1, and
	 * so on.
	 */
	private static ThreadLocal<Object> uniqueThreadNum = new ThreadLocal<Object>() {

		protected synchronized Object initialValue() {
			int i = nextThreadNum;
			nextThreadNum++;
			return Integer.valueOf(i);
		}
	};
	/**
	 * A copy-on-write list lets a listener add or remove listeners from inside a callback without
	 * breaking the loops that notify them.
	 */
	private List<Listener> listeners = new CopyOnWriteArrayList<Listener>();
	/**
	 * A plain list, so an ICollectionIdListener must not add or remove listeners while
	 * fireCollectionIdChanged is looping over them.
	 */
	private List<ICollectionIdListener> collectionIdListeners = new ArrayList<ICollectionIdListener>();

	public static final String ID = "com.ibm.cics.ia.runtime"; //$NON-NLS-1$
	private static IAPlugin plugin;


	/**
	 * Shared by pushLog and popLog as a last-in, first-out stack, with the newest entry at the
	 * end.
	 */
	public static List<MultiStatus> statusStack = new ArrayList<MultiStatus>();

	public static final String PLUGIN_ID = "com.ibm.cics.ia.ui"; //$NON-NLS-1$

	public static final String CICS_DATA = "CICS_DATA"; //$NON-NLS-1$
	public static final String DB2_DATA = "DB2_DATA"; //$NON-NLS-1$
	public static final String IMS_DATA = "IMS_DATA"; //$NON-NLS-1$
	public static final String MQ_DATA = "MQ_DATA"; //$NON-NLS-1$
	public static final String AFFINITY_DATA = "AFFINITY_DATA"; //$NON-NLS-1$
	public static final String CMDFLOW_DATA = "CMDFLOW_DATA"; //$NON-NLS-1$
	public static final String NATURAL_DATA = "NATURAL_DATA"; //$NON-NLS-1$

	public static final String SERVER_NAME = "SERVER_NAME"; //$NON-NLS-1$
	public static final String DATABASE_NAME = "DATABASE_NAME"; //$NON-NLS-1$
	public static final String USER_ID = "USER_ID"; //$NON-NLS-1$
	public static final String PASSWORD = "PASSWORD"; //$NON-NLS-1$
	public static final String COLLECTOR_AUTH_STRING = "COLLECTOR_AUTH_STRING"; //$NON-NLS-1$
	public static final String HISTORY_CACHE_SIZE = "HISTORY_CACHE_SIZE"; //$NON-NLS-1$
	public static final String SCHEMA_NAME = "SCHEMA_NAME"; //$NON-NLS-1$
	public static final String PORT_NUMBER = "PORT_NUMBER"; //$NON-NLS-1$

	public static final String LOG_COMMAND_PREF = "LOG_COMMAND"; //$NON-NLS-1$
	public static final String PAGE_SIZE = "PAGE_SIZE"; //$NON-NLS-1$
	public static final String SAVE_PASSWORD = "SAVE_PASSWORD"; //$NON-NLS-1$
	
	public static final String INTERNAL_USE_ONLY_FILE_PREFIX="INTERNAL_USE_ONLY_FILE_PREFIX"; //$NON-NLS-1$
	
	public static final String CONNECTIONS = "connections"; //$NON-NLS-1$

	public boolean logSQL;

	public boolean logCommand;
	private IConnectionPasswordStorage passwordStorage;
	private String qualifier = "com.ibm.cics.ia.runtime";
	
	/**
	 * These templates have three numbered placeholders: server, port and asset name, in that
	 * order, which the caller fills in.
	 */
	public static final String WSAA_IMS_PSB_DETAIL_URL = "http://{0}:{1}/dmh/UrlApi?View=Summary&AssetType=ImsTransaction&s_Name={2}&RedirectSingle=Y";
	public static final String WSAA_TRANSACTION_SUMMARY_URL="http://{0}:{1}/dmh/UrlApi?View=TransactionSummary&AssetType=CicsTransaction&s_Name={2}&RedirectSingle=Y";
	public static final String WSAA_PROGRAM_DETAIL_URL="http://{0}:{1}/dmh/UrlApi?View=Summary&AssetType=Program&s_Name={2}&RedirectSingle=Y";
	public static final String WSAA_SERVER_NAME = "WSAA_SERVER_NAME";
	public static final String WSAA_PORT_NUMBER = "WSAA_PORT_NUMBER";

	private static String debugPrefix = ID + "/"; //$NON-NLS-1$
	/**
	 * Maps a thread number to the MultiStatus that groups that thread's messages; only the owning
	 * thread reads or writes its own key.
	 */
	private static Map<Integer, MultiStatus> threadIDsToStatus = Collections.synchronizedMap(new HashMap<Integer, MultiStatus>());
	public static final String IA_CONNECTION_CATEGORY = "com.ibm.cics.ia.connection.db2";
	public static final String IA_ATOM_CONNECTION_CATEGORY = "com.ibm.cics.ia.connection.atom";
	/**
	 * Holds the same string as IA_CONNECTION_CATEGORY; stop uses it to find the DB2Host to
	 * disconnect.
	 */
	public static final String DB2_CONNECTION_DESCRIPTOR = "com.ibm.cics.ia.connection.db2";
	public static final String IACONNECTION="IACONNECTION";

	private static boolean DEBUG_GENERAL;

	public static final String OPTION_DEBUG_GENERAL = IAPlugin.debugPrefix + "general";

	static {
		// If the general debug option is not set, general debugging is on.
		DEBUG_GENERAL=getBooleanOption(OPTION_DEBUG_GENERAL, true);
	}

	/**
	 * Returns defaultValue only when the option is absent; any value other than a case-insensitive
	 * true, such as "yes", gives false, while "TRUE" gives true.
	 */
	private static boolean getBooleanOption(String option, boolean defaultValue) {
		String optionValue = Platform.getDebugOption(option);
		if (optionValue != null){
			return optionValue.equalsIgnoreCase("true");
		} else {
			return defaultValue;
					
		}
	}

	/**
	 * The constructor
	 */
	public IAPlugin() {
		// Publishes this instance for getDefault as soon as the platform constructs it, before
		// start runs.
		plugin = this;
		// Unlike getBooleanOption, this match is case-sensitive and defaults to false: an option
		// of "TRUE" leaves SQL logging off.
		this.logSQL = "true".equals(Platform.getDebugOption(debugPrefix + "logSQL")); //$NON-NLS-1$ //$NON-NLS-2$
		this.logCommand = "true".equals(Platform.getDebugOption(debugPrefix //$NON-NLS-1$
				+ "logCommand")); //$NON-NLS-1$
	}

	/**
	 * Every listener is notified even when the value does not change.
	 */
	public void setLogSQL(boolean aBoolean) {
		this.logSQL = aBoolean;
		for (Listener listener : listeners) {
			listener.logSQLChanged(this.logSQL);
		}
	}

	public void setLogCommand(boolean aBoolean) {
		this.logCommand = aBoolean;
		for (Listener listener : listeners) {
			listener.logCommandChanged(logCommand);
		}
	}

	public void addListener(Listener aListener) {
		listeners.add(aListener);
	}

	public void removeListener(Listener aListener) {
		listeners.remove(aListener);
	}
	
	public void addCollectionIDListener(ICollectionIdListener listener){
		collectionIdListeners.add(listener);
	}
	
	public void removeCollectionIDListener(ICollectionIdListener listener){
		collectionIdListeners.remove(listener);
	}

	public interface Listener {
		public void logStatus(MultiStatus theStatus);

		public void logStatus(MultiStatus theStatus, Status aStatus);

		public void logSQLChanged(boolean logSQL);

		public void logCommandChanged(boolean logCommand);
	}

	public boolean isCommandLoggingActive() {
		return logCommand;
	}

	public boolean isSQLLoggingActive() {
		return logSQL;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
	 */
	public void stop(BundleContext context) throws Exception {
		super.stop(context);
		// Runs after super.stop, and plugin is cleared only after the disconnect, so getDefault
		// returns null from then on.
		DB2Host.getDefault(DB2_CONNECTION_DESCRIPTOR).disconnect();
		plugin = null;
	}

	/**
	 * Returns the shared instance
	 * 
	 * @return the shared instance
	 */
	public static IAPlugin getDefault() {
		return plugin;
	}

	/**
	 * Looks up the group by thread number alone; the message does not affect the result.
	 */
	private static MultiStatus getStatus(Integer key, String message) {
		return threadIDsToStatus.get(key);
	}

	public void clearLogging() {
		// Removes the groups of all threads, so the next message on any thread starts a new
		// MultiStatus.
		threadIDsToStatus.clear();
	}
	
	public void logInformation(String message){
		this.logMessage(message, Status.INFO, null);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
	 */
	public void start(BundleContext context) throws Exception {
		super.start(context);
		
		Logger logger = Logger.getLogger("com.ibm.cics.ia");
		if (DEBUG_GENERAL){
			logger.setLevel(Level.FINER);
		}
		logger.setUseParentHandlers(true);
		logger = Logger.getLogger("com.ibm.cics.ia.runtime");
		logger.setUseParentHandlers(true);
		if (DEBUG_GENERAL){
			logger.setLevel(Level.FINER);

		}
		try {
			// Loading the driver class runs its static initializer, which registers it with the
			// JDBC DriverManager; if the class is missing, the error is logged and start still
			// completes.
			Class.forName("com.ibm.db2.jcc.DB2Driver");
		} catch (ClassNotFoundException e) {
			Debug.event(logger, this.getClass().getName(), "start",e);
		}
	}

	public void logMessage(String message, int severity, Throwable exc) {
		// Because the key belongs to this thread, no other thread can insert it between the null
		// check and the put below.
		Integer key = (Integer) uniqueThreadNum.get();
		MultiStatus existingStatus = getStatus(key, message);
		if (existingStatus == null) {
			// An anonymous subclass is used because setSeverity is protected; the first message,
			// say "A" at INFO, becomes the group's title and starting severity.
			existingStatus = new MultiStatus(IAPlugin.ID, 0, message, exc) { { setSeverity(severity); } };
			threadIDsToStatus.put(key, existingStatus);
			getLog().log(existingStatus);
			for (Listener listener : listeners) {
				listener.logStatus(existingStatus);
			}
		} else {
			// A later message, say "B" at ERROR, becomes a child of group "A"; MultiStatus.add
			// raises the group severity to ERROR, and listeners get both the group and the new
			// child.
			Status status = new Status(severity, IAPlugin.ID, message, exc);
			getLog().log(status);
			existingStatus.add(status);
			for (Listener listener : listeners) {
				listener.logStatus(existingStatus, status);
			}
		}
	}

	public void taskEnded() {
		// Must be called on the thread that logged, because the key comes from that thread's
		// ThreadLocal.
		Integer key = (Integer) uniqueThreadNum.get();
		threadIDsToStatus.remove(key);
	}

	public void logError(String message, Throwable exc) {
		logMessage(message, Status.ERROR, exc);
	}

	/**
	 * Requires a started plug-in, since it logs through getDefault.
	 */
	public static void pushLog(String message) {
		MultiStatus status = new MultiStatus(IAPlugin.ID, Status.INFO, message, null);
		statusStack.add(status);
		getDefault().getLog().log(status);
	}

	public static void popLog() {
		// Each call must match an earlier pushLog, because popping an empty stack throws
		// IndexOutOfBoundsException.
		statusStack.remove(statusStack.size() - 1);
	}

	public IProject getRootProject() {
		IProject project = null;
		try {
			IWorkspace wsRoot = ResourcesPlugin.getWorkspace();
			IWorkspaceRoot root = wsRoot.getRoot();
			// Makes sure the workspace project that holds the queries exists and is open, creating
			// it if it is missing.
			IProject newStyleProject = root.getProject("Interdependency Analyzer Queries");
			if (!newStyleProject.exists()) {
				newStyleProject.create(null);
			}
			newStyleProject.open(null);
			project = newStyleProject;
		} catch (CoreException exc) {
			// When creating or opening fails, the error is logged and null is returned, so callers
			// must check for null.
			getDefault().logError("Unable to open folder containing the queries", exc);
		}
		return project;
	}

	public void fireCollectionIdChanged(String newCollectionId) {
		for (ICollectionIdListener listener : collectionIdListeners) {
			listener.collectionIdChanged(newCollectionId);
		}
		
	}

	public IConnectionPasswordStorage getPasswordStorage() {
		if (passwordStorage == null){
			// Created on first use with the plug-in's qualifier, then reused for later calls on
			// this instance.
			passwordStorage=IConnectionPasswordStorage.Factory.create(qualifier);
		}
		return passwordStorage;
	}


}
