/*
 * Stands in for a pooled Java thread without ever starting one of its own: triggerRealThread asks
 * the native layer to attach a real CICS thread for this threadId, that thread is later handed in
 * through setRealThread, and it then executes the command by calling run on this object. Interrupt
 * calls and interrupt queries are forwarded to that real thread once it is known. The native
 * library is loaded once, when the class initialises, and a load failure is only printed to
 * standard error.
 */
package com.ibm.cics.server.internal;

final class CICSThread extends Thread {

    static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2014, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    private static CICSLogger cicsLog = CICSLogger.getLogger();
    private static final String CLASS_NAME = CICSThread.class.getSimpleName();

    /**
     * Identifies this instance to the native layer, which receives it in the workUnitToken
     * argument of createCICSThread.
     */
    private long threadId = 0;
    private long timestampThreadRequested;

    private Runnable command;
    private Thread realThread;
    private boolean isAvailable;

    static {
        loadNativeLibrary();
    }

    private static void loadNativeLibrary() {
        String jcicsNativeLib = "com_ibm_cics_server_DTC";
        try {
            System.loadLibrary(jcicsNativeLib);
        } catch (UnsatisfiedLinkError ule) {
            System.err.print(CICSThread.class.getSimpleName() + ".loadNativeLibrary - ");
            System.err.print("UnsatisfiedLinkError loading ");
            System.err.println(jcicsNativeLib);
        }
    }

    void setRealThread(Thread realThread) {
        cicsLog.logEntryExit(CLASS_NAME, "setRealThread()", realThread + " for this cicsPoolThreadId = " + threadId);
        this.realThread = realThread;
    }

    boolean isAvailable() {
        return isAvailable;
    }

    /**
     * Construct a CICSThread in this class so that we can add it to a Map, so
     * that we can find it again by threadId for joining.
     */
    public CICSThread(ThreadGroup threadGroup, long threadId, Runnable runnable, String name) {
        super(threadGroup, runnable, name);
        cicsLog.logEntryExit(CLASS_NAME, "constructor()", threadGroup, threadId, runnable, name);
        setDaemon(true);

        // Kept separately because run is overridden and calls this command directly instead of
        // going through super.run.
        command = runnable;
        this.threadId = threadId;
    }

    /**
     * Asks the native layer to create a real CICS thread that will join this
     * CICSThread instance.
     * 
     * Returns TRUE if the real thread was created, FALSE if the native call
     * threw a RuntimeException. A negative native return code causes a
     * RuntimeException.
     */
    boolean triggerRealThread() {
        // Yields false only when the native call throws a RuntimeException. Any negative return
        // code throws instead, so a caller sees either true or an exception.
        boolean returnFlag = false;

        int returnValue = 0;
        try {
            // Only threadId and the boolean true are meaningful here; every other argument is
            // null, zero or false.
            returnValue = createCICSThread(null, null, 0, threadId, true, null, 0, 0, null, 0, 0, false, null);
        } catch (RuntimeException r) {
            cicsLog.logWarning(CLASS_NAME, "triggerRealThread()", r.getMessage());
            return returnFlag;
        }

        if (returnValue < 0) {
            String msg;
            // For example, a return code of -5 is logged as insufficient storage and then rethrown
            // as "CICSThread: unable to attach new Pooled thread due to
            // SJJS_INSUFFICIENT_STORAGE".
            if (returnValue == -5) {
                msg = "unable to attach new Pooled thread due to SJJS_INSUFFICIENT_STORAGE";
                cicsLog.logError(CLASS_NAME, "triggerRealThread()", msg);
            } else if (returnValue == -49) {
                msg = "unable to attach new Pooled thread due to SJJS_ATTACH_ERROR. Check Transaction definition is installed.";
                cicsLog.logError(CLASS_NAME, "triggerRealThread()", msg);
            } else {
                msg = "unable to attach new Poold thread due to Internal error (see CICS trace), rc = " + returnValue;
                cicsLog.logError(CLASS_NAME, "triggerRealThread()", msg);
            }
            throw new RuntimeException("CICSThread: " + msg);
        }

        returnFlag = true;
        cicsLog.logEvent(CLASS_NAME, "triggerRealThread()", "" + returnFlag);
        return returnFlag;
    }

    @Override
    public void start() {
        // Only logs, so starting this object never launches a JVM thread; the work runs on
        // whichever real thread later calls run.
        cicsLog.logEntryExit(CLASS_NAME, "start()", "" + threadId);
    }

    // do the work required for this thread to function as a java thread
    @Override
    public void run() {
        cicsLog.logEntryExit(CLASS_NAME, "run()", this);
        command.run();
    }

    native final static int createCICSThread(String applName,
            String relTranName,
            int notUsed1,
            long workUnitToken,
            boolean cics_type_sysconsole,
            String transid,
            int conversationID,
            int sessionID,
            String c1,
            int c2,
            int corr2,
            boolean caFails,
            String threadTCBID);

    @Override
    public void interrupt() {
        // Until setRealThread has been called, interrupt does nothing and isInterrupted reports
        // false; this object's own interrupt status is never consulted.
        if (realThread == null) {
            return;
        }
        realThread.interrupt();
    }

    @Override
    public boolean isInterrupted() {
        if (realThread == null) {
            return false;
        }
        return realThread.isInterrupted();
    }
}
