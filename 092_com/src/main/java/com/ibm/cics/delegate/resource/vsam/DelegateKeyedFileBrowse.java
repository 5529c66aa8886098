package com.ibm.cics.delegate.resource.vsam;

import com.ibm.cics.delegate.DelegateDataHolder;

public interface DelegateKeyedFileBrowse extends DelegateFileBrowse {
    void next(DelegateDataHolder a0, DelegateDataHolder a1);
    void next(byte[] a0, DelegateDataHolder a1, DelegateDataHolder a2);
    void previous(DelegateDataHolder a0, DelegateDataHolder a1);
    void previous(byte[] a0, DelegateDataHolder a1, DelegateDataHolder a2);
    void reset(byte[] a0);
    void reset(byte[] a0, DelegateSearchType a1);
    void reset(byte[] a0, boolean a1);
    void reset(byte[] a0, boolean a1, DelegateSearchType a2);
}
