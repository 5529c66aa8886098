package com.ibm.cics.delegate.resource.queue;

import com.ibm.cics.delegate.DelegateDataHolder;
import com.ibm.cics.delegate.resource.DelegateRemotableResource;

public interface DelegateTDQ extends DelegateRemotableResource {
    void delete();
    void readData(DelegateDataHolder a0);
    void readDataConditional(DelegateDataHolder a0);
    void writeData(byte[] a0);
    void writeString(String a0);
}
