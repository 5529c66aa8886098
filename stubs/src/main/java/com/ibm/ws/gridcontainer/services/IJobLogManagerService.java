// Stand-in for the grid container's service type IJobLogManagerService (com.ibm.ws.gridcontainer.services): the batch
// container of the stand-in calls none of its members.
package com.ibm.ws.gridcontainer.services;

public interface IJobLogManagerService {
}
