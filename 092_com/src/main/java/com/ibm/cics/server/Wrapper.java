/*
 * Connects CICS tasks to Java threads in a JVM server. Static entry points bind the current Task
 * and optionally redirect stdout and stderr through a plugin class. They then run the user class
 * through an InvocationProxy, map any failure to an AJnn abend code, and tidy up. Each flow goes
 * init, argument processing, invocation with the Task in runningTasks (or a pool thread in
 * runningDSTasks), then driveTidyUp. terminateAllTasks and jvmServerTaskTerminate walk those
 * shared registries to stop threads, while comm areas, abends, explicit returns and statistics go
 * to the delegate factory.
 */
package com.ibm.cics.server;

import static com.ibm.cics.server.Wrapper.ApplicationResponse.ReturnCode.*;

import com.ibm.cics.common.CICSThreadLocalManager;
import com.ibm.cics.common.CommonLogger;
import com.ibm.cics.common.CommonUtils;
import com.ibm.cics.common.Environment;
import com.ibm.cics.common.EnvironmentConstants;
import com.ibm.cics.common.EnvironmentImpl;
import com.ibm.cics.common.InjectLogging;
import com.ibm.cics.common.ThreadStopper;
import com.ibm.cics.common.log.LogType;
import com.ibm.cics.common.log.Logger;
import com.ibm.cics.common.log.LoggerFactory;
import com.ibm.cics.delegate.DelegateError;
import com.ibm.cics.delegate.DelegateFactoryLoader;
import com.ibm.cics.delegate.DelegateProgramCaller;
import com.ibm.cics.delegate.DelegateWrapper;
import com.ibm.cics.delegate.ServerStatsCollector;
import com.ibm.cics.delegate.jdbc.DelegateApplicationReturnCode;
import com.ibm.cics.delegate.jvmevents.DelegateEventResponder;
import com.ibm.cics.delegate.jvmevents.DelegateJvmShutdownHelper;
import com.ibm.cics.domains.Dfhsjthj;
import com.ibm.cics.ras.CICSRas;
import com.ibm.cics.ras.RASInitializationProtector;
import com.ibm.cics.server.Wrapper.ApplicationResponse.ReturnCode;
import com.ibm.cics.server.internal.Activator;
import com.ibm.cics.server.internal.MainMethodInvocationProxy;
import com.ibm.cics.server.internal.OSGiWrapper;
import com.ibm.cics.server.invocation.InvocationProxy;

import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.management.ManagementFactory;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;

/**
 * Entry points used by CICS to invoke Java user programs and to manage
 * the Java threads of a JVM server.
 */
@InjectLogging(isEnabled=false)
public final class Wrapper {

  	/**
  	 * Besides identifying the build, this string is the lock object that addTask synchronizes on
  	 * while it lazily creates runningTasks.
  	 */
  	private static final String sccsid = "@(#) ,COM1-202506171031"
                                       + " "
                                       + "%I%" + " "   
                                       + "%E%"+ " "
                                       + "%U%";    


	//Environment Constants
	private static final int          LOCATION_JAVA        = 1;
	/**
	 * Both values are read once, in the static block below; applid is passed to output redirection
	 * plugins, and IS_LIBERTY decides whether the Liberty version is reported and whether
	 * non-daemon threads are stopped on termination.
	 */
	private static String             applid               = null;
    private static boolean            IS_LIBERTY           = false;
	
	static {
    // An environment already installed in EnvironmentConstants is kept; only when none exists is a
    // new EnvironmentImpl built and validated before it is published. Static initializers run in
    // text order, so this block runs before JVMSERVER_NAME further down reads env.
    if (EnvironmentConstants.env == null) {
      Environment environment = new EnvironmentImpl();
      environment.validate();
      EnvironmentConstants.setEnvironment(environment);
    }
		applid               = EnvironmentConstants.env.getApplid();
		IS_LIBERTY           = EnvironmentConstants.env.isLiberty();
	}

	public static final int MAIN_METHOD    = 0;
	public static final int LINKABLE       = 1;
	public static final int RUNNABLE       = 2;
	public static final int CALLABLE       = 3;

	/**
	 * Per-thread prefix of the form "[thread-name] ", set by the entry points only while debug
	 * tracing is on.
	 */
	private static ThreadLocal<String> debugPrefix = CICSThreadLocalManager.createThreadLocal();

	//OutputRedirectionPlugin variables
	private static Class<?>        outClass        = null;
	private static Class<?>        errClass        = null;
	/**
	 * The plugin stream instances behind outHandler and errHandler, kept so that processArgs can
	 * re-initialize them with each new task's details.
	 */
	private static OutputStream    oStream         = null;
	private static OutputStream    eStream         = null;
	/**
	 * The streams in place before any redirection, captured once by initWrapper or initOSGiWrapper
	 * and handed to each plugin's initRedirect together with the task details.
	 */
	private static PrintStream     originalSTDOUT  = null;
	private static PrintStream     originalSTDERR  = null;

	/**
	 * Caches the one-time check in processArgs for whether this class was loaded by an OSGi bundle
	 * class loader.
	 */
	private static boolean checkedIfOSGi = false;
	private static boolean isOSGi = false;

	//Invoke Method Parameters
	public static final Class<?>[] MAIN_STRING_ARRAY_PARAMETERS = new Class[1];
	public static final Class<?>[] MAIN_COMMAREA_PARAMETERS     = new Class[1];

	static {
		MAIN_STRING_ARRAY_PARAMETERS[0] = String[].class;
		MAIN_COMMAREA_PARAMETERS[0] = CommAreaHolder.class;
	}

	/**
	 * Once non-null, these wrap the plugin streams and are installed as System.out and System.err;
	 * processArgs never rebuilds them, and ibmJVMTidyUp flushes them after each program.
	 */
	public static PrintStream outHandler = null;
	public static PrintStream errHandler = null;
    
  /**
   * The API status could not be determined
   */
  public static final int UNABLE_TO_DETERMINE_STATUS = -1;

	/**
	  * JVM is not running in a CICS region
	  */
	public static final int NOT_CICS_REGION = 0;
  
  /**
    * The JVM is running in a CICS region but
    * access to the API is not currently allowed.
    */
  public static final int CICS_REGION_BUT_API_DISALLOWED = 1;
  
  /**
    * The JVM is running in a CICS region and
    * access to the API is currently allowed.
    */
  public static final int CICS_REGION_AND_API_ALLOWED = 2;

  /**
   * Threads doing work for a non-zero pool thread id, keyed by that id; addDSTask creates the map
   * on first use and terminateAllTasks empties it.
   */
  private static Map<Long, Thread> runningDSTasks = null;
	/**
	 * Tasks currently inside user code on task-bound threads; created lazily by addTask and always
	 * walked under its own monitor when tasks are terminated.
	 */
	private static List<Task> runningTasks = null;

	private static final String thisClassName               = "com.ibm.cics.server.Wrapper";
	
	private static final String TID_2               = "WRAPPER_2";
  
  private static final String TID_JDBC_PRE_CALL         = "JDBC_PRE_CALL_";
  private static final String TID_JDBC_POST_CALL        = "JDBC_POST_CALL_";

	private static final String TID_WRAPPER_TIDYUP  = "WRAPPER_TIDYUP";

	private static String     fullJavaVersion         	 = null;
	private static boolean    libertyVersionShown      = false;

	private static final String JVMSERVER_NAME = EnvironmentConstants.env.getJVMServerName();
  
	//Hold the current classloader
	private static ClassLoader  contextCL = null; 

	static Logger logger = LoggerFactory.getLogger(Wrapper.class);

	/**
	 * Initializes logging, registers the JVM server event responder and
	 * starts the collection of server statistics.
	 */
	@InjectLogging
	public static void init()
	{
      logger.logEntry("init");

      CommonLogger.init();
			
			// A server name matching the empty literal stops startup with IllegalArgumentException
			// before any responder is created or statistics collection is started.
			if(JVMSERVER_NAME == "" )
			{
				throw new IllegalArgumentException("Could not detect com.ibm.cics.jvmserver.name {Expected Environment variable.}");
			}
  
      // The responder gets lifecycle callbacks: disabling marks the server as disabling through
      // the delegate, terminate runs the same forced termination as route's terminate function,
      // and shutting down sets Activator's expect-shutdown flag.
      DelegateEventResponder responder = DelegateFactoryLoader.getDelegateFactory().createDelegateEventResponder(new DelegateJvmShutdownHelper() {
        
        public void jvmserverDisabling() {
          set_jvmserver_disabling(null);
        }
        
        public void jvmServerTerminate() {
          Wrapper.jvmServerTerminate(null);
        }
        
        private void set_jvmserver_disabling(String[] args) {
          logger.logEntryExit("set_jvmserver_disabling", new Object[] {""});
          try {
            getDelegateWrapper().dtcMarkJvmserverDisabling();
          } catch (DelegateError e) {
            DelegateErrorHandler.handleUncheckedError(e);
          }
        }
        
        public void shuttingDown() {
          Activator.setExpectShutDown(true);
        }
      });
      // Because any failure here is swallowed, the responder is started below even when it could
      // not be registered with Activator.
      try {
      	Activator.setEventResponder(responder);
      } catch (Throwable t) {
      	// a failure to register the responder is ignored
      }
      responder.start();
      // serverStatsCollector is a static field created during class initialization, so it already
      // exists when init runs even though it is declared further down.
      serverStatsCollector.startCollecting();
      
      logger.logExit("init");
	}
  
