package com.ibm.cics.server;

/**
 * A <code>Runnable</code> that must be executed under a specific transaction.
 * 
 */
public interface CICSTransactionRunnable extends Runnable {
    /**
     * Get the transaction ID that the Runnable must be run under.
     * @return transaction id
     */
    String getTranid();
    
    /**
     * As an interface field this is implicitly public, static and final.
     */
    static final String COPYRIGHT = 
        "Licensed Materials - Property of Example Vendor "
        + "5655-Y04 "
        + "(c) Copyright Example Vendor Inc. 2015 All Rights Reserved. "
        + "US Government Users Restricted Rights - Use, duplication or disclosure "
        + "restricted by GSA ADP Schedule Contract with Example Vendor Inc.";
}
