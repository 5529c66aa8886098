// Stand-in for the grid container's job status record (com.ibm.ws.gridcontainer.status.JobStatus): the state of a
// job the batch container runs, updated as its steps run.
package com.ibm.ws.gridcontainer.status;

import com.ibm.ws.gridcontainer.communication.IMessage;

public class JobStatus implements IMessage {

    private static final long serialVersionUID = 1L;

    public static final int SUBMITTED = 0;
    public static final int EXECUTING = 1;
    public static final int ENDED = 2;
    public static final int FAILED = 3;

    private final String bjeeName;
    private final String jobId;
    private int status = SUBMITTED;
    private String currentStep;
    private int currentStepStatus;
    private int currentStepReturnCode;
    private int returnCode;
    private long lastUpdate = System.currentTimeMillis();
    private int updateCount;

    public JobStatus(String bjeeName, String jobId) {
        this.bjeeName = bjeeName;
        this.jobId = jobId;
    }

    /** Records a change: the job's status, its current step with that step's status and return code. */
    public synchronized void update(int status, String step, int stepStatus, int stepReturnCode, int returnCode) {
        this.status = status;
        currentStep = step;
        currentStepStatus = stepStatus;
        currentStepReturnCode = stepReturnCode;
        this.returnCode = returnCode;
        lastUpdate = System.currentTimeMillis();
        updateCount++;
    }

    public String getBjeeName() {
        return bjeeName;
    }

    public String getJobId() {
        return jobId;
    }

    public synchronized int getStatus() {
        return status;
    }

    public synchronized String getCurrentStep() {
        return currentStep;
    }

    public synchronized int getCurrentStepStatus() {
        return currentStepStatus;
    }

    public synchronized int getCurrentStepReturnCode() {
        return currentStepReturnCode;
    }

    public long getSuspendedUntil() {
        return 0;
    }

    public synchronized int getReturnCode() {
        return returnCode;
    }

    public synchronized long getLastUpdate() {
        return lastUpdate;
    }

    public synchronized int getUpdateCount() {
        return updateCount;
    }
}
