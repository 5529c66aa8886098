package com.ibm.cics.server;

/**
 * Interface implemented by classes that can be used as OUTPUTHOLDER arguments 
 * to the INVOKE SERVICE or INVOKE OPERATION commands, for RetrievedData data type
 */
public interface IRetrievedDataHolder {
    static final String COPYRIGHT = "example";
    /**
     * Return the contents of the object.
     * 
     *  @return RetrievedData containing object data
     */
    public RetrievedData getValue();
}
