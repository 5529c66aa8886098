package com.ibm.cics.delegate.resource.vsam;

import com.ibm.cics.delegate.DelegateDataHolder;

public interface DelegateRRDS extends DelegateFile {
    void delete();
    void delete(long a0);
    void read(long a0, DelegateDataHolder a1);
    void readForUpdate(long a0, DelegateDataHolder a1);
    void rewrite(byte[] a0);
    void write(long a0, byte[] a1);
}
