package com.ibm.cics.delegate;

public interface DelegateDataHolder {
    byte[] getValue();
    void setValue(byte[] a0);
}
