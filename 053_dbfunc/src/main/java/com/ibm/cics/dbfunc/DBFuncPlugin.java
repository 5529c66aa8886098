package com.ibm.cics.dbfunc;

import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.dbfunc.comm.DB2Connectable;
import com.ibm.cics.eclipse.common.IConnectionPasswordStorage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.core.runtime.Status;
import org.osgi.framework.BundleContext;

/**
 * An Eclipse Plugin class.
 * 
 * <p>This class maintains the plugin life-cycle, guaranteeing that the plugin is started and that it
 * is stopped when the host application is stopped.  This life-cycle is controlled by the
 * <code>start</code> and <code>stop</code> methods that are inherited from the base class.</p>
 * 
 * <p>A Plugin is uniquely identified in the rest of the eclipse application by its 
 * <code>plugin id</code>.</p>
 *
 */
public class DBFuncPlugin extends Plugin {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Northwind Systems 5655-Y22,5655-Y23 (c) Copyright Northwind Systems 2010, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Systems."; //$NON-NLS-1$
	
  public static final String SERVER_NAME = "SERVER_NAME";  //$NON-NLS-1$
  public static final String DATABASE_NAME = "DATABASE_NAME";  //$NON-NLS-1$
  public static final String USER_ID = "USER_ID";  //$NON-NLS-1$
  public static final String PASSWORD = "PASSWORD";  //$NON-NLS-1$
  public static String HISTORY_CACHE_SIZE= "HISTORY_CACHE_SIZE";  //$NON-NLS-1$
  public static final String SCHEMA_NAME = "SCHEMA_NAME";  //$NON-NLS-1$
  public static final String PORT_NUMBER = "PORT_NUMBER";  //$NON-NLS-1$
  public static final String LOG_COMMAND_PREF = "LOG_COMMAND"; //$NON-NLS-1$
  public static final String SIGNAL_THRESHOLD = "SIGNAL_THRESHOLD";
  public static final String PAGE_SIZE = "PAGE_SIZE";
  public static final String SAVE_PASSWORD = "SAVE_PASSWORD";
  
  public static final String INTERNAL_USE_ONLY_FILE_PREFIX = "INTERNAL_USE_ONLY_FILE_PREFIX"; //$NON-NLS-1$
  
  // DB2 connection-specific info
  public static final String CONNECTION_CATEGORY = "com.ibm.cics.db2.connection"; //$NON-NLS-1$
  public static final String DB2_CONNECTION_DESCRIPTOR = "com.ibm.cics.connection.db2"; //$NON-NLS-1$
	
	public static final String CONNECTIONS = "connections"; //$NON-NLS-1$
	
	private IConnectionPasswordStorage passwordStorage;
	private String qualifier = DBFuncPlugin.ID;
	

	/**
	 * The plugin ID.
	 */
	public static final String PLUGIN_ID = "com.ibm.cics.dbfunc"; //$NON-NLS-1$

	// The shared instance.
	private static DBFuncPlugin plugin;
	
  /** the id of this plugin */
  public static String ID="com.ibm.cics.dbfunc";  //$NON-NLS-1$
    
  /** the prefix for all debug options of this plugin */
  private static String debugPrefix = ID+"/"; //$NON-NLS-1$
    
  /** Debug option : general */
  private static boolean DEBUG_GENERAL = false;
  
  /** Debug option : general */
  public static final String OPTION_DEBUG_GENERAL = debugPrefix+"general"; //$NON-NLS-1$
  
//	 preference ids
  public static final String IACONNECTION = "IACONNECTION";

  /** the reference to the default preference page which is to be displayed when requesting the given preference pages */
  public static final String DBFUNC_PREFERENCES_PAGE = "com.ibm.cics.dbfunc.DBFuncPreferencePage";

  
	private List<Listener> listeners = new ArrayList<Listener>();
	/**
	 * Read once per instance from the debug options. Only the exact lowercase "true" turns it on,
	 * unlike getBooleanOption, which ignores case.
	 */
	private boolean logSQL = "true".equals(Platform.getDebugOption(debugPrefix+"logSQL")); //$NON-NLS-1$ //$NON-NLS-2$
	private boolean logCommand = "true".equals(Platform.getDebugOption(debugPrefix+"logCommand")); //$NON-NLS-1$ //$NON-NLS-2$
	