  private static DelegateWrapper getDelegateWrapper() {
    return DelegateFactoryLoader.getDelegateFactory().getDelegateWrapper();
  }
  
  /**
   * The delegate helpers below share one pattern: DelegateError is handed to
   * DelegateErrorHandler.handleUncheckedError instead of being declared, so callers only see
   * whatever that handler throws.
   */
  private static void setAbendFromDelegate(String code) {
    try {
      getDelegateWrapper().setAbend(code);
    } catch (DelegateError e) {
      DelegateErrorHandler.handleUncheckedError(e);
    }
  }
  
  private static void setAbendForConditionFromDelegate(int resp) {
    try {
      getDelegateWrapper().setAbendForCondition(resp);
    } catch (DelegateError e) {
      DelegateErrorHandler.handleUncheckedError(e);
    }
  }
  
  /**
   * Returns null either when the delegate reports no comm area or when the error handler returns
   * without throwing; callUserClass and callOSGiClass treat null as no comm area to write back.
   */
  private static byte[] getCommAreaFromDelegate(String channelName, String containerName) {
    byte[] result = null;
    try {
      result = getDelegateWrapper().getCommArea(channelName, containerName);
    } catch (DelegateError e) {
      DelegateErrorHandler.handleUncheckedError(e);
    }
    return result;
  }
  
  private static void setCommAreaFromDelegate(String channelName, String containerName, byte[] data) {
    try {
      getDelegateWrapper().setCommArea(channelName, containerName, data);
    } catch (DelegateError e) {
      DelegateErrorHandler.handleUncheckedError(e);
    }
  }

	/**
	 * Dispatches a server-level request, decoded from COMMAREA and containerHandles by Dfhsjthj,
	 * on the calling thread. The trace level is applied first so every log call here honours it.
	 * Any function value other than the two handled is rejected with IllegalArgumentException, and
	 * every Throwable is logged and rethrown unchanged.
	 */
	public static void route(final byte[] COMMAREA, final byte[][] containerHandles, final int traceLevel) {
  
	  CommonLogger.setTraceLevel(traceLevel);
                                   
		logger.logEntry("route");

		try {
			Dfhsjthj JVM = new Dfhsjthj(COMMAREA, containerHandles);

			Thread t = Thread.currentThread();

			switch (JVM.getFunction()) {
      
      // statistics
      case 13:
      {
        t.setName("JVMSERVER_STATISTICS_" + t.getName());
        jvmServerStats(null);
        break;
      }

			// terminate the JVM server, or a single task when a task number is given
			case 12: {
				t.setName("PURGE_KILL_JVMSERVER_" + t.getName());
        
        // When the request has the element tested by getExistence(49), the packed task number is
        // unpacked to a string and only matching tasks are stopped; otherwise all tracked work
        // and, in Liberty, all non-daemon threads are stopped.
        if (JVM.getExistence(49)) {
          t.setName("PURGE_KILL_JVMSERVER_" + t.getName());
          jvmServerTaskTerminate(CommonUtils.packedToUnpacked(JVM.getTrannum()));
          break;
        }
				jvmServerTerminate(null);

				break;
			}

			default: {
				throw new IllegalArgumentException("Unexpected function: " + JVM.getFunction());
			}

			} //end switch

		}
		catch (Throwable t) {
			logger.logError("route", new Object[] { "experienced a problem", t } );
			throw t;
		}
		logger.logExit("route");

	}

	/**
	 * Registers the task so that terminateAllTasks and jvmServerTaskTerminate can find it. The
	 * list is created once under a lock on sccsid, with a recheck inside so two threads arriving
	 * together do not both create it; each add is then made under the list's own monitor. Adding
	 * the same Task twice stores two entries.
	 */
	private static void addTask(Task t) {
		if (runningTasks == null) {
			synchronized (sccsid) {
				if (runningTasks == null) {
					runningTasks = new ArrayList<Task>(100);
				}
			}
		}
		if (logger.shouldTrace(LogType.DEBUG)) {
			logger.logDebug("addTask", new Object[] { "Task = " + t.getTaskNumber()});
		}
    
    synchronized(runningTasks) {
			runningTasks.add(t);
    }
	}

	/**
	 * Maps a pool thread id to the calling thread so terminateAllTasks can stop it; a second put
	 * with the same id replaces the earlier thread, and removeDSTask drops the entry by id.
	 */
	private static void addDSTask(long threadID) {
		if (runningDSTasks == null) {
			runningDSTasks = new ConcurrentHashMap<Long, Thread>(8, 0.9f, 1);
		}
		if (logger.shouldTrace(LogType.DEBUG)) {
			logger.logDebug("addDSTask", new Object[] { "cicsPoolThreadId = " + threadID});
		}
		synchronized(runningDSTasks) {
			runningDSTasks.put(threadID, Thread.currentThread());
		}
	}
  
	/**
	 * Does nothing when no task was ever added; List.remove drops only the first entry equal to t.
	 */
	private static void removeTask(Task t) {
		if (runningTasks != null) {
			if (logger.shouldTrace(LogType.DEBUG)) {
				logger.logDebug("removeTask", new Object[] { "Task = " + t.getTaskNumber()});
			}
      
			synchronized(runningTasks) {
				runningTasks.remove(t);
			}
		}
	}
  
	/**
	 * Logs only when an entry was actually removed, so a repeated or unknown id passes silently.
	 */
	private static void removeDSTask(long threadID) {
		if (runningDSTasks != null) {
			Thread removed = null;
			synchronized(runningDSTasks) {
				removed = runningDSTasks.remove(threadID);
			}
			if (removed != null && logger.shouldTrace(LogType.DEBUG)) {
				logger.logDebug("removeDSTask", new Object[] { "cicsPoolThreadId = " + threadID + ", Thread name = " + removed.getName()});
			}
		}
	}

	/**
	 * Runs after each program: flushes the redirected streams, resets the per-thread Task, then
	 * asks the delegate storage manager to clean up. A flush failure is traced and does not stop
	 * the later steps, and the method always returns true.
	 */
	private static boolean ibmJVMTidyUp() {
		// After a PROGRAM finishes flush any I/O
		logger.logEntry("ibmJVMTidyUp");

		if (collectingTrace()) {
			CICSRas.getTraceService().trace(2048L, thisClassName, TID_WRAPPER_TIDYUP, "ibmJVMTidyUp");
		}

		// flush any I/O
		try {
				if (outHandler != null) {
					outHandler.flush();
				}
				if (errHandler != null) {
					errHandler.flush();
				}
		} catch (Exception e) {
			CICSRas.getTraceService().exception(thisClassName, TID_WRAPPER_TIDYUP, e);
		}

		Task.resetTask();

    try {
      DelegateFactoryLoader.getDelegateFactory().getDelegateStorageManager().cleanup();
    } catch (DelegateError e) {
      DelegateErrorHandler.handleUncheckedError(e);
    }

		logger.logExit("ibmJVMTidyUp");
		return true;
	}

	private static boolean isActiveDB2SQLJJDBC(Task currentTask) {
		logger.logEntry("isActiveDB2SQLJJDBC", new Object[] { currentTask});
		// A null task means the caller has none at hand, so the current thread's Task is fetched
		// instead.
		if (currentTask == null) {
			currentTask = Task.getTask();
		}
		if (currentTask.getDB2SQLJJDBCActive()) {
			logger.logExit("isActiveDB2SQLJJDBC", new Object[] { "true"});
			return true;
		} else {
			logger.logExit("isActiveDB2SQLJJDBC", new Object[] { "false"});
			return false;
		}
	}

	public static boolean collectingTrace() {
		return logger.shouldTrace(LogType.ENTRY);
	}

	public static int isSQLJPropSet() {
		// Reports the current thread's Task flag as an int, 1 for true and 0 for false.
		if (isActiveDB2SQLJJDBC(null)) 
    {
      logger.logEntryExit("isSQLJPropSet", new Object[]{"true"});
      return 1;
		} 
    else 
    {
      logger.logEntryExit("isSQLJPropSet", new Object[]{"false"});		
      return 0;
		}
	}

