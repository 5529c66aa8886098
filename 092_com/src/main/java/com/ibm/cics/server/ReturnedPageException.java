package com.ibm.cics.server;

/**
 * This <code>CicsResponseConditionException</code> indicates the RETPAGE condition.
 */
public class ReturnedPageException extends CicsResponseConditionException {

    /*
     * (non-Javadoc)
     *
     * @see java.io.Serializable#serialVersionUID
     */
    private static final long serialVersionUID = -3611681959597406732L;

    /**
     * For package use only.
     */
    ReturnedPageException() {
        // Every constructor fixes the response code to RETPAGE.
        super(RESPCODE.RETPAGE);
    }

    /**
     * For package use only
     * @param resp2 the resp2
     * 
     */
    ReturnedPageException(int resp2) {
        super(RESPCODE.RETPAGE, resp2);
    }

    /**
     * For package use only
     * @param message the message
     * 
     */
    ReturnedPageException(String message) {
        super(message, RESPCODE.RETPAGE);
    }

    /**
     * For package use only.
     * @param message the message
     * @param resp2 the resp2
     */
    ReturnedPageException(String message, int resp2) {
        super(message, RESPCODE.RETPAGE, resp2);
    }

    /**
     * Constructs a {@link ReturnedPageException} with the specified
     * message, resp2 and responseCode
     * 
     * @param message the message
     * @param resp2 the resp2
     * @param responseCode the response code
     * @param cause the source exception
     */
    public ReturnedPageException(String message, int resp2, byte[] responseCode, Throwable cause) {
        // responseCode is passed on together with RETPAGE.
        super(message, RESPCODE.RETPAGE, resp2, responseCode, cause);
    }

}
