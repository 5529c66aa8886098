// Stand-in for the grid container's endpoint description (com.ibm.ws.gridcontainer.communication.EndpointMetaData),
// sent with each heartbeat: the values set, by name.
package com.ibm.ws.gridcontainer.communication;

import java.io.Serializable;
import java.util.Map;
import java.util.TreeMap;

public class EndpointMetaData implements Serializable {

    private static final long serialVersionUID = 1L;

    private final Map<String, Object> values = new TreeMap<>();
    private Map<String, AppMetaData> applicationSet;

    public void setApplicationSet(Map<String, AppMetaData> applicationSet) {
        this.applicationSet = applicationSet;
    }

    public void setBaseProductVersion(String value) {
        values.put("baseProductVersion", value);
    }

    public void setCellName(String value) {
        values.put("cellName", value);
    }

    public void setEndpointName(String value) {
        values.put("endpointName", value);
    }

    public void setEndpointURL(String value) {
        values.put("endpointURL", value);
    }

    public void setHost(String value) {
        values.put("host", value);
    }

    public void setIsActive(boolean value) {
        values.put("isActive", value);
    }

    public void setLREEInstalled(boolean value) {
        values.put("LREEInstalled", value);
    }

    public void setNode(String value) {
        values.put("node", value);
    }

    public void setPlatformType(String value) {
        values.put("platformType", value);
    }

    public void setPort(String value) {
        values.put("port", value);
    }

    public void setPortActive(boolean value) {
        values.put("portActive", value);
    }

    public void setServer(String value) {
        values.put("server", value);
    }

    public void setServerType(String value) {
        values.put("serverType", value);
    }

    public void setXdCGProductVersion(String value) {
        values.put("xdCGProductVersion", value);
    }

    public void setXdProductVersion(String value) {
        values.put("xdProductVersion", value);
    }

    public void setXdaProductVersion(String value) {
        values.put("xdaProductVersion", value);
    }

    @Override
    public String toString() {
        return values + " applications " + (applicationSet == null ? "{}" : applicationSet.keySet());
    }
}
