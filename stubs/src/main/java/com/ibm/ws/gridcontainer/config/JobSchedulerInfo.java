// Stand-in for the grid container's job scheduler entry (com.ibm.ws.gridcontainer.config.JobSchedulerInfo).
package com.ibm.ws.gridcontainer.config;

public class JobSchedulerInfo implements IJobSchedulerInfo {

    private String name;
    private String host;
    private String port;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        name = value;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String value) {
        host = value;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String value) {
        port = value;
    }
}
