/*
 * Acts as the bundle's singleton plug-in, turning messages from worker code into Eclipse log
 * entries grouped per thread and passing each entry to registered listeners. Each thread gets a
 * sequential number, and the first message logged on a thread becomes a root MultiStatus kept in a
 * shared map. Later messages on that thread are nested under that root until taskEnded removes the
 * entry. The SQL and command logging flags start from debug options and are pushed to listeners
 * whenever they are set. At start it also loads the DB2 JDBC driver; it supplies the queries
 * project and lazily creates password storage.
 */
package com.ibm.cics.ia.runtime;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.eclipse.common.IConnectionPasswordStorage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.core.runtime.Status;
import org.osgi.framework.BundleContext;

public class RuntimePlugin extends Plugin {
	
	/**
	 * Next number to hand out; it is only read and incremented inside the synchronized
	 * initialValue below, so two threads never receive the same number.
	 */
	private static int nextThreadNum =0;
	
	/**
	 * A thread draws its number on its first get call, so the first thread to log gets 0, the next
	 * gets 1, and so on; the number is the thread's key in threadIDsToStatus.
	 */
	private static ThreadLocal uniqueThreadNum = new ThreadLocal() {
		protected synchronized Object initialValue() {
			int i = nextThreadNum ;  
            nextThreadNum++;  
            return new Integer(i);  
        }  
	};
	
	/**
	 * Copy-on-write so listeners can be added or removed while a notification loop runs; each loop
	 * walks a snapshot taken when it began.
	 */
	private List listeners = new CopyOnWriteArrayList();
	
	/**
	 * The one-argument logStatus receives a new root status, the two-argument form receives an
	 * entry nested under an existing root, and the other two report flag changes.
	 */
	public interface Listener {
		public void logStatus(MultiStatus status);
		public void logStatus(MultiStatus mainStatus, Status status);
		public void logSQLChanged(boolean enabled);
		public void logCommandChanged(boolean logCommand);
	}
	
	public static String ID = "com.ibm.cics.ia.runtime";
	
	
	/**
	 * Stores the flag before notifying, so listeners that query isSQLLoggingActive see the new
	 * value; listeners are told even when the value did not change.
	 */
	public void setLogSQL(boolean bool) {
		logSQL  = bool;
		
		
		for(Iterator iterator = listeners.iterator(); iterator.hasNext(); ) {
			Listener listener = (Listener)iterator.next();
			listener.logSQLChanged(logSQL);
		}
	}

	public void setLogCommand(boolean bool) {
		logCommand = bool;
		for(Iterator iterator = listeners.iterator(); iterator.hasNext(); ) {
			Listener listener = (Listener)iterator.next();
			listener.logCommandChanged(logCommand);
		}
		
	}
	
	public void addListener(Listener aListener) {
		listeners.add(aListener);
	}
	
	public void removeListener(Listener aListener) {
		listeners.remove(aListener);
	}

	private static RuntimePlugin plugin;

	public boolean logSQL;
	public boolean logCommand;

	public static List statusStack = new ArrayList();
	
	/** The plug-in ID */
	public static final String PLUGIN_ID = "com.ibm.cics.ia.ui";

	/**
	 * Registers this instance as the singleton returned by getDefault; each flag is on only when
	 * its debug option under debugPrefix is exactly "true", and off when the option is absent.
	 */
	public RuntimePlugin(){
		plugin = this;
		
		logSQL = "true".equals(Platform.getDebugOption(debugPrefix + "logSQL"));
		logCommand = "true".equals(Platform.getDebugOption(debugPrefix + "logCommand"));
	}
	
	public static final String LINE_SEPARATOR = System.getProperty("line.separator"); //$NON-NLS-1$

