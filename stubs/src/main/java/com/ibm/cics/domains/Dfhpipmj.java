// Stand-in for the transaction server's pipeline domain call (com.ibm.cics.domains.Dfhpipmj). The stand-in has no
// web-service pipelines, so every call answers response 2 (exception), reason 9 (not a provider pipeline).
package com.ibm.cics.domains;

public class Dfhpipmj {

    private byte function;
    private int response;
    private int reason;

    public void setFunction(byte function) {
        this.function = function;
    }

    public void invoke() throws DomainResponse {
        response = 2;
        reason = 9;
        throw new DomainResponse("Pipeline function " + function + " outside a pipeline");
    }

    public int getResponse() {
        return response;
    }

    public int getReason() {
        return reason;
    }
}
