// Stand-in for the grid container's endpoint identity (com.ibm.ws.gridcontainer.config.IGridEndpointIdentity). Called members only.
package com.ibm.ws.gridcontainer.config;

public interface IGridEndpointIdentity {

    String getName();

    void setName(String value);

    String getCellName();

    void setCellName(String value);

    String getNodeName();

    void setNodeName(String value);

    String getServerName();

    void setServerName(String value);
}