	/**
	 * Keyed by the per-thread number from uniqueThreadNum, so each thread gathers its own messages
	 * under one MultiStatus until taskEnded or clearLogging removes the entry.
	 */
	private static Map<Integer, MultiStatus> threadIDsToStatus = Collections.synchronizedMap(new HashMap<Integer, MultiStatus>());
	
	static {
	  // Runs once at class load, before start. DEBUG_GENERAL is true unless the debug option is
	  // present and not "true", so FINER logging is on by default.
	  DEBUG_GENERAL = getBooleanOption(OPTION_DEBUG_GENERAL,true);
	}
	
	private static int nextThreadNum = 0;
	/**
	 * Hands each thread a distinct Integer on first use: the first thread to ask gets 0, the next
	 * 1, and so on. initialValue is synchronized so two threads cannot read the same nextThreadNum
	 * before it is incremented.
	 */
	private static ThreadLocal uniqueThreadNum = new ThreadLocal() {
	    protected synchronized Object initialValue() {
	             return new Integer(nextThreadNum++);
	    }
	};

	public void start(BundleContext context) throws Exception {
		super.start(context);
		plugin = this;
		
		Logger mainLogger = Logger.getLogger("com.ibm.cics.dbfunc"); //$NON-NLS-1$
    if (DEBUG_GENERAL) {
      mainLogger.setLevel(Level.FINER);
    }
    // send logging through to parent, eg plugin trace
    mainLogger.setUseParentHandlers(true);
    
    // Registers DB2Connectable as the connectable for CONNECTION_CATEGORY, so the connection
    // service can open DB2 connections once this plugin is started.
    ConnectionsPlugin.getDefault().getConnectionService().setConnectable(CONNECTION_CATEGORY, DB2Connectable.getDefault());    
	}
	
	public void stop(BundleContext context) throws Exception {
	  // disconnect all
	  DB2Host.disconnectAll();
	   	    
	  super.stop(context);
		// After stop, getDefault returns null until the next start.
		plugin = null;
	}

	/**
	 * Returns the shared instance.
	 */
	public static DBFuncPlugin getDefault() {
		return plugin;
	}

	/**
	 * This interface can be implemented so that it can listen to log messages
	 * from the DB2-Plugin 
	 */
	public static interface Listener {
		/**
		 * This method gets called whenever a new log-entry has been generated
		 * within the DB2-Plugin 
		 * @param status the log entry/status
		 */
		void logStatus(MultiStatus status);
		
		/**
		 * Called for each message after the first on a thread: status is the thread's parent entry
		 * and theStatus is the child just added to it.
		 */
		void logStatus(MultiStatus status, Status theStatus);
		
		/**
		 * This method gets called whenever the flag for logging SQL-statements 
		 * changes for the DB2-Plugin
		 * @param doLog true if SQL-statements should be logged to the listener
		 */
		void logSQLChanged(boolean doLog);
		
		/**
		 * This method gets called whenever the flag for logging commands 
		 * changes for the DB2-Plugin
		 * @param doLog true if commands should be logged to the listener
		 */
		void logCommandChanged(boolean doLog);
	}

	public void addListener(Listener listener) {
		listeners.add(listener);
	}

	public void removeListener(Listener listener) {
		listeners.remove(listener);
	}

	/**
	 * Activates or deactivates SQL-statement-logging for the DB2-Plugin.
	 * @param aBoolean the flag to set for De/Activation of SQL-statement-logging
	 */
	public void setLogSQL(final boolean aBoolean) {
		// The flag is stored first, so each listener is told the new value and can read the same
		// value back from isSQLLoggingActive.
		logSQL = aBoolean;
		Iterator<Listener> iterator = listeners.iterator();
		while (iterator.hasNext()) {
			DBFuncPlugin.Listener listener = iterator.next();
			listener.logSQLChanged(logSQL);
		}
	}
	