	/**
	 * Runs the proxy's target and turns the outcome into a response. Only
	 * InvocationTargetException, which wraps what the user code threw, is interpreted here via
	 * checkRealException. NoSuchMethodException and any other throwable from invoke propagate, and
	 * the callers' catch blocks map them to NO_SUCH_METHOD_ERROR or UNEXPECTED_EXCEPTION.
	 */
	private static ApplicationResponse call_main(InvocationProxy mainMethodProxy)
		throws NoSuchMethodException {
		if (logger.shouldTrace(LogType.DEBUG)) {
			logger.logEntry("call_main", new Object[] { mainMethodProxy.toString()});
		}

		ApplicationResponse result = new ApplicationResponse(SUCCESS);

		try {
			mainMethodProxy.invoke();		
		}
		catch (InvocationTargetException e) {
			result = checkRealException(e);	
		}
		
		if (logger.shouldTrace(LogType.EXIT)) {
			logger.logExit("call_main", new Object[] { "rc = " + result.getReturnCode()});
		}
		
		return result;
	}

  /**
   * 
   * @param args  The class name to be run followed by the arguments
   * @throws AbendCancelException - For response handling of errors and return codes
   */
  public static void callUserClass(final String[] args, Task currentTask) throws AbendException, AbendCancelException, ThreadDeath
	{  	   
    if (logger.shouldTrace(LogType.DEBUG)) {
          logger.logEntry("callUserClass", new Object[] { "args = " + args + ", Task = " + currentTask});
    }
		
		ApplicationResponse result = new ApplicationResponse(SUCCESS);
	  
    String userClassName = "unknown";
		CommAreaHolder commAreaHolder = new CommAreaHolder();
		
		// Cleared when CICS supplies no comm area, so the empty array given to the program is not
		// written back afterwards.
		boolean returningHolder = true;
		Class<?> userClass = null;

    // args[0] must be a non-empty class name; otherwise the else branch sets abend AJ01 through
    // the delegate and throws.
    if (args.length >= 1 && args[0].length()!= 0) {

			// Trace the classname being invoked for problem diagnosis
			 if (collectingTrace()) {
				CICSRas.getTraceService().entry(thisClassName, "callUserClass", args[0]);
			}

			// Set trace based values
			Thread currentThread = Thread.currentThread();
			
			currentThread.setName(currentTask.getThreadName());
 			
 			// The comm area is read from the delegate's default location, with both channel and
 			// container name null; a null result becomes an empty array for the program and turns
 			// off the write-back.
 			byte[] commAreaData = getCommAreaFromDelegate(null, null);
 			if (commAreaData == null) {
 			  returningHolder = false;
 			  commAreaHolder.setValue(new byte[0]);
 			} else {
 			  commAreaHolder.setValue(commAreaData);
 			}

			try {
				// Slash-separated names are accepted, e.g. "com/x/Prog" becomes "com.x.Prog".
				// contextCL must already have been captured by initWrapper, which both entry
				// points in this class that reach here call first.
				userClassName = args[0].replace('/', '.');

        // the user class is loaded through the context class loader
        userClass = contextCL.loadClass(userClassName);

        try {
          // Trace the classname being invoked for problem diagnosis
          if (collectingTrace()) {
              CICSRas.getTraceService().trace(4096L, thisClassName, "callUserClass", TID_2, userClassName);
          }
   
          // main method call 	
				  MainMethodInvocationProxy mainMethodProxy = new MainMethodInvocationProxy(userClass);
				  // The program gets the holder and an empty argument array. After a successful
				  // run, whatever array the program left in commAreaHolder.value is written back,
				  // including one it replaced.
				  mainMethodProxy.setArguments(commAreaHolder, new String[0]);
				  result = call_main(mainMethodProxy);
				  if (result.getReturnCode() == SUCCESS) {
					  if (returningHolder) {
	  				  setCommAreaFromDelegate(null, null, commAreaHolder.value);
					  }
				  }
        } catch (NoSuchMethodException nsme) { 
          result.setThrown(nsme);
          result.setReturnCode(NO_SUCH_METHOD_ERROR);
        } catch(NoSuchMethodError nsme) { 
          result.setThrown(nsme);
          result.setReturnCode(NO_SUCH_METHOD_ERROR);
        }

			} catch (ClassNotFoundException e) {
				result.setThrown(e);
				result.setReturnCode(NO_CLASS_DEF_FOUND_ERROR);
     } catch (Throwable ex) {
        result.setThrown(ex);
        result.setReturnCode(UNEXPECTED_EXCEPTION);
     }    

     // handleReturnCode normally throws. After a failure, the next-transaction step below runs
     // only when it returns, which happens when the thread pool is active without API access.
     if (result.getReturnCode() != SUCCESS) {
							handleReturnCode(result,userClassName,0);
	   }
			
			// A next transaction set on a terminal principal facility is consumed by resetting it
			// to null and passed to CICS in an explicit return. If both a channel and a comm area
			// were supplied, the INVREQ condition abend is set first, and only the channel is
			// passed on.
			Object mainPF = currentTask.getPrincipalFacility();
			if (mainPF instanceof TerminalPrincipalFacility) {
				String nextTransaction = ((TerminalPrincipalFacility)mainPF).getNextTransaction();
				if (nextTransaction != null) {
					((TerminalPrincipalFacility)mainPF).setNextTransaction(null);
					Channel returnChannel = ((TerminalPrincipalFacility)mainPF).getNextChannel();
					byte[] returnCommarea = ((TerminalPrincipalFacility)mainPF).getNextCOMMAREA();
					
					if (returnChannel != null && returnCommarea != null) {
						setAbendForConditionFromDelegate(CicsConditionException.RESPCODE.INVREQ.getValue());
					}
					final DelegateProgramCaller programCaller = DelegateFactoryLoader.getDelegateFactory().getDelegateProgramCaller();
          try {
          if (returnChannel != null) {
            programCaller.returnExplicitly(nextTransaction, null, returnChannel.getName());
          } else {
            programCaller.returnExplicitly(nextTransaction, returnCommarea, null);
					}
          } catch (DelegateError e) {
            DelegateErrorHandler.handleUncheckedError(e);
          } 
				}
			}

			if (collectingTrace()) {
          CICSRas.getTraceService().exit(thisClassName, "callUserClass", userClassName);
     }
      
      logger.logExit("callUserClass");
			return;
		} else {

			//Empty
			String abendCode = "AJ0" + ApplicationResponse.ReturnCode.INVALID_ARGUMENTS.getNumericValue();
			setAbendFromDelegate(abendCode);
			result.setReturnCode(ApplicationResponse.ReturnCode.INVALID_ARGUMENTS);
			throw new RuntimeException(abendCode);
		}
	}

	/**
	 * Reports a failed program and decides how it ends. A recorded cause is traced and produces
	 * messages, with aJVMSERVER 1 selecting the 926 message and any other value the 904 one. For
	 * ABEND_RECEIVED_AND_SET, an AbendException, ThreadDeath or AbendCancelException cause is
	 * rethrown as is, so its own abend stands. Otherwise the transaction is abended and a
	 * RuntimeException is thrown, unless the thread pool is active and the API is not allowed, in
	 * which case the method returns.
	 */
	public static void handleReturnCode(ApplicationResponse in, String userClassName,int aJVMSERVER) {
		
		if (logger.shouldTrace(LogType.ENTRY)) {
			logger.logEntry("handleReturnCode", new Object[] { in, userClassName, Integer.toString(aJVMSERVER)});
		}		
		
		Throwable cause = in.getThrown();
		ReturnCode returnCode = in.getReturnCode();

		if(cause != null)
		{
			CICSRas.getTraceService().exception(thisClassName, "handleReturnCode", cause);

			// An IllegalArgumentException cause also gets the 905 message, in addition to the
			// message issued below.
			if(cause instanceof IllegalArgumentException)
			{
        CICSRas.getMessageService().msg(1L, thisClassName, "handleReturnCode", "CICS_MESSAGE SJ 905", "", userClassName);
			}

			if(aJVMSERVER == 1)
			{
        CICSRas.getMessageService().msg(2L, thisClassName, "handleReturnCode", "CICS_MESSAGE SJ 926", "", cause.toString(), userClassName);
			} 
			else 
			{
        CICSRas.getMessageService().msg(2L, thisClassName, "handleReturnCode", "CICS_MESSAGE SJ 904", "", cause.toString(), userClassName);
			}
		}
		
		if (returnCode == ReturnCode.ABEND_RECEIVED_AND_SET) {
			if (cause instanceof AbendException) {
				logger.logExit("handleReturnCode", new Object[] { "Throw exception = " + cause.toString()});
				throw (AbendException)cause;
			}
			else if (cause instanceof ThreadDeath) {
				logger.logExit("handleReturnCode", new Object[] { "Throw exception = " + cause.toString()});
	  		throw (ThreadDeath)cause;
    }

			else if (cause instanceof AbendCancelException) {
				logger.logExit("handleReturnCode", new Object[] { "Throw exception = " + cause.toString()});
				throw (AbendCancelException)cause;

			}
		} 
		
		// Example: a NO_SUCH_METHOD_ERROR response (value 9) on a thread with API access sets
		// abend "AJ09" and throws RuntimeException("AJ09", cause). An ABEND_RECEIVED_AND_SET
		// response whose cause is none of the three rethrown types also falls through to here and
		// uses "AJ22".
		boolean abendTransaction = true;
		if (EnvironmentConstants.env.isThreadPoolActive() && getApiStatus(false) != CICS_REGION_AND_API_ALLOWED) {
			abendTransaction = false;
		}

		if (abendTransaction) {
			String abendCode = getAbendCode(returnCode.getNumericValue());
			setAbendFromDelegate(abendCode);

			// abend the transaction and throw with the cause, if any
			RuntimeException re = new RuntimeException(abendCode, cause);
			logger.logExit("handleReturnCode", new Object[] { "Throw exception = " + re.toString()});
			throw re;
		}
		else {
			logger.logExit("handleReturnCode", new Object[] { "No TRANSACTION to abend" });
		}
	}

