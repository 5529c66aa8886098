package com.ibm.cics.delegate.resource.vsam;

import com.ibm.cics.delegate.DelegateDataHolder;

public interface DelegateRRDSBrowse extends DelegateFileBrowse {
    long next(DelegateDataHolder a0);
    long next(long a0, DelegateDataHolder a1);
    long previous(DelegateDataHolder a0);
    long previous(long a0, DelegateDataHolder a1);
    void reset(long a0);
}
