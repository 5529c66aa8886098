// Stand-in for the grid container's heartbeat (com.ibm.ws.gridcontainer.communication.HeartBeatMessage).
package com.ibm.ws.gridcontainer.communication;

public class HeartBeatMessage implements IMessage {

    private static final long serialVersionUID = 1L;

    private final String endpointName;
    private final EndpointMetaData endpoint;

    public HeartBeatMessage(String endpointName, EndpointMetaData endpoint) {
        this.endpointName = endpointName;
        this.endpoint = endpoint;
    }

    @Override
    public String toString() {
        return "heartbeat " + endpointName + " " + endpoint;
    }
}
