package com.ibm.cics.server.internal;

import com.ibm.cics.common.CICSThreadLocalManager;
import com.ibm.cics.common.EnvironmentConstants;
import com.ibm.cics.common.log.LogType;
import com.ibm.cics.delegate.DelegateError;
import com.ibm.cics.delegate.DelegateFactoryLoader;
import com.ibm.cics.delegate.DelegateThreadFactory;
import com.ibm.cics.osgi.CICSThreadJoiner;
import com.ibm.cics.osgi.classification.ICICSHttpRunnable;
import com.ibm.cics.server.CICSTransactionCallable;
import com.ibm.cics.server.CICSTransactionRunnable;
import com.ibm.cics.server.CICSWebAppStateHolder;
import com.ibm.cics.server.CicsThreadingRuntimeException;
import com.ibm.cics.server.FutureWrapper;
import com.ibm.cics.server.Task;
import com.ibm.cics.server.Wrapper;
import com.ibm.cics.wlp.CICSHttpRunnableExtended;

import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.osgi.framework.ServiceReference;

/**
 * In order to provide the required task context for applications running in a CICS
 * server, CICS Java API must supply its own ThreadFactory.
 * <p>
 * At an initial level this looks very much like a standard thread factory. There are, however, a number of issues:
 * <ul>
 * <li> The required Task cannot exist before the Applications .run method is called.
 * <li> The calling thread parameters can't be passed into the ThreadFactory interface.
 * <li> If submitted thread fails to execute, because all available Tasks are in use, or for similar reasons, the
 * calling thread should be aware of that. This requires communication between the calling thread and the new thread.
 * <li> We need to cleanup Runnable items that have timed out and will never now be executed.
 * </ul>
 * <p>
 * To communicate between caller and started thread the Runnable is stored in an internal map keyed by the
 * Task number returned when the Task is created.
 * If the Task joins before its Runnable has been added, a trigger object is placed in the map and the Task
 * waits on it; newThread notifies the trigger when it adds the Runnable.
 * <p>
 * To detect and cleanup timed-out Runnable items we associate a timestamp to each one before its Task is
 * requested. The Tidy Up thread removes entries older than the thread join timeout.
 */
public class CICSBasicThreadFactory implements ThreadFactory, CICSThreadJoiner {

	//The executor name. Set in activate()
	String executorName;

	//A private ThreadGroup to house all the ManagedThreads. Set in activate()
	private ThreadGroup threadGroup;

	/**
	 * Both timeouts are in milliseconds and are read once when the class loads.
	 */
	protected static int THREAD_JOIN_TIMEOUT;//Default value of 30 seconds
	private static int TRIGGER_TIMEOUT; // Default value of 500ms
	
	private static final String DEFAULT_TRANID = "CJSA";
	private static final String TRIGGER_OBJECT_NAME = "TRIGGER"; // Default trigger is an object that does nothing

	protected Lock workerLock = new ReentrantLock();

	//Map of Task numbers to the Runnables waiting for their Task to join
	Map<Integer, Runnable> runnables =
			Collections.synchronizedMap(new LinkedHashMap<Integer, Runnable>());


	static final String CLASS_NAME = CICSBasicThreadFactory.class.getSimpleName();
	static CICSLogger cicsLog = CICSLogger.getLogger();

	static boolean IS_LIBERTY = EnvironmentConstants.env.isLiberty();

	/**
	 * Configured values to use for default userid and tranid
	 * Static - should apply to all defined thread factories
	 */
	static final String CICS_UNCLASSIFIED_USERID = EnvironmentConstants.env.getCicsUnclassifiedUserid();
	static final String CICS_UNCLASSIFIED_TRANID = EnvironmentConstants.env.getCicsUnclassifiedTranid();

	//The delegate thread factory that creates the CICS Tasks. Set in activate()
	DelegateThreadFactory threadFactory;

	//Security info
	boolean zosSecurityActive;

	/**
	 * Initial setup
	 */
	static {
		// A value that cannot be parsed falls back to 30000 ms for the join timeout and 500 ms for
		// the trigger wait.
		try {THREAD_JOIN_TIMEOUT = Integer.parseInt(EnvironmentConstants.env.getThreadJoinTimeout());} catch (NumberFormatException nfe) {THREAD_JOIN_TIMEOUT = 30000;}
		try {TRIGGER_TIMEOUT = Integer.parseInt(EnvironmentConstants.env.getTriggerTimeout());} catch (NumberFormatException nfe) {TRIGGER_TIMEOUT = 500;}

	}

