/*
 * Reads and replaces the transaction work area as a byte array.
 */
package com.ibm.cics.delegate;

public interface DelegateTransactionWorkArea {
    byte[] getContents();
    void setContents(byte[] data);
}