    public static final String CICS_DATA = "CICS_DATA"; //$NON-NLS-1$
    public static final String DB2_DATA = "DB2_DATA"; //$NON-NLS-1$
    public static final String IMS_DATA = "IMS_DATA"; //$NON-NLS-1$
    public static final String MQ_DATA = "MQ_DATA"; //$NON-NLS-1$
    public static final String AFFINITY_DATA = "AFFINITY_DATA"; //$NON-NLS-1$
    public static final String CMDFLOW_DATA = "CMDFLOW_DATA"; //$NON-NLS-1$
    public static final String NATURAL_DATA = "NATURAL_DATA"; //$NON-NLS-1$
    public static final String SERVER_NAME = "SERVER_NAME"; //$NON-NLS-1$
    public static final String DATABASE_NAME =  "DATABASE_NAME"; //$NON-NLS-1$
    public static final String USER_ID = "USER_ID"; //$NON-NLS-1$
    public static final String PASSWORD = "PASSWORD"; //$NON-NLS-1$
    public static String HISTORY_CACHE_SIZE = "HISTORY_CACHE_SIZE"; //$NON-NLS-1$
    public static final String SCHEMA_NAME = "SCHEMA_NAME"; //$NON-NLS-1$
    public static final String PORT_NUMBER = "PORT_NUMBER"; //$NON-NLS-1$
    public static final String LOG_COMMAND_PREF = "LOG_COMMAND"; //$NON-NLS-1$
    public static final String PAGE_SIZE = "PAGE_SIZE"; //$NON-NLS-1$
    public static final String SAVE_PASSWORD = "SAVE_PASSWORD"; //$NON-NLS-1$
    public static final String INTERNAL_USE_ONLY_FILE_PREFIX = "INTERNAL_USE_ONLY_FILE_PREFIX"; //$NON-NLS-1$
	public static final String CONNECTIONS = "connections"; //$NON-NLS-1$
	
	
	/**
	 * Closes the default Host once the bundle has stopped, then clears the singleton, so
	 * getDefault returns null afterwards and pushLog would then fail.
	 */
	public void stop(BundleContext context) throws Exception {
		super.stop(context);
		Host.getDefault().close();
		plugin = null;
	}



	public static com.ibm.cics.ia.runtime.RuntimePlugin getDefault() {
		return plugin;
	}
	
	
	/**
	 * The message argument plays no part; lookup is by thread key only, and the result is null
	 * when this thread has no open root status.
	 */
	private static MultiStatus getStatus(Integer key, String message) {
		return (MultiStatus)threadIDsToStatus.get(key);
	}
	
	/**
	 * Drops every thread's root status, so the next message on any thread starts a new root.
	 */
	public void clearLogging() {
		threadIDsToStatus.clear();
	}

	public boolean isSQLLoggingActive() {
		return logSQL;
	}

	public boolean isCommandLoggingActive() {
		return logCommand;
	}

	public void logInformation(String message) {
		logMessage(message, IStatus.INFO, null);

		
	}
	
	public void start(BundleContext context) throws Exception {
		super.start(context);
		
		java.util.logging.Logger logger = java.util.logging.Logger.getLogger("com.ibm.cics.ia"); //$NON-NLS-1$
		logger.setUseParentHandlers(true);
		
		logger = java.util.logging.Logger.getLogger("com.ibm.cics.ia.runtime"); //$NON-NLS-1$
		logger.setUseParentHandlers(true);
		
		
	try{
 
			// Loading the driver class lets it register itself with JDBC's DriverManager; if the
			// class is absent the failure is only recorded and start still completes.
			Class.forName("com.ibm.db2.jcc.DB2Driver"); //$NON-NLS-1$
 
		}catch(ClassNotFoundException e){
 
			Debug.event(logger, getClass().getName(), "start", e); //$NON-NLS-1$
 
		}
		
		
	}
	
/**
 * For example, messages A then B on thread 3 give a root status A that is logged and announced
 * with logStatus(A), then a Status B that is logged, added under A and announced with logStatus(A,
 * B).
 */
public void logMessage(String message, int level, Throwable e) {
	
	Integer key = (Integer)uniqueThreadNum.get();
	
	MultiStatus status = getStatus(key, message);
	if (status == null) {
		// Anonymous subclass with an initializer because setSeverity is protected; the given level
		// becomes the root's severity.
		status = new MultiStatus(ID, 0,
				 message, e) { { setSeverity(level); } };
		threadIDsToStatus.put(key, status);
		getLog().log(status);
		for(Iterator iterator = listeners.iterator(); iterator.hasNext(); ) {
			Listener listener = (Listener)iterator.next();
			listener.logStatus(status);
		}
	} else {
		
		Status nestedStatus = new Status(level, ID, message, e);
		getLog().log(nestedStatus);
		
		status.add(nestedStatus);
		for(Iterator iterator = listeners.iterator(); iterator.hasNext(); ) {
			Listener listener = (Listener)iterator.next();
			listener.logStatus(status, nestedStatus);
		}
		

	}	

}

private static String debugPrefix = "com.ibm.cics.ia.runtime/";
private static Map threadIDsToStatus = Collections.synchronizedMap(new HashMap());

/**
 * Call this when a thread's unit of work is done; the next message on that thread then starts a
 * new root instead of nesting under the old one.
 */
public void taskEnded() {
	Integer key = (Integer)uniqueThreadNum.get();
	threadIDsToStatus.remove(key);
}

