package com.ibm.cics.server.internal;

import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

final class Worker implements Runnable {
    static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    final static long DEFAULT_SPIN_MICROS = 50L;
    final static String SPIN_TIME_PROPERTY = "work.stage.spin.time";

    /**
     * With a single processor spinning can only delay the releasing thread, so the default spin is
     * 0.
     */
    final boolean skipSpinning = (Runtime.getRuntime().availableProcessors() == 1);
    /**
     * The property is in microseconds and is converted to nanoseconds; the default 50 becomes
     * 50000 ns.
     */
    final long spinTime = TimeUnit.MICROSECONDS.toNanos(Long.getLong(SPIN_TIME_PROPERTY,
            (skipSpinning ? 0L : DEFAULT_SPIN_MICROS)));
    /** CICS Worker uses this executor */
    private final CICSThreadExecutor threadPool;
    /** State lock to keep changes to pauseTime and paused atomic */
    final ReentrantLock pauseLock = new ReentrantLock();
    /** Used for waiting and signaling paused state */
    final Condition released = pauseLock.newCondition();
    /** Used with released to maintain state in case await times out */
    final AtomicReference<Runnable> workAfterRelease = new AtomicReference<Runnable>();
    long pauseTime;
    volatile boolean paused = false;
    long pauseCount = 0;
    long awaitCount = 0;
    volatile boolean terminating = false;
    volatile boolean active;
    Thread thread;
    long completedTasks;
    Runnable command;

    private long timestampThreadRequested = 0L;

    Worker(CICSThreadExecutor threadPool) {
        this.threadPool = threadPool;
    }

    Worker(CICSThreadExecutor threadPool, Runnable work) {
        this(threadPool);
        workAfterRelease.set(work);
    }

    void setRunnable(Runnable command) {
        this.command = command;
    }

    Runnable getRunnable() {
        return command;
    }

    boolean isPaused() {
        return paused;
    }

    /** mark the worker as paused, awaiting release() */
    void pause(long nanos) {
        pauseLock.lock();
        // Use maximum if 0 or a negative time is specified.
        long l = (nanos <= 0L) ? Long.MAX_VALUE : nanos;
        try {
            pauseTime = l;
            paused = true;
        } finally {
            pauseLock.unlock();
        }
    }

    /**
     * release causes the pause condition to end and the worker to wake-up and get
     * the work passed on to release It will return false if the worker wasn't
     * paused at the time release was called.
     */
    boolean release(Runnable work) {
        boolean signaledRelease = false;
        pauseLock.lock();
        try {
            // Work is handed over only while paused, so a release after the pause has expired
            // returns false and the work stays with the caller.
            if (paused) {
                workAfterRelease.set(work);
                paused = false;
                released.signal();
                signaledRelease = true;
            }
        } finally {
            pauseLock.unlock();
        }
        return signaledRelease;
    }

    Runnable waitForRelease() {
        // if never confirmed as paused, just return work passed
        if (!isPaused()) {
            // Clearing the reference makes each handed-over Runnable run at most once.
            return workAfterRelease.getAndSet(null);
        }

        // indicate that paused worker exists
        threadPool.workerPaused(this);

        // first spin for up to spinTime
        long nanos = spinWait(spinTime);

        // if still paused, await up to remaining nanos to be released
        pauseLock.lock();
        try {
            pauseCount++;
            // Loops because awaitNanos can return early on a spurious wakeup; the paused flag, not
            // the signal, decides release.
            for (; isPaused() && nanos > 0L;) {
                awaitCount++;
                nanos = released.awaitNanos(nanos);
            }
        } catch (InterruptedException ie) {
            // The interrupt flag is restored so run and terminate logic can still see it.
            Thread.currentThread().interrupt();
        } finally {
            // after leaving await, only confirmed to be released if not paused
            try {
                // Decided under the lock so a release racing with timeout is counted as either
                // released or expired, never both.
                boolean wasReleased = !isPaused();
                paused = false;

                // now we know the worker wasn't released or was released
                if (wasReleased) {
                    threadPool.workerReleased(this);
                } else {
                    threadPool.workerPauseExpired(this);
                }
            } finally {
                pauseLock.unlock();
            }
        }
        return workAfterRelease.getAndSet(null);
    }

