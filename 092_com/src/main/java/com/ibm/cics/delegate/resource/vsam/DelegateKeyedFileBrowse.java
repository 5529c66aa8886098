/*
 * A keyed browse on top of DelegateFileBrowse. next and previous fill DelegateDataHolder objects,
 * with or without an input key, and the reset overloads take a key with a generic flag, a
 * DelegateSearchType, or both.
 */
package com.ibm.cics.delegate.resource.vsam;

import com.ibm.cics.delegate.DelegateDataHolder;

public interface DelegateKeyedFileBrowse extends DelegateFileBrowse {
    void next(DelegateDataHolder recordNumber, DelegateDataHolder delegate);
    void next(byte[] inputKey, DelegateDataHolder delegate1, DelegateDataHolder delegate2);
    void previous(DelegateDataHolder recordNumber, DelegateDataHolder delegate);
    void previous(byte[] inputKey, DelegateDataHolder delegate1, DelegateDataHolder delegate2);
    void reset(byte[] key);
    void reset(byte[] key, DelegateSearchType delegateSearchType);
    void reset(byte[] key, boolean delegateSearchType);
    void reset(byte[] key, boolean generic, DelegateSearchType delegateSearchType);
}
