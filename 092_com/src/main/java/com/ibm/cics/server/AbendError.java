package com.ibm.cics.server;

/**
 * Thrown whenever an unexpected CICS abend occurs. 
 * 
 * AbendError extends CicsError.
 */
@Deprecated
public class AbendError extends CicsError {
   
    static final String COPYRIGHT = 
    "Licensed Materials - Property of Example Vendor " +
    "5655-Y04 " +
    "(c) Copyright Example Vendor Inc. 2002, 2012 All Rights Reserved. " +
    "US Government Users Restricted Rights - Use, duplication or disclosure " +
    "restricted by GSA ADP Schedule Contract with Example Vendor Inc.";
    
    private static final long serialVersionUID = 5242275741650168089L;

    /**
     * This is read once, when the error is constructed. Instance initializers run after the
     * CicsError constructor returns, not when getABCODE is called.
     */
    private String ABCODE = DTCABEND.ABCODE();
    
    AbendError(String msg) {
        super(msg);
    }

    /**
     * The abend code that occurred.
     * @return String ABCODE
     */
    public String getABCODE() {
        return ABCODE;
    }

}
