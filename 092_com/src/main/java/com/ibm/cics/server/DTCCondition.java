/*
 * Declares two static natives with no Java bodies: getResponseCode maps an Object to a byte array,
 * and RESP2 takes no argument and returns an int.
 */
package com.ibm.cics.server;

class DTCCondition  {
    static final String COPYRIGHT = "Licensed Materials - Property of Northwind " +
                                    "5655-Y04 " +
                                    "(c) " +
                                    "Copyright Northwind Ltd. 2002, 2012 " +
                                    "All Rights Reserved. " +
                                    "US Government " +
                                    "Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP " +
                                    "Schedule Contract with Northwind Ltd.";
    
    /**
     * The parameter is typed Object, so any reference compiles here; Java does not check which
     * objects the native side accepts.
     */
    static final native byte[] getResponseCode(Object thisCondition);
    
    static final native int RESP2();
    

}
