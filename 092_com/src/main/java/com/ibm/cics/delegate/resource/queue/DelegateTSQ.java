/*
 * A remotable queue named both as a String and as bytes. Items are read by number or next into a
 * DelegateDataHolder, written, rewritten and deleted, and conditional variants exist.
 */
package com.ibm.cics.delegate.resource.queue;

import com.ibm.cics.delegate.DelegateDataHolder;
import com.ibm.cics.delegate.resource.DelegateRemotableResource;

public interface DelegateTSQ extends DelegateRemotableResource {
    void delete();
    String getName();
    byte[] getQueueName();
    /**
     * Returns an int alongside the data placed in the holder.
     */
    int readItem(int item, DelegateDataHolder delegateHolder);
    int readNextItem(DelegateDataHolder holderDelegate);
    void rewriteItem(int item, byte[] buffer);
    void rewriteItemConditional(int item, byte[] buffer);
    void setName(String name);
    void setQueueName(byte[] queueName);
    void setQueueTypeHashCode(int value);
    int writeItem(byte[] buffer);
    int writeItemConditional(byte[] buffer);
    int writeString(String text);
}
