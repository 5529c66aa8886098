// Stand-in for the grid container's controller (com.ibm.ws.gridcontainer.services.IPGCControllerService): takes jobs,
// runs them and reports their status and logs. Called members only.
package com.ibm.ws.gridcontainer.services;

import com.ibm.ws.gridcontainer.exceptions.GridContainerServiceException;
import java.util.List;

public interface IPGCControllerService {

    void setupCommunication() throws GridContainerServiceException;

    String submitJob(String xJCL) throws GridContainerServiceException;

    List<?> getAllJobStatus() throws GridContainerServiceException;

    String[] getJobLogPartList(String jobId) throws GridContainerServiceException;

    String getJobLogPart(String jobId, String part) throws GridContainerServiceException;
}
