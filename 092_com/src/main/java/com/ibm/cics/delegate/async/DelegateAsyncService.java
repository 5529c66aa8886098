package com.ibm.cics.delegate.async;

public interface DelegateAsyncService {
    byte[] fetchAny(int a0, boolean a1);
    void freeChild(byte[] a0);
    byte[] runTransaction(String a0, String a1);
}
