/*
 * Declares native static queue operations and keeps no state of its own. Apart from SETNAME, each
 * method takes a byte[] token as its first argument, and every queue operation signals failure
 * through declared checked exceptions. SETNAME maps one byte array to another and declares no
 * exceptions.
 */
package com.ibm.cics.server;

/**
 * A wrapper class for TS handling
 */
class DTCTSQ {

    static final String COPYRIGHT = "Licensed Materials - Property of IBM "
            + "5655-Y04 "
            + "(c) Copyright IBM Corp. 2002, 2016 "
            + "All Rights Reserved. US Government Users Restricted Rights - "
            + "Use, duplication or disclosure restricted by GSA ADP Schedule "
            + "Contract with IBM Corp.";

    static final native void DELETE(byte[] token, String queueName) 
    	throws InvalidRequestException, IOErrorException, ISCInvalidRequestException, NotAuthorisedException, 
    	InvalidQueueIdException, InvalidSystemIdException;

    /**
     * Takes an explicit item number, whereas READNEXT omits it; both fill the ItemHolder argument
     * and return an int.
     */
    static final native int READITEM(byte[] token, String queueName, int item, ItemHolder data) 
		throws InvalidRequestException, IOErrorException, ISCInvalidRequestException, ItemErrorException, 
		LengthErrorException, NotAuthorisedException, InvalidQueueIdException, InvalidSystemIdException;

    static final native int READNEXT(byte[] token, String queueName, ItemHolder data)
		throws InvalidRequestException, IOErrorException, ISCInvalidRequestException, ItemErrorException, 
		LengthErrorException, NotAuthorisedException, InvalidQueueIdException, InvalidSystemIdException;

    /**
     * Here the queue name follows data and item rather than the token. contentLength is passed
     * separately, so it need not equal data.length.
     */
    static final native void REWRITE(byte[] token, byte [] data, int item, String queueName, 
    		int contentLength, boolean exclusiveUpdate) throws InvalidRequestException, IOErrorException, 
    		ISCInvalidRequestException, ItemErrorException, LengthErrorException, NoSpaceException, 
    		NotAuthorisedException, InvalidQueueIdException, InvalidSystemIdException;
    
    static final native byte [] SETNAME(byte [] name);

    /**
     * Takes REWRITE's argument order minus the item, returns an int, and does not declare
     * InvalidQueueIdException.
     */
    static final native int WRITE(byte[] token, byte [] data, String queueName, int contentLength, 
    		boolean exclusiveUpdate) throws InvalidRequestException, IOErrorException, ISCInvalidRequestException, 
    		ItemErrorException, LengthErrorException, NoSpaceException, NotAuthorisedException, 
    		InvalidSystemIdException;

}
