package com.ibm.cics.delegate.resource.vsam;

public interface DelegateKSDS extends DelegateKeyedFile {
    void delete();
    void delete(byte[] a0);
    int deleteGeneric(byte[] a0);
    void write(byte[] a0, byte[] a1);
}
