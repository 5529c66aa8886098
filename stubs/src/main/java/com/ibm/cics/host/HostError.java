// Stand-in host (the transaction server JVM's delegate layer): a condition the host raises, named by the
// API's delegate error code; Bridge hands it to the API as its DelegateError.
package com.ibm.cics.host;

public class HostError extends RuntimeException {

    private static final long serialVersionUID = 1L;

    final String code;
    final int resp;
    final int resp2;

    public HostError(String code, int resp, int resp2, String message) {
        super(message);
        this.code = code;
        this.resp = resp;
        this.resp2 = resp2;
    }
}
