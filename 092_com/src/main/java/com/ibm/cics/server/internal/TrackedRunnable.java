package com.ibm.cics.server.internal;

/**
 * A runnable which is used to track when a thread created to run a particular runnable
 * is requested.
 */
final class TrackedRunnable implements Runnable {
    private Thread thread;
    private Runnable command;
    /**
     * Zero until setTimestamp is called.
     */
    private long timestampThreadRequested = 0;

    /**
     * Create a new TrackedRunnable which will run the given Runnable.
     */
    TrackedRunnable(Runnable command) {
        this.command = command;
    }

    /**
     * Return the runnable used to create this TrackedRunnable
     * 
     * @return the runnable
     */
    protected Runnable getRunnable() {
        return command;
    }

    /**
     * Return the thread that this runnable will run on (if known).
     * 
     * @return the thread.
     */
    Thread getThread() {
        return thread;
    }

    /**
     * Set the thread that this runnable will run on.
     * 
     * @param thread the thread.
     */
    void setThread(Thread thread) {
        this.thread = thread;
    }

    @Override
    public void run() {
        // The command's exception still propagates; the finally block clears the thread's
        // interrupt flag whether the command succeeds or fails.
        try {
            command.run();
        } catch (RuntimeException e) {
            throw e;
        } finally {
            //Clear the interrupt state of the thread before it is handed back
            Thread.interrupted();
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("TrackedRunnable[");
        // The thread is null until setThread has been called.
        sb.append("thread=").append(thread);
        sb.append("]");
        return sb.toString();
    }

    /**
     * Set the time this TrackedRunnable was requested
     */

    public void setTimestamp(long time) {
        timestampThreadRequested = time;
    }

    /**
     * Returns the time this TrackedRunnable was requested
     */
    public long getTimestamp() {
        return timestampThreadRequested;
    }

}