	/**
	 * Pads single digits to two, so 9 gives "AJ09" and 13 gives "AJ13". Every ReturnCode value
	 * lies between 0 and 22, so each code built from them has four characters.
	 */
	private static String getAbendCode(int returnCode) {
		return (returnCode > 9) ? "AJ" + Integer.toString(returnCode) : "AJ" + "0"
		+ Integer.toString(returnCode);
	}

	/**
	 * Stops the task's thread through ThreadStopper and swallows a ThreadDeath raised back at the
	 * caller, so a loop stopping several tasks keeps going. The task is not removed from
	 * runningTasks here.
	 */
	private static void terminateTask(Task task) {
		logger.logEntryExit("terminateTask", new Object[] { "Thread.stop(TASK) = " + task.getTaskNumber()});
		try {
			ThreadStopper.stopThread(task.getTaskThread());
		} catch (ThreadDeath td) {
			//Just need to swallow this exception
		}
	}

	/**
	 * Marks the JVM server as disabling through the delegate; args is not read.
	 */
	public static void set_jvmserver_disabling(String[] args) {
		logger.logEntryExit("set_jvmserver_disabling", new Object[] {""});
		try {
			getDelegateWrapper().dtcMarkJvmserverDisabling();
		} catch (DelegateError e) {
			DelegateErrorHandler.handleUncheckedError(e);
		}
	}
  
	/**
	 * Stops tracked work in two passes, each under its collection's own monitor. Task-bound
	 * threads are stopped and removed only when the delegate reports their location as
	 * LOCATION_JAVA; others stay listed. Every pool-thread entry is stopped and removed
	 * regardless. A DelegateError for one task goes to the error handler, which ends the loop only
	 * if it throws.
	 */
	private static void terminateAllTasks() {
		logger.logEntry("terminateAllTasks");
    
    if (runningTasks == null && runningDSTasks == null) {
			logger.logExit("terminateAllTasks", new Object[] { "none to terminate" });
			return;
    }
		else {
			if (runningTasks != null) {
				synchronized(runningTasks) {
					ListIterator<Task> li = runningTasks.listIterator();
					while (li.hasNext()) {
						Task t = li.next();
						try {
							if (getDelegateWrapper().dtcGetThreadLocation(t.getThreadPosition()) == LOCATION_JAVA) {
								terminateTask(t);
								li.remove();
							}
						} catch (DelegateError e) {
              DelegateErrorHandler.handleUncheckedError(e);
            }
					}
				}
			}
      
			if (runningDSTasks != null) {
				synchronized(runningDSTasks) {
					Iterator<Thread> dsi = runningDSTasks.values().iterator();
					while (dsi.hasNext()) {
						Thread t = dsi.next();
						logger.logDebug("terminateAllTasks", new Object[] { "Thread.stop(DS_TASK) = " + t.getName() + ":" + t.getState()});
						try {
							ThreadStopper.stopThread(t);
						} catch (ThreadDeath td) {
							// just swallow
						}
						dsi.remove();
					}
				}
			}
		}
		logger.logExit("terminateAllTasks");
 	}

	/**
	 * Unwraps nested InvocationTargetExceptions recursively until the real cause is reached. An
	 * ExceptionInInitializerError cause is printed to System.err, traced and reported with the 903
	 * message. The response returned is the one interpretUserException builds for the cause. If
	 * that call hits NoClassDefFoundError, the response is NO_CLASS_DEF_FOUND_ERROR carrying that
	 * error, with the user's cause attached when the error had none.
	 */
	private static ApplicationResponse checkRealException(InvocationTargetException e) {
		logger.logEntry("checkRealException", new Object[] { "Exception = " + e});
		Throwable cause = null;
		ApplicationResponse returnCode = null;

		returnCode = new ApplicationResponse(INVOCATION_TARGET_EXCEPTION);

		cause = e.getCause();
		if (cause instanceof InvocationTargetException) {
			return checkRealException((InvocationTargetException) cause);
		} else if (cause instanceof IllegalArgumentException) {
			returnCode.setThrown(cause);
			returnCode.setReturnCode(UNEXPECTED_EXCEPTION);

		} else if (cause instanceof NullPointerException) {
			returnCode.setThrown(cause);
			returnCode.setReturnCode(UNEXPECTED_EXCEPTION);
		}
		if (cause instanceof ExceptionInInitializerError) {
			ExceptionInInitializerError keep = (ExceptionInInitializerError) cause;
      
			cause.printStackTrace(System.err);
      CICSRas.getTraceService().exception(thisClassName, "call_main", cause);
			returnCode.setThrown(keep.getException());
														
			CICSRas.getMessageService().msg(2L, thisClassName, "call_main", "CICS_MESSAGE SJ 903", "", cause.toString());
														
			returnCode.setReturnCode(UNEXPECTED_EXCEPTION);
		}
    
		if (cause instanceof SecurityException) {
			returnCode.setThrown(cause);
			returnCode.setReturnCode(UNEXPECTED_EXCEPTION);
		}
    
		if ((cause instanceof NoSuchMethodException) ||
		    (cause instanceof NoSuchMethodError     )) {
			returnCode.setThrown(cause);
			returnCode.setReturnCode(NO_SUCH_METHOD_ERROR);
		}
						
    try {
		  returnCode = interpretUserException(cause);
    }
    catch( NoClassDefFoundError ncdfe) {
		  if(ncdfe.getCause() == null ) {
        ncdfe.initCause(cause);
      }
      returnCode = new ApplicationResponse(NO_CLASS_DEF_FOUND_ERROR);
      returnCode.setThrown(ncdfe);
      logger.logError("checkRealException", new Object[] { "", ncdfe });
    }
		logger.logExit("checkRealException");
		return returnCode;
	}

	/**
	 * Classifies what the user code threw, always recording u as the thrown value. A
	 * CicsConditionException becomes CONDITION_RECEIVED, and the condition abend is set only while
	 * the API is allowed. AbendException and AbendCancelException set their own abend code and
	 * become ABEND_RECEIVED_AND_SET, as does ThreadDeath without setting a code. Everything else
	 * is INVOCATION_TARGET_EXCEPTION.
	 */
	public static ApplicationResponse interpretUserException(Throwable u)  {
		if (logger.shouldTrace(LogType.ENTRY)) {
			logger.logEntry("interpretUserException", new Object[] { "Exception = " + u});
		}
		ReturnCode result = null;
		ApplicationResponse returnCode = new ApplicationResponse(INVOCATION_TARGET_EXCEPTION);
		returnCode.setThrown(u);
		
		if (u instanceof CicsConditionException) {
			  try {
			    if (getApiStatus(false) == CICS_REGION_AND_API_ALLOWED) {
			      setAbendForConditionFromDelegate(((CicsConditionException)u).getRESPCode().getValue());
			    }
        }
        catch( RuntimeException re) {
          // Append the original exception to the end of the
          //   runtime exception's cause chain
          logger.logDebug("interpretUserException",
              new Object[]{"Adding original exception to runtime exception before sending to FFDC", re});
          // When setting the condition abend fails with a RuntimeException, u is hung on the end
          // of that exception's cause chain before it is rethrown, so diagnostics show both. The
          // walk stops after 1000 links in case the chain is cyclic, and in that case u is not
          // attached.
          Throwable last = re;
          // prevent loops
          int maxLevel = 1000;
          int level = 0;
          while (last.getCause() != null && level < maxLevel) {
            logger.logDebug("interpretUserException",
                new Object[]{"exception already has a cause set, so try to add the root cause to that ", last});
            last = last.getCause();
            level++;
          }
          if (level < maxLevel) {
            logger.logDebug("interpretUserException",
                new Object[]{"Adding original exception to end of runtime exception chain"});
            last.initCause(u); 
          } else {
            logger.logDebug("interpretUserException",
                new Object[]{"Maximum level of exception nesting reached. Not traversing further as it looks like a loop.", new Integer(level)});
          }
          throw re;
        }
				result = CONDITION_RECEIVED;
				returnCode.setReturnCode(result);
		}
		else if (u instanceof AbendException) {
			setAbendFromDelegate(((AbendException)u).getABCODE());
			result = ABEND_RECEIVED_AND_SET;
			returnCode.setReturnCode(result);
		}
		else if (u instanceof AbendCancelException) {
			setAbendFromDelegate(((AbendCancelException)u).getABCODE());
			result = ABEND_RECEIVED_AND_SET;
			returnCode.setReturnCode(result);
		}
		else if (u instanceof ThreadDeath) {
			result = ABEND_RECEIVED_AND_SET;
			returnCode.setReturnCode(result);
		}
		else {
			result = INVOCATION_TARGET_EXCEPTION;
			returnCode.setReturnCode(result);
		}
    
		if (logger.shouldTrace(LogType.EXIT)) {
			logger.logExit("interpretUserException", new Object[] { "rc = " + returnCode.getReturnCode()});
		}
		return returnCode;
	}

