/*
 * Wraps another exception and parses its message into a response text and a numeric reason code,
 * then maps known reason codes to a reason label and an HTTP status. Each constructor stores the
 * wrapped exception before calling reFormat, which reads it; the getters and getMessage only
 * report what reFormat set.
 */
package com.ibm.cics.server;

public class CicsThreadingRuntimeException
  extends CicsRuntimeException {

    private static final long serialVersionUID = -6186727935318534597L;

    private Exception cause;

    private String responseMsg;
    private String reasonMsg;
    private int reasonCode;
    /**
     * Stays 500 when the message cannot be parsed, because reFormat returns before the switch.
     */
    private int httpResponseCode = 500;

    public CicsThreadingRuntimeException(RuntimeException e) { 
        
        this.cause = e;
        reFormat();
    }

    public CicsThreadingRuntimeException(Exception e) {    

        this.cause = e;
        reFormat();
    }

    public String getResponse() {
        return responseMsg;
    }

    public String getReason() {
        return reasonMsg;
    }

    public int getReasonCode() {
        return reasonCode;
    }

    public int getHttpResponseCode() {
        return httpResponseCode;
    }

    /**
     * Built from the parsed fields, not the superclass message; after a failed parse it shows
     * Reason: null and Code: 0.
     */
    public String getMessage() {
		return "Response: " + responseMsg + ", Reason: " + reasonMsg + ", Code: " + reasonCode;
	}

    private void reFormat() {
        String message;

        try {
            message = cause.getMessage();
            // Only the first two colon-separated parts are used. For example, "ERROR : 45" gives
            // responseMsg "ERROR" and reasonCode 45, which the switch maps to URIMAP UNAVAILABLE
            // with status 404.
            String [] parts = message.split(":");
            responseMsg = parts[0].trim();
            reasonCode  = Integer.parseInt(parts[1].trim());
        }
        catch(Exception ignore) {
            // Reached for a null message, a message with no colon, or a non-numeric second part;
            // the whole message replaces any partial responseMsg, and reasonMsg stays null.
            responseMsg = cause.getMessage();
            return;
        }

        switch (reasonCode) {
        case 5:
            reasonMsg = "INSUFFICIENT STORAGE";
            httpResponseCode = 500;
            break;
        case 38:
            reasonMsg = "GETMAIN FAILED";
            httpResponseCode = 500;
            break;
        case 40:
            reasonMsg = "PARSE URL ERROR";
            httpResponseCode = 404;
            break;
        case 41:
            reasonMsg = "URIMAP TYPE ERROR";
            httpResponseCode = 500;
            break;
        case 42:
            reasonMsg = "LOCATE URIMAP ERROR";
            httpResponseCode = 500;
            break;
        case 43:
            reasonMsg = "URIMAP SCHEME ERROR";
            httpResponseCode = 403;
            break;
        case 44:
            reasonMsg = "URIMAP DISABLED";
            httpResponseCode = 503;
            break;
        case 45:
            reasonMsg = "URIMAP UNAVAILABLE";
            httpResponseCode = 404;
            break;
        case 46:
            reasonMsg = "TRANSACTION PURGED";
            httpResponseCode = 503;
            break;
        case 47:
            reasonMsg = "TRANSACTION ID NOT AUTH";
            httpResponseCode = 403;
            break;
        case 48:
            reasonMsg = "TRANSACTION DISABLED";
            httpResponseCode = 503;
            break;
        case 49:
            reasonMsg = "ATTACH ERROR";
            httpResponseCode = 500;
            break;
        case 50:
            reasonMsg = "TRANSACTION NOT FOUND";
            httpResponseCode = 500;
            break;
        case 51:
            reasonMsg = "BUILD TRANSACTION ERROR";
            httpResponseCode = 500;
            break;
        // Any parsed code not listed above, including 0, becomes INTERNAL ERROR with status 500.
        default:
            reasonMsg = "INTERNAL ERROR";
            httpResponseCode = 500;
            break;            
        } 
    }
}
