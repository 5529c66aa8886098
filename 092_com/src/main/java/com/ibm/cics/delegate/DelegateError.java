package com.ibm.cics.delegate;

import java.util.Optional;

/**
 * A condition raised by the host behind a delegate: its code, the server's response values and,
 * for abends, the abend code. The API maps it to its own exceptions.
 */
public class DelegateError extends RuntimeException {

    private static final long serialVersionUID = 1L;

    private final DelegateErrorCode code;
    private final int resp;
    private final int resp2;
    private final byte[] responseCode;
    private final String abCode;

    public DelegateError(DelegateErrorCode code, String message, int resp, int resp2, byte[] responseCode, String abCode) {
        super(message);
        this.code = code;
        this.resp = resp;
        this.resp2 = resp2;
        // Stores the caller's array as is; getResponseCode hands back this same array, not a copy.
        this.responseCode = responseCode;
        this.abCode = abCode;
    }

    public DelegateErrorCode getCode() {
        return code;
    }

    public int getResp() {
        return resp;
    }

    public int getResp2() {
        return resp2;
    }

    public byte[] getResponseCode() {
        return responseCode;
    }

    /**
     * A null abend code comes back as empty instead of null.
     */
    public Optional<String> getABCode() {
        return Optional.ofNullable(abCode);
    }
}
