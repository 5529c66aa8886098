// Stand-in host (the transaction server's task): the task of the current thread, its program level's
// channel and the user running the JVM.
package com.ibm.cics.host;

public class HostTask {

    private final HostUnitOfWork unitOfWork = new HostUnitOfWork();

    public int getTaskNumber() {
        return Region.taskNumber();
    }

    public String getThreadName() {
        return "Task-" + Region.taskNumber();
    }

    public int getThreadPosition() {
        return 0;
    }

    public String getProgramName() {
        return Region.current().program;
    }

    public String getUserId() {
        return System.getProperty("user.name");
    }

    public HostChannel getCurrentChannel() {
        return Region.current().channel;
    }

    public HostChannel getTransactionChannel() {
        return Region.first().channel;
    }

    public Object getPrincipalFacility() {
        return null;
    }

    public Object getTaskStartReason() {
        return null;
    }

    public Object getTransactionWorkArea() {
        return null;
    }

    public HostUnitOfWork getUnitOfWork() {
        return unitOfWork;
    }

    public String getMinSupportedCicsServerApiVersion() {
        return "1.0.0";
    }

    public String getMaxSupportedCicsServerApiVersion() {
        return "99.0.0";
    }

    /**
     * The dump flag is ignored in this stub, unlike the transaction server, which takes a
     * transaction dump when one is asked for.
     */
    public void abend(String code, boolean dump, boolean cancel) {
        throw new HostError(cancel ? "ABEND_CANCEL" : "ABEND", 0, 0, code);
    }
}
