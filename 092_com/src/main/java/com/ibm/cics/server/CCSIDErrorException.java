/*
 * Signals the CCSIDERR condition, and unlike CCErrorException it extends CicsConditionException
 * directly. Each constructor fixes the code to RESPCODE.CCSIDERR and forwards whatever message,
 * resp2 and cause it is given.
 */
package com.ibm.cics.server;

public class CCSIDErrorException extends CicsConditionException {

    static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2004, 2016 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    private static final long serialVersionUID = -8048649590389115080L;

    CCSIDErrorException(){
        super(RESPCODE.CCSIDERR);
    }
    
    CCSIDErrorException(int resp2){
        super(RESPCODE.CCSIDERR,resp2);
    }

    CCSIDErrorException(String message){
        super(message,RESPCODE.CCSIDERR);
    }

    CCSIDErrorException(String message,int resp2){
        super(message,RESPCODE.CCSIDERR,resp2);
    }

    /**
     * Chains the underlying Throwable as the cause, so callers can still inspect the original
     * failure.
     */
    CCSIDErrorException(String message,int resp2,Throwable cause){
        super(message,RESPCODE.CCSIDERR,resp2,cause);
    }
}
