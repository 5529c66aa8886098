package com.ibm.cics.server.internal;

import com.ibm.cics.common.CommonLogger;
import com.ibm.cics.common.ThreadStopper;
import com.ibm.cics.server.Wrapper;

/**
 * Thread that responds to requests from the Shutdown Listener. Implements mechanisms for terminating this thread itself.
 * 
 */
public class ShutdownResponder implements Runnable {
    
    static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c)" +
        " Copyright Example Vendor 2015, 2017 All Rights Reserved. US Government Users" +
        " Restricted Rights - Use, duplication or disclosure restricted by GSA ADP" +
        " Schedule Contract with Example Vendor.";
    private static final String COMPONENT = ShutdownResponder.class.getPackage().getName();
    private static final String CLASS_NAME = ShutdownResponder.class.getSimpleName();

    private final native int waitForECB();
    private final native int postResponderECB(int responseValue);
    
    /**
     * Asks native code to terminate this thread
     */
    private final native int selfTerminate();

    /**
     * Creates a new Shutdown Responder instance.
     */
    public ShutdownResponder() {
        logDebug("constructor", "SHUTDOWN_RESPONDER has been created");
    }

    /**
     * Starts the Shutdown Responder thread.
     */
    public void start() {
        logDebug("start", "Started...");
        Thread srThread = new Thread(this, "SHUTDOWN_RESPONDER");
        // As a daemon thread the responder never holds the JVM open by itself.
        srThread.setDaemon(true);
        srThread.start();
    }

    /**
     * Main Shutdown Responder function.
     */
    @Override
    public void run() {
      
        // Starting at 0 lets the loop condition pass on the first check; the value is replaced by
        // waitForECB before any use.
        int requestFlag = 0;
        int threadCount = 0;
        String[] requestDesc = {"TERMINATE_THREADS",
            "LISTENER_EXIT",
            "NON_DAEMON_COUNT",
            "SET_JVMSERVER_DISABLING",
            "NON_DAEMON_COUNT_WAIT",
            "DISABLE_EVENT",
            "LISTENER_NOT_NEEDED"};
        
        // Loop until LISTENER_EXIT (1) or LISTENER_NOT_NEEDED (6) is requested
        while (requestFlag != 1 && requestFlag != 6) {
            
            logDebug("run", "SHUTDOWN_RESPONDER waiting for request");
            requestFlag=waitForECB();
            // requestFlag indexes requestDesc directly, so waitForECB must return 0 to 6; any
            // other value throws ArrayIndexOutOfBoundsException here and ends the thread without
            // posting a response.
            logDebug("run", "SHUTDOWN_RESPONDER woken. Function flag = " + requestDesc[requestFlag]);
            if (requestFlag == 0) {
                Wrapper.jvmServerTerminate(null);
                postResponderECB(0);
            }
            else if (requestFlag == 2) {
                // NON_DAEMON_COUNT and NON_DAEMON_COUNT_WAIT differ only in the argument passed to
                // countNonDaemonThreads, 2 here and 25 for flag 4; the count itself is posted back
                // as the response value.
                threadCount = ThreadStopper.countNonDaemonThreads(2);
                postResponderECB(threadCount);
            }
            else if (requestFlag == 3) {
                Wrapper.set_jvmserver_disabling(null);
                postResponderECB(0);
            }
            else if (requestFlag == 4) {
                threadCount = ThreadStopper.countNonDaemonThreads(25);
                postResponderECB(threadCount);
            }
            else if (requestFlag == 5) {
                // The Throwable is swallowed so that postResponderECB(0) below is still reached
                // and the waiting side is always answered for flag 5.
                try {
                    // Mark the coming shutdown as expected
                    Activator.setExpectShutDown(true);
                }
                catch (Throwable t) {
                    // Ignored
                }
                postResponderECB(0);
            }
        }
        
        // Flags 1 and 6 only end the loop, so this single post answers them; every other flag is
        // answered inside the loop before the next wait.
        postResponderECB(0);
        logDebug("run", "SHUTDOWN_RESPONDER terminated");
    }
    
    /**
     * Sends request for this thread to terminate
     */
    void postSelfTermination() {
        selfTerminate();
    }

    /**
     * Outputs a debug logging message for this class.
     * 
     * @param theMethod Name of the method that is logging.
     * @param message The message to log.
     */
    private static void logDebug(String theMethod, String message) {
        CommonLogger.logDebug(COMPONENT, CLASS_NAME, theMethod, message);
    }

}
