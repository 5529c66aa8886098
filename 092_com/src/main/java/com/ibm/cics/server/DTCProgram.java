/*
 * Declares three static natives with no Java bodies, LINK, XCTL and RETURN; each passes its names
 * as Strings and a commAreaRawData byte array straight to native code.
 */
package com.ibm.cics.server;

class DTCProgram {
    static final String COPYRIGHT = "Licensed Materials - Property of Northwind " +
                                    "5655-Y04 " +
                                    "(c) " +
                                    "Copyright Northwind Ltd. 2002, 2012 " +
                                    "All Rights Reserved. " +
                                    "US Government " +
                                    "Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP " +
                                    "Schedule Contract with Northwind Ltd.";

    /**
     * The only one of the three taking a systemId, a synclevel boolean and a DataLength; failures
     * surface as the eight declared checked exceptions.
     */
    static final native void LINK(String programName,
                                  byte[] commAreaRawData,
                                  String systemId,
                                  boolean synclevel,
                                  String transId,
                                  DataLength lengthFlag,
                                  String channel)
    throws InvalidRequestException,
           LengthErrorException,
           NotAuthorisedException,
           InvalidProgramIdException,
           RolledBackException,
           InvalidSystemIdException,
           TerminalException,
           ChannelErrorException;

    /**
     * Declares no checked exceptions, so callers need no try block, though native code can still
     * throw because JNI does not enforce throws clauses.
     */
    static final native void RETURN(String transId,
                                    byte[] commAreaRawData,
                                    String channel);

    static final native void XCTL(String programName,
                                  byte[] commAreaRawData,
                                  String channel)
    throws NotAuthorisedException,
           InvalidProgramIdException,
           ChannelErrorException;
}
