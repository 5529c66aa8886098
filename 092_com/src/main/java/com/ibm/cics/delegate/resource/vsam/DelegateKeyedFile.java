package com.ibm.cics.delegate.resource.vsam;

import com.ibm.cics.delegate.DelegateDataHolder;

public interface DelegateKeyedFile extends DelegateFile {
    void read(byte[] a0, DelegateDataHolder a1);
    void read(byte[] a0, DelegateSearchType a1, DelegateDataHolder a2);
    void readForUpdate(byte[] a0, DelegateDataHolder a1);
    void readForUpdate(byte[] a0, DelegateSearchType a1, DelegateDataHolder a2);
    void readGeneric(byte[] a0, DelegateDataHolder a1);
    void readGeneric(byte[] a0, DelegateSearchType a1, DelegateDataHolder a2);
    void readGenericForUpdate(byte[] a0, DelegateDataHolder a1);
    void readGenericForUpdate(byte[] a0, DelegateSearchType a1, DelegateDataHolder a2);
    void rewrite(byte[] a0);
}
