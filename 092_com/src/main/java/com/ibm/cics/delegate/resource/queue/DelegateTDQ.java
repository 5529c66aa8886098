/*
 * A remotable queue that reads into a DelegateDataHolder, conditionally or not, writes bytes or a
 * String, and can be deleted.
 */
package com.ibm.cics.delegate.resource.queue;

import com.ibm.cics.delegate.DelegateDataHolder;
import com.ibm.cics.delegate.resource.DelegateRemotableResource;

public interface DelegateTDQ extends DelegateRemotableResource {
    void delete();
    void readData(DelegateDataHolder delegate);
    void readDataConditional(DelegateDataHolder delegate);
    void writeData(byte[] data);
    void writeString(String text);
}
