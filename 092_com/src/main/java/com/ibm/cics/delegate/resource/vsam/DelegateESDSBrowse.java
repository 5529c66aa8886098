/*
 * Browses by long record number, forward or backward, returning a long.
 */
package com.ibm.cics.delegate.resource.vsam;

import com.ibm.cics.delegate.DelegateDataHolder;

public interface DelegateESDSBrowse extends DelegateKeyedFileBrowse {
    long next(DelegateDataHolder delegate);
    long next(long recordNumber, DelegateDataHolder delegate);
    long previous(DelegateDataHolder delegate);
    long previous(long recordNumber, DelegateDataHolder delegate);
    void reset(long key);
}
