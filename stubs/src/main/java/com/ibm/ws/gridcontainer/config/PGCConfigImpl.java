// Stand-in for the grid container's configuration (com.ibm.ws.gridcontainer.config.PGCConfigImpl): the endpoint's
// identity and properties, its applications and job schedulers.
package com.ibm.ws.gridcontainer.config;

import com.ibm.ws.gridcontainer.IPGCConfig;
import com.ibm.ws.gridcontainer.communication.AppMetaData;
import java.util.Map;

public class PGCConfigImpl implements IPGCConfig {

    private IGridEndpointIdentity identity;
    private IGridEndpointProperties properties;
    private Map<String, AppMetaData> applications;
    private Map<String, IJobSchedulerInfo> schedulers;
    private String home;

    public PGCConfigImpl(IGridEndpointIdentity identity, IGridEndpointProperties properties,
            Map<String, AppMetaData> applications, Map<String, IJobSchedulerInfo> schedulers) {
        this.identity = identity;
        this.properties = properties;
        this.applications = applications;
        this.schedulers = schedulers;
    }

    public IGridEndpointIdentity getGridEndpointIdentity() {
        return identity;
    }

    public void setGridEndpointIdentity(IGridEndpointIdentity identity) {
        this.identity = identity;
    }

    public IGridEndpointProperties getGridEndpointProperties() {
        return properties;
    }

    public void setGridEndpointProperties(IGridEndpointProperties properties) {
        this.properties = properties;
    }

    public ILoggerInfo getLoggerInfo() {
        return properties.getLoggerInfo();
    }

    public IDatabaseInfo getPGCDatabaseInfo() {
        return properties.getDatabaseInfo();
    }

    public Map<String, AppMetaData> getRegisteredGridApplicationsMap() {
        return applications;
    }

    public void setRegisteredGridApplicationsMap(Map<String, AppMetaData> applications) {
        this.applications = applications;
    }

    public Map<String, IJobSchedulerInfo> getSchedulerMap() {
        return schedulers;
    }

    public void setSchedulerMap(Map<String, IJobSchedulerInfo> schedulers) {
        this.schedulers = schedulers;
    }

    public void setPGCHome(String home) {
        this.home = home;
    }
}
