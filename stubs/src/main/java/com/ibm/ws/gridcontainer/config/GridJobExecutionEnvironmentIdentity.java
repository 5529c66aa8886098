// Stand-in for the grid container's endpoint identity: name, cell, node and server (com.ibm.ws.gridcontainer.config.GridJobExecutionEnvironmentIdentity).
package com.ibm.ws.gridcontainer.config;

public class GridJobExecutionEnvironmentIdentity implements IGridEndpointIdentity {

    private String cellName;
    private String nodeName;
    private String serverName;
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        name = value;
    }

    public String getCellName() {
        return cellName;
    }

    public void setCellName(String value) {
        cellName = value;
    }

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String value) {
        nodeName = value;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String value) {
        serverName = value;
    }
}
