/*
 * Declares an unchecked exception with an optional message and no cause, whose two constructors
 * pass straight through to RuntimeException.
 */
package com.ibm.cics.server.internal;

public class ThreadFailureRuntimeException extends RuntimeException {
    static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    /**
     * With no argument the message stays null, so getMessage returns null.
     */
    public ThreadFailureRuntimeException() {
        super();
    }

    public ThreadFailureRuntimeException(String message) {
        super(message);
    }
}