	/**
	 * Tidy Up thread, started on the first newThread call. It periodically removes
	 * Runnables that have not been joined within the thread join timeout.
	 */
	volatile boolean tidyUpRunning = false;
	/**
	 * The thread wakes every THREAD_JOIN_TIMEOUT ms, so an entry can live for up to about twice
	 * that time before it is removed.
	 */
	Thread TIDYUP_THREAD = new Thread(CLASS_NAME + "-TidyUpThread") {
		public void run() {
			String METHOD_NAME = "TidyUpThread";

			while (true) {
				try {
					cicsLog.logDeepEvent(CLASS_NAME, METHOD_NAME, "Entering sleep");
					sleep(THREAD_JOIN_TIMEOUT);

					cicsLog.logDeepEvent(CLASS_NAME, METHOD_NAME, "Woken from sleep");
					long now = System.currentTimeMillis();

					// Iterating a synchronized map needs its lock held by hand, or a concurrent
					// put throws ConcurrentModificationException.
					synchronized(runnables) {

						Iterator<Integer> taskNumberIterator = runnables.keySet().iterator();
						while (taskNumberIterator.hasNext()) {
							Integer taskNumber = taskNumberIterator.next();
							Runnable next = runnables.get(taskNumber);
							// Trigger entries are not TrackedRunnables, so they are skipped here
							// and never expire through this loop.
							if (next instanceof TrackedRunnable) {
								//Entries are in insertion order, so stop at the first one that has not timed out
								TrackedRunnable ourArgument = (TrackedRunnable) next;
								// For example, with a timestamp of 1000 and a timeout of 30000,
								// the entry is removed once now passes 31000.
								if (now > ourArgument.getTimestamp() + THREAD_JOIN_TIMEOUT) {
									cicsLog.logEvent(CLASS_NAME, METHOD_NAME, "removing timed-out runnable for Task = ", taskNumber.intValue());
									taskNumberIterator.remove();

									Runnable internalRunnable = ourArgument.getRunnable();
									if (internalRunnable instanceof ICICSHttpRunnable) {
										cicsLog.logEvent(CLASS_NAME, METHOD_NAME, "closing WLP connection for Task = ", taskNumber.intValue());
										try {
											((CICSHttpRunnableExtended)internalRunnable).sendError(503, "Service Unavailable");
										}
										catch (Exception e) {
											cicsLog.logException(CLASS_NAME, METHOD_NAME, "tried to send Http Error", e);
										}
									}
								}
								else
									break;
							}
						}
					}
				} catch (InterruptedException e) {
					cicsLog.logException(CLASS_NAME, METHOD_NAME, "Interrupted", e);
				}
				catch (RuntimeException e) {
					cicsLog.logException(CLASS_NAME, METHOD_NAME, "RuntimeException", e);
					// Rethrowing ends the loop and the thread. The tidyUpRunning flag stays true,
					// so the thread is never restarted.
					throw e;
				}
				catch (Error e) {
					cicsLog.logError(CLASS_NAME, METHOD_NAME, "An Error was thrown");
					throw e;
				}
			}
		}
	};

	public CICSBasicThreadFactory() {
		// As a daemon, this thread never keeps the JVM alive.
		TIDYUP_THREAD.setDaemon(true);

		cicsLog.logEntryExit(CLASS_NAME, "constructor");
	}

	protected void activate(Map<String, Object> properties) {

		String METHOD_NAME = "activate";

		cicsLog.logEntry(CLASS_NAME, METHOD_NAME, properties);

		// The executor name is used to derive the name of the threadgroup
		executorName = String.valueOf( properties.get("executorName"));

		// Make a private threadgroup for this executor and its ManagedThreads
		threadGroup = AccessController.doPrivileged(new PrivilegedAction<ThreadGroup>() {
			@Override
			public ThreadGroup run() {
				return new ThreadGroup(executorName + " Thread Group");
			}
		});

		threadFactory = DelegateFactoryLoader.getDelegateFactory().createDelegateThreadFactory();

		cicsLog.logExit(CLASS_NAME, METHOD_NAME);
	}

	protected void modified(Map<String, Object> properties) {

		String METHOD_NAME = "modified";

		cicsLog.logEntry(CLASS_NAME, METHOD_NAME, properties);

		executorName = String.valueOf( properties.get("executorName"));

		// Make a new private threadgroup
		threadGroup = AccessController.doPrivileged(new PrivilegedAction<ThreadGroup>() {
			@Override
			public ThreadGroup run() {
				return new ThreadGroup(executorName + " Thread Group");
			}
		});

		cicsLog.logExit(CLASS_NAME, METHOD_NAME);
	}

