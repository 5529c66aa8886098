package com.ibm.cics.server.internal;

import com.ibm.cics.osgi.ICICSThreadJoiner;
import com.ibm.cics.server.CICSWebAppStateHolder;
import com.ibm.cics.server.Wrapper;

import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Creates CICSThread wrappers for a pooled executor and later lets a native-attached thread join
 * one by id and run its task in place, so pooled work runs on threads created by the native layer
 * rather than by Thread.start().
 */
public class CICSPooledThreadFactory implements ThreadFactory, ICICSThreadJoiner {

    static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2012, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    static CICSLogger cicsLog = CICSLogger.getLogger();
    final static String CLASS_NAME = CICSPooledThreadFactory.class.getSimpleName();

    protected static String WLP_INSTALL_DIR = System.getenv("WLP_INSTALL_DIR");

    /**
     * Thread Group to which all Pooled threads belong
     */
    protected ThreadGroup threadGroup;

    /**
     * Name of executor thread factory was created for - used for naming CICSThreads within CICSThreadFactories at this level.
     */
    protected String executorName;

    /**
     * Context Classloader for creating new Threads
     */
    protected ClassLoader contextClassLoader;

    private final AtomicLong createdThreadCount = new AtomicLong();

    /**
     * Keyed by the counter value handed to the native layer; an entry lives from newThread until
     * the joining thread removes it, and all access holds the map's lock.
     */
    final Map<Long, Thread> threadObjects = new HashMap<Long, Thread>();

    /**
     * Plain field, read and set without a lock, so concurrent first calls may each set the pool
     * ready.
     */
    private boolean hasInitialised;


    public CICSPooledThreadFactory() {
        cicsLog.logEntryExit(CLASS_NAME, "constructor()");
    }


    /**
     * Initialise empty Thread Factory with thread group name and context classloader
     * 
     * @param threadGroupName thread group name
     */
    private void initThreadFactory(final String threadGroupName) {

        // The group is named after the executor, for example "pool Thread Group" for an
        // executorName of "pool".
        this.threadGroup = AccessController.doPrivileged(new PrivilegedAction<ThreadGroup>() {

            @Override
            public ThreadGroup run() {
                return new ThreadGroup(threadGroupName);
            }
        });

        // Captures the context loader of the thread that activates the component; every thread
        // created later gets this loader, not its creator's.
        this.contextClassLoader = AccessController.doPrivileged(new PrivilegedAction<ClassLoader>() {

            @Override
            public ClassLoader run() {
                return Thread.currentThread().getContextClassLoader();
            }
        });
    }

    /**
     * Called when the component is activated
     * 
     * @param componentConfig
     */
    protected void activate(Map<String, Object> componentConfig) {
        cicsLog.logEntry(CLASS_NAME, "activate()", componentConfig);

        // String.valueOf turns a missing key into the text "null", so names become
        // "null-thread-1".
        executorName = String.valueOf(componentConfig.get("executorName"));
        initThreadFactory(executorName + " Thread Group");

        cicsLog.logExit(CLASS_NAME, "activate()");
    }

    /**
     * Called when a new config is received from a config update
     * 
     * @param componentConfig
     */
    protected void modified(Map<String, Object> componentConfig) {
        cicsLog.logEntry(CLASS_NAME, "modified()", componentConfig);

        executorName = String.valueOf(componentConfig.get("executorName"));
        // Only the group is replaced here; the context class loader captured at activation is
        // kept, and threads already created stay in the old group.
        this.threadGroup = AccessController.doPrivileged(new PrivilegedAction<ThreadGroup>() {
            @Override
            public ThreadGroup run() {
                return new ThreadGroup(executorName + " Thread Group");
            }
        });

        cicsLog.logExit(CLASS_NAME, "modified()");
    }

    /**
     * Called when the component is deactivated.
     */
    protected void deactivate() {
        cicsLog.logEntryExit(CLASS_NAME, "deactivate()");
        // Later newThread calls see null and return null instead of creating threads.
        threadGroup = null;
    }

