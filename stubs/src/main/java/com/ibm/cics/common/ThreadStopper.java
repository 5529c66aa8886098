// Stand-in for the transaction server JVM's thread stopper (com.ibm.cics.common.ThreadStopper), which ends
// the threads of a task or of the JVM server; here by interrupting them.
package com.ibm.cics.common;

public final class ThreadStopper {

    public enum ThreadTypes { NonDaemon, All }

    private ThreadStopper() {
    }

    public static void stopThread(Thread thread) {
        if (thread != null && thread != Thread.currentThread()) {
            thread.interrupt();
        }
    }

    public static int countNonDaemonThreads(int attempts) {
        int count = 0;
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (!t.isDaemon() && t.isAlive() && t != Thread.currentThread()) {
                count++;
            }
        }
        return count;
    }

    public static void terminateThreads(ThreadTypes types) {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (types == ThreadTypes.All || !t.isDaemon()) {
                stopThread(t);
            }
        }
    }
}
