/*
 * A keyed file that adds write by key, delete and deleteGeneric.
 */
package com.ibm.cics.delegate.resource.vsam;

public interface DelegateKSDS extends DelegateKeyedFile {
    void delete();
    void delete(byte[] channel);
    int deleteGeneric(byte[] key);
    void write(byte[] key, byte[] record);
}
