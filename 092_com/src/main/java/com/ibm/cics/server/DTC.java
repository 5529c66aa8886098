/*
 * Gives package code Initialise and Cleanup, thin wrappers over the private natives Init and
 * Clean; main prints one line and calls neither.
 */
package com.ibm.cics.server;

class DTC {
    static final String COPYRIGHT = "Licensed Materials - Property of Northwind " +
                                    "5655-Y04 " +
                                    "(c) " +
                                    "Copyright Northwind Ltd. 2002, 2012 " +
                                    "All Rights Reserved. " +
                                    "US Government " +
                                    "Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP " +
                                    "Schedule Contract with Northwind Ltd.";
    
    /**
     * Reachable only through Initialise; if no native body has been linked for it, the call throws
     * UnsatisfiedLinkError.
     */
    private static final native void Init();
    
    private static final native void Clean();

    static final void Initialise(){
        Init();
    }
    
    static final void Cleanup(){
        Clean();
    }
    
    public static void main(String[] args){
        System.out.println("In DTC.main()");
    }
    
}
