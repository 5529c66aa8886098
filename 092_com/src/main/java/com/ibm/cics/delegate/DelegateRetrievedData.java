package com.ibm.cics.delegate;

public interface DelegateRetrievedData {
    byte[] getDataAsBytes();
    String getDataAsString();
    byte[] getQueueNameAsBytes();
    String getQueueNameAsString();
    String getTermId();
    String getTransId();
    void setData(byte[] a0);
    void setQueueName(byte[] a0);
    void setTermId(String a0);
    void setTransId(String a0);
}
