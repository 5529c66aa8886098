/*
 * A keyed file that reads and writes records by long position, with an XRBA flag.
 */
package com.ibm.cics.delegate.resource.vsam;

public interface DelegateESDS extends DelegateKeyedFile {
    boolean isXRBA();
    byte[] read(long rba);
    byte[] readForUpdate(long rba);
    void rewrite(byte[] record);
    void setXRBA(boolean isXRBA);
    long write(byte[] record);
    long write(byte[] key, byte[] record);
}
