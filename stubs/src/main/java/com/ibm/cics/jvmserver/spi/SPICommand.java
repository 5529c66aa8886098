// Stand-in for the transaction server's JVM-server command (com.ibm.cics.jvmserver.spi.SPICommand): what the server
// asks of the JVM server (a perform action, or an endpoint to inquire, set or browse). Called members only.
package com.ibm.cics.jvmserver.spi;

public class SPICommand {

    public enum PerformAction { DUMP, REFRESH, REFRESHPKGS, SERVERDUMP }

    public enum EnableStatus { ENABLED, DISABLED }

    private final PerformAction action;
    private final String endpointName;
    private final EnableStatus enableStatus;
    private final Integer browseToken;

    public SPICommand(PerformAction action, String endpointName, EnableStatus enableStatus, Integer browseToken) {
        this.action = action;
        this.endpointName = endpointName;
        this.enableStatus = enableStatus;
        this.browseToken = browseToken;
    }

    public PerformAction getAction() {
        return action;
    }

    public String getEndpointName() {
        return endpointName;
    }

    public EnableStatus getEnableStatus() {
        return enableStatus;
    }

    public Integer getBrowseToken() {
        return browseToken;
    }

    @Override
    public String toString() {
        return "SPICommand " + action + " " + endpointName + " " + enableStatus + " " + browseToken;
    }
}