  /**
   * Entry point used by the JVM server to run a user class
   * 
   * @param args The class name to be run followed by the arguments
   */
	public static void jvmServerWrapperEntry(final String[] args) {
		if (logger.shouldTrace(LogType.DEBUG)) {
			debugPrefix.set("[" + Thread.currentThread().getName() + "] ");
			logger.logEntry("jvmServerWrapperEntry", new Object[] {"args = " + Arrays.toString(args)});
		}
    
		// initWrapper captures the context class loader and original streams that
		// jvmServerProcessArgs and callUserClass rely on, so it runs first. driveTidyUp is in
		// finally, so flushing, the JDBC reset and the Task reset still run after the failure is
		// logged and rethrown.
		Task currentTask = initWrapper();

		jvmServerProcessArgs(currentTask);

		try {
			invokeJvmServerUserClass(args, currentTask);
		}
		catch (Throwable e) {
			logger.logError("jvmServerWrapperEntry", new Object[] { "Problem detected", e });
			throw e;
		}
		finally {
			driveTidyUp(currentTask);
		}

		logger.logExit("jvmServerWrapperEntry");
	}
  
  /**
   * Created when the class initializes; init starts it collecting, and jvmServerStats asks it to
   * collect when route receives the statistics function.
   */
  private static ServerStatsCollector serverStatsCollector = DelegateFactoryLoader.getDelegateFactory().createServerStatsCollector();

	/**
   * Collects the JVM server statistics.
   *
   * @param discarding - not used
   */
  @InjectLogging
  public static void jvmServerStats(String[] discarding) {  
    if (logger.shouldTrace(LogType.ENTRY)) {
      logger.logEntry("jvmServerStats", new Object[] { discarding });
    }    
    serverStatsCollector.collectServerStats();
    logger.logExit("jvmServerStats");  
  }
  
  /**
   * Terminate any remaining Java threads when we force terminate a JVM
   *
   * @param args only used for tracing
   */
  public static void jvmServerTerminate(final String[] args) {
    logger.logEntry("jvmServerTerminate", new Object[] {"args = " + Arrays.toString(args)});

    terminateAllTasks();

    // Outside Liberty only the threads this class tracks are stopped; in Liberty every remaining
    // non-daemon thread is stopped as well.
    if (IS_LIBERTY) {
        ThreadStopper.terminateThreads(ThreadStopper.ThreadTypes.NonDaemon);
    } else {
      logger.logDebug("jvmServerTerminate", new Object[] { "ThreadStopper bypassed" });
    }

    logger.logExit("jvmServerTerminate");
  }

  /**
   * trannum is the task number as decimal text, e.g. "123" matches a Task whose getTaskNumber is
   * 123. It is parsed for each listed task, so text that is not a number raises
   * NumberFormatException as soon as the list holds a task.
   */
  public static void jvmServerTaskTerminate(final String trannum) { 
    logger.logEntry("jvmServerTaskTerminate", new Object[] {"trannum = " + trannum});
			if (runningTasks != null) {
				// The list is walked under its lock here and matching tasks are stopped but left
				// in the list; every task with the number is stopped.
				synchronized(runningTasks) {
				Iterator<Task> i = runningTasks.iterator();
        while (i.hasNext()) {
					Task t = i.next();
					int taskno = t.getTaskNumber();
					if (taskno == Integer.parseInt(trannum)) {
						logger.logEvent("jvmServerTaskTerminate", new Object[] { "terminating TASK = " + taskno + "" });
						terminateTask(t);
        }
      }
				}
		}
		logger.logExit("jvmServerTaskTerminate");
	}

	/** API status evaluation
   * 
   * @param throwException - passed on to the status check
   * 
   * @return 0 = not in region
   *         1 = in region, API not available
   *         2 = in region, API available
   */
  public static int getApiStatus(boolean throwException) {
    // handleReturnCode and interpretUserException call this with false and act only on
    // CICS_REGION_AND_API_ALLOWED (2).
    return IsCICS.getApiStatus(throwException);
  }
	
  /**
   * @param originData0 - the origin data of the task
   * @param originMeta  - the transaction group id of the task
   * 
   * @return Task
   */
	public static Task threadPoolBindDTC(byte[] originData0, byte[] originMeta) {
		// Binds a thread-pool thread to the current Task: prepares it as for an OSGi entry, stores
		// the origin data that getOriginDataForCurrentTask later returns, and registers it for
		// termination. It must be paired with threadPoolUnbindDTC on the same Task.
		logger.logEntry("threadPoolBindDTC");
		
		Task currentTask = initOSGiWrapper();

    currentTask.setOriginData(originData0, originMeta);

		addTask(currentTask);    

		logger.logExit("threadPoolBindDTC");
		return currentTask;
	}

  public static void threadPoolUnbindDTC(Task currentTask) {
		logger.logEntry("threadPoolUnbindDTC");
		// Tidy-up runs before deregistration, so if driveTidyUp throws, for example on a failed
		// JDBC reset, the task stays in runningTasks.
		driveTidyUp(currentTask);

		removeTask(currentTask);
		
		logger.logExit("threadPoolUnbindDTC");
	}

	/**
	 * Runs a program without the JVM server entry: args[0] is the user class, and args[1] and
	 * args[2] optionally name stdout and stderr plugin classes. Unlike jvmServerWrapperEntry, the
	 * task is never added to runningTasks, and driveTidyUp runs only when invokeUserClass returns
	 * normally.
	 */
	public static void main(String[] args) {
      if (logger.shouldTrace(LogType.DEBUG)) {
        logger.logEntry("main", new Object[] {"args = " + Arrays.toString(args)});
        debugPrefix.set("[" + Thread.currentThread().getName() + "] ");
      }
			Task currentTask = initWrapper();

			processArgs(args, currentTask);

			invokeUserClass(args, currentTask);

			driveTidyUp(currentTask);


			logger.logExit("main");
	}

	private static Task initWrapper() {
          logger.logEntry("initWrapper");
	
		RASInitializationProtector.reset();
		
		Task currentTask;

		// Captured once from the first thread through here and reused by every later call. All
		// user classes therefore load through that loader, and invokeUserClass puts it back on the
		// thread afterwards.
		if (contextCL == null) {
			// remember the context class loader of the first caller
			contextCL = Thread.currentThread().getContextClassLoader();
		}

		if (logger.shouldTrace(LogType.DEBUG)) {
			logger.logDebug("initWrapper", new Object[] { "contextCL = " + contextCL.toString()});
		}

		// Checked once per JVM: the 901 message is issued on the first call when requested, and
		// "NOT REQUESTED" otherwise marks the check as done so the environment is not asked again.
		if (fullJavaVersion == null) {
			if (EnvironmentConstants.env.isDisplayJavaVersionWanted()) {
				fullJavaVersion = EnvironmentConstants.env.getJavaFullVersion();

				CICSRas.getMessageService().msg(1L, thisClassName, "initWrapper", "CICS_MESSAGE SJ 901", "",
                                         JVMSERVER_NAME, fullJavaVersion );
			} else {
				fullJavaVersion = "NOT REQUESTED";
			}
		}

		currentTask = Task.getTask();
		if (logger.shouldTrace(LogType.DEBUG)) {
			logger.logDebug("initWrapper", new Object[] { "Task object = " + currentTask.getTaskNumber()});
		}

		// Captured before processArgs can redirect System.out and System.err, so these keep the
		// streams that were in place beforehand.
		if (originalSTDOUT == null) {
			originalSTDOUT = System.out;
		}

		if (originalSTDERR == null) {
			originalSTDERR = System.err;
		}
		logger.logExit("initWrapper");
		return currentTask;
	}

