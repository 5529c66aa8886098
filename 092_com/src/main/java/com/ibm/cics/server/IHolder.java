package com.ibm.cics.server;

/**
 * Interface implemented by classes that can be used as INPUTHOLDER or OUTPUTHOLDER
 * arguments to the INVOKE SERVICE or INVOKE OPERATION commands.
 */
public interface IHolder {
    static final String COPYRIGHT = "example";
    /**
     * Return the contents of the object in a byte array.
     * 
     *  @return byte array containing object data
     */
    public byte[] getValue();
    /**
     * Return the contents of the object in a string.
     *
     * @return string containing object data
     */
    public String getStringValue();
}
