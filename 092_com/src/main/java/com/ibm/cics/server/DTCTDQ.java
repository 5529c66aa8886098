/*
 * Declares three native static operations on a named destination. Each takes the destination name
 * and a system id as Strings. Each reports failure through its declared checked exceptions rather
 * than a return value. The class keeps no state of its own.
 */
package com.ibm.cics.server;

/**
 * A wrapper class for TD handling
 */
class DTCTDQ {

    static final String COPYRIGHT = "Licensed Materials - Property of IBM "
            + "5655-Y04 "
            + "(c) Copyright IBM Corp. 2002, 2016 "
            + "All Rights Reserved. US Government Users Restricted Rights - "
            + "Use, duplication or disclosure restricted by GSA ADP Schedule "
            + "Contract with IBM Corp.";

    static final native void DELETE(String destinationName, String systemId)
            throws IOErrorException, ISCInvalidRequestException, NotAuthorisedException, InvalidQueueIdException,
            InvalidSystemIdException;

    /**
     * Being void, it hands data back through the DataHolder argument, so the caller must supply
     * one.
     */
    static final native void READ(String destinationName, String systemId, DataHolder data, boolean requestKey)
            throws IOErrorException, ISCInvalidRequestException, LengthErrorException, NotAuthorisedException,
            NotOpenException, QueueBusyException, InvalidQueueIdException, QueueZeroException, InvalidSystemIdException;

    /**
     * Data sits between the destination name and the system id, unlike DELETE and READ, and no
     * length argument accompanies it.
     */
    static final native void WRITE(String destinationName, byte[] data, String systemId, boolean requestKey)
            throws IOErrorException, ISCInvalidRequestException, LengthErrorException, NoSpaceException,
            NotAuthorisedException, NotOpenException, InvalidSystemIdException;

}