	/**
	 * Prepares the current task for running an OSGi class
	 */
	private static Task initOSGiWrapper() {
		logger.logEntry("initOSGiWrapper");

		RASInitializationProtector.reset();

		if (fullJavaVersion == null) {
			if (EnvironmentConstants.env.isDisplayJavaVersionWanted()) {
				fullJavaVersion = EnvironmentConstants.env.getJavaFullVersion();

				CICSRas.getMessageService().msg(1L, thisClassName, "initOSGiWrapper", "CICS_MESSAGE SJ 901", "",
                                         JVMSERVER_NAME, fullJavaVersion );
			} else {
				fullJavaVersion = "NOT REQUESTED";
			}
		}
		
		// Runs only on the first OSGi entry in a Liberty server. The version is the first line of
		// README.TXT under the Liberty install directory; a missing or empty file yields the 1406
		// message with the reason instead of 1405.
		if (IS_LIBERTY && !libertyVersionShown) {
			libertyVersionShown = true;
			String libertyVersion = null;
			String error = null;
			java.io.File readme = new java.io.File(EnvironmentConstants.env.getLibertyInstallDir() + "/README.TXT");
			// The Liberty version is taken from the first line of README.TXT
			try { 
				java.util.Scanner scanner = new java.util.Scanner(readme);
				if (scanner.hasNext()) {
					libertyVersion = scanner.nextLine();
				} else {
					error = "File " + readme.getAbsolutePath() + " is empty";
					logger.logError("initOSGiWrapper", new Object[] { "Unable to determine Liberty version. "  + error, null });
				}
				scanner.close();
			} catch (java.io.FileNotFoundException e) {
				error = "Exception occured: " + e.getMessage();
				logger.logError("initOSGiWrapper", new Object[] { "Unable to determine Liberty version from " + readme.getAbsolutePath(), e });
			}

			if (libertyVersion != null) {				
				// The part of the runtime name before the first "@" is used as the process id,
				// e.g. "4711@host" gives "4711".
				String jvmPid = ManagementFactory.getRuntimeMXBean().getName().split("@")[0];
				CICSRas.getMessageService().msg(1L, thisClassName, "initOSGiWrapper", "CICS_MESSAGE SJ 1405", "", new Object[] { JVMSERVER_NAME, libertyVersion, jvmPid } );
				java.util.logging.Logger.getLogger(Wrapper.class.getName()).logp(Level.INFO, Wrapper.class.getName(), "initOSGiWrapper", "DFHSJ1405I: " + libertyVersion);
				logger.logInfo("initOSGiWrapper", new Object[] { libertyVersion });
			} else {
				CICSRas.getMessageService().msg(1L, thisClassName, "initOSGiWrapper", "CICS_MESSAGE SJ 1406", "", new Object[] { JVMSERVER_NAME, error } );
			}
		}

		Task currentTask = Task.getTask();
		
		if (logger.shouldTrace(LogType.DEBUG)) {
			logger.logDebug("initOSGiWrapper", new Object[] { "Task object = " + currentTask.getTaskNumber()});
		}
	
		if (originalSTDOUT == null) {
			originalSTDOUT = System.out;
		}

		if (originalSTDERR == null) {
			originalSTDERR = System.err;
		}

		if (logger.shouldTrace(LogType.EXIT)) {
			logger.logExit("initOSGiWrapper", new Object[] { "Task = " + currentTask.getThreadName()});
		}
		
		return currentTask;
	}

	/**
		This method processes the command line parameters and prepares stdout and stderror plugins
	**/
	private static void processArgs(final String[] args, Task currentTask) {
		ApplicationResponse returnCode = new ApplicationResponse(SUCCESS);

		if (logger.shouldTrace(LogType.DEBUG)) {
			int taskno = 0;
			if (currentTask != null) {
				taskno = currentTask.getTaskNumber();
			}
			logger.logEntry("processArgs", new Object[] { "Task = " + taskno + " args = " + Arrays.toString(args)});
		}

		// Done once per JVM: every superclass and interface of this class's loader is collected
		// and compared by name with org.osgi.framework.BundleReference, so no OSGi type has to be
		// loadable for the check.
		if (!checkedIfOSGi) {
			checkedIfOSGi = true;
			ClassLoader cl = Wrapper.class.getClassLoader();
			//Gather together all the super types for the given ClassLoader
			Set<Class<?>> superTypes = new HashSet<Class<?>>();
			getSuperClassesAndInterfaces(cl.getClass(), superTypes);
			Iterator<Class<?>> superTypesIterator2 = superTypes.iterator();
			while (superTypesIterator2.hasNext()) {
				Class<?> nextInterface = superTypesIterator2.next();
				if ("org.osgi.framework.BundleReference".equals(nextInterface.getName())) {
          //The ClassLoader is from an OSGi framework
          isOSGi = true;
         break;
        }
      }
    }

		// args[0] is not read here; args[1] names the stdout plugin and args[2] the stderr plugin,
		// with "/" accepted in place of ".".
		if ((args.length > 1) && (args[1].length() != 0)) {
			String outputClassName = args[1].replace('/', '.');

			// Set OutputRedirectionPlugin for STDOUT
			try {
				// The handler is built only once per JVM, and later calls go straight to
				// initRedirect. If building fails, outHandler stays null and the next call tries
				// again.
				if (outHandler == null) {
					if (isOSGi) {
						// The bundle lookup supplies an instance whose class is then instantiated
						// afresh with newInstance. A null lookup becomes ClassNotFoundException,
						// so both paths report the 906 message the same way.
						oStream = OSGiWrapper.getOutputRedirectionPlugin(outputClassName);
            if (oStream == null) {
              throw new ClassNotFoundException(outputClassName);
            }
						outClass = oStream.getClass();
						oStream = (OutputStream) outClass.newInstance();
					} else {
						outClass = Class.forName(outputClassName);
						oStream = (OutputStream) outClass.newInstance();
					}

					outHandler = new PrintStream(oStream);
          
					if (collectingTrace()) {
						CICSRas.getTraceService().trace(4096L, thisClassName, "callOutputRedirectionPlugin", outputClassName, "stdout");
					}

					// Pending output is flushed to the old stream before System.out is switched,
					// so it is not left behind in it.
					System.out.flush(); //Flush any current I/O to SYSOUT
					System.setOut(outHandler); //Redirect STDOUT
				}

				// Each call re-initializes the plugin with the current task's program, task number
				// and transaction, plus the original stream. With no task, as on pool threads, the
				// plugin keeps its previous settings.
				if (oStream instanceof OutputRedirectionPlugin) {
					if(currentTask != null) {
						((OutputRedirectionPlugin) oStream).initRedirect("stdout", originalSTDOUT,
																													 applid, currentTask.getProgramName(),
																													 currentTask.getTaskNumberInteger(),
																													 currentTask.getTransactionName());
					}
				}
			} catch (ClassNotFoundException cnfe) {
				// Failures are reported and printed but not thrown, so the program still runs,
				// with output not redirected when no handler was built.
				returnCode.setThrown(cnfe);
        CICSRas.getTraceService().exception(thisClassName, "callOutputRedirectionPlugin", cnfe);
        CICSRas.getMessageService().msg(4L, thisClassName, "callOutputRedirectionPlugin", "CICS_MESSAGE SJ 906", "", outputClassName);
															
        cnfe.printStackTrace(System.err);
			} catch (Exception ex) {
				returnCode.setThrown(ex);
        CICSRas.getMessageService().msg(4L, thisClassName, "callOutputRedirectionPlugin", "CICS_MESSAGE SJ 907", "", outputClassName, ex);
				ex.printStackTrace();
			}
		}

		if ((args.length > 2) && (args[2].length() != 0)) {
			String errClassName = args[2].replace('/', '.');

			// Set OutputRedirectionPlugin for STDERR
			try {
				// Mirrors the stdout block, using the args[2] class, System.err and
				// originalSTDERR.
				if (errHandler == null) {
					if (isOSGi) {
						eStream = OSGiWrapper.getOutputRedirectionPlugin(errClassName);
            if (eStream == null) {	
              throw new ClassNotFoundException(errClassName);
            }
						errClass = eStream.getClass();
						eStream = (OutputStream) errClass.newInstance();
					} else {
						errClass = Class.forName(errClassName);
						eStream = (OutputStream) errClass.newInstance();
					}

					errHandler = new PrintStream(eStream);

					if (collectingTrace()) {
            CICSRas.getTraceService().trace(4096L, thisClassName, "callOutputRedirectionPlugin", errClassName, "stderr");
					}

					System.err.flush(); //Flush any current I/O to SYSERR
					System.setErr(errHandler); //Redirect STDERR
				}

				if (eStream instanceof OutputRedirectionPlugin) {
					if(currentTask != null) {
						((OutputRedirectionPlugin) eStream).initRedirect("stderr", originalSTDERR,
																														 applid, currentTask.getProgramName(),
																														 currentTask.getTaskNumberInteger(),
																														 currentTask.getTransactionName());
					}
				}
			} catch (ClassNotFoundException cnfe) {
				returnCode.setThrown(cnfe);
        CICSRas.getTraceService().exception(thisClassName, "callOutputRedirectionPlugin", cnfe);
        CICSRas.getMessageService().msg(1L, thisClassName, "callOutputRedirectionPlugin", "CICS_MESSAGE SJ 906", "", errClassName);
				cnfe.printStackTrace(System.err);
			} catch (Exception ex) {
				returnCode.setThrown(ex);
        CICSRas.getMessageService().msg(4L, thisClassName, "callOutputRedirectionPlugin", "CICS_MESSAGE SJ 907", "", errClassName, ex);
				ex.printStackTrace();
			}
		}

		logger.logExit("processArgs");
	}

