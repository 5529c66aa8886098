/*
 * Holds retrieved data and a queue name, each as bytes or as a String. It also holds a terminal id
 * and a transaction id as Strings.
 */
package com.ibm.cics.delegate;

public interface DelegateRetrievedData {
    byte[] getDataAsBytes();
    String getDataAsString();
    byte[] getQueueNameAsBytes();
    String getQueueNameAsString();
    String getTermId();
    String getTransId();
    void setData(byte[] value);
    void setQueueName(byte[] queueName);
    void setTermId(String termId);
    void setTransId(String transId);
}
