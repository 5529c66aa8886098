package com.ibm.cics.cda.comm.handlers;

/**
 * Marker for message handlers that parse a SAX-based message response payload. 
 */
public interface IResponseHandler {

}
