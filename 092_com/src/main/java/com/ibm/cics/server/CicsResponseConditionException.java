package com.ibm.cics.server;

import com.ibm.cics.delegate.DelegateError;
import com.ibm.cics.delegate.DelegateFactoryLoader;
import com.ibm.cics.delegate.DelegateReasonCodeReader;

/**
 * Adds the raw response-code bytes to a CICS condition. The array is kept as given, not copied.
 */
public class CicsResponseConditionException extends CicsConditionException {

    private static final long serialVersionUID = 4644038111715401673L;

    
    
    /**
     * May be null, either when passed that way or when the delegate read fails.
     */
    byte[] responseCode;
    
    public byte[] getResponseCode() {
        return responseCode;
    }
    


    /**
     * Construct a CicsResponseConditionException containing the expected RESPCODE,
     * RESP2, response code and cause.
     */

    public CicsResponseConditionException(String msg, RESPCODE resp, int resp2,
            byte[] responseCode, Throwable cause) {
        super(msg, resp, resp2, cause);
        this.responseCode = responseCode;
    }

    /**
     * Construct a CicsResponseConditionException containing the expected RESPCODE
     * and RESP2.
     */

    CicsResponseConditionException(RESPCODE resp, int resp2) {
        // Response code is null here, not read from the delegate.
        this(resp, resp2, null);
    }

    /**
     * Construct a CicsResponseConditionException containing the expected RESPCODE
     * and RESP2, and response code.
     */

    CicsResponseConditionException(RESPCODE resp, int resp2,
            byte[] responseCode) {
        super(resp, resp2);
        this.responseCode = responseCode;
    }

    /**
     * Construct a CicsResponseConditionException containing the expected RESPCODE
     * and RESP2.
     */

    CicsResponseConditionException(String msg, RESPCODE resp, int resp2) {
        this(msg, resp, resp2, null);
    }

    /**
     * Construct a CicsResponseConditionException containing the expected RESPCODE
     * and RESP2, and response code.
     */

    CicsResponseConditionException(String msg, RESPCODE resp, int resp2,
            byte[] responseCode) {
        super(msg, resp, resp2);
        this.responseCode = responseCode;
    }

    /**
     * Construct a CicsResponseConditionException containing the expected RESPCODE.
     * 
     * RESP2 and the response code are read from the delegate reason code reader.
     */
    CicsResponseConditionException(RESPCODE resp) {
        // RESP2 comes from the delegate through super(resp); the response code is read in a
        // second, separate delegate call.
        super(resp);
        DelegateReasonCodeReader delegateReasonCodeReader = DelegateFactoryLoader
                .getDelegateFactory().getDelegateReasonCodeReader();
        try {
            // On a delegate error the response code stays null, unless the handler throws.
            this.responseCode = delegateReasonCodeReader.getResponseCodeBytes();
        } catch (DelegateError e) {
            DelegateErrorHandler.handleUncheckedError(e);
        }
    }

    /**
     * Construct a CicsResponseConditionException containing the expected RESPCODE.
     * 
     * RESP2 and the response code are read from the delegate reason code reader.
     */
    CicsResponseConditionException(String msg, RESPCODE RespCode) {
        super(msg, RespCode);
        DelegateReasonCodeReader delegateReasonCodeReader = DelegateFactoryLoader
                .getDelegateFactory().getDelegateReasonCodeReader();
        try {
            this.responseCode = delegateReasonCodeReader.getResponseCodeBytes();
        } catch (DelegateError e) {
            DelegateErrorHandler.handleUncheckedError(e);
        }

    }

}