	protected void deactivate() {
		String METHOD_NAME = "deactivate";
		cicsLog.logEntryExit(CLASS_NAME, METHOD_NAME);

		threadGroup = null;
	}


	protected void setSecurityActive(ServiceReference<?> ref) {
		String METHOD_NAME = "setSecurityActive";
		cicsLog.logEntry(CLASS_NAME, METHOD_NAME, "ON");
		zosSecurityActive = true;
	}

	protected void setSecurityInactive(ServiceReference<?> ref) {
		String METHOD_NAME = "setSecurityInactive";
		cicsLog.logEntryExit(CLASS_NAME, METHOD_NAME, "OFF");
		zosSecurityActive = false;
	}

	@Override
	public void joinAsThread(String ThreadID) throws Exception {
		// Joining by thread ID always fails here. Only the no-argument join is supported.
		throw new Exception("CICSBasicThreadFactory does not support pooling with ThreadID");
	}

	@Override
	public void joinAsThread() throws Throwable {
		String METHOD_NAME = "joinAsThread";
		cicsLog.logEntry(CLASS_NAME, METHOD_NAME);

		//Initialise web app exception
		CICSWebAppStateHolder.setWebAppException(null);

		joinAsThreadInternal();

		//See if an exception occurred
		if (CICSWebAppStateHolder.getWebAppException() != null) {
			try {
				// The holder is cleared even though the exception propagates.
				throw CICSWebAppStateHolder.getWebAppException();
			}
			finally {
				CICSWebAppStateHolder.remove();
			}
		}

		cicsLog.logExit(CLASS_NAME, METHOD_NAME);

	}

	private void joinAsThreadInternal() throws Exception {
		Task task = Task.getTask();
		int taskNumber = task.getTaskNumber();
		String METHOD_NAME = "joinAsThread";
		cicsLog.logEntry(CLASS_NAME, METHOD_NAME, taskNumber);

		//The trigger object to wait on, set if no work has been queued for this Task yet
		Runnable oopsRunnable = null;
		Runnable ourRunnable;
		Runnable oldRunnable;

		// Check to see if we already have a request for this Task (i.e. caller got in before we knew about this Task yet)
		// If not, add a trigger to the Map so this thread can be notified
		synchronized(runnables) {
			// newThread may have registered the Runnable before this Task joined, in which case it
			// is taken directly.
			ourRunnable = runnables.remove(taskNumber);

			if (ourRunnable == null) {
				//Set the trigger object so that we don't process any odd value that might be in there
				oldRunnable = new Runnable() {
					public void run() {	}
					public String toString() { return TRIGGER_OBJECT_NAME; }
				};

				//Replaces anything that might be there now
				runnables.put(taskNumber, oldRunnable);
				// Make something that we'll wait on to be notified when the Runnable has been added
				oopsRunnable = oldRunnable;
				cicsLog.logEvent(CLASS_NAME,METHOD_NAME, "Trigger added for 'Task Id' = ", taskNumber);
			}
		}

		//Wait on the trigger object outside the sync'd block to allow other things to proceed
		if (oopsRunnable != null) {
			synchronized (oopsRunnable) {
				//Will block until we get a notify, or time-out elapses
				oopsRunnable.wait(TRIGGER_TIMEOUT);
			}
		}

		//At this point, the notifying thread should have added the proper runnable to the Map.
		if (ourRunnable == null) {
			ourRunnable = runnables.remove(taskNumber);
			if (ourRunnable == null) {
				throw new Exception("No Runnable found for Joining Thread. Task id = " + taskNumber + ".");
			}
			else if (TRIGGER_OBJECT_NAME.equals(ourRunnable.toString())) {
				String msg = "No work found for Task " + taskNumber + ". The work this Task was started to perform has already timed-out.";
				throw new Exception(msg);
			}
			else {
				cicsLog.logInfo(CLASS_NAME, METHOD_NAME, "work found after pause. Task id = " + taskNumber);
			}
		}

		//Update the thread reference in the TrackedRunnable
		TrackedRunnable ourTrackedRunnable = (TrackedRunnable) ourRunnable;
		ourTrackedRunnable.setThread(Thread.currentThread());

		ourRunnable.run();

		cicsLog.logExit(CLASS_NAME, METHOD_NAME, "Success");
	}


