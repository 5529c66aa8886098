package com.ibm.cics.delegate.resource.vsam;

public interface DelegateESDS extends DelegateKeyedFile {
    boolean isXRBA();
    byte[] read(long a0);
    byte[] readForUpdate(long a0);
    void rewrite(byte[] a0);
    void setXRBA(boolean a0);
    long write(byte[] a0);
    long write(byte[] a0, byte[] a1);
}
