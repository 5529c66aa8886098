// Stand-in for the grid container's job status update (com.ibm.ws.gridcontainer.communication.StatusUpdateMessage),
// sent to the job scheduler.
package com.ibm.ws.gridcontainer.communication;

public class StatusUpdateMessage implements IMessage {

    private static final long serialVersionUID = 1L;

    private final String endpointName;
    private final int status;
    private final String jobId;
    private final String currentStep;
    private final int currentStepStatus;
    private final int currentStepReturnCode;
    private final long suspendedUntil;
    private final int returnCode;
    private final long lastUpdate;
    private final int updateCount;

    public StatusUpdateMessage(String endpointName, int status, String jobId, String currentStep, int currentStepStatus,
            int currentStepReturnCode, long suspendedUntil, int returnCode, long lastUpdate, int updateCount) {
        this.endpointName = endpointName;
        this.status = status;
        this.jobId = jobId;
        this.currentStep = currentStep;
        this.currentStepStatus = currentStepStatus;
        this.currentStepReturnCode = currentStepReturnCode;
        this.suspendedUntil = suspendedUntil;
        this.returnCode = returnCode;
        this.lastUpdate = lastUpdate;
        this.updateCount = updateCount;
    }

    @Override
    public String toString() {
        return "job " + jobId + " on " + endpointName + " status " + status + " step " + currentStep + " (" + currentStepStatus
                + ", rc " + currentStepReturnCode + ") rc " + returnCode + " update " + updateCount + " at " + lastUpdate
                + (suspendedUntil > 0 ? " suspended until " + suspendedUntil : "");
    }
}