    long spinWait(long spinNanos) {
        // work with nearest of requested spin time vs pause time
        spinNanos = Math.min(pauseTime, spinNanos);
        if (spinNanos == 0L) {
            // if nothing to spin, return pause time
            return pauseTime;
        }
        // spin until timed out or no longer paused
        long startTime = System.nanoTime();
        while (isPaused() && System.nanoTime() - startTime < spinNanos) {
            Thread.yield();
        }
        // Example: pauseTime 200000 ns, spin 50000 ns, still paused, so 150000 ns remain for the
        // timed await.
        return (isPaused()) ? pauseTime - spinNanos : 0L;
    }

    void terminate() {
        terminating = true;
        // Interrupting wakes a thread blocked in await or in the work itself.
        if (isActive() && thread != null) {
            thread.interrupt();
        }

        // in case this thread is waiting to be release, kill is type of release
        if (isPaused()) {
            // provide a null Runnable to signal termination to run method
            release(null);
        }
    }

    void setActive() {
        active = true;
        threadPool.workerActive(this);
    }

    void setInactive() {
        active = false;
        threadPool.workerInactive(this);
    }

    boolean isActive() {
        return active;
    }

    Thread getThread() {
        return thread;
    }

    void setThread(Thread thread) {
        this.thread = thread;
    }

    void decrementCompletedTasks() {
        completedTasks--;
    }

    long getCompletedTasks() {
        return completedTasks;
    }

    long getPauseCount() {
        return pauseCount;
    }

    long getAwaitCount() {
        return awaitCount;
    }

    @Override
    public void run() {
        try {
            // indicate that worker has started
            threadPool.workerStarted(this);

            // get/do work until time to terminate
            while (!terminating) {
                Runnable work;

                // wait for release if necessary
                work = waitForRelease();

                // if not terminating and null, just get work from pool
                if (work == null && !terminating) {
                    work = threadPool.getWorkForWorker(this);
                }

                // if null, then there is no work to perform
                if (work == null) {
                    // loop back to check for termination
                    continue;
                }

                // otherwise, a Runnable work item to run
                executeWork(work);

                // stop after 1 unit of work
                terminating = true;
            }
        } finally {
            // always indicate termination and do finally cleanup
            threadPool.workerTerminated(this);
        }
    }

    void executeWork(Runnable work) {
        boolean completedWork = false;

        // indicate that worker is active and work is about to be performed
        try {
            setActive();
            threadPool.beforeExecute(thread, work);
            work.run();
            completedWork = true;
            // only count external work units
            if (!(work instanceof CICSThreadExecutor.InternalWork)) {
                completedTasks++;
            }
            threadPool.afterExecute(thread, work, null);
        } catch (RuntimeException ex) {
            // afterExecute is not called a second time if it was afterExecute itself that threw.
            if (!completedWork) {
                threadPool.afterExecute(thread, work, ex);
            }
            // Rethrown so the exception ends run; cleanup still happens in the finally blocks.
            throw ex;
        } finally {
            //
            // Clear thread's interrupted status.
            //
            Thread.interrupted();
            // indicate that worker is now inactive
            setInactive();
        }
    }

    void executeFuture(FutureTask<?> work) {
        boolean completedWork = false;
        try {
            // execute before hook, run work item, and after hook always
            threadPool.beforeExecute(thread, work);
            work.run();
            completedWork = true;
            threadPool.afterExecute(thread, work, null);
        } catch (RuntimeException ex) {
            if (!completedWork) {
                threadPool.afterExecute(thread, work, ex);
            }
        } finally {
            //
            // Clear thread's interrupted status.
            //
            Thread.interrupted();
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Worker[");
        sb.append("thread=").append(thread);
        sb.append(",active=").append(active);
        sb.append(",paused=").append(paused);
        sb.append(",terminating=").append(terminating);
        sb.append(",completedTasks=").append(completedTasks);
        sb.append(",pauseCount=").append(pauseCount);
        sb.append(",awaitCount=").append(awaitCount);
        sb.append("]");
        return sb.toString();
    }

    public void setTimestamp(long timestampThreadRequested) {
        this.timestampThreadRequested = timestampThreadRequested;
    }

    public long getTimestamp() {
        return timestampThreadRequested;
    }
}