	public void logError(String message, Throwable e) {
		logMessage(message, IStatus.ERROR, e);
	}

	
	
    public static String IA_CONNECTION_CATEGORY = "com.ibm.cics.ia.connection";  //$NON-NLS-1$
    public static final String DB2_CONNECTION_DESCRIPTOR = "com.ibm.cics.ia.connection.db2"; //$NON-NLS-1$
	public static final String IACONNECTION = "IACONNECTION";


	/**
	 * Requires the plug-in to be started, since it logs through getDefault; the stack is a plain
	 * ArrayList with no locking.
	 */
	public static void pushLog(String message) {
		MultiStatus status = new MultiStatus(RuntimePlugin.ID, IStatus.INFO, message, null);
		statusStack.add(status);
		RuntimePlugin.getDefault().getLog().log(status);
			
		
	}


	/**
	 * Removes the most recent push; calling it on an empty stack throws IndexOutOfBoundsException.
	 */
	public static void popLog() {
		statusStack.remove(statusStack.size() -1);
		
	}
	
	/*
	 * Returns the queries project, creating and opening it if needed.
	 */
	public IProject getRootProject(){
		try {
		IWorkspace workspace= ResourcesPlugin.getWorkspace();

		IWorkspaceRoot root= workspace.getRoot();

			// The project name comes from the message bundle. A missing project is created, and
			// open is called on every call so that an existing closed project is reopened; a
			// CoreException is logged and yields null.
			IProject newStyleProject = root.getProject(Messages.getString(
					"RuntimePlugin.QueriesProjectName"));		if (!newStyleProject.exists()) { //$NON-NLS-1$
			newStyleProject.create(null);
		}
		newStyleProject.open(null);

		return newStyleProject;
		} catch (CoreException exc) {
			getDefault().logError(
					"Unable to open folder containing the queries", exc); //$NON-NLS-1$
			return null;
		}
	}
	
    private IConnectionPasswordStorage passwordStorage;
	
    private String qualifier = ID;
	/**
	 * Created on the first call with the plug-in ID as qualifier, then reused.
	 */
	public IConnectionPasswordStorage getPasswordStorage() {
		if (passwordStorage == null) {
			passwordStorage = IConnectionPasswordStorage.Factory
					.create(qualifier);
		}
		return passwordStorage;
	}

	/**
	 * Templates with {0} host, {1} port and {2} asset name placeholders, in MessageFormat style.
	 */
	public static final String WSAA_IMS_PSB_DETAIL_URL = "http://{0}:{1}/dmh/UrlApi?View=Summary&AssetType=ImsTransaction&s_Name={2}&RedirectSingle=Y"; //$NON-NLS-1$
	public static final String WSAA_TRANSACTION_SUMMARY_URL = "http://{0}:{1}/dmh/UrlApi?View=TransactionSummary&AssetType=CicsTransaction&s_Name={2}&RedirectSingle=Y"; //$NON-NLS-1$
	public static final String WSAA_PROGRAM_DETAIL_URL = "http://{0}:{1}/dmh/UrlApi?View=Summary&AssetType=Program&s_Name={2}&RedirectSingle=Y"; //$NON-NLS-1$

	public static final String WSAA_SERVER_NAME = "WSAA_SERVER_NAME"; //$NON-NLS-1$
	public static final String WSAA_PORT_NUMBER = "WSAA_PORT_NUMBER"; //$NON-NLS-1$
	
}
