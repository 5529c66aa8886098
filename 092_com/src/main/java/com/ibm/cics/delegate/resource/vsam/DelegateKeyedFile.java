/*
 * Declares keyed reads of a file. read, readForUpdate, readGeneric and readGenericForUpdate each
 * come with and without a DelegateSearchType and fill a DelegateDataHolder. rewrite takes a whole
 * record.
 */
package com.ibm.cics.delegate.resource.vsam;

import com.ibm.cics.delegate.DelegateDataHolder;

public interface DelegateKeyedFile extends DelegateFile {
    void read(byte[] key, DelegateDataHolder delegateDataHolder);
    /**
     * DelegateSearchType has only EQUAL_TO and GREATER_THAN_EQUAL_TO, and its lookup returns null
     * for any other int.
     */
    void read(byte[] key, DelegateSearchType delegateSearchType, DelegateDataHolder delegateDataHolder);
    void readForUpdate(byte[] key, DelegateDataHolder delegateDataHolder);
    void readForUpdate(byte[] key, DelegateSearchType delegateSearchType, DelegateDataHolder delegateDataHolder);
    void readGeneric(byte[] key, DelegateDataHolder delegateDataHolder);
    void readGeneric(byte[] key, DelegateSearchType delegateSearchType, DelegateDataHolder delegateDataHolder);
    void readGenericForUpdate(byte[] key, DelegateDataHolder delegateDataHolder);
    void readGenericForUpdate(byte[] key, DelegateSearchType delegateSearchType, DelegateDataHolder delegateDataHolder);
    void rewrite(byte[] record);
}
