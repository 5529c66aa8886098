/*
 * Writes message msgno with a sequence number and five inserts.
 */
package com.ibm.cics.delegate;

public interface DelegateMessage {
    void write(int msgno, int seqno, String ins1, String ins2, String ins3, String ins4, String ins5);
}