	/**
	 * 
	 * Find all super classes for a given <code>Class</code> and collect them in the set.
	 * 
	 * @param classObject
	 *          - The <code>Class</code> to analyse for it's super types.
	 * @param superTypes
	 *          - The set in which all the super types for the given <code>Class</code> will be
	 *          placed.
	 */
	private static void getSuperClassesAndInterfaces(Class<?> classObject, Set<Class<?>> superTypes) {
		logger.logEntry("getSuperClassesAndInterfaces");
		//Add all the interfaces of a given Class or interface to the superTypes set.
		//Loop recursively to find all the super types that are above the given type.

		Class<?>[] interfaces = classObject.getInterfaces();
		// Interfaces are added and then recursed into, and the walk ends where getSuperclass
		// returns null, as for Object and for interfaces. The set keeps one copy of a type reached
		// by several paths, though that type is still walked again.
		for (int i = 0; i < interfaces.length; i++) {
			superTypes.add(interfaces[i]);
			getSuperClassesAndInterfaces(interfaces[i], superTypes);
		}
		Class<?> superClass = classObject.getSuperclass();
		if (superClass != null) {
			superTypes.add(superClass);
			getSuperClassesAndInterfaces(superClass, superTypes);
		}
		logger.logExit("getSuperClassesAndInterfaces");
	}
	

	/**
	 * Turns the environment's user output class into the argument form processArgs expects, with
	 * the same class serving stdout and stderr. Position 0, which processArgs does not read, is
	 * filled only to keep the indexes. An empty class name means no redirection.
	 */
	private static void jvmServerProcessArgs(Task currentTask) {

		if (logger.shouldTrace(LogType.DEBUG)) {
			int taskno = 0;
			if (currentTask != null) {
				taskno = currentTask.getTaskNumber();
			}
			logger.logEntry("jvmServerProcessArgs", new Object[] { "Task = " + taskno});
		}
		
		String className = EnvironmentConstants.env.getUserOutputClass();
  
		if (className == "" ) {
			return;
		}

    // the same class is used for both stdout and stderr

    String ClassNameStdout = className;
    String ClassNameStderr = className;
    
    String[] commandArgs = new String[3];
			
		commandArgs[0] = className;
		commandArgs[1] = ClassNameStdout;
		commandArgs[2] = ClassNameStderr;

		processArgs(commandArgs,currentTask);

		logger.logExit("jvmServerProcessArgs");
	}

	private static void invokeUserClass(final String[] args, Task currentTask) {
		if (logger.shouldTrace(LogType.DEBUG)) {
			logger.logEntry("invokeUserClass", new Object[] { "Task = " + currentTask.getTaskNumber() + ", args = " + Arrays.toString(args)});
		}

    // The context class loader is reset to contextCL after the program, undoing any change the
    // program made. Here that happens only on a normal return, whereas invokeJvmServerUserClass
    // does it in finally.
    callUserClass(args, currentTask);
		Thread.currentThread().setContextClassLoader(contextCL);

		logger.logExit("invokeUserClass");
	}

	private static void invokeJvmServerUserClass(final String[] args, Task currentTask) {
		
		if (logger.shouldTrace(LogType.ENTRY)) {
			logger.logEntry("invokeJvmServerUserClass", new Object[] { "Task = " + currentTask.getTaskNumber()});
		}

		// The task is in runningTasks only while the user class runs, so a server termination can
		// stop it mid-run; finally removes it and restores the context class loader even when
		// callUserClass throws.
		try {
			addTask(currentTask);
      callUserClass(args, currentTask);
		}
		finally {
			removeTask(currentTask);

			Thread.currentThread().setContextClassLoader(contextCL);
		}
    
		logger.logExit("invokeJvmServerUserClass");
	}

	/**
	 * Tidy-up after a program: WrapperHelper's tidy-up, then a JDBC reset when isActiveDB2SQLJJDBC
	 * reports true, then ibmJVMTidyUp. A null task means the current thread's Task. A reset result
	 * other than SUCCESS throws RuntimeException, which skips ibmJVMTidyUp.
	 */
	private static void driveTidyUp(Task currentTask) {
		if (logger.shouldTrace(LogType.DEBUG)) {
			int taskno = 0;

			if (currentTask != null) {
				taskno = currentTask.getTaskNumber();
			}

			logger.logEntry("driveTidyUp", new Object[] { "Task = " + taskno});
		}

		WrapperHelper.driveTidyUp();

		//Do JDBC Tidy Up
		boolean reset = false;

			if (currentTask == null) {
				currentTask = Task.getTask();
			}

			if (isActiveDB2SQLJJDBC(currentTask)) {
				reset = true;
			}

		if (reset) {
      
      if (collectingTrace()) {
				CICSRas.getTraceService().trace(4096L, "com.ibm.cics.server.Wrapper", "driveTidyUp", "JDBC_PRE_CALL_", "JDBC_pre_reset");
      }
      
			DelegateApplicationReturnCode rc = currentTask.jdbcReset();
      if (collectingTrace()) {
				CICSRas.getTraceService().trace(4096L, "com.ibm.cics.server.Wrapper", "driveTidyUp", "JDBC_POST_CALL_", "JDBC_post_reset. rc="+rc.toString());
      }
      
      if (rc != DelegateApplicationReturnCode.SUCCESS) {
				throw new RuntimeException("currentTask.jdbcReset failed with " + rc);
			}
		}

		ibmJVMTidyUp();
		logger.logExit("driveTidyUp");
	}

  
	/**
	 * method used by JVMServer to execute work on java threads for OSGi type servers.
	 * 
	 * @param proxy
   *          - The invocation proxy to the real method of the OSGi bundle
   * @param cicsPoolThreadId
   *          - The pool thread id, or 0 when running under a task
   * 
	 */
	public static void jvmServerOSGiEntry(InvocationProxy proxy, long cicsPoolThreadId) {
		if (logger.shouldTrace(LogType.DEBUG)) {
			debugPrefix.set("[" + Thread.currentThread().getName() + "] ");
			logger.logEntry("jvmServerOSGiEntry", new Object[] {"cicsPoolThreadId = " + cicsPoolThreadId });
		}
    
		Task currentTask = null;
		
		// A cicsPoolThreadId of 0 means a task is bound, so a Task is prepared, tracked and
		// tidied. Any other value runs on a pool thread with no Task: currentTask stays null, the
		// thread is tracked by id instead, and no tidy-up is driven.
		if (cicsPoolThreadId == 0) {
		  currentTask = initOSGiWrapper();
		}
		
		jvmServerProcessArgs(currentTask);

		try {
	    invokeJvmServerOSGiClass(proxy, currentTask, cicsPoolThreadId);
		}
		finally {
			if (cicsPoolThreadId == 0) {
        driveTidyUp(currentTask);
			}
		}
		logger.logExit("jvmServerOSGiEntry");
	}

	/**
	 * Chooses the registry by cicsPoolThreadId and always deregisters in finally, so an entry
	 * never outlives the call, even when it fails.
	 */
	private static void invokeJvmServerOSGiClass(InvocationProxy proxy, Task currentTask, long cicsPoolThreadId) {
		if (logger.shouldTrace(LogType.DEBUG)) {
			int taskno = 0;

			if (currentTask != null) {
				taskno = currentTask.getTaskNumber();
			}

			logger.logEntry("invokeJvmServerOSGiClass", new Object[] { "cicsPoolThreadId = " + cicsPoolThreadId + ", Task = " + taskno});
		}

		try {
			if (cicsPoolThreadId == 0) {
			  addTask(currentTask);
			} else {
				addDSTask(cicsPoolThreadId);
			}
      		  
		  callOSGiClass(proxy, currentTask, cicsPoolThreadId);
		}
		finally {
			if (cicsPoolThreadId == 0) {
        removeTask(currentTask);
			} else {
			  removeDSTask(cicsPoolThreadId);
			}
		}

		logger.logExit("invokeJvmServerOSGiClass");
	}

