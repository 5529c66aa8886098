package com.ibm.cics.server.internal;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * <p>
 * An executor to handle the running of threads in JCICS that extends {@link ThreadPoolExecutor} and differs from it by
 * </p>
 * <ul>
 * <li>Always having the same number of core and maximum pool sizes.
 * <li>Each executed command is wrapped in a new {@link TrackedRunnable} and handed to the thread factory; threads are never reused.
 * <li>Once shutdown, further commands are rejected.
 * </ul>
 */
public class CICSThreadPoolExecutor extends ThreadPoolExecutor {

    private static CICSLogger cicsLog = CICSLogger.getLogger();
    private static final String CLASS_NAME = CICSThreadPoolExecutor.class.getSimpleName();

    /**
     * Creates a new {@code CICSThreadPoolExecutor} with the given initial parameters.
     * 
     * @param initialThreads the initial number of threads to use in the pool (ignored)
     * @param maximumThreads the maximum number of threads to use in the pool
     * @param keepAliveTime when the number of threads is greater than the core, this is the maximum time that excess idle threads will wait
     *            for new tasks before terminating
     * @param unit the time unit for the {@code keepAliveTime} argument
     * @param workQueue the queue to use for holding tasks before they are executed. This queue will hold only the {@code Runnable} tasks
     *            submitted by the {@code execute} method
     * @param threadFactory the factory used to create a new thread for each executed command
     * @param handler the handler to use when execution is blocked because the thread bounds and queue capacities are reached
     * @throws IllegalArgumentException if one of the following holds:<br>
     *             {@code maximumThreads} is less than the {@code 1}<br>
     *             {@code keepAliveTime} is less than zero<br>
     * @throws NullPointerException if {@code workQueue}, {@code threadFactory} or {@code handler} is null
     */
    public CICSThreadPoolExecutor(int initialThreads, int maximumThreads, long keepAliveTime, TimeUnit unit,
                                  BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory, RejectedExecutionHandler handler)
    {
        // Core and maximum are both maximumThreads, so initialThreads only reaches the entry trace
        // below and never sizes the pool.
        super(maximumThreads, maximumThreads, keepAliveTime, unit, workQueue,
              threadFactory, handler);
        cicsLog.logEntry(CLASS_NAME, "constructor",
                         new Object[] { initialThreads, maximumThreads, keepAliveTime, workQueue, threadFactory, handler });
        // Kept in a field because execute hands each command to this factory itself rather than to
        // the pool's workers.
        this.threadFactory = threadFactory;
        cicsLog.logExit(CLASS_NAME, "constructor");
    }

    /**
     * Thread factory used to create new threads.
     */
    private ThreadFactory threadFactory;

    @Override
    public void execute(Runnable command) throws RejectedExecutionException {
        cicsLog.logEntry(CLASS_NAME, "execute", new Object[] { command });

        // A shut-down executor rejects at once; rejectedExecution always throws, so the command
        // never gets past this point.
        if (isShutdown()) {
            rejectedExecution(command);
        }

        //Create a new TrackedRunnable which will track when a thread running a particular runnable is created
        TrackedRunnable task = new TrackedRunnable(command);
        //Now call newThread so we can track when a thread is requested to run this command
        this.threadFactory.newThread(task);
        // The thread returned by newThread is neither started nor kept here, so the factory alone
        // decides whether and when the command runs; the work queue and pool workers are never
        // used.
        cicsLog.logExit(CLASS_NAME, "execute");
    }

    @Override
    protected <V> RunnableFuture<V> newTaskFor(Callable<V> callable) {
        // A plain FutureTask, so submit hands execute a FutureTask, which is then wrapped in a
        // TrackedRunnable.
        return new FutureTask<>(callable);
    }

    @Override
    protected <V> RunnableFuture<V> newTaskFor(Runnable runnable, V value) {
        return new FutureTask<>(runnable, value);
    }

    /**
     * Rejects the given command.
     * 
     * @param command the runnable task
     * @throws RejectedExecutionException always
     */
    protected void rejectedExecution(Runnable command) throws RejectedExecutionException {
        // Throws unconditionally and ignores the handler given to the constructor.
        throw new RejectedExecutionException();
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(super.toString());
        sb.append(";poolSize=").append(getPoolSize());
        sb.append(",activeThreads=").append(getActiveCount());
        sb.append(",completedTasks=").append(getCompletedTaskCount());
        // The workers list is always written empty.
        sb.append(",workers=[");
        sb.append("]");
        return sb.toString();
    }

    @Override
    protected void beforeExecute(Thread t, Runnable r) {
        super.beforeExecute(t, r);
    }

    @Override
    protected void afterExecute(Runnable r, Throwable t) {
        super.afterExecute(r, t);
    }

}
