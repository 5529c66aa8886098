// Stand-in for the grid container's job scheduler entry (com.ibm.ws.gridcontainer.config.IJobSchedulerInfo). Called members only.
package com.ibm.ws.gridcontainer.config;

public interface IJobSchedulerInfo {

    String getName();

    String getHost();

    String getPort();
}