	/**
	 * Activates or deactivates command-logging for the DB2-Plugin.
	 * @param aBoolean the flag to set for De/Activation of command-logging
	 */
	public void setLogCommand(final boolean aBoolean) {
		logCommand = aBoolean;
		Iterator<Listener> iterator = listeners.iterator();
		while (iterator.hasNext()) {
			DBFuncPlugin.Listener listener = iterator.next();
			listener.logCommandChanged(logCommand);
		}
	}
	
	public boolean isCommandLoggingActive() {
		return logCommand;
	}
	
	public boolean isSQLLoggingActive() {
		return logSQL;
	}

  /**
   * Return the Boolean value of a debug option.
   *
   * @param option The option for which the value is requested.
   * @return The boolean value.
   */
  private static boolean getBooleanOption(String option, boolean defaultValue) {
    // Returns defaultValue only when the option is absent. Any value other than "true", in any
    // case, gives false.
    String optionValue = Platform.getDebugOption(option);
    if (optionValue != null) {
      return optionValue.equalsIgnoreCase("true");
    }
    else
      return defaultValue;
  }

	/**
	 * The first message on a thread, or the first since taskEnded or clearLogging, becomes a new
	 * MultiStatus that is logged and sent to listeners. Later messages on that thread are logged
	 * as single Status entries and added as its children. So a task's first message is its parent,
	 * and its severity stays as given.
	 */
	public void logMessage(String message, int severity, Throwable exception) {
		Integer key = (Integer)uniqueThreadNum.get();
		MultiStatus multiStatus = DBFuncPlugin.getStatus(key);
		if (multiStatus == null) {
			multiStatus = new MultiStatus(ID, 0, message, exception) { { setSeverity(severity); } };
			threadIDsToStatus.put(key, multiStatus);
			getLog().log(multiStatus);
			Iterator<Listener> iterator = listeners.iterator();
			while (iterator.hasNext()) {
				DBFuncPlugin.Listener listener = iterator.next();
				listener.logStatus(multiStatus);
			}
		} else {
			Status sub = new Status(severity, ID, message, exception);
			getLog().log(sub);
			Iterator<Listener> iterator = listeners.iterator();
			// The child is added before any listener runs, so logStatus(multiStatus, sub) sees the
			// MultiStatus already holding sub.
			multiStatus.add(sub);
			while (iterator.hasNext()) {
				DBFuncPlugin.Listener listener = iterator.next();
				listener.logStatus(multiStatus, sub);
			}
		}
	}

	// static
	private static MultiStatus getStatus(Integer key) {
		return threadIDsToStatus.get(key);
	}
	
	/**
	 * Clears the grouping for every thread, not just the caller's, so each thread's next message
	 * starts a new MultiStatus.
	 */
	public void clearLogging() {
		threadIDsToStatus.clear();
	}

	/**
	 * Call this when a task finishes. Otherwise the thread's later messages keep attaching to the
	 * old MultiStatus, and the map entry stays in place for good.
	 */
	public void taskEnded() {
		Integer key = (Integer) uniqueThreadNum.get();
		threadIDsToStatus.remove(key);
	}

	public void logInformation(String message) {
		logMessage(message, IStatus.INFO, null);
	}
	
  public void logError(String message, Throwable exception) {
    logMessage(message, IStatus.ERROR, exception);
  }
  
  public IConnectionPasswordStorage getPasswordStorage() {
  	// Created on first use and then reused. qualifier is ID, so the storage is keyed by this
  	// plugin's id.
  	if (passwordStorage == null) {
  		passwordStorage = IConnectionPasswordStorage.Factory.create(qualifier);
  	}
  	return passwordStorage;
  }
}