	// @param r A Runnable provided to the thread factory via the ExecutorService.submit method
	@Override
	public Thread newThread(final Runnable r) {
		String METHOD_NAME = "newThread";
		cicsLog.logEntry(CLASS_NAME, METHOD_NAME, r);

		return AccessController.doPrivileged(new PrivilegedAction<Thread>() {

			//Things we can get before going for a Task
			int newTaskNumber = 0;
			String userid = null;
			String tranid = null;
			String uri = null;
			String clientIPAddress = null;
			int clientPort = 0;
			int clientIPFamily = 0;
			String serverIPAddress = null;
			int serverPort = 0;
			int serverIPFamily = 0;

			@Override
			public Thread run() {
				String METHOD_NAME = "newThread";

				cicsLog.logEntry(CLASS_NAME, METHOD_NAME,"run");
				// This check-then-set is not atomic, so two concurrent first calls could both call
				// start, and the second start throws IllegalThreadStateException.
				if (!tidyUpRunning) {
					tidyUpRunning = true;
					TIDYUP_THREAD.start();
				}

				int parentTaskNumber = 0;
				boolean isHttpRequest = false;

				//Default transaction to use if none is found
				tranid = DEFAULT_TRANID;

				// The configured unclassified defaults apply only outside Liberty. In Liberty,
				// CJSA is used unless a parent task or request supplies one.
				if(!IS_LIBERTY) {
					// Set the default UID and TID from the configured values if we have them
					if (null != CICS_UNCLASSIFIED_TRANID)
						tranid = CICS_UNCLASSIFIED_TRANID;

					if (null != CICS_UNCLASSIFIED_USERID)
						userid = CICS_UNCLASSIFIED_USERID;
				}

				//See if we can get a Task out the incoming thread (e.g. if this is a Liberty Thread)
				int taskStatus = Wrapper.getApiStatus(false);
				// Status 2 means the submitting thread owns a task, so its tranid and userid are
				// inherited and the parent task number is recorded.
				if (taskStatus == 2) {
					cicsLog.logEvent(CLASS_NAME, METHOD_NAME,"parent thread has a CICS Task environment");
					try {
						Task task = Task.getTask();
						parentTaskNumber = task.getTaskNumber();
						tranid = task.getTransactionName();
						userid = task.getUSERID();
					}
					catch (Exception e) {
						//This should never happen
						cicsLog.logEvent(CLASS_NAME, METHOD_NAME,"parent thread is API allowed, but has no Task environment");
					}
				}
				else {
					cicsLog.logEvent(CLASS_NAME, METHOD_NAME,"parent thread has no Task environment");
					// Use the local userid of the parent thread if it is set
					ThreadLocal<?> localUserIdThreadLocal = CICSThreadLocalManager.getThreadLocal("localUserID");
					if (localUserIdThreadLocal != null)
						userid = (String) localUserIdThreadLocal.get();
				}

				//The HTTP runnable, if this thread serves an HTTP request
				CICSHttpRunnableExtended ourCICSHttpRunnable = null;

				//packed-in object. Drill down to get the contents in order to determine what we're getting.
				TrackedRunnable ourTrackedRunnable = (TrackedRunnable) r;
				Runnable ourRunnable = ourTrackedRunnable.getRunnable();
				cicsLog.logEvent(CLASS_NAME, METHOD_NAME,"Internal runnable ", ourRunnable);

				if (IS_LIBERTY && (ourRunnable instanceof CICSHttpRunnableExtended)) {

					isHttpRequest = true;

					//Get the request values to pass to the new Task
					ourCICSHttpRunnable = (CICSHttpRunnableExtended) ourRunnable;

					//Userid of the HTTP request
					userid = ourCICSHttpRunnable.getUserid();

					uri = ourCICSHttpRunnable.getURL();
					String queryString = ourCICSHttpRunnable.getQueryString();
					if (queryString != null)
						uri += "?" + queryString;

					//For client and server we also need the port and IP family
					clientIPAddress = ourCICSHttpRunnable.getRemoteIPAddress();
					clientPort = ourCICSHttpRunnable.getRemotePort();
					clientIPFamily = ourCICSHttpRunnable.getRemoteIPFamily();

					serverIPAddress = ourCICSHttpRunnable.getLocalIPAddress();
					serverPort = ourCICSHttpRunnable.getLocalPort();
					serverIPFamily = ourCICSHttpRunnable.getLocalIPFamily();
					if (cicsLog.shouldTrace(LogType.DEBUG)) {
						cicsLog.logEvent(CLASS_NAME, METHOD_NAME, new String[]{"uri = ", uri
								, ", client IP = " + clientIPAddress, ", client Port = " + clientPort, ", client IP Family = " + clientIPFamily
								, ", server IP = " + serverIPAddress, ", server Port = " + serverPort, ", server IP Family = " + serverIPFamily});
					}
				}

				// Get the TranID if possible
				if (ourRunnable instanceof CICSTransactionRunnable){
					tranid = ((CICSTransactionRunnable)ourRunnable).getTranid();
					cicsLog.logEvent(CLASS_NAME, METHOD_NAME,new String[]{"CICSTransactionRunnable detected, tranid='",tranid,"'"});
				}
				else if (ourRunnable instanceof FutureWrapper) {
					FutureWrapper<?> futureWrapper = (FutureWrapper<?>)ourRunnable;
					cicsLog.logEvent(CLASS_NAME, METHOD_NAME,"FutureTask detected", futureWrapper.getClass() );

					// It is possible that the user passed a CICSTransactionCallable to the ExecutorService, get the TranID if so.
					Callable<?> callable = futureWrapper.getCallable();
					if (callable instanceof CICSTransactionCallable) {
						tranid = ((CICSTransactionCallable)callable).getTranid();
						cicsLog.logEvent(CLASS_NAME, METHOD_NAME, new String[]{"CICSTransactionCallable detected, tranid='",tranid,"'"});
					}
				}

				//Record the time we started the process of getting a new Task thread
				long newTaskStartTime = System.currentTimeMillis();
				// The timestamp is set before the Task is requested, so the tidy-up timeout also
				// counts the time spent creating the Task.
				ourTrackedRunnable.setTimestamp(newTaskStartTime);

				//This is where we get the (CICS) thread. At this point, the Task now exists.
				CicsThreadingRuntimeException cicsThreadingRuntimeException = null;
				try {
					newTaskNumber = threadFactory.createCICSThread(userid, uri, parentTaskNumber, isHttpRequest,
							clientIPAddress, clientPort, clientIPFamily,
							serverIPAddress, serverPort, serverIPFamily,
							zosSecurityActive, tranid);
				} catch (DelegateError e) {
					cicsThreadingRuntimeException = new CicsThreadingRuntimeException((Exception) e);
				}

				//Before placing in the Map and/or notifying caller, we need to check the status of the thread allocation
				if (cicsThreadingRuntimeException != null) {

					//In Liberty, send an HTTP error back to the requester if we can
					if (IS_LIBERTY) {
						// For an HTTP request the error is sent to the client and then still
						// thrown below. Without an HTTP runnable the exception is thrown at once.
						if (ourCICSHttpRunnable != null) {
							try {
								ourCICSHttpRunnable.sendError(cicsThreadingRuntimeException.getHttpResponseCode());
							} catch (Exception e) {
								cicsLog.logException(CLASS_NAME, METHOD_NAME, "failed to send error to browser", e);
							}
						}
						else {
							cicsLog.logEvent(CLASS_NAME, METHOD_NAME, new String[]{"there is no CICS Http runnable, unable to return error to browser"});
							throw cicsThreadingRuntimeException;
						}
					}

					throw cicsThreadingRuntimeException;
				}

				//At this point, the caller thread should be able to join the newly started Task. To enable this, we put
				//the derived Task number and the TrackedRunnable into our Map.
				//Note that the Map-update method being used returns the old entry, if such exists
				Runnable oldRunnable = runnables.put(newTaskNumber, ourTrackedRunnable);
				if (oldRunnable != null) {
					if (TRIGGER_OBJECT_NAME.equals(oldRunnable.toString())) {
						synchronized (oldRunnable) {
							oldRunnable.notify();
						}
						cicsLog.logEvent(CLASS_NAME, METHOD_NAME,"trigger object found and notified for task id = ", newTaskNumber);
					}
					else {
						cicsLog.logError(CLASS_NAME, METHOD_NAME,"unexpected runnable found for task id = " + newTaskNumber );
					}
				}

				cicsLog.logExit(CLASS_NAME, METHOD_NAME,"Task = ",newTaskNumber);
				// A null Thread is always returned, because the work runs on the CICS task's own
				// thread through joinAsThread, not on a thread made here.
				return null;
			}
		});

	}
}
