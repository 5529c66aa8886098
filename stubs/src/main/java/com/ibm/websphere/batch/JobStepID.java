// Stand-in for the batch runtime's job step id (com.ibm.websphere.batch.JobStepID): job id and step name joined.
package com.ibm.websphere.batch;

public class JobStepID {

    private final String jobstepid;

    public JobStepID(String jobId, String stepId) {
        jobstepid = jobId + ":" + stepId;
    }

    public String getJobstepid() {
        return jobstepid;
    }
}
