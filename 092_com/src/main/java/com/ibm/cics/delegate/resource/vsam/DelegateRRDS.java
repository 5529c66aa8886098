/*
 * A file addressed by long key that reads, writes, rewrites and deletes records.
 */
package com.ibm.cics.delegate.resource.vsam;

import com.ibm.cics.delegate.DelegateDataHolder;

public interface DelegateRRDS extends DelegateFile {
    void delete();
    void delete(long channel);
    void read(long key, DelegateDataHolder delegateDataHolder);
    void readForUpdate(long key, DelegateDataHolder delegateDataHolder);
    void rewrite(byte[] record);
    void write(long key, byte[] record);
}
