// Stand-in for the transaction server's JVM-server reply (com.ibm.cics.jvmserver.spi.SPIResponse): a response code,
// a reason, and for endpoint commands the endpoint's details or a browse token.
package com.ibm.cics.jvmserver.spi;

public final class SPIResponse {

    public enum Response {
        OK(0), EXCEPTION(1), END(2);

        public final int code;

        Response(int code) {
            this.code = code;
        }
    }

    private final Response response;
    private final int reason;
    private int browseToken;
    private String endpointName;
    private int endpointEnableStatus;
    private String endpointType;
    private int endpointPort = -1;
    private int endpointSecurePort = -1;
    private String endpointHost;

    private SPIResponse(Response response, int reason) {
        this.response = response;
        this.reason = reason;
    }

    public static SPIResponse ok() {
        return new SPIResponse(Response.OK, 0);
    }

    public static SPIResponse ok(int browseToken) {
        SPIResponse r = ok();
        r.browseToken = browseToken;
        return r;
    }

    public static SPIResponse ok(String name, int enableStatus, String type, int port, int securePort, String host) {
        SPIResponse r = ok();
        r.endpointName = name;
        r.endpointEnableStatus = enableStatus;
        r.endpointType = type;
        r.endpointPort = port;
        r.endpointSecurePort = securePort;
        r.endpointHost = host;
        return r;
    }

    public static SPIResponse exception(int reason) {
        return new SPIResponse(Response.EXCEPTION, reason);
    }

    public static SPIResponse endBrowse() {
        return new SPIResponse(Response.END, 0);
    }

    public Response getResponse() {
        return response;
    }

    public int getReason() {
        return reason;
    }

    public int getBrowseToken() {
        return browseToken;
    }

    public String getEndpointName() {
        return endpointName;
    }

    public int getEndpointEnableStatus() {
        return endpointEnableStatus;
    }

    public String getEndpointType() {
        return endpointType;
    }

    public int getEndpointPort() {
        return endpointPort;
    }

    public int getEndpointSecurePort() {
        return endpointSecurePort;
    }

    public String getEndpointHost() {
        return endpointHost;
    }

    @Override
    public String toString() {
        return response + " reason " + reason + (endpointName == null ? "" : " endpoint " + endpointName);
    }
}
