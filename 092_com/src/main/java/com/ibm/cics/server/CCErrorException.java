/*
 * Signals the CCERROR response condition. Each of the four package-private constructors fixes the
 * code to RESPCODE.CCERROR and forwards an optional message and resp2 to the superclass, so only
 * code in this package can raise it.
 */
package com.ibm.cics.server;

public class CCErrorException extends CicsResponseConditionException {

    static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2002, 2016 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private static final long serialVersionUID = -8808991228459566830L;

    CCErrorException(){
        super(RESPCODE.CCERROR);
    }

    CCErrorException(int resp2){
        super(RESPCODE.CCERROR,resp2);
    }

    CCErrorException(String message){
        super(message,RESPCODE.CCERROR);
    }

    CCErrorException(String message, int resp2){
        super(message,RESPCODE.CCERROR,resp2);
    }
}