	private static void callOSGiClass(InvocationProxy proxy, Task currentTask, long cicsPoolThreadId) throws AbendException, AbendCancelException, ThreadDeath {
		if (logger.shouldTrace(LogType.DEBUG)) {
			int taskno = 0;

			if (currentTask != null) {
				taskno = currentTask.getTaskNumber();
			}

			logger.logEntry("callOSGiClass", new Object[] { "cicsPoolThreadId = " + cicsPoolThreadId + ", Task = " + taskno});
		}		

    // A missing proxy sets abend "AJ01" and throws before any tracing or comm area work.
    if (proxy == null) {
      String abendCode = "AJ0" + ApplicationResponse.ReturnCode.INVALID_ARGUMENTS.getNumericValue();
      setAbendFromDelegate(abendCode);
      throw new RuntimeException(abendCode);
    }
    
    ApplicationResponse returnCode = new ApplicationResponse(SUCCESS);
			
    CommAreaHolder commAreaHolder = new CommAreaHolder();
    
    boolean returningHolder = true;
    
    if (collectingTrace()) {
      CICSRas.getTraceService().entry(thisClassName, "callOSGiClass", proxy.getClassName());
    }
    
    // Only a task-bound call gets a thread name and a comm area from the delegate; on a pool
    // thread the holder is left as constructed.
    if (cicsPoolThreadId == 0 && currentTask != null) {
	      // Set trace based values
				Thread currentThread = Thread.currentThread();
	      
	      currentThread.setName(currentTask.getThreadName());
				
				commAreaHolder.value = getCommAreaFromDelegate(null, null);
				
				if (commAreaHolder.value == null) {
        	returningHolder = false;
        	commAreaHolder.value = new byte[0];
        }
      }
    
    try {
      try {
        if (collectingTrace()) {
          CICSRas.getTraceService().trace(4096L, thisClassName, "callOSGiClass", TID_2, proxy.getClassName());
      }
        String[] javaMethodArgs = null;
        // Pool threads receive their id as the single string argument, e.g. 42 gives the array
        // ["42"]; task-bound calls get an empty array.
        if (cicsPoolThreadId > 0) {
        	javaMethodArgs = new String[] { Long.toString(cicsPoolThreadId) };
        } else {
        	javaMethodArgs = new String[0];
        }
  			proxy.setArguments(commAreaHolder, javaMethodArgs);
  			returnCode = call_main(proxy);
        
        // The comm area is written back only for a task that supplied one. On every successful
        // return the holder's reference is then dropped.
        if (returnCode.getReturnCode() == SUCCESS) {
        	if (returningHolder && currentTask != null) {
            setCommAreaFromDelegate(null, null, commAreaHolder.value);
        	}
					// release the holder's data on a successful return
					commAreaHolder.value = null;
				}
				
        
      }
      catch (NoSuchMethodException nsme) { 
        returnCode.setThrown(nsme);
        returnCode.setReturnCode(NO_SUCH_METHOD_ERROR);
        logger.logError("callOSGiClass", new Object[] { "", nsme });
     } catch(NoSuchMethodError nsme) { 
        returnCode.setThrown(nsme);
        returnCode.setReturnCode(NO_SUCH_METHOD_ERROR);
        logger.logError("callOSGiClass", new Object[] { "", nsme });
     } 
    } catch (Throwable ex) {
       // Any other throwable, including one from the write-back, becomes UNEXPECTED_EXCEPTION on
       // whichever response object call_main left in place.
       returnCode.setThrown(ex);
       returnCode.setReturnCode(UNEXPECTED_EXCEPTION);
       logger.logError("callOSGiClass", new Object[] { "", ex });
    }    

    // Failures go through handleReturnCode with the proxy's class name and 0, which normally
    // throws; the next-transaction step below is reached only when it returns.
    if (returnCode.getReturnCode() != SUCCESS) {
			handleReturnCode(returnCode, proxy.getClassName(),0);
		}
		
    // Same next-transaction handling as in callUserClass, applied only when a Task is bound.
    if (cicsPoolThreadId == 0 && currentTask != null) {
				Object mainPF = currentTask.getPrincipalFacility();
				if (mainPF instanceof TerminalPrincipalFacility) {
					String nextTransaction = ((TerminalPrincipalFacility)mainPF).getNextTransaction();
					if (nextTransaction != null) {
						// Return to CICS with the next transaction that was set
            TerminalPrincipalFacility tpf = (TerminalPrincipalFacility)mainPF;
            tpf.setNextTransaction(null);
						Channel returnChannel = tpf.getNextChannel();
						byte[] returnCommarea = tpf.getNextCOMMAREA();
						
						if (returnChannel != null && returnCommarea != null) {
							setAbendForConditionFromDelegate(CicsConditionException.RESPCODE.INVREQ.getValue());
						}
						final DelegateProgramCaller programCaller = DelegateFactoryLoader.getDelegateFactory().getDelegateProgramCaller();
						try {
						if (returnChannel != null) {
							programCaller.returnExplicitly(nextTransaction, null, returnChannel.getName());
						} else {
							programCaller.returnExplicitly(nextTransaction, returnCommarea, null);
						}
						} catch (DelegateError e) {
             DelegateErrorHandler.handleUncheckedError(e);
            }
					}
				}
		}
		
		if (collectingTrace()) {
			CICSRas.getTraceService().exit(thisClassName, "callOSGiClass", proxy.getClassName());
		}
		logger.logExit("callOSGiClass");
		
	}

	/**  
	 * Return the OriginData for the current task
	 * 
	 */
	public static byte[] getOriginDataForCurrentTask() {
	  // Returns the data that threadPoolBindDTC stored through setOriginData on the current
	  // thread's Task.
	  return Task.getTask().getOriginData();
	}
  
	/**  
	 * Return the transaction group id of the current task
	 */
	public static byte[] getTransactionGroupId() {
	  return Task.getTask().getTransactionGroupID();
	}
	
	/**
	 * Classifies failures in creating the user class. InstantiationException and
	 * ExceptionInInitializerError both become CLASS_NOT_INSTANTIABLE_ERROR (13, abend AJ13). The
	 * first issues the 925 message; the second is printed and traced, and its cause, which may be
	 * null, is recorded in its place. Anything else stays UNEXPECTED_EXCEPTION with s recorded.
	 */
	public static ApplicationResponse interpretSystemException(Throwable s, String userClassName) {
		logger.logEntry("interpretSystemException", new Object[] { "Exception = " + s});
		ReturnCode result = null;
		ApplicationResponse returnCode = new ApplicationResponse(UNEXPECTED_EXCEPTION);
		returnCode.setThrown(s);

		if (s instanceof InstantiationException) {
			// InstantiationException may occur if the user's class lacks a constructor
			result = CLASS_NOT_INSTANTIABLE_ERROR;
			returnCode.setReturnCode(result);
			CICSRas.getMessageService().msg(2L, thisClassName, "interpretSystemException", "CICS_MESSAGE SJ 925", "", s.toString(), userClassName);
		} else if (s instanceof ExceptionInInitializerError) {
			s.printStackTrace(System.err);
			result = CLASS_NOT_INSTANTIABLE_ERROR;
			returnCode.setReturnCode(result);
			CICSRas.getTraceService().exception(thisClassName, "interpretSystemException", s);
			s = s.getCause();
			returnCode.setThrown(s);
		}

		logger.logExit("interpretSystemException", new Object[] { "rc = " + returnCode.getReturnCode()});
		return returnCode;
	}
  
  public static void setThreadPoolReady(boolean threadPoolCanActivate) {  
    CICSExecutorService.setThreadPoolReady(threadPoolCanActivate);
  }

	/**
	 * Mutable result of running a program: a ReturnCode plus the throwable behind it, if any.
	 * Callers create it as SUCCESS or a default code, overwrite both parts as failures are found,
	 * and hand non-success results to handleReturnCode.
	 */
	public static class ApplicationResponse {

		/**
		 * The numeric values are fixed and become abend codes via getAbendCode, e.g.
		 * CONDITION_RECEIVED 3 gives "AJ03" and ABEND_RECEIVED_AND_SET 22 gives "AJ22". The
		 * numbering has gaps, so the ordinal cannot stand in for the value.
		 */
		public static enum ReturnCode {
			SUCCESS(0),
			INVALID_ARGUMENTS(1),
			CONDITION_RECEIVED(3),
			UNEXPECTED_EXCEPTION(4),
			INVOCATION_TARGET_EXCEPTION(5),
			NO_CLASS_DEF_FOUND_ERROR(7),
			NO_SUCH_METHOD_ERROR(9),
			JDBC_STATIC_GET_CLASS_FAILED(10),
			JDBC_STATIC_GET_METHOD_FAILED(11),
			JDBC_STATIC_INVOKE_METHOD_FAILED(12),
			CLASS_NOT_INSTANTIABLE_ERROR(13),
			ABEND_RECEIVED_AND_SET(22);

			private ReturnCode(int value) {
				numericValue = value;
			}

			public int getNumericValue() {
				return numericValue;
			}

			private int numericValue;

		}

		private ReturnCode returnCode;

		/**
		 * Stays null until a failure records its cause; handleReturnCode traces it and may rethrow
		 * it or wrap it.
		 */
		private Throwable thrown = null;


		public ApplicationResponse(ReturnCode returnCode) {
			this.returnCode = returnCode;
		}

		public void setReturnCode(ReturnCode returnCode) {
			this.returnCode = returnCode;
		}

		public ReturnCode getReturnCode() {
			return returnCode;
		}

		public void setThrown(Throwable thrown) {
			this.thrown = thrown;
		}

		public Throwable getThrown() { 
		  return this.thrown;
		}
	}

}
