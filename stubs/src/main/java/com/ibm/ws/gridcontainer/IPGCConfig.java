// Stand-in for the grid container's configuration (com.ibm.ws.gridcontainer.IPGCConfig). Called members only.
package com.ibm.ws.gridcontainer;

import com.ibm.ws.gridcontainer.communication.AppMetaData;
import com.ibm.ws.gridcontainer.config.IDatabaseInfo;
import com.ibm.ws.gridcontainer.config.IGridEndpointIdentity;
import com.ibm.ws.gridcontainer.config.IGridEndpointProperties;
import com.ibm.ws.gridcontainer.config.IJobSchedulerInfo;
import com.ibm.ws.gridcontainer.config.ILoggerInfo;
import java.util.Map;

public interface IPGCConfig {

    IGridEndpointIdentity getGridEndpointIdentity();

    void setGridEndpointIdentity(IGridEndpointIdentity identity);

    IGridEndpointProperties getGridEndpointProperties();

    void setGridEndpointProperties(IGridEndpointProperties properties);

    ILoggerInfo getLoggerInfo();

    IDatabaseInfo getPGCDatabaseInfo();

    Map<String, AppMetaData> getRegisteredGridApplicationsMap();

    void setRegisteredGridApplicationsMap(Map<String, AppMetaData> applications);

    Map<String, IJobSchedulerInfo> getSchedulerMap();

    void setSchedulerMap(Map<String, IJobSchedulerInfo> schedulers);

    void setPGCHome(String home);
}