    @Override
    public Thread newThread(final Runnable command) {
        cicsLog.logEntry(CLASS_NAME, "newThread()", command);

        // This is a bit of a hack, but need to set the ready state on the first use of a thread. 
        if (!hasInitialised) {
            hasInitialised = true;
            Wrapper.setThreadPoolReady(true);
        }

        /*
         * Has deactivate() removed the thread group? Then no thread can be
         * created.
         */
        if (threadGroup == null) {
            // Returning null tells the executor no thread was created.
            return null;
        }

        // Ids start at 1 and never repeat for this factory, so map keys stay unique even after a
        // config update.
        final long threadId = this.createdThreadCount.incrementAndGet();
        final String name = this.executorName + "-thread-" + threadId;

        return AccessController.doPrivileged(new PrivilegedAction<Thread>() {

            @Override
            public Thread run() {
                CICSThread thread = new CICSThread(threadGroup, threadId, command, name);
                // add CICSThread to Map so that it can be removed/retrieved by id from the joining thread
                synchronized (threadObjects) {
                    // Registered before the native call so that a joining thread that arrives at
                    // once can already find it.
                    threadObjects.put(threadId, thread);
                }
                cicsLog.logEvent(CLASS_NAME, "newThread()", "cicsPoolThreadId added to Map = " + threadId);
                // see if we get a real thread for it to join
                if (!thread.triggerRealThread()) {
                    // No thread will come to claim this id, so the entry is dropped to keep the
                    // map from holding it forever.
                    synchronized (threadObjects) {
                        threadObjects.remove(threadId);
                    }
                    cicsLog.logEvent(CLASS_NAME, "newThread()", "failed to create REAL thread. Returning NULL. cicsPoolThreadId removed from Map = " + threadId);
                    thread = null;
                } else {
                    thread.setPriority(Thread.NORM_PRIORITY);
                    thread.setContextClassLoader(contextClassLoader);
                }
                cicsLog.logExit(CLASS_NAME, "newThread()", thread, threadId);
                return thread;
            }
        });
    }

    @Override
    public void joinAsThread(String threadId) throws Throwable, Exception {
        cicsLog.logEntry(CLASS_NAME, "joinAsThread()", threadId);

        // Clears any exception left by an earlier run on this thread so only one raised during
        // this run is rethrown.
        CICSWebAppStateHolder.setWebAppException(null);
        // The id arrives as decimal text; a non-numeric value throws NumberFormatException before
        // any lookup.
        long threadnum = Long.parseLong(threadId);

        joinAsThreadInternal(threadnum);

        // Rethrow any Throwable the run left on the CICSWebAppStateHolder, then clear the holder.
        if (CICSWebAppStateHolder.getWebAppException() != null)
            try {
                // The holder is cleared in finally so the exception does not leak into the next
                // join on this thread.
                throw CICSWebAppStateHolder.getWebAppException();
            } finally {
                CICSWebAppStateHolder.remove();
            }

        cicsLog.logExit(CLASS_NAME, "joinAsThread()");
    }

    @Override
    public void joinAsThread() throws Throwable {
        // Only the id-based join can find the matching wrapper.
        throw new Exception("Internal Error: CICSPooledThreadFactory does not support normal thread joining");
    }

    /**
     * Joins RealThread to a CICSThread instance.
     * Gets the underlying CICSThread instance from the Map of instances (Map is populated when new CICSThread wrapper is created previously)
     * Joins the real thread to the Java thread and runs it.
     */
    private void joinAsThreadInternal(long threadId) throws Exception {
        cicsLog.logEntry(CLASS_NAME, "joinAsThreadInternal()", threadId);

        // retrieve CICSThread instance for this thread
        Thread cicsThread = null;
        synchronized (threadObjects) {
            // Removing rather than reading means each id can be joined at most once; a second join
            // throws.
            cicsThread = threadObjects.remove(threadId);
        }
        if (cicsThread == null) {
            throw new Exception("No CICSThread found for Joining Thread: cicsPoolThreadId = " + threadId);
        }

        // join underlying thread to the CICSThread instance and execute
        ((CICSThread)cicsThread).setRealThread(Thread.currentThread());
        cicsLog.logEvent(CLASS_NAME, "joinAsThreadInternal()", "running CICS thread");
        // Runs the task on the calling native thread; this call returns only when the task ends.
        cicsThread.run();
        cicsLog.logExit(CLASS_NAME, "joinAsThreadInternal()");
    }
}
