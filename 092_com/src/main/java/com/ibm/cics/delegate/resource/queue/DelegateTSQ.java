package com.ibm.cics.delegate.resource.queue;

import com.ibm.cics.delegate.DelegateDataHolder;
import com.ibm.cics.delegate.resource.DelegateRemotableResource;

public interface DelegateTSQ extends DelegateRemotableResource {
    void delete();
    String getName();
    byte[] getQueueName();
    int readItem(int a0, DelegateDataHolder a1);
    int readNextItem(DelegateDataHolder a0);
    void rewriteItem(int a0, byte[] a1);
    void rewriteItemConditional(int a0, byte[] a1);
    void setName(String a0);
    void setQueueName(byte[] a0);
    void setQueueTypeHashCode(int a0);
    int writeItem(byte[] a0);
    int writeItemConditional(byte[] a0);
    int writeString(String a0);
}
